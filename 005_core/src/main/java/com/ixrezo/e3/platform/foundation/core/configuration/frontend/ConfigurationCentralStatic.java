/*
 * Static facade in which each method fetches the currently active central from
 * ConfigurationCentralManager at call time. It forwards the arguments unchanged and returns that
 * central's result. Because the lookup is repeated on every call, a change of active central takes
 * effect on the next call, and no reference is held here. The private constructor prevents
 * instances.
 */
package com.ixrezo.e3.platform.foundation.core.configuration.frontend;

import com.ixrezo.e3.platform.foundation.core.configuration.frontend.internal.ConfigurationCentralManager;
import com.ixrezo.e3.platform.foundation.core.configuration.provider.common.Family;
import com.ixrezo.e3.platform.foundation.core.configuration.provider.common.IConfigurationItemListProvider;
import com.ixrezo.e3.platform.foundation.core.configuration.provider.common.IProviderSource;

import java.util.Collection;

public class ConfigurationCentralStatic
{
    // A static accessor class to wrap the active ConfigurationCentral, for references from app code.

    private ConfigurationCentralStatic()
    {
    }

    public static void registerProvider(String familyIn, IProviderSource sourceIn, boolean doRefreshIn)
    {
        ConfigurationCentralManager.getActiveCentral().registerProvider(familyIn, sourceIn, doRefreshIn);
    }

    /**
     * Same registration as above, but forwards an int priority in place of the refresh flag.
     */
    public static void registerProvider(String familyIn, IProviderSource sourceIn, int priorityIn)
    {
        ConfigurationCentralManager.getActiveCentral().registerProvider(familyIn, sourceIn, priorityIn);
    }

    public static void deregisterProvider(String familyIn, IProviderSource sourceIn, boolean doRefreshIn)
    {
        ConfigurationCentralManager.getActiveCentral().deregisterProvider(familyIn, sourceIn, doRefreshIn);
    }

    /**
     * Priority variant of deregistration, mirroring the register overloads.
     */
    public static void deregisterProvider(String familyIn, IProviderSource sourceIn, int priorityIn)
    {
        ConfigurationCentralManager.getActiveCentral().deregisterProvider(familyIn, sourceIn, priorityIn);
    }

    public static void registerItemListProvider(IConfigurationItemListProvider providerIn)
    {
        ConfigurationCentralManager.getActiveCentral().registerItemListProvider(providerIn);
    }

    public static void deregisterItemListProvider(IConfigurationItemListProvider providerIn)
    {
        ConfigurationCentralManager.getActiveCentral().deregisterItemListProvider(providerIn);
    }

    /**
     * The collection from the active central is handed straight back to the caller.
     */
    public static Collection<IConfigurationItemListProvider> getItemListProviderList()
    {
        return ConfigurationCentralManager.getActiveCentral().getItemListProviderList();
    }

    public static ISettingFamily getFamilyWorker(String familyNameIn)
    {
        return ConfigurationCentralManager.getActiveCentral().getFamilyWorker(familyNameIn);
    }

    public static ISuperFamily getSuperFamily(String familyNameIn)
    {
        return ConfigurationCentralManager.getActiveCentral().getSuperFamily(familyNameIn);
    }

    /**
     * Passes only the family name through; any striping state lives in the active central.
     */
    public static void resetStriping(String familyNameIn)
    {
        ConfigurationCentralManager.getActiveCentral().resetStriping(familyNameIn);
    }

    /**
     * Forwards the name of the family to add to the active central.
     */
    public static void addFamily(String familyToAdd)
    {
        ConfigurationCentralManager.getActiveCentral().addFamily(familyToAdd);
    }

    /**
     * Returns the concrete Family type for the given provider string, whereas getFamilyWorker
     * returns the ISettingFamily interface.
     */
    public static Family getFamily(String provider)
    {
        return ConfigurationCentralManager.getActiveCentral().getFamily(provider);
    }
}
