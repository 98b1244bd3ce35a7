package com.ixrezo.e3.data.basetypes.defn.v2;

import com.ixrezo.e3.es.succ.service.messages.IMessage;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for FieldKeyType complex type. The FieldKeyType
 * uniquely identifies a specific field within an xml document using an xpath that
 * points directly to the field rather than to the field's parent. For example, if
 * the xml document was a Locality document, the following xpath might be encoded:
 * /LocalityHDRS/Locality[LocalityKey/EntityKey/SupplierID=20 and
 * LocalityKey/EntityKey/SupplyServiceID=30 and
 * LocalityKey/EntityKey/SupplyConnectivityServiceID=1 and
 * LocalityKey/EntityKey/TravelServerServiceID=1]/CityCode/@xsi:nil='true' This
 * xpath would locate the attribute 'xsi:nil' within the element CityCode whose
 * parent is a set of keys that represent locality 20/30/1/1. The xpath ends by
 * locating an attribute within the CityCode element that will represent the field
 * we want to identify.
 * </p>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FieldKeyType", propOrder = {
		"xPath"
})
public class FieldKeyType
		implements IMessage
{

	// The XPath must end at the field itself, such as the xsi:nil attribute on CityCode, not at
	// the field's parent element.
	@XmlElement(name = "XPath", required = true)
	protected String xPath;
	// Primitive and required, so an absent Sequence attribute reads as 0 and is always written.
	// The attribute is qualified with the defn v2 namespace.
	@XmlAttribute(name = "Sequence", namespace = "urn:expedia:e3:data:basetypes:defn:v2", required = true)
	protected long sequence;

	/**
	 * Gets the value of the xPath property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getXPath()
	{
		return xPath;
	}

	/**
	 * Sets the value of the xPath property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setXPath(String value)
	{
		this.xPath = value;
	}

	/**
	 * Gets the value of the sequence property.
	 * 
	 *
	 */
	public long getSequence()
	{
		return sequence;
	}

	/**
	 * Sets the value of the sequence property.
	 * 
	 *
	 */
	public void setSequence(long value)
	{
		this.sequence = value;
	}

}
