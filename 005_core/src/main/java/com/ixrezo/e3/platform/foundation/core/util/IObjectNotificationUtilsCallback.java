package com.ixrezo.e3.platform.foundation.core.util;

/**
 * isExitState is called while synchronizeObject is locked, before each wait. param is passed
 * through unchanged.
 */
public interface IObjectNotificationUtilsCallback
{
	/**
	 * Return true if we are in an state (exit state). This is used by
	 * the ObjectNotification util to simplify locking. An object that wishes to
	 * notify with the use of the util has to implement - this method to signify
	 * that we're in an exit state. The ObjectNotification util will use both the
	 * notifyObject and this class to build the logic to emulate our auto reset
	 * event when generic callers want to wait for this state change.
	 */
	boolean isExitState(final Object param);
}
