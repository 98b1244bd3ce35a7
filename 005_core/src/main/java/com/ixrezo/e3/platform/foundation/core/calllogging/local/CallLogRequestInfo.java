/*
 * Mutable bean carrying a request context plus the service, source server and target server names
 * and a log number. Every field starts null and changes only through its setter.
 */
package com.ixrezo.e3.platform.foundation.core.calllogging.local;

import com.ixrezo.e3.platform.foundation.core.calllogging.ICallLogRequestContext;

public class CallLogRequestInfo
{
//  This class packages call logging informaton related to the incoming request to be passed during the
//  processing of the service method.

    private ICallLogRequestContext m_responseContext = null;

    /**
     * Null until setServiceName is called; each getter returns whatever was last set, with no
     * checks.
     */
    private String m_serviceName = null;

    private String m_sourceServerName = null;

    private String m_targetServerName = null;

    /**
     * Boxed Integer, so an unassigned number stays null rather than reading as zero.
     */
    private Integer m_crsLogNumber = null;


    public ICallLogRequestContext getResponseContext()
    {
        return m_responseContext;
    }

    /**
     * Stores the reference as given; passing null clears it.
     */
    public void setResponseContext(ICallLogRequestContext responseContext)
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


    public String getSourceServerName()
    {
        return m_sourceServerName;
    }

    public void setSourceServerName(String serverName)
    {
        this.m_sourceServerName = serverName;
    }

    public String getTargetServerName()
    {
        return m_targetServerName;
    }

    public void setTargetServerName(String serverName)
    {
        this.m_targetServerName = serverName;
    }

    public Integer getCrsLogNumber()
    {
        return m_crsLogNumber;
    }

    public void setCrsLogNumber(Integer crsLogNumber)
    {
        this.m_crsLogNumber = crsLogNumber;
    }
}
