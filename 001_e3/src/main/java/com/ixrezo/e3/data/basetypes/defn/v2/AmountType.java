package com.ixrezo.e3.data.basetypes.defn.v2;

import com.ixrezo.e3.es.succ.service.messages.IMessage;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for AmountType complex type. The AmountType data type is a
 * representation of an amount. This representation of an Amount simplifies
 * development using mathematical computations while avoiding the rounding problems
 * that occur in floating point computations. The value of the Decimal represents
 * the decimal floating point number, scaled to de-normalize the fractional part.
 * This removes rounding errors associated with floating point decimal numbers. The
 * value of the DecimalPlaceCount represents the number of digits to the right of the
 * value of the Decimal to reposition to the left of to represent the decimal floating point number.
 * 0 or missing in the DecimalPlaceCount represent a presumed fractional part of zero. 
 * For example, a value of USD 1.33 would be represented as follows:
* &lt;Amount CurrencyCode="USD" DecimalPlaceCount="2"&gt;
* &lt;Decimal&gt;133&lt;/Decimal&gt;
* &lt;/Amount&gt;
 * </p>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AmountType", propOrder = {
		"decimal"
})
public class AmountType
		implements IMessage
{

	// Bound straight to the field (FIELD access), so JAXB does not use the getter or setter.
	// Because it is a primitive int, an absent Decimal element reads as 0, and 0 is always written
	// back.
	@XmlElement(name = "Decimal")
	protected int decimal;
	// Null leaves the attribute out, which the type description treats as zero places. For
	// example, Decimal 1250 with a count of 3 is 1.250. Because Decimal is an int, a count of 2
	// caps the value at 21474836.47.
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
