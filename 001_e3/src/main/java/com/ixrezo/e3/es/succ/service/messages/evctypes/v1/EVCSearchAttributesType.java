package com.ixrezo.e3.es.succ.service.messages.evctypes.v1;

import com.ixrezo.e3.es.succ.service.messages.IMessage;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Classe Java de EVCSearchAttributesType complex type.
 * 
 * <p>O seguinte fragmento do esquema especifica o conte√∫do esperado contido dentro desta classe.
 * 
 * <pre>
 * &lt;complexType name="EVCSearchAttributesType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="SearchCoreAttributes" type="{}SearchCoreAttributesType" minOccurs="0"/>
 *         &lt;element name="SearchMergedModifiableAttributesInfo" type="{}SearchModifiableAttributesInfoType" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 *  
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EVCSearchAttributesType", propOrder = {
    "searchCoreAttributes",
    "searchMergedModifiableAttributesInfo"
})
public class EVCSearchAttributesType implements IMessage {

    // Both parts of a search are optional, so either field may be null. A null field is left out
    // on output rather than written as an empty element.
    @XmlElement(name = "SearchCoreAttributes")
    protected SearchCoreAttributesType searchCoreAttributes;
    // This uses the search variant of the modifiable attributes, not ModifiableAttributesInfoType,
    // so search values and stored values are separate types.
    @XmlElement(name = "SearchMergedModifiableAttributesInfo")
    protected SearchModifiableAttributesInfoType searchMergedModifiableAttributesInfo;

    /**
     * Obtem o valor da propriedade searchCoreAttributes.
     * 
     * @return
     *     possible object is
     *     {@link SearchCoreAttributesType }
     *     
     */
    public SearchCoreAttributesType getSearchCoreAttributes() {
        return searchCoreAttributes;
    }

    /**
     * Define o valor da propriedade searchCoreAttributes.
     * 
     * @param value
     *     allowed object is
     *     {@link SearchCoreAttributesType }
     *     
     */
    public void setSearchCoreAttributes(SearchCoreAttributesType value) {
        this.searchCoreAttributes = value;
    }

    /**
     * Obtem o valor da propriedade searchMergedModifiableAttributesInfo.
     * 
     * @return
     *     possible object is
     *     {@link SearchModifiableAttributesInfoType }
     *     
     */
    public SearchModifiableAttributesInfoType getSearchMergedModifiableAttributesInfo() {
        return searchMergedModifiableAttributesInfo;
    }

    /**
     * Define o valor da propriedade searchMergedModifiableAttributesInfo.
     * 
     * @param value
     *     allowed object is
     *     {@link SearchModifiableAttributesInfoType }
     *     
     */
    public void setSearchMergedModifiableAttributesInfo(SearchModifiableAttributesInfoType value) {
        this.searchMergedModifiableAttributesInfo = value;
    }

}
