package com.ixrezo.e3.es.succ.service.messages.getcarddetail.v1;

import com.ixrezo.e3.data.basetypes.defn.v2.UserType;
import com.ixrezo.e3.data.messagetypes.defn.v2.ErrorListType;
import com.ixrezo.e3.data.messagetypes.defn.v2.MessageInfoType;
import com.ixrezo.e3.es.succ.service.messages.IMessage;
import com.ixrezo.e3.es.succ.service.messages.evctypes.v1.CreditCardDetailType;
import com.ixrezo.e3.es.succ.service.messages.evctypes.v1.TrackingInfoType;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for GetCardDetailRSType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="GetCardDetailRSType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="TrackingInfo" type="{urn:expedia:e3:es:succ:service:messages:succtypes:v1}TrackingInfoType"/>
 *         &lt;element name="MessageInfo" type="{urn:expedia:e3:data:messagetypes:defn:v2}MessageInfoType"/>
 *         &lt;element name="ErrorList" type="{urn:expedia:e3:data:messagetypes:defn:v2}ErrorListType" minOccurs="0"/>
 *         &lt;element name="CreditCardDetail" type="{urn:expedia:e3:es:succ:service:messages:succtypes:v1}CreditCardDetailType"/>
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
@XmlType(name = "GetCardDetailRSType", propOrder = {
    "trackingInfo",
    "messageInfo",
    "errorList",
    "creditCardDetail",
    "user"
})
public class GetCardDetailRSType  implements IMessage {

    // Field access binds these fields directly, bypassing the setters during unmarshalling. Output
    // order follows propOrder, so ErrorList always comes before CreditCardDetail, matching the
    // schema sequence.
    @XmlElement(name = "TrackingInfo", namespace = "urn:expedia:e3:es:succ:service:messages:succtypes:v1", required = true)
    protected TrackingInfoType trackingInfo;
    // Required only in the binding. The field can still be null unless a schema is set on the
    // unmarshaller.
    @XmlElement(name = "MessageInfo", namespace = "urn:expedia:e3:data:messagetypes:defn:v2", required = true)
    protected MessageInfoType messageInfo;
    // Optional (minOccurs 0). When null, ErrorList is left out. It uses the messagetypes
    // namespace, as MessageInfo does.
    @XmlElement(name = "ErrorList", namespace = "urn:expedia:e3:data:messagetypes:defn:v2")
    protected ErrorListType errorList;
    // Marked required, but nothing in this class enforces it. Without schema validation an input
    // lacking CreditCardDetail unmarshals with this field null.
    @XmlElement(name = "CreditCardDetail", namespace = "urn:expedia:e3:es:succ:service:messages:succtypes:v1", required = true)
    protected CreditCardDetailType creditCardDetail;
    // Optional. When null, no User element is written.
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
     * Gets the value of the creditCardDetail property.
     * 
     * @return
     *     possible object is
     *     {@link CreditCardDetailType }
     *     
     */
    public CreditCardDetailType getCreditCardDetail() {
        // May return null even though the element is required, because the requirement is enforced
        // only by schema validation.
        return creditCardDetail;
    }

    /**
     * Sets the value of the creditCardDetail property.
     * 
     * @param value
     *     allowed object is
     *     {@link CreditCardDetailType }
     *     
     */
    public void setCreditCardDetail(CreditCardDetailType value) {
        this.creditCardDetail = value;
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
