package com.ixrezo.e3.es.succ.service.messages.evctypes.v1;

import com.ixrezo.e3.data.financetypes.defn.v2.CurrencyAmountType;
import com.ixrezo.e3.data.timetypes.defn.v2.DateRangeType;
import com.ixrezo.e3.es.succ.service.messages.IMessage;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>Classe Java de EVCSummaryType complex type.
 * 
 * <p>O seguinte fragmento do esquema especifica o conte√∫do esperado contido dentro desta classe.
 * 
 * <pre>
 * &lt;complexType name="EVCSummaryType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="EVCID" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/>
 *         &lt;element name="CreditCardNumberEncrypted" type="{urn:expedia:e3:data:financetypes:defn:v2}String20" minOccurs="0"/>
 *         &lt;element name="LastFourDigits" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="ExpirationDate" type="{urn:expedia:e3:data:financetypes:defn:v2}YearMonth" minOccurs="0"/>
 *         &lt;element name="MerchantName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="CurrencyAmount" type="{urn:expedia:e3:data:financetypes:defn:v2}CurrencyAmountType" minOccurs="0"/>
 *         &lt;element name="ValidityDateRange" type="{urn:expedia:e3:data:timetypes:defn:v2}DateRangeType" minOccurs="0"/>
 *         &lt;element name="MCCGroup" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="MCCCode" type="{urn:expedia:e3:data:financetypes:defn:v2}MCCCode" minOccurs="0"/>
 *         &lt;element name="SharedCardBool" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         &lt;element name="EVCModifiableAttributesSummary" type="{}AttributeList" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 *  
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EVCSummaryType", propOrder = {
    "evcid",
    "creditCardNumberEncrypted",
    "lastFourDigits",
    "expirationDate",
    "merchantName",
    "currencyAmount",
    "validityDateRange",
    "mccGroup",
    "mccCode",
    "sharedCardBool",
    "evcModifiableAttributesSummary"
})
public class EVCSummaryType implements IMessage {

    // Every element is optional, hence wrapper types such as Long and Boolean. Null means the
    // element was absent on input, and it is omitted on output.
    @XmlElement(name = "EVCID")
    protected Long evcid;
    // The encrypted number, ExpirationDate, CurrencyAmount and MCCCode are in the finance-types
    // namespace, while the rest use the package default. Input elements whose namespace does not
    // match are dropped without error, leaving the field null.
    @XmlElement(name = "CreditCardNumberEncrypted", namespace = "urn:expedia:e3:data:financetypes:defn:v2")
    protected String creditCardNumberEncrypted;
    // LastFourDigits is a plain string; its length and digit content are not checked here.
    @XmlElement(name = "LastFourDigits")
    protected String lastFourDigits;
    // The printed form depends on which calendar fields are set. Which ones to fill is set by the
    // finance-types YearMonth type, not by anything in this class.
    @XmlElement(name = "ExpirationDate", namespace = "urn:expedia:e3:data:financetypes:defn:v2")
    protected XMLGregorianCalendar expirationDate;
    @XmlElement(name = "MerchantName")
    protected String merchantName;
    @XmlElement(name = "CurrencyAmount", namespace = "urn:expedia:e3:data:financetypes:defn:v2")
    protected CurrencyAmountType currencyAmount;
    @XmlElement(name = "ValidityDateRange")
    protected DateRangeType validityDateRange;
    @XmlElement(name = "MCCGroup")
    protected String mccGroup;
    // The schema type is MCCCode here but MCCType in ModifiableAttributesType. Both bind to
    // String, so values pass between the two classes unchanged.
    @XmlElement(name = "MCCCode", namespace = "urn:expedia:e3:data:financetypes:defn:v2")
    protected String mccCode;
    @XmlElement(name = "SharedCardBool")
    protected Boolean sharedCardBool;
    // This element is fixed to no namespace, whatever the package default is.
    @XmlElement(name = "EVCModifiableAttributesSummary", namespace = "")
    protected AttributeListType evcModifiableAttributesSummary;

    /**
     * Obtem o valor da propriedade evcid.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getEVCID() {
        return evcid;
    }

    /**
     * Define o valor da propriedade evcid.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setEVCID(Long value) {
        this.evcid = value;
    }

    /**
     * Obtem o valor da propriedade creditCardNumberEncrypted.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCreditCardNumberEncrypted() {
        return creditCardNumberEncrypted;
    }

    /**
     * Define o valor da propriedade creditCardNumberEncrypted.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCreditCardNumberEncrypted(String value) {
        this.creditCardNumberEncrypted = value;
    }

    /**
     * Obtem o valor da propriedade lastFourDigits.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLastFourDigits() {
        return lastFourDigits;
    }

    /**
     * Define o valor da propriedade lastFourDigits.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLastFourDigits(String value) {
        this.lastFourDigits = value;
    }

    /**
     * Obtem o valor da propriedade expirationDate.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getExpirationDate() {
        // Returns the stored calendar itself, so changing it changes this summary.
        return expirationDate;
    }

    /**
     * Define o valor da propriedade expirationDate.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setExpirationDate(XMLGregorianCalendar value) {
        this.expirationDate = value;
    }

    /**
     * Obtem o valor da propriedade merchantName.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMerchantName() {
        return merchantName;
    }

    /**
     * Define o valor da propriedade merchantName.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMerchantName(String value) {
        this.merchantName = value;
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
     * Obtem o valor da propriedade mccGroup.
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
     * Define o valor da propriedade mccGroup.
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
     * Obtem o valor da propriedade sharedCardBool.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isSharedCardBool() {
        // Returns the Boolean as stored. It is null when the element was absent, so unboxing it
        // into a boolean throws NullPointerException.
        return sharedCardBool;
    }

    /**
     * Define o valor da propriedade sharedCardBool.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setSharedCardBool(Boolean value) {
        this.sharedCardBool = value;
    }

    /**
     * Obtem o valor da propriedade evcModifiableAttributesSummary.
     * 
     * @return
     *     possible object is
     *     {@link AttributeListType }
     *     
     */
    public AttributeListType getEVCModifiableAttributesSummary() {
        return evcModifiableAttributesSummary;
    }

    /**
     * Define o valor da propriedade evcModifiableAttributesSummary.
     * 
     * @param value
     *     allowed object is
     *     {@link AttributeListType }
     *     
     */
    public void setEVCModifiableAttributesSummary(AttributeListType value) {
        this.evcModifiableAttributesSummary = value;
    }

}
