/*
 * Builds configuration metadata while property entries load. init starts four empty indexes,
 * processKey folds each entry's ConfigKey and value into them, and finish publishes read-only
 * views into the shared ConfigurationData. The indexes record, per config property, which
 * attribute names its keys use, the distinct values of each attribute and all distinct property
 * values, plus, per attribute name, the site ids of the keys that carry it. processKey must follow
 * init, because the maps are null until then, and nothing reaches the data until finish. Calling
 * init again swaps in new maps, so views published earlier are left as they were.
 */
package com.ixrezo.e3.platform.foundation.configuration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

public class ConfigurationMetaDataProcessor implements IConfigurationEntryProcessor
{
    /**
     * Maps each property name to every attribute name seen in its keys; the "configKey" name is
     * added here too and is stripped in finish.
     */
    private Map<String, HashSet<String>> m_mapOfStripingAttributeUsedWithConfigProperty;
    /**
     * Maps a property name, then an attribute name, to the distinct attribute values seen for that
     * property.
     */
    private Map<String, Map<String, Set<Object>>> m_mapOfAttributeValuesPerConfigProperty;
    /**
     * Maps a property name to its distinct raw values.
     */
    private Map<String, Set<String>> m_mapOfAllValuesPerConfigProperty;
    /**
     * Maps an attribute name to the siteid values of every key that uses it.
     */
    private Map<String, Set<String>> m_mapOfAttributeWithSiteId;

    @Override
    public void init(Properties entries, BaseConfiguration.ConfigurationData data)
    {
        // New maps on each init, so state from an earlier load is dropped rather than merged.
        m_mapOfStripingAttributeUsedWithConfigProperty = new HashMap();
        m_mapOfAttributeValuesPerConfigProperty = new HashMap();
        m_mapOfAllValuesPerConfigProperty = new HashMap();
        m_mapOfAttributeWithSiteId = new HashMap();
    }

    @Override
    public void processStripingAttributes(List<? extends StripingAttribute> allStripingAttributes)
    {
        // we don't care if the attributes are missing.
    }

    @Override
    public void processKey(ConfigKey key, String value, BaseConfiguration.ConfigurationData data)
    {
        // The property name is itself stored in the key under "configKey", so the helpers below
        // skip that entry when looping over attributes.
        String configPropertyName = (String) key.get("configKey");
        // For key {configKey=timeout, siteid=3, locale=en} with value "30": timeout gets attribute
        // names {configKey, siteid, locale} and values {"30"}, its attribute values become
        // siteid→{"3"} and locale→{"en"}, and both siteid and locale gain site id "3".
        mapStripingAttributeUseWithConfigProperty(key, configPropertyName);
        mapConfigPropertyWithValues(value, configPropertyName);
        mapValueOfStripingAttributesUsedWithConfigProperty(key, configPropertyName);
        mapAttributesToSiteId(key);
    }

    private void mapAttributesToSiteId(ConfigKey key)
    {
        for (String attribute : key.keySet())
        {
            if (!"configKey".equals(attribute))
            {
                Set<String> siteids = m_mapOfAttributeWithSiteId.get(attribute);
                if (siteids == null)
                {
                    siteids = new HashSet<String>();
                    m_mapOfAttributeWithSiteId.put(attribute, siteids);
                }
                // The siteid attribute itself is indexed too, mapping to its own value.
                String siteid = (String) key.get(StripingAttribute.SITEID);
                siteids.add(siteid);
            }
        }
    }

    private void mapValueOfStripingAttributesUsedWithConfigProperty(ConfigKey key, String configPropertyName)
    {
        Map<String, Set<Object>> attributeValuesSet = m_mapOfAttributeValuesPerConfigProperty.get(configPropertyName);
        if (attributeValuesSet == null)
        {
            attributeValuesSet = new HashMap();
            m_mapOfAttributeValuesPerConfigProperty.put(configPropertyName, attributeValuesSet);
        }
        for (String attribute : key.keySet())
        {
            if (!"configKey".equals(attribute))
            {
                Object stripingAttributeValue = key.get(attribute);
                Set<Object> allValues = attributeValuesSet.get(attribute);
                if (allValues == null)
                {
                    attributeValuesSet.put(attribute, (allValues = new HashSet()));
                }
                allValues.add(stripingAttributeValue);
            }
        }
    }

