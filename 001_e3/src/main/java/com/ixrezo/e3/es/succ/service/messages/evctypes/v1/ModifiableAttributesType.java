package com.ixrezo.e3.es.succ.service.messages.evctypes.v1;

import com.ixrezo.e3.data.financetypes.defn.v2.CurrencyAmountType;
import com.ixrezo.e3.data.timetypes.defn.v2.DateRangeType;
import com.ixrezo.e3.es.succ.service.messages.IMessage;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Classe Java de ModifiableAttributesType complex type.
 * 
 * <p>O seguinte fragmento do esquema especifica o conte√∫do esperado contido dentro desta classe.
 * 
 * <pre>
 * &lt;complexType name="ModifiableAttributesType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="MCCCode" type="{urn:expedia:e3:data:financetypes:defn:v2}MCCType"/>
 *         &lt;element name="CurrencyAmount" type="{urn:expedia:e3:data:financetypes:defn:v2}CurrencyAmountType"/>
 *         &lt;element name="Tolerance" type="{}Tolerance"/>
 *         &lt;element name="ValidityDateRange" type="{urn:expedia:e3:data:timetypes:defn:v2}DateRangeType"/>
 *         &lt;element name="ExtendedModifiableAttributes" type="{}AttributeList"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 *  
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ModifiableAttributesType", propOrder = {
    "mccCode",
    "currencyAmount",
    "tolerance",
    "validityDateRange",
    "extendedModifiableAttributes"
})
@XmlSeeAlso({
    // Lists the subclass so a JAXB context built from this type also knows
    // ModifiableAttributesInfoType. Without it, a subclass instance held in a field declared as
    // this type cannot be marshalled with its extra elements.
    ModifiableAttributesInfoType.class
})
public class ModifiableAttributesType implements IMessage {

    // All five elements are required by the schema, but nothing here enforces that; unset
    // references stay null and are omitted from output. MCCCode and CurrencyAmount are in the
    // finance-types namespace, and the others take the package default.
    @XmlElement(name = "MCCCode", namespace = "urn:expedia:e3:data:financetypes:defn:v2", required = true)
    protected String mccCode;
    @XmlElement(name = "CurrencyAmount", namespace = "urn:expedia:e3:data:financetypes:defn:v2", required = true)
    protected CurrencyAmountType currencyAmount;
    @XmlElement(name = "Tolerance", required = true)
    protected Tolerance tolerance;
    @XmlElement(name = "ValidityDateRange", required = true)
    protected DateRangeType validityDateRange;
    // The attribute list is held by reference, and the getter hands back that same object, so
    // edits to it change this instance.
    @XmlElement(name = "ExtendedModifiableAttributes", required = true)
    protected AttributeListType extendedModifiableAttributes;

    /**
     * Obtem o valor da propriedade mccCode.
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
     * Define o valor da propriedade mccCode.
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
     * Obtem o valor da propriedade currencyAmount.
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
     * Define o valor da propriedade currencyAmount.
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
     * Obtem o valor da propriedade tolerance.
     * 
     * @return
     *     possible object is
     *     {@link Tolerance }
     *     
     */
    public Tolerance getTolerance() {
        return tolerance;
    }

    /**
     * Define o valor da propriedade tolerance.
     * 
     * @param value
     *     allowed object is
     *     {@link Tolerance }
     *     
     */
    public void setTolerance(Tolerance value) {
        this.tolerance = value;
    }

    /**
     * Obtem o valor da propriedade validityDateRange.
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
     * Define o valor da propriedade validityDateRange.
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
     * Obtem o valor da propriedade extendedModifiableAttributes.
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
     * Define o valor da propriedade extendedModifiableAttributes.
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
