package com.ixrezo.e3.es.succ.service.messages.evctypes.v1;

import com.ixrezo.e3.es.succ.service.messages.IMessage;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**both Modifiable and Non-Modifiable are at the Entity Level
 * 
 * <p>Java class for SearchCoreAttributesType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="SearchCoreAttributesType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="EVCID" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/>
 *         &lt;element name="EVCStatus" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="CreditCardSupplierCode" type="{urn:expedia:e3:data:financetypes:defn:v2}CreditCardSupplierCodeType" minOccurs="0"/>
 *         &lt;element name="BankCode" type="{urn:expedia:e3:data:financetypes:defn:v2}BankCodeType" minOccurs="0"/>
 *         &lt;element name="CreditCardNumberEncrypted" type="{urn:expedia:e3:data:financetypes:defn:v2}CreditCardNumberType" minOccurs="0"/>
 *         &lt;element name="CreditCardSecurityCode" type="{urn:expedia:e3:data:financetypes:defn:v2}CreditCardSecurityCodeType" minOccurs="0"/>
 *         &lt;element name="ExpirationDate" type="{urn:expedia:e3:data:financetypes:defn:v2}ExpirationDateType" minOccurs="0"/>
 *         &lt;element name="SharedCardBool" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         &lt;element name="NativeCurrencyCode" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="RequestedBy" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="RequestedOnDate" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SearchCoreAttributesType", propOrder = { "evcid", "evcStatus",
        "creditCardSupplierCode", "bankCode", "creditCardNumberEncrypted",
        "creditCardSecurityCode", "expirationDate", "sharedCardBool",
        "nativeCurrencyCode", "requestedBy", "requestedOnDate" })
public class SearchCoreAttributesType implements IMessage {

    // Every field uses a wrapper or object type so that each element can be absent, and a null
    // field is left out of the XML. EVCID has no namespace given, so it is written in the package
    // namespace.
    @XmlElement(name = "EVCID")
    protected Long evcid;
    @XmlElement(name = "EVCStatus")
    protected String evcStatus;
    // The five card and bank fields below sit in the financetypes namespace. EVCID, EVCStatus,
    // SharedCardBool and NativeCurrencyCode use the package namespace, and RequestedBy and
    // RequestedOnDate are unqualified. Moving a field between these groups changes the element it
    // maps to.
    @XmlElement(name = "CreditCardSupplierCode", namespace = "urn:expedia:e3:data:financetypes:defn:v2")
    protected String creditCardSupplierCode;
    @XmlElement(name = "BankCode", namespace = "urn:expedia:e3:data:financetypes:defn:v2")
    protected String bankCode;
    // This value is held and written exactly as the string it is given. No encoding or format
    // check happens in this class.
    @XmlElement(name = "CreditCardNumberEncrypted", namespace = "urn:expedia:e3:data:financetypes:defn:v2")
    protected String creditCardNumberEncrypted;
    @XmlElement(name = "CreditCardSecurityCode", namespace = "urn:expedia:e3:data:financetypes:defn:v2")
    protected String creditCardSecurityCode;
    // XMLGregorianCalendar is mutable, and the getter hands back the stored object, so changes a
    // caller makes to it show up in this message.
    @XmlElement(name = "ExpirationDate", namespace = "urn:expedia:e3:data:financetypes:defn:v2")
    protected XMLGregorianCalendar expirationDate;
    // Boolean rather than boolean, so null means the element was absent. Unboxing
    // isSharedCardBool() into a boolean throws NullPointerException in that case.
    @XmlElement(name = "SharedCardBool")
    protected Boolean sharedCardBool;
    @XmlElement(name = "NativeCurrencyCode")
    protected String nativeCurrencyCode;
    // RequestedBy and RequestedOnDate are unqualified, unlike every element above them.
    @XmlElement(name = "RequestedBy", namespace = "")
    protected String requestedBy;
    @XmlElement(name = "RequestedOnDate", namespace = "")
    protected XMLGregorianCalendar requestedOnDate;

    /**
     * Gets the value of the evcid property.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     * 
     */
    public Long getEVCID() {
        // Getter names such as getEVCID do not affect the XML. Field access means JAXB reads and
        // writes the fields directly, so element names come only from the annotations.
        return evcid;
    }

    /**
     * Sets the value of the evcid property.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     * 
     */
    public void setEVCID(Long value) {
        this.evcid = value;
    }

    /**
     * Gets the value of the evcStatus property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     * 
     */
    public String getEVCStatus() {
        return evcStatus;
    }

    /**
     * Sets the value of the evcStatus property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     * 
     */
    public void setEVCStatus(String value) {
        this.evcStatus = value;
    }

    /**
     * Gets the value of the creditCardSupplierCode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     * 
     */
    public String getCreditCardSupplierCode() {
        return creditCardSupplierCode;
    }

    /**
     * Sets the value of the creditCardSupplierCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     * 
     */
    public void setCreditCardSupplierCode(String value) {
        this.creditCardSupplierCode = value;
    }

    /**
     * Gets the value of the bankCode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     * 
     */
    public String getBankCode() {
        return bankCode;
    }

    /**
     * Sets the value of the bankCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     * 
     */
    public void setBankCode(String value) {
        this.bankCode = value;
    }

    /**
     * Gets the value of the creditCardNumberEncrypted property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     * 
     */
    public String getCreditCardNumberEncrypted() {
        return creditCardNumberEncrypted;
    }

    /**
     * Sets the value of the creditCardNumberEncrypted property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     * 
     */
    public void setCreditCardNumberEncrypted(String value) {
        this.creditCardNumberEncrypted = value;
    }

    /**
     * Gets the value of the creditCardSecurityCode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     * 
     */
    public String getCreditCardSecurityCode() {
        return creditCardSecurityCode;
    }

    /**
     * Sets the value of the creditCardSecurityCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     * 
     */
    public void setCreditCardSecurityCode(String value) {
        this.creditCardSecurityCode = value;
    }

    /**
     * Gets the value of the expirationDate property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     * 
     */
    public XMLGregorianCalendar getExpirationDate() {
        return expirationDate;
    }

    /**
     * Sets the value of the expirationDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     * 
     */
    public void setExpirationDate(XMLGregorianCalendar value) {
        this.expirationDate = value;
    }

    /**
     * Gets the value of the sharedCardBool property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     * 
     */
    public Boolean isSharedCardBool() {
        // This returns null when SharedCardBool was absent or never set.
        return sharedCardBool;
    }

    /**
     * Sets the value of the sharedCardBool property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     * 
     */
    public void setSharedCardBool(Boolean value) {
        this.sharedCardBool = value;
    }

    /**
     * Gets the value of the nativeCurrencyCode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     * 
     */
    public String getNativeCurrencyCode() {
        return nativeCurrencyCode;
    }

    /**
     * Sets the value of the nativeCurrencyCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     * 
     */
    public void setNativeCurrencyCode(String value) {
        this.nativeCurrencyCode = value;
    }

    /**
     * Gets the value of the requestedBy property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     * 
     */
    public String getRequestedBy() {
        return requestedBy;
    }

    /**
     * Sets the value of the requestedBy property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     * 
     */
    public void setRequestedBy(String value) {
        this.requestedBy = value;
    }

    /**
     * Gets the value of the requestedOnDate property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     * 
     */
    public XMLGregorianCalendar getRequestedOnDate() {
        // As with the expiration date, this returns the held calendar, not a copy.
        return requestedOnDate;
    }

    /**
     * Sets the value of the requestedOnDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     * 
     */
    public void setRequestedOnDate(XMLGregorianCalendar value) {
        this.requestedOnDate = value;
    }

}
