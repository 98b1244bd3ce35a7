/*
 * Playback action entry holding a single item and accepting an extra delay in milliseconds.
 */
package com.ixrezo.e3.platform.foundation.core.replay;

public interface IReplayPlaybackLogEntryAction extends IReplayPlaybackLogEntry {

    IReplayPlaybackLogEntryItem getItem();

    void addDelayToAction(long delayInMilliseconds);
}
