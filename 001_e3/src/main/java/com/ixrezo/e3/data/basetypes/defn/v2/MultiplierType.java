package com.ixrezo.e3.data.basetypes.defn.v2;

import com.ixrezo.e3.es.succ.service.messages.IMessage;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for MultiplierType complex type. The
 * MultiplierType data type is a representation of a multiplier. This
 * representation of a multiplier simplifies development using mathematical
 * computations while avoiding the rounding problems that occur in floating point
 * computations. The value of the Decimal represents the decimal floating point
 * number, scaled to de-normalize the fractional part. This removes rounding errors
 * associated with floating point decimal numbers. The value of the DecimalPlaceCount represents
 * the number of digits to the right of the value of the Decimal to reposition to
 * the left of to represent the decimal floating point number. 0 or missing in the
 * DecimalPlaceCount represent a presumed fractional part of zero.
 * </p>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MultiplierType", propOrder = {
		"decimal"
})
public class MultiplierType
		implements IMessage
{

	// Same scaled form as AmountType: 125 with DecimalPlaceCount 2 is a multiplier of 1.25.
	// Because it is a primitive int, an absent element reads as 0, which multiplies any value to
	// zero.
	@XmlElement(name = "Decimal")
	protected int decimal;
	// Null leaves the attribute out and is read as zero places, so 125 then means 125, not 1.25.
	@XmlAttribute(name = "DecimalPlaceCount", namespace = "urn:expedia:e3:data:basetypes:defn:v2")
	protected Long decimalPlaceCount;

	/**
	 * Gets the value of the decimal property.
	 * 
	 */
	public int getDecimal()
	{
		return decimal;
	}

	/**
	 * Sets the value of the decimal property.
	 * 
	 */
	public void setDecimal(int value)
	{
		this.decimal = value;
	}

	/**
	 * Gets the value of the decimalPlaceCount property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link Long }
	 *     
	 */
	public Long getDecimalPlaceCount()
	{
		return decimalPlaceCount;
	}

	/**
	 * Sets the value of the decimalPlaceCount property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link Long }
	 *     
	 */
	public void setDecimalPlaceCount(Long value)
	{
		this.decimalPlaceCount = value;
	}

}
