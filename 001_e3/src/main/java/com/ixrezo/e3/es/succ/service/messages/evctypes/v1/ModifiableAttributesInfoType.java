package com.ixrezo.e3.es.succ.service.messages.evctypes.v1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Classe Java de ModifiableAttributesInfoType complex type.
 * 
 * <p>O seguinte fragmento do esquema especifica o conte√∫do esperado contido dentro desta classe.
 * 
 * <pre>
 * &lt;complexType name="ModifiableAttributesInfoType">
 *   &lt;complexContent>
 *     &lt;extension base="{}ModifiableAttributesType">
 *       &lt;sequence>
 *         &lt;element name="MerchantName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="MCCGroup" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 *  
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ModifiableAttributesInfoType", propOrder = {
    "merchantName",
    "mccGroup"
})
public class ModifiableAttributesInfoType
    extends ModifiableAttributesType
{

    // As an extension, the inherited base elements are written first, then MerchantName and
    // MCCGroup. propOrder here lists only these two fields, and IMessage comes through the base
    // class. Both are optional, so null leaves them out.
    @XmlElement(name = "MerchantName")
    protected String merchantName;
    @XmlElement(name = "MCCGroup")
    protected String mccGroup;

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

}
