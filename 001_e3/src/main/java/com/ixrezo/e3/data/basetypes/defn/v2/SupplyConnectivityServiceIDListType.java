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
 * Java class for SupplyConnectivityServiceIDListType complex type.
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <b></b>
 * <p>
 * <pre>
 * &lt;complexType name="SupplyConnectivityServiceIDListType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="SupplyConnectivityServiceID" type="{http://www.w3.org/2001/XMLSchema}int" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SupplyConnectivityServiceIDListType", propOrder = {
    "supplyConnectivityServiceID"
})
public class SupplyConnectivityServiceIDListType implements IMessage {

    // Unlike the other ID lists, this schema allows zero entries (minOccurs="0"), so an empty list
    // marshals to a valid empty element. Values are xs:int, so each entry is a 32-bit Integer and
    // cannot hold a number outside int range.
    @XmlElement(name = "SupplyConnectivityServiceID", type = Integer.class)
    protected List<Integer> supplyConnectivityServiceID;

    /**
     * Gets the value of the supplyConnectivityServiceID property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the supplyConnectivityServiceID property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getSupplyConnectivityServiceID().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Integer }
     *
     *
     */
    public List<Integer> getSupplyConnectivityServiceID() {
        // The getter never returns null. It stores one list instance and returns it on every call,
        // and callers modify that list in place.
        if (supplyConnectivityServiceID == null) {
            supplyConnectivityServiceID = new ArrayList<Integer>();
        }
        return this.supplyConnectivityServiceID;
    }

}
