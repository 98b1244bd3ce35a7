package com.ixrezo.e3.es.payment.common.status.resolver;

import com.ixrezo.e3.es.payment.common.status.ComponentStatus;
import com.ixrezo.e3.es.payment.common.status.ServiceStatus;

import java.util.List;
import java.util.Set;

/**
 * Provides a simple implementation of {@link IServiceStatusResolver} as follows:
 * <ul>
 * <li>When all components are in GREEN state then service is GREEN,</li>
 * <li>When at least one component not listed in m_nonCriticalComponentNames is not in GREEN state then service is
 * RED,</li>
 * <li>Else service is YELLOW, when at least one non-critical component (as defined by m_nonCriticalComponentNames) is
 * not in GREEN state.</li>
 * </ul>
 */
public class DefaultServiceStatusResolver implements IServiceStatusResolver {

    /**
     * Null means every component is critical.
     */
    private Set<String> m_nonCriticalComponentNames;

    @Override
    public ServiceStatus.ServiceStatusType resolve(List<ComponentStatus> dependencies) {
        ServiceStatus.ServiceStatusType result = ServiceStatus.ServiceStatusType.GREEN;

        // A null or empty list resolves to GREEN.
        if (dependencies != null) {
            for (ComponentStatus dependency : dependencies) {
                if (ComponentStatus.ComponentStatusType.GREEN != dependency.getComponentStatusType()) {
                    // Any status other than GREEN counts, including a null status.
                    if (m_nonCriticalComponentNames == null
                            || !m_nonCriticalComponentNames.contains(dependency.getName())) {
                        result = ServiceStatus.ServiceStatusType.RED;
                        // RED is final, so the loop stops at the first non-GREEN critical
                        // component. For example, [A GREEN, B non-critical YELLOW, C critical RED]
                        // gives RED, and without C it gives YELLOW.
                        break;
                    } else {
                        result = ServiceStatus.ServiceStatusType.YELLOW;
                    }
                }
            }
        }

        return result;
    }

    public void setNonCriticalComponentNames(Set<String> nonCriticalComponentNames) {
        m_nonCriticalComponentNames = nonCriticalComponentNames;
    }
}
