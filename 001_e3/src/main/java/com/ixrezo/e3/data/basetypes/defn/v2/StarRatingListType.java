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
 * Java class for StarRatingListType complex type.
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <b></b>
 * <p>
 * <pre>
 * &lt;complexType name="StarRatingListType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{urn:expedia:e3:data:basetypes:defn:v2}StarRating" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "StarRatingListType", propOrder = {
    "starRating"
})
public class StarRatingListType implements IMessage {

    // required = true only marks the element as mandatory in a generated schema. JAXB does not
    // enforce it, so an empty list marshals with no StarRating element, below the schema's minimum
    // of one.
    @XmlElement(name = "StarRating", required = true)
    protected List<StarRatingType> starRating;

    /**
     * Gets the value of the starRating property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the starRating property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getStarRating().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link StarRatingType }
     *
     */
    public List<StarRatingType> getStarRating() {
        // Creating the list on first access keeps the getter from returning null and lets callers
        // add through the returned reference.
        if (starRating == null) {
            starRating = new ArrayList<StarRatingType>();
        }
        return this.starRating;
    }

}
