package com.ixrezo.e3.data.traveltypes.defn.v2;

import com.ixrezo.e3.es.succ.service.messages.IMessage;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *                     List of Travel Segments
 *                 
 * 
 * <p>Java class for TravelSegmentListType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="TravelSegmentListType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{urn:expedia:e3:data:traveltypes:defn:v2}TravelSegment" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TravelSegmentListType", propOrder = {
    "travelSegment"
})
public class TravelSegmentListType
    implements IMessage
{

    // The schema requires at least one TravelSegment, but this class does not enforce that. An
    // empty list marshals to no TravelSegment elements.
    @XmlElement(name = "TravelSegment", required = true)
    protected List<TravelSegmentType> travelSegment;

    /**
     * Gets the value of the travelSegment property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the travelSegment property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getTravelSegment().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link TravelSegmentType }
     * 
     * 
     */
    public List<TravelSegmentType> getTravelSegment() {
        // The list is created lazily so the getter never returns null. There is no setter, so
        // callers add segments through the returned list.
        if (travelSegment == null) {
            travelSegment = new ArrayList<TravelSegmentType>();
        }
        // List order is element order. Each segment's Sequence attribute is separate, and nothing
        // here keeps the two in step.
        return this.travelSegment;
    }

}
