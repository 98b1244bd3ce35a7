package com.ixrezo.e3.es.succ.service.messages.getreasoncodes.v1;

import com.ixrezo.e3.es.succ.service.messages.IMessage;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ReasonCodeListType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ReasonCodeListType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{urn:expedia:e3:es:succ:service:messages:getreasoncodes:v1}ReasonCode" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;attribute ref="{urn:expedia:e3:es:succ:service:messages:getreasoncodes:v1}ReasonTypeID"/>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ReasonCodeListType", propOrder = {
    "reasonCode"
})
public class ReasonCodeListType  implements IMessage {

    // Each string is written as its own ReasonCode element, in list order. A null or empty list
    // writes none.
    @XmlElement(name = "ReasonCode")
    protected List<String> reasonCode;
    // Given an explicit namespace because attributes are unqualified by default and the schema
    // refers to the global ReasonTypeID. When null, the attribute is left out.
    @XmlAttribute(name = "ReasonTypeID", namespace = "urn:expedia:e3:es:succ:service:messages:getreasoncodes:v1")
    protected Long reasonTypeID;

    /**
     * Gets the value of the reasonCode property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the reasonCode property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getReasonCode().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getReasonCode() {
        // Created on first access, so the getter never returns null. The returned list is the one
        // that gets marshalled.
        if (reasonCode == null) {
            reasonCode = new ArrayList<String>();
        }
        return this.reasonCode;
    }

    /**
     * Gets the value of the reasonTypeID property.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getReasonTypeID() {
        return reasonTypeID;
    }

    /**
     * Sets the value of the reasonTypeID property.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setReasonTypeID(Long value) {
        this.reasonTypeID = value;
    }

}
