package com.ixrezo.e3.data.traveltypes.defn.v2;

import com.ixrezo.e3.data.timetypes.defn.v2.DateTimeRangeType;
import com.ixrezo.e3.es.succ.service.messages.IMessage;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *                 The date and time range when the traveler starts or ends.
 *             
 * 
 * <p>Java class for SegmentDateTimeRangeType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="SegmentDateTimeRangeType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{urn:expedia:e3:data:timetypes:defn:v2}StartDateTimeRange" minOccurs="0"/>
 *         &lt;element ref="{urn:expedia:e3:data:timetypes:defn:v2}EndDateTimeRange" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SegmentDateTimeRangeType", propOrder = {
    "startDateTimeRange",
    "endDateTimeRange"
})
public class SegmentDateTimeRangeType
    implements IMessage
{

    // Both ranges are optional and independent: either, both or neither may be null, and a null
    // range is left out when marshalled. These elements are qualified in the timetypes namespace
    // explicitly, unlike sibling elements that take the package default.
    @XmlElement(name = "StartDateTimeRange", namespace = "urn:expedia:e3:data:timetypes:defn:v2")
    protected DateTimeRangeType startDateTimeRange;
    // Because of propOrder, this is always written after the start range. Nothing here checks that
    // the end range lies after the start range.
    @XmlElement(name = "EndDateTimeRange", namespace = "urn:expedia:e3:data:timetypes:defn:v2")
    protected DateTimeRangeType endDateTimeRange;

    /**
     * Gets the value of the startDateTimeRange property.
     * 
     * @return
     *     possible object is
     *     {@link DateTimeRangeType }
     *     
     */
    public DateTimeRangeType getStartDateTimeRange() {
        return startDateTimeRange;
    }

    /**
     * Sets the value of the startDateTimeRange property.
     * 
     * @param value
     *     allowed object is
     *     {@link DateTimeRangeType }
     *     
     */
    public void setStartDateTimeRange(DateTimeRangeType value) {
        // The setter takes any value, including null, and does no checks. The same holds for the
        // end range setter.
        this.startDateTimeRange = value;
    }

    /**
     * Gets the value of the endDateTimeRange property.
     * 
     * @return
     *     possible object is
     *     {@link DateTimeRangeType }
     *     
     */
    public DateTimeRangeType getEndDateTimeRange() {
        return endDateTimeRange;
    }

    /**
     * Sets the value of the endDateTimeRange property.
     * 
     * @param value
     *     allowed object is
     *     {@link DateTimeRangeType }
     *     
     */
    public void setEndDateTimeRange(DateTimeRangeType value) {
        this.endDateTimeRange = value;
    }

}
