package com.ixrezo.e3.data.basetypes.defn.v2;

import com.ixrezo.e3.es.succ.service.messages.IMessage;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ComparisonListType complex type. A list of
 * comparison statements, to be evaluated according to the business context. These
 * statements contain an operand, an operator and then compare the value to the
 * value string. The following comparison operators are valid for
 * string/alphabetic operands: EQ - Equal NE - Not equal LT - Less than LE - Less
 * than or equal ALB - Alphabetical and subsequent GT - Greater than GE - Greater
 * than or equal ALA - Alphabetical and antecedent LK - is-Like (test left-most
 * characters) MTCHPT - Match parent entity and the following comparison operators
 * are valid for numeric operands: EQ - Equal NE - Not equal LT - Less than LE -
 * Less than or equal GT - Greater than GE - Greater than or equal </p>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ComparisonListType", propOrder = {
		"comparison"
})
public class ComparisonListType
		implements IMessage
{

	// There is no setter, so callers fill the list that the getter returns.
	@XmlElement(name = "Comparison", required = true)
	protected List<ComparisonType> comparison;

	/**
	 * Gets the value of the comparison property.
	 * 
	 */
	public List<ComparisonType> getComparison()
	{
		// Created lazily, so the getter never returns null. It returns the live list, not a copy,
		// so changes show up on marshal. An empty list writes no Comparison element.
		if (comparison == null)
		{
			comparison = new ArrayList<ComparisonType>();
		}
		return this.comparison;
	}

}
