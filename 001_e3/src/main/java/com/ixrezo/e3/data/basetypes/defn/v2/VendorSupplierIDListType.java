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
 * Java class for VendorSupplierIDListType complex type.
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <b></b>
 * <p>
 * <pre>
 * &lt;complexType name="VendorSupplierIDListType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="VendorSupplierID" type="{http://www.w3.org/2001/XMLSchema}long" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VendorSupplierIDListType", propOrder = {
    "vendorSupplierID"
})
public class VendorSupplierIDListType implements IMessage {

    // Each VendorSupplierID element becomes one Long, in input order, and duplicates are kept. The
    // schema requires at least one, but JAXB does not check that, so an empty list writes no
    // VendorSupplierID elements.
    @XmlElement(name = "VendorSupplierID", type = Long.class)
    protected List<Long> vendorSupplierID;

    /**
     * Gets the value of the vendorSupplierID property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the vendorSupplierID property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getVendorSupplierID().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Long }
     *
     *
     */
    public List<Long> getVendorSupplierID() {
        // The first call stores a new list, and every later call returns that same instance, so
        // changes made through it are marshalled.
        if (vendorSupplierID == null) {
            vendorSupplierID = new ArrayList<Long>();
        }
        return this.vendorSupplierID;
    }

}
