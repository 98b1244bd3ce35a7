package com.ixrezo.e3.data.persontypes.defn.v2;

import com.ixrezo.e3.data.basetypes.defn.v2.IDListType;
import com.ixrezo.e3.data.traveltypes.defn.v2.MarketingTopicIDListType;
import com.ixrezo.e3.es.succ.service.messages.IMessage;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for CustomerType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CustomerType", propOrder = {
    "person",
    "mttWebCreditCardIDList",
    "marketingTopicIDList",
    "customerPurchaseHistory",
    "promotionalEmailBoolean"
})
public class CustomerType
    implements IMessage
{

    // propOrder fixes the marshalled order: Person, then the two traveltypes lists, the purchase
    // history, and finally the flag. Every mapped field must be listed in propOrder or the JAXB
    // context cannot be built. Person is marked required, but setPerson accepts null and nothing
    // here rejects it.
    @XmlElement(name = "Person", required = true)
    protected PersonType person;
    // Both lists use the traveltypes namespace, not this type's. With field access the XML name
    // comes from the annotation, so renaming the field or the getMTTWebCreditCardIDList accessor
    // leaves the element name unchanged.
    @XmlElement(name = "MTTWebCreditCardIDList", namespace = "urn:expedia:e3:data:traveltypes:defn:v2")
    protected IDListType mttWebCreditCardIDList;
    @XmlElement(name = "MarketingTopicIDList", namespace = "urn:expedia:e3:data:traveltypes:defn:v2")
    protected MarketingTopicIDListType marketingTopicIDList;
    @XmlElement(name = "CustomerPurchaseHistory")
    protected CustomerPurchaseHistoryType customerPurchaseHistory;
    // This is Boolean, not boolean, so null means the element is absent. Using
    // isPromotionalEmailBoolean() directly in a condition then throws NullPointerException.
    @XmlElement(name = "PromotionalEmailBoolean")
    protected Boolean promotionalEmailBoolean;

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
     * Gets the value of the mttWebCreditCardIDList property.
     * 
     * @return
     *     possible object is
     *     {@link IDListType }
     *     
     */
    public IDListType getMTTWebCreditCardIDList() {
        return mttWebCreditCardIDList;
    }

    /**
     * Sets the value of the mttWebCreditCardIDList property.
     * 
     * @param value
     *     allowed object is
     *     {@link IDListType }
     *     
     */
    public void setMTTWebCreditCardIDList(IDListType value) {
        this.mttWebCreditCardIDList = value;
    }

    /**
     * Gets the value of the marketingTopicIDList property.
     * 
     * @return
     *     possible object is
     *     {@link MarketingTopicIDListType }
     *     
     */
    public MarketingTopicIDListType getMarketingTopicIDList() {
        return marketingTopicIDList;
    }

    /**
     * Sets the value of the marketingTopicIDList property.
     * 
     * @param value
     *     allowed object is
     *     {@link MarketingTopicIDListType }
     *     
     */
    public void setMarketingTopicIDList(MarketingTopicIDListType value) {
        this.marketingTopicIDList = value;
    }

    /**
     * Gets the value of the customerPurchaseHistory property.
     * 
     * @return
     *     possible object is
     *     {@link CustomerPurchaseHistoryType }
     *     
     */
    public CustomerPurchaseHistoryType getCustomerPurchaseHistory() {
        return customerPurchaseHistory;
    }

    /**
     * Sets the value of the customerPurchaseHistory property.
     * 
     * @param value
     *     allowed object is
     *     {@link CustomerPurchaseHistoryType }
     *     
     */
    public void setCustomerPurchaseHistory(CustomerPurchaseHistoryType value) {
        this.customerPurchaseHistory = value;
    }

    /**
     * Gets the value of the promotionalEmailBoolean property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isPromotionalEmailBoolean() {
        return promotionalEmailBoolean;
    }

    /**
     * Sets the value of the promotionalEmailBoolean property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setPromotionalEmailBoolean(Boolean value) {
        this.promotionalEmailBoolean = value;
    }

}
