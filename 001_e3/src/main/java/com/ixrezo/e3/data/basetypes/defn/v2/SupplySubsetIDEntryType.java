package com.ixrezo.e3.data.basetypes.defn.v2;

import com.ixrezo.e3.es.succ.service.messages.IMessage;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for SupplySubsetIDEntryType complex type.
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <b></b>
 * <p>
 * <pre>
 * &lt;complexType name="SupplySubsetIDEntryType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{urn:expedia:e3:data:basetypes:defn:v2}SupplySubsetID"/>
 *       &lt;/sequence>
 *       &lt;attribute ref="{urn:expedia:e3:data:basetypes:defn:v2}Sequence"/>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SupplySubsetIDEntryType", propOrder = {
    "supplySubsetID"
})
public class SupplySubsetIDEntryType implements IMessage {

    // A primitive long cannot be null. A missing SupplySubsetID element therefore reads back as 0,
    // and an unset field is always marshalled as 0.
    @XmlElement(name = "SupplySubsetID")
    protected long supplySubsetID;
    // The namespace is given explicitly because the package sets only elementFormDefault; without
    // it the attribute would be written unqualified. Sequence is a Long, so a null value leaves
    // the attribute out.
    @XmlAttribute(name = "Sequence", namespace = "urn:expedia:e3:data:basetypes:defn:v2")
    protected Long sequence;

    /**
     * Gets the value of the supplySubsetID property.
     *
     */
    public long getSupplySubsetID() {
        return supplySubsetID;
    }

    /**
     * Sets the value of the supplySubsetID property.
     *
     */
    public void setSupplySubsetID(long value) {
        this.supplySubsetID = value;
    }

    /**
     * Gets the value of the sequence property.
     *
     * @return
     *     possible object is
     *     {@link Long }
     *
     */
    public Long getSequence() {
        return sequence;
    }

    /**
     * Sets the value of the sequence property.
     *
     * @param value
     *     allowed object is
     *     {@link Long }
     *
     */
    public void setSequence(Long value) {
        this.sequence = value;
    }

}
