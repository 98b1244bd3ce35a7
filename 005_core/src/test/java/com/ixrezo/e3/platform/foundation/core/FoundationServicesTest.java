/*
 * Opens Foundation once for the whole class in Default mode, and each test checks one service
 * through its public face: MBean operations and attributes, lock timeouts, deadlock reports in the
 * daemon's log file, logger configuration, monitor counters and a service point proxy. The nested
 * types are the beans and value types the configuration refers to. Their static state
 * (EchoService.s_lookups, Hooks.s_calls, Capture.s_events) lives for the whole JVM and is never
 * reset, so the exact counts asserted depend on every call made before them. closeTwice reopens
 * and then closes twice so that the teardown can be checked on both closes.
 */
package com.ixrezo.e3.platform.foundation.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ixrezo.e3.platform.foundation.core.beans.BeanFactory;
import com.ixrezo.e3.platform.foundation.core.cache.ICache;
import com.ixrezo.e3.platform.foundation.core.cache.ICacheable;
import com.ixrezo.e3.platform.foundation.core.cache.ICacheableTyped;
import com.ixrezo.e3.platform.foundation.core.configuration.provider.tasks.queue.ConfigurationProviderTaskQueue;
import com.ixrezo.e3.platform.foundation.core.monitoring.IMonitorAdderFamily;
import com.ixrezo.e3.platform.foundation.core.monitoring.IMonitorContext;
import com.ixrezo.e3.platform.foundation.core.monitoring.IMonitorCounterFamily;
import com.ixrezo.e3.platform.foundation.core.monitoring.IMonitorNumberFamily;
import com.ixrezo.e3.platform.foundation.core.monitoring.log4j.MonitorCounterLogEntry;
import com.ixrezo.e3.platform.foundation.core.servicepoint.IServicePointNotification;
import com.ixrezo.e3.platform.foundation.core.servicepoint.IServicePointTestInterceptor;
import com.ixrezo.e3.platform.foundation.core.servicepoint.ServicePointInvocationFlow;
import com.ixrezo.e3.platform.foundation.core.servicepoint.servicepointlog.IServicePointLoggable;
import com.ixrezo.e3.platform.foundation.core.servicepoint.servicepointlog.IServicePointLoggableResponseType;
import com.ixrezo.e3.platform.foundation.core.util.concurrent.PlatformLockAquireFailedException;
import com.ixrezo.e3.platform.foundation.core.util.concurrent.PlatformReentrantReadWriteLock;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.Serializable;
import java.lang.management.ManagementFactory;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;

import javax.management.MBeanServer;
import javax.management.ObjectName;

import org.apache.log4j.AppenderSkeleton;
import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.apache.log4j.spi.Filter;
import org.apache.log4j.spi.LoggingEvent;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.aop.support.AopUtils;
import org.springframework.beans.factory.support.RootBeanDefinition;
import org.springframework.context.support.GenericApplicationContext;

/**
 * Foundation opened as a service opens it, with the beans of core8.system.spring.xml and the
 * settings of core8.environment.properties; everything is read back the way an operator or the
 * service reads it (JMX, BeanFactory, log4j).
 */
public class FoundationServicesTest {

    /**
     * Platform MBean server through which every test reads Foundation's MBeans.
     */
    private static final MBeanServer MBS = ManagementFactory.getPlatformMBeanServer();
    /**
     * Prefix of Foundation's MBean object names; a bean name is appended, as in DOMAIN +
     * "BeanFactoryHelper".
     */
    private static final String DOMAIN = "foundationtest-1: Module=com.ixrezo.e3.platform.foundation.core, Name=";

    @BeforeClass
    public static void open() {
        // Must be set before Foundation.open(), because the bean factory implementation is chosen
        // from this property when the factory opens.
        System.setProperty("BeanFactoryToUse", "Default");
        // This open is balanced by the second close in closeTwice.
        Foundation.open();
    }

    /** Only the close that ends the last open stops the daemon and unregisters the MBeans. */
    @AfterClass
    public static void closeTwice() throws Exception {
        // This second open sits on top of the one from open(), so the first close below must leave
        // the MBeans registered.
        Foundation.open();
        String out = closeCapturingOut();
        assertTrue(MBS.isRegistered(new ObjectName(DOMAIN + "ConfigurationCentralInspector")));
        assertTrue(MBS.isRegistered(new ObjectName(DOMAIN + "BeanFactoryHelper")));
        // The event with code 1002 must not be printed yet; it is expected only from the final
        // close.
        assertFalse(out, out.contains("EventCode=1002"));
        out = closeCapturingOut();
        assertFalse(MBS.isRegistered(new ObjectName(DOMAIN + "ConfigurationCentralInspector")));
        assertFalse(MBS.isRegistered(new ObjectName(DOMAIN + "BeanFactoryHelper")));
        assertTrue(out, out.contains("EventCode=1002"));
    }

