package com.ixrezo.e3.data.placetypes.defn.v2;

import com.ixrezo.e3.es.succ.service.messages.IMessage;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for PhoneType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="PhoneType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="PhoneCountryCode" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="PhoneAreaCode" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="PhoneNumber" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="PhoneExtensionNumber" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;attribute name="PhoneCategoryCode" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute ref="{urn:expedia:e3:data:basetypes:defn:v2}DatabaseServer"/>
 *       &lt;attribute ref="{urn:expedia:e3:data:basetypes:defn:v2}DatabaseName"/>
 *       &lt;attribute ref="{urn:expedia:e3:data:basetypes:defn:v2}DatabaseTable"/>
 *       &lt;attribute ref="{urn:expedia:e3:data:basetypes:defn:v2}DatabaseField"/>
 *       &lt;attribute ref="{urn:expedia:e3:data:basetypes:defn:v2}DatabaseIDField"/>
 *       &lt;attribute ref="{urn:expedia:e3:data:basetypes:defn:v2}DatabaseIDValue"/>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PhoneType", propOrder = {
    "phoneCountryCode",
    "phoneAreaCode",
    "phoneNumber",
    "phoneExtensionNumber"
})
public class PhoneType
        implements IMessage
{

    // Country code, area code and number are required by the schema. The setters still accept
    // null, so a phone built in code can marshal with parts missing.
    @XmlElement(name = "PhoneCountryCode", required = true)
    protected String phoneCountryCode;
    @XmlElement(name = "PhoneAreaCode", required = true)
    protected String phoneAreaCode;
    // The number is held as text, so leading zeros and formatting characters survive as given. A
    // numeric type would drop them.
    @XmlElement(name = "PhoneNumber", required = true)
    protected String phoneNumber;
    // The extension is the only optional element. Leaving it null omits PhoneExtensionNumber from
    // the output.
    @XmlElement(name = "PhoneExtensionNumber")
    protected String phoneExtensionNumber;
    // The explicit namespace makes this attribute namespace-qualified. package-info qualifies
    // elements only, so without a namespace the attribute would be written unqualified.
    @XmlAttribute(name = "PhoneCategoryCode", namespace = "urn:expedia:e3:data:placetypes:defn:v2")
    protected String phoneCategoryCode;
    // The Database attributes all come from the basetypes namespace and are optional; null omits
    // them. They are not in propOrder because propOrder orders elements only.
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
    // BigInteger holds values beyond the range of long. Converting with longValue() silently drops
    // high-order bits of larger IDs.
    @XmlAttribute(name = "DatabaseIDValue", namespace = "urn:expedia:e3:data:basetypes:defn:v2")
    protected BigInteger databaseIDValue;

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
        // No check or trimming is done. An empty string is stored and written as an empty element,
        // unlike null, which omits it.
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
        // Returns null when the attribute was absent from the input.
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
        this.databaseIDValue = value;
    }

}
