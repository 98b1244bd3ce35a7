package com.ixrezo.e3.es.succ.service.messages.evctypes.v1;

import com.ixrezo.e3.es.succ.service.messages.IMessage;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for AuthenticationType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AuthenticationType", propOrder = {
    "name",
    "version",
    "payloadInfo"
})
public class AuthenticationType
    implements IMessage
{

    // required=true is schema metadata only. A null name is dropped from the output rather than
    // rejected, unless validation is enabled.
    @XmlElement(name = "Name", namespace = "", required = true)
    protected String name;
    // This is a primitive int, so it is always written. It is 0 both when never set and when the
    // element is missing on input.
    @XmlElement(name = "Version", namespace = "")
    protected int version;
    // All three elements are unqualified because of the empty namespace, whatever the package
    // default is.
    @XmlElement(name = "PayloadInfo", namespace = "", required = true)
    protected PayloadInfoType payloadInfo;

    /**
     * Gets the value of the name property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Gets the value of the version property.
     * 
     */
    public int getVersion() {
        // Returns 0 for an absent Version, so 0 cannot be told apart from "not sent".
        return version;
    }

    /**
     * Sets the value of the version property.
     * 
     */
    public void setVersion(int value) {
        this.version = value;
    }

    /**
     * Gets the value of the payloadInfo property.
     * 
     * @return
     *     possible object is
     *     {@link PayloadInfoType }
     *     
     */
    public PayloadInfoType getPayloadInfo() {
        return payloadInfo;
    }

    /**
     * Sets the value of the payloadInfo property.
     * 
     * @param value
     *     allowed object is
     *     {@link PayloadInfoType }
     *     
     */
    public void setPayloadInfo(PayloadInfoType value) {
        this.payloadInfo = value;
    }

}
