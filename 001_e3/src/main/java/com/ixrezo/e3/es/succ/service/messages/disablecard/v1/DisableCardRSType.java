package com.ixrezo.e3.es.succ.service.messages.disablecard.v1;

import com.ixrezo.e3.data.messagetypes.defn.v2.ErrorListType;
import com.ixrezo.e3.data.messagetypes.defn.v2.MessageInfoType;
import com.ixrezo.e3.es.succ.service.messages.IMessage;
import com.ixrezo.e3.es.succ.service.messages.evctypes.v1.TrackingInfoType;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for DisableCardRSType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DisableCardRSType", propOrder = {
    "trackingInfo",
    "messageInfo",
    "errorList"
})
public class DisableCardRSType
    implements IMessage
{

    // Uses the same field binding and fixed element order as the request, so a renamed field must
    // also be renamed in propOrder.
    @XmlElement(name = "TrackingInfo", namespace = "urn:expedia:e3:es:succ:service:messages:succtypes:v1", required = true)
    protected TrackingInfoType trackingInfo;
    @XmlElement(name = "MessageInfo", namespace = "urn:expedia:e3:data:messagetypes:defn:v2", required = true)
    protected MessageInfoType messageInfo;
    // Optional. When null, no ErrorList element is written, and a response read without one leaves
    // this null.
    @XmlElement(name = "ErrorList", namespace = "urn:expedia:e3:data:messagetypes:defn:v2")
    protected ErrorListType errorList;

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
        // Returns null when no ErrorList element was present, so check for null before reading it.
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

}
