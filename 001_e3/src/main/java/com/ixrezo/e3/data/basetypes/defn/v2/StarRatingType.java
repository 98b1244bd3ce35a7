package com.ixrezo.e3.data.basetypes.defn.v2;

import com.ixrezo.e3.es.succ.service.messages.IMessage;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for StarRatingType complex type.
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <b></b>
 * <p>
 * <pre>
 * &lt;complexType name="StarRatingType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{urn:expedia:e3:data:basetypes:defn:v2}StarRatingAmount"/>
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
@XmlType(name = "StarRatingType", propOrder = {"starRatingAmount",
        "starRatingSourceCode"})
public class StarRatingType implements IMessage {

    // The schema requires both elements, yet the fields start null. JAXB does not validate on
    // marshal unless a schema is set on the marshaller, so an unset amount is silently left out.
    @XmlElement(name = "StarRatingAmount", required = true)
    protected AmountType starRatingAmount;
    // The source code is kept as a plain string, and no set of allowed codes is checked here.
    @XmlElement(name = "StarRatingSourceCode", required = true)
    protected String starRatingSourceCode;

    /**
     * Gets the value of the starRatingAmount property.
     *
     * @return
     *     possible object is
     *     {@link AmountType }
     *
     */
    public AmountType getStarRatingAmount() {
        return starRatingAmount;
    }

    /**
     * Sets the value of the starRatingAmount property.
     *
     * @param value
     *     allowed object is
     *     {@link AmountType }
     *
     */
    public void setStarRatingAmount(AmountType value) {
        this.starRatingAmount = value;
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
