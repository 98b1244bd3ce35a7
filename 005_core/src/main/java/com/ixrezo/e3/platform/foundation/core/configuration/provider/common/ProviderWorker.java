package com.ixrezo.e3.platform.foundation.core.configuration.provider.common;

import com.ixrezo.e3.platform.foundation.core.util.concurrent.PlatformReentrantReadWriteLock;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReadWriteLock;

import org.apache.log4j.Logger;

/**
 * A ProviderWorker represents an instance of a specific schema structure as
 * filled out by value settings.  A ProviderWorker is mostly raw data, in that
 * it does not contain a reference back to the Schema that created it.
 */
public class ProviderWorker implements IProviderWorker {
    private static final Logger LOGGER = Logger.getLogger(ProviderWorker.class);
    
	private String m_name; // name of the worker, used for logging purpose only
	private Map<String,String> m_settingMap; // Configuration setting name as a
	 //key and value of the configuration setting (in string representation)
	private volatile boolean m_isPopulating;// deprecated populating flag
	/**
	 * Volatile so that a flag set on one thread is seen by readers on other threads without
	 * locking.
	 */
	private volatile boolean m_isInitialized = false;//Not initialized by default
    
    private volatile PlatformReentrantReadWriteLock m_lock; // HINT: only create this lock if it's needed
    public ReadWriteLock getLock() { // lazy instantiation to save some memory and avoid the overhead of creating a lock when it isn't needed
        // Double-checked locking works only because m_lock is volatile. Without volatile, another
        // thread could see a lock that is not fully constructed.
        if (m_lock == null) {
            synchronized(this) {
                if (m_lock == null) {
                    m_lock = new PlatformReentrantReadWriteLock();
                }
            }
        }
        return m_lock;
    }

	/**
	 * Fetch the setting value
	 * @param settingName The setting name
	 * @return The value
	 */
	@Override
	public String getSettingValue(String settingName){
		if(null != m_settingMap){
			return m_settingMap.get(settingName);
		}
		return null;
	} // end of getSetting()

	public Map<String, String> getSettingMap() {
		// Returns the live map, not a copy.
		return m_settingMap;
	}

	public void setSettingMap(Map<String, String> settingMap) {
		m_settingMap = settingMap;
	}

	/** Set the setting value
	* @param settingName Setting name
	* @param settingValue Setting value in string representation
	*/
	@Override
	public void setSettingValue(String settingName, String settingValue){
		// initialize setting map on demand
		if(null == m_settingMap){
			// Created on the first write, so a worker that never received a setting reports a
			// count of -1.
			m_settingMap = new ConfigurationMap();
		}
		
		// store the value and warn if it replaces a different one
		String previousValue = m_settingMap.put(settingName, settingValue);
		// The warning fires only when an existing value is replaced by a different one. Rewriting
		// the same value is silent, and replacing a value with null also warns.
		if (null != previousValue && ! previousValue.equals(settingValue)){
			LOGGER.warn("Duplicate value for setting " + settingName 
                    + "; previousValue = " + previousValue + " <>  newValue = " + settingValue);
		}
	} // end of setSetting()

	/** How many settings are currently defined in this worker framework
	*
	* @return Number of bindings or -1 when m_settingMap is null
	*/
	@Override
	public int getSettingCount(){
		if(null != m_settingMap){
			return m_settingMap.size();
		}
		// -1 means no map exists yet, which is distinct from an empty map (0).
		return -1;
	} // end of getSettingCount()

	public void setName(String name) {
		m_name = name;
	}

	/**
	 * @return The user-friendly ProviderWorker's name
	 */
	@Override
	public String toString(){
		return m_name;
	} // end of toString()

	/**
	 * @return Flag to show if the ProviderWorker is populating
	 * @deprecated use isInitialized() instead of getIsPopulating()
	 */
	@Deprecated
	 public boolean getIsPopulating(){
	 	return m_isPopulating;
	} // end of getIsPopulating()
	
	/**
	 * @param isPopulating Flag to show if the ProviderWorker is populating
	 * @deprecated use setIsInitialized() instead of setIsPopulating()
	 */
	@Deprecated
    public void setIsPopulating(boolean isPopulating){
	 	m_isPopulating = isPopulating;
	} // end of setIsPopulating()
	
	
	/**
	 * @return Flag to show if the worker has been initialized (and thus can
	 *         be used or is being initialized).
	 */
	public boolean isInitialized(){
	 	return m_isInitialized;
	} // end of isInitialized()
	
	
	/**
	 * @param isInitialized Flag to show if the worker has been initialized (and
	 * thus can be used or is being initialized).
	 */
	public void setIsInitialized(boolean isInitialized){
	 	m_isInitialized = isInitialized;
	} // end of setIsInitialized()

    /**
     * Utility method for computing the list of groups to be used to
     * register or lookup a provider worker
     * @param schema Schema in context
     * @param familyName Family in context
     * @return List of worker groups
     */
    public static List<String> getProviderWorkerGroups(Schema schema, String familyName) {
        // The order is the family group first, then the schema groups, then each schema
        // attribute's groups. Duplicates are kept.
        List<String> providerWorkerGroups = new ArrayList<String>();
        
        providerWorkerGroups.add(ConfigObject.toStringStatic(Family.class, familyName, null));
        
        // A null schema yields only the family group.
        if (schema != null) {
            
            providerWorkerGroups.addAll(schema.getSchemaGroups());
            
            List<SchemaAttribute> schemaAttributeList = schema.getSchemaAttributeList();
            if (schemaAttributeList != null) {
                for (SchemaAttribute schemaAttribute : schemaAttributeList) {
                    // Every schema attribute must have a non-null Attribute at this point.
                    providerWorkerGroups.addAll(schemaAttribute.getAttribute().getAttributeGroups());
                }
            }
        }
        
        return providerWorkerGroups;
    }
    
}//end of class ProviderWorker
