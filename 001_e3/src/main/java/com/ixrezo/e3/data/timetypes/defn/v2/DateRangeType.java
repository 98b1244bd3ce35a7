package com.ixrezo.e3.data.timetypes.defn.v2;

import com.ixrezo.e3.es.succ.service.messages.IMessage;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
This structure is provided to describe a range of dates.
* <p/>
* <p/>
* Java class for DateRangeType complex type.
* <p/>
* <p/>
* The following schema fragment specifies the expected content contained within
* this class.
* <p/>
* <p/>
* <pre>
* &lt;complexType name="DateRangeType">
*   &lt;complexContent>
*     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
*       &lt;sequence>
*         &lt;element name="MinDate" type="{http://www.w3.org/2001/XMLSchema}date" minOccurs="0"/>
*         &lt;element name="MaxDate" type="{http://www.w3.org/2001/XMLSchema}date" minOccurs="0"/>
*       &lt;/sequence>
*     &lt;/restriction>
*   &lt;/complexContent>
* &lt;/complexType>
* </pre>
*/
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DateRangeType", propOrder = {
        "minDate",
        "maxDate"
})
public class DateRangeType implements IMessage {

    // JAXB reads and writes these fields directly, not through the accessors, because of FIELD
    // access. propOrder makes MinDate marshal before MaxDate. Both are optional, and a null field
    // is left out of the XML.
    @XmlElement(name = "MinDate")
    protected XMLGregorianCalendar minDate;
    @XmlElement(name = "MaxDate")
    protected XMLGregorianCalendar maxDate;

    /**
     * Gets the value of the minDate property.
     *
     * @return possible object is {@link XMLGregorianCalendar }
     */
    public XMLGregorianCalendar getMinDate() {
        // Returns the stored instance itself. XMLGregorianCalendar is mutable, so changes made
        // through it show up in this object.
        return minDate;
    }

    /**
     * Sets the value of the minDate property.
     *
     * @param value allowed object is {@link XMLGregorianCalendar }
     */
    public void setMinDate(XMLGregorianCalendar value) {
        // Keeps the caller's reference without copying it and accepts null. Nothing checks it
        // against maxDate.
        this.minDate = value;
    }

    /**
     * Gets the value of the maxDate property.
     *
     * @return possible object is {@link XMLGregorianCalendar }
     */
    public XMLGregorianCalendar getMaxDate() {
        return maxDate;
    }

    /**
     * Sets the value of the maxDate property.
     *
     * @param value allowed object is {@link XMLGregorianCalendar }
     */
    public void setMaxDate(XMLGregorianCalendar value) {
        this.maxDate = value;
    }

}
