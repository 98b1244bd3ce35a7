package com.ixrezo.e3.platform.foundation.configuration;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * <p/>
 *      This class servers as a qualifier index to the configuration values based on brandid/siteid.
 * This class is based on the Map (or HashMap) to provide customerization of application oriented keys
 * into the configuration system. For instance the following sample code add a site id into the configKey for
 * reteriving configuration value.
 * <p/>
 * 
 * <pre><code>
 *	ConfigKey key = new ConfigKey();
 *	//put site id into the configuration key to return lookup value for the corresponding site id.
 *	key.put("siteid", siteid);
 *	String siteName = configuration.getConfigurationValue("sitename", key );
 * </code></pre>
 *
 *
 */
public class ConfigKey extends HashMap<String, Object> {
	public static final String KEY = "configKey";
    /**
	 *
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * keeps the first inserted value in the map for the given key. Primarily used to reset a key after it's been overwritten
	 */
	protected Map<String, Object> m_originalValues = new HashMap<String, Object>();
	
	/**
	 * use this method instead of normal super.put because we need to know that we overwrite a value because we keep track of
	 * the first time we overwrite a key in a easily accessible map
	 */
	@Override
	public Object put(String key, Object value){
		// Only the first non-null value that is displaced is recorded. After several overwrites,
		// reset restores the value from before the first overwrite, not the previous one.
		Object previousValue = super.put(key, value);
		if(previousValue != null && !m_originalValues.containsKey(key))
			m_originalValues.put(key, previousValue);
		
		return previousValue;
	}
	
	/**
	 * normal remove method except it removes everything like normal, but as soon as we remove something 
	 * set that value into the replace map; we do this so that it doesnt have to be in every single calling method
	 * but rather only the ones that call the remove method here.
	 */
	@Override
	public Object remove(Object key){
		Object previousValue = super.remove(key); 
		
		// Removal records the displaced value just as put does, so a removed key can be restored
		// with reset.
		if (previousValue!=null && !m_originalValues.containsKey(key)){
			m_originalValues.put((String) key, previousValue);
		}
		return previousValue;
	}
	
	/**
	 * reset any value that has been replaced by back to it's original value; return original value
	 * @param key
	 * @return Object
	 */
	public Object reset(String key){
		Object originalValue = m_originalValues.get(key);
		
		// If nothing was recorded, the map is left unchanged and null is returned. super.put
		// bypasses the tracking, and the recorded original stays, so reset can be repeated.
		if (originalValue != null){
			super.put(key, originalValue);
		}
		
		return originalValue;
	}
	
	/**
	 * Convert a typical key string format to a ConfigKey object
	 * @param keyString key string. It's convension is
	 * <br/>e.g. c-site-setting?siteid=524?channel=re-mobile
	 * @return configKey
	 *
	 */	
	public static ConfigKey from(String keyString){
		ConfigKey key = new ConfigKey();
		
		Pattern brandPattern = Pattern.compile("(\\?|\\s)brand\\s*=");
		Pattern sitePattern = Pattern.compile("(\\?|\\s)siteid\\s*=");

		Matcher brandMatcher = brandPattern.matcher(keyString);
		Matcher siteMatcher = sitePattern.matcher(keyString); 

		// Both attributes are recognised only when preceded by '?' or whitespace.
		if (brandMatcher.find() && siteMatcher.find()){
			throw new RuntimeException("siteid and brand attribute cannot coexist in a key: " + keyString);
		}
		
		// Example: "c-site-setting?siteid=524?channel=re-mobile" splits into "c-site-setting",
		// "siteid=524" and "channel=re-mobile". Values stay strings.
		String[] attributes = keyString.split(" and |[?]");

		for (String attribute: attributes){
			String[] pair = attribute.split("=");

			if (pair.length > 1){
				String k = pair[0].trim();
				Object v = pair[1].trim();
				
				// brand is stored under siteid, which is why the two may not appear together.
				if (k.equalsIgnoreCase("brand")) {
					k = "siteid";
				}
				
				key.put(k, v);
			} else {
				// A part without '=' becomes the lookup name under KEY, lowercased. A later such
				// part overwrites an earlier one.
				key.put(KEY, pair[0].trim().toLowerCase());
			}			
		}
		
		return key;
	}
}
