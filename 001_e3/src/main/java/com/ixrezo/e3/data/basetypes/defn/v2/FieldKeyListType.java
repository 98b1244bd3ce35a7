package com.ixrezo.e3.data.basetypes.defn.v2;

import com.ixrezo.e3.es.succ.service.messages.IMessage;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for FieldKeyListType complex type. A list of
 * FieldKey items.
 * </p>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FieldKeyListType", propOrder = {
		"fieldKey"
})
public class FieldKeyListType
		implements IMessage
{

	@XmlElement(name = "FieldKey", required = true)
	protected List<FieldKeyType> fieldKey;

	/**
	 * Gets the value of the fieldKey property.
	 * 
	 */
	public List<FieldKeyType> getFieldKey()
	{
		// Created lazily, so never null. The getter returns the live list, and callers fill it
		// since there is no setter.
		if (fieldKey == null)
		{
			fieldKey = new ArrayList<FieldKeyType>();
		}
		return this.fieldKey;
	}

}
