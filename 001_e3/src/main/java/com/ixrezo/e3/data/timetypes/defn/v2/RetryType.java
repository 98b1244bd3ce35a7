package com.ixrezo.e3.data.timetypes.defn.v2;

import com.ixrezo.e3.es.succ.service.messages.IMessage;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This structure is used to describe when a retry should occur after a failed attempt and how many retries should occur.
 * <p/>
 * <p>
 * Java class for RetryType complex type.
 * <p/>
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p/>
 * <pre>
 * &lt;complexType name="RetryType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="WaitDuration" type="{urn:expedia:e3:data:timetypes:defn:v2}DurationType"/>
 *         &lt;element name="RetryCount" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RetryType", propOrder = {
        "waitDuration",
        "retryCount"
})
public class RetryType implements IMessage {

    // Required, but it has no default and stays null until set or unmarshalled.
    @XmlElement(name = "WaitDuration", required = true)
    protected DurationType waitDuration;
    // Primitive long, so it cannot be absent. It defaults to 0, is always written on marshal, and
    // stays 0 if RetryCount is missing on unmarshal. Nothing here rejects negative values.
    @XmlElement(name = "RetryCount")
    protected long retryCount;

    /**
     * Gets the value of the waitDuration property.
     *
     * @return possible object is {@link DurationType }
     */
    public DurationType getWaitDuration() {
        return waitDuration;
    }

    /**
     * Sets the value of the waitDuration property.
     *
     * @param value allowed object is {@link DurationType }
     */
    public void setWaitDuration(DurationType value) {
        this.waitDuration = value;
    }

    /**
     * Gets the value of the retryCount property.
     */
    public long getRetryCount() {
        return retryCount;
    }

    /**
     * Sets the value of the retryCount property.
     */
    public void setRetryCount(long value) {
        // Any long is accepted, including 0 and negatives.
        this.retryCount = value;
    }

}
