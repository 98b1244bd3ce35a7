/*
 * Recording handle for an operation: a throwable, a callback flag, and close.
 */
package com.ixrezo.e3.platform.foundation.core.replay;

public interface IReplayRecordLogEntryOperation {

    void setThrowable(Throwable throwable);

    void setCallback(boolean value);

    void close();
}
