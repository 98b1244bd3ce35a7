package com.ixrezo.e3.es.succ.service.messages.evctypes.v1;

import com.ixrezo.e3.data.financetypes.defn.v2.CurrencyAmountType;
import com.ixrezo.e3.es.succ.service.messages.IMessage;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>Classe Java de EVCModificationDetailsType complex type.
 * 
 * <p>O seguinte fragmento do esquema especifica o conte√∫do esperado contido dentro desta classe.
 * 
 * <pre>
 * &lt;complexType name="EVCModificationDetailsType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="EVCModificationID" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="AuditLogID" type="{http://www.w3.org/2001/XMLSchema}nonNegativeInteger"/>
 *         &lt;element name="EVCID" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="EVCModificationType" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="EVCModificationStatus" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="CurrencyAmount" type="{urn:expedia:e3:data:financetypes:defn:v2}CurrencyAmountType"/>
 *         &lt;element name="PriorityRank" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="RetryCount" type="{http://www.w3.org/2001/XMLSchema}nonNegativeInteger"/>
 *         &lt;element name="CreatedDate" type="{http://www.w3.org/2001/XMLSchema}dateTime"/>
 *         &lt;element name="LastUpdatedBy" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="RequestedBy" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="LastUpdatedDate" type="{http://www.w3.org/2001/XMLSchema}dateTime"/>
 *         &lt;element name="ModifiableAttributesInfo" type="{}ModifiableAttributesType"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EVCModificationDetailsType", propOrder = {
    "evcModificationID",
    "auditLogID",
    "evcid",
    "evcModificationType",
    "evcModificationStatus",
    "currencyAmount",
    "priorityRank",
    "retryCount",
    "createdDate",
    "lastUpdatedBy",
    "requestedBy",
    "lastUpdatedDate",
    "modifiableAttributesInfo"
})
public class EVCModificationDetailsType implements IMessage {

    // EVCModificationID and EVCID are primitive longs. An absent element reads back as 0, and both
    // are always written, even when never set, so 0 cannot be told apart from missing.
    @XmlElement(name = "EVCModificationID")
    protected long evcModificationID;
    // AuditLogID and RetryCount use BigInteger to match nonNegativeInteger, which has no upper
    // bound. The Java type still admits negative values and nothing in this class rejects them, so
    // callers keep them at zero or above.
    @XmlElement(name = "AuditLogID")
    @XmlSchemaType(name = "nonNegativeInteger")
    protected BigInteger auditLogID;
    @XmlElement(name = "EVCID")
    protected long evcid;
    @XmlElement(name = "EVCModificationType", required = true)
    protected String evcModificationType;
    @XmlElement(name = "EVCModificationStatus", required = true)
    protected String evcModificationStatus;
    // CurrencyAmount is qualified with the finance-types namespace. An element with the same local
    // name in another namespace is ignored on input, leaving this field null.
    @XmlElement(name = "CurrencyAmount", namespace = "urn:expedia:e3:data:financetypes:defn:v2", required = true)
    protected CurrencyAmountType currencyAmount;
    // PriorityRank is a primitive int fixed to no namespace. Like the ids, it is 0 when absent and
    // is always emitted.
    @XmlElement(name = "PriorityRank", namespace = "")
    protected int priorityRank;
    @XmlElement(name = "RetryCount", required = true)
    @XmlSchemaType(name = "nonNegativeInteger")
    protected BigInteger retryCount;
    // Both timestamps map xs:dateTime, and the printed form depends on which calendar fields are
    // set. A calendar with no time zone is printed without an offset.
    @XmlElement(name = "CreatedDate", required = true)
    protected XMLGregorianCalendar createdDate;
    // LastUpdatedBy and RequestedBy set the namespace to the empty string, so they are written
    // unqualified whatever the package default is.
    @XmlElement(name = "LastUpdatedBy", namespace = "", required = true)
    protected String lastUpdatedBy;
    @XmlElement(name = "RequestedBy", namespace = "", required = true)
    protected String requestedBy;
    @XmlElement(name = "LastUpdatedDate", required = true)
    protected XMLGregorianCalendar lastUpdatedDate;
    // The field holds the Info subtype. Besides the base modifiable attributes, it can carry
    // MerchantName and MCCGroup after them.
    @XmlElement(name = "ModifiableAttributesInfo", required = true)
    protected ModifiableAttributesInfoType modifiableAttributesInfo;

