package com.ixrezo.e3.es.succ.service.messages.evctypes.v1;

import com.ixrezo.e3.data.basetypes.defn.v2.MultiplierType;
import com.ixrezo.e3.es.succ.service.messages.IMessage;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{urn:expedia:e3:data:basetypes:defn:v2}UnderTolerance"/>
 *         &lt;element ref="{urn:expedia:e3:data:basetypes:defn:v2}OverTolerance"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "underTolerance", "overTolerance" })
@XmlRootElement(name = "Tolerance")
public class Tolerance implements IMessage {

    // @XmlRootElement lets Tolerance be marshalled or unmarshalled on its own as a document root
    // in the package namespace. Its type has no name, so the schema cannot refer to it by type.
    // Both bounds are required and written unqualified.
    @XmlElement(name = "UnderTolerance", namespace = "", required = true)
    protected MultiplierType underTolerance;
    // Each bound is stored as given, and nothing here checks how the under and over values relate.
    @XmlElement(name = "OverTolerance", namespace = "", required = true)
    protected MultiplierType overTolerance;

    /**
     * Gets the value of the underTolerance property.
     * 
     * @return
     *     possible object is
     *     {@link MultiplierType }
     * 
     */
    public MultiplierType getUnderTolerance() {
        return underTolerance;
    }

    /**
     * Sets the value of the underTolerance property.
     * 
     * @param value
     *     allowed object is
     *     {@link MultiplierType }
     * 
     */
    public void setUnderTolerance(MultiplierType value) {
        this.underTolerance = value;
    }

    /**
     * Gets the value of the overTolerance property.
     * 
     * @return
     *     possible object is
     *     {@link MultiplierType }
     * 
     */
    public MultiplierType getOverTolerance() {
        return overTolerance;
    }

    /**
     * Sets the value of the overTolerance property.
     * 
     * @param value
     *     allowed object is
     *     {@link MultiplierType }
     * 
     */
    public void setOverTolerance(MultiplierType value) {
        this.overTolerance = value;
    }

}
