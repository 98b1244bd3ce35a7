package com.ixrezo.e3.platform.foundation.core.logging;

/**
 * Implementations hold collected log output and send it to the event log only when reLog is
 * called.
 */
public interface ICapturedLog {
  /**
   * Send any logs that were collected to the event log.
   */
  public void reLog();
}
