/*
 * Exposes whether replay is recording or playing back, and hands out the recorder and playback
 * objects.
 */
package com.ixrezo.e3.platform.foundation.core.replay;

public interface IReplay {

    boolean isRecording();

    boolean isPlayingBack();

    IReplayRecorder getRecorder();

    IReplayPlayback getPlayback();
}
