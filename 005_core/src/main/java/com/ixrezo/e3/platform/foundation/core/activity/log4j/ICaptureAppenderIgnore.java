/*
 * Declares no methods, so implementing it only marks a type.
 */
package com.ixrezo.e3.platform.foundation.core.activity.log4j;

public interface ICaptureAppenderIgnore {
}