    /**
     * Points System.out at an in-memory stream during Foundation.close() so its console output can
     * be searched; the finally restores the old stream even if close throws.
     */
    private static String closeCapturingOut() {
        PrintStream old = System.out;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        System.setOut(new PrintStream(bytes, true));
        try {
            Foundation.close();
        } finally {
            System.setOut(old);
        }
        return bytes.toString();
    }

    /**
     * Reads one attribute of the MBean with the given object name.
     */
    private static Object attribute(String name, String attribute) throws Exception {
        return MBS.getAttribute(new ObjectName(name), attribute);
    }

    /**
     * Invokes an MBean operation whose parameters are all Strings, building a signature of equal
     * length; three arguments give three java.lang.String entries.
     */
    private static Object invoke(String name, String operation, String... args) throws Exception {
        String[] signature = new String[args.length];
        java.util.Arrays.fill(signature, String.class.getName());
        return MBS.invoke(new ObjectName(name), operation, args, signature);
    }

    /** Polls a JMX attribute until it has the value; counters show a value for one update period. */
    private static void awaitAttribute(String name, String attribute, Object value) throws Exception {
        Object seen = null;
        // Tries at most 60 times with 100 ms sleeps, about six seconds, and stops as soon as the
        // value matches; seen starts as null, so at least one read is always made.
        for (int i = 0; i < 60 && !value.equals(seen); i++) {
            Thread.sleep(100);
            seen = attribute(name, attribute);
        }
        // If the value never matched, this fails and reports the last value read.
        assertEquals(name + " " + attribute, value, seen);
    }

    @Test
    public void mbeansAnswerOverJmx() throws Exception {
        // Passes an empty string as the third argument; only the start of the reply text is
        // checked.
        String found = (String)invoke(DOMAIN + "ConfigurationCentralInspector", "getSettingValueAndProvider",
                                      "core8.typed", "count", "");
        assertTrue(found, found.startsWith("Setting Value=42."));
        String all = (String)invoke(DOMAIN + "ConfigurationCentralInspector", "getSettingValueAndAllProviders",
                                    "core8.levels", "all", "");
        // Both providers' values must appear in the reply, with host listed first.
        assertTrue(all, all.startsWith("Setting Value=host.") && all.contains("Setting Value=base."));
        // A non-null type shows that the echo bean exists in the factory.
        assertTrue((String)invoke(DOMAIN + "BeanFactoryHelper", "getBeanType", "echo") != null);
    }

    @Test
    public void taskQueueMBeanIsFreedWhenItsContextCloses() {
        // Runs twice so that the task queue is registered again after the first context has
        // closed; the test passes as long as no refresh or close throws.
        for (int i = 0; i < 2; i++) {
            GenericApplicationContext context = new GenericApplicationContext();
            context.registerBeanDefinition("taskQueue", new RootBeanDefinition(ConfigurationProviderTaskQueue.class));
            context.refresh();
            context.close();
        }
    }

    @Test
    public void lockAndDaemonConfiguratorsReadTheirSettings() throws Exception {
        String daemon = "com.ixrezo.e3.platform.foundation.core.util.daemon:type=PlatformDaemonProcess,"
                      + "name=com.ixrezo.e3.platform.foundation.core.util.daemon.PlatformDaemonProcess";
        assertEquals("10000 ms", attribute(daemon, "ThreadDeadlockDaemonPeriod"));
        assertEquals("300 ms", attribute(daemon, "LockTimeout"));
        // A fresh lock whose read and write lock() wait at most the shared default timeout, then
        // count the timeout and throw PlatformLockAquireFailedException.
        final PlatformReentrantReadWriteLock lock = new PlatformReentrantReadWriteLock();
        final CountDownLatch held = new CountDownLatch(1);
        final CountDownLatch release = new CountDownLatch(1);
        // The writer holds the write lock until release opens, so a read lock on the main thread
        // cannot be granted in time.
        Thread writer = new Thread() {
            public void run() {
                lock.writeLock().lock();
                held.countDown();
                try {
                    release.await();
                } catch (InterruptedException e) {
                }
                lock.writeLock().unlock();
            }
        };
        writer.start();
        // Waits until the writer owns the lock before the reset and the read attempt.
        held.await();
        // Reset so that the count checked at the end holds only the timeout caused here.
        invoke(daemon, "resetLockTimeoutCounter");
        try {
            // Waits up to the default timeout and must throw, because another thread holds the
            // write lock.
            lock.readLock().lock();
            fail();
        } catch (PlatformLockAquireFailedException expected) {
        } finally {
            // Counting down in finally lets the writer unlock and end whether or not the read lock
            // failed.
            release.countDown();
        }
        // The attribute text begins with the count followed by "since"; after the reset exactly
        // one read timeout is expected.
        assertTrue((String)attribute(daemon, "PlatformReadLockTimeoutCount"), ((String)attribute(daemon, "PlatformReadLockTimeoutCount")).startsWith("1 since"));
    }

