/*
 * Requires a toXML text form, which the log entry classes use in toString.
 */
package com.ixrezo.e3.platform.foundation.core.servicepoint.servicepointlog;

public interface IServicePointLoggable
{
    String toXML();
}
