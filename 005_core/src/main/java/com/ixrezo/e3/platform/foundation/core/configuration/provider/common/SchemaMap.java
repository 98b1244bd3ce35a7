package com.ixrezo.e3.platform.foundation.core.configuration.provider.common;

/**
 * Maps a String key to its SchemaMapEntry; all map behaviour comes from ConfigurationMap.
 */
public class SchemaMap extends ConfigurationMap < String, SchemaMapEntry >
{
    /** Trivial serialVersionUID to avoid warning. */
    private static final long serialVersionUID = 1L;

}
