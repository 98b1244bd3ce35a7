package com.ixrezo.e3.platform.foundation.core.configuration.frontend;

import com.ixrezo.e3.platform.foundation.core.configuration.provider.common.IConfigurationItemListProvider;
import com.ixrezo.e3.platform.foundation.core.configuration.provider.common.IProviderSource;

import java.util.Collection;

public interface IConfigurationCentral
{
    // Adds a provider for the given family into the list of setting providers.
    public void registerProvider(String familyIn, IProviderSource sourceIn, boolean doRefreshIn);

    // Removes the provider for the given family from the list of setting providers.
    public void deregisterProvider(String familyIn, IProviderSource sourceIn, boolean doRefreshIn);

    /**
     * Item list providers are registered separately from the per-family setting providers.
     */
    public void registerItemListProvider(IConfigurationItemListProvider providerIn);

    // The registered item list providers, for enumeration.
    public Collection<IConfigurationItemListProvider> getItemListProviderList();

    // Returns the setting family for the given family name.
    public ISettingFamily getFamilyWorker(String familyNameIn);

    // Returns the super family (families sharing the given name prefix).
    public ISuperFamily getSuperFamily(String familyNameIn);

    /**
     * Takes a family name, like the lookups above.
     */
    public void resetStriping(String familyNameIn);
}
