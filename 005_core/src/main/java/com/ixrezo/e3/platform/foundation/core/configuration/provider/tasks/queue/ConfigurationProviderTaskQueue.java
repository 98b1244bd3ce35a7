package com.ixrezo.e3.platform.foundation.core.configuration.provider.tasks.queue;

import com.ixrezo.e3.platform.foundation.core.beans.IDisposableBean;
import com.ixrezo.e3.platform.foundation.core.beans.IInitializingBean;
import com.ixrezo.e3.platform.foundation.core.configuration.provider.tasks.IConfigurationProviderTask;
import com.ixrezo.e3.platform.foundation.core.logging.EventLogEntry;
import com.ixrezo.e3.platform.foundation.core.util.concurrent.PlatformReentrantReadWriteLock;

import java.lang.management.ManagementFactory;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;

import javax.management.ListenerNotFoundException;
import javax.management.MBeanNotificationInfo;
import javax.management.MBeanServer;
import javax.management.Notification;
import javax.management.NotificationEmitter;
import javax.management.NotificationFilter;
import javax.management.NotificationListener;
import javax.management.ObjectName;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

/**
 * Queue for configuration provider refresh tasks. The queue contains items that
 * consists of one task or a number of task commands. Order of the
 * queue items is the order in which tasks are processed, that is, first in, first processed.
 * <br><br>
 * The queue is thread-safe. Supports concurrent access by multiple threads.
 *
 */

