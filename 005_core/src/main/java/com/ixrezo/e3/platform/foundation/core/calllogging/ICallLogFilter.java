package com.ixrezo.e3.platform.foundation.core.calllogging;

import com.ixrezo.e3.es.succ.service.messages.IMessage;

public interface ICallLogFilter
{
//  This interface defines the function signature for implementation classes providing call logging context information
//  to the CallLogInterceptorSupport class.
    
    ICallLogRequestContext getRequestContext(IMessage message, byte[] requestBytes);
    
    /**
     * Receives the request message and bytes as well as the response message and bytes.
     */
    ICallLogResponseContext getResponseContext(IMessage reqMessage, byte[] requestBytes, IMessage respMessage, byte[] responseBytes);    
}
