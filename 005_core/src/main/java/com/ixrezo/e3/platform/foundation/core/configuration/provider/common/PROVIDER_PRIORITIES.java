/*
 * Gives each provider level a numeric order, from host at 10 to non-override at 50, read through
 * getPriorityOrder.
 */
package com.ixrezo.e3.platform.foundation.core.configuration.provider.common;

public enum PROVIDER_PRIORITIES
{
	HOST_PRIORITY(10),
	DEPLOYMENTUNIT_PRIORITY(15),
	FARM_PRIORITY(20),
	BASE_PRIORITY(30),
	COMMON_OVERRIDE_PRIORITY(40),
	NON_OVERRIDE_PRIORITY(50)
	;
	
	private int m_order = 0;
	PROVIDER_PRIORITIES(int order)
	{
		m_order = order;
	}
	
	public int getPriorityOrder()
	{
		return m_order;
	}
}
