package com.ixrezo.e3.platform.foundation.configuration.sample;

import com.ixrezo.e3.platform.foundation.configuration.IStripingContext;

/**
 * Sample typed configuration read through a proxy only: its getters with a second argument fall
 * back to that argument when the setting is missing.
 */
public interface ShopTexts {

	String getTitle(IStripingContext ctx);

	String getMotto(IStripingContext ctx, String fallback);

	int getDiscount(IStripingContext ctx, int fallback);
}
