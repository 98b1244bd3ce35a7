package com.ixrezo.e3.es.payment.common.status.cache;

import com.ixrezo.e3.es.payment.common.status.ComponentStatus;
import com.ixrezo.e3.es.payment.common.status.checkers.IChecker;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * get checkers status and store them in the cache.
 */
public class ComponentStatusUpdateTask {
	
	final static private Log LOGGER = LogFactory.getLog(ComponentStatusUpdateTask.class);

	/**
	 * The ComponentStatusCache the updated status will be stored in.
	 */
	private final ComponentStatusCache m_componentStatusCache;
		
	/**
	 * the checkers to be used. All of them are called on each update.
	 */
	private final List<IChecker> m_checkerList;

	/**
	 * Instantiates a new component status update task.
	 * 
	 * @param componentStatusCache the component status cache
	 * @param checkerList the component status checkers
	 */
	public ComponentStatusUpdateTask(ComponentStatusCache componentStatusCache,
			List<IChecker> checkerList) {
		// -1 means the constructor does not wait for the first update.
		this(componentStatusCache, checkerList, -1);
	}

	/**
	 * create an instance of the update task which will update the cached components statuses from checkers
	 * 
	 * @param componentStatusCache
	 * @param checkerList
	 * @param waitInitialUpdateTimeoutInMillis
	 */
	public ComponentStatusUpdateTask(
			final ComponentStatusCache componentStatusCache,
			final List<IChecker> checkerList,
			long waitInitialUpdateTimeoutInMillis) {
		this.m_componentStatusCache = componentStatusCache;
		this.m_checkerList = checkerList;
		// The constructor starts one thread that runs update() once. Further refreshes happen only
		// when update() is called again.
		Thread updateThread = new Thread() {
			public void run() {
				update();
			}
		};
		updateThread.start();
		// Negative returns at once. 0 waits until the first update finishes, because join(0) has
		// no time limit. A positive value waits at most that many milliseconds, then returns even
		// if checkers are still running.
		if (waitInitialUpdateTimeoutInMillis >= 0) {
			try {
				updateThread.join(waitInitialUpdateTimeoutInMillis);
			} catch (InterruptedException e) {
				LOGGER.error("Initial component statuses update was interrupted", e);
			}
		}
	}

	/**
	 * Updates the ComponentStatusCache.
	 */
	public void update() {

		for (IChecker checker : m_checkerList) {
			// An exception from a checker ends this run, leaving later checkers' entries
			// unchanged. A null status throws at getName before anything is saved.
			ComponentStatus status = checker.check();
			// The guard avoids building the log string when info logging is off.
			if(LOGGER.isInfoEnabled()){
				LOGGER.info("Got status for: "+status.getName());
			}
			this.m_componentStatusCache.saveCheckerStatus(checker, status);			
		}
	}

}// ComponentStatusUpdateTask
