package com.ixrezo.e3.platform.foundation.configuration;

import com.ixrezo.e3.platform.foundation.core.configuration.ConfigurationException;

import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/**
 * Represents meta data about the configuration used to build indexes for faster search of property value and
 * to manage the property files (both data and resource in some case)
 * 
 */
public class ConfigurationMetaData extends StcsTypeConverter{

	/**
	 * Keyed by the lowercased configuration name.
	 */
	Map<String, List<StripingAttribute>> m_keyAttributeMap = 
		new ConcurrentHashMap<String, List<StripingAttribute>>();
	/**
	 * Lowercased configuration name to site id to striping attributes.
	 */
	ConcurrentMap<String, Map<Integer, List<StripingAttribute>>> 
		m_keySiteIdAttributeMap = new ConcurrentHashMap<String, Map<Integer, List<StripingAttribute>>>();
	/**
	 * These three maps are set by the loader through their setters. Until then they are null, and
	 * the methods that read them throw NullPointerException.
	 */
	Map<String, Map<String, Set<Object>>> m_mapOfAttributeValuesPerConfigProperty;
	Map<String, Set<String>> m_mapOfAllValuesPerConfigProperty;
	Map<String, Set<String>> m_attributeToSiteidMap;
	
	/**
	 * 
	 * @param map Map
	 */
	public void setConfigPropertyToValuesOfStripingAttributesMap(Map<String, Map<String, Set<Object>>> map){  		
		m_mapOfAttributeValuesPerConfigProperty = map;
	}
	
	/**
	 * 
	 * @param map Map
	 */
	public void setConfigPropertyToListOfValuesMap(Map<String, Set<String>> map){  		
		m_mapOfAllValuesPerConfigProperty = map;
	}	
	
	/**
	 * 
	 * @param map Map
	 */
	public void setAttributeToSiteidMap(Map<String, Set<String>> map){
		m_attributeToSiteidMap = map;
	}
	
	/**
	 * Returns all the STripingAttributes of this configName
	 * @param configName String
	 * @return List of StripingAttributes
	 */
	public List<StripingAttribute> getApplicableStripingAttributes(String configName){
		// Keys are lowercased on both write and read, so lookup ignores case.
		return m_keyAttributeMap.get(configName.toLowerCase());
	}
	
	/**
	 * Puts all the StripingAttributes list. Used by the loader
	 * @param configName String
	 * @param attributes List of StripingAttributes
	 */
	public void setApplicableStripingAttributes(String configName, List<StripingAttribute> attributes){
		m_keyAttributeMap.put(configName.toLowerCase(), attributes);
	}
	
	/**
	 * Gets List of all attributes for this configName in the context of this site id
	 * @param configName String
	 * @param siteId Integer
	 * @return List of StripingAttributes; null if configName is not found or siteId is irrevelant for this configName
	 */
	public List<StripingAttribute> getApplicableStripingAttributes(String configName, Integer siteId){
		Map<Integer, List<StripingAttribute>> map = m_keySiteIdAttributeMap.get(configName.toLowerCase());
		// Returns null both for an unknown name and for a site id that has no entry.
		return map == null ? null : map.get(siteId);		
	}

	/**
	 * Puts a list of StripingAttributes for the context of this site id and configName
	 * @param configName String
	 * @param siteId Integer
	 * @param attributes List of StripingAttributes
	 * @throws NullPointerException if configName is null
	 */
	public void setApplicableStripingAttributes(String configName, Integer siteId, List<StripingAttribute> attributes){
		String key = configName.toLowerCase();
		Map<Integer, List<StripingAttribute>> map = m_keySiteIdAttributeMap.get(key);
		if (map == null) {
			map = new ConcurrentHashMap<Integer, List<StripingAttribute>>();
			// putIfAbsent followed by a re-read makes concurrent callers for one name share a
			// single inner map. Without the re-read, a losing thread would write into a map that
			// is never stored.
			m_keySiteIdAttributeMap.putIfAbsent(key, map);
			map = m_keySiteIdAttributeMap.get(key);
		} 
		// ConcurrentHashMap rejects null keys and values, so a null siteId or null attributes
		// throws NullPointerException.
		map.put(siteId, attributes);
	}
	/**
	 * Gets all values for a configName for this collection class and the particular type in this collection
	 * @param <T> Class of the Java collection to returne, such as List, Set, etc..
	 * @param configName String
	 * @param collectionClass Class of the Java collection to returne, such as List, Set, etc..
	 * @param typeOfCollection Class of the java type within the Java collection
	 * @return a collection of Tvalues
	 */
	public <T extends Collection> Set<T> getAllValuesOf(String configName, Class<T> collectionClass, Class<?> typeOfCollection){
		// Only lowercase keys can match, so the loader must store property names lowercased.
		String config = configName.toLowerCase();

		if(m_mapOfAllValuesPerConfigProperty.containsKey(config)){
			Set<String> values = m_mapOfAllValuesPerConfigProperty.get(config);
			// A HashSet keeps no order, and values that convert to equal objects collapse into one
			// entry.
			Set<T> retVal = new HashSet<T>();
			for(String value : values){
				retVal.add(convertIfNecessary(value, collectionClass, typeOfCollection));
			}
			return retVal;		    
		} else {		
			// An unknown property throws instead of returning an empty set.
			throw new ConfigurationException("getAllValuesOf Failed! No property named " + configName + " found. Property names are case insensitive.");
		}
	}
	
	/**
	 * 
	 * @param <T> Java Type for all values for configName
	 * @param configName String
	 * @param typeOfValues Class Value Type
	 * @return A set of all values for configName
	 * @throws ConfigurationException if the configName is not found
	 */
	public <T> Set<T> getAllValuesOf(String configName, Class<T> typeOfValues){
		String config = configName.toLowerCase();

		if(m_mapOfAllValuesPerConfigProperty.containsKey(config)){
			Set<String> values = m_mapOfAllValuesPerConfigProperty.get(config);
			Set<T> retVal = new HashSet<T>();
			for(String value : values){
				retVal.add(convertIfNecessary(value, typeOfValues));
			}
			return retVal;		    
		} else {		
			throw new ConfigurationException("getAllValuesOf Failed! No property named " + configName + " found. Property names are case insensitive.");
		}
	}

	/**
	 * 
	 * @param stripingAttribute String
	 * @return all siteids used with this striping attribute or null if the attribute is
	 * not used in any site id
	 */
	public Set<String> getSiteidsUsedWithAttribute(String stripingAttribute){
	    // Unlike the other lookups, the attribute name is not lowercased here, so it must match
	    // exactly.
	    return m_attributeToSiteidMap.get(stripingAttribute);
	}
	
	/**
	 * 
	 * @param configProperty String
	 * @param attribute StripingAttribute
	 * @return values of this striping attribute that apply to this config property,
	 * or null if property is unknown
	 */
	public Set<Object> getAttributeValuesUsedWithProperty(String configProperty, StripingAttribute attribute){
		Map<String, Set<Object>> map = m_mapOfAttributeValuesPerConfigProperty.get(configProperty.toLowerCase());
		if (map != null){
			// Returns null when the property is known but this attribute is not used with it.
			return map.get(attribute.getAttributeName());
		} else {
			return null;
		}
	}
}
