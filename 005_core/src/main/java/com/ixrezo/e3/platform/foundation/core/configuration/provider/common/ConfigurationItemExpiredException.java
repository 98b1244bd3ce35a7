package com.ixrezo.e3.platform.foundation.core.configuration.provider.common;

/**
 * Thrown when a cached configuration item has expired; carries the expired
 * cache content.
 */
public class ConfigurationItemExpiredException extends RuntimeException
{
    private static final long serialVersionUID = -3339352147325360288L;
        
    private Object m_cacheContent;
    
    /**
     * Unchecked, so map lookups can throw it. Getters treat null content as a miss.
     */
    public ConfigurationItemExpiredException(Object cacheContent)
    {
        m_cacheContent = cacheContent;
    }
    
    public Object getCacheContent()
    {
        return m_cacheContent;
    }
}
