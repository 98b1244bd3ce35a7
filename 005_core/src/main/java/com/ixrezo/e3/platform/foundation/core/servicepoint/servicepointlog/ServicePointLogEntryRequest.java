/*
 * Wraps one request for logging, holding either a loggable object or raw bytes, plus an optional
 * context and a log id that is set after construction. ServicePointLogEntryResponse copies the id
 * when it is built, so setLogId must run before the matching response entry is created. toString
 * prefers the placeholder note for raw bytes over the object's XML.
 */
package com.ixrezo.e3.platform.foundation.core.servicepoint.servicepointlog;

public class ServicePointLogEntryRequest
{
    private IServicePointLoggable m_request;
    private IServicePointLogContext m_context;
    private int m_id;
    /**
     * Each constructor sets only one of m_request and m_rawRequest; the other stays null.
     */
    private byte[] m_rawRequest = null;

    public ServicePointLogEntryRequest(IServicePointLoggable request)
    {
        this(null, request);
    }

    public ServicePointLogEntryRequest(byte[] rawRequest)
    {
        this(null, rawRequest);
    }

    public ServicePointLogEntryRequest(IServicePointLogContext context, IServicePointLoggable request)
    {
        m_request = request;
        m_context = context;
    }

    public ServicePointLogEntryRequest(IServicePointLogContext context, byte[] rawRequest)
    {
        m_rawRequest = rawRequest;
        m_context = context;
    }

    public IServicePointLoggable getRequestObject()
    {
        return m_request;
    }

    public byte[] getRawRequest()
    {
        return m_rawRequest;
    }

    public IServicePointLogContext getContext()
    {
        return m_context;
    }

    public void setLogId(int id)
    {
        m_id = id;
    }

    public int getLogId()
    {
        return m_id;
    }

    public String toString()
    {
        // Stays empty when neither payload is set, e.g. when a null request is passed to the
        // object constructor.
        String buffer = "";
        if(m_rawRequest != null)
            buffer = "[Request data is binary and is not currently being encoded for string viewing in text logs]";
        else if(m_request != null)
            buffer = m_request.toXML();
        return buffer;
    }
}
