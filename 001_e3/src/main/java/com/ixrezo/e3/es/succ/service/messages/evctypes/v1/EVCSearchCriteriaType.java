package com.ixrezo.e3.es.succ.service.messages.evctypes.v1;

import com.ixrezo.e3.es.succ.service.messages.IMessage;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Classe Java de EVCSearchCriteriaType complex type.
 * 
 * <p>O seguinte fragmento do esquema especifica o conte√∫do esperado contido dentro desta classe.
 * 
 * <pre>
 * &lt;complexType name="EVCSearchCriteriaType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="EVCSearchClause" maxOccurs="unbounded">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;sequence>
 *                   &lt;element name="EVCSearchAttributes" type="{}EVCSearchAttributesType"/>
 *                   &lt;element name="SearchOperator" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *                 &lt;/sequence>
 *               &lt;/restriction>
 *             &lt;/complexContent>
 *           &lt;/complexType>
 *         &lt;/element>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 *  
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EVCSearchCriteriaType", propOrder = {
    "evcSearchClause"
})
public class EVCSearchCriteriaType  implements IMessage  {

    // There is no setter. The list returned by getEVCSearchClause is the one JAXB fills and
    // marshals, so callers add, remove and reorder clauses through it. Clauses are written in list
    // order.
    @XmlElement(name = "EVCSearchClause", namespace = "")
    protected List<EVCSearchClause> evcSearchClause;

    /**
     * Gets the value of the evcSearchClause property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the evcSearchClause property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getEVCSearchClause().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link EVCSearchCriteriaType.EVCSearchClause }
     * 
     * 
     */
    public List<EVCSearchClause> getEVCSearchClause() {
        // The list is created on first call, so callers never see null, even on an object read
        // from input with no clauses. An empty list writes no EVCSearchClause at all, although the
        // schema expects at least one.
        if (evcSearchClause == null) {
            evcSearchClause = new ArrayList<EVCSearchClause>();
        }
        return this.evcSearchClause;
    }


    /**
     * <p>Classe Java de anonymous complex type.
     * 
     * <p>O seguinte fragmento do esquema especifica o conte√∫do esperado contido dentro desta classe.
     * 
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;sequence>
     *         &lt;element name="EVCSearchAttributes" type="{}EVCSearchAttributesType"/>
     *         &lt;element name="SearchOperator" type="{http://www.w3.org/2001/XMLSchema}string"/>
     *       &lt;/sequence>
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     * 
     *  
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "evcSearchAttributes",
        "searchOperator"
    })
    public static class EVCSearchClause implements IMessage {

        // EVCSearchClause is nested with an empty type name. It has no schema type of its own and
        // appears only inside EVCSearchCriteriaType.
        @XmlElement(name = "EVCSearchAttributes", required = true)
        protected EVCSearchAttributesType evcSearchAttributes;
        // SearchOperator is free text; no set of allowed operators is checked in this class.
        @XmlElement(name = "SearchOperator", required = true)
        protected String searchOperator;

        /**
         * Obtem o valor da propriedade evcSearchAttributes.
         * 
         * @return
         *     possible object is
         *     {@link EVCSearchAttributesType }
         *     
         */
        public EVCSearchAttributesType getEVCSearchAttributes() {
            return evcSearchAttributes;
        }

        /**
         * Define o valor da propriedade evcSearchAttributes.
         * 
         * @param value
         *     allowed object is
         *     {@link EVCSearchAttributesType }
         *     
         */
        public void setEVCSearchAttributes(EVCSearchAttributesType value) {
            this.evcSearchAttributes = value;
        }

        /**
         * Obtem o valor da propriedade searchOperator.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getSearchOperator() {
            return searchOperator;
        }

        /**
         * Define o valor da propriedade searchOperator.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setSearchOperator(String value) {
            this.searchOperator = value;
        }

    }

}
