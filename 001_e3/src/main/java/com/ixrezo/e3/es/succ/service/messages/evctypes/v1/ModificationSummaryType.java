package com.ixrezo.e3.es.succ.service.messages.evctypes.v1;

import com.ixrezo.e3.es.succ.service.messages.IMessage;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>Classe Java de ModificationSummaryType complex type.
 * 
 * <p>O seguinte fragmento do esquema especifica o conte√∫do esperado contido dentro desta classe.
 * 
 * <pre>
 * &lt;complexType name="ModificationSummaryType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="EVCModificationID" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/>
 *         &lt;element name="AuditLogID" type="{http://www.w3.org/2001/XMLSchema}nonNegativeInteger" minOccurs="0"/>
 *         &lt;element name="EVCModificationType" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="EVCModificationStatus" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="RetryCount" type="{http://www.w3.org/2001/XMLSchema}nonNegativeInteger" minOccurs="0"/>
 *         &lt;element name="CreatedDate" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/>
 *         &lt;element name="LastUpdatedDate" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 *  
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ModificationSummaryType", propOrder = {
    "evcModificationID",
    "auditLogID",
    "evcModificationType",
    "evcModificationStatus",
    "retryCount",
    "createdDate",
    "lastUpdatedDate"
})
public class ModificationSummaryType implements IMessage {

    // Every element is optional, so ids use Long rather than long. Null means absent and is
    // omitted on output, unlike the primitive ids in EVCModificationDetailsType, which default to
    // 0.
    @XmlElement(name = "EVCModificationID")
    protected Long evcModificationID;
    // nonNegativeInteger maps to BigInteger, which has no upper bound and also admits negative
    // values. Nothing here rejects negatives, so callers keep AuditLogID and RetryCount at zero or
    // above.
    @XmlElement(name = "AuditLogID")
    @XmlSchemaType(name = "nonNegativeInteger")
    protected BigInteger auditLogID;
    // Type and status are plain strings; no set of allowed values is checked in this class.
    @XmlElement(name = "EVCModificationType")
    protected String evcModificationType;
    @XmlElement(name = "EVCModificationStatus")
    protected String evcModificationStatus;
    @XmlElement(name = "RetryCount")
    @XmlSchemaType(name = "nonNegativeInteger")
    protected BigInteger retryCount;
    // Timestamps keep whatever calendar fields were set, and with no time zone set they print
    // without an offset. Getters return the stored calendar, so changing it changes this summary.
    @XmlElement(name = "CreatedDate")
    protected XMLGregorianCalendar createdDate;
    @XmlElement(name = "LastUpdatedDate")
    protected XMLGregorianCalendar lastUpdatedDate;

    /**
     * Obtem o valor da propriedade evcModificationID.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getEVCModificationID() {
        return evcModificationID;
    }

    /**
     * Define o valor da propriedade evcModificationID.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setEVCModificationID(Long value) {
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
        // Replaces the count outright. To add one to a stored count, use
        // getRetryCount().add(BigInteger.ONE), which needs a non-null value first.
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

}
