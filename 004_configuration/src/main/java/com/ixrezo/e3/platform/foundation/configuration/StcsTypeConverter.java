package com.ixrezo.e3.platform.foundation.configuration;

import com.ixrezo.e3.platform.foundation.core.configuration.ConfigurationException;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeSet;

import org.springframework.beans.SimpleTypeConverter;
import org.springframework.util.StringUtils;

public class StcsTypeConverter {

    /**
     * Convert the given Collection to another collection handling string to whatever.
     * 
     * @param value
     *            the string to convert
     * @param requiredType
     * 			  the expected return type
     * @param rawType
     *            the target type the string should be converted to
     * @return the converted value
     */
    public <T extends Collection> T convertIfNecessary(String value, Class<T> requiredType, Class<?> rawType) 
    {
        // Entries are trimmed, and blank entries become null elements, e.g. "1, ,2" as a List of
        // Integer gives [1, null, 2]. Any failure, including a null added to a SortedSet, surfaces
        // as a ConfigurationException.
        try {
        	Collection collection = newInstanceOf(requiredType);
	        String[] list = StringUtils.commaDelimitedListToStringArray(value);
			for(String entry : list) {
				entry = entry.trim();
				if ( !entry.isEmpty() ) {
					collection.add(convertIfNecessary(entry, rawType));
				} else {
					collection.add( null );
				}
			
			}
			return (T) collection;
		} catch (Exception e) {
			throw new ConfigurationException(e);
		}
	}

    /**
     * Create a new collection instance according to the requested type
     * 
     * @param type with the expected type
     * @return a new instance of the requested type
     * @throws Exception
     */
    private <T extends Collection> Collection newInstanceOf(Class<T> type) throws Exception {
    	// List, Set and SortedSet map to ArrayList, HashSet and TreeSet. Other interfaces are
    	// rejected, and concrete types need a no-argument constructor.
    	if ( type == List.class ) {
    		return new ArrayList();
    	} else if ( type == Set.class ) {
    		return new HashSet();
    	} else if ( type == SortedSet.class ) {
    		return new TreeSet();
    	} else if ( type.isInterface() ){
    		throw new ConfigurationException("Only List, Set and SortedSet are supported as return types");
    	}
    	return type.newInstance();
    }


	/**
	 * Convert the given string to the target type handling primitives and arrays.
	 * 
	 * @param value
	 *            the string to convert
	 * @param requiredType
	 *            the target type the string should be converted to
	 * @return the converted value
	 */
	public <T> T convertIfNecessary(String value, Class<T> requiredType) {
		if (requiredType == String.class) {
			return (T)value;
		}
		// decode accepts hex and octal forms: "0x10" gives 16 and "010" gives 8.
		if (requiredType == Integer.TYPE || requiredType == Integer.class) {
			return (T) Integer.decode(value);
		}
		if (requiredType == Boolean.TYPE || requiredType == Boolean.class) {
			// "1" gives true. Anything other than a case-insensitive "true" gives false, e.g.
			// "yes".
			if ("1".equals(value))
				return (T) Boolean.TRUE;
			else
				return (T) Boolean.valueOf(value);
		}
		if (requiredType == Long.TYPE || requiredType == Long.class) {
			return (T) Long.decode(value);
		}
		if (requiredType == Double.class || requiredType == Double.TYPE) {
			return (T) Double.valueOf(value);
		}
		if (requiredType.isArray()) {
			return (T) newArray(value, requiredType.getComponentType());
		}
		return (T) new SimpleTypeConverter().convertIfNecessary(value,
				requiredType);
	}

	/**
	 * A blank entry leaves null at its index, so the array length always equals the number of
	 * entries.
	 */
	public <T> T[] parseArray(String value, Class<T> type) {
		return (T[]) newArray(value, type);
	}

	/**
	 * Builds the array for any component type, primitive ones included. A blank entry keeps the
	 * component's default at its index: null, or zero for a primitive.
	 */
	private Object newArray(String value, Class<?> type) {
		String[] list = StringUtils.commaDelimitedListToStringArray(value);
		Object result = Array.newInstance(type, list.length);
		int i = 0;
		for (String entry : list) {
			entry = entry.trim();
			if (!entry.isEmpty()) {
				Array.set(result, i, convertIfNecessary(entry, type));
			}
			i++;
		}
		return result;
	}

	public <K, V> Map<K, V> parseMap(String input,
			Class<K> keyType, Class<V> valueType) {
		String[] entryList = parseArray(input, String.class);

		Map<K, V> map = new HashMap<K, V>();
		for (String entry : entryList) {
			if (entry == null) {
				continue;
			}
			// A limit of 2 keeps any later '=' in the value, e.g. "k=a=b" maps k to "a=b". A
			// missing or blank value gives null, and a repeated key keeps the last value.
			String[] parts = entry.split("=", 2);
			K key = convertIfNecessary(parts[0].trim(), keyType);
			V value = null;
			if (parts.length > 1 && !parts[1].trim().isEmpty()) {
				value = convertIfNecessary(parts[1].trim(), valueType);
			}
			map.put(key, value);
		}
		return map;
	}

}
