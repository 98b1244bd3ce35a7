/*
 * Exposes a live, read-only view of one ThreadPoolExecutor through JMX. The constructor builds the
 * MBean name from the service name and major version reported by Foundation and the module and
 * pool names from the caller. For example, service "svc", version "2", module "io" and pool
 * "workers" give "svc-2: Module=io, ThreadPool=workers". The monitor is visible only after
 * registerMBean publishes it on the platform MBean server, and unregisterMBean removes it. Each
 * getter forwards to the executor at call time, so no value is cached.
 */
package com.ixrezo.e3.platform.foundation.core.util.concurrent;

import com.ixrezo.e3.platform.foundation.core.Foundation;

import java.lang.management.ManagementFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import javax.management.InstanceAlreadyExistsException;
import javax.management.InstanceNotFoundException;
import javax.management.MBeanRegistrationException;
import javax.management.MBeanServer;
import javax.management.MalformedObjectNameException;
import javax.management.NotCompliantMBeanException;
import javax.management.ObjectName;

public class ThreadPoolExecutorMonitor implements
    ThreadPoolExecutorMonitorMBean {
    //ThreadPool associated with this ThreadPoolExecutorMonitor
    private final ThreadPoolExecutor m_threadPoolExecutor;

    //Context for name of this instance of ThreadPoolExecutorMonitor
    private final String m_serviceName;
    private final String m_serviceMajorVersion;
    private final String m_moduleName;
    private final String m_threadPoolName;

    //Name with which this instance of ThreadPoolExecutorMonitor is registered with JMX container
    private final ObjectName m_monitorMBeanObjectName;

    public ThreadPoolExecutorMonitor(ThreadPoolExecutor threadPoolExecutor,
        String moduleName, String threadPoolName)
        throws MalformedObjectNameException {
        m_threadPoolExecutor = threadPoolExecutor;
        m_moduleName = moduleName;
        m_threadPoolName = threadPoolName;

        m_serviceName = Foundation.getServiceName();
        m_serviceMajorVersion = Foundation.getServiceMajorVersion();

        String controllerMBeanName = m_serviceName + "-" +
            m_serviceMajorVersion + ": " + "Module=" + m_moduleName + ", " +
            "ThreadPool=" + m_threadPoolName;
        // Throws MalformedObjectNameException when a part breaks ObjectName syntax, for example a
        // comma or '=' inside the module or pool name.
        m_monitorMBeanObjectName = new ObjectName(controllerMBeanName);
    }

    public void registerMBean()
        throws InstanceAlreadyExistsException, MBeanRegistrationException,
            NotCompliantMBeanException {
        // Registers this ThreadPoolExecutorMonitor with the JMX container
        MBeanServer beanServer = ManagementFactory.getPlatformMBeanServer();
        // Registering a second monitor with the same service, version, module and pool in one JVM
        // throws InstanceAlreadyExistsException.
        beanServer.registerMBean(this, m_monitorMBeanObjectName);
    }

    public void unregisterMBean()
        throws MBeanRegistrationException, InstanceNotFoundException {
        //Unregisters this ThreadPoolExecutorMonitor from the JMX container
        if (m_monitorMBeanObjectName != null) {
            MBeanServer beanServer = ManagementFactory.getPlatformMBeanServer();
            // Throws InstanceNotFoundException if registerMBean never succeeded or this name was
            // already unregistered.
            beanServer.unregisterMBean(m_monitorMBeanObjectName);
        }
    }

    public int getActiveCount() {
        return m_threadPoolExecutor.getActiveCount();
    }

    public long getCompletedTaskCount() {
        return m_threadPoolExecutor.getCompletedTaskCount();
    }

    public int getCorePoolSize() {
        return m_threadPoolExecutor.getCorePoolSize();
    }

    public long getKeepAliveTime(String timeUnitString) {
        // Requires the exact constant name, such as "SECONDS"; lowercase or unknown names throw
        // IllegalArgumentException, and null throws NullPointerException.
        TimeUnit timeUnit = TimeUnit.valueOf(timeUnitString);

        // The conversion truncates, so a 90-second keep-alive read with "MINUTES" returns 1.
        return m_threadPoolExecutor.getKeepAliveTime(timeUnit);
    }

    public int getLargestPoolSize() {
        return m_threadPoolExecutor.getLargestPoolSize();
    }

    public int getMaximumPoolSize() {
        return m_threadPoolExecutor.getMaximumPoolSize();
    }

    public int getPoolSize() {
        return m_threadPoolExecutor.getPoolSize();
    }

    /**
     * Like the other counts this value is approximate, since tasks can change state while it is
     * computed.
     */
    public long getTaskCount() {
        return m_threadPoolExecutor.getTaskCount();
    }

    public boolean isShutdown() {
        return m_threadPoolExecutor.isShutdown();
    }

    public boolean isTerminated() {
        return m_threadPoolExecutor.isTerminated();
    }

    public boolean isTerminating() {
        return m_threadPoolExecutor.isTerminating();
    }

    public String getQueueClassName() {
        // Only the class name is exposed, which keeps the attribute a plain String for any JMX
        // client.
        return m_threadPoolExecutor.getQueue().getClass().getName();
    }

    public String getRejectedExecutionHandlerClassName() {
        return m_threadPoolExecutor.getRejectedExecutionHandler().getClass().getName();
    }
}
