/*
 * Replay log handle that is opened and closed and reports whether it is recording.
 */
package com.ixrezo.e3.platform.foundation.core.replay;

public interface IReplayLog {

    void open();

    void close();

    boolean isRecording();
}
