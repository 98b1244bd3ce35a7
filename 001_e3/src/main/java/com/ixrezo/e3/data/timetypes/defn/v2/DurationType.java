package com.ixrezo.e3.data.timetypes.defn.v2;

import com.ixrezo.e3.es.succ.service.messages.IMessage;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This structure is used to specify the duration of a time period.
 * <p/>
 * <p>
 * Java class for DurationType complex type.
 * <p/>
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p/>
 * <pre>
 * &lt;complexType name="DurationType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="MinDurationCount" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/>
 *         &lt;element name="MaxDurationCount" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;attribute name="TimeUnit" use="required" type="{urn:expedia:e3:data:timetypes:defn:v2}TimeUnitCodeType" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DurationType", propOrder = {
        "minDurationCount",
        "maxDurationCount"
})
public class DurationType implements IMessage {

    // Long rather than long so that null can mean absent. A null count is omitted on marshal,
    // while a primitive would always write 0.
    @XmlElement(name = "MinDurationCount")
    protected Long minDurationCount;
    // No check that this is at least minDurationCount. Both counts may be null together.
    @XmlElement(name = "MaxDurationCount")
    protected Long maxDurationCount;
    // The package default qualifies elements only, so this attribute needs its namespace set here
    // to be written prefixed. It is held as a plain String and not checked against
    // TimeUnitCodeType.
    @XmlAttribute(name = "TimeUnit", namespace = "urn:expedia:e3:data:timetypes:defn:v2", required = true)
    protected String timeUnit;

    /**
     * Gets the value of the minDurationCount property.
     *
     * @return possible object is {@link Long }
     */
    public Long getMinDurationCount() {
        return minDurationCount;
    }

    /**
     * Sets the value of the minDurationCount property.
     *
     * @param value allowed object is {@link Long }
     */
    public void setMinDurationCount(Long value) {
        this.minDurationCount = value;
    }

    /**
     * Gets the value of the maxDurationCount property.
     *
     * @return possible object is {@link Long }
     */
    public Long getMaxDurationCount() {
        return maxDurationCount;
    }

    /**
     * Sets the value of the maxDurationCount property.
     *
     * @param value allowed object is {@link Long }
     */
    public void setMaxDurationCount(Long value) {
        this.maxDurationCount = value;
    }

    /**
     * Gets the value of the timeUnit property.
     *
     * @return possible object is {@link String }
     */
    public String getTimeUnit() {
        return timeUnit;
    }

    /**
     * Sets the value of the timeUnit property.
     *
     * @param value allowed object is {@link String }
     */
    public void setTimeUnit(String value) {
        // Accepts null even though the attribute is marked required.
        this.timeUnit = value;
    }

}
