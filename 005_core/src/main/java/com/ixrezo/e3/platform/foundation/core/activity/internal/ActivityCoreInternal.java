/*
 * Keeps one process-wide activity context in a static field shared by every thread, and treats it
 * as current only while it has a thread context.
 */
package com.ixrezo.e3.platform.foundation.core.activity.internal;

import com.ixrezo.e3.platform.foundation.core.activity.IActivityContext;
import com.ixrezo.e3.platform.foundation.core.activity.IActivityContextControl;
import com.ixrezo.e3.platform.foundation.core.activity.IActivityOperationContext;
import com.ixrezo.e3.platform.foundation.core.activity.IThreadActivityContext;

public abstract class ActivityCoreInternal {
	static private IActivityContext s_activity = null;

	public static void setActivityContext(final IActivityContext aActivity) {
		s_activity = aActivity;
	}

	public static boolean activityIsPresent() {
		// A context counts as present only if one is stored and its thread context is non-null;
		// the stored object must also implement IThreadActivityContext.
		return s_activity != null && ((IThreadActivityContext) s_activity).getThreadContext() != null;
	}

	public static IActivityContext getCurrentActivityContext() {
		if (activityIsPresent())
			return s_activity;

		return null;
	}

	public static final IActivityOperationContext getCurrentOperationContext() {
		return ((IActivityContextControl) s_activity).getCurrentOperationContext();
	}
}
