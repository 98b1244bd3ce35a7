package com.ixrezo.e3.es.succ.service.messages.evctypes.v1;

import com.ixrezo.e3.es.succ.service.messages.IMessage;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Summery of multiple modifications taking place together as for the
 * ModifyEVCAndBillingInfoRS The summary has to be in such a form that it can be
 * displayed together with the current/previous EVC attributes.
 * 
 * 
 * <p>
 * Java class for ModificationsSummaryType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="ModificationsSummaryType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="ModificationSummary" type="{urn:expedia:e3:data:succtypes:defn:v1}ModificationSummaryType" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ModificationsSummaryType", propOrder = { "modificationSummary" })
public class ModificationsSummaryType implements IMessage {

    // No namespace is given, so under the package's qualified form this element is written in the
    // package namespace. The list may hold any number of entries, including none.
    @XmlElement(name = "ModificationSummary")
    protected List<ModificationSummaryType> modificationSummary;

    /**
     * Gets the value of the modificationSummary property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the modificationSummary property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getModificationSummary().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ModificationSummaryType }
     * 
     * @return
     *     possible object is
     *     {@link ModificationSummaryType }
     * 
     */
    public List<ModificationSummaryType> getModificationSummary() {
        // The list is created on first access so callers can add to it directly. The getter
        // therefore never returns null, and an instance whose list was never read or filled
        // marshals with no ModificationSummary elements.
        if (modificationSummary == null) {
            modificationSummary = new ArrayList<ModificationSummaryType>();
        }
        // This is the held list itself, not a copy. There is no setter, so every change goes
        // through this reference.
        return this.modificationSummary;
    }

}
