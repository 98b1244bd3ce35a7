package com.ixrezo.e3.platform.foundation.core.beans.beanclass;

import com.ixrezo.e3.platform.foundation.core.configuration.ConfigurationNoSuchSettingException;
import com.ixrezo.e3.platform.foundation.core.configuration.frontend.ConfigurationCentralStatic;
import com.ixrezo.e3.platform.foundation.core.configuration.frontend.ISettingFamily;
import com.ixrezo.e3.platform.foundation.core.util.IRecursivePropertiesProcessorBacking;
import com.ixrezo.e3.platform.foundation.core.util.RecursivePropertiesProcessor;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.BeanDefinitionStoreException;
import org.springframework.beans.factory.config.BeanDefinition;
import org.springframework.beans.factory.config.BeanDefinitionHolder;
import org.springframework.beans.factory.config.BeanDefinitionVisitor;
import org.springframework.beans.factory.config.RuntimeBeanReference;
import org.springframework.beans.factory.config.TypedStringValue;
import org.springframework.beans.factory.support.ManagedList;
import org.springframework.beans.factory.support.ManagedMap;
import org.springframework.util.ObjectUtils;
import org.springframework.util.StringUtils;

/**
 * Implementation of the {@link BeanDefinitionVisitor} interface that uses
 * the placeholder configuration property mechanism.
 * <p/>
 * It is used by the post processors.
 */
public class PropertyPlaceholderVisitor extends BeanDefinitionVisitor
{
	/**
	 * Must not be null: the debug logging and setting lookups call it without a check.
	 */
	private Logger m_logger = null;
	/**
	 * A recursive property processor, so that placeholders contained in resolved
	 * setting values are resolved as well.
	 */
	private RecursivePropertiesProcessor m_propertiesProcessor =
		new RecursivePropertiesProcessor(new PropertyPlaceholderPropertiesBacking());


	/**
	 * Constructor
	 *
	 * @param logger logger for logging events during visit
	 */
	public PropertyPlaceholderVisitor(final Logger logger)
	{
		m_logger = logger;
	}


    /* (non-Javadoc)
     * @see org.springframework.beans.factory.config.BeanDefinitionVisitor#resolveValue(java.lang.Object)
     */
    public Object resolveValue(Object value)
    {
        // Nested definitions and collections are visited in place and the same object is returned.
        // Bean references, typed strings and plain strings may come back as new objects. Any other
        // type is returned unchanged.
        if (value instanceof BeanDefinition) {
            visitBeanDefinition((BeanDefinition) value);
        }

        else if (value instanceof BeanDefinitionHolder) {
            visitBeanDefinition(((BeanDefinitionHolder) value).getBeanDefinition());
        }

        else if (value instanceof RuntimeBeanReference) {
            RuntimeBeanReference ref = (RuntimeBeanReference) value;
            String newBeanName = resolveStringValue(ref.getBeanName());
            
            // A new reference is created only when the name changed.
            if (!newBeanName.equals(ref.getBeanName())) {
            	return new RuntimeBeanReference(newBeanName);
            }
        }

        else if (value instanceof List) {
            visitList((List) value);
        }

        else if (value instanceof Set) {
            visitSet((Set) value);
        }

        else if (value instanceof Map) {
            visitMap((Map) value);
        }

        else if (value instanceof TypedStringValue) {
            value = visitTypedStringValue((TypedStringValue) value);
        }

        else if (value instanceof String) {
            value = visitString((String) value);
        }

        return value;
    }

    /**
     * Resolves the placeholders in a String. If the result is still a single '${...}'
     * placeholder ending in '?keys', '?values' or '?map', returns the keys, values or
     * settings of that configuration family; any other remaining placeholder throws a
     * BeanDefinitionStoreException.
     */
    protected Object visitString(String value)
    {
        String resolvedString = m_propertiesProcessor.resolveString(value);
        // Handles a result that is exactly one placeholder. get and getDefault return null for
        // keys ending in ?keys, ?values or ?map, so such a placeholder can remain after
        // resolution. "${a}${b}" holds a second "${" and is returned as a string.
        if(resolvedString.startsWith("${") && resolvedString.endsWith("}") && resolvedString.indexOf("${", 1) == -1) {
        	String familyName = null;
        	if(resolvedString.endsWith("?keys}")) {
        		// Strips "${" and the suffix, e.g. "${hotels?keys}" (length 14) gives substring(2,
        		// 8) = "hotels".
        		familyName = resolvedString.substring(2, resolvedString.length() - 6);
        	} else if(resolvedString.endsWith("?values}")) {
        		familyName = resolvedString.substring(2, resolvedString.length() - 8);
        	} else if(resolvedString.endsWith("?map}")) {
        		familyName = resolvedString.substring(2, resolvedString.length() - 5);
        	}
        	if(familyName != null) {
        		Map<String, Object> settingMap = 
                ConfigurationCentralStatic.getFamilyWorker(familyName).getSettingMap();
                // See if we have keys, values, or key/value pairs to return.
	    		if(resolvedString.endsWith("?keys}")) {
	                logSettingMapKeysInfo(settingMap.keySet(), resolvedString);
	    			ManagedList<String> newList = new ManagedList<String>();
	    			// Returns managed collections so Spring resolves their elements when
	    			// injecting. Element order follows the setting map's iteration order.
	    			newList.addAll(settingMap.keySet());
		        	return newList;
	    		} else if(resolvedString.endsWith("?values}")) {
	                logSettingMapValuesInfo(settingMap.values(), resolvedString);
	    			ManagedList<Object> newList = new ManagedList<Object>();
	    			newList.addAll(settingMap.values());
	    			return newList;
	    		} else if(resolvedString.endsWith("?map}")) {
	                logSettingMapInfo(settingMap, resolvedString);
                    ManagedMap<String, Object> rtnMap = new ManagedMap<String, Object>();
                    rtnMap.putAll(settingMap);
                    return rtnMap;
                }
            }
            // Any other lone placeholder fails the definition, including a setting value that
            // itself resolves to "${...}".
            throw new BeanDefinitionStoreException("Placeholder '" + value
                                                   + "' resolved to '" + resolvedString
                                                   + "' which is not in the proper "
                                                   + "${<family>/<setting>} or ${<family>?<method>}"
                                                   + " format");
        }

        // Strings with no placeholder left, or with several, are returned as resolved.
        return resolvedString;
    }

