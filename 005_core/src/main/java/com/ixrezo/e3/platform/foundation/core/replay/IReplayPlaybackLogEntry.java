/*
 * Common base of the four playback entry kinds, reporting whether playback is enabled for the
 * entry.
 */
package com.ixrezo.e3.platform.foundation.core.replay;

public interface IReplayPlaybackLogEntry {

    boolean playbackEnabled();
}
