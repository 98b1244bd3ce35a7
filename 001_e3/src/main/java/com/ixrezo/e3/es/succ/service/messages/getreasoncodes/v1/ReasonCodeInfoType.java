package com.ixrezo.e3.es.succ.service.messages.getreasoncodes.v1;

import com.ixrezo.e3.es.succ.service.messages.IMessage;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ReasonCodeInfoType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ReasonCodeInfoType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{urn:expedia:e3:es:succ:service:messages:getreasoncodes:v1}ReasonCodeList" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ReasonCodeInfoType", propOrder = {
    "reasonCodeList"
})
public class ReasonCodeInfoType  implements IMessage {

    // Stays null until the getter is first called; unmarshalling fills it through the field. Both
    // a null and an empty list write no ReasonCodeList elements.
    @XmlElement(name = "ReasonCodeList")
    protected List<ReasonCodeListType> reasonCodeList;

    /**
     * Gets the value of the reasonCodeList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the reasonCodeList property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getReasonCodeList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ReasonCodeListType }
     * 
     * 
     */
    public List<ReasonCodeListType> getReasonCodeList() {
        // Created lazily, so the getter never returns null. There is no setter, so callers add to
        // the returned list.
        if (reasonCodeList == null) {
            reasonCodeList = new ArrayList<ReasonCodeListType>();
        }
        return this.reasonCodeList;
    }

}
