package com.ixrezo.e3.platform.foundation.core.monitoring.beanclass;

import com.ixrezo.e3.platform.foundation.core.activity.IActivityContext;
import com.ixrezo.e3.platform.foundation.core.activity.IActivityOperation;
import com.ixrezo.e3.platform.foundation.core.activity.IActivitySystem;
import com.ixrezo.e3.platform.foundation.core.beans.BeanFactory;
import com.ixrezo.e3.platform.foundation.core.logging.EventLogEntry;

import java.lang.management.ManagementFactory;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.management.InstanceAlreadyExistsException;
import javax.management.InstanceNotFoundException;
import javax.management.MBeanNotificationInfo;
import javax.management.MBeanRegistrationException;
import javax.management.MBeanServer;
import javax.management.MalformedObjectNameException;
import javax.management.NotCompliantMBeanException;
import javax.management.Notification;
import javax.management.NotificationEmitter;
import javax.management.NotificationFilter;
import javax.management.NotificationListener;
import javax.management.ObjectName;

import org.apache.log4j.Logger;

/**
 * The base class for our MonitorCounters.
 * <p>
 * The <code>MonitorCounterBase</code> implements the infrastructure for implementing MonitorCounters.
 * It includes dynamic registration and removal with the PlatformMBeanServer, background thread
 * management, and an operational logger.
 */
@SuppressWarnings("unused")
public class MonitorCounterBase extends MonitorCounterName implements NotificationEmitter {

    //
    // Protected static constants
    //

    /**
     * The <code>EventLog</code> ID when the background thread is starting.
     */
    protected static final int ID_MONITORCOUNTER_STARTING = 101;

    /**
     * The <code>EventLog</code> ID when the background thread is stopping.
     */
    protected static final int ID_MONITORCOUNTER_STOPPING = 102;

    /**
     * The <code>EventLog</code> ID for an uninitialized counter.
     */
    protected static final int ID_MONITORCOUNTER_UNINITIALIZED_COUNTER = 103;

    /**
     * The <code>EventLog</code> ID when initializing a counter failed.
     */
    protected static final int ID_MONITORCOUNTER_INITIALIZE_COUNTER_FAILED = 104;

    /**
     * The <code>EventLog</code> ID when an invalid configuration parameter has been detected.
     */
    protected static final int ID_MONITORCOUNTER_INVALIDCONFIGURATIONPARAMETER = 105;

    /**
     * The <code>ActivityDataCapture</code> key.
     */
    protected static final String ACTIVITY_DATA_CAPTURE_KEY_NAME = "Monitoring.ActivityDataCapture";

    //
    // Protected static fields
    //

    /**
     * The system's start time
     */
    protected static Date s_startTimeApp;

    /**
     * The static <code>ActivityContext</code>.
     */
    protected static IActivityContext s_activity;

    //
    // Private static constants
    //

    /**
     * The database logger
     */
    private static final Logger DATABASE_LOGGER = Logger.getLogger("com.ixrezo.e3.platform.foundation.core.monitoring.MonitorCounters.Database");
    /**
     * The application logger
     */
    private static final Logger APPLICATION_LOGGER = Logger.getLogger("com.ixrezo.e3.platform.foundation.core.monitoring.MonitorCounters.Application");
    /**
     * The internal logger, for MonitorCounter's own internal debugging.
     */
    private static final Logger INTERNAL_LOGGER = Logger.getLogger("com.ixrezo.e3.platform.foundation.core.monitoring.MonitorCounters.Internal");

    /**
     * The minimum bean update period, in seconds.
     */
    private static final int MINIMUM_UPDATE_BEAN_PERIOD = 1;
    /**
     * The maximum bean update period, in seconds.
     */
    private static final int MAXIMUM_UPDATE_BEAN_PERIOD = 1000;

    //
    // Private static fields
    //
    /**
     * The background thread update period for "flushing" data to the bean.
     */
    private static long s_updatePeriodBean;
    /**
     * The background thread update period for writing data to the <code>Logger</code>.
     */
    private static long s_updatePeriodLog;

    /**
     * The time at which the current bean update period started.
     */
    private static Date s_startTimeCurrentBean;

    //
    // Type members
    //

    static private List<MonitorCounterBase> s_allCounters = new ArrayList<MonitorCounterBase>();
    //
    // Factory methods
    //

    /**
     * Get the database <code>Logger</code>
     *
     * @return The database <code>Logger</code>
     */
    public Logger getDatabaseLogger() {
        // Returns the static logger that doLogUpdate hands to sendToLog, so every counter writes
        // to the same database logger.
        return DATABASE_LOGGER;
    }

