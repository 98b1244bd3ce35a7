package com.ixrezo.e3.data.messagetypes.defn.v2;

import com.ixrezo.e3.data.basetypes.defn.v2.UserKeyType;
import com.ixrezo.e3.data.placetypes.defn.v2.LanguageType;
import com.ixrezo.e3.es.succ.service.messages.IMessage;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Elements come from the basetypes and placetypes namespaces and are written in propOrder order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SiteMessageInfoType", propOrder = {
    "siteID",
    "language",
    "logonUserKey",
    "travelerUserKey",
    "guid"
})
public class SiteMessageInfoType implements IMessage {

    // This is a primitive long. A missing SiteID unmarshals as 0 and an unset one is written as 0,
    // so 0 cannot be told apart from absence.
    @XmlElement(name = "SiteID", namespace = "urn:expedia:e3:data:basetypes:defn:v2")
    protected long siteID;
    @XmlElement(name = "Language", namespace = "urn:expedia:e3:data:placetypes:defn:v2")
    protected LanguageType language;
    // LogonUserKey and TravelerUserKey share a type but are separate elements. Each is null when
    // absent and is set independently of the other.
    @XmlElement(name = "LogonUserKey", namespace = "urn:expedia:e3:data:basetypes:defn:v2")
    protected UserKeyType logonUserKey;
    @XmlElement(name = "TravelerUserKey", namespace = "urn:expedia:e3:data:basetypes:defn:v2")
    protected UserKeyType travelerUserKey;
    // The field is named guid while the accessors are getGUID and setGUID. propOrder must use the
    // field name.
    @XmlElement(name = "GUID", namespace = "urn:expedia:e3:data:basetypes:defn:v2")
    protected String guid;
    
    /**
     * Gets the value of the siteID property.
     * 
     */
    public long getSiteID() {
        return siteID;
    }

    /**
     * Sets the value of the siteID property.
     * 
     */
    public void setSiteID(long value) {
        this.siteID = value;
    }

    /**
     * Gets the value of the language property.
     * 
     * @return
     *     possible object is
     *     {@link LanguageType }
     *     
     */
    public LanguageType getLanguage() {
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
     * Gets the value of the logonUserKey property.
     * 
     * @return
     *     possible object is
     *     {@link UserKeyType }
     *     
     */
    public UserKeyType getLogonUserKey() {
        return logonUserKey;
    }

    /**
     * Sets the value of the logonUserKey property.
     * 
     * @param value
     *     allowed object is
     *     {@link UserKeyType }
     *     
     */
    public void setLogonUserKey(UserKeyType value) {
        this.logonUserKey = value;
    }

    /**
     * Gets the value of the travelerUserKey property.
     * 
     * @return
     *     possible object is
     *     {@link UserKeyType }
     *     
     */
    public UserKeyType getTravelerUserKey() {
        return travelerUserKey;
    }

    /**
     * Sets the value of the travelerUserKey property.
     * 
     * @param value
     *     allowed object is
     *     {@link UserKeyType }
     *     
     */
    public void setTravelerUserKey(UserKeyType value) {
        this.travelerUserKey = value;
    }

    /**
     * Gets the value of the guid property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getGUID() {
        return guid;
    }

    /**
     * Sets the value of the guid property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setGUID(String value) {
        this.guid = value;
    }
    
}
