/*
 * Pairs a response, held as a loggable object or as raw bytes, with an error flag and the id of
 * the request entry it answers. The id is read from the request once, at construction, so a later
 * setLogId on that request is not reflected here. toString follows the same rule as the request
 * entry: a fixed note for raw bytes, else the object's XML, else an empty string.
 */
package com.ixrezo.e3.platform.foundation.core.servicepoint.servicepointlog;

public class ServicePointLogEntryResponse
{
    private IServicePointLoggable m_response;
    private byte m_errorFlag;
    private int m_id;
    private byte[] m_rawResponse = null;

    public ServicePointLogEntryResponse(ServicePointLogEntryRequest requestEntry, IServicePointLoggable response, byte errorFlag)
    {
        // A null requestEntry throws NullPointerException here, in either constructor.
        m_id = requestEntry.getLogId();
        m_response = response;
        m_errorFlag = errorFlag;
    }

    public ServicePointLogEntryResponse(ServicePointLogEntryRequest requestEntry, byte[] rawResponse, byte errorFlag)
    {
        m_id = requestEntry.getLogId();
        m_rawResponse = rawResponse;
        m_errorFlag = errorFlag;
    }

    public IServicePointLoggable getResponseObject()
    {
        return m_response;
    }

    public byte[] getRawResponse()
    {
        return m_rawResponse;
    }
    
    public byte getErrorFlag()
    {
    	return m_errorFlag;
    }

    public int getLogId()
    {
        return m_id;
    }

    public String toString()
    {
        String buffer = "";
        if(m_rawResponse != null)
            buffer = "[Response data is binary and is not currently being encoded for string viewing in text logs]";
        else if(m_response != null)
            buffer = m_response.toXML();
        return buffer;
    }
}
