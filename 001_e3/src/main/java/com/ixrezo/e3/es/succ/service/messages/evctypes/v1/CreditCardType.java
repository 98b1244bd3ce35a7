package com.ixrezo.e3.es.succ.service.messages.evctypes.v1;

import com.ixrezo.e3.data.placetypes.defn.v2.AddressType;
import com.ixrezo.e3.es.succ.service.messages.IMessage;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>Classe Java de CreditCardType complex type.
 * 
 * <p>O seguinte fragmento do esquema especifica o conte√∫do esperado contido dentro desta classe.
 * 
 * <pre>
 * &lt;complexType name="CreditCardType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="HolderName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="Address" type="{urn:expedia:e3:data:placetypes:defn:v2}AddressType"/>
 *         &lt;element name="Type" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="Number" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="ExpirationDate" type="{http://www.w3.org/2001/XMLSchema}date"/>
 *         &lt;element name="SecurityCode" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CreditCardType", propOrder = {
		"holderName", "address", "type", "number", "expirationDate", "securityCode"
})

public class CreditCardType implements IMessage{
	
	// With FIELD access JAXB binds these fields directly, so the accessors below play no part in
	// the XML. Output order follows propOrder, which must name every field exactly. Renaming a
	// field without updating propOrder makes JAXB context creation fail.
	@XmlElement(name = "HolderName", namespace = "", required = true)
	protected String holderName;
	// Address alone is qualified with the place-types namespace. An incoming Address in any other
	// namespace is skipped, and the field stays null.
	@XmlElement(name = "Address", namespace = "urn:expedia:e3:data:placetypes:defn:v2", required = true)
	protected AddressType address;
	@XmlElement(name = "Type", namespace = "", required = true)
	protected String type;
	@XmlElement(name = "Number", namespace = "", required = true)
	protected String number;
	// With no @XmlSchemaType here, the printed form follows whichever calendar fields are set.
	// Leave the time fields undefined to get a plain date.
	@XmlElement(name = "ExpirationDate", namespace = "", required = true)
	protected XMLGregorianCalendar expirationDate;
	// required = true shapes the generated schema only. If no schema is set on the unmarshaller, a
	// missing element leaves its field null.
	@XmlElement(name = "SecurityCode", namespace = "", required = true)
	protected String securityCode;
	
	/**
     * Obtem o valor da propriedade holderName.
     * 
     * @return
     */
	public String getHolderName() {
		return holderName;
	}
	
	/**
     * Define o valor da propriedade holderName.
     * 
     * @param value
     *     Verifique a documentacao em ingles sera o mesmo
     * 
     */
	public void setHolderName(String value) {
		this.holderName = value;
	}
	
	 /**
     * Obtem o valor da propriedade address.
     * 
     * @return
     */
	public AddressType getAddress() {
		return address;
	}
	
	/**
     * Define o valor da propriedade address.
     * 
     * @param value
     *     Verifique a documentacao em ingles sera o mesmo
     * 
     */
	public void setAddress(AddressType value) {
		this.address = value;
	}
	
	 /**
     * Obtem o valor da propriedade type.
     * 
     * @return
     */
	public String getType() {
		return type;
	}
	
	/**
     * Define o valor da propriedade type.
     * 
     * @param value
     *     Verifique a documentacao em ingles sera o mesmo
     * 
     */
	public void setType(String value) {
		this.type = value;
	}
	
	 /**
     * Obtem o valor da propriedade number.
     * 
     * @return
     */
	public String getNumber() {
		return number;
	}
	
	/**
     * Define o valor da propriedade number.
     * 
     * @param value
     *     Verifique a documentacao em ingles sera o mesmo
     * 
     */
	public void setNumber(String value) {
		this.number = value;
	}
	
	 /**
     * Obtem o valor da propriedade expirationDate.
     * 
     * @return
     */
	public XMLGregorianCalendar getExpirationDate() {
		// Returns the stored calendar itself, not a copy, so changing it changes this card.
		return expirationDate;
	}
	
	/**
     * Define o valor da propriedade expirationDate.
     * 
     * @param value
     *     Verifique a documentacao em ingles sera o mesmo
     * 
     */
	public void setExpirationDate(XMLGregorianCalendar value) {
		this.expirationDate = value;
	}
	
	 /**
     * Obtem o valor da propriedade securityCode.
     * 
     * @return
     */
	public String getSecurityCode() {
		return securityCode;
	}
	
	/**
     * Define o valor da propriedade securityCode.
     * 
     * @param value
     *     Verifique a documentacao em ingles sera o mesmo
     * 
     */
	public void setSecurityCode(String value) {
		this.securityCode = value;
	}
}
