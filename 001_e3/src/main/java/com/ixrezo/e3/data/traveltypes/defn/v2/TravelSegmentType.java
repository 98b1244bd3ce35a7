package com.ixrezo.e3.data.traveltypes.defn.v2;

import com.ixrezo.e3.es.succ.service.messages.IMessage;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *                 Represents the information about a transportation and destination.
 *             
 * 
 * <p>Java class for TravelSegmentType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="TravelSegmentType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{urn:expedia:e3:data:traveltypes:defn:v2}TransportationSegment"/>
 *         &lt;element ref="{urn:expedia:e3:data:traveltypes:defn:v2}DestinationSegment"/>
 *       &lt;/sequence>
 *       &lt;attribute ref="{urn:expedia:e3:data:basetypes:defn:v2}Sequence use="required""/>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TravelSegmentType", propOrder = {
    "transportationSegment",
    "destinationSegment"
})
public class TravelSegmentType
    implements IMessage
{

    // The schema requires both segments. Each TravelSegment pairs one TransportationSegment with
    // one DestinationSegment, written in that order. The setters still accept null, and nothing
    // here rejects it.
    @XmlElement(name = "TransportationSegment", required = true)
    protected TransportationSegmentType transportationSegment;
    @XmlElement(name = "DestinationSegment", required = true)
    protected DestinationSegmentType destinationSegment;
    // Sequence is an attribute in the basetypes namespace, not this package's. As a primitive long
    // it defaults to 0 and is always written when marshalled, so a missing value cannot be told
    // apart from 0.
    @XmlAttribute(name = "Sequence", namespace = "urn:expedia:e3:data:basetypes:defn:v2", required = true)
    protected long sequence;

    /**
     * Gets the value of the transportationSegment property.
     * 
     * @return
     *     possible object is
     *     {@link TransportationSegmentType }
     *     
     */
    public TransportationSegmentType getTransportationSegment() {
        return transportationSegment;
    }

    /**
     * Sets the value of the transportationSegment property.
     * 
     * @param value
     *     allowed object is
     *     {@link TransportationSegmentType }
     *     
     */
    public void setTransportationSegment(TransportationSegmentType value) {
        this.transportationSegment = value;
    }

    /**
     * Gets the value of the destinationSegment property.
     * 
     * @return
     *     possible object is
     *     {@link DestinationSegmentType }
     *     
     */
    public DestinationSegmentType getDestinationSegment() {
        return destinationSegment;
    }

    /**
     * Sets the value of the destinationSegment property.
     * 
     * @param value
     *     allowed object is
     *     {@link DestinationSegmentType }
     *     
     */
    public void setDestinationSegment(DestinationSegmentType value) {
        this.destinationSegment = value;
    }

    /**
     * Gets the value of the sequence property.
     * 
     */
    public long getSequence() {
        return sequence;
    }

    /**
     * Sets the value of the sequence property.
     * 
     */
    public void setSequence(long value) {
        // Any long is accepted. Nothing here checks that sequence numbers in a list are unique or
        // ordered.
        this.sequence = value;
    }

}
