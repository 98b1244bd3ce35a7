package com.ixrezo.e3.platform.foundation.core.configuration.provider.common;

import java.util.concurrent.ConcurrentHashMap;

/**
 * IConfigurationMap backed by a ConcurrentHashMap. Groups and the replace
 * flag are ignored.
 */
public class ConfigurationMap<K, V> extends ConcurrentHashMap<K, V> implements IConfigurationMap<K, V>
{
    private static final long serialVersionUID = 1L;


    /* (non-Javadoc)
	 * @see com.ixrezo.e3.platform.foundation.core.configuration.provider.common.IConfigurationMap#lock()
	 */
	@Deprecated
	public void lock()
	{
	    // Do nothing
	}

	
	/* (non-Javadoc)
	 * @see com.ixrezo.e3.platform.foundation.core.configuration.provider.common.IConfigurationMap#unlock()
	 */
	@Deprecated
	public void unlock()
	{
	    // Do nothing
	}


    /**
     * @see com.ixrezo.e3.platform.foundation.core.configuration.provider.common.IConfigurationMap#put(K, V)
     */
    @Override
    public V put(K key, V value)
    {
        V back;
        // ConcurrentHashMap rejects null values, so a null value removes the key instead.
        if (null == value)
        {
            back = super.remove(key);
        }
        else
        {
            back = super.put(key, value);
        }
        
        return back;
    }

    
    /**
     * @see com.ixrezo.e3.platform.foundation.core.configuration.provider.common.IConfigurationMap#put(K, V, String[])
     */
    @Override
    public V put(K key, V value, String[] groups)
    {
        // Returns the value passed in, not the previous one. Groups are ignored.
        put(key, value);
        return value;
    }


    /**
     * @see com.ixrezo.e3.platform.foundation.core.configuration.provider.common.IConfigurationMap#put(K, V, boolean)
     */
    @Override
    public V put(K key, V value, boolean replace)
    {
        // Returns the value passed in. The replace flag is ignored, so the key is always
        // overwritten.
        put(key, value);
        return value;
    }


    /**
     * @see com.ixrezo.e3.platform.foundation.core.configuration.provider.common.IConfigurationMap#put(K, V, String[], boolean)
     */
    @Override
    public V put(K key, V value, String[] groups, boolean replace)
    {
        // Returns the value passed in. Groups and the replace flag are ignored.
        put(key, value);
        return value;
    }


    /**
     * @see com.ixrezo.e3.platform.foundation.core.configuration.provider.common.IConfigurationMap#flushGroup(java.lang.String)
     */
    @Override
    public void flushGroup(String group)
    {
        // Do nothing because groups are not tracked
    }
}
