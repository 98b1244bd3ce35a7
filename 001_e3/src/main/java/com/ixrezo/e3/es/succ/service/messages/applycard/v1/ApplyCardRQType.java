package com.ixrezo.e3.es.succ.service.messages.applycard.v1;

import com.ixrezo.e3.data.basetypes.defn.v2.MultiplierRangeType;
import com.ixrezo.e3.data.basetypes.defn.v2.UserType;
import com.ixrezo.e3.data.financetypes.defn.v2.CurrencyAmountType;
import com.ixrezo.e3.data.messagetypes.defn.v2.MessageInfoType;
import com.ixrezo.e3.data.timetypes.defn.v2.DateRangeType;
import com.ixrezo.e3.es.succ.service.messages.IMessage;
import com.ixrezo.e3.es.succ.service.messages.evctypes.v1.TrackingInfoType;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Apply Card Request
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ApplyCardRQType", propOrder = {
        "trackingInfo",
        "messageInfo",
        "creditCardID",
        "dateRange",
        "currencyAmount",
        "mccCode",
        "multiplierRange",
        "bookingID",
        "bookingSystemCode",
        "bookingItemID",
        "vendorID",
        "reasonCode",
        "salesForceID",
        "commentString",
        "user"
})
public class ApplyCardRQType implements IMessage {

    // With FIELD access, XML names come from these annotations and element order comes from
    // propOrder, not from field order. The namespace given here, not the Java package of the type,
    // decides the element's qualified name.
    @XmlElement(name = "TrackingInfo",
            namespace = "urn:expedia:e3:es:succ:service:messages:succtypes:v1",
            required = true)
    protected TrackingInfoType trackingInfo;
    @XmlElement(name = "MessageInfo",
            namespace = "urn:expedia:e3:data:messagetypes:defn:v2",
            required = true)
    protected MessageInfoType messageInfo;
    // Boxed Long, so a null value leaves the CreditCardID element out of the request entirely.
    @XmlElement(name = "CreditCardID",
            namespace = "urn:expedia:e3:es:succ:service:messages:succtypes:v1")
    protected Long creditCardID;
    @XmlElement(name = "DateRange",
            namespace = "urn:expedia:e3:data:timetypes:defn:v2",
            required = true)
    protected DateRangeType dateRange;
    @XmlElement(name = "CurrencyAmount",
            namespace = "urn:expedia:e3:data:financetypes:defn:v2",
            required = true)
    protected CurrencyAmountType currencyAmount;
    // required only states the schema contract; nothing in this class rejects a null, so callers
    // must set it themselves.
    @XmlElement(name = "MCCCode",
            namespace = "urn:expedia:e3:data:financetypes:defn:v2",
            required = true)
    protected String mccCode;
    @XmlElement(name = "MultiplierRange",
            namespace = "urn:expedia:e3:data:basetypes:defn:v2",
            required = true)
    protected MultiplierRangeType multiplierRange;
    // Primitive long, so BookingID is always written; if it is never set, the request carries 0.
    @XmlElement(name = "BookingID",
            namespace = "urn:expedia:e3:data:financetypes:defn:v2")
    protected long bookingID;
    @XmlElement(name = "BookingSystemCode",
            namespace = "urn:expedia:e3:data:financetypes:defn:v2",
            required = true)
    protected String bookingSystemCode;
    // Primitive long like bookingID, so an unset value is sent as 0 rather than omitted.
    @XmlElement(name = "BookingItemID",
            namespace = "urn:expedia:e3:data:financetypes:defn:v2")
    protected long bookingItemID;
    @XmlElement(name = "VendorID",
            namespace = "urn:expedia:e3:es:succ:service:messages:succtypes:v1")
    protected String vendorID;
    @XmlElement(name = "ReasonCode",
            namespace = "urn:expedia:e3:es:succ:service:messages:succtypes:v1")
    protected String reasonCode;
    @XmlElement(name = "SalesForceID",
            namespace = "urn:expedia:e3:es:succ:service:messages:succtypes:v1")
    protected String salesForceID;
    @XmlElement(name = "CommentString",
            namespace = "urn:expedia:e3:data:basetypes:defn:v2")
    protected String commentString;
    @XmlElement(name = "User",
            namespace = "urn:expedia:e3:data:basetypes:defn:v2")
    protected UserType user;

    /**
     * Gets the value of the trackingInfo property.
     *
     * @return
     *         possible object is
     *         {@link TrackingInfoType }
     *
     */
    public TrackingInfoType getTrackingInfo() {
        return trackingInfo;
    }

    /**
     * Sets the value of the trackingInfo property.
     *
     * @param value
     *             allowed object is
     *             {@link TrackingInfoType }
     *
     */
    public void setTrackingInfo(TrackingInfoType value) {
        this.trackingInfo = value;
    }

    /**
     * Gets the value of the messageInfo property.
     *
     * @return
     *         possible object is
     *         {@link MessageInfoType }
     *
     */
    public MessageInfoType getMessageInfo() {
        return messageInfo;
    }

    /**
     * Sets the value of the messageInfo property.
     *
     * @param value
     *             allowed object is
     *             {@link MessageInfoType }
     *
     */
    public void setMessageInfo(MessageInfoType value) {
        this.messageInfo = value;
    }

    /**
     * Gets the value of the creditCardID property.
     *
     * @return
     *         possible object is
     *         {@link Long }
     *
     */
    public Long getCreditCardID() {
        // Returns null when the request was built or read without a CreditCardID element.
        return creditCardID;
    }