    @Test
    public void deadlockDaemonFindsAndLogsADeadlock() throws Exception {
        Object a = new Object();
        Object b = new Object();
        CountDownLatch both = new CountDownLatch(2);
        // The two threads take the same two monitors in opposite order, and the latch makes each
        // hold its first monitor before reaching for its second, so they end up deadlocked.
        deadlocker("core8-deadlock-1", a, b, both);
        deadlocker("core8-deadlock-2", b, a, both);
        // Waits up to about five seconds until the JVM itself reports the monitor deadlock, so the
        // forced daemon run finds it.
        for (int i = 0; i < 50 && ManagementFactory.getThreadMXBean().findMonitorDeadlockedThreads() == null; i++) {
            Thread.sleep(100);
        }
        String daemon = "com.ixrezo.e3.platform.foundation.core.util.daemon:type=PlatformDaemonProcess,"
                      + "name=com.ixrezo.e3.platform.foundation.core.util.daemon.PlatformDaemonProcess";
        // Runs the deadlock check now instead of waiting for its period, then reads the daemon's
        // current log file back.
        invoke(daemon, "forceRunThreadDeadlockDaemon");
        String log = new String(Files.readAllBytes(Paths.get((String)attribute(daemon, "CurrentLogFileName"))), "UTF-8");
        assertTrue(log, log.contains("Deadlock Thread") && log.contains("core8-deadlock-1") && log.contains("core8-deadlock-2"));
        // The report must also show the monitors held, written as locked java.lang.Object@
        // followed by a hash.
        assertTrue(log, log.contains("locked java.lang.Object@"));
    }

    /**
     * Starts a thread that locks first, counts down, waits until the other thread also holds its
     * first monitor, then blocks on second; as a daemon thread it does not keep the JVM alive
     * although it never ends.
     */
    private static void deadlocker(String name, final Object first, final Object second, final CountDownLatch both) {
        Thread t = new Thread(name) {
            public void run() {
                synchronized (first) {
                    both.countDown();
                    try {
                        both.await();
                    } catch (InterruptedException e) {
                        // An interrupt ends the thread before it reaches for the second monitor.
                        return;
                    }
                    synchronized (second) {
                        both.countDown();
                    }
                }
            }
        };
        t.setDaemon(true);
        t.start();
    }

    @Test
    public void monitorFamiliesCountOverJmxAndLogThroughTheirFilter() throws Exception {
        // The three monitor families are beans fetched by name and interface.
        IMonitorCounterFamily counters = BeanFactory.getBean("core8.counters", IMonitorCounterFamily.class);
        IMonitorNumberFamily numbers = BeanFactory.getBean("core8.numbers", IMonitorNumberFamily.class);
        IMonitorAdderFamily adders = BeanFactory.getBean("core8.adders", IMonitorAdderFamily.class);
        // Three rounds: counters end as success, success, failure; numbers end with 10, 20 and 30;
        // adders increment hit once each.
        for (int i = 0; i < 3; i++) {
            IMonitorContext context = counters.begin("op");
            // i != 2 marks only the third operation as failed, which gives CountFailure 1 below.
            counters.end(context, i != 2);
            context = numbers.begin("size");
            numbers.end(context, true, 10 * (i + 1));
            adders.increment("hit");
        }
        String counterName = "MonitorCounters: MetricClass=MonitorCounter, Source=core8mon, Metric=Load, Instance=";
        // The total instance has counted all three begins, although each one was begun as op.
        awaitAttribute(counterName + "total", "CountIncoming", 3L);
        awaitAttribute(counterName + "op", "CountFailure", 1L);
        // NumberMax is the largest number ended with: 10 * (2 + 1) = 30.
        awaitAttribute("MonitorCounters: MetricClass=MonitorCounter, Source=core8num, Metric=Size, Instance=size", "NumberMax", 30L);
        awaitAttribute("MonitorCounters: MetricClass=MonitorCounter, Source=core8add, Metric=Hits, Instance=hit", "CountIncoming", 3L);
        // Waits up to three seconds until a Capture that has a filter has received at least one
        // event.
        for (int i = 0; i < 30 && Capture.s_events.isEmpty(); i++) {
            Thread.sleep(100);
        }
        assertFalse(Capture.s_events.isEmpty());
        // Every event that passed a filter must be the incoming rate of the total instance of
        // core8mon.
        for (LoggingEvent event : Capture.s_events) {
            MonitorCounterLogEntry entry = (MonitorCounterLogEntry)event.getMessage();
            assertEquals("core8mon\ttotal\trateIncoming", entry.getName().getSource() + "\t"
                         + entry.getName().getInstance() + "\t" + entry.getName().getObject());
        }
    }

