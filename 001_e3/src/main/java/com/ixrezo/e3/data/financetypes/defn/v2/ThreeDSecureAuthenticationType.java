package com.ixrezo.e3.data.financetypes.defn.v2;

import com.ixrezo.e3.es.succ.service.messages.IMessage;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * All three elements are required in the schema and are written in this order. Nothing in this
 * class enforces them, so a null field is simply left out on output.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ThreeDSecureAuthenticationType", propOrder = {
    "eCommerceIndicator",
    "cardholderAuthenticationVerificationEncrypted",
    "threeDSecureTransactionIdentifier"
})
public class ThreeDSecureAuthenticationType implements IMessage {

    // The field keeps its lower-case Java name for propOrder, while the accessors are named
    // getECommerceIndicator and setECommerceIndicator. With field access, only the field name and
    // this annotation matter to JAXB.
    @XmlElement(name = "ECommerceIndicator", required = true)
    protected String eCommerceIndicator;
    // Held and returned exactly as given; this class neither encrypts nor decrypts the value.
    @XmlElement(name = "CardholderAuthenticationVerificationEncrypted", required = true)
    protected String cardholderAuthenticationVerificationEncrypted;
    @XmlElement(name = "ThreeDSecureTransactionIdentifier", required = true)
    protected String threeDSecureTransactionIdentifier;
    
    /**
     * Gets the value of the eCommerceIndicator property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getECommerceIndicator() {
        return eCommerceIndicator;
    }

    /**
     * Sets the value of the eCommerceIndicator property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setECommerceIndicator(String value) {
        this.eCommerceIndicator = value;
    }

    /**
     * Gets the value of the cardholderAuthenticationVerificationEncrypted property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCardholderAuthenticationVerificationEncrypted() {
        return cardholderAuthenticationVerificationEncrypted;
    }

    /**
     * Sets the value of the cardholderAuthenticationVerificationEncrypted property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCardholderAuthenticationVerificationEncrypted(String value) {
        this.cardholderAuthenticationVerificationEncrypted = value;
    }

    /**
     * Gets the value of the threeDSecureTransactionIdentifier property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getThreeDSecureTransactionIdentifier() {
        return threeDSecureTransactionIdentifier;
    }

    /**
     * Sets the value of the threeDSecureTransactionIdentifier property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setThreeDSecureTransactionIdentifier(String value) {
        this.threeDSecureTransactionIdentifier = value;
    }

}
