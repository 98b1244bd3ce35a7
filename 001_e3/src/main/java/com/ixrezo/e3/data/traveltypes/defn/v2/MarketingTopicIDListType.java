package com.ixrezo.e3.data.traveltypes.defn.v2;

import com.ixrezo.e3.es.succ.service.messages.IMessage;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *                     Marketing Topic IDs
 *                 
 * 
 * <p>Java class for MarketingTopicIDListType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="MarketingTopicIDListType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{urn:expedia:e3:data:traveltypes:defn:v2}MarketingTopicID" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MarketingTopicIDListType", propOrder = {
    "marketingTopicID"
})
public class MarketingTopicIDListType
    implements IMessage
{

    // Each entry binds as a Short, so IDs must lie within -32768..32767. The list may be empty,
    // matching minOccurs="0".
    @XmlElement(name = "MarketingTopicID", type = Short.class)
    protected List<Short> marketingTopicID;

    /**
     * Gets the value of the marketingTopicID property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the marketingTopicID property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getMarketingTopicID().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Short }
     * 
     * 
     */
    public List<Short> getMarketingTopicID() {
        // The list is created on first access, so callers always get a non-null list. The field
        // stays null until then if JAXB never filled it.
        if (marketingTopicID == null) {
            marketingTopicID = new ArrayList<Short>();
        }
        // An empty list marshals to no MarketingTopicID elements at all.
        return this.marketingTopicID;
    }

}
