/*
 * Empty marker interface; implementing it adds no methods or behaviour.
 */
package com.ixrezo.e3.platform.foundation.core.activity.log4j;

public interface ICaptureFilterNeutral {
}
