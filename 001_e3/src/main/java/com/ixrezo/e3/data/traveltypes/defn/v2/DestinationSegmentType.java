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
 *                 The duration of where the traveler stays at the destination location.
 *             
 * 
 * <p>Java class for DestinationSegmentType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="DestinationSegmentType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{urn:expedia:e3:data:placetypes:defn:v2}Location"/>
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
@XmlType(name = "DestinationSegmentType", propOrder = {
    "location",
    "segmentDateTimeRange",
    "duration"
})
public class DestinationSegmentType
    implements IMessage
{

    // Location is in the placetypes namespace, not this package's, so its name and namespace must
    // match the schema or unmarshalling leaves the field null. Field access means JAXB reads and
    // writes these fields directly and skips the setters. On output, elements follow propOrder, so
    // renaming a field means changing propOrder too. required = true is only schema metadata:
    // nothing here rejects a null location.
    @XmlElement(name = "Location", namespace = "urn:expedia:e3:data:placetypes:defn:v2", required = true)
    protected LocationType location;
    // No namespace is given, so this element takes the traveltypes default from package-info.
    @XmlElement(name = "SegmentDateTimeRange")
    protected SegmentDateTimeRangeType segmentDateTimeRange;
    // Optional. A null duration is left out when marshalled.
    @XmlElement(name = "Duration", namespace = "urn:expedia:e3:data:timetypes:defn:v2")
    protected DurationType duration;

    /**
     * Gets the value of the location property.
     * 
     * @return
     *     possible object is
     *     {@link LocationType }
     *     
     */
    public LocationType getLocation() {
        return location;
    }

    /**
     * Sets the value of the location property.
     * 
     * @param value
     *     allowed object is
     *     {@link LocationType }
     *     
     */
    public void setLocation(LocationType value) {
        this.location = value;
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
