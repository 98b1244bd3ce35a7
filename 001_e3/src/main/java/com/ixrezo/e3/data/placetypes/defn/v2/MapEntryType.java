package com.ixrezo.e3.data.placetypes.defn.v2;

import com.ixrezo.e3.es.succ.service.messages.IMessage;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for MapEntryType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="MapEntryType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="NameLocalizedString" type="{urn:expedia:e3:data:placetypes:defn:v2}LocalizedStringType" minOccurs="0"/>
 *         &lt;element name="Address" type="{urn:expedia:e3:data:placetypes:defn:v2}AddressType" minOccurs="0"/>
 *         &lt;element name="LatLong" type="{urn:expedia:e3:data:placetypes:defn:v2}LatLongType" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MapEntryType", propOrder = {
    "nameLocalizedString",
    "address",
    "latLong"
})
public class MapEntryType
        implements IMessage
{

    // With FIELD access, unmarshalling writes these fields without calling the setters. Logic
    // added to a setter does not run for parsed input.
    @XmlElement(name = "NameLocalizedString")
    protected LocalizedStringType nameLocalizedString;
    // All three elements are optional, so any mix of name, address and coordinates may be null.
    // Readers must check each one separately.
    @XmlElement(name = "Address")
    protected AddressType address;
    @XmlElement(name = "LatLong")
    protected LatLongType latLong;

    /**
     * Gets the value of the nameLocalizedString property.
     * 
     * @return
     *     possible object is
     *     {@link LocalizedStringType }
     *     
     */
    public LocalizedStringType getNameLocalizedString() {
        // Returns null when the entry carries no name. The nested Language and String are checked
        // only when a schema is enforced.
        return nameLocalizedString;
    }

    /**
     * Sets the value of the nameLocalizedString property.
     * 
     * @param value
     *     allowed object is
     *     {@link LocalizedStringType }
     *     
     */
    public void setNameLocalizedString(LocalizedStringType value) {
        this.nameLocalizedString = value;
    }

    /**
     * Gets the value of the address property.
     * 
     * @return
     *     possible object is
     *     {@link AddressType }
     *     
     */
    public AddressType getAddress() {
        return address;
    }

    /**
     * Sets the value of the address property.
     * 
     * @param value
     *     allowed object is
     *     {@link AddressType }
     *     
     */
    public void setAddress(AddressType value) {
        this.address = value;
    }

    /**
     * Gets the value of the latLong property.
     * 
     * @return
     *     possible object is
     *     {@link LatLongType }
     *     
     */
    public LatLongType getLatLong() {
        return latLong;
    }

    /**
     * Sets the value of the latLong property.
     * 
     * @param value
     *     allowed object is
     *     {@link LatLongType }
     *     
     */
    public void setLatLong(LatLongType value) {
        this.latLong = value;
    }

}
