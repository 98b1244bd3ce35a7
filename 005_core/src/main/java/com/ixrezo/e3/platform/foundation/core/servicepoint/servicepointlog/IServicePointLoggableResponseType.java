/*
 * Requires implementing types to report an int response code.
 */
package com.ixrezo.e3.platform.foundation.core.servicepoint.servicepointlog;

public interface IServicePointLoggableResponseType
{
    int getResponseCode();
}
