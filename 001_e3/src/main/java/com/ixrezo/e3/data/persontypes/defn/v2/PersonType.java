package com.ixrezo.e3.data.persontypes.defn.v2;

import com.ixrezo.e3.data.placetypes.defn.v2.AddressListType;
import com.ixrezo.e3.data.placetypes.defn.v2.PhoneListType;
import com.ixrezo.e3.es.succ.service.messages.IMessage;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for PersonType complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PersonType", propOrder = {
    "personName",
    "phoneList",
    "emailAddressEntryList",
    "addressList",
    "nationalityCountryAlpha3Code",
    "genderCode",
    "age"
})
public class PersonType implements IMessage {

    // JAXB reads and writes the fields below directly because of FIELD access, so any logic added
    // to a setter is skipped when a document is unmarshalled. The propOrder list fixes element
    // order on output and must name every field exactly. Renaming or adding a field without
    // updating it makes JAXB reject the class when the context is built.
    @XmlElement(name = "PersonName")
    protected PersonNameType personName;
    // PhoneList and AddressList carry the placetypes namespace, not this package's. A document
    // that puts them in the persontypes namespace leaves these fields null.
    @XmlElement(name = "PhoneList", namespace = "urn:expedia:e3:data:placetypes:defn:v2")
    protected PhoneListType phoneList;
    @XmlElement(name = "EmailAddressEntryList")
    protected EmailAddressEntryListType emailAddressEntryList;
    @XmlElement(name = "AddressList", namespace = "urn:expedia:e3:data:placetypes:defn:v2")
    protected AddressListType addressList;
    // Held as plain text; nothing here checks that it has three letters or is a known code.
    @XmlElement(name = "NationalityCountryAlpha3Code")
    protected String nationalityCountryAlpha3Code;
    @XmlElement(name = "GenderCode")
    protected String genderCode;
    // Every field here is optional. An element absent from the document leaves its field null, and
    // a null field is left out when marshalling.
    @XmlElement(name = "Age")
    protected AgeType age;

    /**
     * Gets the value of the personName property.
     * 
     * @return
     *     possible object is
     *     {@link PersonNameType }
     *     
     */
    public PersonNameType getPersonName() {
        // Returns the held object itself, so changes made through it show up in this person.
        return personName;
    }

    /**
     * Sets the value of the personName property.
     * 
     * @param value
     *     allowed object is
     *     {@link PersonNameType }
     *     
     */
    public void setPersonName(PersonNameType value) {
        this.personName = value;
    }

    /**
     * Gets the value of the phoneList property.
     * 
     * @return
     *     possible object is
     *     {@link PhoneListType }
     *     
     */
    public PhoneListType getPhoneList() {
        return phoneList;
    }

    /**
     * Sets the value of the phoneList property.
     * 
     * @param value
     *     allowed object is
     *     {@link PhoneListType }
     *     
     */
    public void setPhoneList(PhoneListType value) {
        this.phoneList = value;
    }

    /**
     * Gets the value of the emailAddressEntryList property.
     * 
     * @return
     *     possible object is
     *     {@link EmailAddressEntryListType }
     *     
     */
    public EmailAddressEntryListType getEmailAddressEntryList() {
        return emailAddressEntryList;
    }

    /**
     * Sets the value of the emailAddressEntryList property.
     * 
     * @param value
     *     allowed object is
     *     {@link EmailAddressEntryListType }
     *     
     */
    public void setEmailAddressEntryList(EmailAddressEntryListType value) {
        this.emailAddressEntryList = value;
    }

    /**
     * Gets the value of the addressList property.
     * 
     * @return
     *     possible object is
     *     {@link AddressListType }
     *     
     */
    public AddressListType getAddressList() {
        return addressList;
    }

    /**
     * Sets the value of the addressList property.
     * 
     * @param value
     *     allowed object is
     *     {@link AddressListType }
     *     
     */
    public void setAddressList(AddressListType value) {
        this.addressList = value;
    }

    /**
     * Gets the value of the nationalityCountryAlpha3Code property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNationalityCountryAlpha3Code() {
        return nationalityCountryAlpha3Code;
    }

    /**
     * Sets the value of the nationalityCountryAlpha3Code property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNationalityCountryAlpha3Code(String value) {
        this.nationalityCountryAlpha3Code = value;
    }

    /**
     * Gets the value of the genderCode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getGenderCode() {
        return genderCode;
    }

    /**
     * Sets the value of the genderCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setGenderCode(String value) {
        this.genderCode = value;
    }

    /**
     * Gets the value of the age property.
     * 
     * @return
     *     possible object is
     *     {@link AgeType }
     *     
     */
    public AgeType getAge() {
        return age;
    }

    /**
     * Sets the value of the age property.
     * 
     * @param value
     *     allowed object is
     *     {@link AgeType }
     *     
     */
    public void setAge(AgeType value) {
        this.age = value;
    }

}
