/*
 * Resolves two static values once, when the class loads: whether replay is enabled, read from the
 * replay setting family, and the replay system singleton, obtained by reflection, so this class
 * needs no compile-time reference to the implementing class. Callers read both through static
 * getters. The thread insert point accessors keep no state.
 */
package com.ixrezo.e3.platform.foundation.core.replay.internal;

import com.ixrezo.e3.platform.foundation.core.configuration.ConfigurationNoSuchSettingException;
import com.ixrezo.e3.platform.foundation.core.configuration.frontend.ConfigurationCentralStatic;
import com.ixrezo.e3.platform.foundation.core.configuration.frontend.ISettingFamily;
import com.ixrezo.e3.platform.foundation.core.replay.IReplaySystem;

import java.lang.reflect.Method;

/**
 *
 * Useful hooks and static values.
 *
 */
public class ReplaySystemInternal {

    private static final boolean IS_REPLAY_ENABLED;
    private static final IReplaySystem REPLAY_SYSTEM_INSTANCE;

    static {
        // Stays false when the setting is missing, because ConfigurationNoSuchSettingException is
        // caught and ignored.
        boolean replayEnabled = false;
        try {
           ISettingFamily settings = ConfigurationCentralStatic.
                getFamilyWorker("com.ixrezo.e3.platform.foundation.replay");
           replayEnabled = settings.getBoolean("replayEnabled");
        }
        catch (ConfigurationNoSuchSettingException ex) {
           // Do Nothing
        }
        IS_REPLAY_ENABLED = replayEnabled;

        IReplaySystem replaySystem = null;
        try {
            Class sysClass = Class.forName("com.ixrezo.e3.platform.foundation.replay.ReplaySystem");
            Method method = sysClass.getMethod("getSingleton");
            // The null target calls getSingleton as a static method. A failed cast to
            // IReplaySystem is an Exception too, so it is also caught below.
            replaySystem = (IReplaySystem)method.invoke(null);
        }
        // Any failure to load the replay system leaves it unavailable (null).
        catch (Exception ex) {
            // Do Nothing
        }
        REPLAY_SYSTEM_INSTANCE = replaySystem;
    }

    /**
     * Private constructor: the class only offers static members.
     */
    private ReplaySystemInternal() {
    }

    public static final boolean isReplayEnabled() {
        return IS_REPLAY_ENABLED;
    }

    public static final Object getThreadLogInsertPoint() {
        // No insert point is tracked; always null.
        return null;
    }

    public static final void setThreadLogInsertPoint(Object entry) {
        // No insert point is tracked; ignored.
    }

    /**
     * Callers must check for null, since any failure in the reflective load leaves this unset.
     */
    public static final IReplaySystem getReplaySystem() {
        return REPLAY_SYSTEM_INSTANCE;
    }
}
