package com.ixrezo.e3.platform.foundation.core.util;

/**
 * Lookup source for recursive property processing. A null or empty getDefault result falls back to
 * get. If useCache returns true, resolved keys may be cached.
 */
public interface IRecursivePropertiesProcessorBacking {
    /**
     * Returns a non-default value for key.
     * @param key Full key in "family|target|name" format.  I.e. "bb|home|database.url".
     * @return The non-default value.  Must not be null or empty.
     */
    public abstract String get(final String key);

    /**
     * Returns a default value for key.
     * @param key Full key in "family|target|name" format.  I.e. "bb|home|database.url".
     * @return The default value.  Must not be null or empty.
     * If it returns null or empty, get() will be called instead.
     */
    public abstract String getDefault(final String key);

    /**
     * Returns true if values can be cached or false otherwise.
     * If this method returns true, the value of any key determined by the
     * first occurrence of "${" in the key can be cached.  As such, each
     * distinct key should have an effectively immutable outside state.
     */
    public abstract boolean useCache();
}
