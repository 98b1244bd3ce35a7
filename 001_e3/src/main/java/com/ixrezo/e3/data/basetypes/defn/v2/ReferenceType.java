package com.ixrezo.e3.data.basetypes.defn.v2;

import com.ixrezo.e3.es.succ.service.messages.IMessage;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ReferenceType complex type. The ReferenceType
 * data type controls cross-reference data for the CrossReferenceHDR type,
 * identifying one or more types of cross-reference data for that entity in one or
 * more data stores. References could be identifiers in external systems that are
 * cross-references to the local de-duplicated entity. The ReferenceType is based on
 * the 'External Reference' methodology, where a primary entity relies on external
 * systems and services to implement detail data associated with that entity. In
 * this case, the ReferenceCategoryCode would be the code for this external supply
 * system and the ReferenceCode would be the entity's primary key on that system.
 * This reference methodology supports master data management and de-duplicated
 * entities with the reduction or elimination of redundant data in the Unified Data
 * Platform.
 * </p>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ReferenceType", propOrder = {
		"entityKey",
		"referenceCategoryCode",
		"referenceCode"
})
public class ReferenceType
		implements IMessage
{

	// All three elements are required and written in propOrder: EntityKey, ReferenceCategoryCode,
	// ReferenceCode. The required flag only shapes the schema; this class does not reject a null.
	@XmlElement(name = "EntityKey", required = true)
	protected EntityKeyType entityKey;
	// Names the external system the reference comes from. Together with ReferenceCode it points at
	// the entity on that system.
	@XmlElement(name = "ReferenceCategoryCode", required = true)
	protected String referenceCategoryCode;
	// The entity's primary key on the external system, kept as a string whatever its type is
	// there.
	@XmlElement(name = "ReferenceCode", required = true)
	protected String referenceCode;

	/**
	 * Gets the value of the entityKey property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link EntityKeyType }
	 *     
	 */
	public EntityKeyType getEntityKey()
	{
		return entityKey;
	}

	/**
	 * Sets the value of the entityKey property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link EntityKeyType }
	 *     
	 */
	public void setEntityKey(EntityKeyType value)
	{
		this.entityKey = value;
	}

	/**
	 * Gets the value of the referenceCategoryCode property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getReferenceCategoryCode()
	{
		return referenceCategoryCode;
	}

	/**
	 * Sets the value of the referenceCategoryCode property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setReferenceCategoryCode(String value)
	{
		this.referenceCategoryCode = value;
	}

	/**
	 * Gets the value of the referenceCode property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getReferenceCode()
	{
		return referenceCode;
	}

	/**
	 * Sets the value of the referenceCode property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setReferenceCode(String value)
	{
		this.referenceCode = value;
	}

}
