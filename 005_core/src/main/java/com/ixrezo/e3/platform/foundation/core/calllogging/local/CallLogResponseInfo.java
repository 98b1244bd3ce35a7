package com.ixrezo.e3.platform.foundation.core.calllogging.local;

import com.ixrezo.e3.platform.foundation.core.calllogging.ICallLogResponseContext;

public class CallLogResponseInfo
{
//  This class packages call logging information related to the outgoing response to be passed during the
//  processing of the service method.

    private ICallLogResponseContext m_responseContext = null;

    /**
     * These fields have no initializer but, as object fields, still start null.
     */
    private String m_serviceName;

    private Integer m_crsLogNumber;


    public ICallLogResponseContext getResponseContext()
    {
        return m_responseContext;
    }

    public void setResponseContext(ICallLogResponseContext responseContext)
    {
        this.m_responseContext = responseContext;
    }

    public String getServiceName()
    {
        return m_serviceName;
    }

    public void setServiceName(String serviceName)
    {
        this.m_serviceName = serviceName;
    }

    /**
     * Boxed Integer, so an unset log number reads as null rather than 0.
     */
    public Integer getCrsLogNumber()
    {
        return m_crsLogNumber;
    }

    public void setCrsLogNumber(Integer crsLogNumber)
    {
        this.m_crsLogNumber = crsLogNumber;
    }
}
