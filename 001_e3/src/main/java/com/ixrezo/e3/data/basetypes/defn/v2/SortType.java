package com.ixrezo.e3.data.basetypes.defn.v2;

import com.ixrezo.e3.es.succ.service.messages.IMessage;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for SortType complex type. A sort for resulting
 * data.
 * </p>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SortType", propOrder = {
		"comparisonOperandCode",
		"sortOrder"
})
public class SortType
		implements IMessage
{

	// Same element name as in ComparisonType, kept as free text with no check against a set of
	// codes.
	@XmlElement(name = "ComparisonOperandCode", required = true)
	protected String comparisonOperandCode;
	// Free text. No set of allowed sort orders is checked here.
	@XmlElement(name = "SortOrder", required = true)
	protected String sortOrder;
	// Optional, so null leaves the attribute out. Nothing checks that values are unique or agree
	// with the order of the list.
	@XmlAttribute(name = "SortSequence", namespace = "urn:expedia:e3:data:basetypes:defn:v2")
	protected Long sortSequence;

	/**
	 * Gets the value of the comparisonOperandCode property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getComparisonOperandCode()
	{
		return comparisonOperandCode;
	}

	/**
	 * Sets the value of the comparisonOperandCode property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setComparisonOperandCode(String value)
	{
		this.comparisonOperandCode = value;
	}

	/**
	 * Gets the value of the sortOrder property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getSortOrder()
	{
		return sortOrder;
	}

	/**
	 * Sets the value of the sortOrder property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setSortOrder(String value)
	{
		this.sortOrder = value;
	}

	/**
	 * Gets the value of the sortSequence property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link Long }
	 *     
	 */
	public Long getSortSequence()
	{
		return sortSequence;
	}

	/**
	 * Sets the value of the sortSequence property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link Long }
	 *     
	 */
	public void setSortSequence(Long value)
	{
		this.sortSequence = value;
	}

}
