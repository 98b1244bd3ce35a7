/*
 * Reloadable configuration source whose refresh may throw any Exception.
 */
package com.ixrezo.e3.platform.foundation.core.configuration.frontend;

public interface IConfigurationSource
{
    public void refresh() throws Exception;
}
