package com.ixrezo.e3.data.messagetypes.defn.v2;

import com.ixrezo.e3.data.basetypes.defn.v2.SupplySubsetIDEntryListType;
import com.ixrezo.e3.es.succ.service.messages.IMessage;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for SupplyMessageInfoType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SupplyMessageInfoType", propOrder = {
    "supplySubsetIDEntryList"
})
public class SupplyMessageInfoType
    implements IMessage
{

    // The element carries the basetypes namespace explicitly, so it is qualified differently from
    // this type's package default. With FIELD access JAXB reads and writes the field directly,
    // bypassing the setter, and required = true is not checked when a value is set, so null can be
    // stored.
    @XmlElement(name = "SupplySubsetIDEntryList", namespace = "urn:expedia:e3:data:basetypes:defn:v2", required = true)
    protected SupplySubsetIDEntryListType supplySubsetIDEntryList;

    /**
     * Gets the value of the supplySubsetIDEntryList property.
     * 
     * @return
     *     possible object is
     *     {@link SupplySubsetIDEntryListType }
     *     
     */
    public SupplySubsetIDEntryListType getSupplySubsetIDEntryList() {
        return supplySubsetIDEntryList;
    }

    /**
     * Sets the value of the supplySubsetIDEntryList property.
     * 
     * @param value
     *     allowed object is
     *     {@link SupplySubsetIDEntryListType }
     *     
     */
    public void setSupplySubsetIDEntryList(SupplySubsetIDEntryListType value) {
        this.supplySubsetIDEntryList = value;
    }

}
