package com.ixrezo.e3.data.placetypes.defn.v2;

import com.ixrezo.e3.data.basetypes.defn.v2.AmountType;
import com.ixrezo.e3.es.succ.service.messages.IMessage;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for LatLongType complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LatLongType", propOrder = {
    "latitudeAmount",
    "longitudeAmount"
})
public class LatLongType implements IMessage {

    // Both amounts are required by the schema only; this class accepts a LatLong with either
    // coordinate null. They are held as AmountType objects rather than Java numbers.
    @XmlElement(name = "LatitudeAmount", required = true)
    protected AmountType latitudeAmount;
    @XmlElement(name = "LongitudeAmount", required = true)
    protected AmountType longitudeAmount;
    // EstimateBoolean is an XML attribute, so it is written on the LatLong element itself. It is
    // absent from propOrder, which lists only elements.
    @XmlAttribute(name = "EstimateBoolean", namespace = "urn:expedia:e3:data:basetypes:defn:v2")
    protected Boolean estimateBoolean;

    /**
     * Gets the value of the latitudeAmount property.
     * 
     * @return
     *     possible object is
     *     {@link AmountType }
     *     
     */
    public AmountType getLatitudeAmount() {
        return latitudeAmount;
    }

    /**
     * Sets the value of the latitudeAmount property.
     * 
     * @param value
     *     allowed object is
     *     {@link AmountType }
     *     
     */
    public void setLatitudeAmount(AmountType value) {
        this.latitudeAmount = value;
    }

    /**
     * Gets the value of the longitudeAmount property.
     * 
     * @return
     *     possible object is
     *     {@link AmountType }
     *     
     */
    public AmountType getLongitudeAmount() {
        return longitudeAmount;
    }

    /**
     * Sets the value of the longitudeAmount property.
     * 
     * @param value
     *     allowed object is
     *     {@link AmountType }
     *     
     */
    public void setLongitudeAmount(AmountType value) {
        this.longitudeAmount = value;
    }

    /**
     * Gets the value of the estimateBoolean property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isEstimateBoolean() {
        // Null when the attribute is absent; unboxing it in a condition then throws
        // NullPointerException.
        return estimateBoolean;
    }

    /**
     * Sets the value of the estimateBoolean property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setEstimateBoolean(Boolean value) {
        this.estimateBoolean = value;
    }

}
