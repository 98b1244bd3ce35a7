package com.ixrezo.e3.es.succ.service.messages.evctypes.v1;

import com.ixrezo.e3.es.succ.service.messages.IMessage;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for PayloadInfoType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="PayloadInfoType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="ConversationID" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="RequestID" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="RequestorID" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="ResponderID" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="PayloadDescriptor" type="{urn:expedia:e3:es:succ:service:messages:evctypes:v1}PayloadDescriptorType"/>
 *         &lt;element name="CommDescriptor" type="{urn:expedia:e3:es:succ:service:messages:evctypes:v1}CommDescriptorType"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PayloadInfoType", propOrder = { "conversationID", "requestID",
        "requestorID", "responderID", "payloadDescriptor", "commDescriptor" })
public class PayloadInfoType implements IMessage {

    // All six elements use an empty namespace, so they are written unqualified. propOrder fixes
    // the written sequence, and changing it changes the XML. required=true does not make any
    // setter here reject null.
    @XmlElement(name = "ConversationID", namespace = "", required = true)
    protected String conversationID;
    @XmlElement(name = "RequestID", namespace = "", required = true)
    protected String requestID;
    @XmlElement(name = "RequestorID", namespace = "", required = true)
    protected String requestorID;
    @XmlElement(name = "ResponderID", namespace = "", required = true)
    protected String responderID;
    // The descriptor's own Name and Version are also unqualified, so the whole header stays
    // outside the package namespace.
    @XmlElement(name = "PayloadDescriptor", namespace = "", required = true)
    protected PayloadDescriptorType payloadDescriptor;
    // Like the other fields, this may be left null through the setter even though it is marked
    // required.
    @XmlElement(name = "CommDescriptor", namespace = "", required = true)
    protected CommDescriptorType commDescriptor;

    /**
     * Gets the value of the conversationID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     * 
     */
    public String getConversationID() {
        return conversationID;
    }

    /**
     * Sets the value of the conversationID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     * 
     */
    public void setConversationID(String value) {
        this.conversationID = value;
    }

    /**
     * Gets the value of the requestID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     * 
     */
    public String getRequestID() {
        return requestID;
    }

    /**
     * Sets the value of the requestID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     * 
     */
    public void setRequestID(String value) {
        this.requestID = value;
    }

    /**
     * Gets the value of the requestorID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     * 
     */
    public String getRequestorID() {
        return requestorID;
    }

    /**
     * Sets the value of the requestorID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     * 
     */
    public void setRequestorID(String value) {
        this.requestorID = value;
    }

    /**
     * Gets the value of the responderID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     * 
     */
    public String getResponderID() {
        return responderID;
    }

    /**
     * Sets the value of the responderID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     * 
     */
    public void setResponderID(String value) {
        this.responderID = value;
    }

    /**
     * Gets the value of the payloadDescriptor property.
     * 
     * @return
     *     possible object is
     *     {@link PayloadDescriptorType }
     * 
     */
    public PayloadDescriptorType getPayloadDescriptor() {
        return payloadDescriptor;
    }

    /**
     * Sets the value of the payloadDescriptor property.
     * 
     * @param value
     *     allowed object is
     *     {@link PayloadDescriptorType }
     * 
     */
    public void setPayloadDescriptor(PayloadDescriptorType value) {
        // The setter stores the reference it is given, so later changes to that descriptor object
        // show up in this message.
        this.payloadDescriptor = value;
    }

    /**
     * Gets the value of the commDescriptor property.
     * 
     * @return
     *     possible object is
     *     {@link CommDescriptorType }
     * 
     */
    public CommDescriptorType getCommDescriptor() {
        return commDescriptor;
    }

    /**
     * Sets the value of the commDescriptor property.
     * 
     * @param value
     *     allowed object is
     *     {@link CommDescriptorType }
     * 
     */
    public void setCommDescriptor(CommDescriptorType value) {
        this.commDescriptor = value;
    }

}
