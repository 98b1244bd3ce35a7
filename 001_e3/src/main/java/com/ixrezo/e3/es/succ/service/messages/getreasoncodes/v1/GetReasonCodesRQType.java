package com.ixrezo.e3.es.succ.service.messages.getreasoncodes.v1;

import com.ixrezo.e3.data.basetypes.defn.v2.UserType;
import com.ixrezo.e3.data.messagetypes.defn.v2.MessageInfoType;
import com.ixrezo.e3.es.succ.service.messages.IMessage;
import com.ixrezo.e3.es.succ.service.messages.evctypes.v1.TrackingInfoType;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for GetReasonCodesRQType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="GetReasonCodesRQType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="TrackingInfo" type="{urn:expedia:e3:es:succ:service:messages:succtypes:v1}TrackingInfoType"/>
 *         &lt;element name="MessageInfo" type="{urn:expedia:e3:data:messagetypes:defn:v2}MessageInfoType"/>
 *         &lt;element name="ReasonTypeID" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="User" type="{urn:expedia:e3:data:basetypes:defn:v2}UserType" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetReasonCodesRQType", propOrder = {
    "trackingInfo",
    "messageInfo",
    "reasonTypeID",
    "user"
})
public class GetReasonCodesRQType  implements IMessage {

    // Field access binds these fields directly, so setters are skipped during unmarshalling.
    // Output order follows propOrder and must keep the schema's sequence.
    @XmlElement(name = "TrackingInfo", namespace = "urn:expedia:e3:es:succ:service:messages:succtypes:v1", required = true)
    protected TrackingInfoType trackingInfo;
    // Required only in the binding. The field may still be null unless a schema is set on the
    // unmarshaller.
    @XmlElement(name = "MessageInfo", namespace = "urn:expedia:e3:data:messagetypes:defn:v2", required = true)
    protected MessageInfoType messageInfo;
    // No namespace is given, so QUALIFIED in package-info puts this element in the getreasoncodes
    // namespace. As a primitive long, a missing element leaves 0, and the value is always written.
    @XmlElement(name = "ReasonTypeID")
    protected long reasonTypeID;
    // Optional (minOccurs 0). When null, the User element is left out.
    @XmlElement(name = "User", namespace = "urn:expedia:e3:data:basetypes:defn:v2")
    protected UserType user;

    /**
     * Gets the value of the trackingInfo property.
     * 
     * @return
     *     possible object is
     *     {@link TrackingInfoType }
     *     
     */
    public TrackingInfoType getTrackingInfo() {
        return trackingInfo;
    }

    /**
     * Sets the value of the trackingInfo property.
     * 
     * @param value
     *     allowed object is
     *     {@link TrackingInfoType }
     *     
     */
    public void setTrackingInfo(TrackingInfoType value) {
        this.trackingInfo = value;
    }

    /**
     * Gets the value of the messageInfo property.
     * 
     * @return
     *     possible object is
     *     {@link MessageInfoType }
     *     
     */
    public MessageInfoType getMessageInfo() {
        return messageInfo;
    }

    /**
     * Sets the value of the messageInfo property.
     * 
     * @param value
     *     allowed object is
     *     {@link MessageInfoType }
     *     
     */
    public void setMessageInfo(MessageInfoType value) {
        this.messageInfo = value;
    }

    /**
     * Gets the value of the reasonTypeID property.
     * 
     */
    public long getReasonTypeID() {
        // Returns 0 both when ReasonTypeID was 0 and when it was absent.
        return reasonTypeID;
    }

    /**
     * Sets the value of the reasonTypeID property.
     * 
     */
    public void setReasonTypeID(long value) {
        this.reasonTypeID = value;
    }

    /**
     * Gets the value of the user property.
     * 
     * @return
     *     possible object is
     *     {@link UserType }
     *     
     */
    public UserType getUser() {
        return user;
    }

    /**
     * Sets the value of the user property.
     * 
     * @param value
     *     allowed object is
     *     {@link UserType }
     *     
     */
    public void setUser(UserType value) {
        this.user = value;
    }

}
