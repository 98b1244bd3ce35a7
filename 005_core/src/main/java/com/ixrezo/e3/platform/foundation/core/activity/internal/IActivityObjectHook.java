/*
 * Lets a hook claim named objects, return them, and store them, optionally replacing existing
 * values.
 */
package com.ixrezo.e3.platform.foundation.core.activity.internal;

public interface IActivityObjectHook {
	public boolean ownsObject(final String aObjectName);
	public Object getObject(final String aObjectName);
	public void setObject(final String aObjectName, final Object aObjectValue, boolean aReplaceExisting);
}
