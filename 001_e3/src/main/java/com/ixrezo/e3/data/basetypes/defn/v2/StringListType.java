package com.ixrezo.e3.data.basetypes.defn.v2;

import com.ixrezo.e3.es.succ.service.messages.IMessage;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for StringListType complex type. <br />
 * List of String elements.
 * </p>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "StringListType", propOrder = {
		"string"
})
public class StringListType
		implements IMessage
{

	@XmlElement(name = "String")
	protected List<String> string;

	/**
	 * Gets the value of the string property, a live list created on first access.
	 * 
	 */
	public List<String> getString()
	{
		if (string == null)
		{
			string = new ArrayList<String>();
		}
		return this.string;
	}

}
