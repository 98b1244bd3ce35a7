package com.ixrezo.e3.data.placetypes.defn.v2;

import com.ixrezo.e3.es.succ.service.messages.IMessage;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for LocalizedStringType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="LocalizedStringType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Language" type="{urn:expedia:e3:data:placetypes:defn:v2}LanguageType"/>
 *         &lt;element ref="{urn:expedia:e3:data:basetypes:defn:v2}String"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LocalizedStringType", propOrder = {
    "language",
    "string"
})
public class LocalizedStringType
        implements IMessage
{

    // Fields are bound directly (FIELD access), and propOrder fixes their output order. Renaming a
    // field means updating propOrder as well.
    @XmlElement(name = "Language", required = true)
    protected LanguageType language;
    // This element comes from the basetypes namespace. Without the explicit namespace it would
    // fall into this package's namespace and no longer match the schema reference.
    @XmlElement(name = "String", namespace = "urn:expedia:e3:data:basetypes:defn:v2", required = true)
    protected String string;

    /**
     * Gets the value of the language property.
     * 
     * @return
     *     possible object is
     *     {@link LanguageType }
     *     
     */
    public LanguageType getLanguage() {
        // Both elements are marked required, but nothing here enforces it. Callers must set both
        // before marshalling, since the setters store null as readily as a value.
        return language;
    }

    /**
     * Sets the value of the language property.
     * 
     * @param value
     *     allowed object is
     *     {@link LanguageType }
     *     
     */
    public void setLanguage(LanguageType value) {
        this.language = value;
    }

    /**
     * Gets the value of the string property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getString() {
        return string;
    }

    /**
     * Sets the value of the string property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setString(String value) {
        this.string = value;
    }

}
