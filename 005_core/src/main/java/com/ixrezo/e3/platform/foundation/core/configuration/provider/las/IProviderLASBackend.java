package com.ixrezo.e3.platform.foundation.core.configuration.provider.las;

import com.ixrezo.e3.platform.foundation.core.configuration.provider.common.IProviderBackendCallback;

/**
 * A loader for one configuration source. setStorage must be given the receiver before load()
 * pushes data into it.
 */
public interface IProviderLASBackend
{
    /**
     * Allow the Backend to send its information to its frontend.
     * 
     * @param storage Frontend to receive data.
     */
    public void setStorage(IProviderBackendCallback storage);


    
    /**
     * Load the source of the configuration data.
     */
    public void load();
}