    /**
     * Get the application <code>Logger</code>
     *
     * @return The application <code>Logger</code>
     */
    public static Logger getApplicationLogger() {
        return APPLICATION_LOGGER;
    }

    /**
     * Get the <code>Logger</code> for internal (<code>MonitorCounter</code>) use.
     *
     * @return The internal (<code>MonitorCounter</code>) <code>Logger</code>
     */
    static Logger getInternalLogger() {
        // Package-private. Its output goes to the internal logger, which is separate from the
        // application and database loggers.
        return INTERNAL_LOGGER;
    }

    /**
     * Set the static <code>ActivityContext</code>.
     *
     * @param activity The <code>ActivityContext</code>
     */
    public static void setActivityContext(IActivityContext activity) {
        // This context is static, so one value is shared by every counter. A second call replaces
        // it for all of them.
        s_activity = activity;
    }

    /**
     * Get the static <code>ActivityContext</code>.
     *
     * @return The <code>ActivityContext</code>
     */
    public static IActivityContext getActivityContext() {
        return s_activity;
    }

    /**
     * Set the background thread "bean update" period.
     * <p>
     * This is the interval at which the background thread copies samples
     * of the data to the bean.
     *
     * @param periodSec       The period, in seconds
     */
    public static void setUpdatePeriodBean(long periodSec) {
        // The value is not checked here. The background thread reads and clamps it once, when it
        // starts. A change made after that point has no effect on the running loop, because the
        // loop has already turned the period into milliseconds.
        s_updatePeriodBean = periodSec;
    }

    /**
     * Get the background thread "bean update" period.
     * <p>
     * This is the background thread's sleep period to get samples
     * of the data.
     *
     * @return The period, in seconds
     */
    public static long getUpdatePeriodBean() {
        return s_updatePeriodBean;
    }

    /**
     * Set the background thread "log update" period.
     * <p>
     * This is the interval at which the counters write their data to the log.
     *
     * @param periodSec       The period, in seconds
     */
    public static void setUpdatePeriodLog(long periodSec) {
        // Also read once by the background thread. It is raised to at least the bean period and
        // capped at one day before use.
        s_updatePeriodLog = periodSec;
    }

    /**
     * Get the background thread "log update" period.
     *
     * @return The period, in seconds
     */
    public static long getUpdatePeriodLog() {
        return s_updatePeriodLog;
    }

    /**
     * Get the system start time.
     *
     * @return The system start time.
     */
    public Date getStartTimeApp() {
        return s_startTimeApp;
    }

    /**
     * Get a list of the current counters
     *
     * @return A <code>List</code> of the current counters.
     */
    public static List<MonitorCounterBase> getCounters() {
        // This returns the live shared list, not a copy. Any caller that iterates it must
        // synchronize on it, because the background thread and add/removeCounter all lock on this
        // same list.
        return s_allCounters;
    }

    //
    // Instance fields
    //

    /**
     * The notification listener.
     */
    protected NotificationListener m_listener;

    /**
     * The notification hand-back.
     */
    protected Object m_handback;

    /**
     * The notification sequence number
     */
    protected long m_seq;

    /**
     * The time at which the bean update period started.
     */
    protected Date m_startTimeBeanUpdate;
    /**
     * The time at which the most recent bean update period ended.
     */
    protected Date m_endTimeBeanUpdate;
    /**
     * How long the most recent bean update period lasted, in milliseconds.
     */
    protected long m_durationBeanUpdate;

    /**
     * The time at which the log update period started.
     */
    protected Date m_startTimeLogUpdate;
    /**
     * The time at which the most recent log update period ended.
     */
    protected Date m_endTimeLogUpdate;
    /**
     * How long the most recent log update period lasted, in milliseconds.
     */
    protected long m_durationLogUpdate;

