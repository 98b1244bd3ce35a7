package com.ixrezo.e3.data.basetypes.defn.v2;

import com.ixrezo.e3.es.succ.service.messages.IMessage;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for RawParamListType complex type. A list of
 * RawParams.
 * </p>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RawParamListType", propOrder = {
		"rawParam"
})
public class RawParamListType
		implements IMessage
{

	@XmlElement(name = "RawParam", required = true)
	protected List<RawParamType> rawParam;

	/**
	 * Gets the value of the rawParam property.
	 * 
	 */
	public List<RawParamType> getRawParam()
	{
		// Never returns null. The getter returns the live list and there is no setter, so items
		// are added through it.
		if (rawParam == null)
		{
			rawParam = new ArrayList<RawParamType>();
		}
		return this.rawParam;
	}

}
