/*
 * Each test exercises one utility on its own: the resource handler chain, FileFinder under a
 * separate class loader, RecursivePropertiesProcessor over a map, serialization, reset events,
 * waiting on a monitor, timed completion monitors observed through captured log events, and
 * YMLFile parsing. Apart from the static configuration central and the log4j loggers, the tests
 * share no state.
 */
package com.ixrezo.e3.platform.foundation.core.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ixrezo.e3.platform.foundation.core.configuration.frontend.ConfigurationCentralStatic;
import com.ixrezo.e3.platform.foundation.core.io.IResourceHandler;
import com.ixrezo.e3.platform.foundation.core.io.LocalMoveResourceHandler;
import com.ixrezo.e3.platform.foundation.core.io.MultiResourceHandler;
import com.ixrezo.e3.platform.foundation.core.logging.EventLogEntry;
import com.ixrezo.e3.platform.foundation.core.util.deployment.YMLFile;

import java.io.File;
import java.io.FileOutputStream;
import java.io.StringReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.jar.Attributes;
import java.util.jar.JarOutputStream;
import java.util.jar.Manifest;
import java.util.zip.ZipEntry;

import org.apache.log4j.AppenderSkeleton;
import org.apache.log4j.Logger;
import org.apache.log4j.spi.LoggingEvent;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.springframework.core.io.FileSystemResource;
import org.springframework.core.io.Resource;

public class UtilitiesTest {

    @Rule
    public TemporaryFolder m_folder = new TemporaryFolder();

    @Test
    public void resourceHandlersMoveThenStopAtNull() throws Exception {
        File file = m_folder.newFile("moved.txt");
        final List<String> seen = new ArrayList<String>();
        // Records each filename it handles and returns null so the chain stops there; close
        // records "closed".
        IResourceHandler stop = new IResourceHandler() {
            public Resource handle(Resource resource) {
                seen.add(resource.getFilename());
                return null;
            }

            public void close() {
                seen.add("closed");
            }
        };
        // The same stop handler appears twice. handle ends at its first null, so only one filename
        // is seen, but close still reaches both entries and gives two "closed".
        MultiResourceHandler chain = new MultiResourceHandler(Arrays.asList(
            new LocalMoveResourceHandler(ConfigurationCentralStatic.getFamilyWorker("core8.move")), stop, stop));
        assertNull(chain.handle(new FileSystemResource(file)));
        chain.close();
        // The destination comes from the core8.move family, and the test expects it to be
        // core8moved under the temporary directory.
        File moved = new File(System.getProperty("java.io.tmpdir"), "core8moved/moved.txt");
        assertTrue(moved.exists() && !file.exists());
        moved.delete();
        assertEquals(Arrays.asList("moved.txt", "closed", "closed"), seen);
    }

    @Test
    public void fileFinderSearchesDirectoriesAndOnlyPlatformSearchJars() throws Exception {
        // Four appconfig property files are expected in the test resources.
        assertEquals(4, FileFinder.findPlatformResources(new String[] {"core8appconfig/**/*.appconfig.properties"}).length);
        List<URL> urls = new ArrayList<URL>();
        urls.add(jar("marked.jar", true).toURI().toURL());
        urls.add(jar("plain.jar", false).toURI().toURL());
        for (String entry : System.getProperty("java.class.path").split(File.pathSeparator)) {
            urls.add(new File(entry).toURI().toURL());
        }
        // With the system loader's parent as parent, FileFinder is loaded again from these URLs
        // and sees the two test jars first. It must be called by reflection, because that class is
        // a different Class from the one imported here.
        URLClassLoader loader = new URLClassLoader(urls.toArray(new URL[0]), ClassLoader.getSystemClassLoader().getParent());
        try {
            String[] found = (String[])loader.loadClass(FileFinder.class.getName())
                .getMethod("findPlatformResourceStrings", String[].class)
                .invoke(null, (Object)new String[] {"core8jar/*.xml"});
            // Both jars contain a core8jar entry, but only the one whose manifest carries
            // Platform-Search is expected to be searched.
            assertEquals(Arrays.toString(found), 1, found.length);
            assertTrue(found[0], found[0].contains("marked.jar!/core8jar/marked.jar.xml"));
        } finally {
            loader.close();
        }
    }