    //
    // Type initializer for static fields.
    //
    static {
        s_startTimeApp = new Date();
        s_startTimeCurrentBean = s_startTimeApp;

        getInternalLogger().debug("MonitorCounterBase starting its background thread.");
        // When an ActivitySystem bean exists, the update loop runs as one of its background
        // operations. Otherwise it gets its own thread. Either way it starts when the class loads,
        // before any period has been set, and then waits.
        if (BeanFactory.containsBean("com.ixrezo.e3.platform.foundation.activity.ActivitySystem")) {
            IActivitySystem activityObj = (IActivitySystem) BeanFactory.getBean("com.ixrezo.e3.platform.foundation.activity.ActivitySystem");
            activityObj.launchBackgroundOperation("MonitorCounter",
                    new MonitorCounterOperation(), "MonitorCounter", true);
        } else {
            Thread t = new Thread(new MonitorCounterThread());
            // The thread is a daemon, so it does not keep the JVM alive. It runs one step above
            // normal priority so updates are less likely to be delayed.
            t.setDaemon(true);
            t.setName("MonitorCounter thread");
            t.setPriority(Thread.NORM_PRIORITY + 1);
            t.start();
        }
    }

    //
    // Protected non-static methods.
    //

    /**
     * Register this counter with the platform MBean server and add it to the list of counters.
     *
     * @throws MalformedObjectNameException
     * @throws NullPointerException
     * @throws InstanceAlreadyExistsException
     * @throws MBeanRegistrationException
     * @throws NotCompliantMBeanException
     */
    protected void addCounter()
            throws MalformedObjectNameException,
            NullPointerException,
            InstanceAlreadyExistsException,
            MBeanRegistrationException,
            NotCompliantMBeanException {
        // Create the counter
        MBeanServer mbs = ManagementFactory.getPlatformMBeanServer();

        // removeCounter builds this same string. The two must stay identical, or unregisterMBean
        // will not find the registered bean.
        String nameString =
                "MonitorCounters: " +
                        "MetricClass=" + cleanObjectNameValuePart(getMetricClass()) + ", " +
                        "Source=" + cleanObjectNameValuePart(getSource()) + ", " +
                        "Metric=" + cleanObjectNameValuePart(getMetric()) + ", " +
                        "Instance=" + cleanObjectNameValuePart(getInstance());

        ObjectName name = new ObjectName(nameString);

        // Registration comes before the list insert. If registerMBean throws, for example because
        // the name already exists, the counter is never added to the list.
        mbs.registerMBean(this, name);
        getApplicationLogger().debug("Added counter '" + getName() + "'");
        // This lock is the one the background thread holds while it updates, so the insert waits
        // until any update cycle in progress has finished.
        synchronized (MonitorCounterBase.getCounters()) {
            MonitorCounterBase.getCounters().add(this);
        }
    }

    /**
     * Remove this <code>MonitorCounter</code>: unregister it from the platform MBean server and
     * remove it from the list of counters.
     */
    protected void removeCounter()
            throws MalformedObjectNameException,
            NullPointerException,
            InstanceNotFoundException,
            MBeanRegistrationException {

        getApplicationLogger().debug("Removing counter '" + getName() + "'");

        MBeanServer mbs = ManagementFactory.getPlatformMBeanServer();

        String nameString =
                "MonitorCounters: " +
                        "MetricClass=" + cleanObjectNameValuePart(getMetricClass()) + ", " +
                        "Source=" + cleanObjectNameValuePart(getSource()) + ", " +
                        "Metric=" + cleanObjectNameValuePart(getMetric()) + ", " +
                        "Instance=" + cleanObjectNameValuePart(getInstance());

        ObjectName name = new ObjectName(nameString);

        // If unregisterMBean throws, the counter stays in the list and keeps getting updates.
        mbs.unregisterMBean(name);
        synchronized (MonitorCounterBase.getCounters()) {
            MonitorCounterBase.getCounters().remove(this);
        }

    }

    //
    // NotificationEmitter interface
    /**
     * Register a notification listener.
     *
     * @param listener        The listener
     * @param filter          The filter
     * @param handback        The hand-back.
     * @throws IllegalArgumentException
     */
    @Override
    public void addNotificationListener(NotificationListener listener,
                                        NotificationFilter filter,
                                        Object handback)
            throws IllegalArgumentException {
        // Only one listener is kept. A second registration replaces the first, and the filter is
        // ignored.
        m_listener = listener;
        m_handback = handback;
    }

    /**
     * Remove a notification listener.
     *
     * @param listener The listener
     */
    @Override
    public void removeNotificationListener(NotificationListener listener) {
        removeNotificationListener(listener, null, null);
    }

    /**
     * Remove a notification listener.
     *
     * @param listener        The listener
     * @param filter          The filter
     * @param handback        The hand-back.
     */
    @Override
    public void removeNotificationListener(NotificationListener listener,
                                           NotificationFilter filter,
                                           Object handback) {
        // Any non-null listener clears the single registered listener.
        if (null != listener) {
            m_listener = null;
        }
    }

