package com.ixrezo.e3.es.succ.service.messages.evctypes.v1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ResponseInfoType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ResponseInfoType">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:expedia:e3:es:succ:service:messages:evctypes:v1}RequestInfoType">
 *       &lt;sequence>
 *         &lt;element name="ResponderID" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="ResponseStatusInfo" type="{urn:expedia:e3:es:succ:service:messages:evctypes:v1}ResponseStatusInfoType"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ResponseInfoType", propOrder = { "responderID",
        "responseStatusInfo" })
public class ResponseInfoType extends RequestInfoType {

    // JAXB writes the inherited RequestID, RequestAttemptID and RequestorID first, then these two
    // in propOrder. ResponderID is unqualified like the base elements.
    @XmlElement(name = "ResponderID", namespace = "", required = true)
    protected String responderID;
    // No namespace is given, so unlike ResponderID this element is written in the package
    // namespace, while its own children are unqualified. IMessage comes through RequestInfoType.
    @XmlElement(name = "ResponseStatusInfo", required = true)
    protected ResponseStatusInfoType responseStatusInfo;

    /**
     * Gets the value of the responderID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     * 
     */
    public String getResponderID() {
        return responderID;
    }

    /**
     * Sets the value of the responderID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     * 
     */
    public void setResponderID(String value) {
        this.responderID = value;
    }

    /**
     * Gets the value of the responseStatusInfo property.
     * 
     * @return
     *     possible object is
     *     {@link ResponseStatusInfoType }
     * 
     */
    public ResponseStatusInfoType getResponseStatusInfo() {
        return responseStatusInfo;
    }

    /**
     * Sets the value of the responseStatusInfo property.
     * 
     * @param value
     *     allowed object is
     *     {@link ResponseStatusInfoType }
     * 
     */
    public void setResponseStatusInfo(ResponseStatusInfoType value) {
        this.responseStatusInfo = value;
    }

}