	/**
	 * Visit a typed string value, which potentially has more than one placeholder in it.
	 *
	 * @param value The value to be visited
	 * @return the result of the visiting
	 */
	protected Object visitTypedStringValue(TypedStringValue value)
	{
		if (value.getValue() == null)
		{
			return value;
		}
		final Object resolvedValue = visitString(value.getValue());
		if (resolvedValue instanceof String)
		{
			// An unchanged string keeps the original instance. A collection result replaces the
			// typed value entirely, dropping its target type.
			if (ObjectUtils.nullSafeEquals(resolvedValue, value.getValue()))
			{
				return value;
			}
			else
			{
				return copyTypedStringValue(value, (String)resolvedValue);
			}
		}
		else
		{
			return resolvedValue;
		}
	}

	/**
	 * Create a copy of the given TypedStringValue, using the given String value.
	 *
	 * @param from  The object to create the copy from
	 * @param value The string value of the copy
	 * @return The TypedStringValue copy
	 */
	protected TypedStringValue copyTypedStringValue(final TypedStringValue from, final String value)
	{
		// Keeps the target type (class or name), source, specified type name and dynamic flag.
		// Only the string changes.
		final TypedStringValue copy = new TypedStringValue(value);
		// Copy over the target type, if specified.
		if (from.hasTargetType())
		{
			copy.setTargetType(from.getTargetType());
		}
		else
		{
			final String targetTypeName = from.getTargetTypeName();
			if (StringUtils.hasText(targetTypeName))
			{
				copy.setTargetTypeName(targetTypeName);
			}
		}
		// Copy over the other attributes
		copy.setSource(from.getSource());
		copy.setSpecifiedTypeName(from.getSpecifiedTypeName());
		if (from.isDynamic())
		{
			copy.setDynamic();
		}
		return copy;
	}

	/**
	 * Resolve the given String value.
	 * <p/>
	 * This implementation delegates to the recursive properties processor.
	 *
	 * @param strVal the original String value
	 * @return the String value to use (either the original or some
	 *         post-processed value).
	 */
	protected String resolveStringValue(final String strVal)
	{
		// Used for bean reference names. Unlike visitString, it never expands a placeholder into a
		// collection.
		return m_propertiesProcessor.resolveString(strVal);
	}

    private void logSettingMapInfo(Map<String, Object> settingMap, String propertyName) {
        // The message is built only when debug is enabled, since a family may hold many settings.
        if (m_logger.isDebugEnabled()) {
            StringBuilder builder = new StringBuilder();

            for (Map.Entry<String,Object> entry : settingMap.entrySet()) {
                if (builder.length() != 0) {
                    builder.append(", ");
                }
                builder.append("[key='");
                builder.append(entry.getKey());
                builder.append("' value='");
                builder.append(entry.getValue());
                builder.append("']");
            }
            
            m_logger.debug("Resolved '" + propertyName +
	    		"' from configuration as a map of settings: " + builder.toString());
        }

    }

    private void logSettingMapKeysInfo(Set<String> keySet, String propertyName) {
        if (m_logger.isDebugEnabled()) {
            StringBuilder builder = new StringBuilder();

            for (String item : keySet) {
                if (builder.length() != 0) {
                    builder.append(", ");
                }
                try {
                    builder.append(item);
                } catch (ClassCastException cce) {
                    builder.append(item);
                }
            }
            m_logger.debug("Resolved family '" + propertyName +
	    		"' from configuration as a list of keys: " + builder.toString());
        }

    }

