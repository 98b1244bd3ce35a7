package com.ixrezo.e3.data.financetypes.defn.v2;

import com.ixrezo.e3.data.timetypes.defn.v2.DateRangeType;
import com.ixrezo.e3.es.succ.service.messages.IMessage;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Child elements are written in propOrder order. propOrder names Java fields, not element names,
 * so keep it in step with any field rename or JAXB context creation fails.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TaxType", propOrder = {
    "taxKey",
    "taxCategoryCode",
    "taxAuthorityAccountingCode",
    "internalNameString",
    "dateRange",
    "costList"
})
public class TaxType implements IMessage {

    // Optional nested key, null when absent. Its TaxID is a primitive and reads as 0 when missing.
    @XmlElement(name = "TaxKey")
    protected TaxKeyType taxKey;
    @XmlElement(name = "TaxCategoryCode")
    protected String taxCategoryCode;
    @XmlElement(name = "TaxAuthorityAccountingCode")
    protected String taxAuthorityAccountingCode;
    // Qualified with the basetypes namespace rather than the package default. Changing or dropping
    // this namespace changes the element name that is written and expected.
    @XmlElement(name = "InternalNameString", namespace = "urn:expedia:e3:data:basetypes:defn:v2")
    protected String internalNameString;
    // DateRange belongs to the timetypes namespace, unlike the other elements of this type.
    @XmlElement(name = "DateRange", namespace = "urn:expedia:e3:data:timetypes:defn:v2")
    protected DateRangeType dateRange;
    // required only shapes the schema. Unmarshalling without schema validation leaves costList
    // null when the element is missing, so readers of getCostList must allow for null.
    @XmlElement(name = "CostList", required = true)
    protected CostListType costList;

    /**
     * Gets the value of the taxKey property.
     * 
     * @return
     *     possible object is
     *     {@link TaxKeyType }
     *     
     */
    public TaxKeyType getTaxKey() {
        return taxKey;
    }

    /**
     * Sets the value of the taxKey property.
     * 
     * @param value
     *     allowed object is
     *     {@link TaxKeyType }
     *     
     */
    public void setTaxKey(TaxKeyType value) {
        this.taxKey = value;
    }

    /**
     * Gets the value of the taxCategoryCode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTaxCategoryCode() {
        return taxCategoryCode;
    }

    /**
     * Sets the value of the taxCategoryCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTaxCategoryCode(String value) {
        this.taxCategoryCode = value;
    }

    /**
     * Gets the value of the taxAuthorityAccountingCode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTaxAuthorityAccountingCode() {
        return taxAuthorityAccountingCode;
    }

    /**
     * Sets the value of the taxAuthorityAccountingCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTaxAuthorityAccountingCode(String value) {
        this.taxAuthorityAccountingCode = value;
    }

    /**
     * Gets the value of the internalNameString property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getInternalNameString() {
        return internalNameString;
    }

    /**
     * Sets the value of the internalNameString property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setInternalNameString(String value) {
        this.internalNameString = value;
    }

    /**
     * Gets the value of the dateRange property.
     * 
     * @return
     *     possible object is
     *     {@link DateRangeType }
     *     
     */
    public DateRangeType getDateRange() {
        return dateRange;
    }

    /**
     * Sets the value of the dateRange property.
     * 
     * @param value
     *     allowed object is
     *     {@link DateRangeType }
     *     
     */
    public void setDateRange(DateRangeType value) {
        this.dateRange = value;
    }

    /**
     * Gets the value of the costList property.
     * 
     * @return
     *     possible object is
     *     {@link CostListType }
     *     
     */
    public CostListType getCostList() {
        return costList;
    }

    /**
     * Sets the value of the costList property.
     * 
     * @param value
     *     allowed object is
     *     {@link CostListType }
     *     
     */
    public void setCostList(CostListType value) {
        this.costList = value;
    }

}
