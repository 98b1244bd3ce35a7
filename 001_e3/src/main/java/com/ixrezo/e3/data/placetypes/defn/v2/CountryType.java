package com.ixrezo.e3.data.placetypes.defn.v2;

import com.ixrezo.e3.es.succ.service.messages.IMessage;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for CountryType complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CountryType", propOrder = {
    "countryAlpha2Code",
    "countryAlpha3Code",
    "countryNumeric3Code",
    "nameLocalizedString",
    "activeBoolean"
})
public class CountryType implements IMessage {

    // The three codes are independent strings. Setting one does not fill or check the others, so a
    // country can carry an alpha-2 code that disagrees with its alpha-3 code.
    @XmlElement(name = "CountryAlpha2Code")
    protected String countryAlpha2Code;
    @XmlElement(name = "CountryAlpha3Code")
    protected String countryAlpha3Code;
    // The numeric code is a String so leading zeros survive: "004" stays "004", where an int would
    // print 4.
    @XmlElement(name = "CountryNumeric3Code")
    protected String countryNumeric3Code;
    // The getter returns this LocalizedStringType object itself, not a copy.
    @XmlElement(name = "NameLocalizedString")
    protected LocalizedStringType nameLocalizedString;
    // Bound in the basetypes namespace, not this package's. An absent element means null, not
    // false.
    @XmlElement(name = "ActiveBoolean", namespace = "urn:expedia:e3:data:basetypes:defn:v2")
    protected Boolean activeBoolean;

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
     * Gets the value of the countryAlpha3Code property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCountryAlpha3Code() {
        return countryAlpha3Code;
    }

    /**
     * Sets the value of the countryAlpha3Code property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCountryAlpha3Code(String value) {
        this.countryAlpha3Code = value;
    }

    /**
     * Gets the value of the countryNumeric3Code property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCountryNumeric3Code() {
        return countryNumeric3Code;
    }

    /**
     * Sets the value of the countryNumeric3Code property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCountryNumeric3Code(String value) {
        this.countryNumeric3Code = value;
    }

    /**
     * Gets the value of the nameLocalizedString property.
     * 
     * @return
     *     possible object is
     *     {@link LocalizedStringType }
     *     
     */
    public LocalizedStringType getNameLocalizedString() {
        return nameLocalizedString;
    }

    /**
     * Sets the value of the nameLocalizedString property.
     * 
     * @param value
     *     allowed object is
     *     {@link LocalizedStringType }
     *     
     */
    public void setNameLocalizedString(LocalizedStringType value) {
        this.nameLocalizedString = value;
    }

    /**
     * Gets the value of the activeBoolean property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isActiveBoolean() {
        // Unboxing the result when the element was absent throws NullPointerException, so treat
        // null separately from false.
        return activeBoolean;
    }

    /**
     * Sets the value of the activeBoolean property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setActiveBoolean(Boolean value) {
        this.activeBoolean = value;
    }

}
