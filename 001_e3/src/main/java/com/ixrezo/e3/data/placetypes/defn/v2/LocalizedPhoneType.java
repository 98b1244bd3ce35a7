package com.ixrezo.e3.data.placetypes.defn.v2;

import com.ixrezo.e3.es.succ.service.messages.IMessage;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for LocalizedPhoneType complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LocalizedPhoneType", propOrder = {
    "language",
    "phoneCountryCode",
    "phoneAreaCode",
    "phoneNumber",
    "phoneExtensionNumber"
})
public class LocalizedPhoneType implements IMessage {

    // The first five fields are child elements, written in propOrder order. The seven attribute
    // fields after them are not listed in propOrder, which covers only elements. FIELD access
    // means JAXB bypasses these setters when unmarshalling.
    @XmlElement(name = "Language", required = true)
    protected LanguageType language;
    // Country, area and number are required by the schema only; setters accept null, and a null
    // one is left out on output. They are Strings so leading zeros survive: an area code "020"
    // stays "020", where an int would give 20.
    @XmlElement(name = "PhoneCountryCode", required = true)
    protected String phoneCountryCode;
    @XmlElement(name = "PhoneAreaCode", required = true)
    protected String phoneAreaCode;
    @XmlElement(name = "PhoneNumber", required = true)
    protected String phoneNumber;
    // The extension is the only optional phone element; null omits it.
    @XmlElement(name = "PhoneExtensionNumber")
    protected String phoneExtensionNumber;
    // PhoneCategoryCode is an attribute in this package's namespace, while the Database attributes
    // below use the basetypes namespace. A document must qualify each one accordingly.
    @XmlAttribute(name = "PhoneCategoryCode", namespace = "urn:expedia:e3:data:placetypes:defn:v2")
    protected String phoneCategoryCode;
    // The Database attributes are plain values carried with the phone; nothing in this class reads
    // or checks them.
    @XmlAttribute(name = "DatabaseServer", namespace = "urn:expedia:e3:data:basetypes:defn:v2")
    protected String databaseServer;
    @XmlAttribute(name = "DatabaseName", namespace = "urn:expedia:e3:data:basetypes:defn:v2")
    protected String databaseName;
    @XmlAttribute(name = "DatabaseTable", namespace = "urn:expedia:e3:data:basetypes:defn:v2")
    protected String databaseTable;
    @XmlAttribute(name = "DatabaseField", namespace = "urn:expedia:e3:data:basetypes:defn:v2")
    protected String databaseField;
    @XmlAttribute(name = "DatabaseIDField", namespace = "urn:expedia:e3:data:basetypes:defn:v2")
    protected String databaseIDField;
    // BigInteger holds any whole number, so a large ID does not overflow as a long would past
    // 9223372036854775807. It is null when the attribute is absent.
    @XmlAttribute(name = "DatabaseIDValue", namespace = "urn:expedia:e3:data:basetypes:defn:v2")
    protected BigInteger databaseIDValue;

    /**
     * Gets the value of the language property.
     * 
     * @return
     *     possible object is
     *     {@link LanguageType }
     *     
     */
    public LanguageType getLanguage() {
        // Getters return the held objects themselves, so a change made to the returned
        // LanguageType shows up in this phone.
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
     * Gets the value of the phoneCountryCode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPhoneCountryCode() {
        return phoneCountryCode;
    }

    /**
     * Sets the value of the phoneCountryCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPhoneCountryCode(String value) {
        this.phoneCountryCode = value;
    }

    /**
     * Gets the value of the phoneAreaCode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPhoneAreaCode() {
        return phoneAreaCode;
    }

    /**
     * Sets the value of the phoneAreaCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPhoneAreaCode(String value) {
        this.phoneAreaCode = value;
    }

    /**
     * Gets the value of the phoneNumber property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPhoneNumber() {
        return phoneNumber;
    }

    /**
     * Sets the value of the phoneNumber property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPhoneNumber(String value) {
        this.phoneNumber = value;
    }

    /**
     * Gets the value of the phoneExtensionNumber property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPhoneExtensionNumber() {
        return phoneExtensionNumber;
    }

    /**
     * Sets the value of the phoneExtensionNumber property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPhoneExtensionNumber(String value) {
        this.phoneExtensionNumber = value;
    }

    /**
     * Gets the value of the phoneCategoryCode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPhoneCategoryCode() {
        return phoneCategoryCode;
    }

    /**
     * Sets the value of the phoneCategoryCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPhoneCategoryCode(String value) {
        this.phoneCategoryCode = value;
    }

    /**
     * Gets the value of the databaseServer property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDatabaseServer() {
        return databaseServer;
    }

    /**
     * Sets the value of the databaseServer property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDatabaseServer(String value) {
        this.databaseServer = value;
    }

    /**
     * Gets the value of the databaseName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDatabaseName() {
        return databaseName;
    }

    /**
     * Sets the value of the databaseName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDatabaseName(String value) {
        this.databaseName = value;
    }

    /**
     * Gets the value of the databaseTable property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDatabaseTable() {
        return databaseTable;
    }

    /**
     * Sets the value of the databaseTable property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDatabaseTable(String value) {
        this.databaseTable = value;
    }

    /**
     * Gets the value of the databaseField property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDatabaseField() {
        return databaseField;
    }

    /**
     * Sets the value of the databaseField property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDatabaseField(String value) {
        this.databaseField = value;
    }

    /**
     * Gets the value of the databaseIDField property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDatabaseIDField() {
        return databaseIDField;
    }

    /**
     * Sets the value of the databaseIDField property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDatabaseIDField(String value) {
        this.databaseIDField = value;
    }

    /**
     * Gets the value of the databaseIDValue property.
     * 
     * @return
     *     possible object is
     *     {@link BigInteger }
     *     
     */
    public BigInteger getDatabaseIDValue() {
        return databaseIDValue;
    }

    /**
     * Sets the value of the databaseIDValue property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *     
     */
    public void setDatabaseIDValue(BigInteger value) {
        // Stored as given, including null. There is no range or sign check, so a negative ID is
        // accepted.
        this.databaseIDValue = value;
    }

}
