/*
 * Adds a JSON view to the status management bean, so one registered bean offers the facade's
 * status as an object, as XML and as JSON. Both constructors go through the parent, which
 * registers the bean with the platform MBean server.
 */
package com.ixrezo.e3.es.payment.common.status.api.jmx;

import com.ixrezo.e3.es.payment.common.status.ISystemStatusFacade;
import com.ixrezo.e3.es.payment.common.status.api.util.XStreamSerializer;

import javax.management.InstanceAlreadyExistsException;
import javax.management.MBeanRegistrationException;
import javax.management.MalformedObjectNameException;
import javax.management.NotCompliantMBeanException;

/**
 * A mediater around the status facade providing both xml and json representations of the status.
 * 
 */
public class JSONSystemStatusFacadeMXBean extends SystemStatusFacadeMXBean implements IJSONSystemStatusFacadeMXBean {

    /**
     * The checked JMX exceptions come from the registration done in the parent constructor.
     */
    public JSONSystemStatusFacadeMXBean(ISystemStatusFacade systemStatusFacade, String name) 
	throws MalformedObjectNameException, MBeanRegistrationException, InstanceAlreadyExistsException, NotCompliantMBeanException {
		super(systemStatusFacade, name);
	}

    public JSONSystemStatusFacadeMXBean(ISystemStatusFacade systemStatusFacade) 
    throws MalformedObjectNameException, MBeanRegistrationException, InstanceAlreadyExistsException, NotCompliantMBeanException {
		super(systemStatusFacade);
	}

	@Override
	public String retrieveStatusAsJSON() {
		// Uses the serializer variant whose mapper writes member names in lower-case underscore
		// form. For example, a field m_statusCode loses its prefix to become statusCode, and then
		// becomes status_code. The servlet and the logging task use plain toJSON instead.
		return XStreamSerializer.toExpediaJSON(retrieveStatus());  // Get the Status and serialize appropriately.
	}
}
