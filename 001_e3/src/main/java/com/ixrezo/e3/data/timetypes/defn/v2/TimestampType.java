package com.ixrezo.e3.data.timetypes.defn.v2;

import com.ixrezo.e3.data.basetypes.defn.v2.UserKeyType;
import com.ixrezo.e3.es.succ.service.messages.IMessage;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * This structure is used to indicate a specific time at which an action has occurred.
 * <p/>
 * <p>
 * Java class for TimestampType complex type.
 * <p/>
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p/>
 * <pre>
 * &lt;complexType name="TimestampType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="DateTime" type="{http://www.w3.org/2001/XMLSchema}dateTime"/>
 *         &lt;element name="UserKey" type="{urn:expedia:e3:data:basetypes:defn:v2}UserKeyType" minOccurs="0"/>
 *         &lt;element name="CommentString" type="{urn:expedia:e3:data:basetypes:defn:v2}CommentStringType" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TimestampType", propOrder = {
        "dateTime",
        "userKey",
        "commentString"
})
public class TimestampType implements IMessage {

    // Required xs:dateTime in this package's namespace. It has no default and stays null until set
    // or unmarshalled.
    @XmlElement(name = "DateTime", required = true)
    protected XMLGregorianCalendar dateTime;
    // This element belongs to the basetypes namespace, not this package's. Without the explicit
    // namespace it would be written and read under the package default and would no longer match.
    @XmlElement(name = "UserKey", namespace = "urn:expedia:e3:data:basetypes:defn:v2")
    protected UserKeyType userKey;
    // Held as a plain String with the same basetypes namespace. No length or format rule from
    // CommentStringType is applied here.
    @XmlElement(name = "CommentString", namespace = "urn:expedia:e3:data:basetypes:defn:v2")
    protected String commentString;

    /**
     * Gets the value of the dateTime property.
     *
     * @return possible object is {@link XMLGregorianCalendar }
     */
    public XMLGregorianCalendar getDateTime() {
        return dateTime;
    }

    /**
     * Sets the value of the dateTime property.
     *
     * @param value allowed object is {@link XMLGregorianCalendar }
     */
    public void setDateTime(XMLGregorianCalendar value) {
        this.dateTime = value;
    }

    /**
     * Gets the value of the userKey property.
     *
     * @return possible object is {@link UserKeyType }
     */
    public UserKeyType getUserKey() {
        return userKey;
    }

    /**
     * Sets the value of the userKey property.
     *
     * @param value allowed object is {@link UserKeyType }
     */
    public void setUserKey(UserKeyType value) {
        this.userKey = value;
    }

    /**
     * Gets the value of the commentString property.
     *
     * @return possible object is {@link String }
     */
    public String getCommentString() {
        return commentString;
    }

    /**
     * Sets the value of the commentString property.
     *
     * @param value allowed object is {@link String }
     */
    public void setCommentString(String value) {
        // Accepts null, and a null value leaves CommentString out of the XML.
        this.commentString = value;
    }

}
