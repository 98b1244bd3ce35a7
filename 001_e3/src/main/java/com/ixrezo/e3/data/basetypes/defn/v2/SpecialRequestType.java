package com.ixrezo.e3.data.basetypes.defn.v2;

import com.ixrezo.e3.es.succ.service.messages.IMessage;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for SpecialRequestType complex type.
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <b></b>
 * <p>
 * <pre>
 * &lt;complexType name="SpecialRequestType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{urn:expedia:e3:data:basetypes:defn:v2}SpecialRequestCategoryCode" minOccurs="0"/>
 *         &lt;element ref="{urn:expedia:e3:data:basetypes:defn:v2}SpecialRequestRawText" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SpecialRequestType", propOrder = {"specialRequestCategoryCode",
        "specialRequestRawText"})
public class SpecialRequestType implements IMessage {

    // Both elements are optional in the schema. A null field is left out when marshalled, and an
    // absent element leaves the field null after unmarshalling.
    @XmlElement(name = "SpecialRequestCategoryCode")
    protected String specialRequestCategoryCode;
    // propOrder names these fields, so renaming a field without updating propOrder makes JAXB
    // reject the class when its context is built.
    @XmlElement(name = "SpecialRequestRawText")
    protected String specialRequestRawText;

    /**
     * Gets the value of the specialRequestCategoryCode property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getSpecialRequestCategoryCode() {
        return specialRequestCategoryCode;
    }

    /**
     * Sets the value of the specialRequestCategoryCode property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setSpecialRequestCategoryCode(String value) {
        // No check is made on the value. Passing null clears the code, and the element is then
        // dropped on output.
        this.specialRequestCategoryCode = value;
    }

    /**
     * Gets the value of the specialRequestRawText property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getSpecialRequestRawText() {
        return specialRequestRawText;
    }

    /**
     * Sets the value of the specialRequestRawText property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setSpecialRequestRawText(String value) {
        this.specialRequestRawText = value;
    }

}
