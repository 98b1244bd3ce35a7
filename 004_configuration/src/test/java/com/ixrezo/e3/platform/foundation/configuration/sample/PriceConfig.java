package com.ixrezo.e3.platform.foundation.configuration.sample;

import com.ixrezo.e3.platform.foundation.configuration.BizConfig;
import com.ixrezo.e3.platform.foundation.configuration.IStripingContext;

/**
 * Sample typed configuration delivered through the depot by ConfigurationUpdater.
 */
@BizConfig
public interface PriceConfig {

	int getPrice(IStripingContext ctx);
}
