package com.ixrezo.e3.platform.foundation.core.configuration.frontend;

import com.ixrezo.e3.platform.foundation.core.configuration.ConfigurationNoSuchSettingException;
import com.ixrezo.e3.platform.foundation.core.util.IRecursivePropertiesProcessorBacking;
import com.ixrezo.e3.platform.foundation.core.util.RecursivePropertiesProcessor;

import org.apache.log4j.Logger;

// Provides property-style access to configuration settings, resolved through a RecursivePropertiesProcessor.
// The setting is always returned as type String. Keys of the form <family>/<setting> refer to another
// family; keys without a '/' are looked up in the outer family.
public class ConfigurationPropertyHelper
{
    private static final Logger LOGGER = Logger.getLogger(ConfigurationPropertyHelper.class);

    private static RecursivePropertiesProcessor s_processor;
    private static ThreadLocal<ISettingFamily> s_myFamily;

    private ConfigurationPropertyHelper()
    {
    }

    //This is connected to the processor in a static block
    //to reduce per-call overhead; the current needs of sync'd access
    //to the 'outer' family are handled via the ThreadLocal variable s_myFamily.
    private static class RecursiveProcessorBacking implements IRecursivePropertiesProcessorBacking
    {
        public boolean useCache()
        {
            // Caching is off, so every key is looked up in its family each time.
            return false;
        }

        public String get(String keyIn)
        {
            // Splits at the first '/': "a.b/x.y" reads setting "x.y" from family "a.b". With no
            // '/', the outer family set by getValueAsString is used.
            int i = keyIn.indexOf('/');
            ISettingFamily ctemp;
            String chead;
            String ret;

            if (i == -1)
            {
                // Only valid inside getValueAsString, which sets the ThreadLocal on this thread
                // first; on a thread where it was never set this is null.
                ctemp = s_myFamily.get();
                chead = keyIn;

                if (LOGGER.isInfoEnabled())
                    LOGGER.info("Assuming outer family '" + ctemp.getFamilyName()
                                        + "' for property '" + keyIn + "'");
            }
            else
            {
                String catemp = keyIn.substring(0, i);
                ctemp = ConfigurationCentralStatic.getFamilyWorker(catemp);
                chead = keyIn.substring(i + 1);
            }

            try
            {
                ret = ctemp.getValueAsString(chead);

                if (LOGGER.isInfoEnabled() && ret != null)
                    LOGGER.info("Resolved property '" + keyIn + "' from configuration as [" + ret + "]");
            }
            catch (ConfigurationNoSuchSettingException ce)
            {
                // A missing setting resolves to null instead of propagating the exception.
                ret = null;
            }

            return ret;
        }

        public String getDefault(String keyIn)
        {
            // No key has a default value.
            return null;
        }
    }

    public static String getValueAsString(ISettingFamily familyIn, String textIn)
    {
        // Set per thread before resolving, so concurrent callers each see their own outer family.
        // The value stays set after the call returns.
        s_myFamily.set(familyIn);
        return s_processor.get(textIn);
    }

    // A ThreadLocal is used to set and then use the outer family in the context of an RecursiveProcessor.get call.

    static
    {
        s_processor = new RecursivePropertiesProcessor(new RecursiveProcessorBacking());
        s_myFamily = new ThreadLocal<ISettingFamily>();
    }
}