public class ConfigurationProviderTaskQueue 
	implements 	Queue<ConfigurationProviderTaskQueueItem>, 
				IInitializingBean,
				IDisposableBean,
				ConfigurationProviderTaskQueueMBean,
				NotificationEmitter {

	private static final Logger LOGGER = Logger
			.getLogger(ConfigurationProviderTaskQueue.class);

	/** MBean name */
	private static final String TASKQUEUE_MBEAN_NAME = 
			ConfigurationProviderTaskQueue.class.getPackage().getName() + 
			":type=ConfigurationProviderTasks, " +
			"name=" + ConfigurationProviderTaskQueueMBean.class.getSimpleName();

	private static final int EVENT_ID_QUEUE_INITIALIZED = 4100;
	private static final int EVENT_ID_GET_INTERRUPTED = 4102;
	private static final int EVENT_ID_GET_TIMED_OUT = 4104;
	private static final int EVENT_ID_PUT_INTERRUPTED = 4112;
	private static final int EVENT_ID_PUT_TIMED_OUT = 4114;

	/**
	 * Guarded by m_lock. Every access in this class holds either the read lock or the write lock.
	 */
	private final Queue<ConfigurationProviderTaskQueueItem> m_taskQueue = 
			new LinkedList<ConfigurationProviderTaskQueueItem>();

	/**
	 * Both conditions come from the write lock, so any thread that awaits or signals them must
	 * hold the write lock. That is why poll takes the write lock even though it only removes an
	 * item.
	 */
	private final PlatformReentrantReadWriteLock m_lock = new PlatformReentrantReadWriteLock(true);

	/** Condition for waiting puts */
	private final Condition m_notFull = m_lock.writeLock().newCondition();

	/** Condition for waiting takes */
	private final Condition m_notEmpty = m_lock.writeLock().newCondition();

	/** Stores task names to detect duplicates */
	private final Map<String, Integer> m_taskNames = new HashMap<String, Integer>();
	
	/** Max number of items to allow in the queue */
	private int m_maxQueueSize = Integer.MAX_VALUE;

	/** Time in MS to wait for queue to accept put request */
	private long m_putTimeoutMs = Long.MAX_VALUE;

	/** Time in MS to wait for queue to fulfill get request */
	private long m_getTimeoutMs = Long.MAX_VALUE;

	/** Number of items in the queue */
	private volatile int m_itemCount;
	
	/** Number of tasks in the queue */
	private volatile int m_taskCount;

	/**
	 * Only one listener is kept. Adding another replaces it, and the filter is ignored.
	 */
	private NotificationListener m_notificationListener;
	private Object m_handback;
	/**
	 * Incremented only inside sendSizeChangedNotification, which runs under the write lock.
	 * Volatile alone would not make the increment atomic.
	 */
	private volatile long m_sequence = 0;

	/**
	 * Registers the task queue MBean and logs the queue settings.
	 * @throws Exception 
	 */
	public void afterPropertiesSet() throws Exception {

		// registerMBean fails with InstanceAlreadyExistsException if the name is taken, so only
		// one queue at a time can finish initialization under this fixed name; destroy frees it.
		LOGGER.info("Registering the task queue MBean.");
		final MBeanServer beanServer = ManagementFactory.getPlatformMBeanServer();
		final ObjectName name = new ObjectName(TASKQUEUE_MBEAN_NAME);
		beanServer.registerMBean(this, name);

		EventLogEntry.logEvent(LOGGER, Level.INFO, EVENT_ID_QUEUE_INITIALIZED,
				ConfigurationProviderTaskQueue.class.getSimpleName() + 
				" initialized successfully. " + 
        		"Max queue size = "  + m_maxQueueSize + "." + 
				" Put Timeout = "    + m_putTimeoutMs + " milliseconds." + 
				" Get Timeout = "    + m_getTimeoutMs + " milliseconds.");		
	}

	/**
	 * Unregisters the task queue MBean, so that a queue of a later context can register.
	 * @throws Exception 
	 */
	public void destroy() throws Exception {

		ManagementFactory.getPlatformMBeanServer().unregisterMBean(new ObjectName(TASKQUEUE_MBEAN_NAME));
	}

	/**
	 * Sets the maximum number of items allow in the queue.
	 * @param maxQueueSize Maximum number of items allow in the queue.
	 */
	public void setMaxQueueSize(int maxQueueSize) {

		// Zero or negative sizes are ignored and the previous limit stays in force, which is
		// Integer.MAX_VALUE by default.
		if(maxQueueSize > 0) m_maxQueueSize = maxQueueSize;
	}

	/**
	 * Sets the amount of time in milliseconds that taking (i.e., a get)
	 * thread is to wait for an item before giving up.
	 * @param getTimeoutMs Number of milliseconds to wait for an item if none
	 *                is currently in the queue.
	 */
	public void setGetTimeoutMs(long getTimeoutMs) {

		// Non-positive timeouts are ignored. The default Long.MAX_VALUE makes takes wait
		// practically forever.
		if(getTimeoutMs > 0) m_getTimeoutMs = getTimeoutMs;
	}

	/**
	 * Sets the amount of time in milliseconds that puting (i.e., a put)
	 * thread is to wait for space in the queue before giving up.
	 * @param putTimeoutMs Number of milliseconds to wait for space if the
	 *                queue is currently full.
	 */
	public void setPutTimeoutMs(long putTimeoutMs) {

		// Non-positive timeouts are ignored. The default Long.MAX_VALUE makes puts on a full queue
		// wait practically forever.
		if(putTimeoutMs > 0) {
			m_putTimeoutMs = putTimeoutMs;
		}
	}
	
	@Override
	public int getItemCount() {
		// Read without the lock. Volatile gives the latest written value, but it may change before
		// the caller uses it.
		return m_itemCount;
	}
	
	@Override
	public int getTaskCount() {
		return m_taskCount;
	}

	/**
	 * Inserts the given item, if not null, into the the tail of the queue.
	 * It is possible to insert more than one task in the same work item.
	 * The method behaves as follows:
	 * <ul>
	 *   <li> If there is space in the queue, adds the given to the tail and NOTIFIES TAKING
	 *        THREADS and returns true.</li>
	 *   <li> If there is no space in the queue, WAITS for
	 *        space if another thread removes an item from the queue.</li>
	 *   <li> If the thread is interrupted while waiting to put the item, it returns false
	 *        and the item is not inserted into the queue.</li>
	 * </ul>
	 * @param item Work item to insert into the queue.
	 * @return <b>true</b> if the work item was added to the tail of the queue;
	 *         <b>false</b> if the queue already has the item or if interrupted
	 *         while waiting to insert a new item into the queue.
	 * @throws NullPointerException If a task in the item is <b>null</b>.
	 */
	@Override
	public boolean offer(ConfigurationProviderTaskQueueItem item) {

		boolean isAdded = false;

		// Null items and items with no tasks are rejected before locking and return false.
		if (isItemEmpty(item)) {
			// Nothing to add
			return isAdded;
		}

		final List<IConfigurationProviderTask> taskList = item.getTaskList();

		// toNanos saturates instead of overflowing, so the default Long.MAX_VALUE ms becomes
		// Long.MAX_VALUE ns. For example, 5000 ms becomes 5,000,000,000 ns.
		long nanoTimeout = TimeUnit.MILLISECONDS.toNanos(m_putTimeoutMs);

		final Lock lock = m_lock.writeLock();

		// Obtain rwlock for insert
		lock.lock();
		// The duplicate check and the insert happen under one write-lock hold, so two threads
		// cannot both add the same task names between check and insert. The check runs once,
		// before any wait.
		try {

			// If we have duplicate work items in the queue, skip adding and return.
			if (containsWithoutLock(item)) return isAdded;

			// Wait until the item queue has space
			for(;;) {
				// Checked again after every wake-up, because awaitNanos can return spuriously or
				// another putter may have taken the freed slot.
				if (m_taskQueue.size() < m_maxQueueSize) {

					// There is space to add the item
					isAdded = m_taskQueue.offer(item);

					if (isAdded) {
						m_itemCount++;

						// Counts are updated before signalling, so a woken taker sees item and
						// task totals that match the queue.
						addTasks(taskList);
						// The listener runs on this thread with the write lock held, so a slow
						// listener stalls every put and take.
						sendSizeChangedNotification("Item Added");
						m_notEmpty.signal(); // signal that an item is available.
					}

					// Done, return success status
					break;
				}

				// awaitNanos returns the remaining time, so zero or less means the whole put
				// timeout is used up.
				if (nanoTimeout <= 0) {
					// The put request has timed out. 
					EventLogEntry.logEvent(LOGGER, Level.WARN, EVENT_ID_PUT_TIMED_OUT,
							"Failed to put work item into the queue, wait timed out." + "\n" +
							"Item: " + item);
					break;
				}

				try {
					// Waits for item to be returned to the queue (or for the timeout to expire).
					nanoTimeout = m_notFull.awaitNanos(nanoTimeout);
				}
				catch(InterruptedException ie) {
					// This thread may have consumed a signal meant for another waiting putter.
					// Passing it on keeps that wake-up from being lost.
					m_notFull.signal();
					throw ie;
				}
			}
		}
		catch(InterruptedException ie) {

			// The thread interrupted while waiting to put the item.
			// End processing. The work item is not added to the queue.
			EventLogEntry.logEvent(LOGGER, Level.WARN, EVENT_ID_PUT_INTERRUPTED,
					"Failed to put work item into the queue, wait interrupted." + "\n" +
					"Item: " + item);				
			Thread.currentThread().interrupt();

		}
		finally {
			// Releasing the rwlock also releases any waiting puts or puts
			lock.unlock();
		} 

		// False covers duplicates, timeouts and interruptions alike, and callers cannot tell them
		// apart from the return value.
		return isAdded;
	}

	/**
	 * Inserts an item into the queue. Same as {@link #offer(ConfigurationProviderTaskQueueItem)}.
	 * @param item Work item to insert into the queue.
	 * @return <b>true</b> if the work item was added to the tail of the queue;
	 *         <b>false</b> if the queue already has the item.
	 */
	@Override
	public boolean add(ConfigurationProviderTaskQueueItem item)
	{
		return offer(item);
	}

	/**
	 * Gets the item at the head of the queue. The queue is unchanged and the 
	 * item is returned immediately.<br><br>
	 *
	 * Current implementation acquires and uses a read lock.
	 * 
	 * @return the item at the head of the queue.
	 * @throws java.util.NoSuchElementException If the queue is empty.
	 */
	@Override
	public ConfigurationProviderTaskQueueItem element() {

		ConfigurationProviderTaskQueueItem item = null;

		// obtain rwlock for a peek
		final Lock lock = m_lock.readLock();
		lock.lock();
		try {

			// The read lock lets peeks run alongside each other. LinkedList.element throws
			// NoSuchElementException on an empty queue.
			item = m_taskQueue.element();
		}
		finally {
			// releasing the rwlock also releases any waiting put or puts
			lock.unlock();
		} 

		return item;
	}

	/**
	 * Gets the item at the head of the queue. The queue is unchanged and the 
	 * item is returned immediately.<br><br>
	 *
	 * Current implementation acquires and uses a read lock.
	 * 
	 * @return the item at the head of the queue, or null if none.
	 */
	@Override
	public ConfigurationProviderTaskQueueItem peek() {

		ConfigurationProviderTaskQueueItem item = null;

		// obtain rwlock for a peek
		final Lock lock = m_lock.readLock();
		lock.lock();
		try {

			// Returns null on an empty queue rather than waiting.
			item = m_taskQueue.peek();
		}
		finally {
			// releasing the rwlock also releases any waiting put or puts
			lock.unlock();
		} 

		return item;
	}

	/**
	 * Gets the item at the head of the queue. The method behaves as follows:
	 * <ul>
	 * <li>If an item is present, removes the work item from the queue and returns 
	 *     it.</li>
	 * <li>If an item is not present, waits for one to become available NOTIFIES
	 *     PUTTING THREADS THAT SPACE IS AVAILABLE and returns it.</li>
	 * <li>If an item is not present and the thread is interrupted while waiting for an item to become
	 *     available, returns a <b>null</b> value.</li>
	 * </ul>
	 * @return An item from the task queue or null if it was interrupted during
	 *         the request or the wait timed out.
	 */
	@Override
	public ConfigurationProviderTaskQueueItem poll() {

		ConfigurationProviderTaskQueueItem item = null;

		// Same saturating conversion as in offer. The method waits up to the get timeout for an
		// item.
		long nanoTimeout = TimeUnit.MILLISECONDS.toNanos(m_getTimeoutMs);

		// obtain rwlock for the get
		final Lock lock = m_lock.writeLock();
		lock.lock();
		try {

			// wait for an item to become available
			for(;;) {

				// is the item queue empty?
				if (m_taskQueue.size() > 0) {
					// it's not empty, get the first item in the queue.
					item = m_taskQueue.poll();

					if (item != null) {
						m_itemCount--;
						
						// Drops the item's names from m_taskNames so the same tasks can be queued
						// again.
						removeTasks(item.getTaskList());
						
						sendSizeChangedNotification("Item Removed.");
						// Only one putter is woken per removed item, matching the single freed
						// slot.
						m_notFull.signal(); // signal that space is available
					}

					break;
				}

				// A timeout leaves the item null, so callers must handle null, including through
				// remove().
				if (nanoTimeout <= 0) {
					// The get request has timed out. The item is null.
					EventLogEntry.logEvent(LOGGER, Level.WARN, EVENT_ID_GET_TIMED_OUT,
							"Failed to get work item from the queue, wait timed out.");
					break;
				}
				
				try {
					// Waits for an item to be returned (or for the timeout to expire).
					nanoTimeout = m_notEmpty.awaitNanos(nanoTimeout);
				}
				catch(InterruptedException ie) {
					// This thread may have consumed a signal meant for another waiting taker.
					// Passing it on keeps that wake-up from being lost.
					m_notEmpty.signal();
					throw ie;
				}
			}
		}
		catch(InterruptedException ie) {
			// A thread interrupted while waiting for a work item to become
			// available. The method returns an item that is <code>null</code>.
			EventLogEntry.logEvent(LOGGER, Level.WARN, EVENT_ID_GET_INTERRUPTED,
					"Failed to get work item from the queue, wait interrupted.");				
			Thread.currentThread().interrupt();
		}
		finally {
			// releasing the rwlock also releases any waiting put or puts
			lock.unlock();
		} 

		return item;
	}

	/**
	 * Removes an item from the queue. Same as {@link #poll()}.
	 * @return An item from the task queue or null.
	 */
	@Override
	public ConfigurationProviderTaskQueueItem remove()
	{
		// Waits and may return null like poll, instead of throwing on an empty queue.
		return poll();
	}

	/**
	 * Checks if the queue contains the item.
	 * @param object Item to search for.
	 * @return <b>true</b> if the queue contains the item; otherwise, <b>false</b>.
	 */
	@Override
	public boolean contains(Object object)
	{
		if (!(object instanceof ConfigurationProviderTaskQueueItem)) {
			return false;
		}

		ConfigurationProviderTaskQueueItem item = (ConfigurationProviderTaskQueueItem)object;
	
		boolean isContains = true;

		final Lock lock = m_lock.readLock();
		lock.lock();
		try {
			final List<IConfigurationProviderTask> taskList = item.getTaskList();

			// An item with no tasks is never reported as contained.
			if (taskList == null || taskList.size() == 0) {
				return false;
			}

			IConfigurationProviderTask task;
			Iterator<IConfigurationProviderTask> taskIterator = taskList.iterator();

			// We will detect duplicates based on the task name.
			// if all the task names are found, return true on contain request.
			while(taskIterator.hasNext()) {

				task = taskIterator.next();
				// Matches by task name across the whole queue, not within one item. With items [A]
				// and [B] queued, an item [A, B] counts as contained.
				if (!m_taskNames.containsKey(task.getTaskName())) {
					isContains = false;
					break;
				}
			}
		}
		finally {
			lock.unlock();
		}
		
		return isContains;
	}

	/**
	 * Gets the number of items in the queue.
	 * @return The number of items in the queue.
	 */
	@Override
	public int size()
	{
		// Unlocked read of the volatile count, which may be stale under concurrent puts and takes.
		return m_itemCount;
	}

	/**
	 * Checks if the queue is empty.
	 * @return <b>true</b> if queue is empty; otherwise, <b>false</b>.
	 */
	@Override
	public boolean isEmpty()
	{
		return m_itemCount == 0;
	}

	/**
	 * Clears the queue.
	 */
	@Override
	public void clear()
	{
		final Lock lock = m_lock.writeLock();
		lock.lock();
		try {
			m_taskQueue.clear();
			m_taskNames.clear();
			m_itemCount = 0;
			m_taskCount = 0;
			sendSizeChangedNotification("Queue cleared.");
			// Every slot is free, so all waiting putters are woken. Takers keep waiting because
			// nothing was added.
			m_notFull.signalAll(); // signal that space is available
		}
		finally {
			lock.unlock();
		} 
	}

	/**
	 * Keeps a count per name, so a name shared by several queued items stays present until the
	 * last of them is taken. The caller must hold the write lock.
	 */
	void addTaskName(String taskName) {
		
		final Integer taskNumber = m_taskNames.get(taskName);
		
		if (taskNumber == null) {
			
			m_taskNames.put(taskName, 1);
		}
		else {
			
			m_taskNames.put(taskName, taskNumber + 1);
		}
	}
	
	void addTasks(List<IConfigurationProviderTask> taskList) {
		
		for (IConfigurationProviderTask task : taskList) {
			addTaskName(task.getTaskName());
		}
		
		// Adds the list size, so a name repeated inside one item is counted each time.
		m_taskCount += taskList.size();
	}

	void removeTaskName(String taskName) {
		
		final Integer taskNumber = m_taskNames.get(taskName);
		
		// Names absent from the map are ignored, so extra removals never drive a count negative.
		if (taskNumber != null) {
			// At one the entry is removed rather than kept at zero, because duplicate detection
			// relies on containsKey.
			if (taskNumber <= 1) {
				m_taskNames.remove(taskName);
			}
			else {
				m_taskNames.put(taskName, taskNumber - 1);
			}
		}
	}
	
	void removeTasks(List<IConfigurationProviderTask> taskList) {
		
		for (IConfigurationProviderTask task : taskList) {
			removeTaskName(task.getTaskName());
		}
		
		m_taskCount -= taskList.size();
	}
	
	// The method does not lock the queue. Only internal methods must call this method. 
	boolean containsWithoutLock(ConfigurationProviderTaskQueueItem item)
	{		
		boolean isContains = true;

		final List<IConfigurationProviderTask> taskList = item.getTaskList();

		// A null or empty task list is never treated as a duplicate.
		if (taskList == null || taskList.size() == 0) {
			return false;
		}

		// We will detect duplicates based on the task name.
		// if all the task names are found, return true on contain request.
		for (IConfigurationProviderTask task : taskList) {
			
			if (!m_taskNames.containsKey(task.getTaskName())) {
				
				isContains = false;
				break;
			}
		}


		// The work item does not have a special duplicate handling.
		// It is destined to be processed. Therefore, it should not be a duplicate
		// work item in the queue.
		if (isContains) {
			if (LOGGER.isDebugEnabled()) {
				LOGGER.debug("Try to add duplicate work item into the queue." + "\n" +
						"Item:" + item);
			}
		}

		return isContains;
	}

	/**
	 * @return The internal task queue.
	 */
	Queue<ConfigurationProviderTaskQueueItem> getTaskQueue() {

		// Returns the live queue, not a copy. Callers must hold m_lock while using it.
		return m_taskQueue;
	}

	/**
	 * @return The internal task names.
	 */
	Map<String, Integer> getTaskNames() {

		// Returns the live name-count map, not a copy. Callers must hold m_lock while using it.
		return m_taskNames;
	}

	/**
	 * Checks whether the item is null or has no tasks.
	 * @return <b>true</b> if the item is null or its task list is null or empty.
	 */
	boolean isItemEmpty(ConfigurationProviderTaskQueueItem item) {

		if (item == null) return true;

		final List<IConfigurationProviderTask> tasklist = item.getTaskList();
		
		if (tasklist == null || tasklist.size() == 0) return true;
		
		return false;
	}

	/**
	 * @return The internal lock.
	 */
	PlatformReentrantReadWriteLock getLock() {

		// Lets package code guard its own use of the internal queue and map with the same lock.
		return m_lock;
	}


	/**
	 * Bulk and iteration operations are rejected so that all changes go through offer, poll and
	 * clear, which keep the counts and the name map in step.
	 */
	@Override
	public boolean addAll(Collection<? extends ConfigurationProviderTaskQueueItem> collection) {
		
		throw new UnsupportedOperationException("addAll method is not supported.");
	}

	@Override
	public boolean containsAll(Collection<?> collection)
	{
		throw new UnsupportedOperationException("containsAll method is not supported.");
	}

	@Override
	public Iterator<ConfigurationProviderTaskQueueItem> iterator()
	{
		throw new UnsupportedOperationException("iterator method is not supported.");
	}

	@Override
	public boolean remove(Object object)
	{
		throw new UnsupportedOperationException("remove method is not supported.");
	}
	
	@Override
	public boolean removeAll(Collection<?> collection)
	{
		throw new UnsupportedOperationException("removeAll method is not supported.");
	}
	
	@Override
	public boolean retainAll(Collection<?> collection)
	{
		throw new UnsupportedOperationException("retainAll method is not supported.");
	}
	
  	@Override
  	public Object[] toArray() {
  		
		throw new UnsupportedOperationException("toArray method is not supported.");
  	}
  	
  	@Override
  	public <T> T[] toArray(T[] array) {
  		
		throw new UnsupportedOperationException("toArray method is not supported.");
  	}
	
	@Override
	public void addNotificationListener(NotificationListener listener, NotificationFilter filter, Object handback)
			throws IllegalArgumentException {
		
		m_notificationListener = listener;
		m_handback = handback;
	}

	@Override
	public void removeNotificationListener(NotificationListener listener) throws ListenerNotFoundException {
		
		removeNotificationListener(listener, null, null);
	}

	@Override
	public void removeNotificationListener(NotificationListener listener, NotificationFilter filter, Object handback)
			throws ListenerNotFoundException {
		
		// Clears the single listener whatever listener or handback is passed, and never throws
		// ListenerNotFoundException.
		m_notificationListener = null;
		m_handback = null;
	}

	@Override
	public MBeanNotificationInfo[] getNotificationInfo() {
		
		return null;
	}
	
	private void sendSizeChangedNotification(String notificationType) {

		// Only the most recently added listener is notified.
		final NotificationListener listener = m_notificationListener;
		final Object handback = m_handback;
		if (listener != null) {

			Notification notification = 
					new Notification(
							notificationType, 
							this, 
							m_sequence++,
							"Current item count=" + m_itemCount + "; task count=" + m_taskCount + ".");

			listener.handleNotification(notification, handback);
		}
	}
}
