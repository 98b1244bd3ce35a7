/*
 * Names a replay class and prepares resources for a given playback log entry.
 */
package com.ixrezo.e3.platform.foundation.core.replay;

public interface IReplayLogFileResourcePreparation {

    String getReplayClass();

    void prepareResources(IReplayPlaybackLogEntry entry);
}
