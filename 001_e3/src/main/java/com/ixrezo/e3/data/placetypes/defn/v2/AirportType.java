package com.ixrezo.e3.data.placetypes.defn.v2;

import com.ixrezo.e3.es.succ.service.messages.IMessage;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for AirportType complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AirportType", propOrder = {
    "airportCode",
    "nameLocalizedString",
    "nameWithCountryLocalizedString",
    "address",
    "region",
    "activeBoolean"
})
public class AirportType implements IMessage {

    // FIELD access binds these fields directly. The propOrder list sets the element order and must
    // stay in step with the field names.
    @XmlElement(name = "AirportCode")
    protected String airportCode;
    @XmlElement(name = "NameLocalizedString")
    protected LocalizedStringType nameLocalizedString;
    @XmlElement(name = "NameWithCountryLocalizedString")
    protected LocalizedStringType nameWithCountryLocalizedString;
    // A single AddressType, not a list, so an airport holds at most one address.
    @XmlElement(name = "Address")
    protected AddressType address;
    @XmlElement(name = "Region")
    protected RegionType region;
    // ActiveBoolean lives in the basetypes namespace, unlike the other elements of this type, so
    // documents must qualify it with that namespace.
    @XmlElement(name = "ActiveBoolean", namespace = "urn:expedia:e3:data:basetypes:defn:v2")
    protected Boolean activeBoolean;

    /**
     * Gets the value of the airportCode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAirportCode() {
        // The code is held as text; nothing here checks its length or case.
        return airportCode;
    }

    /**
     * Sets the value of the airportCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAirportCode(String value) {
        this.airportCode = value;
    }

    /**
     * Gets the value of the nameLocalizedString property.
     * 
     * @return
     *     possible object is
     *     {@link LocalizedStringType }
     *     
     */
    public LocalizedStringType getNameLocalizedString() {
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
     * Gets the value of the nameWithCountryLocalizedString property.
     * 
     * @return
     *     possible object is
     *     {@link LocalizedStringType }
     *     
     */
    public LocalizedStringType getNameWithCountryLocalizedString() {
        return nameWithCountryLocalizedString;
    }

    /**
     * Sets the value of the nameWithCountryLocalizedString property.
     * 
     * @param value
     *     allowed object is
     *     {@link LocalizedStringType }
     *     
     */
    public void setNameWithCountryLocalizedString(LocalizedStringType value) {
        this.nameWithCountryLocalizedString = value;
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
        // Returns the nested object itself; changes through it alter this airport.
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
     * Gets the value of the region property.
     * 
     * @return
     *     possible object is
     *     {@link RegionType }
     *     
     */
    public RegionType getRegion() {
        return region;
    }

    /**
     * Sets the value of the region property.
     * 
     * @param value
     *     allowed object is
     *     {@link RegionType }
     *     
     */
    public void setRegion(RegionType value) {
        this.region = value;
    }

    /**
     * Gets the value of the activeBoolean property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isActiveBoolean() {
        // Returns a Boolean that is null when the element is absent. Using it directly in a
        // condition unboxes it and throws NullPointerException, so compare with Boolean.TRUE
        // instead.
        return activeBoolean;
    }

    /**
     * Sets the value of the activeBoolean property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setActiveBoolean(Boolean value) {
        this.activeBoolean = value;
    }

}
