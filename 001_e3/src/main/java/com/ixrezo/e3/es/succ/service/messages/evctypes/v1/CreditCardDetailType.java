package com.ixrezo.e3.es.succ.service.messages.evctypes.v1;

import com.ixrezo.e3.data.basetypes.defn.v2.MultiplierRangeType;
import com.ixrezo.e3.data.financetypes.defn.v2.CurrencyAmountType;
import com.ixrezo.e3.data.persontypes.defn.v2.PersonNameType;
import com.ixrezo.e3.data.placetypes.defn.v2.AddressType;
import com.ixrezo.e3.data.timetypes.defn.v2.DateRangeType;
import com.ixrezo.e3.es.succ.service.messages.IMessage;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * This code represents detailed attributes of a credit card.
 * 
 * <p>Java class for CreditCardDetailType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CreditCardDetailType", propOrder = {
    "creditCardID",
    "bucketID",
    "creditCardNumberEncrypted",
    "lastFourDigits",
    "creditCardSecurityCode",
    "sharedCardBool",
    "bankCode",
    "creditCardSupplierCode",
    "currencyAmount",
    "multiplierRange",
    "expirationDate",
    "mccCode",
    "mccGroup",
    "dateRange",
    "cardStatus",
    "bookingSystemID",
    "bookingID",
    "bookingItemID",
    "vendorID",
    "personName",
    "address"
})
public class CreditCardDetailType
    implements IMessage
{

    // CreditCardID is a nullable Long and may be omitted. BucketID, BookingID and BookingItemID
    // are primitive longs, always written, and 0 when unset or absent on input. Keep propOrder in
    // step with any field change.
    @XmlElement(name = "CreditCardID")
    protected Long creditCardID;
    // Because this is primitive, a missing BucketID reads as 0, not null as it does in
    // CoreAttributesType.
    @XmlElement(name = "BucketID")
    protected long bucketID;
    // Required elements here are marked in the schema only. A null string or object is left out of
    // the output unless validation is enabled.
    @XmlElement(name = "CreditCardNumberEncrypted", namespace = "urn:expedia:e3:data:financetypes:defn:v2", required = true)
    protected String creditCardNumberEncrypted;
    @XmlElement(name = "LastFourDigits", required = true)
    protected String lastFourDigits;
    @XmlElement(name = "CreditCardSecurityCode", namespace = "urn:expedia:e3:data:financetypes:defn:v2", required = true)
    protected String creditCardSecurityCode;
    // Primitive boolean: written as false when never set, and an absent element reads back as
    // false.
    @XmlElement(name = "SharedCardBool")
    protected boolean sharedCardBool;
    @XmlElement(name = "BankCode", namespace = "urn:expedia:e3:data:financetypes:defn:v2", required = true)
    protected String bankCode;
    @XmlElement(name = "CreditCardSupplierCode", namespace = "urn:expedia:e3:data:financetypes:defn:v2", required = true)
    protected String creditCardSupplierCode;
    @XmlElement(name = "CurrencyAmount", namespace = "urn:expedia:e3:data:financetypes:defn:v2", required = true)
    protected CurrencyAmountType currencyAmount;
    @XmlElement(name = "MultiplierRange", namespace = "urn:expedia:e3:data:basetypes:defn:v2")
    protected MultiplierRangeType multiplierRange;
    // A mutable calendar whose setter stores the caller's instance, so outside changes to that
    // object show up here.
    @XmlElement(name = "ExpirationDate", namespace = "urn:expedia:e3:data:financetypes:defn:v2", required = true)
    protected XMLGregorianCalendar expirationDate;
    // MCCCode is in the financetypes namespace, while MCCGroup takes the package default. Keep
    // both as declared so they match the schema.
    @XmlElement(name = "MCCCode", namespace = "urn:expedia:e3:data:financetypes:defn:v2", required = true)
    protected String mccCode;
    @XmlElement(name = "MCCGroup", required = true)
    protected String mccGroup;
    // The DateRangeType comes from the timetypes namespace and is required in the schema only, so
    // null is omitted on output.
    @XmlElement(name = "DateRange", namespace = "urn:expedia:e3:data:timetypes:defn:v2", required = true)
    protected DateRangeType dateRange;
    // A free string with no check, so any status text passes through as given.
    @XmlElement(name = "CardStatus")
    protected String cardStatus;
    @XmlElement(name = "BookingSystemID", required = true)
    protected String bookingSystemID;
    // BookingID and BookingItemID are declared in the financetypes namespace, unlike
    // BookingSystemID beside them.
    @XmlElement(name = "BookingID", namespace = "urn:expedia:e3:data:financetypes:defn:v2")
    protected long bookingID;
    @XmlElement(name = "BookingItemID", namespace = "urn:expedia:e3:data:financetypes:defn:v2")
    protected long bookingItemID;
    @XmlElement(name = "VendorID")
    protected String vendorID;
    @XmlElement(name = "PersonName", namespace = "urn:expedia:e3:data:persontypes:defn:v2")
    protected PersonNameType personName;
    @XmlElement(name = "Address", namespace = "urn:expedia:e3:data:placetypes:defn:v2")
    protected AddressType address;

    /**
     * Gets the value of the creditCardID property.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getCreditCardID() {
        // May return null when CreditCardID was not supplied, unlike the primitive ID getters in
        // this class.
        return creditCardID;
    }

    /**
     * Sets the value of the creditCardID property.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setCreditCardID(Long value) {
        this.creditCardID = value;
    }

    /**
     * Gets the value of the bucketID property.
     * 
     */
    public long getBucketID() {
        // Never null, and returns 0 when BucketID was absent from the input.
        return bucketID;
    }

    /**
     * Sets the value of the bucketID property.
     * 
     */
    public void setBucketID(long value) {
        this.bucketID = value;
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
     * Gets the value of the sharedCardBool property.
     * 
     */
    public boolean isSharedCardBool() {
        // Never null, and returns false when the element was absent.
        return sharedCardBool;
    }

    /**
     * Sets the value of the sharedCardBool property.
     * 
     */
    public void setSharedCardBool(boolean value) {
        this.sharedCardBool = value;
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
     * Gets the value of the multiplierRange property.
     * 
     * @return
     *     possible object is
     *     {@link MultiplierRangeType }
     *     
     */
    public MultiplierRangeType getMultiplierRange() {
        return multiplierRange;
    }

    /**
     * Sets the value of the multiplierRange property.
     * 
     * @param value
     *     allowed object is
     *     {@link MultiplierRangeType }
     *     
     */
    public void setMultiplierRange(MultiplierRangeType value) {
        this.multiplierRange = value;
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
        // Stores the reference with no copy or check, so null is accepted and then omitted on
        // output.
        this.expirationDate = value;
    }

    /**
     * Gets the value of the mccCode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMCCCode() {
        return mccCode;
    }

    /**
     * Sets the value of the mccCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMCCCode(String value) {
        this.mccCode = value;
    }

    /**
     * Gets the value of the mccGroup property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMCCGroup() {
        return mccGroup;
    }

    /**
     * Sets the value of the mccGroup property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMCCGroup(String value) {
        this.mccGroup = value;
    }

    /**
     * Gets the value of the dateRange property.
     * 
     * @return
     *     possible object is
     *     {@link DateRangeType }
     *     
     */
    public DateRangeType getDateRange() {
        return dateRange;
    }

    /**
     * Sets the value of the dateRange property.
     * 
     * @param value
     *     allowed object is
     *     {@link DateRangeType }
     *     
     */
    public void setDateRange(DateRangeType value) {
        this.dateRange = value;
    }

    /**
     * Gets the value of the cardStatus property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCardStatus() {
        return cardStatus;
    }

    /**
     * Sets the value of the cardStatus property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCardStatus(String value) {
        this.cardStatus = value;
    }

    /**
     * Gets the value of the bookingSystemID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBookingSystemID() {
        return bookingSystemID;
    }

    /**
     * Sets the value of the bookingSystemID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBookingSystemID(String value) {
        this.bookingSystemID = value;
    }

    /**
     * Gets the value of the bookingID property.
     * 
     */
    public long getBookingID() {
        // Returns 0 when the element was absent, so callers cannot tell that from a real 0.
        return bookingID;
    }

    /**
     * Sets the value of the bookingID property.
     * 
     */
    public void setBookingID(long value) {
        this.bookingID = value;
    }

    /**
     * Gets the value of the bookingItemID property.
     * 
     */
    public long getBookingItemID() {
        // Like BookingID, this returns 0 for an absent element.
        return bookingItemID;
    }

    /**
     * Sets the value of the bookingItemID property.
     * 
     */
    public void setBookingItemID(long value) {
        this.bookingItemID = value;
    }

    /**
     * Gets the value of the vendorID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getVendorID() {
        return vendorID;
    }

    /**
     * Sets the value of the vendorID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setVendorID(String value) {
        this.vendorID = value;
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

}
