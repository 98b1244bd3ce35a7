package com.ixrezo.e3.es.succ.service.messages.applycard.v1;

import com.ixrezo.e3.data.messagetypes.defn.v2.ErrorListType;
import com.ixrezo.e3.data.messagetypes.defn.v2.MessageInfoType;
import com.ixrezo.e3.es.succ.service.messages.IMessage;
import com.ixrezo.e3.es.succ.service.messages.evctypes.v1.CreditCardType;
import com.ixrezo.e3.es.succ.service.messages.evctypes.v1.TrackingInfoType;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 *
 * Apply Card Response
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ApplyCardRSType", propOrder = {
        "trackingInfo",
        "messageInfo",
        "multipleTransactionCard",
        "errorList",
        "creditCardID",
        "creditCard"
})
public class ApplyCardRSType implements IMessage {


    // Fields bind directly. Element order on the wire follows propOrder, so a response whose
    // elements come in a different order may not map as expected.
    @XmlElement(name = "TrackingInfo",
            namespace = "urn:expedia:e3:es:succ:service:messages:succtypes:v1",
            required = true)
    protected TrackingInfoType trackingInfo;
    @XmlElement(name = "MessageInfo",
            namespace = "urn:expedia:e3:data:messagetypes:defn:v2",
            required = true)
    protected MessageInfoType messageInfo;
    // Primitive boolean, so a response without MultipleTransactionCard reads as false.
    @XmlElement(name = "MultipleTransactionCard",
            namespace = "urn:expedia:e3:es:succ:service:messages:succtypes:v1")
    protected boolean multipleTransactionCard;
    // Null when the response carries no ErrorList element.
    @XmlElement(name = "ErrorList",
            namespace = "urn:expedia:e3:data:messagetypes:defn:v2")
    protected ErrorListType errorList;
    // Primitive long, so an absent CreditCardID reads as 0; 0 cannot signal that no card was
    // issued.
    @XmlElement(name = "CreditCardID",
            namespace = "urn:expedia:e3:es:succ:service:messages:succtypes:v1")
    protected long creditCardID;
    // Unmarshalling does not enforce required, so check this for null before use.
    @XmlElement(name = "CreditCard",
            namespace = "urn:expedia:e3:es:succ:service:messages:succtypes:v1",
            required = true)
    protected CreditCardType creditCard;

    /**
     *
     * @return
     *          possible object is
     *          {@link TrackingInfoType }
     */
    public TrackingInfoType getTrackingInfo() {
        return trackingInfo;
    }

    /**
     *
     * @param value
     *            allowed object is
     *             {@link TrackingInfoType }
     */
    public void setTrackingInfo(TrackingInfoType value) {
        this.trackingInfo = value;
    }

    /**
     *
     * @return
     *          possible object is
     *          {@link MessageInfoType }
     */
    public MessageInfoType getMessageInfo() {
        return messageInfo;
    }

    /**
     *
     * @param value
     *      allowed object is
     *      {@link MessageInfoType }
     */
    public void setMessageInfo(MessageInfoType value) {
        this.messageInfo = value;
    }

    /**
     *
     * @return
     *      possible object is
     *      boolean
     */
    public boolean isMultipleTransactionCard() {
        return multipleTransactionCard;
    }

    /**
     *
     * @param value
     *          allowed object is
     *          boolean
     */
    public void setMultipleTransactionCard(boolean value) {
        this.multipleTransactionCard = value;
    }

    /**
     * Gets the value of the errorList property.
     *
     * @return
     *          possible object is
     *          {@link  ErrorListType }
     */
    public ErrorListType getErrorList() {
        return errorList;
    }

    /**
     * @param value
     *       allowed object is
     *       {@link  ErrorListType }
     */
    public void setErrorList(ErrorListType value) {
        this.errorList = value;
    }

    /**
     *
     * @return
     *      possible object is
     *      long
     */
    public long getCreditCardID() {
        return creditCardID;
    }

    /**
     *
     * @param value
     *              allowed object is
     *              long
     */
    public void setCreditCardID(long value) {
        this.creditCardID = value;
    }

    /**
     *
     * @return
     *      possible object is
     *      {@link CreditCardType }
     */
    public CreditCardType getCreditCard() {
        return creditCard;
    }

    /**
     *
     * @param value
     * allowed object is
     * {@link CreditCardType }
     */
    public void setCreditCard(CreditCardType value) {
        this.creditCard = value;
    }
}
