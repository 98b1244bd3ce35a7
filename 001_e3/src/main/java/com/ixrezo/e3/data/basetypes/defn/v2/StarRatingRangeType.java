package com.ixrezo.e3.data.basetypes.defn.v2;

import com.ixrezo.e3.es.succ.service.messages.IMessage;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for StarRatingRangeType complex type.
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <b></b>
 * <p>
 * <pre>
 * &lt;complexType name="StarRatingRangeType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{urn:expedia:e3:data:basetypes:defn:v2}MinStarRatingAmount" minOccurs="0"/>
 *         &lt;element ref="{urn:expedia:e3:data:basetypes:defn:v2}MaxStarRatingAmount" minOccurs="0"/>
 *         &lt;element ref="{urn:expedia:e3:data:basetypes:defn:v2}StarRatingSourceCode"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "StarRatingRangeType", propOrder = {"minStarRatingAmount",
        "maxStarRatingAmount", "starRatingSourceCode"})
public class StarRatingRangeType implements IMessage {

    // Either bound may be absent, so either getter can return null. The two bounds are stored
    // independently, and nothing here keeps the minimum at or below the maximum.
    @XmlElement(name = "MinStarRatingAmount")
    protected AmountType minStarRatingAmount;
    // Output order follows propOrder: min, then max, then source code, matching the schema
    // sequence. Reordering the field declarations does not change it.
    @XmlElement(name = "MaxStarRatingAmount")
    protected AmountType maxStarRatingAmount;
    // The schema requires this element, but the setter still accepts null. A null value is simply
    // omitted when marshalled, which gives a document the schema rejects.
    @XmlElement(name = "StarRatingSourceCode", required = true)
    protected String starRatingSourceCode;

    /**
     * Gets the value of the minStarRatingAmount property.
     *
     * @return
     *     possible object is
     *     {@link AmountType }
     *
     */
    public AmountType getMinStarRatingAmount() {
        return minStarRatingAmount;
    }

    /**
     * Sets the value of the minStarRatingAmount property.
     *
     * @param value
     *     allowed object is
     *     {@link AmountType }
     *
     */
    public void setMinStarRatingAmount(AmountType value) {
        this.minStarRatingAmount = value;
    }

    /**
     * Gets the value of the maxStarRatingAmount property.
     *
     * @return
     *     possible object is
     *     {@link AmountType }
     *
     */
    public AmountType getMaxStarRatingAmount() {
        return maxStarRatingAmount;
    }

    /**
     * Sets the value of the maxStarRatingAmount property.
     *
     * @param value
     *     allowed object is
     *     {@link AmountType }
     *
     */
    public void setMaxStarRatingAmount(AmountType value) {
        this.maxStarRatingAmount = value;
    }

    /**
     * Gets the value of the starRatingSourceCode property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getStarRatingSourceCode() {
        return starRatingSourceCode;
    }

    /**
     * Sets the value of the starRatingSourceCode property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setStarRatingSourceCode(String value) {
        this.starRatingSourceCode = value;
    }

}
