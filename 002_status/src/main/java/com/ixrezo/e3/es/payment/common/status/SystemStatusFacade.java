package com.ixrezo.e3.es.payment.common.status;

import com.ixrezo.e3.es.payment.common.status.cache.ComponentStatusCache;
import com.ixrezo.e3.es.payment.common.status.resolver.DefaultServiceStatusResolver;
import com.ixrezo.e3.es.payment.common.status.resolver.IServiceStatusResolver;
import com.ixrezo.e3.es.payment.common.status.util.MetadataHelper;

import java.util.List;

/**
 * The Class SystemStatusFacade.
 */
public class SystemStatusFacade implements ISystemStatusFacade {
	/**
	 * the service name
	 */
	private String m_name;

	/**
	 * the service version.
	 */
	private String m_version;

	/**
     * the location.
	 */
	private String m_location = MetadataHelper.getLocalHost();

	/** The component status cache. */
	private ComponentStatusCache m_componentStatusCache;

	/** The service status resolver. */
	private IServiceStatusResolver m_serviceStatusResolver = new DefaultServiceStatusResolver();

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.ixrezo.e3.es.payment.common.status.ISystemStatusFacade#getStatus()
	 */
	@Override
	public ServiceStatus getStatus() {

		// The cache must be set before the first call, or this throws NullPointerException. The
		// list is a new copy, so the resolver and the returned status both see the same snapshot.
		List<ComponentStatus> componentsStatuses = this.m_componentStatusCache
				.getAllComponentStatuses();

		// Uses DefaultServiceStatusResolver unless another resolver is set; setting null makes
		// this line throw.
		ServiceStatus.ServiceStatusType serviceStatus = this.m_serviceStatusResolver
				.resolve(componentsStatuses);

		// A new ServiceStatus is built on every call. Location comes from
		// MetadataHelper.getLocalHost() unless setLocation has replaced it.
		return new ServiceStatus(m_name, m_version, m_location, serviceStatus,
				componentsStatuses);
	}

	/**
	 * set the ServiceStatusResolver
	 * 
	 * @param serviceStatusResolver
	 */
	public void setServiceStatusResolver(
			IServiceStatusResolver serviceStatusResolver) {
		this.m_serviceStatusResolver = serviceStatusResolver;
	}

	/**
	 * set the component Status cache.
	 * 
	 * @param componentStatusCache
	 */
	public void setComponentStatusCache(
			ComponentStatusCache componentStatusCache) {
		this.m_componentStatusCache = componentStatusCache;

	}

	/**
	 * setter
	 * 
	 * @param name
	 */
	public void setName(String name) {
		this.m_name = name;
	}

	/**
	 * setter
	 * 
	 * @param version
	 */
	public void setVersion(String version) {
		this.m_version = version;
	}

	/**
	 * Overrides the host-derived default given to m_location.
	 */
	public void setLocation(String location) {
		this.m_location = location;
	}
}