    private void logSettingMapValuesInfo(Collection<Object> values, String propertyName) {
        if (m_logger.isDebugEnabled()) {
            StringBuilder builder = new StringBuilder();

            for (Object item : values) {
                if (builder.length() != 0) {
                    builder.append(", ");
                }
                try {
                    builder.append((String) item);
                } catch (ClassCastException cce) {
                    builder.append(item.toString());
                }
            }
            m_logger.debug("Resolved family '" + propertyName +
	    		"' from configuration as a list of values: " + builder.toString());
        }

    }

	/**
	 * Implements the {@link IRecursivePropertiesProcessorBacking} interface.
	 */
	private class PropertyPlaceholderPropertiesBacking implements IRecursivePropertiesProcessorBacking
	{
		/**
		 * Specifies whether the backing has a cache, or whether values provided from
		 * a backing internally require the RecursivePropertiesProcessor to cache
		 * the results.
		 *
		 * @return true if the RecursivePropertiesProcessor cache should be used.
		 */
		public boolean useCache()
		{
			// No cache is used, so every lookup reads configuration again and sees current values.
			return false;
		}

		/**
		 * Returns the property referenced by the specified key, or null if no such
		 * property exists. A key in the form of family/setting will attempt to
		 * get the value of a setting from the configuration system.
		 *
		 * @param key the property key
		 * @return the String representation of the property, otherwise null
		 */
		public String get(final String key)
		{
			String result = null;
			// if there is no / in the key we are passing in the family name and an option
			// keys, values, or map; otherwise it is family/setting
			// keys, values are comma separated
			// map is comma separated key=value pairs
            
			final int configSeparator = key.indexOf('/');
			// No '/' means a family-level query.
			if (configSeparator == -1)
			{
				boolean csvKeys = false;
				boolean csvValues = false;
				boolean csvMap = false;
				String  familyName = key;
				// Suffix lengths: "?keys?csv" is 9, "?values?csv" 11, "?map?csv" 8. For example,
				// "hotels?keys?csv" (length 15) gives family "hotels".
				if (familyName.endsWith("?keys?csv"))
				{
					csvKeys = true;
					familyName = familyName.substring(0, familyName.length() - 9);
				}
				else if (familyName.endsWith("?values?csv"))
				{
					csvValues = true;
					familyName = familyName.substring(0, familyName.length() - 11);
				}
				else if (key.endsWith("?map?csv"))
				{
					csvMap = true;
					familyName = familyName.substring(0, familyName.length() - 8);
				}
				if (!(csvKeys || csvValues || csvMap))
                {
                    // A bare ?keys, ?values or ?map returns null so that visitString can expand
                    // the remaining placeholder into a collection. Anything else without '/' is
                    // rejected.
                    if (key.endsWith("?keys") || key.endsWith("?values")
                        || key.endsWith("?map"))
                    {
                        return null;
                    }
                    else
                    {
                        throw new BeanDefinitionStoreException("Placeholder '" + key
                                                               + "' is not in the proper "
                                                               + "${<family>/<setting>} or "
                                                               + "${<family>?<method>} format");
                    }
                }
				final ISettingFamily family = ConfigurationCentralStatic.getFamilyWorker(familyName);

				final Map<String, Object> settingMap = family.getSettingMap();

				final StringBuilder builder = new StringBuilder();

				// Entries are joined with ", " in map order. For example, settings a=1 and b=2
				// with "?map?csv" give "a=1, b=2". An empty family gives "".
				for (Map.Entry<String,Object> entry : settingMap.entrySet())
				{
					if (builder.length() != 0)
					{
						builder.append(", ");
					}
					if (csvKeys)
					{
						builder.append(entry.getKey());
					}
					if (csvValues)
					{
						builder.append(entry.getValue());
					}
					if (csvMap)
					{
						builder.append(entry.getKey());
						builder.append('=');
						builder.append(entry.getValue());
					}
				}
				return builder.toString();
			}
			else
			{
				// Splits at the first '/', so "db/pool/size" means family "db" and setting
				// "pool/size".
				final String familyName = key.substring(0, configSeparator);
				final String settingName = key.substring(configSeparator + 1);

				// An empty setting name, as in "db/", returns null without any lookup. A missing
				// setting also returns null.
				if (settingName.length() != 0)
				{
					final ISettingFamily family = ConfigurationCentralStatic.getFamilyWorker(familyName);

					try
					{
						result = family.getValueAsString(settingName);

						if (m_logger.isDebugEnabled())
						{
							if (result != null)
							{
								m_logger.debug("Resolved property '" + key
											   + "' from configuration as [" + result + "]");
							}
						}
					}
					catch (final ConfigurationNoSuchSettingException ex)
					{
						// Ignore
					}
				}

				return result;
			}
		}

        public String getDefault(final String key)
        {
            // An unresolved placeholder fails the definition, except for the bare ?keys, ?values
            // and ?map forms that visitString expands.
            if (key.endsWith("?keys") || key.endsWith("?values") || key.endsWith("?map"))
            {
                return null;
            }
            else
            {
                throw new BeanDefinitionStoreException("Could not resolve placeholder '" + key + "'");
            }
        }
	}
}