    /**
     * Get the Notification information for this <code>Notification</code>.
     *
     * @return Default behavior is to return a <code>null</code>.
     */
    @Override
    public MBeanNotificationInfo[] getNotificationInfo() {
        return null;
    }

    /**
     * Send the notification that an update has occurred.
     * Only one notification is sent per <code>MonitorCounter</code>.
     *
     * @param now             The time at which the background is
     *                        performing the update.
     * @param msg             The update type, one of <code>BeanUpdate</code>
     *                        or <code>LogUpdate</code>.
     */
    protected void sendNotification(Date now, String msg) {
        // Send the listener the update type, the sequence number and the update time.
        NotificationListener listener = m_listener;
        if (null != listener) {
            // The sequence number advances only when a listener is present. It counts
            // notifications sent by this counter, not update cycles.
            Notification not = new Notification(msg, this, m_seq++, now.getTime(), getName());
            listener.handleNotification(not, m_handback);
        }
    }

    /**
     * Get the start time of the most recent bean update.
     *
     * @return The start time.
     */
    public Date getStartTimeBeanUpdate() {
        return m_startTimeBeanUpdate;
    }

    /**
     * Get the end time of the most recent bean update.
     *
     * @return The end time.
     */
    public Date getEndTimeBeanUpdate() {
        return m_endTimeBeanUpdate;
    }

    /**
     * Get the duration of the most recent bean update.
     *
     * @return The duration.
     */
    public long getDurationBeanUpdate() {
        return m_durationBeanUpdate;
    }

    //
    // Concrete MonitorCounterBase methods
    //

    /**
     * Do an update of the bean. This updates the begin/end times and duration
     * and sends a <code>BeanUpdate</code> notification.
     *
     * @param now             The time at which the background is
     *                        performing the update.
     * @param durationBeanUpdateSave The millisecond duration since the last update.
     */
    protected void doBeanUpdate(Date now, long durationBeanUpdateSave) {
        // Each period starts where the previous one ended. On the first update the start time is
        // still null.
        m_startTimeBeanUpdate = m_endTimeBeanUpdate;
        m_endTimeBeanUpdate = now;
        m_durationBeanUpdate = durationBeanUpdateSave;
        sendNotification(now, "BeanUpdate");
        Logger logger = getInternalLogger();
        if (logger.isDebugEnabled()) {
            logger.debug("doUpdateBean(" + getName() + ")\n" + toString());
        }
    }

    /**
     * Do a log update. This updates the begin/end times and duration, sends a
     * <code>LogUpdate</code> notification and sends the data to the database <code>Logger</code>.
     *
     * @param now                  The time at which the background is
     *                             performing the update.
     * @param durationLogUpdateSave The millisecond duration since the last update.
     */
    protected void doLogUpdate(Date now, long durationLogUpdateSave) {
        // Same chaining as the bean update. The start time is null on the first log update.
        m_startTimeLogUpdate = m_endTimeLogUpdate;
        m_endTimeLogUpdate = now;
        m_durationLogUpdate = durationLogUpdateSave;
        sendNotification(now, "LogUpdate");
        Logger loggerInternal = getInternalLogger();
        if (loggerInternal.isDebugEnabled()) {
            loggerInternal.info("doLogUpdate(" + getName() + ", Duration = " + durationLogUpdateSave + ")\n" + toString());
        }
        Logger loggerLog = getDatabaseLogger();
        // Subclasses supply the data by overriding sendToLog. The base version writes nothing.
        sendToLog(loggerLog);
    }

    /**
     * Send this counter's data to the <code>Logger</code>. Does nothing by default.
     *
     * @param loggerLog       The logger.
     */
    public void sendToLog(Logger loggerLog) {
    }

    //
    // Static inner classes
    //

    /**
     * The <code>IActivityOperation</code> wrapper for the <code>MonitorCounter</code>'s background thread.
     */
    @SuppressWarnings("unused")
    static class MonitorCounterOperation implements IActivityOperation {
        @Override
        public void execute(IActivityContext activity) {
            // This matches the priority of the dedicated thread. The update loop runs on the
            // calling thread and returns only once it is interrupted.
            Thread.currentThread().setPriority(Thread.NORM_PRIORITY + 1);
            MonitorCounterThread mct = new MonitorCounterThread();
            mct.run();
        }
    }

