package com.ixrezo.e3.data.placetypes.defn.v2;

import com.ixrezo.e3.data.basetypes.defn.v2.DistanceType;
import com.ixrezo.e3.es.succ.service.messages.IMessage;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for LocationType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="LocationType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="LocationCode" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="RegionID" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/>
 *         &lt;element name="RegionName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element ref="{urn:expedia:e3:data:basetypes:defn:v2}RadiusDistance" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LocationType", propOrder = {
    "locationCode",
    "regionID",
    "regionName",
    "radiusDistance"
})
public class LocationType
        implements IMessage
{

    // Every element here is optional. A null field is left out when marshalling, so null means
    // "absent", not empty.
    @XmlElement(name = "LocationCode")
    protected String locationCode;
    // Boxed Long rather than long so an absent RegionID stays null. A primitive would default to 0
    // and could not be told apart from a real ID of 0.
    @XmlElement(name = "RegionID")
    protected Long regionID;
    @XmlElement(name = "RegionName")
    protected String regionName;
    // RadiusDistance is the only element from the basetypes namespace. The explicit namespace is
    // what makes it match the schema's element reference.
    @XmlElement(name = "RadiusDistance", namespace = "urn:expedia:e3:data:basetypes:defn:v2")
    protected DistanceType radiusDistance;

    /**
     * Gets the value of the locationCode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLocationCode() {
        return locationCode;
    }

    /**
     * Sets the value of the locationCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLocationCode(String value) {
        this.locationCode = value;
    }

    /**
     * Gets the value of the regionID property.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getRegionID() {
        // Returns null when RegionID was absent. Unboxing the result straight into a long then
        // throws NullPointerException.
        return regionID;
    }

    /**
     * Sets the value of the regionID property.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setRegionID(Long value) {
        this.regionID = value;
    }

    /**
     * Gets the value of the regionName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRegionName() {
        return regionName;
    }

    /**
     * Sets the value of the regionName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRegionName(String value) {
        this.regionName = value;
    }

    /**
     * Gets the value of the radiusDistance property.
     * 
     * @return
     *     possible object is
     *     {@link DistanceType }
     *     
     */
    public DistanceType getRadiusDistance() {
        return radiusDistance;
    }

    /**
     * Sets the value of the radiusDistance property.
     * 
     * @param value
     *     allowed object is
     *     {@link DistanceType }
     *     
     */
    public void setRadiusDistance(DistanceType value) {
        this.radiusDistance = value;
    }

}
