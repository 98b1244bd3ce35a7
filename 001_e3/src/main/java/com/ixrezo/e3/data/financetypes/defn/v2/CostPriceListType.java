package com.ixrezo.e3.data.financetypes.defn.v2;

import com.ixrezo.e3.es.succ.service.messages.IMessage;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for CostPriceListType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="CostPriceListType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{urn:expedia:e3:data:financetypes:defn:v2}CostPrice" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CostPriceListType", propOrder = { "costPrice" })
public class CostPriceListType implements IMessage
{

    // The schema expects one or more CostPrice elements. A null or empty list writes none, so
    // callers add at least one entry before marshalling.
    @XmlElement(name = "CostPrice", required = true)
    protected List<CostPriceType> costPrice;

    /**
     * Gets the value of the costPrice property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the costPrice property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getCostPrice().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link CostPriceType }
     * 
     * 
     */
    public List<CostPriceType> getCostPrice()
    {
        // Created on first read so the getter never returns null. There is no setter, and JAXB
        // fills the field directly on unmarshal.
        if (costPrice == null)
        {
            costPrice = new ArrayList<CostPriceType>();
        }
        return this.costPrice;
    }

}
