package com.ixrezo.e3.data.basetypes.defn.v2;

import com.ixrezo.e3.es.succ.service.messages.IMessage;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for SettingListType complex type. A list of
 * settings
 * </p>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SettingListType", propOrder = {
		"setting"
})
public class SettingListType
		implements IMessage
{

	@XmlElement(name = "Setting", required = true)
	protected List<SettingType> setting;

	/**
	 * Gets the value of the setting property.
	 * 
	 */
	public List<SettingType> getSetting()
	{
		// Never null. The getter returns the live list, filled by callers as there is no setter.
		// Duplicate setting names are not rejected.
		if (setting == null)
		{
			setting = new ArrayList<SettingType>();
		}
		return this.setting;
	}

}
