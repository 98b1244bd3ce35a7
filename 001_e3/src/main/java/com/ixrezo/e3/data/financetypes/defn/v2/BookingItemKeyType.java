package com.ixrezo.e3.data.financetypes.defn.v2;

import com.ixrezo.e3.es.succ.service.messages.IMessage;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *                 Identifies a booking component of a booking
 *             
 * 
 * <p>Java class for BookingItemKeyType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="BookingItemKeyType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="BookingSystemCode" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="BookingID" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/>
 *         &lt;element name="BookingItemID" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BookingItemKeyType", propOrder = { "bookingSystemCode", "bookingID", "bookingItemID" })
public class BookingItemKeyType implements IMessage
{

    // Element order on output follows propOrder, not the order the fields are declared in.
    @XmlElement(name = "BookingSystemCode")
    protected String            bookingSystemCode;
    // Boxed Long so BookingID can be absent. A null value is left out of the output and stays null
    // when the element is missing.
    @XmlElement(name = "BookingID")
    protected Long              bookingID;
    // Primitive long, so it is always written. When the element is missing on input it reads as 0,
    // and 0 cannot be told apart from an absent value.
    @XmlElement(name = "BookingItemID")
    protected long              bookingItemID;

    /**
     * This designates the booking system by code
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
     * Sets the value of the bookingSystemCode property.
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
     * This is the internal booking ID - it identifies the booking this item belongs to
     * 
     * @return possible object is
     *         {@link Long }
     * 
     */
    public Long getBookingID()
    {
        return bookingID;
    }

    /**
     * Sets the value of the bookingID property.
     * 
     * @param value
     *            allowed object is
     *            {@link Long }
     * 
     */
    public void setBookingID(Long value)
    {
        this.bookingID = value;
    }

    /**
     * This is the internal booking Item ID.
     * 
     * @return possible object is
     *         {@link long }
     * 
     */
    public long getBookingItemID()
    {
        return bookingItemID;
    }

    /**
     * Sets the value of the bookingItemID property.
     * 
     * @param value
     *            allowed object is
     *            {@link long }
     * 
     */
    public void setBookingItemID(long value)
    {
        this.bookingItemID = value;
    }

}
