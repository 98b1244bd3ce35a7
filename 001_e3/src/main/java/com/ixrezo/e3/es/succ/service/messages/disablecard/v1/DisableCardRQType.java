package com.ixrezo.e3.es.succ.service.messages.disablecard.v1;

import com.ixrezo.e3.data.basetypes.defn.v2.UserType;
import com.ixrezo.e3.data.messagetypes.defn.v2.MessageInfoType;
import com.ixrezo.e3.es.succ.service.messages.IMessage;
import com.ixrezo.e3.es.succ.service.messages.evctypes.v1.TrackingInfoType;
import com.ixrezo.e3.es.succ.service.messages.getreasoncodes.v1.ReasonCodeInfoType;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for DisableCardRQType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DisableCardRQType", propOrder = {
    "trackingInfo",
    "messageInfo",
    "creditCardID",
    "user",
    "reasonCodeInfo",
    "salesForceCaseId",
    "comments",
    "username"
})
public class DisableCardRQType
    implements IMessage
{

    // Field access binds these fields directly, so JAXB never calls the setters below. Any check
    // added to a setter is skipped on unmarshal. The propOrder list above must name every bound
    // field exactly, or building the JAXB context fails. It also fixes the element order on the
    // wire.
    @XmlElement(name = "TrackingInfo", namespace = "urn:expedia:e3:es:succ:service:messages:succtypes:v1", required = true)
    protected TrackingInfoType trackingInfo;
    // required=true only shapes the schema. Without schema validation, a null here is simply left
    // out of the output rather than rejected.
    @XmlElement(name = "MessageInfo", namespace = "urn:expedia:e3:data:messagetypes:defn:v2", required = true)
    protected MessageInfoType messageInfo;
    // This is a primitive, so the element is always written, and it reads back as 0 when the input
    // omits it. A card ID of 0 cannot be told apart from an absent one.
    @XmlElement(name = "CreditCardID", namespace = "urn:expedia:e3:es:succ:service:messages:succtypes:v1")
    protected long creditCardID;
    @XmlElement(name = "User", namespace = "urn:expedia:e3:data:basetypes:defn:v2")
    protected UserType user;
    @XmlElement(name = "ReasonCodeInfo", namespace = "urn:expedia:e3:es:succ:service:messages:getreasoncodes:v1")
    protected ReasonCodeInfoType reasonCodeInfo;
    // An empty namespace makes SalesForceCaseId, Comments and Username unqualified. This overrides
    // the package default of qualified elements that the namespaced siblings follow.
    @XmlElement(name = "SalesForceCaseId", namespace = "")
    protected String salesForceCaseId;
    @XmlElement(name = "Comments", namespace = "")
    protected String comments;
    @XmlElement(name = "Username", namespace = "")
    protected String username;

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
        return creditCardID;
    }

    /**
     * Sets the value of the creditCardID property.
     * 
     */
    public void setCreditCardID(long value) {
        // Stores the value only and does no range check, so 0 or a negative ID is accepted and
        // marshalled as given.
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

    /**
     * Gets the value of the reasonCodeInfo property.
     * 
     * @return
     *     possible object is
     *     {@link ReasonCodeInfoType }
     *     
     */
    public ReasonCodeInfoType getReasonCodeInfo() {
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
     * Gets the value of the salesForceCaseId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSalesForceCaseId() {
        return salesForceCaseId;
    }

    /**
     * Sets the value of the salesForceCaseId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSalesForceCaseId(String value) {
        this.salesForceCaseId = value;
    }

    /**
     * Gets the value of the comments property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getComments() {
        return comments;
    }

    /**
     * Sets the value of the comments property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setComments(String value) {
        this.comments = value;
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

}
