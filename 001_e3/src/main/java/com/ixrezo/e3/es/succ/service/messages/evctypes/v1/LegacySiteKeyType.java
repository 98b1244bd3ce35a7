package com.ixrezo.e3.es.succ.service.messages.evctypes.v1;

import com.ixrezo.e3.es.succ.service.messages.IMessage;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Classe Java de LegacySiteKeyType complex type.
 * 
 * <p>O seguinte fragmento do esquema especifica o conte√∫do esperado contido dentro desta classe.
 * 
 * <pre>
 * &lt;complexType name="LegacySiteKeyType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="TPID" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="EAPID" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/>
 *         &lt;element name="GPID" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 *  
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LegacySiteKeyType", propOrder = {
    "tpid",
    "eapid",
    "gpid"
})
public class LegacySiteKeyType implements IMessage {

    // TPID is required, so it is a primitive long: it reads back as 0 when absent and is always
    // written. EAPID and GPID are optional wrappers, and null leaves them out.
    @XmlElement(name = "TPID")
    protected long tpid;
    @XmlElement(name = "EAPID")
    protected Long eapid;
    @XmlElement(name = "GPID")
    protected Long gpid;

    /**
     * Obtem o valor da propriedade TPID.
     * 
     */
    public long getTPID() {
        return tpid;
    }

    /**
     * Define o valor da propriedade TPID.
     * 
     */
    public void setTPID(long value) {
        // No range is checked. A value of 0 is written as is and cannot be told apart from a
        // missing TPID.
        this.tpid = value;
    }

    /**
     * Obtem o valor da propriedade EAPID.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getEAPID() {
        return eapid;
    }

    /**
     * Define o valor da propriedade EAPID.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setEAPID(Long value) {
        this.eapid = value;
    }

    /**
     * Obtem o valor da propriedade gpid.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getGPID() {
        return gpid;
    }

    /**
     * Define o valor da propriedade gpid.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setGPID(Long value) {
        this.gpid = value;
    }

}
