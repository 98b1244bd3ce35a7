/*
 * Declares three settings whose values depend on the IStripingContext passed in;
 * ConfigurationHelper hands out a proxy for it, and CompileFromConfigInterface can generate an
 * implementation.
 */
package com.ixrezo.e3.platform.foundation.configuration.sample;

import com.ixrezo.e3.platform.foundation.configuration.BizConfig;
import com.ixrezo.e3.platform.foundation.configuration.IStripingContext;

/**
 * Sample typed configuration: bizconfig/com/ixrezo/.../sample/ShopConfig.properties.xml.
 */
@BizConfig
public interface ShopConfig {

	int getMaxItems(IStripingContext ctx);

	String getCurrency(IStripingContext ctx);

	boolean isOpen(IStripingContext ctx);
}
