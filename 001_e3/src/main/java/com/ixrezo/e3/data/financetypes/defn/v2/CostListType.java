package com.ixrezo.e3.data.financetypes.defn.v2;

import com.ixrezo.e3.es.succ.service.messages.IMessage;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * 
 *                 The Cost line item record contains information
 *                 on the cost of a single component of a booking (item)
 *             
 * 
 * <p>Java class for CostListType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="CostListType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{urn:expedia:e3:data:financetypes:defn:v2}Cost" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CostListType", propOrder = { "cost" })
public class CostListType implements IMessage
{

    // The schema expects one or more Cost elements. A null or empty list writes none, so callers
    // add at least one entry before marshalling.
    @XmlElement(name = "Cost", required = true)
    protected List<CostType>    cost;

    /**
     * Gets the value of the cost property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the cost property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getCost().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link CostType }
     * 
     * 
     */
    public List<CostType> getCost()
    {
        // Created on first read so callers can always add through the getter. There is no setter,
        // and on unmarshal JAXB fills the field directly.
        if (cost == null)
        {
            cost = new ArrayList<CostType>();
        }
        return this.cost;
    }

}
