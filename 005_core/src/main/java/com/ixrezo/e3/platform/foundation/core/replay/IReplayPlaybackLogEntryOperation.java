/*
 * Playback operation entry that may carry a recorded throwable.
 */
package com.ixrezo.e3.platform.foundation.core.replay;

public interface IReplayPlaybackLogEntryOperation extends IReplayPlaybackLogEntry {

    boolean hasThrowable();

    Throwable getThrowable();
}
