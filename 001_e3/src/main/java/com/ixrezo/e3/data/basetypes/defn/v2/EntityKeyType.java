package com.ixrezo.e3.data.basetypes.defn.v2;

import com.ixrezo.e3.es.succ.service.messages.IMessage;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for EntityKeyType complex type. A definition of
 * mandatory keys used to uniquely identify an entity.
 * </p>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EntityKeyType", propOrder = {
		"supplierID",
		"externalSupplyServiceID",
		"supplyConnectivityServiceID",
		"supplyServiceID",
		"travelServerServiceID"
})
public class EntityKeyType
		implements IMessage
{

	// Every key is boxed and none is marked required, so each may be null and is then left out on
	// marshal.
	@XmlElement(name = "SupplierID")
	protected Long supplierID;
	// SupplierID is a Long but the service IDs are Integer, so only SupplierID can hold a value
	// above 2147483647. Keep these types when copying keys between messages.
	@XmlElement(name = "ExternalSupplyServiceID")
	protected Integer externalSupplyServiceID;
	@XmlElement(name = "SupplyConnectivityServiceID")
	protected Integer supplyConnectivityServiceID;
	@XmlElement(name = "SupplyServiceID")
	protected Integer supplyServiceID;
	@XmlElement(name = "TravelServerServiceID")
	protected Integer travelServerServiceID;

	/**
	 * Gets the value of the supplierID property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link Long }
	 *     
	 */
	public Long getSupplierID()
	{
		// Returns null when the key was absent. Unboxing that null into a long throws
		// NullPointerException.
		return supplierID;
	}

	/**
	 * Sets the value of the supplierID property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link Long }
	 *     
	 */
	public void setSupplierID(Long value)
	{
		this.supplierID = value;
	}

	/**
	 * Gets the value of the externalSupplyServiceID property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link Integer }
	 *     
	 */
	public Integer getExternalSupplyServiceID()
	{
		return externalSupplyServiceID;
	}

	/**
	 * Sets the value of the externalSupplyServiceID property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link Integer }
	 *     
	 */
	public void setExternalSupplyServiceID(Integer value)
	{
		this.externalSupplyServiceID = value;
	}

	/**
	 * Gets the value of the supplyConnectivityServiceID property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link Integer }
	 *     
	 */
	public Integer getSupplyConnectivityServiceID()
	{
		return supplyConnectivityServiceID;
	}

	/**
	 * Sets the value of the supplyConnectivityServiceID property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link Integer }
	 *     
	 */
	public void setSupplyConnectivityServiceID(Integer value)
	{
		this.supplyConnectivityServiceID = value;
	}

	/**
	 * Gets the value of the supplyServiceID property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link Integer }
	 *     
	 */
	public Integer getSupplyServiceID()
	{
		return supplyServiceID;
	}

	/**
	 * Sets the value of the supplyServiceID property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link Integer }
	 *     
	 */
	public void setSupplyServiceID(Integer value)
	{
		this.supplyServiceID = value;
	}

	/**
	 * Gets the value of the travelServerServiceID property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link Integer }
	 *     
	 */
	public Integer getTravelServerServiceID()
	{
		return travelServerServiceID;
	}

	/**
	 * Sets the value of the travelServerServiceID property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link Integer }
	 *     
	 */
	public void setTravelServerServiceID(Integer value)
	{
		this.travelServerServiceID = value;
	}

}
