package com.ixrezo.e3.es.succ.service.messages.getreasoncodes.v1;

import com.ixrezo.e3.data.basetypes.defn.v2.UserType;
import com.ixrezo.e3.data.messagetypes.defn.v2.ErrorListType;
import com.ixrezo.e3.data.messagetypes.defn.v2.MessageInfoType;
import com.ixrezo.e3.es.succ.service.messages.IMessage;
import com.ixrezo.e3.es.succ.service.messages.evctypes.v1.TrackingInfoType;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for GetReasonCodesRSType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="GetReasonCodesRSType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="TrackingInfo" type="{urn:expedia:e3:es:succ:service:messages:succtypes:v1}TrackingInfoType"/>
 *         &lt;element name="MessageInfo" type="{urn:expedia:e3:data:messagetypes:defn:v2}MessageInfoType"/>
 *         &lt;element name="ErrorList" type="{urn:expedia:e3:data:messagetypes:defn:v2}ErrorListType" minOccurs="0"/>
 *         &lt;element name="ReasonCodeInfo" type="{urn:expedia:e3:es:succ:service:messages:getreasoncodes:v1}ReasonCodeInfoType"/>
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
@XmlType(name = "GetReasonCodesRSType", propOrder = {
    "trackingInfo",
    "messageInfo",
    "errorList",
    "reasonCodeInfo",
    "user"
})
public class GetReasonCodesRSType  implements IMessage {

    // Field access binds these fields directly, bypassing setters during unmarshalling. Output
    // order follows propOrder, so ErrorList precedes ReasonCodeInfo as the schema sequence
    // requires.
    @XmlElement(name = "TrackingInfo", namespace = "urn:expedia:e3:es:succ:service:messages:succtypes:v1", required = true)
    protected TrackingInfoType trackingInfo;
    // Required only in the binding. The field can be null unless schema validation is on.
    @XmlElement(name = "MessageInfo", namespace = "urn:expedia:e3:data:messagetypes:defn:v2", required = true)
    protected MessageInfoType messageInfo;
    // Optional (minOccurs 0). When null, no ErrorList is written.
    @XmlElement(name = "ErrorList", namespace = "urn:expedia:e3:data:messagetypes:defn:v2")
    protected ErrorListType errorList;
    // No namespace is given, so this element takes the getreasoncodes namespace from package-info.
    // Marked required, but without schema validation it may still unmarshal as null.
    @XmlElement(name = "ReasonCodeInfo", required = true)
    protected ReasonCodeInfoType reasonCodeInfo;
    // Optional. When null, the User element is omitted.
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
     * Gets the value of the errorList property.
     * 
     * @return
     *     possible object is
     *     {@link ErrorListType }
     *     
     */
    public ErrorListType getErrorList() {
        return errorList;
    }

    /**
     * Sets the value of the errorList property.
     * 
     * @param value
     *     allowed object is
     *     {@link ErrorListType }
     *     
     */
    public void setErrorList(ErrorListType value) {
        this.errorList = value;
    }

    /**
     * Gets the value of the reasonCodeInfo property.
     * 
     * @return
     *     possible object is
     *     {@link ReasonCodeInfoType }
     *     
     */
    public ReasonCodeInfoType getReasonCodeInfo() {
        // May return null when the input lacked ReasonCodeInfo and no schema validation ran.
        return reasonCodeInfo;
    }

    /**
     * Sets the value of the reasonCodeInfo property.
     * 
     * @param value
     *     allowed object is
     *     {@link ReasonCodeInfoType }
     *     
     */
    public void setReasonCodeInfo(ReasonCodeInfoType value) {
        this.reasonCodeInfo = value;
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
