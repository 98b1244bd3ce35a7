package com.ixrezo.e3.data.messagetypes.defn.v2;

import com.ixrezo.e3.es.succ.service.messages.IMessage;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * All three elements are qualified with the basetypes namespace, not the namespace of this
 * package.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LegacySiteKeyType", propOrder = {
    "tpid",
    "eapid",
    "gpid"
})
public class LegacySiteKeyType implements IMessage {

    // tpid is a primitive long. It is always written, as 0 when never set, and a missing element
    // reads back as 0. EAPID and GPID are Long, so they stay null when absent and are left out on
    // output.
    @XmlElement(name = "TPID", namespace = "urn:expedia:e3:data:basetypes:defn:v2")
    protected long tpid;
    @XmlElement(name = "EAPID", namespace = "urn:expedia:e3:data:basetypes:defn:v2")
    protected Long eapid;
    @XmlElement(name = "GPID", namespace = "urn:expedia:e3:data:basetypes:defn:v2")
    protected Long gpid;
    
    /**
     * Gets the value of the tpid property.
     * 
     */
    public long getTPID() {
        return tpid;
    }

    /**
     * Sets the value of the tpid property.
     * 
     */
    public void setTPID(long value) {
        this.tpid = value;
    }

    /**
     * Gets the value of the eapid property.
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
     * Sets the value of the eapid property.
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
     * Gets the value of the gpid property.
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
     * Sets the value of the gpid property.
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
