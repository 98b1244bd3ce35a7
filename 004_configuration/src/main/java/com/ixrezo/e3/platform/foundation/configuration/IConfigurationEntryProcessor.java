/*
 * Callbacks for processing a property set; ConfigurationMetaDataProcessor needs init before
 * processKey and writes its results into the shared data only in finish.
 */
package com.ixrezo.e3.platform.foundation.configuration;

import java.util.List;
import java.util.Properties;

public interface IConfigurationEntryProcessor
{
    public void init(Properties entries, BaseConfiguration.ConfigurationData data);
    public void processKey(ConfigKey key, String value, BaseConfiguration.ConfigurationData data);
    public void processStripingAttributes(List<? extends StripingAttribute> allStripingAttributes);
    public void finish(BaseConfiguration.ConfigurationData data);
}