    private File jar(String name, boolean platformSearch) throws Exception {
        Manifest manifest = new Manifest();
        manifest.getMainAttributes().put(Attributes.Name.MANIFEST_VERSION, "1.0");
        if (platformSearch) {
            manifest.getMainAttributes().putValue("Platform-Search", "true");
        }
        File file = m_folder.newFile(name);
        JarOutputStream out = new JarOutputStream(new FileOutputStream(file), manifest);
        // The entry name includes the jar name, so a match shows which jar it came from.
        out.putNextEntry(new ZipEntry("core8jar/" + name + ".xml"));
        out.write("<x/>".getBytes("UTF-8"));
        out.close();
        return file;
    }

    @Test
    public void recursivePropertiesResolveNestedDefaultsAndUnknowns() {
        final Map<String, String> values = new HashMap<String, String>();
        values.put("host", "example");
        // Trace: ${host} gives example, ${port=80} is undefined and falls back to 80, and ${path}
        // is undefined with no default, so it stays as written.
        values.put("url", "http://${host}:${port=80}/${path}");
        values.put("key", "host");
        RecursivePropertiesProcessor processor = newProcessor(values);
        assertEquals("http://example:80/${path}", processor.get("url"));
        // The inner ${key} resolves first to host, and the outer placeholder then resolves to
        // example; the unterminated "${" is left as plain text.
        assertEquals("example and ${unterminated", processor.resolveString("${${key}} and ${unterminated"));
        // Because useCache returns true, the resolved url is expected in the cache after the get
        // above.
        assertEquals("http://example:80/${path}", processor.getPropertyCache().get("url"));
    }

    @Test
    public void recursivePropertiesKeepTrailingDollar() {
        final Map<String, String> values = new HashMap<String, String>();
        values.put("host", "db1");
        values.put("price", "${host} costs 5$");
        // A "$" not followed by "{" is kept as a literal.
        assertEquals("db1 costs 5$", newProcessor(values).get("price"));
    }

    private static RecursivePropertiesProcessor newProcessor(final Map<String, String> values) {
        return new RecursivePropertiesProcessor(new IRecursivePropertiesProcessorBacking() {
            public String get(String key) {
                return values.get(key);
            }

            public String getDefault(String key) {
                // With no backing defaults, only inline "=default" values apply.
                return null;
            }

            public boolean useCache() {
                return true;
            }
        });
    }

    @Test
    public void serializationRoundTrip() throws Exception {
        ArrayList<String> message = new ArrayList<String>(Arrays.asList("a", "b"));
        assertEquals(message, SerializationUtils.deserializeMessage(SerializationUtils.serializeMessage(message)));
        // An empty array and a serialized null both deserialize to null.
        assertNull(SerializationUtils.deserializeMessage(new byte[0]));
        assertNull(SerializationUtils.deserializeMessage(SerializationUtils.serializeMessage(null)));
    }

    @Test
    public void resetEventsSignal() throws Exception {
        AutoResetEvent auto = new AutoResetEvent();
        auto.setSignal();
        assertTrue(auto.lookForSignal(10));
        // The auto-reset event consumed the signal in the first wait, so the second wait times out
        // after 10 ms.
        assertFalse(auto.lookForSignal(10));
        ManualResetEvent manual = new ManualResetEvent();
        manual.setSignal();
        assertTrue(manual.lookForSignal(10));
        // The manual event stays signalled across waits until resetSignal is called.
        assertTrue(manual.lookForSignal(10));
        manual.resetSignal();
        assertFalse(manual.lookForSignal(10));
    }

