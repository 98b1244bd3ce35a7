/*
 * Lists the two outcomes a beforeCore hook can return: PROCESS_CORE or SKIP_CORE.
 */
package com.ixrezo.e3.platform.foundation.core.servicepoint;

public enum ServicePointInvocationFlow {
    PROCESS_CORE, SKIP_CORE;
}
