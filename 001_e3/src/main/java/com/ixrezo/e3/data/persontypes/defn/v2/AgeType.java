package com.ixrezo.e3.data.persontypes.defn.v2;

import com.ixrezo.e3.es.succ.service.messages.IMessage;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>Java class for AgeType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AgeType", propOrder = {
    "ageCode",
    "ageYearCount",
    "birthDate"
})
public class AgeType
    implements IMessage
{

    // All three elements are optional and boxed, so null leaves that element out of the XML.
    // Nothing here ties ageYearCount to birthDate or ageCode, so each may be set alone or disagree
    // with the others.
    @XmlElement(name = "AgeCode")
    protected String ageCode;
    // This is Integer rather than int, so an absent age reads back as null, and unboxing it
    // without a check throws NullPointerException.
    @XmlElement(name = "AgeYearCount")
    protected Integer ageYearCount;
    @XmlElement(name = "BirthDate")
    protected XMLGregorianCalendar birthDate;

    /**
     * Gets the value of the ageCode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAgeCode() {
        return ageCode;
    }

    /**
     * Sets the value of the ageCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAgeCode(String value) {
        this.ageCode = value;
    }

    /**
     * Gets the value of the ageYearCount property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getAgeYearCount() {
        return ageYearCount;
    }

    /**
     * Sets the value of the ageYearCount property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setAgeYearCount(Integer value) {
        this.ageYearCount = value;
    }

    /**
     * Gets the value of the birthDate property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getBirthDate() {
        return birthDate;
    }

    /**
     * Sets the value of the birthDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setBirthDate(XMLGregorianCalendar value) {
        this.birthDate = value;
    }

}
