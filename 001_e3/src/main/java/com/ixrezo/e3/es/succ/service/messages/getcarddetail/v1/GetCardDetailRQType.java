package com.ixrezo.e3.es.succ.service.messages.getcarddetail.v1;

import com.ixrezo.e3.data.basetypes.defn.v2.UserType;
import com.ixrezo.e3.data.messagetypes.defn.v2.MessageInfoType;
import com.ixrezo.e3.es.succ.service.messages.IMessage;
import com.ixrezo.e3.es.succ.service.messages.evctypes.v1.TrackingInfoType;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for GetCardDetailRQType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="GetCardDetailRQType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="TrackingInfo" type="{urn:expedia:e3:es:succ:service:messages:succtypes:v1}TrackingInfoType"/>
 *         &lt;element name="MessageInfo" type="{urn:expedia:e3:data:messagetypes:defn:v2}MessageInfoType"/>
 *         &lt;element name="CreditCardID" type="{urn:expedia:e3:es:succ:service:messages:succtypes:v1}longID"/>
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
@XmlType(name = "GetCardDetailRQType", propOrder = {
    "trackingInfo",
    "messageInfo",
    "creditCardID",
    "user"
})
public class GetCardDetailRQType  implements IMessage {

    // Field access makes JAXB read and write these fields directly, so setters are not called
    // during unmarshalling. The XML element order comes from propOrder above, which must keep the
    // schema's sequence. TrackingInfo is qualified with the succtypes namespace, not the package
    // default.
    @XmlElement(name = "TrackingInfo", namespace = "urn:expedia:e3:es:succ:service:messages:succtypes:v1", required = true)
    protected TrackingInfoType trackingInfo;
    // required = true only marks the element as mandatory in the binding. Nothing here stops the
    // field from being null, and JAXB checks it only when a schema is set on the unmarshaller.
    @XmlElement(name = "MessageInfo", namespace = "urn:expedia:e3:data:messagetypes:defn:v2", required = true)
    protected MessageInfoType messageInfo;
    // As a primitive long this can never be null. A missing CreditCardID leaves it at 0, and it is
    // always written on output, so a missing ID cannot be told apart from 0.
    @XmlElement(name = "CreditCardID", namespace = "urn:expedia:e3:es:succ:service:messages:succtypes:v1")
    protected long creditCardID;
    // Optional (minOccurs 0). When null, no User element is written.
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
     * Gets the value of the creditCardID property.
     * 
     */
    public long getCreditCardID() {
        // Returns 0 both when the request carried 0 and when CreditCardID was absent.
        return creditCardID;
    }

    /**
     * Sets the value of the creditCardID property.
     * 
     */
    public void setCreditCardID(long value) {
        this.creditCardID = value;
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
