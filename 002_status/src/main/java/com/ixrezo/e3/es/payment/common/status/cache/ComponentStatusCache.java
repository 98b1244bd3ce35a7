package com.ixrezo.e3.es.payment.common.status.cache;

import com.ixrezo.e3.es.payment.common.status.ComponentStatus;
import com.ixrezo.e3.es.payment.common.status.checkers.IChecker;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * The ComponentStatus cache. Status are stored using the checker.toString() representation as the key.
 */
public class ComponentStatusCache implements IComponentStatusCache {

	/** The map where the statuses are stored. */
	private final Map<String, ComponentStatus> m_componentStatusMap;
	/**
	 * Many readers can take snapshots at once, while saves are exclusive. The LinkedHashMap itself
	 * is not synchronized, so every access must go through these locks.
	 */
	private final ReentrantReadWriteLock m_readWriteLock;
	private final Lock m_writeLock;
	private final Lock m_readLock;
	
	public ComponentStatusCache() {
		// Iteration follows first-insertion order, and re-saving an existing key keeps its
		// position. The status list therefore stays in the order checkers were first saved.
		m_componentStatusMap = new LinkedHashMap<String, ComponentStatus>();
		m_readWriteLock = new ReentrantReadWriteLock();
		m_writeLock = m_readWriteLock.writeLock();
		m_readLock = m_readWriteLock.readLock();
	}

	/**
	 * saves the componentStatus with the toString() of the checker that returned it
	 * as key.
	 * 
	 * @param checker
	 * @param componentStatus
	 */
	public void saveCheckerStatus(IChecker checker,
			ComponentStatus componentStatus) {
		m_writeLock.lock();
		try {
			// Keyed by checker.toString(): two checkers with equal strings overwrite each other's
			// status. A null checker throws before the map is touched.
			m_componentStatusMap.put(checker.toString(), componentStatus);
		} finally {
			m_writeLock.unlock();
		}
	}

	/**
	 * Returns the component list.
	 * 
	 * @return
	 */
	public List<ComponentStatus> getAllComponentStatuses() {
		m_readLock.lock();
		try {
			// Copies the values under the read lock, so callers can iterate without holding the
			// lock and do not see later saves.
			List<ComponentStatus> componentStatusList = new ArrayList<ComponentStatus>();
			componentStatusList.addAll(m_componentStatusMap.values());
			return componentStatusList;
		} finally {
			m_readLock.unlock();
		}
	}

}
