package com.ixrezo.e3.data.basetypes.defn.v2;

import com.ixrezo.e3.es.succ.service.messages.IMessage;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for DistanceType complex type. A distance given
 * as a count of distance units.
 * </p>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DistanceType", propOrder = {
		"distanceUnitCount",
		"distanceUnit"
})
public class DistanceType
		implements IMessage
{

	// Boxed Long, so an absent count stays null and is left out on marshal, where a primitive
	// would read as 0.
	@XmlElement(name = "DistanceUnitCount")
	protected Long distanceUnitCount;
	// The unit is free text. Nothing pairs it with the count, so either may be set without the
	// other.
	@XmlElement(name = "DistanceUnit")
	protected String distanceUnit;

	/**
	 * Gets the value of the distanceUnitCount property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link Long }
	 *     
	 */
	public Long getDistanceUnitCount()
	{
		return distanceUnitCount;
	}

	/**
	 * Sets the value of the distanceUnitCount property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link Long }
	 *     
	 */
	public void setDistanceUnitCount(Long value)
	{
		this.distanceUnitCount = value;
	}

	/**
	 * Gets the value of the distanceUnit property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getDistanceUnit()
	{
		return distanceUnit;
	}

	/**
	 * Sets the value of the distanceUnit property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setDistanceUnit(String value)
	{
		this.distanceUnit = value;
	}

}