    @Test
    public void levelAndAdditivityConfiguratorsSetLoggers() {
        // Configurators set core8.leveled to WARN without additivity, while core8.bad is left with
        // no level of its own.
        assertEquals(Level.WARN, Logger.getLogger("core8.leveled").getLevel());
        assertFalse(Logger.getLogger("core8.leveled").getAdditivity());
        assertEquals(null, Logger.getLogger("core8.bad").getLevel());
    }

    @Test
    public void servicePointCountsCachesLogsAndCallsHooks() throws Exception {
        // The bean is a Spring AOP proxy; the counting, logging, caching and hook calls checked
        // below come from that proxy around EchoService.
        IEcho echo = BeanFactory.getBean("echo", IEcho.class);
        assertTrue(AopUtils.isAopProxy(echo));
        // This Capture has no filter, so its events go to its own m_own list.
        Capture log = new Capture();
        // The service point log writes under "ServicePointLog." plus the request class name.
        Logger.getLogger("ServicePointLog." + Req.class.getName()).addAppender(log);
        for (int code : new int[] {200, 404, 500}) {
            assertEquals(code, echo.echo(new Req(code)).getResponseCode());
        }
        assertEquals(2, log.m_own.size()); // request and response of the 500 call only
        assertEquals("<req code=\"500\"/><resp code=\"500\"/>", log.m_own.get(0).getMessage() + "" + log.m_own.get(1).getMessage());
        try {
            // EchoService throws for a negative code, and the proxy passes the
            // IllegalArgumentException on to the caller.
            echo.echo(new Req(-1));
            fail();
        } catch (IllegalArgumentException expected) {
        }
        assertEquals(4, log.m_own.size()); // logged on error
        // Two lookups with cache key 7 return different objects that hold the same code, while
        // EchoService is called only once.
        Resp first = echo.lookup(new Req(7));
        Resp second = echo.lookup(new Req(7));
        assertEquals(7, second.getResponseCode());
        assertNotSame(first, second);
        // Only the first lookup reached EchoService.
        assertEquals(1, EchoService.s_lookups);
        // invoke counts every call through the proxy: four echo calls and two lookups make 6;
        // beforeInvoke is one lower, matching the second lookup being answered from the cache.
        assertEquals(6, Hooks.s_calls.get("invoke").intValue());
        assertEquals(5, Hooks.s_calls.get("beforeInvoke").intValue());
        IEcho echo2 = BeanFactory.getBean("echo2", IEcho.class); // caching given as one method name
        assertEquals(9, echo2.lookup(new Req(9)).getResponseCode());
        assertEquals(9, echo2.lookup(new Req(9)).getResponseCode());
        // The first echo2 lookup added one call to EchoService and the second was cached, so the
        // count goes from 1 to 2.
        assertEquals(2, EchoService.s_lookups);
        String counterName = "MonitorCounters: MetricClass=ServicePoint, Source=core8, Metric=Load, Instance=";
        // CountIncoming 4 matches the four echo calls, and CountFailure 1 the call with the
        // negative code.
        awaitAttribute(counterName + "echo.invoke", "CountIncoming", 4L);
        awaitAttribute(counterName + "echo.invoke", "CountFailure", 1L);
    }

    //
    // Classes named in core8.system.spring.xml
    //

    public interface IEcho {
        Resp echo(Req request);

        Resp lookup(Req request);
    }

