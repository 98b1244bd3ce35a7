package com.ixrezo.e3.es.succ.service.messages.evctypes.v1;

import com.ixrezo.e3.es.succ.service.messages.IMessage;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * RequestID - identifies the current request. RequestAttemptID - used for
 * appropriate handling of repeated requests. To be discussed.
 * 
 * 
 * <p>
 * Java class for RequestInfoType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="RequestInfoType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="RequestID" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="RequestAttemptID" type="{http://www.w3.org/2001/XMLSchema}nonNegativeInteger" minOccurs="0"/>
 *         &lt;element name="RequestorID" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RequestInfoType", propOrder = { "requestID", "requestAttemptID",
        "requestorID" })
@XmlSeeAlso( { ResponseInfoType.class })
public class RequestInfoType implements IMessage {

    // Because of @XmlSeeAlso, a context built for this class also knows ResponseInfoType, so a
    // value of this type may be a ResponseInfoType marshalled with xsi:type. RequestID is
    // optional, and a null leaves it out of the XML.
    @XmlElement(name = "RequestID", namespace = "")
    protected String requestID;
    // BigInteger matches xsd nonNegativeInteger, which has no upper bound. setRequestAttemptID
    // does not check the sign, so a negative value can be set and written.
    @XmlElement(name = "RequestAttemptID", namespace = "")
    @XmlSchemaType(name = "nonNegativeInteger")
    protected BigInteger requestAttemptID;
    // This is the only required element of the three. propOrder places it after the two optional
    // ones.
    @XmlElement(name = "RequestorID", namespace = "", required = true)
    protected String requestorID;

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
     * Gets the value of the requestAttemptID property.
     * 
     * @return
     *     possible object is
     *     {@link BigInteger }
     * 
     */
    public BigInteger getRequestAttemptID() {
        return requestAttemptID;
    }

    /**
     * Sets the value of the requestAttemptID property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     * 
     */
    public void setRequestAttemptID(BigInteger value) {
        this.requestAttemptID = value;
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

}
