package com.ixrezo.e3.platform.foundation.core.util;

/**
 * Provides a mechanism for waiting on a callback that is expected to run
 * within an exitChecker method call.
 * 
 * 
 */
public final class ObjectNotificationUtils
{
	private ObjectNotificationUtils()
	{
	}
	
	/**
	 * Will wait for synchronizeObject in the exit state. If the callback reports
	 * we are in the exit state, then we will return true. It could be possible
	 * to return true even after the wait period is expired.
	 * 
	 * This will loop and relock the synchronizeObject through the wait until 
	 * the exitState has been reached or time is reached. This means that if
	 * you are locking with this notification, the lock may be acquired twice 
	 * by the caller. The first one is your explicit lock. Keep in mind though
	 * that this will not allow many callers into the lock if multiple 
	 * threads use this concurrently at the same time. That does however depend
	 * on the contents of the callback.
	 * 
	 * This is the exception safe logic - it could be that it works perfectly
	 * fine for you without the exceptions (for example, you aren't stopping
	 * your process when your controlled code throws an exception somehow)
	 */
	public static final boolean waitForExitState(
		long	timeoutInMilliseconds,
		final Object	synchronizeObject,
		final IObjectNotificationUtilsCallback exitChecker,
		final Object param)
		throws InterruptedException
	{
		boolean inExitState = false;
		

		final long waitEnd = System.currentTimeMillis() + timeoutInMilliseconds;
		
		// We can handle everything inside this synchronize because synchronize
		// is a reentrant call - for example, our callers may use this
		// synchronizeObject under their synchronize call , but a callee from 
		// our synchronization call may use this synchronizeObject again or
		// delegate another object's isExitState call, which will lock their
		// object as well.
		synchronized(synchronizeObject)
		{
			// The exit state is checked before each wait, so a state already reached returns true
			// at once, even with a zero timeout.
			for (;;)
			{
				if (exitChecker.isExitState(param))
				{
					inExitState = true;
					break;
				}
				
				// Checking here means wait never gets zero or a negative value. Zero would block
				// indefinitely and a negative value would throw.
				if (timeoutInMilliseconds <= 0)
				{
					inExitState = false;
					break;
				}

				// it wakes up and relocks the synchronizeObject, which is fine
				// because we loop through and check the exitState return value
				// again, regardless of how we woke up
				synchronizeObject.wait(timeoutInMilliseconds);
				timeoutInMilliseconds = waitEnd - System.currentTimeMillis();
			}
		}		

		return inExitState;
	}

	/**
	 * Will wait for synchronizeObject in the exit state. If the callback reports
	 * we are in the exit state, then we will return true. It could be possible
	 * to return true even after the wait period is expired.
	 * 
	 * This will loop and relock the synchronizeObject through the wait until 
	 * the exitState has been reached or time is reached. This means that if
	 * you are locking with this notification, the lock may be acquired twice 
	 * by the caller. The first one is your explicit lock. Keep in mind though
	 * that this will not allow many callers into the lock if multiple 
	 * threads use this concurrently at the same time. That does however depend
	 * on the contents of the callback.
	 * 
	 * This is the none-exception safe method. If your callbacks or code could
	 * throw an exception because of external state, just don't catch your
	 * own exception
	 */
	public static final boolean waitForExitStateNoThrow(
		final long	timeoutInMilliseconds,
		final Object	synchronizeObject,
		final IObjectNotificationUtilsCallback exitChecker,
		final Object param)
	{
		try
		{
			return waitForExitState(timeoutInMilliseconds, synchronizeObject, exitChecker, param);
		}
		catch(InterruptedException ex)
		{
			// An interrupt is reported as false, the same as a timeout. The thread's interrupt
			// flag stays cleared after this returns.
			return false;
		}
	}
}
