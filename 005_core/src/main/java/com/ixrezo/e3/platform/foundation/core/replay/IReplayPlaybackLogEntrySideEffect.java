/*
 * Playback side-effect entry naming its callback class and carrying its data array.
 */
package com.ixrezo.e3.platform.foundation.core.replay;

public interface IReplayPlaybackLogEntrySideEffect extends IReplayPlaybackLogEntry {

    String getSideEffectCallbackClassName();

    Object[] getData();
}
