package com.ixrezo.e3.data.placetypes.defn.v2;

import com.ixrezo.e3.es.succ.service.messages.IMessage;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for AddressType complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AddressType", propOrder = {
    "addressCategoryCode",
    "firstAddressLine",
    "secondAddressLine",
    "thirdAddressLine",
    "fourthAddressLine",
    "fifthAddressLine",
    "cityName",
    "provinceName",
    "postalCode",
    "countryAlpha3Code"
})
public class AddressType implements IMessage {

    // Every field is an optional String. Absent elements leave null, null fields are not written,
    // and nothing here trims, checks or normalises a value. The propOrder list sets output order
    // from category code to country code. A new field must be added there too, or JAXB rejects the
    // class when the context is built.
    @XmlElement(name = "AddressCategoryCode")
    protected String addressCategoryCode;
    // The five address lines are separate fields, so an address with three lines leaves the fourth
    // and fifth null. Code joining them must skip nulls rather than print "null".
    @XmlElement(name = "FirstAddressLine")
    protected String firstAddressLine;
    @XmlElement(name = "SecondAddressLine")
    protected String secondAddressLine;
    @XmlElement(name = "ThirdAddressLine")
    protected String thirdAddressLine;
    @XmlElement(name = "FourthAddressLine")
    protected String fourthAddressLine;
    @XmlElement(name = "FifthAddressLine")
    protected String fifthAddressLine;
    @XmlElement(name = "CityName")
    protected String cityName;
    @XmlElement(name = "ProvinceName")
    protected String provinceName;
    // Kept as a String so leading zeros and letters survive: "01234" stays "01234", where an int
    // would give 1234.
    @XmlElement(name = "PostalCode")
    protected String postalCode;
    // Stored as given; nothing here checks that it has three letters or names a real country.
    @XmlElement(name = "CountryAlpha3Code")
    protected String countryAlpha3Code;

    /**
     * Gets the value of the addressCategoryCode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAddressCategoryCode() {
        return addressCategoryCode;
    }

    /**
     * Sets the value of the addressCategoryCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAddressCategoryCode(String value) {
        // Setters store the value as passed, including null and empty strings. An empty string is
        // written as an empty element, while null leaves the element out.
        this.addressCategoryCode = value;
    }

    /**
     * Gets the value of the firstAddressLine property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFirstAddressLine() {
        return firstAddressLine;
    }

    /**
     * Sets the value of the firstAddressLine property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFirstAddressLine(String value) {
        this.firstAddressLine = value;
    }

    /**
     * Gets the value of the secondAddressLine property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSecondAddressLine() {
        return secondAddressLine;
    }

    /**
     * Sets the value of the secondAddressLine property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSecondAddressLine(String value) {
        this.secondAddressLine = value;
    }

    /**
     * Gets the value of the thirdAddressLine property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getThirdAddressLine() {
        return thirdAddressLine;
    }

    /**
     * Sets the value of the thirdAddressLine property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setThirdAddressLine(String value) {
        this.thirdAddressLine = value;
    }

    /**
     * Gets the value of the fourthAddressLine property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFourthAddressLine() {
        return fourthAddressLine;
    }

    /**
     * Sets the value of the fourthAddressLine property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFourthAddressLine(String value) {
        this.fourthAddressLine = value;
    }

    /**
     * Gets the value of the fifthAddressLine property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFifthAddressLine() {
        return fifthAddressLine;
    }

    /**
     * Sets the value of the fifthAddressLine property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFifthAddressLine(String value) {
        this.fifthAddressLine = value;
    }

    /**
     * Gets the value of the cityName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCityName() {
        return cityName;
    }

    /**
     * Sets the value of the cityName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCityName(String value) {
        this.cityName = value;
    }

    /**
     * Gets the value of the provinceName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getProvinceName() {
        return provinceName;
    }

    /**
     * Sets the value of the provinceName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setProvinceName(String value) {
        this.provinceName = value;
    }

    /**
     * Gets the value of the postalCode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPostalCode() {
        return postalCode;
    }

    /**
     * Sets the value of the postalCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPostalCode(String value) {
        this.postalCode = value;
    }

    /**
     * Gets the value of the countryAlpha3Code property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCountryAlpha3Code() {
        return countryAlpha3Code;
    }

    /**
     * Sets the value of the countryAlpha3Code property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCountryAlpha3Code(String value) {
        this.countryAlpha3Code = value;
    }

}
