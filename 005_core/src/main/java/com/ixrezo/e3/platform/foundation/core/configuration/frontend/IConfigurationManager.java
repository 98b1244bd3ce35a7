/*
 * Gives typed configuration objects by class, plus a refresh operation.
 */
package com.ixrezo.e3.platform.foundation.core.configuration.frontend;

public interface IConfigurationManager
{
    <T> T getConfiguration(Class<T> cls);

    void refresh();

}