    /**
     * The background thread. In idle time it sleeps; it wakes up at each bean update
     * period and triggers the counters to update themselves, and their logs at each log update period.
     */
    @SuppressWarnings("unused")
    static class MonitorCounterThread implements Runnable {
        @Override
        public void run() {
            // This blocks until both periods are non-zero, then clamps them into range. It returns
            // early, with the interrupt flag set, if the thread is interrupted.
            waitForStaticVariables();
            if (Thread.currentThread().isInterrupted()) {
                return;
            }
            Logger logger = getInternalLogger();
            String msg = "Initialized. beanUpdate = " + getUpdatePeriodBean() + " sec; logUpdate = " + getUpdatePeriodLog() + "seconds.";
            if (logger.isInfoEnabled()) {
                logger.info(new EventLogEntry(ID_MONITORCOUNTER_STARTING, msg));
            }
            Date now = new Date();
            long msStart = now.getTime();
            // The bean period is clamped to 1..1000 s, so this is at most 1,000,000 ms.
            long updatePeriodBeanMs = 1000 * getUpdatePeriodBean();
            long updatePeriodLogMs = 1000 * getUpdatePeriodLog();
            long durationLogUpdate = 0;
            // Align the first wake-up times to the next whole multiple of each period
            long wakeUpTimeBeanUpdate = msStart + updatePeriodBeanMs;
            // This rounds down to a multiple of the period, so the first wake-up falls in
            // (msStart, msStart + period]. For example, a start at 12,345,678 ms with a 10,000 ms
            // period gives 12,355,678, which rounds down to 12,350,000.
            wakeUpTimeBeanUpdate = (wakeUpTimeBeanUpdate / (updatePeriodBeanMs)) * (updatePeriodBeanMs);
            long wakeUpTimeLogUpdate = msStart + updatePeriodLogMs;
            wakeUpTimeLogUpdate = (wakeUpTimeLogUpdate / (updatePeriodLogMs)) * (updatePeriodLogMs);
            boolean fDone = false;
            while (!fDone) {
                now = new Date();
                // A sleep that ends early simply loops and sleeps for the rest of the time. A
                // non-positive value means the update is due or overdue.
                long msSleep = wakeUpTimeBeanUpdate - now.getTime();
                if (0 < msSleep) {
                    if (logger.isInfoEnabled()) {
                        logger.debug(String.format("Sleeping from %s (%d) to (%d) for %d mS", now.toString(), now.getTime(), wakeUpTimeBeanUpdate, msSleep));
                    }
                    try {
                        Thread.sleep(msSleep);
                    } catch (InterruptedException e) {
                        msg = "MonitorCounter thread aborted with Exception:\n" + e.toString();
                        logger.error(new EventLogEntry(ID_MONITORCOUNTER_STOPPING, msg));
                        fDone = true;
                    }
                } else {
                    if (logger.isDebugEnabled()) {
                        logger.debug(String.format("Done sleeping at %s (%d)", now.toString(), now.getTime()));
                    }
                    now = new Date();
                    if (logger.isDebugEnabled()) {
                        logger.debug("BeanUpdate @ " + now);
                    }
                    // This is the time since the previous bean update. On the first pass it is
                    // measured from class load, s_startTimeApp.
                    long durationBeanUpdate = now.getTime() - MonitorCounterBase.s_startTimeCurrentBean.getTime();
                    // The bean durations are summed so that the log update reports the whole span
                    // since the last log update.
                    durationLogUpdate += durationBeanUpdate;
                    // The list lock is held for all bean and log updates. While a cycle runs,
                    // addCounter and removeCounter block.
                    synchronized (getCounters()) {
                        for (MonitorCounterBase counter : getCounters()) {
                            counter.doBeanUpdate(now, durationBeanUpdate);
                        }
                        // The log deadline is checked only on bean ticks, so a log update fires on
                        // the first bean tick at or after its deadline. For example, with 10 s
                        // beans and 60 s logs, every sixth tick also logs.
                        if (wakeUpTimeLogUpdate <= now.getTime()) {
                            if (logger.isDebugEnabled()) {
                                logger.debug("LogUpdate @ " + now);
                            }
                            for (MonitorCounterBase counter : getCounters()) {
                                counter.doLogUpdate(now, durationLogUpdate);
                            }
                            // The deadline advances by one period, not from now. If the loop falls
                            // behind, it catches up at most one log update per bean tick.
                            wakeUpTimeLogUpdate += updatePeriodLogMs;
                            durationLogUpdate = 0;
                        }
                    }
                    // This is set only after all counters are updated. The next duration therefore
                    // includes the time the updates themselves took.
                    MonitorCounterBase.s_startTimeCurrentBean = now;
                    // The wake-up time advances on a fixed grid, so it does not drift. If a cycle
                    // overruns a period, the next pass finds the time already due and runs without
                    // sleeping.
                    wakeUpTimeBeanUpdate += updatePeriodBeanMs;
                }
            }
        }

