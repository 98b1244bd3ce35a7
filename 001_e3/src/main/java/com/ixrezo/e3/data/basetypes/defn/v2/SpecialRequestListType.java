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
 * Java class for SpecialRequestListType complex type.
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <b></b>
 * <p>
 * <pre>
 * &lt;complexType name="SpecialRequestListType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{urn:expedia:e3:data:basetypes:defn:v2}SpecialRequest" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SpecialRequestListType", propOrder = {
    "specialRequest"
})
public class SpecialRequestListType implements IMessage {

    // Field access means JAXB reads and writes this field directly, so the lazy creation in the
    // getter does not run during unmarshalling. The field stays null when the input has no
    // SpecialRequest element.
    @XmlElement(name = "SpecialRequest", required = true)
    protected List<SpecialRequestType> specialRequest;

    /**
     * Gets the value of the specialRequest property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the specialRequest property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getSpecialRequest().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link SpecialRequestType }
     *
     */
    public List<SpecialRequestType> getSpecialRequest() {
        // Callers never see null. The first call stores an empty list, and later calls return that
        // same list, so items added through it are marshalled.
        if (specialRequest == null) {
            specialRequest = new ArrayList<SpecialRequestType>();
        }
        return this.specialRequest;
    }

}
