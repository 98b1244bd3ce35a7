package com.ixrezo.e3.data.messagetypes.defn.v2;

import com.ixrezo.e3.data.basetypes.defn.v2.FieldKeyListType;
import com.ixrezo.e3.data.basetypes.defn.v2.RawParamListType;
import com.ixrezo.e3.es.succ.service.messages.IMessage;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Bound by field, so JAXB ignores the accessors. propOrder fixes the order of child elements and
 * must name each bound field exactly.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ErrorType", propOrder = {
    "errorCategoryCode",
    "errorCode",
    "fieldKeyList",
    "rawParamList",
    "descriptionRawText"
})
public class ErrorType implements IMessage {

    // Both codes are required in the schema. Unmarshalling without validation does not reject
    // their absence, so either may be null.
    @XmlElement(name = "ErrorCategoryCode", required = true)
    protected String errorCategoryCode;
    @XmlElement(name = "ErrorCode", required = true)
    protected String errorCode;
    // This list, RawParamList and DescriptionRawText belong to the basetypes namespace. The two
    // codes above take the package default namespace instead. Changing either side changes the
    // element names that are written and accepted.
    @XmlElement(name = "FieldKeyList", namespace = "urn:expedia:e3:data:basetypes:defn:v2")
    protected FieldKeyListType fieldKeyList;
    @XmlElement(name = "RawParamList", namespace = "urn:expedia:e3:data:basetypes:defn:v2")
    protected RawParamListType rawParamList;
    @XmlElement(name = "DescriptionRawText", namespace = "urn:expedia:e3:data:basetypes:defn:v2")
    protected String descriptionRawText;
    
    /**
     * Gets the value of the errorCategoryCode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getErrorCategoryCode() {
        return errorCategoryCode;
    }

    /**
     * Sets the value of the errorCategoryCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setErrorCategoryCode(String value) {
        this.errorCategoryCode = value;
    }

    /**
     * Gets the value of the errorCode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getErrorCode() {
        return errorCode;
    }

    /**
     * Sets the value of the errorCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setErrorCode(String value) {
        this.errorCode = value;
    }

    /**
     * Gets the value of the fieldKeyList property.
     * 
     * @return
     *     possible object is
     *     {@link FieldKeyListType }
     *     
     */
    public FieldKeyListType getFieldKeyList() {
        return fieldKeyList;
    }

    /**
     * Sets the value of the fieldKeyList property.
     * 
     * @param value
     *     allowed object is
     *     {@link FieldKeyListType }
     *     
     */
    public void setFieldKeyList(FieldKeyListType value) {
        this.fieldKeyList = value;
    }

    /**
     * Gets the value of the rawParamList property.
     * 
     * @return
     *     possible object is
     *     {@link RawParamListType }
     *     
     */
    public RawParamListType getRawParamList() {
        return rawParamList;
    }

    /**
     * Sets the value of the rawParamList property.
     * 
     * @param value
     *     allowed object is
     *     {@link RawParamListType }
     *     
     */
    public void setRawParamList(RawParamListType value) {
        this.rawParamList = value;
    }

    /**
     * Gets the value of the descriptionRawText property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDescriptionRawText() {
        return descriptionRawText;
    }

    /**
     * Sets the value of the descriptionRawText property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDescriptionRawText(String value) {
        this.descriptionRawText = value;
    }

}
