/*
 * Attaches property and object hooks to an operation context; each setter returns a hook of the
 * same type.
 */
package com.ixrezo.e3.platform.foundation.core.activity.internal;

public interface IActivityOperationContextInternal {
	public IActivityPropertyHook setPropertyHook(final IActivityPropertyHook aHook);
	public IActivityObjectHook setObjectHook(final IActivityObjectHook aObjectHook);
}