    /**
     * Sets the value of the creditCardID property.
     *
     * @param value
     *             allowed object is
     *             {@link Long }
     *
     */
    public void setCreditCardID(Long value) {
        // Passing null removes the CreditCardID element from the marshalled request.
        this.creditCardID = value;
    }

    /**
     * Gets the value of the dateRange property.
     *
     * @return
     *         possible object is
     *         {@link DateRangeType }
     *
     */
    public DateRangeType getDateRange() {
        return dateRange;
    }

    /**
     * Sets the value of the dateRange property.
     *
     * @param value
     *             allowed object is
     *             {@link DateRangeType }
     *
     */
    public void setDateRange(DateRangeType value) {
        this.dateRange = value;
    }

    /**
     * Gets the value of the currencyAmount property.
     *
     * @return
     *         possible object is
     *         {@link CurrencyAmountType }
     *
     */
    public CurrencyAmountType getCurrencyAmount() {
        return currencyAmount;
    }

    /**
     * Sets the value of the currencyAmount property.
     *
     * @param value
     *             allowed object is
     *             {@link CurrencyAmountType }
     *
     */
    public void setCurrencyAmount(CurrencyAmountType value) {
        this.currencyAmount = value;
    }

    /**
     * Gets the value of the mccCode property.
     *
     * @return
     *         possible object is
     *         {@link String }
     *
     */
    public String getMCCCode() {
        // Binding goes through the field, so the accessor name differing from the field name does
        // not change the XML element name.
        return mccCode;
    }

    /**
     * Sets the value of the mccCode property.
     *
     * @param value
     *             allowed object is
     *             {@link String }
     *
     */
    public void setMCCCode(String value) {
        this.mccCode = value;
    }

    /**
     * Gets the value of the multiplierRange property.
     *
     * @return
     *         possible object is
     *         {@link MultiplierRangeType }
     *
     */
    public MultiplierRangeType getMultiplierRange() {
        return multiplierRange;
    }

    /**
     * Sets the value of the multiplierRange property.
     *
     * @param value
     *             allowed object is
     *             {@link MultiplierRangeType }
     *
     */
    public void setMultiplierRange(MultiplierRangeType value) {
        this.multiplierRange = value;
    }

    /**
     * Gets the value of the bookingID property.
     *
     */
    public long getBookingID() {
        return bookingID;
    }

    /**
     * Sets the value of the bookingID property.
     *
     */
    public void setBookingID(long value) {
        // 0 cannot be told apart from a booking ID that was never set.
        this.bookingID = value;
    }

    /**
     * Gets the value of the bookingSystemCode property.
     *
     * @return
     *         possible object is
     *         {@link String }
     *
     */
    public String getBookingSystemCode() {
        return bookingSystemCode;
    }

    /**
     * Sets the value of the bookingSystemCode property.
     *
     * @param value
     *             allowed object is
     *             {@link String }
     *
     */
    public void setBookingSystemCode(String value) {
        this.bookingSystemCode = value;
    }

    /**
     * Gets the value of the bookingItemID property.
     *
     */
    public long getBookingItemID() {
        return bookingItemID;
    }

    /**
     * Sets the value of the bookingItemID property.
     *
     */
    public void setBookingItemID(long value) {
        // As with bookingID, 0 is indistinguishable from unset.
        this.bookingItemID = value;
    }

    /**
     * Gets the value of the vendorID property.
     *
     * @return
     *         possible object is
     *         {@link String }
     *
     */
    public String getVendorID() {
        return vendorID;
    }

    /**
     * Sets the value of the vendorID property.
     *
     * @param value
     *             allowed object is
     *             {@link String }
     *
     */
    public void setVendorID(String value) {
        this.vendorID = value;
    }

    /**
     * Gets the value of the reasonCode property.
     *
     * @return
     *         possible object is
     *         {@link String }
     *
     */
    public String getReasonCode() {
        return reasonCode;
    }

    /**
     * Sets the value of the reasonCode property.
     *
     * @param value
     *             allowed object is
     *             {@link String }
     *
     */
    public void setReasonCode(String value) {
        this.reasonCode = value;
    }

    /**
     * Gets the value of the salesForceID property.
     *
     * @return
     *         possible object is
     *         {@link String }
     *
     */
    public String getSalesForceID() {
        return salesForceID;
    }

    /**
     * Sets the value of the salesForceID property.
     *
     * @param value
     *             allowed object is
     *             {@link String }
     *
     */
    public void setSalesForceID(String value) {
        this.salesForceID = value;
    }

    /**
     * Gets the value of the commentString property.
     *
     * @return
     *         possible object is
     *         {@link String }
     *
     */
    public String getCommentString() {
        return commentString;
    }

    /**
     * Sets the value of the commentString property.
     *
     * @param value
     *             allowed object is
     *             {@link String }
     *
     */
    public void setCommentString(String value) {
        this.commentString = value;
    }

    /**
     * Gets the value of the user property.
     *
     * @return
     *         possible object is
     *         {@link UserType }
     *
     */
    public UserType getUser() {
        return user;
    }

    /**
     * Sets the value of the user property.
     *
     * @param value
     *             allowed object is
     *             {@link UserType }
     *
     */
    public void setUser(UserType value) {
        this.user = value;
    }

}
