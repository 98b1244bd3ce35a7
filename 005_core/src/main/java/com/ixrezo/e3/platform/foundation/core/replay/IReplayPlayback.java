/*
 * Playback side of replay: an on flag plus four getters, each returning the next log entry of one
 * kind, namely action, async action, operation or side effect.
 */
package com.ixrezo.e3.platform.foundation.core.replay;

public interface IReplayPlayback {

    boolean isOn();

    IReplayPlaybackLogEntryAction getNextLogEntryAction();

    IReplayPlaybackLogEntryActionAsync getNextLogEntryActionAsync();

    IReplayPlaybackLogEntryOperation getNextLogEntryOperation();

    IReplayPlaybackLogEntrySideEffect getNextLogEntrySideEffect();
}
