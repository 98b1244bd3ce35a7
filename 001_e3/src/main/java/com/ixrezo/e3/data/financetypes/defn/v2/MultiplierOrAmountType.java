package com.ixrezo.e3.data.financetypes.defn.v2;

import com.ixrezo.e3.data.basetypes.defn.v2.MultiplierType;
import com.ixrezo.e3.es.succ.service.messages.IMessage;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for MultiplierOrAmountType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="MultiplierOrAmountType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Multiplier" type="{urn:expedia:e3:data:basetypes:defn:v2}MultiplierType" minOccurs="0"/>
 *         &lt;element name="CurrencyAmount" type="{urn:expedia:e3:data:financetypes:defn:v2}CurrencyAmountType" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MultiplierOrAmountType", propOrder = { "multiplier", "currencyAmount" })
public class MultiplierOrAmountType implements IMessage
{

    // Both elements are optional, and nothing here enforces that exactly one is set. Both may be
    // null or both may be filled, and readers must handle each case. Multiplier is qualified with
    // the basetypes namespace.
    @XmlElement(name = "Multiplier", namespace = "urn:expedia:e3:data:basetypes:defn:v2")
    protected MultiplierType    multiplier;
    // CurrencyAmount uses this package's namespace. A null value leaves the element out.
    @XmlElement(name = "CurrencyAmount")
    protected CurrencyAmountType currencyAmount;

    /**
     * Gets the value of the multiplier property.
     * 
     * @return possible object is
     *         {@link MultiplierType }
     * 
     */
    public MultiplierType getMultiplier()
    {
        return multiplier;
    }

    /**
     * Sets the value of the multiplier property.
     * 
     * @param value
     *            allowed object is
     *            {@link MultiplierType }
     * 
     */
    public void setMultiplier(MultiplierType value)
    {
        this.multiplier = value;
    }

    /**
     * Gets the value of the currencyAmount property.
     * 
     * @return possible object is
     *         {@link CurrencyAmountType }
     * 
     */
    public CurrencyAmountType getCurrencyAmount()
    {
        return currencyAmount;
    }

    /**
     * Sets the value of the currencyAmount property.
     * 
     * @param value
     *            allowed object is
     *            {@link CurrencyAmountType }
     * 
     */
    public void setCurrencyAmount(CurrencyAmountType value)
    {
        this.currencyAmount = value;
    }

}
