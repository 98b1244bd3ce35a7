package com.ixrezo.e3.data.basetypes.defn.v2;

import com.ixrezo.e3.es.succ.service.messages.IMessage;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for IDListType complex type. <br />
 * List of unique IDs of an arbitrary data type. 	
 * </p>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IDListType", propOrder = {
		"id"
})
public class IDListType
		implements IMessage
{

	// type = Long.class binds each ID element as a Long. Unlike the other lists here, ID is not
	// required, so an empty list is valid.
	@XmlElement(name = "ID", type = Long.class)
	protected List<Long> id;

	/**
	 * Gets the value of the id property.
	 * 
	 */
	public List<Long> getID()
	{
		if (id == null)
		{
			id = new ArrayList<Long>();
		}
		return this.id;
	}

}