        private void waitForStaticVariables() {
            Logger logger = getInternalLogger();
            // This polls once a second. An interrupt ends the wait and leaves the thread's interrupt
            // flag set. A negative period is non-zero and passes straight through to the clamping
            // below.
            while ((0 == MonitorCounterBase.s_updatePeriodBean ||
                    0 == MonitorCounterBase.s_updatePeriodLog ||
                    null == MonitorCounterBase.getInternalLogger() ||
                    null == MonitorCounterBase.getApplicationLogger())) {
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    return;
                }
            }
            // The bean period is clamped first, because the log check below compares against the
            // clamped value.
            if (MonitorCounterBase.s_updatePeriodBean < MINIMUM_UPDATE_BEAN_PERIOD) {
                String msg = "updatePeriodBean (" + MonitorCounterBase.s_updatePeriodBean + ") has a minimum value of " + MINIMUM_UPDATE_BEAN_PERIOD;
                logger.error(new EventLogEntry(ID_MONITORCOUNTER_INVALIDCONFIGURATIONPARAMETER, msg));
                MonitorCounterBase.s_updatePeriodBean = MINIMUM_UPDATE_BEAN_PERIOD;
            }
            if (MonitorCounterBase.s_updatePeriodBean > MAXIMUM_UPDATE_BEAN_PERIOD) {
                String msg = "updatePeriodBean (" + MonitorCounterBase.s_updatePeriodBean + ") has a maximum value of " + MAXIMUM_UPDATE_BEAN_PERIOD;
                logger.error(new EventLogEntry(ID_MONITORCOUNTER_INVALIDCONFIGURATIONPARAMETER, msg));
                MonitorCounterBase.s_updatePeriodBean = MAXIMUM_UPDATE_BEAN_PERIOD;
            }

            // Because the bean period is at most 1000 s and the day cap is 86,400 s, the log
            // period ends up at least the bean period after both checks.
            if (MonitorCounterBase.s_updatePeriodLog < MonitorCounterBase.s_updatePeriodBean) {
                String msg = "updatePeriodLog (" + MonitorCounterBase.s_updatePeriodLog + ") must be at least updatePeriodBean (" + MonitorCounterBase.s_updatePeriodBean + ")";
                logger.error(new EventLogEntry(ID_MONITORCOUNTER_INVALIDCONFIGURATIONPARAMETER, msg));
                MonitorCounterBase.s_updatePeriodLog = MonitorCounterBase.s_updatePeriodBean;
            }
            final long MAXIMUM_UPDATE_LOG_PERIOD = 60 * 60 * 24; // seconds in a day
            if (MonitorCounterBase.s_updatePeriodLog > MAXIMUM_UPDATE_LOG_PERIOD) {
                String msg = "updatePeriodLog  (" + MonitorCounterBase.s_updatePeriodLog + ") must be at most one day (" + MAXIMUM_UPDATE_LOG_PERIOD + " seconds)";
                logger.error(new EventLogEntry(ID_MONITORCOUNTER_INVALIDCONFIGURATIONPARAMETER, msg));
                MonitorCounterBase.s_updatePeriodLog = MAXIMUM_UPDATE_LOG_PERIOD;
            }
        }
    }

    //
    // Utility methods
    //

    /**
     * Utility method to format a time in milliseconds into :
     * <code>D day HH:mm:ss.SSS</code>
     * @param duration The time, in milliseconds.
     * @return A formatted <code>String</code>
     */
    public static String formatDuration(long duration) {
        long hms;
        // For example, 90,061,001 ms gives ms=1, days=1, hour=1, min=1 and sec=1, which prints as
        // "1 day  1:01:01.001". A negative input yields negative fields.
        int ms = (int) (duration % 1000);
        duration /= 1000; // duration now "seconds"
        long days = duration / (60 * 60 * 24);
        duration = duration - days * (60 * 60 * 24);
        int hour = (int) (hms = (duration / (60 * 60)));
        duration = duration - hms * (60 * 60);
        int min = (int) (hms = (duration / 60));
        duration = duration - hms * 60;
        int sec = (int) duration;
        return String.format("%d day %2d:%02d:%02d.%03d", days, hour, min, sec, ms);
    }
}
