package com.ixrezo.e3.data.financetypes.defn.v2;

import com.ixrezo.e3.data.basetypes.defn.v2.ReferenceListType;
import com.ixrezo.e3.es.succ.service.messages.IMessage;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Fields are bound directly, so JAXB ignores these accessors. propOrder must list every bound
 * field by its Java name, and it fixes the order of child elements on output. Renaming a field
 * without updating propOrder makes JAXB context creation fail.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PriceType", propOrder = {
    "multiplierOrAmount",
    "financeCategoryCode",
    "financeApplicationCode",
    "financeApplicationUnitCount",
    "legacyFinanceKey",
    "referenceList",
    "descriptionRawText"
})
public class PriceType implements IMessage {

    // Optional element. It is null when absent on input and left out on output.
    @XmlElement(name = "MultiplierOrAmount")
    protected MultiplierOrAmountType multiplierOrAmount;
    // required only marks the element as mandatory in the generated schema. Without a Schema set
    // on the unmarshaller, a missing element is not rejected and the field stays null. The same
    // holds for FinanceApplicationCode below.
    @XmlElement(name = "FinanceCategoryCode", required = true)
    protected String financeCategoryCode;
    @XmlElement(name = "FinanceApplicationCode", required = true)
    protected String financeApplicationCode;
    // This is a Long rather than a long, so an absent count reads back as null instead of 0, and a
    // null count is not written.
    @XmlElement(name = "FinanceApplicationUnitCount")
    protected Long financeApplicationUnitCount;

    @XmlElement(name = "LegacyFinanceKey")
    protected LegacyFinanceKeyType legacyFinanceKey;

    // The explicit namespace overrides the package default. This element and DescriptionRawText
    // are therefore qualified with the basetypes namespace, not the financetypes one. Dropping the
    // attribute would change the element name on the wire.
    @XmlElement(name = "ReferenceList", namespace = "urn:expedia:e3:data:basetypes:defn:v2")
    protected ReferenceListType referenceList;
    @XmlElement(name = "DescriptionRawText", namespace = "urn:expedia:e3:data:basetypes:defn:v2")
    protected String descriptionRawText;

    /**
     * Gets the value of the multiplierOrAmount property.
     * 
     * @return
     *     possible object is
     *     {@link MultiplierOrAmountType }
     *     
     */
    public MultiplierOrAmountType getMultiplierOrAmount() {
        return multiplierOrAmount;
    }

    /**
     * Sets the value of the multiplierOrAmount property.
     * 
     * @param value
     *     allowed object is
     *     {@link MultiplierOrAmountType }
     *     
     */
    public void setMultiplierOrAmount(MultiplierOrAmountType value) {
        this.multiplierOrAmount = value;
    }

    /**
     * Gets the value of the financeCategoryCode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFinanceCategoryCode() {
        return financeCategoryCode;
    }

    /**
     * Sets the value of the financeCategoryCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFinanceCategoryCode(String value) {
        this.financeCategoryCode = value;
    }

    /**
     * Gets the value of the financeApplicationCode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFinanceApplicationCode() {
        return financeApplicationCode;
    }

    /**
     * Sets the value of the financeApplicationCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFinanceApplicationCode(String value) {
        this.financeApplicationCode = value;
    }

    /**
     * Gets the value of the financeApplicationUnitCount property.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getFinanceApplicationUnitCount() {
        return financeApplicationUnitCount;
    }

    /**
     * Sets the value of the financeApplicationUnitCount property.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setFinanceApplicationUnitCount(Long value) {
        this.financeApplicationUnitCount = value;
    }

    /**
     * Gets the value of the legacyFinanceKey property.
     * 
     * @return
     *     possible object is
     *     {@link LegacyFinanceKeyType }
     *     
     */
    public LegacyFinanceKeyType getLegacyFinanceKey() {
        return legacyFinanceKey;
    }

    /**
     * Sets the value of the legacyFinanceKey property.
     * 
     * @param value
     *     allowed object is
     *     {@link LegacyFinanceKeyType }
     *     
     */
    public void setLegacyFinanceKey(LegacyFinanceKeyType value) {
        this.legacyFinanceKey = value;
    }

    /**
     * Gets the value of the referenceList property.
     * 
     * @return
     *     possible object is
     *     {@link ReferenceListType }
     *     
     */
    public ReferenceListType getReferenceList() {
        return referenceList;
    }

    /**
     * Sets the value of the referenceList property.
     * 
     * @param value
     *     allowed object is
     *     {@link ReferenceListType }
     *     
     */
    public void setReferenceList(ReferenceListType value) {
        this.referenceList = value;
    }

    /**
     * Gets the value of the descriptionRawText property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDescriptionRawText() {
        return descriptionRawText;
    }

    /**
     * Sets the value of the descriptionRawText property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDescriptionRawText(String value) {
        this.descriptionRawText = value;
    }

}
