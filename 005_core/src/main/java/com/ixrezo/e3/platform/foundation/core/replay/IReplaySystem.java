/*
 * Top-level replay service: begins startup recording, request recording or playback, each
 * returning an IReplayLog, reports deep recording, and looks up IReplay instances by class or
 * class name.
 */
package com.ixrezo.e3.platform.foundation.core.replay;

public interface IReplaySystem {

    IReplayLog beginRecordStartup();

    IReplayLog beginRecordStartup(String connectionInfo);

    IReplayLog beginRecord(boolean linked, String connectionInfo,
            String requestXml, String responseXml);

    boolean isDeepRecordOn();

    IReplayLog beginPlayback(String connectionInfo);

    IReplay getReplayInstance(Class cls);

    IReplay getReplayInstance(String className);
}
