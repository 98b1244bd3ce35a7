package com.ixrezo.e3.data.placetypes.defn.v2;

import com.ixrezo.e3.es.succ.service.messages.IMessage;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for RegionType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="RegionType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="RegionID" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/>
 *         &lt;element name="Language" type="{urn:expedia:e3:data:placetypes:defn:v2}LanguageType" minOccurs="0"/>
 *         &lt;element name="ShortRegionName" type="{urn:expedia:e3:data:basetypes:defn:v2}StringType" minOccurs="0"/>
 *         &lt;element name="LongRegionName" type="{urn:expedia:e3:data:basetypes:defn:v2}StringType" minOccurs="0"/>
 *         &lt;element name="RegionCategoryCode" type="{urn:expedia:e3:data:basetypes:defn:v2}StringType" minOccurs="0"/>
 *         &lt;element name="ParentRegionID" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/>
 *         &lt;element name="LatLong" type="{urn:expedia:e3:data:placetypes:defn:v2}LatLongType" minOccurs="0"/>
 *         &lt;element name="AirportCode" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;attribute ref="{urn:expedia:e3:data:basetypes:defn:v2}Sequence"/>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RegionType", propOrder = {
    "regionID",
    "language",
    "shortRegionName",
    "longRegionName",
    "regionCategoryCode",
    "parentRegionID",
    "latLong",
    "airportCode"
})
public class RegionType
        implements IMessage
{

    // Every element is optional, and boxed types keep an absent value as null rather than 0.
    // propOrder fixes the output order of all eight elements.
    @XmlElement(name = "RegionID")
    protected Long regionID;
    @XmlElement(name = "Language")
    protected LanguageType language;
    // The element name lies in this package's namespace; only its schema type comes from
    // basetypes. It is mapped to a plain String.
    @XmlElement(name = "ShortRegionName")
    protected String shortRegionName;
    @XmlElement(name = "LongRegionName")
    protected String longRegionName;
    // A region holds a single category code here, while RegionCategoryCodeListType holds several.
    // The two classes are not linked.
    @XmlElement(name = "RegionCategoryCode")
    protected String regionCategoryCode;
    // Nothing here checks that ParentRegionID names another region or differs from RegionID. A
    // region may point to itself or to an unknown ID.
    @XmlElement(name = "ParentRegionID")
    protected Long parentRegionID;
    @XmlElement(name = "LatLong")
    protected LatLongType latLong;
    @XmlElement(name = "AirportCode")
    protected String airportCode;
    // Sequence is an attribute in the basetypes namespace, not an element, so it sits outside
    // propOrder. A null value omits it.
    @XmlAttribute(name = "Sequence", namespace = "urn:expedia:e3:data:basetypes:defn:v2")
    protected Long sequence;

    /**
     * Gets the value of the regionID property.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getRegionID() {
        // Returns null when RegionID was absent. Unboxing it into a long then throws
        // NullPointerException.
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
     * Gets the value of the language property.
     * 
     * @return
     *     possible object is
     *     {@link LanguageType }
     *     
     */
    public LanguageType getLanguage() {
        return language;
    }

    /**
     * Sets the value of the language property.
     * 
     * @param value
     *     allowed object is
     *     {@link LanguageType }
     *     
     */
    public void setLanguage(LanguageType value) {
        this.language = value;
    }

    /**
     * Gets the value of the shortRegionName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getShortRegionName() {
        return shortRegionName;
    }

    /**
     * Sets the value of the shortRegionName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setShortRegionName(String value) {
        this.shortRegionName = value;
    }

    /**
     * Gets the value of the longRegionName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLongRegionName() {
        return longRegionName;
    }

    /**
     * Sets the value of the longRegionName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLongRegionName(String value) {
        this.longRegionName = value;
    }

    /**
     * Gets the value of the regionCategoryCode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRegionCategoryCode() {
        return regionCategoryCode;
    }

    /**
     * Sets the value of the regionCategoryCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRegionCategoryCode(String value) {
        this.regionCategoryCode = value;
    }

    /**
     * Gets the value of the parentRegionID property.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getParentRegionID() {
        // Null when the region has no parent given. This is not the same as a parent ID of 0.
        return parentRegionID;
    }

    /**
     * Sets the value of the parentRegionID property.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setParentRegionID(Long value) {
        this.parentRegionID = value;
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

    /**
     * Gets the value of the airportCode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAirportCode() {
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
     * Gets the value of the sequence property.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getSequence() {
        // Null when the attribute was absent. Unboxing it for sorting or comparison would throw
        // NullPointerException.
        return sequence;
    }

    /**
     * Sets the value of the sequence property.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setSequence(Long value) {
        this.sequence = value;
    }

}
