package com.ixrezo.e3.es.succ.service.messages.evctypes.v1;

import com.ixrezo.e3.data.financetypes.defn.v2.CurrencyAmountType;
import com.ixrezo.e3.data.timetypes.defn.v2.DateRangeType;
import com.ixrezo.e3.es.succ.service.messages.IMessage;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**payment or other details in terms of monetary currency.
 * the above attribute values are matched against the same attributes in the
 * search  document
 * No support for 
 * 		ResultToleranceAndFrequencyAttributes
 * and
 * 		Bank
 * 		EVCClassification
 * ContextAttributes
 * DestinationAttributes
 * StatusInfo
 * PaymentInfo
 * MiscInfo
 * attributes for now.
 * Recommendation is to go to a standardized approach like an Archetype or a "Search" field would be
 *  
 * <p>Java class for SearchModifiableAttributesInfoType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="SearchModifiableAttributesInfoType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="MCCGroup" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="MCCCode" type="{urn:expedia:e3:data:financetypes:defn:v2}MCCCodeType" minOccurs="0"/>
 *         &lt;element name="CurrencyAmount" type="{urn:expedia:e3:data:financetypes:defn:v2}CurrencyAmountType" minOccurs="0"/>
 *         &lt;element name="ValidityDateRange" type="{urn:expedia:e3:data:timetypes:defn:v2}DateRangeType" minOccurs="0"/>
 *         &lt;element name="ExtendedModifiableAttributes" type="{urn:expedia:e3:es:succ:service:messages:evctypes:v1}AttributeListType" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SearchModifiableAttributesInfoType", propOrder = { "mccGroup",
        "mccCode", "currencyAmount", "validityDateRange",
        "extendedModifiableAttributes" })
public class SearchModifiableAttributesInfoType implements IMessage {

    // All five elements are optional, and a null field is omitted. MCCGroup takes the package
    // namespace, while MCCCode next to it is in the financetypes namespace.
    @XmlElement(name = "MCCGroup")
    protected String mccGroup;
    // MCCCode is kept as a plain String, and no format check happens here.
    @XmlElement(name = "MCCCode", namespace = "urn:expedia:e3:data:financetypes:defn:v2")
    protected String mccCode;
    // CurrencyAmount is written in the financetypes namespace. The object is stored by reference,
    // so later changes to it show up in the message.
    @XmlElement(name = "CurrencyAmount", namespace = "urn:expedia:e3:data:financetypes:defn:v2")
    protected CurrencyAmountType currencyAmount;
    // The element is in the package namespace even though its type comes from the timetypes
    // namespace. The element namespace comes from this annotation, not from the type.
    @XmlElement(name = "ValidityDateRange")
    protected DateRangeType validityDateRange;
    // This holds attributes beyond the four fixed ones above. A null leaves the element out.
    @XmlElement(name = "ExtendedModifiableAttributes")
    protected AttributeListType extendedModifiableAttributes;

    /**
     * Gets the value of the mccGroup property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     * 
     */
    public String getMCCGroup() {
        return mccGroup;
    }

    /**
     * Sets the value of the mccGroup property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     * 
     */
    public void setMCCGroup(String value) {
        this.mccGroup = value;
    }

    /**
     * Gets the value of the mccCode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     * 
     */
    public String getMCCCode() {
        return mccCode;
    }

    /**
     * Sets the value of the mccCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     * 
     */
    public void setMCCCode(String value) {
        this.mccCode = value;
    }

    /**
     * Gets the value of the currencyAmount property.
     * 
     * @return
     *     possible object is
     *     {@link CurrencyAmountType }
     * 
     */
    public CurrencyAmountType getCurrencyAmount() {
        return currencyAmount;
    }

    /**
     * Sets the value of the currencyAmount property.
     * 
     * @param value
     *     allowed object is
     *     {@link CurrencyAmountType }
     * 
     */
    public void setCurrencyAmount(CurrencyAmountType value) {
        this.currencyAmount = value;
    }

    /**
     * Gets the value of the validityDateRange property.
     * 
     * @return
     *     possible object is
     *     {@link DateRangeType }
     * 
     */
    public DateRangeType getValidityDateRange() {
        return validityDateRange;
    }

    /**
     * Sets the value of the validityDateRange property.
     * 
     * @param value
     *     allowed object is
     *     {@link DateRangeType }
     * 
     */
    public void setValidityDateRange(DateRangeType value) {
        this.validityDateRange = value;
    }

    /**
     * Gets the value of the extendedModifiableAttributes property.
     * 
     * @return
     *     possible object is
     *     {@link AttributeListType }
     * 
     */
    public AttributeListType getExtendedModifiableAttributes() {
        return extendedModifiableAttributes;
    }

    /**
     * Sets the value of the extendedModifiableAttributes property.
     * 
     * @param value
     *     allowed object is
     *     {@link AttributeListType }
     * 
     */
    public void setExtendedModifiableAttributes(AttributeListType value) {
        this.extendedModifiableAttributes = value;
    }

}
