package com.ixrezo.e3.platform.foundation.core.configuration.provider.common;

import java.util.List;

/**
 * Receives the definitions a backend reads, one item per call: schemas and schema maps,
 * applications, attributes and attribute trees, families, settings and setting values. Family
 * names in addSetting are dotted. isDefaultValue in addSettingValue is passed as a String, not a
 * boolean.
 */
public interface IProviderBackendCallback
{
	void setFamilyPrefix(String familyPrefix);
	
	void setBackendDescription(String backendDescription);
	
	/** signature: SchemaMapName, SchemaMapEntry */
	void addSchemaMapEntry(String schemaMapName, SchemaMapEntry schemaMapEntry);

	/** signature: SchemaName, SchemaDescription */
	void addSchema(String schemaName, String schemaDescription);
	
	/** signature: SchemaName, AttributeName, AttributeType */
	void addSchemaAttribute(String schemaName, String schemaAttributeName, String attributeType);
	
	/** signature: Application */
	void addApplication(Application application);
	
	/** signature: Attribute */
	void addAttribute(Attribute attribute);

	/** signature: TreeName, AttributeName, PathDelimiter, PathKey */
	void addAttributeTree(String treeName, String attributeName, String pathDelimiter, String pathKey);
	
	/** signature: TreeName, AttributeName, PathKey, Value */
	void addAttributeTreeEntry(String treeName, String attributeName, String pathKey, String value);

	/** signature: Family Name (dotted), SettingName, SettingDescription, DataType, ValidationRule, DefaultValue */
	void addSetting(String familyName, String settingName, String settingDescription,
		String dataType, String validationRuleName, String defaultValue);
	
	/** signature: FamilyName, Family (Dotted Name), Description */
	void addFamily(String familyName, String familyPrefix, String familyDescription);
	
	/** signature: Family, AttributeList, SettingName, SettingValue, IsDefaultValue */
	void addSettingValue(String familyName, List<String> categoryAttributeList, String settingName, String settingValue, String isDefaultValue);
}
