/*
 * Async counterpart of the action recording handle, where responses and throwables are added
 * rather than set.
 */
package com.ixrezo.e3.platform.foundation.core.replay;

import java.io.Serializable;

public interface IReplayRecordLogEntryActionAsync {

    void addResponse(Serializable... data);

    void addThrowable(Throwable throwable);

    void setNoChildPlayback(boolean value);

    void close();
}
