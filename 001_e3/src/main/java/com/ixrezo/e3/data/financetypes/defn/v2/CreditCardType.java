package com.ixrezo.e3.data.financetypes.defn.v2;

import com.ixrezo.e3.es.succ.service.messages.IMessage;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * 
 *                
 *                 Credit Card Type
 *                
 *             
 * 
 * <p>Java class for CreditCardType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="CreditCardType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="CreditCardSupplierCode" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="CreditCardNumberEncrypted" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="ExpirationDate" type="{http://www.w3.org/2001/XMLSchema}date"/>
 *         &lt;element name="CreditCardSecurityCode" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="ProviderCreditCardID" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="CardPresentBoolean" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CreditCardType", propOrder = { "creditCardSupplierCode", "creditCardNumberEncrypted", "expirationDate", "creditCardSecurityCode", "providerCreditCardID", "cardPresentBoolean" })
public class CreditCardType implements IMessage
{

    // All fields bind directly through FIELD access, so the setters do not run on unmarshal.
    // Output follows propOrder.
    @XmlElement(name = "CreditCardSupplierCode", required = true)
    protected String            creditCardSupplierCode;
    // Holds the number in whatever form the caller supplies. This class neither encrypts nor
    // decrypts it.
    @XmlElement(name = "CreditCardNumberEncrypted", required = true)
    protected String            creditCardNumberEncrypted;
    // Maps to xs:date, but the calendar is written with every field that is set. Fill only year,
    // month, day and, optionally, timezone. The getter returns the stored mutable instance.
    @XmlElement(name = "ExpirationDate", required = true)
    protected XMLGregorianCalendar expirationDate;
    // Optional. A null value leaves the element out, and the value is stored and written exactly
    // as given.
    @XmlElement(name = "CreditCardSecurityCode")
    protected String            creditCardSecurityCode;
    @XmlElement(name = "ProviderCreditCardID")
    protected String            providerCreditCardID;
    // Boxed Boolean with three states: true, false, or null when the element is absent. That is
    // why the accessor returns Boolean.
    @XmlElement(name = "CardPresentBoolean")
    protected Boolean           cardPresentBoolean;

    /**
     * Gets the value of the creditCardSupplierCode property.
     * 
     * @return possible object is
     *         {@link String }
     * 
     */
    public String getCreditCardSupplierCode()
    {
        return creditCardSupplierCode;
    }

    /**
     * Sets the value of the creditCardSupplierCode property.
     * 
     * @param value
     *            allowed object is
     *            {@link String }
     * 
     */
    public void setCreditCardSupplierCode(String value)
    {
        this.creditCardSupplierCode = value;
    }

    /**
     * Gets the value of the creditCardNumberEncrypted property.
     * 
     * @return possible object is
     *         {@link String }
     * 
     */
    public String getCreditCardNumberEncrypted()
    {
        return creditCardNumberEncrypted;
    }

    /**
     * Sets the value of the creditCardNumberEncrypted property.
     * 
     * @param value
     *            allowed object is
     *            {@link String }
     * 
     */
    public void setCreditCardNumberEncrypted(String value)
    {
        this.creditCardNumberEncrypted = value;
    }

    /**
     * Gets the value of the expirationDate property.
     * 
     * @return possible object is
     *         {@link XMLGregorianCalendar }
     * 
     */
    public XMLGregorianCalendar getExpirationDate()
    {
        return expirationDate;
    }

    /**
     * Sets the value of the expirationDate property.
     * 
     * @param value
     *            allowed object is
     *            {@link XMLGregorianCalendar }
     * 
     */
    public void setExpirationDate(XMLGregorianCalendar value)
    {
        this.expirationDate = value;
    }

    /**
     * Gets the value of the creditCardSecurityCode property.
     * 
     * @return possible object is
     *         {@link String }
     * 
     */
    public String getCreditCardSecurityCode()
    {
        return creditCardSecurityCode;
    }

    /**
     * Sets the value of the creditCardSecurityCode property.
     * 
     * @param value
     *            allowed object is
     *            {@link String }
     * 
     */
    public void setCreditCardSecurityCode(String value)
    {
        this.creditCardSecurityCode = value;
    }

    /**
     * Gets the value of the providerCreditCardID property.
     * 
     * @return possible object is
     *         {@link String }
     * 
     */
    public String getProviderCreditCardID()
    {
        return providerCreditCardID;
    }

    /**
     * Sets the value of the providerCreditCardID property.
     * 
     * @param value
     *            allowed object is
     *            {@link String }
     * 
     */
    public void setProviderCreditCardID(String value)
    {
        this.providerCreditCardID = value;
    }

    /**
     * Gets the value of the cardPresentBoolean property.
     * 
     * @return possible object is
     *         {@link Boolean }
     * 
     */
    public Boolean isCardPresentBoolean()
    {
        // May return null. Unboxing the result into a boolean without a null check throws
        // NullPointerException.
        return cardPresentBoolean;
    }

    /**
     * Sets the value of the cardPresentBoolean property.
     * 
     * @param value
     *            allowed object is
     *            {@link Boolean }
     * 
     */
    public void setCardPresentBoolean(Boolean value)
    {
        this.cardPresentBoolean = value;
    }

}
