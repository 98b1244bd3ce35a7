package com.ixrezo.e3.data.basetypes.defn.v2;

import com.ixrezo.e3.es.succ.service.messages.IMessage;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for MultiplierRangeType complex type. A range of
 * numeric multipliers that is bounded by a minimum multiplier and a maximum
 * multiplier
 * </p>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MultiplierRangeType", propOrder = {
		"minMultiplier",
		"maxMultiplier"
})
public class MultiplierRangeType
		implements IMessage
{

	// Either bound may be null and is then left out. Nothing checks that min does not exceed max.
	// Compare bounds by scaled value: 150 with 2 places (1.50) is less than 2 with 0 places (2).
	@XmlElement(name = "MinMultiplier")
	protected MultiplierType minMultiplier;
	@XmlElement(name = "MaxMultiplier")
	protected MultiplierType maxMultiplier;

	/**
	 * Gets the value of the minMultiplier property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link MultiplierType }
	 *     
	 */
	public MultiplierType getMinMultiplier()
	{
		return minMultiplier;
	}

	/**
	 * Sets the value of the minMultiplier property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link MultiplierType }
	 *     
	 */
	public void setMinMultiplier(MultiplierType value)
	{
		this.minMultiplier = value;
	}

	/**
	 * Gets the value of the maxMultiplier property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link MultiplierType }
	 *     
	 */
	public MultiplierType getMaxMultiplier()
	{
		return maxMultiplier;
	}

	/**
	 * Sets the value of the maxMultiplier property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link MultiplierType }
	 *     
	 */
	public void setMaxMultiplier(MultiplierType value)
	{
		this.maxMultiplier = value;
	}

}
