package com.ixrezo.e3.es.succ.service.messages.evctypes.v1;

import com.ixrezo.e3.data.financetypes.defn.v2.CurrencyAmountType;
import com.ixrezo.e3.data.persontypes.defn.v2.PersonNameType;
import com.ixrezo.e3.data.placetypes.defn.v2.AddressType;
import com.ixrezo.e3.es.succ.service.messages.IMessage;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * This object represents core attributes
 * 
 * <p>Java class for CoreAttributesType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CoreAttributesType", propOrder = {
    "evcid",
    "evcStatus",
    "creditCardSupplierCode",
    "bankCode",
    "creditCardNumberEncrypted",
    "lastFourDigits",
    "creditCardSecurityCode",
    "expirationDate",
    "bucketID",
    "personName",
    "address",
    "sharedCardBool",
    "currencyAmount",
    "requestedBy",
    "requestedOnDate",
    "fxCheckCount",
    "extendedCoreAttributes"
})
public class CoreAttributesType
    implements IMessage
{

    // Every field in this class is a reference type, so each element is optional. A null field is
    // left out of the output, and an element absent on input leaves the field null.
    @XmlElement(name = "EVCID")
    protected Long evcid;
    // Fields with no namespace take this package's default. Those naming the financetypes,
    // persontypes or placetypes namespaces must keep exactly those values to match other parties'
    // XML.
    @XmlElement(name = "EVCStatus")
    protected String evcStatus;
    @XmlElement(name = "CreditCardSupplierCode", namespace = "urn:expedia:e3:data:financetypes:defn:v2")
    protected String creditCardSupplierCode;
    @XmlElement(name = "BankCode", namespace = "urn:expedia:e3:data:financetypes:defn:v2")
    protected String bankCode;
    @XmlElement(name = "CreditCardNumberEncrypted", namespace = "urn:expedia:e3:data:financetypes:defn:v2")
    protected String creditCardNumberEncrypted;
    @XmlElement(name = "LastFourDigits")
    protected String lastFourDigits;
    @XmlElement(name = "CreditCardSecurityCode", namespace = "urn:expedia:e3:data:financetypes:defn:v2")
    protected String creditCardSecurityCode;
    // XMLGregorianCalendar is mutable and the setter keeps the caller's instance, so later changes
    // to that object show up here too.
    @XmlElement(name = "ExpirationDate", namespace = "urn:expedia:e3:data:financetypes:defn:v2")
    protected XMLGregorianCalendar expirationDate;
    @XmlElement(name = "BucketID")
    protected Long bucketID;
    @XmlElement(name = "PersonName", namespace = "urn:expedia:e3:data:persontypes:defn:v2")
    protected PersonNameType personName;
    @XmlElement(name = "Address", namespace = "urn:expedia:e3:data:placetypes:defn:v2")
    protected AddressType address;
    // This is a boxed Boolean, unlike the primitive boolean used for the same element in
    // CreditCardDetailType, so absence is kept as null.
    @XmlElement(name = "SharedCardBool")
    protected Boolean sharedCardBool;
    @XmlElement(name = "CurrencyAmount", namespace = "urn:expedia:e3:data:financetypes:defn:v2")
    protected CurrencyAmountType currencyAmount;
    // RequestedBy, RequestedOnDate and FxCheckCount are unqualified, unlike the surrounding
    // elements.
    @XmlElement(name = "RequestedBy", namespace = "")
    protected String requestedBy;
    @XmlElement(name = "RequestedOnDate", namespace = "")
    protected XMLGregorianCalendar requestedOnDate;
    // @XmlSchemaType maps this field to nonNegativeInteger instead of the default integer, but
    // only in the schema.
    @XmlElement(name = "FxCheckCount", namespace = "")
    @XmlSchemaType(name = "nonNegativeInteger")
    protected BigInteger fxCheckCount;
    // Nested list wrapper. Its getAttribute() never returns null, but this reference itself may be
    // null.
    @XmlElement(name = "ExtendedCoreAttributes")
    protected AttributeListType extendedCoreAttributes;

    /**
     * Gets the value of the eVCID property.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getEVCID() {
        // Accessors keep the upper-case EVC prefix while the fields are lower-case. With field
        // access, renaming an accessor does not change the XML names.
        return evcid;
    }

    /**
     * Sets the value of the eVCID property.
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
     * Gets the value of the eVCStatus property.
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
     * Sets the value of the eVCStatus property.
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
     * Gets the value of the lastFourDigits property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLastFourDigits() {
        return lastFourDigits;
    }

    /**
     * Sets the value of the lastFourDigits property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLastFourDigits(String value) {
        this.lastFourDigits = value;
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
     * Gets the value of the bucketID property.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getBucketID() {
        return bucketID;
    }

    /**
     * Sets the value of the bucketID property.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setBucketID(Long value) {
        this.bucketID = value;
    }

    /**
     * Gets the value of the personName property.
     * 
     * @return
     *     possible object is
     *     {@link PersonNameType }
     *     
     */
    public PersonNameType getPersonName() {
        return personName;
    }

    /**
     * Sets the value of the personName property.
     * 
     * @param value
     *     allowed object is
     *     {@link PersonNameType }
     *     
     */
    public void setPersonName(PersonNameType value) {
        this.personName = value;
    }

    /**
     * Gets the value of the address property.
     * 
     * @return
     *     possible object is
     *     {@link AddressType }
     *     
     */
    public AddressType getAddress() {
        return address;
    }

    /**
     * Sets the value of the address property.
     * 
     * @param value
     *     allowed object is
     *     {@link AddressType }
     *     
     */
    public void setAddress(AddressType value) {
        this.address = value;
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
        // May return null when the element was absent. Unboxing that result in a condition throws
        // NullPointerException.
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
     * Gets the value of the currencyAmount property.
     * 
     * @return
     *     possible object is
     *     {@link CurrencyAmountType }
     *     
     */
    public CurrencyAmountType getCurrencyAmount() {
        return currencyAmount;
    }

    /**
     * Sets the value of the currencyAmount property.
     * 
     * @param value
     *     allowed object is
     *     {@link CurrencyAmountType }
     *     
     */
    public void setCurrencyAmount(CurrencyAmountType value) {
        this.currencyAmount = value;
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

    /**
     * Gets the value of the fxCheckCount property.
     * 
     * @return
     *     possible object is
     *     {@link BigInteger }
     *     
     */
    public BigInteger getFxCheckCount() {
        // May be null when FxCheckCount was not sent; a BigInteger has no overflow limit here.
        return fxCheckCount;
    }

    /**
     * Sets the value of the fxCheckCount property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *     
     */
    public void setFxCheckCount(BigInteger value) {
        // Does not reject a negative BigInteger. A negative value would be marshalled as is,
        // despite the nonNegativeInteger schema type.
        this.fxCheckCount = value;
    }

    /**
     * Gets the value of the extendedCoreAttributes property.
     * 
     * @return
     *     possible object is
     *     {@link AttributeListType }
     *     
     */
    public AttributeListType getExtendedCoreAttributes() {
        // May return null. Call getAttribute() only after checking this value.
        return extendedCoreAttributes;
    }

    /**
     * Sets the value of the extendedCoreAttributes property.
     * 
     * @param value
     *     allowed object is
     *     {@link AttributeListType }
     *     
     */
    public void setExtendedCoreAttributes(AttributeListType value) {
        this.extendedCoreAttributes = value;
    }

}
