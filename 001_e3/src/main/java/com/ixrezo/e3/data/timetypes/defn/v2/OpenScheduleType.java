package com.ixrezo.e3.data.timetypes.defn.v2;

import com.ixrezo.e3.es.succ.service.messages.IMessage;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This type defines a normal and/or override recurring schedule.
 * <p/>
 * <p/>
 * Java class for OpenScheduleType complex type.
 * <p/>
 * <p/>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p/>
 * <p/>
 * <pre>
 * &lt;complexType name="OpenScheduleType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="NormalRecurringPeriodList" type="{urn:expedia:e3:data:timetypes:defn:v2}RecurringPeriodListType"/>
 *         &lt;element name="OverrideRecurringPeriodList" type="{urn:expedia:e3:data:timetypes:defn:v2}RecurringPeriodListType" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OpenScheduleType", propOrder = {
        "normalRecurringPeriodList",
        "overrideRecurringPeriodList"
})
public class OpenScheduleType implements IMessage {

    // The only required member. It has no lazy default, so it stays null until set or
    // unmarshalled, and callers must check it for null.
    @XmlElement(name = "NormalRecurringPeriodList", required = true)
    protected RecurringPeriodListType normalRecurringPeriodList;

    // Optional. Null means no override list and omits the element on marshal.
    @XmlElement(name = "OverrideRecurringPeriodList")
    protected RecurringPeriodListType overrideRecurringPeriodList;

    /**
     * Gets the value of the normalRecurringPeriodList property.
     *
     * @return possible object is {@link RecurringPeriodListType }
     */
    public RecurringPeriodListType getNormalRecurringPeriodList() {
        // May return null. Unlike the list getters, it does not create an instance.
        return normalRecurringPeriodList;
    }

    /**
     * Sets the value of the normalRecurringPeriodList property.
     *
     * @param value allowed object is {@link RecurringPeriodListType }
     */
    public void setNormalRecurringPeriodList(RecurringPeriodListType value) {
        this.normalRecurringPeriodList = value;
    }

    /**
     * Gets the value of the overrideRecurringPeriodList property.
     *
     * @return possible object is {@link RecurringPeriodListType }
     */
    public RecurringPeriodListType getOverrideRecurringPeriodList() {
        // Null when no override is present. Callers must treat null as "no override" rather than
        // as an empty list.
        return overrideRecurringPeriodList;
    }

    /**
     * Sets the value of the overrideRecurringPeriodList property.
     *
     * @param value allowed object is {@link RecurringPeriodListType }
     */
    public void setOverrideRecurringPeriodList(RecurringPeriodListType value) {
        this.overrideRecurringPeriodList = value;
    }

}
