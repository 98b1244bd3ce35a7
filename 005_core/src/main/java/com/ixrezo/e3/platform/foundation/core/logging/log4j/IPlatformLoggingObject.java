package com.ixrezo.e3.platform.foundation.core.logging.log4j;

/**
 * Marker interface for objects that supply or format logging
 *
 */
public interface IPlatformLoggingObject {

}
