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
 *                 A list of LoyaltyPrograms.
 *             
 * 
 * <p>Java class for LoyaltyProgramListType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="LoyaltyProgramListType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{urn:expedia:e3:data:financetypes:defn:v2}LoyaltyProgram" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LoyaltyProgramListType", propOrder = { "loyaltyProgram" })
public class LoyaltyProgramListType implements IMessage
{

    // The schema expects one or more LoyaltyProgram elements. A null or empty list writes none, so
    // callers add an entry before marshalling.
    @XmlElement(name = "LoyaltyProgram", required = true)
    protected List<LoyaltyProgramType> loyaltyProgram;

    /**
     * Gets the value of the loyaltyProgram property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the loyaltyProgram property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getLoyaltyProgram().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link LoyaltyProgramType }
     * 
     * 
     */
    public List<LoyaltyProgramType> getLoyaltyProgram()
    {
        // Created on first read so callers can always add through the getter. There is no setter,
        // and JAXB fills the field directly on unmarshal.
        if (loyaltyProgram == null)
        {
            loyaltyProgram = new ArrayList<LoyaltyProgramType>();
        }
        return this.loyaltyProgram;
    }

}
