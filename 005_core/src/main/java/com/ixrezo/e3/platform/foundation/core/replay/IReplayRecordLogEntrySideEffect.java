/*
 * Recording handle for a side effect with a no-child-playback flag and close.
 */
package com.ixrezo.e3.platform.foundation.core.replay;

public interface IReplayRecordLogEntrySideEffect {

    void setNoChildPlayback(boolean value);

    void close();
}
