package com.ixrezo.e3.data.traveltypes.defn.v2;

import com.ixrezo.e3.data.placetypes.defn.v2.LocationType;
import com.ixrezo.e3.data.timetypes.defn.v2.DurationType;
import com.ixrezo.e3.es.succ.service.messages.IMessage;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *                 The duration of where the traveler starts and stays at the location.
 *             
 * 
 * <p>Java class for TransportationSegmentType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="TransportationSegmentType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{urn:expedia:e3:data:placetypes:defn:v2}StartLocation"/>
 *         &lt;element ref="{urn:expedia:e3:data:placetypes:defn:v2}EndLocation"/>
 *         &lt;element ref="{urn:expedia:e3:data:traveltypes:defn:v2}SegmentDateTimeRange" minOccurs="0"/>
 *         &lt;element ref="{urn:expedia:e3:data:timetypes:defn:v2}Duration" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TransportationSegmentType", propOrder = {
    "startLocation",
    "endLocation",
    "segmentDateTimeRange",
    "duration"
})
public class TransportationSegmentType
    implements IMessage
{

    // Both locations use the placetypes namespace and LocationType, the same as
    // DestinationSegmentType.location. Field access means JAXB fills these fields directly. Output
    // order is StartLocation, EndLocation, SegmentDateTimeRange, Duration, as fixed by propOrder.
    // required = true only marks the element as mandatory in the schema; the setters still accept
    // null.
    @XmlElement(name = "StartLocation", namespace = "urn:expedia:e3:data:placetypes:defn:v2", required = true)
    protected LocationType startLocation;
    // Nothing here checks that the end location differs from the start location.
    @XmlElement(name = "EndLocation", namespace = "urn:expedia:e3:data:placetypes:defn:v2", required = true)
    protected LocationType endLocation;
    // No namespace is given, so this element takes the traveltypes default from package-info.
    // DestinationSegmentType uses the same SegmentDateTimeRangeType.
    @XmlElement(name = "SegmentDateTimeRange")
    protected SegmentDateTimeRangeType segmentDateTimeRange;
    // Optional. When both this and the date range are set, nothing here checks that they agree.
    @XmlElement(name = "Duration", namespace = "urn:expedia:e3:data:timetypes:defn:v2")
    protected DurationType duration;

    /**
     * Gets the value of the startLocation property.
     * 
     * @return
     *     possible object is
     *     {@link LocationType }
     *     
     */
    public LocationType getStartLocation() {
        return startLocation;
    }

    /**
     * Sets the value of the startLocation property.
     * 
     * @param value
     *     allowed object is
     *     {@link LocationType }
     *     
     */
    public void setStartLocation(LocationType value) {
        this.startLocation = value;
    }

    /**
     * Gets the value of the endLocation property.
     * 
     * @return
     *     possible object is
     *     {@link LocationType }
     *     
     */
    public LocationType getEndLocation() {
        return endLocation;
    }

    /**
     * Sets the value of the endLocation property.
     * 
     * @param value
     *     allowed object is
     *     {@link LocationType }
     *     
     */
    public void setEndLocation(LocationType value) {
        this.endLocation = value;
    }

    /**
     * Gets the value of the segmentDateTimeRange property.
     * 
     * @return
     *     possible object is
     *     {@link SegmentDateTimeRangeType }
     *     
     */
    public SegmentDateTimeRangeType getSegmentDateTimeRange() {
        return segmentDateTimeRange;
    }

    /**
     * Sets the value of the segmentDateTimeRange property.
     * 
     * @param value
     *     allowed object is
     *     {@link SegmentDateTimeRangeType }
     *     
     */
    public void setSegmentDateTimeRange(SegmentDateTimeRangeType value) {
        this.segmentDateTimeRange = value;
    }

    /**
     * Gets the value of the duration property.
     * 
     * @return
     *     possible object is
     *     {@link DurationType }
     *     
     */
    public DurationType getDuration() {
        return duration;
    }

    /**
     * Sets the value of the duration property.
     * 
     * @param value
     *     allowed object is
     *     {@link DurationType }
     *     
     */
    public void setDuration(DurationType value) {
        this.duration = value;
    }

}
