/*
 * Recording entry point: each begin call takes the request data or operation id and info, and
 * returns a handle of the matching record entry type. A side effect is added in a single call with
 * its id, handler class and serializable data.
 */
package com.ixrezo.e3.platform.foundation.core.replay;

import java.io.Serializable;

public interface IReplayRecorder {

    boolean isOn();

    IReplayRecordLogEntryAction beginAction(Serializable... requestParams);

    IReplayRecordLogEntryActionAsync beginActionAsync(Serializable... requestParams);

    IReplayRecordLogEntryOperation beginOperation(String operationId, String operationInfo);

    void addSideEffect(String sideEffectId, Class<IReplaySideEffect> cls, Serializable... data);
}
