package com.ixrezo.e3.es.payment.common.status.cache;

import com.ixrezo.e3.es.payment.common.status.ComponentStatus;
import com.ixrezo.e3.es.payment.common.status.checkers.IChecker;

import java.util.List;

/**
 * The Interface IComponentStatusCache.
 */
public interface IComponentStatusCache {

    /**
     * saves the componentStatus with the checker that returned it as key. 
     *
     * @param checker
     * @param componentStatus
     */
    void saveCheckerStatus(IChecker checker, ComponentStatus componentStatus);

    /**
     * Returns the UpdatedComponentStatus list.
     *
     * @return
     */
    List<ComponentStatus> getAllComponentStatuses();

}
