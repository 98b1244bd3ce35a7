package com.ixrezo.e3.platform.foundation.core.configuration.provider.common;

import java.util.Map;

/**
* <p>Objects implementing this interface hold key/value pairs representing
* configuration settings or setting values.</p>
*/

public interface IConfigurationMap<K, V> extends Map<K, V>
{
	/**
	* Adds the given key/value pair to this configuration map.
	*
	* @param key The key to associate with the configuration item.
	* @param value The setting value of the configuration item.
	* @param groupList An array containing the group names associated with this configuration item.
	*/
	public V put(K key, V value, String[] groupList);
	
	/**
	* Adds the given key/value pair to this configuration map.
	*
	* @param key The key to associate with the configuration item.
	* @param value The setting value of the configuration item.
	* @param flushInd flush indicator for this configuration item.
	*/
	public V put(K key, V value, boolean flushInd);
	
	/**
	* Adds the given key/value pair to this configuration map.
	*
	* @param key The key to associate with the configuration item.
	* @param value The setting value of the configuration item.
	* @param groupList An array containing the group names associated with this configuration item.
	* @param flushInd flush indicator for this configuration item.
	*/
	public V put(K key, V value, String[] groupList, boolean flushInd);
	
	/**
	 * Flushes by group name, the names being those passed as groupList to the put overloads. The
	 * flushInd overloads carry a per-item flush flag instead.
	 */
	void flushGroup(String groupName);
}
