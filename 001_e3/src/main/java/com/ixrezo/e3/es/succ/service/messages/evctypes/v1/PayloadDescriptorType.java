package com.ixrezo.e3.es.succ.service.messages.evctypes.v1;

import com.ixrezo.e3.es.succ.service.messages.IMessage;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * For the required Name the valid values are: "Request" or "Response". The
 * Version is Needed to determine which versions of requests are acceptable and
 * version of response that will be provided.
 * 
 * 
 * <p>
 * Java class for PayloadDescriptorType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="PayloadDescriptorType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Name" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="Version" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PayloadDescriptorType", propOrder = { "name", "version" })
public class PayloadDescriptorType implements IMessage {

    // An empty namespace writes Name unqualified, overriding the package default. required=true
    // only shapes the schema; setName still accepts null.
    @XmlElement(name = "Name", namespace = "", required = true)
    protected String name;
    // Version is a primitive int, so it is always written. When the element is absent on input it
    // stays 0, and a missing version cannot be told apart from version 0.
    @XmlElement(name = "Version", namespace = "")
    protected int version;

    /**
     * Gets the value of the name property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     * 
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     * 
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Gets the value of the version property.
     * 
     */
    public int getVersion() {
        return version;
    }

    /**
     * Sets the value of the version property.
     * 
     */
    public void setVersion(int value) {
        this.version = value;
    }

}
