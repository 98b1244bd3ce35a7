package com.ixrezo.e3.data.persontypes.defn.v2;

import com.ixrezo.e3.es.succ.service.messages.IMessage;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for AgeCodeListType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AgeCodeListType", propOrder = {
    "ageCode"
})
public class AgeCodeListType
    implements IMessage
{

    // With field access, unmarshalling fills this list directly. It stays null when no AgeCode
    // elements arrive.
    @XmlElement(name = "AgeCode", required = true)
    protected List<String> ageCode;

    /**
     * Gets the value of the ageCode property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the ageCode property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getAgeCode().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getAgeCode() {
        // The list is created on first access, so callers never get null. A null field and an
        // empty list both marshal to zero AgeCode elements, even though the element is marked
        // required.
        if (ageCode == null) {
            ageCode = new ArrayList<String>();
        }
        return this.ageCode;
    }

}
