package com.ixrezo.e3.data.basetypes.defn.v2;

import com.ixrezo.e3.es.succ.service.messages.IMessage;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ComparisonType complex type. A comparison
 * statement, to be evaluated according to the business context. These statements
 * contain an operand, an operator and then compare the value to the value string.
 * The following comparison operators are valid for string/alphabetic operands: EQ
 * - Equal NE - Not equal LT - Less than LE - Less than or equal ALB - Alphabetical and
 * subsequent GT - Greater than GE - Greater than or equal ALA - Alphabetical and
 * antecedent LK - is-Like (test left-most characters) MTCHPT - Match parent entity and the following
 * comparison operators are valid for numeric operands: EQ - Equal NE - Not equal LT
 * - Less than LE - Less than or equal GT - Greater than GE - Greater than or equal
 * </p>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ComparisonType", propOrder = {
		"comparisonOperandCode",
		"comparisonOperatorCode",
		"comparisonValueString"
})
public class ComparisonType
		implements IMessage
{

	// All three elements are required and are written in this order by propOrder. The required
	// flag only shapes the schema; nothing in this class rejects a null.
	@XmlElement(name = "ComparisonOperandCode", required = true)
	protected String comparisonOperandCode;
	// Kept as free text. Nothing here checks that the code is one of the listed operators, or
	// keeps ALB, ALA, LK and MTCHPT to string operands.
	@XmlElement(name = "ComparisonOperatorCode", required = true)
	protected String comparisonOperatorCode;
	// The comparison value is always a string, even for numeric operands. Converting it is left to
	// whatever evaluates the comparison.
	@XmlElement(name = "ComparisonValueString", required = true)
	protected String comparisonValueString;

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
	 * Gets the value of the comparisonOperatorCode property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getComparisonOperatorCode()
	{
		return comparisonOperatorCode;
	}

	/**
	 * Sets the value of the comparisonOperatorCode property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setComparisonOperatorCode(String value)
	{
		this.comparisonOperatorCode = value;
	}

	/**
	 * Gets the value of the comparisonValueString property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getComparisonValueString()
	{
		return comparisonValueString;
	}

	/**
	 * Sets the value of the comparisonValueString property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setComparisonValueString(String value)
	{
		this.comparisonValueString = value;
	}

}
