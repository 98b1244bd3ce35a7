package com.ixrezo.e3.data.placetypes.defn.v2;

import com.ixrezo.e3.es.succ.service.messages.IMessage;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for AirportListType complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AirportListType", propOrder = {
    "airport"
})
public class AirportListType implements IMessage {

    // required is for the schema only. This class allows zero airports, and two entries with the
    // same airport code are kept as separate items.
    @XmlElement(name = "Airport", required = true)
    protected List<AirportType> airport;

    /**
     * Gets the value of the airport property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the airport property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getAirport().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link AirportType }
     * 
     * 
     */
    public List<AirportType> getAirport() {
        // The list is created on first access, so even a read-only call attaches an empty list to
        // this object.
        if (airport == null) {
            airport = new ArrayList<AirportType>();
        }
        return this.airport;
    }

}