    /**
     * Request whose XML is what the service point log writes and whose cache key and cache type
     * place lookups in echoCache; requests with equal codes share a key.
     */
    public static class Req implements IServicePointLoggable, ICacheableTyped {
        final int m_code;

        public Req(int code) {
            m_code = code;
        }

        public String toXML() {
            return "<req code=\"" + m_code + "\"/>";
        }

        public Object getCacheKey() {
            // The boxed code is the key, so two Req(7) objects find the same entry by Integer
            // equality.
            return m_code;
        }

        public String getCacheType() {
            return "echoCache";
        }
    }

    public static class Resp implements IServicePointLoggable, IServicePointLoggableResponseType, Serializable {
        private static final long serialVersionUID = 1L;
        final int m_code;

        Resp(int code) {
            m_code = code;
        }

        public String toXML() {
            return "<resp code=\"" + m_code + "\"/>";
        }

        public int getResponseCode() {
            return m_code;
        }
    }

    public static class EchoService implements IEcho {
        /**
         * Counts the lookups that reached the real service; it is never reset, so the test reads 1
         * and then 2.
         */
        static int s_lookups;

        public Resp echo(Req request) {
            // A negative code fails so that the service point's error path can be tested.
            if (request.m_code < 0) {
                throw new IllegalArgumentException("bad code");
            }
            return new Resp(request.m_code);
        }

        public Resp lookup(Req request) {
            s_lookups++;
            return new Resp(request.m_code);
        }
    }

    /**
     * ICache backed by a ConcurrentHashMap: get and getExisting behave the same, both flushes
     * clear every entry, and remove reports whether the key was present.
     */
    public static class MapCache implements ICache {
        private final Map<Object, Object> m_map = new ConcurrentHashMap<Object, Object>();

        public Object get(Object key) {
            return m_map.get(key);
        }

        public Object getExisting(Object key) {
            return m_map.get(key);
        }

        public void put(Object key, Object cacheObject) {
            m_map.put(key, cacheObject);
        }

        public void put(ICacheable cacheable) {
            // Stores the cacheable itself under its own cache key.
            m_map.put(cacheable.getCacheKey(), cacheable);
        }

        public void hardFlush() {
            m_map.clear();
        }

        public void softFlush() {
            m_map.clear();
        }

        public boolean remove(Object key) {
            return m_map.remove(key) != null;
        }
    }

    /** The service point's test interceptor and notification bean. */
    public static class Hooks implements IServicePointTestInterceptor, IServicePointNotification {
        /**
         * Calls per hook name, shared by all Hooks instances; only beforeCore, beforeInvoke and
         * invoke are counted.
         */
        static final Map<String, Integer> s_calls = new ConcurrentHashMap<String, Integer>();

        private static void count(String hook) {
            Integer old = s_calls.get(hook);
            s_calls.put(hook, old == null ? 1 : old + 1);
        }

        public ServicePointInvocationFlow beforeCore(String servicePoint, String method) {
            count("beforeCore");
            return ServicePointInvocationFlow.PROCESS_CORE;
        }

        public Object getMockResponse() {
            return null;
        }

        public void beforeInvoke(String servicePoint, String method) {
            count("beforeInvoke");
        }

        public void afterInvoke(String servicePoint, String method) {
        }

        public void afterInvoke(String servicePoint, String method, Throwable t) {
        }

        public void afterCore(String servicePoint, String method) {
        }

        public void invoke(String servicePoint, String method) {
            count("invoke");
        }

        public void invokeProceed(String servicePoint, String method) {
        }
    }

    /** Appender that keeps what passes its filter. */
    public static class Capture extends AppenderSkeleton {
        /**
         * Events that passed a filter, shared by every Capture, so the test can read what a
         * configured appender received.
         */
        static final List<LoggingEvent> s_events = new CopyOnWriteArrayList<LoggingEvent>();
        /**
         * Events of this instance when it has no filter.
         */
        final List<LoggingEvent> m_own = new CopyOnWriteArrayList<LoggingEvent>();

        /**
         * Lets configuration attach a filter; append stores to the shared list as soon as any
         * filter is present.
         */
        public void setFilter(Filter filter) {
            addFilter(filter);
        }

        protected void append(LoggingEvent event) {
            (getFilter() == null ? m_own : s_events).add(event);
        }

        public void close() {
        }

        /**
         * No layout is needed, since the events are stored rather than formatted.
         */
        public boolean requiresLayout() {
            return false;
        }
    }
}
