package com.ixrezo.e3.data.timetypes.defn.v2;

import com.ixrezo.e3.es.succ.service.messages.IMessage;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This structure is used to describe a list of recurring periods of time.
 * <p/>
 * <p>
 * Java class for RecurringPeriodListType complex type.
 * <p/>
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p/>
 * <pre>
 * &lt;complexType name="RecurringPeriodListType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="RecurringPeriod" type="{urn:expedia:e3:data:timetypes:defn:v2}RecurringPeriodType" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RecurringPeriodListType", propOrder = {
        "recurringPeriod"
})
public class RecurringPeriodListType implements IMessage {

    /**
     * <xs:element name="RecurringPeriod" type="RecurringPeriodType" maxOccurs="unbounded"/>
     */
    @XmlElement(name = "RecurringPeriod", required = true)
    protected List<RecurringPeriodType> recurringPeriod;

    /**
     * Gets the value of the recurringPeriod property.
     * <p/>
     * <p/>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the object. This is why there is not a
     * <CODE>set</CODE> method for the recurringPeriod property.
     * <p/>
     * <p/>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getRecurringPeriod().add(newItem);
     * </pre>
     * <p/>
     * <p/>
     * <p/>
     * Objects of the following type(s) are allowed in the list
     * {@link RecurringPeriodType }
     */
    public List<RecurringPeriodType> getRecurringPeriod() {
        // Created on first access, so this never returns null. Unmarshalling fills the field
        // directly through FIELD access, and every caller shares this same live list. An empty
        // list marshals with no RecurringPeriod elements even though the schema requires at least
        // one.
        if (recurringPeriod == null) {
            recurringPeriod = new ArrayList<RecurringPeriodType>();
        }
        return this.recurringPeriod;
    }

}
