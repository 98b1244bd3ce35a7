/*
 * Exposes the status facade as a management bean that registers itself with the platform MBean
 * server when it is constructed. Each getter reads the facade afresh, so JMX clients see whatever
 * the facade currently returns, either as a ServiceStatus object or as XML text.
 */
package com.ixrezo.e3.es.payment.common.status.api.jmx;

import com.ixrezo.e3.es.payment.common.status.ISystemStatusFacade;
import com.ixrezo.e3.es.payment.common.status.ServiceStatus;
import com.ixrezo.e3.es.payment.common.status.api.util.XStreamSerializer;

import java.lang.management.ManagementFactory;

import javax.management.InstanceAlreadyExistsException;
import javax.management.MBeanRegistrationException;
import javax.management.MalformedObjectNameException;
import javax.management.NotCompliantMBeanException;
import javax.management.ObjectName;

/**
 * A mediater around the status facade providing object and xml representations of the status.
 * 
 */
public class SystemStatusFacadeMXBean implements ISystemStatusFacadeMXBean {

	private final ISystemStatusFacade m_systemStatusFacade;

	public SystemStatusFacadeMXBean(ISystemStatusFacade systemStatusFacade) 
	throws MalformedObjectNameException, MBeanRegistrationException, InstanceAlreadyExistsException, NotCompliantMBeanException {
		// Derives the object name from the status name; for example, a status named payments
		// yields payments-SystemStatus:root=status. This reads the facade once during
		// construction.
		this(systemStatusFacade, new StringBuilder(64)
								.append(systemStatusFacade.getStatus().getName())
								.append("-SystemStatus:root=status")
								.toString());
	}
	
	/**
	 * Registering a second bean under the same name throws InstanceAlreadyExistsException, so each
	 * facade needs a distinct name.
	 */
	public SystemStatusFacadeMXBean(ISystemStatusFacade systemStatusFacade, String name) 
	throws MalformedObjectNameException, MBeanRegistrationException, InstanceAlreadyExistsException, NotCompliantMBeanException {
		// The field is set before registration because registerMBean makes this instance
		// reachable, and a client may call a getter as soon as it is registered.
		m_systemStatusFacade = systemStatusFacade;
		// Hand us off to the MBeanServer.
		ManagementFactory.getPlatformMBeanServer().registerMBean(this, new ObjectName(name));
	}

	@Override
	public ServiceStatus retrieveStatus() {
		return m_systemStatusFacade.getStatus();
	}

	@Override
	public String retrieveStatusAsXML() {
		// Uses the package-stripping mapper, so class names appear as lower-case-first simple
		// names and member prefixes up to the first underscore are dropped.
		return XStreamSerializer.toXML(m_systemStatusFacade.getStatus());
	}
}
