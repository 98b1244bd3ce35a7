package com.ixrezo.e3.data.timetypes.defn.v2;

import com.ixrezo.e3.es.succ.service.messages.IMessage;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * Same layout as DateRangeType but for xs:dateTime values. Neither bound has required set, so
 * either may be null and is then left out of the XML.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DateTimeRangeType", propOrder = {
        "minDateTime",
        "maxDateTime"
})
/**
 * This structure is used to express a range of times bound by minimum and maximum date/times.
 *
 */
public class DateTimeRangeType implements IMessage {
    /**
     * <xs:element name="MinDateTime" type="xs:dateTime"/>
     */
    @XmlElement(name = "MinDateTime")
    protected XMLGregorianCalendar minDateTime;

    // Nothing here checks that this is later than minDateTime.
    @XmlElement(name = "MaxDateTime")
    protected XMLGregorianCalendar maxDateTime;

    /**
     * Gets the value of the minDateTime property.
     */
    public XMLGregorianCalendar getMinDateTime() {
        return minDateTime;
    }

    /**
     * Sets the value of the minDateTime property.
     */
    public void setMinDateTime(XMLGregorianCalendar value) {
        // Stores the caller's mutable calendar by reference.
        this.minDateTime = value;
    }

    /**
     * Gets the value of the maxDateTime property.
     */
    public XMLGregorianCalendar getMaxDateTime() {
        return maxDateTime;
    }

    /**
     * Sets the value of the maxDateTime property.
     */
    public void setMaxDateTime(XMLGregorianCalendar value) {
        this.maxDateTime = value;
    }
}
