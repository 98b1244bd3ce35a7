/*
 * Carries no state; toString returns the fixed text CallCachingPointcut.
 */
package com.ixrezo.e3.platform.foundation.core.servicepoint.callcaching.beanclass;

public class CallCachingPointcut {
    public String toString() {
        return "CallCachingPointcut";
    }
}
