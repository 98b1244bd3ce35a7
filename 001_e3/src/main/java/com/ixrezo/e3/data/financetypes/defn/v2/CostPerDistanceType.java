package com.ixrezo.e3.data.financetypes.defn.v2;

import com.ixrezo.e3.data.basetypes.defn.v2.DistanceType;
import com.ixrezo.e3.es.succ.service.messages.IMessage;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for CostPerDistanceType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="CostPerDistanceType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Distance" type="{urn:expedia:e3:data:basetypes:defn:v2}DistanceType" xmlns:baseNamespace2="urn:expedia:e3:data:basetypes:defn:v2"/>
 *         &lt;element name="CostCurrencyAmount" type="{urn:expedia:e3:data:financetypes:defn:v2}CurrencyAmountType"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CostPerDistanceType", propOrder = { "distance", "costCurrencyAmount" })
public class CostPerDistanceType implements IMessage
{

    // Distance is qualified with the basetypes namespace, while CostCurrencyAmount uses this
    // package's namespace. Moving either one stops existing documents from binding.
    @XmlElement(name = "Distance", namespace = "urn:expedia:e3:data:basetypes:defn:v2", required = true)
    protected DistanceType    distance;
    // The amount and the distance are held side by side, and no per-unit value is computed here.
    // Both are required by the schema, but either can still be null in this object.
    @XmlElement(name = "CostCurrencyAmount", required = true)
    protected CurrencyAmountType costCurrencyAmount;

    /**
     * Gets the value of the distance property.
     * 
     * @return possible object is
     *         {@link DistanceType }
     * 
     */
    public DistanceType getDistance()
    {
        return distance;
    }

    /**
     * Sets the value of the distance property.
     * 
     * @param value
     *            allowed object is
     *            {@link DistanceType }
     * 
     */
    public void setDistance(DistanceType value)
    {
        this.distance = value;
    }

    /**
     * Gets the value of the costCurrencyAmount property.
     * 
     * @return possible object is
     *         {@link CurrencyAmountType }
     * 
     */
    public CurrencyAmountType getCostCurrencyAmount()
    {
        return costCurrencyAmount;
    }

    /**
     * Sets the value of the costCurrencyAmount property.
     * 
     * @param value
     *            allowed object is
     *            {@link CurrencyAmountType }
     * 
     */
    public void setCostCurrencyAmount(CurrencyAmountType value)
    {
        this.costCurrencyAmount = value;
    }

}