    /**
     * Obtem o valor da propriedade evcModificationID.
     * 
     */
    public long getEVCModificationID() {
        return evcModificationID;
    }

    /**
     * Define o valor da propriedade evcModificationID.
     * 
     */
    public void setEVCModificationID(long value) {
        this.evcModificationID = value;
    }

    /**
     * Obtem o valor da propriedade auditLogID.
     * 
     * @return
     *     possible object is
     *     {@link BigInteger }
     *     
     */
    public BigInteger getAuditLogID() {
        return auditLogID;
    }

    /**
     * Define o valor da propriedade auditLogID.
     * 
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *     
     */
    public void setAuditLogID(BigInteger value) {
        this.auditLogID = value;
    }

    /**
     * Obtem o valor da propriedade evcid.
     * 
     */
    public long getEVCID() {
        return evcid;
    }

    /**
     * Define o valor da propriedade evcid.
     * 
     */
    public void setEVCID(long value) {
        this.evcid = value;
    }

    /**
     * Obtem o valor da propriedade evcModificationType.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getEVCModificationType() {
        return evcModificationType;
    }

    /**
     * Define o valor da propriedade evcModificationType.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setEVCModificationType(String value) {
        this.evcModificationType = value;
    }

    /**
     * Obtem o valor da propriedade evcModificationStatus.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getEVCModificationStatus() {
        return evcModificationStatus;
    }

    /**
     * Define o valor da propriedade evcModificationStatus.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setEVCModificationStatus(String value) {
        this.evcModificationStatus = value;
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
     * Obtem o valor da propriedade priorityRank.
     * 
     */
    public int getPriorityRank() {
        return priorityRank;
    }

    /**
     * Define o valor da propriedade priorityRank.
     * 
     */
    public void setPriorityRank(int value) {
        this.priorityRank = value;
    }

    /**
     * Obtem o valor da propriedade retryCount.
     * 
     * @return
     *     possible object is
     *     {@link BigInteger }
     *     
     */
    public BigInteger getRetryCount() {
        return retryCount;
    }

    /**
     * Define o valor da propriedade retryCount.
     * 
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *     
     */
    public void setRetryCount(BigInteger value) {
        // Replaces the count outright; any increment is the caller's job. For example,
        // getRetryCount().add(BigInteger.ONE) needs a non-null value, and the field is null until
        // set or read in.
        this.retryCount = value;
    }

    /**
     * Obtem o valor da propriedade createdDate.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getCreatedDate() {
        return createdDate;
    }

    /**
     * Define o valor da propriedade createdDate.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setCreatedDate(XMLGregorianCalendar value) {
        this.createdDate = value;
    }

    /**
     * Obtem o valor da propriedade lastUpdatedBy.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLastUpdatedBy() {
        return lastUpdatedBy;
    }

    /**
     * Define o valor da propriedade lastUpdatedBy.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLastUpdatedBy(String value) {
        this.lastUpdatedBy = value;
    }

    /**
     * Obtem o valor da propriedade requestedBy.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRequestedBy() {
        return requestedBy;
    }

    /**
     * Define o valor da propriedade requestedBy.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRequestedBy(String value) {
        this.requestedBy = value;
    }

    /**
     * Obtem o valor da propriedade lastUpdatedDate.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getLastUpdatedDate() {
        return lastUpdatedDate;
    }

    /**
     * Define o valor da propriedade lastUpdatedDate.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setLastUpdatedDate(XMLGregorianCalendar value) {
        this.lastUpdatedDate = value;
    }

    /**
     * Obtem o valor da propriedade modifiableAttributesInfo.
     * 
     * @return
     *     possible object is
     *     {@link ModifiableAttributesInfoType }
     *     
     */
    public ModifiableAttributesInfoType getModifiableAttributesInfo() {
        return modifiableAttributesInfo;
    }

    /**
     * Define o valor da propriedade modifiableAttributesInfo.
     * 
     * @param value
     *     allowed object is
     *     {@link ModifiableAttributesInfoType }
     *     
     */
    public void setModifiableAttributesInfo(ModifiableAttributesInfoType value) {
        this.modifiableAttributesInfo = value;
    }

}
