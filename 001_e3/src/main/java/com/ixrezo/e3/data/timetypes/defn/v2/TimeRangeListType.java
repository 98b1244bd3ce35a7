package com.ixrezo.e3.data.timetypes.defn.v2;

import com.ixrezo.e3.es.succ.service.messages.IMessage;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This structure is used to describe a list of time ranges.
 * <p/>
 * <p>
 * Java class for TimeRangeListType complex type.
 * <p/>
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p/>
 * <pre>
 * &lt;complexType name="TimeRangeListType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="TimeRange" type="{urn:expedia:e3:data:timetypes:defn:v2}TimeRangeType" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TimeRangeListType", propOrder = {
        "timeRange"
})
public class TimeRangeListType implements IMessage {

    /**
     * <xs:element name="TimeRange" type="TimeRangeType" maxOccurs="unbounded"/>
     */
    @XmlElement(name = "TimeRange", required = true)
    protected List<TimeRangeType> timeRange;

    /**
     * Gets the value of the timeRange property.
     * <p/>
     * <p/>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the object. This is why there is not a
     * <CODE>set</CODE> method for the timeRange property.
     * <p/>
     * <p/>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getTimeRange().add(newItem);
     * </pre>
     * <p/>
     * <p/>
     * <p/>
     * Objects of the following type(s) are allowed in the list
     * {@link TimeRangeType }
     */
    public List<TimeRangeType> getTimeRange() {
        // Created on first access, so this never returns null, and the returned list is the live
        // backing list. JAXB fills the field directly on unmarshal. An empty list is written as a
        // TimeRangeList with no TimeRange children even though the schema requires at least one.
        if (timeRange == null) {
            timeRange = new ArrayList<TimeRangeType>();
        }
        return this.timeRange;
    }

}
