package com.ixrezo.e3.data.persontypes.defn.v2;

import com.ixrezo.e3.data.financetypes.defn.v2.LoyaltyProgramListType;
import com.ixrezo.e3.es.succ.service.messages.IMessage;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for TravelerType complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TravelerType", propOrder = {
    "person",
    "loyaltyProgramList"
})
public class TravelerType implements IMessage {

    // required only affects the schema. setPerson accepts null and nothing here rejects a traveler
    // without a person, so code reading getPerson must allow for null.
    @XmlElement(name = "Person", required = true)
    protected PersonType person;
    // Bound in the financetypes namespace rather than this package's, so the element name alone
    // does not match it.
    @XmlElement(name = "LoyaltyProgramList", namespace = "urn:expedia:e3:data:financetypes:defn:v2")
    protected LoyaltyProgramListType loyaltyProgramList;

    /**
     * Gets the value of the person property.
     * 
     * @return
     *     possible object is
     *     {@link PersonType }
     *     
     */
    public PersonType getPerson() {
        return person;
    }

    /**
     * Sets the value of the person property.
     * 
     * @param value
     *     allowed object is
     *     {@link PersonType }
     *     
     */
    public void setPerson(PersonType value) {
        this.person = value;
    }

    /**
     * Gets the value of the loyaltyProgramList property.
     * 
     * @return
     *     possible object is
     *     {@link LoyaltyProgramListType }
     *     
     */
    public LoyaltyProgramListType getLoyaltyProgramList() {
        return loyaltyProgramList;
    }

    /**
     * Sets the value of the loyaltyProgramList property.
     * 
     * @param value
     *     allowed object is
     *     {@link LoyaltyProgramListType }
     *     
     */
    public void setLoyaltyProgramList(LoyaltyProgramListType value) {
        this.loyaltyProgramList = value;
    }

}