    private void mapConfigPropertyWithValues(String value, String configPropertyName)
    {
        Set<String> values = m_mapOfAllValuesPerConfigProperty.get(configPropertyName);
        if (values == null)
        {
            values = new HashSet<String>();
            m_mapOfAllValuesPerConfigProperty.put(configPropertyName, values);
        }
        values.add(value);
    }

    private void mapStripingAttributeUseWithConfigProperty(ConfigKey key, String configPropertyName)
    {
        HashSet<String> attributeSet = m_mapOfStripingAttributeUsedWithConfigProperty.get(configPropertyName);
        if (attributeSet == null)
        {
            attributeSet = new HashSet<String>();
            m_mapOfStripingAttributeUsedWithConfigProperty.put(configPropertyName, attributeSet);
        }
        attributeSet.addAll(key.keySet());
    }

    @Override
    public void finish(BaseConfiguration.ConfigurationData data)
    {
        // Each property's published list keeps the order of data.m_attributes, filtered to the
        // names its keys used; keys using siteid and locale, with m_attributes [brand, locale,
        // siteid], give [locale, siteid].
        for (String keyName : m_mapOfStripingAttributeUsedWithConfigProperty.keySet())
        {
            HashSet<String> attributeSet = m_mapOfStripingAttributeUsedWithConfigProperty.get(keyName) ;
            // This set is never published, so removing the key name here only affects the matching
            // below.
            attributeSet.remove("configKey");
            List<StripingAttribute> listOfAttributesForThisKey = new ArrayList<StripingAttribute>();
            for (StripingAttribute attr : data.m_attributes)
            {
                if (attributeSet.contains(attr.getAttributeName()))
                {
                    listOfAttributesForThisKey.add(attr);
                }
            }

            data.setAttributesForKey(keyName, Collections.unmodifiableList(listOfAttributesForThisKey));
        }
        HashMap<String, Set<String>> valuesPerConfigProperty = new HashMap<String, Set<String>>();
        for (String property : m_mapOfAllValuesPerConfigProperty.keySet())
        {
            // Sets are wrapped, not copied, so the published views read the same sets that
            // processKey filled.
            valuesPerConfigProperty.put(property, Collections.unmodifiableSet(m_mapOfAllValuesPerConfigProperty.get(property)));
        }
        data.m_metaData.m_mapOfAllValuesPerConfigProperty = valuesPerConfigProperty;
        Map<String, Map<String, Set<Object>>> attributeValuesPerConfigProperty = new HashMap<String, Map<String,Set<Object>>>();
        for (String property : m_mapOfAttributeValuesPerConfigProperty.keySet())
        {
            // Only the inner map is wrapped; the value sets it holds are the processor's own
            // HashSets.
            attributeValuesPerConfigProperty.put(property,Collections.unmodifiableMap(m_mapOfAttributeValuesPerConfigProperty.get(property)));
        }
        data.m_metaData.m_mapOfAttributeValuesPerConfigProperty = Collections.unmodifiableMap(attributeValuesPerConfigProperty);
        HashMap<String, Set<String>> attributeToSiteIdMap = new HashMap<String, Set<String>>();
        for (String attribute : m_mapOfAttributeWithSiteId.keySet())
        {
            attributeToSiteIdMap.put(attribute, Collections.unmodifiableSet(m_mapOfAttributeWithSiteId.get(attribute)));
        }
        // The attribute-to-siteid map goes through a setter, while the two maps above are assigned
        // straight to fields of m_metaData.
        data.m_metaData.setAttributeToSiteidMap(attributeToSiteIdMap);
    }
}
