package com.ixrezo.e3.platform.foundation.core.util;

/**
 * An exception thrown when an  argument is invalid.
 */
public class ArgumentParsingException extends Exception
{
    /**
     * Serialization version
     */
    private static final long serialVersionUID = 1L;

    /**
     * The detail becomes the message returned by getMessage.
     */
    public ArgumentParsingException(final String detail)
    {
        super(detail);
    }
}
