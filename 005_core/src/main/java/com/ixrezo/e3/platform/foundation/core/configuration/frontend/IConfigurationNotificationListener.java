/*
 * Callback interface invoked, with no arguments, when configuration changes.
 */
package com.ixrezo.e3.platform.foundation.core.configuration.frontend;

public interface IConfigurationNotificationListener
{
    public void configurationChanged();
}
