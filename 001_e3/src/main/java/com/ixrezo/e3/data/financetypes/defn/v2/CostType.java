package com.ixrezo.e3.data.financetypes.defn.v2;

import com.ixrezo.e3.data.basetypes.defn.v2.ReferenceListType;
import com.ixrezo.e3.es.succ.service.messages.IMessage;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for CostType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="CostType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="MultiplierOrAmount" type="{urn:expedia:e3:data:financetypes:defn:v2}MultiplierOrAmountType" minOccurs="0"/>
 *         &lt;element name="FinanceCategoryCode" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="FinanceApplicationCode" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="FinanceApplicationUnitCount" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/>
 *         &lt;element name="LegacyFinanceKey" type="{urn:expedia:e3:data:financetypes:defn:v2}LegacyFinanceKeyType" minOccurs="0"/>
 *         &lt;element name="ReferenceList" type="{urn:expedia:e3:data:basetypes:defn:v2}ReferenceListType" minOccurs="0" xmlns:baseNamespace2="urn:expedia:e3:data:basetypes:defn:v2"/>
 *         &lt;element name="DescriptionRawText" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0" xmlns:baseNamespace2="urn:expedia:e3:data:basetypes:defn:v2"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CostType", propOrder = { "multiplierOrAmount", "financeCategoryCode", "financeApplicationCode", "financeApplicationUnitCount", "legacyFinanceKey", "referenceList", "descriptionRawText" })
public class CostType implements IMessage
{

    // Optional. When it is null, no MultiplierOrAmount element is written. The order of elements
    // on output comes from propOrder.
    @XmlElement(name = "MultiplierOrAmount")
    protected MultiplierOrAmountType multiplierOrAmount;
    // The category and application codes are required by the schema, but any value, including null
    // or empty, is stored as given.
    @XmlElement(name = "FinanceCategoryCode", required = true)
    protected String                 financeCategoryCode;
    @XmlElement(name = "FinanceApplicationCode", required = true)
    protected String                 financeApplicationCode;
    // Boxed Long so the count can be absent. A null count is left out of the output and stays null
    // when the element is missing.
    @XmlElement(name = "FinanceApplicationUnitCount")
    protected Long                   financeApplicationUnitCount;
    // An optional group of three IDs. Its fields are primitive longs, so once a key is set here
    // all three are written, and any that were unset come out as 0.
    @XmlElement(name = "LegacyFinanceKey")
    protected LegacyFinanceKeyType   legacyFinanceKey;
    // ReferenceList and DescriptionRawText are qualified with the basetypes namespace, unlike the
    // other elements of this type. Input must use that namespace for them to bind, or they are
    // left null.
    @XmlElement(name = "ReferenceList", namespace = "urn:expedia:e3:data:basetypes:defn:v2")
    protected ReferenceListType      referenceList;
    // Free text, stored and written as given.
    @XmlElement(name = "DescriptionRawText", namespace = "urn:expedia:e3:data:basetypes:defn:v2")
    protected String                 descriptionRawText;

    /**
     * Gets the value of the multiplierOrAmount property.
     * 
     * @return possible object is
     *         {@link MultiplierOrAmountType }
     * 
     */
    public MultiplierOrAmountType getMultiplierOrAmount()
    {
        return multiplierOrAmount;
    }

    /**
     * Sets the value of the multiplierOrAmount property.
     * 
     * @param value
     *            allowed object is
     *            {@link MultiplierOrAmountType }
     * 
     */
    public void setMultiplierOrAmount(MultiplierOrAmountType value)
    {
        this.multiplierOrAmount = value;
    }

    /**
     * Gets the value of the financeCategoryCode property.
     * 
     * @return possible object is
     *         {@link String }
     * 
     */
    public String getFinanceCategoryCode()
    {
        return financeCategoryCode;
    }

    /**
     * Sets the value of the financeCategoryCode property.
     * 
     * @param value
     *            allowed object is
     *            {@link String }
     * 
     */
    public void setFinanceCategoryCode(String value)
    {
        this.financeCategoryCode = value;
    }

    /**
     * Gets the value of the financeApplicationCode property.
     * 
     * @return possible object is
     *         {@link String }
     * 
     */
    public String getFinanceApplicationCode()
    {
        return financeApplicationCode;
    }

    /**
     * Sets the value of the financeApplicationCode property.
     * 
     * @param value
     *            allowed object is
     *            {@link String }
     * 
     */
    public void setFinanceApplicationCode(String value)
    {
        this.financeApplicationCode = value;
    }

    /**
     * Gets the value of the financeApplicationUnitCount property.
     * 
     * @return possible object is
     *         {@link Long }
     * 
     */
    public Long getFinanceApplicationUnitCount()
    {
        return financeApplicationUnitCount;
    }

    /**
     * Sets the value of the financeApplicationUnitCount property.
     * 
     * @param value
     *            allowed object is
     *            {@link Long }
     * 
     */
    public void setFinanceApplicationUnitCount(Long value)
    {
        this.financeApplicationUnitCount = value;
    }

    /**
     * Gets the value of the legacyFinanceKey property.
     * 
     * @return possible object is
     *         {@link LegacyFinanceKeyType }
     * 
     */
    public LegacyFinanceKeyType getLegacyFinanceKey()
    {
        return legacyFinanceKey;
    }

    /**
     * Sets the value of the legacyFinanceKey property.
     * 
     * @param value
     *            allowed object is
     *            {@link LegacyFinanceKeyType }
     * 
     */
    public void setLegacyFinanceKey(LegacyFinanceKeyType value)
    {
        this.legacyFinanceKey = value;
    }

    /**
     * Gets the value of the referenceList property.
     * 
     * @return possible object is
     *         {@link ReferenceListType }
     * 
     */
    public ReferenceListType getReferenceList()
    {
        return referenceList;
    }

    /**
     * Sets the value of the referenceList property.
     * 
     * @param value
     *            allowed object is
     *            {@link ReferenceListType }
     * 
     */
    public void setReferenceList(ReferenceListType value)
    {
        this.referenceList = value;
    }

    /**
     * Gets the value of the descriptionRawText property.
     * 
     * @return possible object is
     *         {@link String }
     * 
     */
    public String getDescriptionRawText()
    {
        return descriptionRawText;
    }

    /**
     * Sets the value of the descriptionRawText property.
     * 
     * @param value
     *            allowed object is
     *            {@link String }
     * 
     */
    public void setDescriptionRawText(String value)
    {
        this.descriptionRawText = value;
    }

}
