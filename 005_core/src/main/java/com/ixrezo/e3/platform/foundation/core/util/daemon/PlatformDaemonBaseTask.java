package com.ixrezo.e3.platform.foundation.core.util.daemon;

import java.util.TimerTask;

/**
 *	Class should be extended for running any timer based background task
 *	that can be easily monitored.
 *  <p/>
 *  Making the task thread-safe is the responsibility of the subclass.
 */
public abstract class PlatformDaemonBaseTask extends TimerTask  {
}
