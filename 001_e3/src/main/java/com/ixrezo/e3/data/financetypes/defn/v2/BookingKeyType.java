package com.ixrezo.e3.data.financetypes.defn.v2;

import com.ixrezo.e3.es.succ.service.messages.IMessage;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *                 Identify a booking
 *             
 * 
 * <p>Java class for BookingKeyType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="BookingKeyType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="BookingSystemCode" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="BookingID" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BookingKeyType", propOrder = { "bookingSystemCode", "bookingID" })
public class BookingKeyType implements IMessage
{

    // A null system code is left out of the output.
    @XmlElement(name = "BookingSystemCode")
    protected String            bookingSystemCode;
    // Unlike the optional booking ID in BookingItemKeyType, this ID is a primitive long. It is
    // always written, and it is 0 when unset or when the element is missing on input.
    @XmlElement(name = "BookingID")
    protected long              bookingID;

    /**
     * Get Booking System Code
     * 
     * @return possible object is
     *         {@link String }
     * 
     */
    public String getBookingSystemCode()
    {
        return bookingSystemCode;
    }

    /**
     * Set Booking System Code. This designates the booking system
     * 
     * @param value
     *            allowed object is
     *            {@link String }
     * 
     */
    public void setBookingSystemCode(String value)
    {
        this.bookingSystemCode = value;
    }

    /**
     * Get Booking ID.
     * 
     * @return possible object is
     *         {@link long }
     * 
     */
    public long getBookingID()
    {
        return bookingID;
    }

    /**
     * Set Booking ID. The number itself is meaningful only in combination with
     * BookingSystemCode.
     * 
     * @param value
     *            allowed object is
     *            {@link long }
     * 
     */
    public void setBookingID(long value)
    {
        this.bookingID = value;
    }

}
