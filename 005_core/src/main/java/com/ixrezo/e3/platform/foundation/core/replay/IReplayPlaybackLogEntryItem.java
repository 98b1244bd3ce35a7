/*
 * Playback item exposing a throwable flag and value, a check against request parameters, and
 * responses read back by single or multiple classes.
 */
package com.ixrezo.e3.platform.foundation.core.replay;

public interface IReplayPlaybackLogEntryItem {

    boolean isThrowable();

    Throwable getThrowable();

    void checkRequestParams(Object... requestParams);

    <T> T getResponse(Class<?> cls);

    Object[] getResponseArray(Class<?>... cls);
}
