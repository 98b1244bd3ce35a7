/*
 * Contract for turning a list of component statuses into one overall service status.
 */
package com.ixrezo.e3.es.payment.common.status.resolver;

import com.ixrezo.e3.es.payment.common.status.ComponentStatus;
import com.ixrezo.e3.es.payment.common.status.ServiceStatus;

import java.util.List;

public interface IServiceStatusResolver {

    ServiceStatus.ServiceStatusType resolve(List<ComponentStatus> dependencies);
}
