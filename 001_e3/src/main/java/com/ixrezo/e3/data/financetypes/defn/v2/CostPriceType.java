package com.ixrezo.e3.data.financetypes.defn.v2;

import com.ixrezo.e3.es.succ.service.messages.IMessage;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for CostPriceType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="CostPriceType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Cost" type="{urn:expedia:e3:data:financetypes:defn:v2}CostType"/>
 *         &lt;element name="Price" type="{urn:expedia:e3:data:financetypes:defn:v2}PriceType"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CostPriceType", propOrder = { "cost", "price" })
public class CostPriceType implements IMessage
{

    // Pairs one cost with one price. No relation between the two is checked in this class.
    @XmlElement(name = "Cost", required = true)
    protected CostType        cost;
    // Both elements are required by the schema but can be null here. A null field writes no
    // element.
    @XmlElement(name = "Price", required = true)
    protected PriceType       price;

    /**
     * Gets the value of the cost property.
     * 
     * @return possible object is
     *         {@link CostType }
     * 
     */
    public CostType getCost()
    {
        return cost;
    }

    /**
     * Sets the value of the cost property.
     * 
     * @param value
     *            allowed object is
     *            {@link CostType }
     * 
     */
    public void setCost(CostType value)
    {
        this.cost = value;
    }

    /**
     * Gets the value of the price property.
     * 
     * @return possible object is
     *         {@link PriceType }
     * 
     */
    public PriceType getPrice()
    {
        return price;
    }

    /**
     * Sets the value of the price property.
     * 
     * @param value
     *            allowed object is
     *            {@link PriceType }
     * 
     */
    public void setPrice(PriceType value)
    {
        this.price = value;
    }

}
