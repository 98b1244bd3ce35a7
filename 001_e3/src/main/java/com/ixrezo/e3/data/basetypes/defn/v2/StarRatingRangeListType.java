package com.ixrezo.e3.data.basetypes.defn.v2;

import com.ixrezo.e3.es.succ.service.messages.IMessage;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for StarRatingRangeListType complex type.
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <b></b>
 * <p>
 * <pre>
 * &lt;complexType name="StarRatingRangeListType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{urn:expedia:e3:data:basetypes:defn:v2}StarRatingRange" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "StarRatingRangeListType", propOrder = {
    "starRatingRange"
})
public class StarRatingRangeListType implements IMessage {

    // Because this is bound by field, unmarshalling fills the list without calling the getter.
    // With no StarRatingRange elements in the input, the field remains null until the getter runs.
    @XmlElement(name = "StarRatingRange", required = true)
    protected List<StarRatingRangeType> starRatingRange;

    /**
     * Gets the value of the starRatingRange property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the starRatingRange property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getStarRatingRange().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link StarRatingRangeType }
     *
     */
    public List<StarRatingRangeType> getStarRatingRange() {
        // Every later call returns the same instance. There is no setter, so changing the contents
        // through this reference is the only way to change what is marshalled.
        if (starRatingRange == null) {
            starRatingRange = new ArrayList<StarRatingRangeType>();
        }
        return this.starRatingRange;
    }

}
