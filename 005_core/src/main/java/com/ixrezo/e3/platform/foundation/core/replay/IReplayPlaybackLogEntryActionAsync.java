/*
 * Async playback entry whose items can be read as an array, or handed to a callback one at a time,
 * optionally on a caller-supplied activity thread pool.
 */
package com.ixrezo.e3.platform.foundation.core.replay;

import com.ixrezo.e3.platform.foundation.core.activity.IActivityThreadPool;

public interface IReplayPlaybackLogEntryActionAsync extends IReplayPlaybackLogEntry {

    IReplayPlaybackLogEntryItem[] getItems();

    void getItemsAsync(IReplayPlaybackLogEntryCallback itemCallback);

    void getItemsAsync(IReplayPlaybackLogEntryCallback itemCallback,
            IActivityThreadPool threadPool);
}
