package com.ixrezo.e3.data.financetypes.defn.v2;

import com.ixrezo.e3.data.basetypes.defn.v2.AmountType;
import com.ixrezo.e3.es.succ.service.messages.IMessage;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *                 CurrencyAmount identifes a monetary value expressed in a given ISO currency
 *             
 * 
 * <p>Java class for CurrencyAmountType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="CurrencyAmountType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="CurrencyCode" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="Amount" type="{urn:expedia:e3:data:basetypes:defn:v2}AmountType" xmlns:baseNamespace2="urn:expedia:e3:data:basetypes:defn:v2"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CurrencyAmountType", propOrder = { "currencyCode", "amount" })
public class CurrencyAmountType implements IMessage
{

    // Stored as given, with no check of the three-letter ISO 4217 form described on the getter.
    @XmlElement(name = "CurrencyCode", required = true)
    protected String            currencyCode;
    // Amount is qualified with the basetypes namespace, while CurrencyCode uses this package's
    // namespace. Both are required by the schema, but either may be null in this object.
    @XmlElement(name = "Amount", namespace = "urn:expedia:e3:data:basetypes:defn:v2", required = true)
    protected AmountType        amount;

    /**
     * The currency code for this currency. 3AB ISO 4217 Currency Code format
     * 
     * @return possible object is
     *         {@link String }
     * 
     */
    public String getCurrencyCode()
    {
        return currencyCode;
    }

    /**
     * Sets the value of the currencyCode property.
     * 
     * @param value
     *            allowed object is
     *            {@link String }
     * 
     */
    public void setCurrencyCode(String value)
    {
        this.currencyCode = value;
    }

    /**
     * Gets the value of the amount property.
     * 
     * @return possible object is
     *         {@link AmountType }
     * 
     */
    public AmountType getAmount()
    {
        return amount;
    }

    /**
     * Sets the value of the amount property.
     * 
     * @param value
     *            allowed object is
     *            {@link AmountType }
     * 
     */
    public void setAmount(AmountType value)
    {
        this.amount = value;
    }

}
