package com.ixrezo.e3.data.persontypes.defn.v2;

import com.ixrezo.e3.es.succ.service.messages.IMessage;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for TravelerListType complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TravelerListType", propOrder = {
    "traveler"
})
public class TravelerListType implements IMessage {

    // required only shapes the schema. This class does not enforce at least one traveler, and an
    // empty list marshals with no Traveler elements.
    @XmlElement(name = "Traveler", required = true)
    protected List<TravelerType> traveler;

    /**
     * Gets the value of the traveler property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the traveler property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getTraveler().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link TravelerType }
     * 
     * 
     */
    public List<TravelerType> getTraveler() {
        // Created on first call, so callers never get null even when the document had no Traveler
        // elements.
        if (traveler == null) {
            traveler = new ArrayList<TravelerType>();
        }
        return this.traveler;
    }

}
