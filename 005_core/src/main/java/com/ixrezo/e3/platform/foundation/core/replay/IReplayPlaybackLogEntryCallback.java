/*
 * Receives each playback item delivered by an async entry's getItemsAsync.
 */
package com.ixrezo.e3.platform.foundation.core.replay;

public interface IReplayPlaybackLogEntryCallback {

    void process(IReplayPlaybackLogEntryItem item);
}
