package com.ixrezo.e3.data.persontypes.defn.v2;

import com.ixrezo.e3.es.succ.service.messages.IMessage;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * Summary information about a customers purchase activity.
 * 
 * <p>Java class for CustomerPurchaseHistoryType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CustomerPurchaseHistoryType", propOrder = {
    "firstPurchaseDate",
    "mostRecentPurchaseDate",
    "purchaseCount"
})
public class CustomerPurchaseHistoryType
    implements IMessage
{

    // The two dates use the timetypes namespace and the count uses the basetypes namespace, so
    // they are qualified differently from this type. Each is optional, and null omits the element.
    @XmlElement(name = "FirstPurchaseDate", namespace = "urn:expedia:e3:data:timetypes:defn:v2")
    protected XMLGregorianCalendar firstPurchaseDate;
    // No order between the first and most recent purchase dates is checked here, and either may be
    // set without the other.
    @XmlElement(name = "MostRecentPurchaseDate", namespace = "urn:expedia:e3:data:timetypes:defn:v2")
    protected XMLGregorianCalendar mostRecentPurchaseDate;
    // This is Long, not long, so a missing count reads back as null rather than zero, and unboxing
    // it unchecked throws NullPointerException.
    @XmlElement(name = "PurchaseCount", namespace = "urn:expedia:e3:data:basetypes:defn:v2")
    protected Long purchaseCount;

    /**
     * Gets the value of the firstPurchaseDate property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getFirstPurchaseDate() {
        return firstPurchaseDate;
    }

    /**
     * Sets the value of the firstPurchaseDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setFirstPurchaseDate(XMLGregorianCalendar value) {
        this.firstPurchaseDate = value;
    }

    /**
     * Gets the value of the mostRecentPurchaseDate property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getMostRecentPurchaseDate() {
        return mostRecentPurchaseDate;
    }

    /**
     * Sets the value of the mostRecentPurchaseDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setMostRecentPurchaseDate(XMLGregorianCalendar value) {
        this.mostRecentPurchaseDate = value;
    }

    /**
     * Gets the value of the purchaseCount property.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getPurchaseCount() {
        return purchaseCount;
    }

    /**
     * Sets the value of the purchaseCount property.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setPurchaseCount(Long value) {
        this.purchaseCount = value;
    }

}
