package com.ixrezo.e3.data.basetypes.defn.v2;

import com.ixrezo.e3.es.succ.service.messages.IMessage;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ReferenceListType complex type. The
 * ReferenceListType data type controls a List of one or more ReferenceTypes.
 * </p>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ReferenceListType", propOrder = {
		"reference"
})
public class ReferenceListType
		implements IMessage
{

	@XmlElement(name = "Reference", required = true)
	protected List<ReferenceType> reference;

	/**
	 * Gets the value of the reference property.
	 * 
	 */
	public List<ReferenceType> getReference()
	{
		// Never null. The getter returns the live list, which callers fill since there is no
		// setter. An empty list writes no Reference element, though the description calls for one
		// or more.
		if (reference == null)
		{
			reference = new ArrayList<ReferenceType>();
		}
		return this.reference;
	}

}
