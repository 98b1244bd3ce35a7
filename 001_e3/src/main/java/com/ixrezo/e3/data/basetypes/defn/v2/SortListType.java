package com.ixrezo.e3.data.basetypes.defn.v2;

import com.ixrezo.e3.es.succ.service.messages.IMessage;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for SortListType complex type. A list of sort
 * objects for resulting data.
 * </p>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SortListType", propOrder = {
		"sort"
})
public class SortListType
		implements IMessage
{

	@XmlElement(name = "Sort", required = true)
	protected List<SortType> sort;

	/**
	 * Gets the value of the sort property.
	 * 
	 */
	public List<SortType> getSort()
	{
		// Never null. The getter returns the live list and there is no setter. Items stay in the
		// order they were added.
		if (sort == null)
		{
			sort = new ArrayList<SortType>();
		}
		return this.sort;
	}

}
