package com.ixrezo.e3.data.basetypes.defn.v2;

import com.ixrezo.e3.es.succ.service.messages.IMessage;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ProductCategoryCodeListType complex type. List
 * of product class codes implemented by an entity
 * </p>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ProductCategoryCodeListType", propOrder = {
		"productCategoryCode"
})
public class ProductCategoryCodeListType
		implements IMessage
{

	@XmlElement(name = "ProductCategoryCode", required = true)
	protected List<String> productCategoryCode;

	/**
	 * Gets the value of the productCategoryCode property.
	 * 
	 */
	public List<String> getProductCategoryCode()
	{
		// Created lazily, so the getter never returns null. Callers add codes to the returned live
		// list, as there is no setter. Duplicates are not removed.
		if (productCategoryCode == null)
		{
			productCategoryCode = new ArrayList<String>();
		}
		return this.productCategoryCode;
	}

}
