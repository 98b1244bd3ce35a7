package com.ixrezo.e3.platform.foundation.core.calllogging;

public interface ICallLogResponseContext
{
//  This interface defines the functions to provide details concerning an outgoing response.

    byte[] getResponseBytes();

    Byte getCustomByteField1();

    /**
     * Gives the response context access to a request context.
     */
    ICallLogRequestContext getRequestContext();
}
