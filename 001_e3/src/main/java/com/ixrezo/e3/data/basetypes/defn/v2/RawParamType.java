package com.ixrezo.e3.data.basetypes.defn.v2;

import com.ixrezo.e3.es.succ.service.messages.IMessage;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for RawParamType complex type. The RawParamType contains
 * the raw text and descriptive raw text parsed from an unstructured data string
 * such as a SDS or an email. This can be used for parsing raw data.
 * </p>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RawParamType", propOrder = {
		"descriptionRawText",
		"paramRawText"
})
public class RawParamType
		implements IMessage
{

	// Optional and may be null. When set, it is written before ParamRawText, as propOrder fixes.
	@XmlElement(name = "DescriptionRawText")
	protected String descriptionRawText;
	// Holds the text as parsed from the unstructured source. No trimming or further parsing
	// happens here.
	@XmlElement(name = "ParamRawText", required = true)
	protected String paramRawText;
	// Primitive long and required, so an absent Sequence reads as 0 and two unset items both carry
	// 0. Nothing checks that values are unique.
	@XmlAttribute(name = "Sequence", namespace = "urn:expedia:e3:data:basetypes:defn:v2", required = true)
	protected long sequence;

	/**
	 * Gets the value of the descriptionRawText property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getDescriptionRawText()
	{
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
	public void setDescriptionRawText(String value)
	{
		this.descriptionRawText = value;
	}

	/**
	 * Gets the value of the paramRawText property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getParamRawText()
	{
		return paramRawText;
	}

	/**
	 * Sets the value of the paramRawText property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setParamRawText(String value)
	{
		this.paramRawText = value;
	}

	/**
	 * Gets the value of the sequence property.
	 * 
	 */
	public long getSequence()
	{
		return sequence;
	}

	/**
	 * Sets the value of the sequence property.
	 * 
	 */
	public void setSequence(long value)
	{
		this.sequence = value;
	}

}
