/*
 * Carries no state; toString returns the fixed text ReplayPointcut.
 */
package com.ixrezo.e3.platform.foundation.core.servicepoint.replay.beanclass;

public class ReplayPointcut {
    public String toString() {
        return "ReplayPointcut";
    }
}
