/*
 * Handler that is given a playback side-effect entry to process.
 */
package com.ixrezo.e3.platform.foundation.core.replay;

public interface IReplaySideEffect {

    void process(IReplayPlaybackLogEntrySideEffect playbackEntry);
}
