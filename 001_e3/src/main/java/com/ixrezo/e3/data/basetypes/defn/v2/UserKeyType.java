package com.ixrezo.e3.data.basetypes.defn.v2;

import com.ixrezo.e3.es.succ.service.messages.IMessage;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for UserKeyType complex type.
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <b></b>
 * <p>
 * <pre>
 * &lt;complexType name="UserKeyType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{urn:expedia:e3:data:basetypes:defn:v2}SiteID" minOccurs="0"/>
 *         &lt;element ref="{urn:expedia:e3:data:basetypes:defn:v2}UserID"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UserKeyType", propOrder = {
    "siteID",
    "userID"
})
public class UserKeyType implements IMessage {

    // SiteID is optional, so it is held as a Long, and a null value omits the element.
    @XmlElement(name = "SiteID")
    protected Long siteID;
    // UserID is required and primitive. It is always marshalled, as 0 when never set, and a
    // missing element unmarshals as 0 rather than failing.
    @XmlElement(name = "UserID")
    protected long userID;

    /**
     * Gets the value of the siteID property.
     *
     * @return
     *     possible object is
     *     {@link Long }
     *
     */
    public Long getSiteID() {
        return siteID;
    }

    /**
     * Sets the value of the siteID property.
     *
     * @param value
     *     allowed object is
     *     {@link Long }
     *
     */
    public void setSiteID(Long value) {
        this.siteID = value;
    }

    /**
     * Gets the value of the userID property.
     *
     */
    public long getUserID() {
        return userID;
    }

    /**
     * Sets the value of the userID property.
     *
     */
    public void setUserID(long value) {
        this.userID = value;
    }

}
