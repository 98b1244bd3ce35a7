/*
 * Supplies string property values for the names it reports supplying.
 */
package com.ixrezo.e3.platform.foundation.core.activity.internal;

public interface IActivityPropertyHook {
	public boolean suppliesProperty(final String PropertyName);
	public String getProperty(final String PropertyName);
}
