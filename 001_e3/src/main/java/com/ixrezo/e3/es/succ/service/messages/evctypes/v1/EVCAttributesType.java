package com.ixrezo.e3.es.succ.service.messages.evctypes.v1;

import com.ixrezo.e3.es.succ.service.messages.IMessage;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Classe Java de EVCAttributesType complex type.
 * 
 * <p>O seguinte fragmento do esquema especifica o conte√∫do esperado contido dentro desta classe.
 * 
 * <pre>
 * &lt;complexType name="EVCAttributesType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="CoreAttributes" type="{}CoreAttributesType" minOccurs="0"/>
 *         &lt;element name="MergedModifiableAttributesInfo" type="{}ModifiableAttributesInfoType" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 *  
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EVCAttributesType", propOrder = {
    "coreAttributes",
    "mergedModifiableAttributesInfo"
})
public class EVCAttributesType implements IMessage {

    // Both elements are optional in the schema, so either field may be null after unmarshalling. A
    // null field is left out of the output. No namespace is fixed here, so the package default
    // applies.
    @XmlElement(name = "CoreAttributes")
    protected CoreAttributesType coreAttributes;
    // The merged attributes use the Info subtype. It carries the base modifiable attributes,
    // followed by MerchantName and MCCGroup.
    @XmlElement(name = "MergedModifiableAttributesInfo")
    protected ModifiableAttributesInfoType mergedModifiableAttributesInfo;

    /**
     * Obtem o valor da propriedade coreAttributes.
     * 
     * @return
     *     possible object is
     *     {@link CoreAttributesType }
     *     
     */
    public CoreAttributesType getCoreAttributes() {
        return coreAttributes;
    }

    /**
     * Define o valor da propriedade coreAttributes.
     * 
     * @param value
     *     allowed object is
     *     {@link CoreAttributesType }
     *     
     */
    public void setCoreAttributes(CoreAttributesType value) {
        this.coreAttributes = value;
    }

    /**
     * Obtem o valor da propriedade mergedModifiableAttributesInfo.
     * 
     * @return
     *     possible object is
     *     {@link ModifiableAttributesInfoType }
     *     
     */
    public ModifiableAttributesInfoType getMergedModifiableAttributesInfo() {
        return mergedModifiableAttributesInfo;
    }

    /**
     * Define o valor da propriedade mergedModifiableAttributesInfo.
     * 
     * @param value
     *     allowed object is
     *     {@link ModifiableAttributesInfoType }
     *     
     */
    public void setMergedModifiableAttributesInfo(ModifiableAttributesInfoType value) {
        this.mergedModifiableAttributesInfo = value;
    }

}
