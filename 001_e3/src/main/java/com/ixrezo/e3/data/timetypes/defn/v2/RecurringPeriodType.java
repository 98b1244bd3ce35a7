package com.ixrezo.e3.data.timetypes.defn.v2;

import com.ixrezo.e3.es.succ.service.messages.IMessage;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This structure combines a range of dates that represents the valid time period during which a Rate may be sold or a Special may be applied.
 * <p/>
 * <p>
 * Java class for RecurringPeriodType complex type.
 * <p/>
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p/>
 * <pre>
 * &lt;complexType name="RecurringPeriodType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="DateRange" type="{urn:expedia:e3:data:timetypes:defn:v2}DateRangeType" minOccurs="0"/>
 *         &lt;element name="DayOfWeekList" type="{urn:expedia:e3:data:timetypes:defn:v2}DayOfWeekListType" minOccurs="0"/>
 *         &lt;element name="TimeRangeList" type="{urn:expedia:e3:data:timetypes:defn:v2}TimeRangeListType" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RecurringPeriodType", propOrder = {
        "dateRange",
        "dayOfWeekList",
        "timeRangeList"
})
public class RecurringPeriodType implements IMessage {

    // Each of the three members is optional and may be null. A null member is omitted from the
    // XML.
    @XmlElement(name = "DateRange")
    protected DateRangeType dateRange;
    // Null here is a different state from a DayOfWeekListType whose list is empty. The first omits
    // the DayOfWeekList element entirely, while the second writes an empty element.
    @XmlElement(name = "DayOfWeekList")
    protected DayOfWeekListType dayOfWeekList;
    // propOrder fixes the output order as DateRange, DayOfWeekList, TimeRangeList, whatever order
    // the setters were called in.
    @XmlElement(name = "TimeRangeList")
    protected TimeRangeListType timeRangeList;

    /**
     * Gets the value of the dateRange property.
     *
     * @return possible object is {@link DateRangeType }
     */
    public DateRangeType getDateRange() {
        return dateRange;
    }

    /**
     * Sets the value of the dateRange property.
     *
     * @param value allowed object is {@link DateRangeType }
     */
    public void setDateRange(DateRangeType value) {
        this.dateRange = value;
    }

    /**
     * Gets the value of the dayOfWeekList property.
     *
     * @return possible object is {@link DayOfWeekListType }
     */
    public DayOfWeekListType getDayOfWeekList() {
        return dayOfWeekList;
    }

    /**
     * Sets the value of the dayOfWeekList property.
     *
     * @param value allowed object is {@link DayOfWeekListType }
     */
    public void setDayOfWeekList(DayOfWeekListType value) {
        this.dayOfWeekList = value;
    }

    /**
     * Gets the value of the timeRangeList property.
     *
     * @return possible object is {@link TimeRangeListType }
     */
    public TimeRangeListType getTimeRangeList() {
        return timeRangeList;
    }

    /**
     * Sets the value of the timeRangeList property.
     *
     * @param value allowed object is {@link TimeRangeListType }
     */
    public void setTimeRangeList(TimeRangeListType value) {
        // Stores the reference, so later changes to the passed list object are reflected here.
        this.timeRangeList = value;
    }

}
