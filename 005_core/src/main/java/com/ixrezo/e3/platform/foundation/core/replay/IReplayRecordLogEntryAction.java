/*
 * Recording handle for an action: set a serializable response or a throwable, mark no child
 * playback, and close it.
 */
package com.ixrezo.e3.platform.foundation.core.replay;

import java.io.Serializable;

public interface IReplayRecordLogEntryAction {

    void setResponse(Serializable... data);

    void setThrowable(Throwable throwable);

    void setNoChildPlayback(boolean value);

    void close();
}
