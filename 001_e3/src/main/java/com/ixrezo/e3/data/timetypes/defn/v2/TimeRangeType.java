package com.ixrezo.e3.data.timetypes.defn.v2;

import com.ixrezo.e3.es.succ.service.messages.IMessage;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * This structure is used to express a range of times bound by minimum and maximum times.
 * <p/>
 * <p>
 * Java class for TimeRangeType complex type.
 * <p/>
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p/>
 * <pre>
 * &lt;complexType name="TimeRangeType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="MinTime" type="{http://www.w3.org/2001/XMLSchema}time" minOccurs="0"/>
 *         &lt;element name="MaxTime" type="{http://www.w3.org/2001/XMLSchema}time" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TimeRangeType", propOrder = {
        "minTime",
        "maxTime"
})
public class TimeRangeType implements IMessage {

    // Holds an xs:time value in XMLGregorianCalendar. Both bounds are optional, and a null bound
    // is omitted from the XML.
    @XmlElement(name = "MinTime")
    protected XMLGregorianCalendar minTime;
    // Nothing here checks that this is after minTime. A range that crosses midnight is stored
    // exactly as given.
    @XmlElement(name = "MaxTime")
    protected XMLGregorianCalendar maxTime;

    /**
     * Gets the value of the minTime property.
     *
     * @return possible object is {@link XMLGregorianCalendar }
     */
    public XMLGregorianCalendar getMinTime() {
        return minTime;
    }

    /**
     * Sets the value of the minTime property.
     *
     * @param value allowed object is {@link XMLGregorianCalendar }
     */
    public void setMinTime(XMLGregorianCalendar value) {
        // Keeps the caller's mutable calendar by reference and accepts null.
        this.minTime = value;
    }

    /**
     * Gets the value of the maxTime property.
     *
     * @return possible object is {@link XMLGregorianCalendar }
     */
    public XMLGregorianCalendar getMaxTime() {
        return maxTime;
    }

    /**
     * Sets the value of the maxTime property.
     *
     * @param value allowed object is {@link XMLGregorianCalendar }
     */
    public void setMaxTime(XMLGregorianCalendar value) {
        this.maxTime = value;
    }

}
