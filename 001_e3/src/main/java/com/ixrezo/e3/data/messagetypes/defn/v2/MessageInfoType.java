package com.ixrezo.e3.data.messagetypes.defn.v2;

import com.ixrezo.e3.es.succ.service.messages.IMessage;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * Only DebugTraceBoolean is a child element. The other three fields are XML attributes, which
 * propOrder does not list.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MessageInfoType", propOrder = {
    "debugTraceBoolean"
})
public class MessageInfoType implements IMessage {

    // This is a Boolean, not a boolean, so null means the element was absent, and a null value is
    // not written.
    @XmlElement(name = "DebugTraceBoolean", namespace = "urn:expedia:e3:data:basetypes:defn:v2")
    protected Boolean debugTraceBoolean;
    // A namespaced attribute is always written with a prefix. CreateDateTime uses the timetypes
    // namespace, while the two below use messagetypes. required marks the schema only and is not
    // checked on unmarshal without validation.
    @XmlAttribute(name = "CreateDateTime", namespace = "urn:expedia:e3:data:timetypes:defn:v2", required = true)
    protected XMLGregorianCalendar createDateTime;
    @XmlAttribute(name = "MessageNameString", namespace = "urn:expedia:e3:data:messagetypes:defn:v2", required = true)
    protected String messageNameString;
    @XmlAttribute(name = "MessageVersion", namespace = "urn:expedia:e3:data:messagetypes:defn:v2", required = true)
    protected String messageVersion;
    
    
    /**
     * Gets the value of the debugTraceBoolean property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isDebugTraceBoolean() {
        // May return null. Unboxing it directly in a condition throws NullPointerException, so
        // compare against Boolean.TRUE instead.
        return debugTraceBoolean;
    }

    /**
     * Sets the value of the debugTraceBoolean property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setDebugTraceBoolean(Boolean value) {
        this.debugTraceBoolean = value;
    }

    /**
     * Gets the value of the createDateTime property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getCreateDateTime() {
        return createDateTime;
    }

    /**
     * Sets the value of the createDateTime property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setCreateDateTime(XMLGregorianCalendar value) {
        this.createDateTime = value;
    }

    /**
     * Gets the value of the messageNameString property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMessageNameString() {
        return messageNameString;
    }

    /**
     * Sets the value of the messageNameString property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMessageNameString(String value) {
        this.messageNameString = value;
    }

    /**
     * Gets the value of the messageVersion property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMessageVersion() {
        return messageVersion;
    }

    /**
     * Sets the value of the messageVersion property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMessageVersion(String value) {
        this.messageVersion = value;
    }
    
}
