package com.ixrezo.e3.platform.foundation.core.configuration;

/**
 * Thrown when configuration cannot be loaded, parsed or read. Unchecked, as it is thrown from
 * static initializers and from setting getters that declare nothing.
 */
public class ConfigurationException extends RuntimeException
{
    private static final long serialVersionUID = 1L;

    public ConfigurationException(String message)
    {
        super(message);
    }

    public ConfigurationException(String message, Throwable cause)
    {
        super(message, cause);
    }

    public ConfigurationException(Throwable cause)
    {
        super(cause);
    }
}
