package com.ixrezo.e3.platform.foundation.core.configuration;

/**
 * Thrown when a setting value cannot be converted to the requested type. Unchecked, like
 * ConfigurationException.
 */
public class ConversionException extends RuntimeException
{
    private static final long serialVersionUID = 1L;

    public ConversionException(String message)
    {
        super(message);
    }

    public ConversionException(String message, Throwable cause)
    {
        super(message, cause);
    }

    public ConversionException(Throwable cause)
    {
        super(cause);
    }
}
