package com.ixrezo.e3.data.financetypes.defn.v2;

import com.ixrezo.e3.es.succ.service.messages.IMessage;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TaxKeyType", propOrder = {
    "taxTableCode",
    "taxID"
})
public class TaxKeyType implements IMessage {

    // Optional; null when absent and then not written.
    @XmlElement(name = "TaxTableCode")
    protected String taxTableCode;
    // This is a primitive long, so a missing TaxID unmarshals as 0 and an unset key still writes a
    // TaxID of 0. Absence and zero cannot be told apart.
    @XmlElement(name = "TaxID")
    protected long taxID;

    /**
     * Gets the value of the taxTableCode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTaxTableCode() {
        return taxTableCode;
    }

    /**
     * Sets the value of the taxTableCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTaxTableCode(String value) {
        this.taxTableCode = value;
    }

    /**
     * Gets the value of the taxID property.
     * 
     */
    public long getTaxID() {
        return taxID;
    }

    /**
     * Sets the value of the taxID property.
     * 
     */
    public void setTaxID(long value) {
        this.taxID = value;
    }

}
