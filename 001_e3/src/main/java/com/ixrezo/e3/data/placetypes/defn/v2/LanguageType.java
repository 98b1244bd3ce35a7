package com.ixrezo.e3.data.placetypes.defn.v2;

import com.ixrezo.e3.es.succ.service.messages.IMessage;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for LanguageType complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LanguageType", propOrder = {
    "countryAlpha2Code",
    "languageCode"
})
public class LanguageType implements IMessage {

    // Both fields are required by the schema but not by this class. Setters accept null, and a
    // null field is left out when marshalling.
    @XmlElement(name = "CountryAlpha2Code", required = true)
    protected String countryAlpha2Code;
    // LanguageCode is bound in the basetypes namespace while CountryAlpha2Code uses this
    // package's, so the two sibling elements differ in namespace.
    @XmlElement(name = "LanguageCode", namespace = "urn:expedia:e3:data:basetypes:defn:v2", required = true)
    protected String languageCode;

    /**
     * Gets the value of the countryAlpha2Code property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCountryAlpha2Code() {
        return countryAlpha2Code;
    }

    /**
     * Sets the value of the countryAlpha2Code property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCountryAlpha2Code(String value) {
        this.countryAlpha2Code = value;
    }

    /**
     * Gets the value of the languageCode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLanguageCode() {
        return languageCode;
    }

    /**
     * Sets the value of the languageCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLanguageCode(String value) {
        this.languageCode = value;
    }

}
