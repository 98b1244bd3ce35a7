package com.ixrezo.e3.platform.foundation.core.configuration.frontend.internal;

/**
 * JMX MBean Interface that provides management functionality 
 * for the ConfigurationCentral.class.
 *
 */
public interface ConfigurationCentralInspectorMBean {
	
	/**
	 * Given a family name and setting name dumps the current value of that settings and the provider
	 * that set it. This is usefull if you want to know if current providers are overriding each other.
	 * i.e., Which value is winning and also which value could win if other values weren't there.
	 * 
	 * Note that it is possible for the provider to be null. This can happen in a 
	 * handful scenarios including the value being resolved by the core platform mechanims. 
	 * For example, if the setting value resolved to the default value stated in a 
	 * Setting annotated field. This can also occur if the provider acts only as a 
	 * value modifier. That is, in addition to looking up values it can modify a value
	 * that was already previously resolved by another provider.
	 */	
	public String getSettingValueAndProvider(String familyName, String settingName, String attributeValues);
	
	/**
	 * Given a family name and setting name dumps the current value of that settings and all possible
	 * values. This is usefull if you want to know if current providers are overriding each other.
	 * i.e., Which value is winning and also which value could win if other values weren't there.
	 * This is particularly helpfull if you are trying to figure out why Configuration is behaving
	 * strangely after adding a new provider. 
	 */	
	public String getSettingValueAndAllProviders(String familyName, String settingName, String attributeValues);
	
	/**
	 * Given a setting family name dumps out a full list of all providers attached to that setting family. 
	 * This can be useful if manally loading providers or creating dynamic providers. You can see how
	 * Currently the providers are wired in.
	 */	
	public String getSettingFamilyProviders(String familyName);
	
}
