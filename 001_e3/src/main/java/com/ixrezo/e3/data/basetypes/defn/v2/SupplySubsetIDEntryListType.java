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
 * Java class for SupplySubsetIDEntryListType complex type.
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <b></b>
 * <p>
 * <pre>
 * &lt;complexType name="SupplySubsetIDEntryListType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{urn:expedia:e3:data:basetypes:defn:v2}SupplySubsetIDEntry" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SupplySubsetIDEntryListType", propOrder = {
    "supplySubsetIDEntry"
})
public class SupplySubsetIDEntryListType implements IMessage {

    // Entries are unmarshalled in document order. Their Sequence attributes are not used to sort
    // this list, so the order here is input order, not Sequence order.
    @XmlElement(name = "SupplySubsetIDEntry", required = true)
    protected List<SupplySubsetIDEntryType> supplySubsetIDEntry;

    /**
     * Gets the value of the supplySubsetIDEntry property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the supplySubsetIDEntry property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getSupplySubsetIDEntry().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link SupplySubsetIDEntryType }
     *
     */
    public List<SupplySubsetIDEntryType> getSupplySubsetIDEntry() {
        // Lazy creation spares callers a null check. Field access bypasses the getter, though, so
        // the field itself may still be null right after unmarshalling.
        if (supplySubsetIDEntry == null) {
            supplySubsetIDEntry = new ArrayList<SupplySubsetIDEntryType>();
        }
        return this.supplySubsetIDEntry;
    }

}
