package com.ixrezo.e3.data.basetypes.defn.v2;

import com.ixrezo.e3.es.succ.service.messages.IMessage;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for UserType complex type.
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <b></b>
 * <p>
 * <pre>
 * &lt;complexType name="UserType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{urn:expedia:e3:data:basetypes:defn:v2}UserKey"/>
 *         &lt;element ref="{urn:expedia:e3:data:basetypes:defn:v2}CommentString" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UserType", propOrder = {"userKey", "commentString"})
public class UserType implements IMessage {

    // The schema requires exactly one UserKey, but the field starts null and is dropped on marshal
    // until it is set. Code that reads objects built in code should expect null here.
    @XmlElement(name = "UserKey", required = true)
    protected UserKeyType userKey;
    // This is optional free text. Null omits the element, whereas an empty string still writes an
    // empty CommentString element.
    @XmlElement(name = "CommentString")
    protected String commentString;

    /**
     * Gets the value of the userKey property.
     *
     * @return
     *     possible object is
     *     {@link UserKeyType }
     *
     */
    public UserKeyType getUserKey() {
        return userKey;
    }

    /**
     * Sets the value of the userKey property.
     *
     * @param value
     *     allowed object is
     *     {@link UserKeyType }
     *
     */
    public void setUserKey(UserKeyType value) {
        this.userKey = value;
    }

    /**
     * Gets the value of the commentString property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getCommentString() {
        return commentString;
    }

    /**
     * Sets the value of the commentString property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setCommentString(String value) {
        this.commentString = value;
    }

}
