package com.ixrezo.e3.data.basetypes.defn.v2;

import com.ixrezo.e3.es.succ.service.messages.IMessage;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for SettingType complex type. A named setting
 * value
 * </p>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SettingType", propOrder = {
		"settingName",
		"settingValue"
})
public class SettingType
		implements IMessage
{

	// Name and value are both plain strings and both required. Nothing here parses the value, so
	// its type is up to the code that reads the setting.
	@XmlElement(name = "SettingName", required = true)
	protected String settingName;
	@XmlElement(name = "SettingValue", required = true)
	protected String settingValue;

	/**
	 * Gets the value of the settingName property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getSettingName()
	{
		return settingName;
	}

	/**
	 * Sets the value of the settingName property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setSettingName(String value)
	{
		this.settingName = value;
	}

	/**
	 * Gets the value of the settingValue property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getSettingValue()
	{
		return settingValue;
	}

	/**
	 * Sets the value of the settingValue property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setSettingValue(String value)
	{
		this.settingValue = value;
	}

}
