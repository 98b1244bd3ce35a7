package com.ixrezo.e3.es.succ.service.messages.evctypes.v1;

import com.ixrezo.e3.es.succ.service.messages.IMessage;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Wrapper for communication metadata
 * <p>Java class for CommDescriptorType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CommDescriptorType", propOrder = {
    "spoofIndicator",
    "synchronousIndicator",
    "username",
    "password"
})
public class CommDescriptorType
    implements IMessage
{

    // Both indicators are kept as strings with no check or conversion, so any text passes through
    // exactly as given.
    @XmlElement(name = "SpoofIndicator", namespace = "", required = true)
    protected String spoofIndicator;
    @XmlElement(name = "SynchronousIndicator", namespace = "", required = true)
    protected String synchronousIndicator;
    // All four elements are unqualified and required in the schema only. A null value is omitted
    // from the output rather than rejected unless schema validation is enabled.
    @XmlElement(name = "Username", namespace = "", required = true)
    protected String username;
    // Stored and marshalled exactly as set; this class applies no transformation to the value.
    @XmlElement(name = "Password", namespace = "", required = true)
    protected String password;

    /**
     * Gets the value of the spoofIndicator property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSpoofIndicator() {
        return spoofIndicator;
    }

    /**
     * Sets the value of the spoofIndicator property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSpoofIndicator(String value) {
        this.spoofIndicator = value;
    }

    /**
     * Gets the value of the synchronousIndicator property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSynchronousIndicator() {
        return synchronousIndicator;
    }

    /**
     * Sets the value of the synchronousIndicator property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSynchronousIndicator(String value) {
        this.synchronousIndicator = value;
    }

    /**
     * Gets the value of the username property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUsername() {
        return username;
    }

    /**
     * Sets the value of the username property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUsername(String value) {
        this.username = value;
    }

    /**
     * Gets the value of the password property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPassword() {
        return password;
    }

    /**
     * Sets the value of the password property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPassword(String value) {
        // Keeps the caller's String reference with no validation, so null and empty are both
        // accepted.
        this.password = value;
    }

}
