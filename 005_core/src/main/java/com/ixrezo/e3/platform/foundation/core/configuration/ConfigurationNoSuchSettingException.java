/*
 * Exception carrying only a message, signalling that a requested setting is absent.
 */
package com.ixrezo.e3.platform.foundation.core.configuration;

public class ConfigurationNoSuchSettingException extends ConfigurationException
{
    private static final long serialVersionUID = 1L;

    public ConfigurationNoSuchSettingException(String message)
    {
        super(message);
    }
}