    /** Wake-ups that do not reach the exit state must not shorten the wait. */
    @Test
    public void waitForExitStateWaitsItsWholeTimeoutThroughNotifications() throws Exception {
        final Object lock = new Object();
        // The one-element array is a mutable holder shared with the thread, and it is written and
        // read under the lock.
        final boolean[] done = new boolean[1];
        Thread notifier = new Thread() {
            public void run() {
                // Twelve notifications arrive 50 ms apart, about 600 ms in total, and only the
                // last sets done. The wait of 1500 ms therefore returns true only if the earlier
                // wake-ups do not end it early.
                for (int i = 1; i <= 12; i++) {
                    try {
                        Thread.sleep(50);
                    } catch (InterruptedException e) {
                        return;
                    }
                    synchronized (lock) {
                        done[0] = i == 12;
                        lock.notifyAll();
                    }
                }
            }
        };
        notifier.start();
        assertTrue(ObjectNotificationUtils.waitForExitState(1500, lock, new IObjectNotificationUtilsCallback() {
            public boolean isExitState(Object param) {
                return done[0];
            }
        }, null));
        notifier.join();
    }

    /**
     * Appends are synchronized so the test can read the list under the same monitor once the
     * monitors stop.
     */
    public static class Sink extends AppenderSkeleton {
        final List<EventLogEntry> m_events = new ArrayList<EventLogEntry>();

        protected synchronized void append(LoggingEvent event) {
            m_events.add((EventLogEntry)event.getMessage());
        }

        public void close() {
        }

        public boolean requiresLayout() {
            return false;
        }
    }

    @Test
    public void timedMonitorsReportTimeouts() throws Exception {
        Sink sink = new Sink();
        Logger.getLogger(TimedCompletionMonitor.class).addAppender(sink);
        Logger.getLogger(TimedCodeCompletionMonitor.class).addAppender(sink);
        TimedCompletionMonitor monitor = new TimedCompletionMonitor("core8");
        TimedCodeCompletionMonitor codeMonitor = new TimedCodeCompletionMonitor("core8code");
        TimedCompletionEvent slow = new TimedCompletionEvent(50, "slow");
        // 60000 ms leaves the quick event far from timing out, while the other two events allow
        // only 50 ms.
        TimedCompletionEvent quick = new TimedCompletionEvent(60000, "quick");
        TimedCodeCompletionEvent slowCode = new TimedCodeCompletionEvent(50, "slowCode");
        monitor.startEvent(slow);
        monitor.startEvent(quick);
        codeMonitor.startEvent(slowCode);
        // 500 ms is ten times the 50 ms timeouts, which gives the monitors time to report.
        Thread.sleep(500);
        // stopEvent returns true for an event stopped before its timeout and false for one that
        // had already expired.
        assertTrue(monitor.stopEvent(quick, true));
        assertFalse(monitor.stopEvent(slow, true));
        assertFalse(codeMonitor.stopEvent(slowCode));
        monitor.stop();
        codeMonitor.stop();
        int timeouts = 0;
        synchronized (sink) {
            for (EventLogEntry entry : sink.m_events) {
                // Both "slow" and "slowCode" contain "slow", so the expected 2 means one event 501
                // from each monitor; "quick" never matches.
                timeouts += entry.getEventId() == 501 && entry.getMessage().contains("slow") ? 1 : 0;
            }
        }
        assertEquals(2, timeouts);
    }

    @Test
    public void ymlFileKeepsValuesWithoutComments() throws Exception {
        // Trace: the $Id line supplies the file id "app.yml 7" and the other "#" line is skipped.
        // "name : my app # comment" becomes myapp, with the spaces and trailing comment removed,
        // while the "#" inside abc#HEAD is kept. "bare" has no colon and is not counted, which
        // leaves 2 properties.
        YMLFile yml = new YMLFile(new StringReader("# $Id: app.yml 7 $\n# note: skipped\nname : my app # comment\nrev: abc#HEAD\nbare\n"));
        assertEquals("app.yml 7", yml.getFileId());
        assertEquals("myapp", yml.getProperty("name"));
        assertEquals("abc#HEAD", yml.getProperty("rev"));
        assertEquals(2, yml.getProperties().size());
    }
}
