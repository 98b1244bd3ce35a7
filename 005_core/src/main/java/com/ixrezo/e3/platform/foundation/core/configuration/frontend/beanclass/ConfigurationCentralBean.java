/*
 * Implements the configuration central interface without holding any state of its own. Every
 * method fetches ConfigurationCentralManager.getActiveCentral() at the moment of the call and
 * forwards its arguments and result unchanged. Because the central is never cached, a caller
 * holding this bean reaches whichever central is active when it calls.
 */
package com.ixrezo.e3.platform.foundation.core.configuration.frontend.beanclass;

import com.ixrezo.e3.platform.foundation.core.configuration.frontend.IConfigurationCentral;
import com.ixrezo.e3.platform.foundation.core.configuration.frontend.ISettingFamily;
import com.ixrezo.e3.platform.foundation.core.configuration.frontend.ISuperFamily;
import com.ixrezo.e3.platform.foundation.core.configuration.frontend.internal.ConfigurationCentralManager;
import com.ixrezo.e3.platform.foundation.core.configuration.provider.common.IConfigurationItemListProvider;
import com.ixrezo.e3.platform.foundation.core.configuration.provider.common.IProviderSource;

import java.util.Collection;

/*
 *      Bean that delegates every call to the currently active configuration central.
*/
public class ConfigurationCentralBean implements IConfigurationCentral {

    /**
     * {@inheritDoc}
     */
    public void registerProvider(String familyPrefix, IProviderSource src, boolean isOverride) {
        // The same familyPrefix, src and isOverride values are passed to deregisterProvider to
        // undo this registration.
        ConfigurationCentralManager.getActiveCentral().registerProvider(familyPrefix, src, isOverride);
    }

    /**
     * {@inheritDoc}
     */
    public void deregisterProvider(String familyPrefix, IProviderSource src, boolean isOverride) {
        ConfigurationCentralManager.getActiveCentral().deregisterProvider(familyPrefix, src, isOverride);
    }

    /**
     * {@inheritDoc}
     */
    public void registerItemListProvider(IConfigurationItemListProvider src) {
        ConfigurationCentralManager.getActiveCentral().registerItemListProvider(src);
    }

    /**
     * {@inheritDoc}
     */
    public Collection<IConfigurationItemListProvider> getItemListProviderList() {
        // The collection comes straight from the active central, so what it reflects depends on
        // that central rather than on this bean.
        return ConfigurationCentralManager.getActiveCentral().getItemListProviderList();
    }

    /**
     * {@inheritDoc}
     */
    public ISettingFamily getFamilyWorker(String familyName) {
        // Each call repeats the lookup, so two calls in a row can reach different centrals if the
        // active one changes between them.
        return ConfigurationCentralManager.getActiveCentral().getFamilyWorker(familyName);
    }

    /**
     * {@inheritDoc}
     */
    public ISuperFamily getSuperFamily(String familyName) {
        return ConfigurationCentralManager.getActiveCentral().getSuperFamily(familyName);
    }

    /**
     * {@inheritDoc}
     */
    public void resetStriping(String familyName) {
        ConfigurationCentralManager.getActiveCentral().resetStriping(familyName);
    }
    
}
