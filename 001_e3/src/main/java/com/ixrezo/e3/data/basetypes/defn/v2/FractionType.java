package com.ixrezo.e3.data.basetypes.defn.v2;

import com.ixrezo.e3.es.succ.service.messages.IMessage;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for FractionType complex type. The
 * FractionType data type is a representation of a fraction. This representation of
 * a Fraction simplifies development using mathematical computations while avoiding
 * the rounding problems that occur in floating point computations. The
 * numerator/denominator format is most typically used to represent a fraction that
 * is not easily or reliably represented as a floating point number.
 * 10556478/368313568 is a good example of this representation, since floating
 * point math can round the denominator and specifying decimals is cumbersome at
 * best.
 * </p>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FractionType", propOrder = {
		"numeratorDecimal",
		"denominatorDecimal"
})
public class FractionType
		implements IMessage
{

	// Primitive int, so an absent element reads as 0. Both parts of 10556478/368313568 fit in an
	// int, but a part above 2147483647 does not.
	@XmlElement(name = "NumeratorDecimal")
	protected int numeratorDecimal;
	// Nothing here rejects a denominator of 0, which is also what an absent element gives. Check
	// it before dividing.
	@XmlElement(name = "DenominatorDecimal")
	protected int denominatorDecimal;

	/**
	 * Gets the value of the numeratorDecimal property.
	 * 
	 */
	public int getNumeratorDecimal()
	{
		return numeratorDecimal;
	}

	/**
	 * Sets the value of the numeratorDecimal property.
	 * 
	 */
	public void setNumeratorDecimal(int value)
	{
		this.numeratorDecimal = value;
	}

	/**
	 * Gets the value of the denominatorDecimal property.
	 * 
	 */
	public int getDenominatorDecimal()
	{
		return denominatorDecimal;
	}

	/**
	 * Sets the value of the denominatorDecimal property.
	 * 
	 */
	public void setDenominatorDecimal(int value)
	{
		this.denominatorDecimal = value;
	}

}
