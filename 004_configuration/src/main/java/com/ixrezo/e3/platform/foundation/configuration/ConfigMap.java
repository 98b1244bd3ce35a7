/*
 * Concurrent map keyed by ConfigKey that meets the IConfigurationMap contract. Storing a null
 * value removes the key. Group arguments are ignored, and a replace flag decides whether an
 * existing value is kept. Every put overload ends in the two-argument put.
 */
package com.ixrezo.e3.platform.foundation.configuration;

import com.ixrezo.e3.platform.foundation.core.configuration.provider.common.IConfigurationMap;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Note: this implementation does not provide groups functionality.
 *
 */
public class ConfigMap<K extends ConfigKey, V> extends ConcurrentHashMap<K, V> implements
        IConfigurationMap<K, V> {

    /**
	 * 
	 */
	private static final long serialVersionUID = 1L;

    // -------------------- Group functionality --------//

    public void flushGroup(String arg0) {
    }

    // -------------------- Overrides for Groups --------//

    @Override
    public V put(K key, V value) {
        V back;
        // ConcurrentHashMap rejects null values, so a null value means removal; the previous
        // value, or null, is returned either way.
        if (null == value) {
            back = super.remove(key);
        } else {
            back = super.put(key, value);
        }
        return back;
    }

    @Override
    public V put(K key, V value, String[] groups) {

        // groups are ignored

        return this.put(key, value);
    }

    // -------------------- Template overloads --------------------//

    @Override
    public V put(K key, V value, boolean replace) {
        V back;
        // With k mapped to "a", put(k, "b", false) returns "a" and keeps it, while put(k, "b",
        // true) returns "a" and stores "b"; with k absent, both store "b" and return null.
        V get = get(key);
        if (null == get) {
            return this.put(key, value);
        } else if (replace) {
            return this.put(key, value);
        } else {
            back = get;
        }
        return back;
    }

    @Override
    public V put(K key, V value, String[] groups, boolean replace) {
        // Groups are dropped and only the replace flag matters.
        return this.put(key, value, replace);
    }

}
