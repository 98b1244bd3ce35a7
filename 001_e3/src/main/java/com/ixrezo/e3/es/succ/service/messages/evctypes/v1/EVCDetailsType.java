package com.ixrezo.e3.es.succ.service.messages.evctypes.v1;

import com.ixrezo.e3.es.succ.service.messages.IMessage;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Classe Java de EVCDetailsType complex type.
 * 
 * <p>O seguinte fragmento do esquema especifica o conte√∫do esperado contido dentro desta classe.
 * 
 * <pre>
 * &lt;complexType name="EVCDetailsType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="EVCAttributes" type="{}EVCAttributesType"/>
 *         &lt;element name="ModificationsSummary" type="{}ModificationsSummaryType"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EVCDetailsType", propOrder = {
    "evcAttributes",
    "modificationsSummary"
})
public class EVCDetailsType implements IMessage {

    // Both elements are required by the schema, but nothing here checks that on unmarshal. A
    // missing one leaves its field null, so neither getter can be assumed non-null.
    @XmlElement(name = "EVCAttributes", required = true)
    protected EVCAttributesType evcAttributes;
    @XmlElement(name = "ModificationsSummary", required = true)
    protected ModificationsSummaryType modificationsSummary;

    /**
     * Obtem o valor da propriedade EVCAttributes.
     * 
     * @return
     *     possible object is
     *     {@link EVCAttributesType }
     *     
     */
    public EVCAttributesType getEVCAttributes() {
        // The accessor is named getEVCAttributes while the field is evcAttributes. With FIELD
        // access JAXB binds the field, so the accessor name has no effect on the XML.
        return evcAttributes;
    }

    /**
     * Define o valor da propriedade evcAttributes.
     * 
     * @param value
     *     allowed object is
     *     {@link EVCAttributesType }
     *     
     */
    public void setEVCAttributes(EVCAttributesType value) {
        this.evcAttributes = value;
    }

    /**
     * Obtem o valor da propriedade modificationsSummary.
     * 
     * @return
     *     possible object is
     *     {@link ModificationsSummaryType }
     *     
     */
    public ModificationsSummaryType getModificationsSummary() {
        return modificationsSummary;
    }

    /**
     * Define o valor da propriedade modificationsSummary.
     * 
     * @param value
     *     allowed object is
     *     {@link ModificationsSummaryType }
     *     
     */
    public void setModificationsSummary(ModificationsSummaryType value) {
        this.modificationsSummary = value;
    }

}
