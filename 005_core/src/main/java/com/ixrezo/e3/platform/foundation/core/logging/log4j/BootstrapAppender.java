/*
 * Acts as a log4j console appender that can also copy every event to a rolling file, and that
 * reconfigures log4j from each platform.log4j.properties resource on the classpath when its
 * options are activated. Its settings live in static fields shared by all instances. The
 * constructor fills each field from a system property or environment variable only while the field
 * is still null, so a static setter must run before construction to win. The static disable flags
 * and the leave-console flag are read on every append, so they take effect at once for all
 * instances.
 */
package com.ixrezo.e3.platform.foundation.core.logging.log4j;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Enumeration;
import java.util.Map;
import java.util.Properties;

import org.apache.log4j.ConsoleAppender;
import org.apache.log4j.Layout;
import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.apache.log4j.PropertyConfigurator;
import org.apache.log4j.RollingFileAppender;
import org.apache.log4j.spi.LoggingEvent;

public class BootstrapAppender extends ConsoleAppender {

    /**
     * Names of the settings, looked up through getProperty as a system property first and an
     * environment variable second.
     */
    public static final String LOGGER_OUTPUT_FILE = "bootstrapappender_outputfile";
    public static final String LOGGER_OUTPUT_FILE_MAXSIZE =
            "bootstrapappender_outputfile_maxsize";
    public static final String LOGGER_OUTPUT_FILE_MAXINDEX =
            "bootstrapappender_outputfile_maxindex";
    public static final String LOGGER_ROOT_LEVEL = "bootstrapappender_rootlevel";
    public static final String LOGGER_CONSOLE_ALWAYS = "bootstrapappender_consolealways";
    public static final String LOGGER_DEBUG = "bootstrapappender_debug";
    
    /**
     * Volatile because append reads these on every event while the static disable methods may
     * write them from another thread; nothing sets them back to false.
     */
    private static volatile boolean s_fileDisabled = false;
    private static volatile boolean s_consoleDisabled = false;
    /**
     * Null means "not yet decided"; the constructor fills these in, and the default it picks stays
     * for every later instance.
     */
    private static String s_outputFile;
    private static Integer s_outputFileMaxSize;
    private static Integer s_outputFileMaxIndex;
    private static String s_rootLevel;
    private static Boolean s_leaveConsoleEnabled;
    private static Boolean s_debugSettings = null;
    
    /**
     * Created only when an output file is known at construction time; every file-related step
     * checks it for null.
     */
    private RollingFileAppender m_fileAppender = null;

    public BootstrapAppender() {
        setName("BootstrapAppender.console");

        // Set defaults
        if (s_outputFile == null) {
            s_outputFile = getProperty(LOGGER_OUTPUT_FILE);
        }
        if (s_outputFileMaxSize == null) {
            String maxSizeString = getProperty(LOGGER_OUTPUT_FILE_MAXSIZE);
            if (maxSizeString != null) {
                // A non-numeric value makes Integer.parseInt throw NumberFormatException out of
                // the constructor.
                s_outputFileMaxSize = Integer.parseInt(maxSizeString);
            }
        }
        if (s_outputFileMaxSize == null) {
            // Default rollover size of 2 * 1024 * 1024 = 2,097,152 bytes.
            s_outputFileMaxSize = 2 * 1024 * 1024;
        }
        if (s_outputFileMaxIndex == null) {
            String maxIndexString = getProperty(LOGGER_OUTPUT_FILE_MAXINDEX);
            if (maxIndexString != null) {
                s_outputFileMaxIndex = Integer.parseInt(maxIndexString);
            }
        }
        if (s_outputFileMaxIndex == null) {
            // Default of ten backup files before the oldest is dropped.
            s_outputFileMaxIndex = 10;
        }
        if (s_debugSettings == null) {
            String debugSettingsString = getProperty(LOGGER_DEBUG);
            if (debugSettingsString != null) {
                s_debugSettings = Boolean.valueOf(debugSettingsString);
            }
            else {
                s_debugSettings = false;
            }
        }

        // Set up temporary file appender
        if (s_outputFile != null) {
            // Configured here but not opened; activateOptions activates it after the console.
            m_fileAppender = new RollingFileAppender();
            m_fileAppender.setName("BootstrapAppender.file");
            
            m_fileAppender.setMaxBackupIndex(s_outputFileMaxIndex);
            m_fileAppender.setMaximumFileSize(s_outputFileMaxSize);
            m_fileAppender.setAppend(true);
            m_fileAppender.setFile(s_outputFile);
            // Unbuffered and flushed after every write, so each event is on disk as soon as append
            // returns.
            m_fileAppender.setBufferedIO(false);
            m_fileAppender.setImmediateFlush(true);
        }

        // Set up default root logger level
        if (s_rootLevel == null) {
            s_rootLevel = getProperty(LOGGER_ROOT_LEVEL);
        }
        if (s_rootLevel != null) {
            // Applied on every construction while a root level is known; log4j's Level.toLevel
            // turns an unrecognised name into DEBUG.
            Logger.getRootLogger().setLevel(Level.toLevel(s_rootLevel));
        }
        
        if (s_leaveConsoleEnabled == null) {
            String flag = getProperty(LOGGER_CONSOLE_ALWAYS);
            if (flag != null) {
                s_leaveConsoleEnabled = Boolean.valueOf(flag);
            }
        }
        if (s_leaveConsoleEnabled == null) {
            s_leaveConsoleEnabled = false;
        }
    }

    /**
     * Silences console output for every instance unless the leave-console flag is true; append
     * checks both on each event.
     */
    public static void disableConsole() {
        s_consoleDisabled = true;
    }

    public static void disableFile() {
        s_fileDisabled = true;
    }

    /**
     * Read only in activateOptions, so it affects only activations that happen after this call.
     */
    public static void enableDebugSettings() {
        s_debugSettings = true;
    }

    /**
     * Read only by the constructor, so it reaches the root logger only when a later instance is
     * built.
     */
    public static void setRootLevel(String rootLevel) {
        s_rootLevel = rootLevel;
    }
    
    /**
     * Read only by the constructor; instances built before this call keep their existing file
     * appender or keep having none.
     */
    public static void setOutputFile(String outputFile) {
        s_outputFile = outputFile;
    }

    public static void setOutputFileMaxSize(int maxSize) {
        s_outputFileMaxSize = maxSize;
    }
    
    public static void setOutputFileMaxIndex(int maxIndex) {
        s_outputFileMaxIndex = maxIndex;
    }

    public static void setLeaveConsoleEnabled(boolean leaveEnabled) {
        s_leaveConsoleEnabled = leaveEnabled;
    }

    /**
     * A system property hides an environment variable of the same name; null means neither is set.
     */
    private String getProperty(String name) {
        String result = System.getProperty(name);
        if (result == null) {
            result = System.getenv().get(name);
        }
        return result;
    }
    
    /**
     * Passes the same layout to the file appender so both outputs format events identically.
     */
    public void setLayout(Layout layout) {
        super.setLayout(layout);
        if (m_fileAppender != null) {
            m_fileAppender.setLayout(layout);
        }
    }
    
    /**
     * Writes to the file first, then to the console; the console is skipped only when it is
     * disabled and the leave-console flag is false.
     */
    public void append(LoggingEvent event) {
        if (!s_fileDisabled && m_fileAppender != null) {
            m_fileAppender.append(event);
        }
        if (!s_consoleDisabled || s_leaveConsoleEnabled) {
            super.append(event);
        }
    }

    /**
     * Closes the console output and the file appender, if any.
     */
    public synchronized void close() {
        // Closes the console side first, then the file appender when one was created.
        super.close();
        if (m_fileAppender != null) {
            m_fileAppender.close();
        }
    }

    public void activateOptions() {
        // Both appenders are activated before any configuration file is read, so they can already
        // write while log4j is being reconfigured.
        super.activateOptions();

        if (m_fileAppender != null) {
            m_fileAppender.activateOptions();
        }
        
        // Attempt to load and initialize log4j
        Enumeration<URL> e = null;
        try {
            // getResources yields every resource with this name visible to the class loader, and
            // each one is processed in the order returned.
            e = BootstrapAppender.class.getClassLoader()
                    .getResources("platform.log4j.properties");
        } 
        catch (IOException ex) {
            // After this failure the enumeration stays null, so no configuration file is applied.
            System.err.println(BootstrapAppender.class.getName()
                    + " caught an exception when attmepting to gather"
                    + " platform.log4j.properties files");
            ex.printStackTrace();
        }

        if (e != null) {
            while (e.hasMoreElements()) {
                URL fileURL = e.nextElement();
                String fileName = fileURL.toString();
                
                // Load the properties for validation and debug output
                Properties props = new Properties();

                // These properties are loaded only for the checks and debug listing below; a read
                // failure is printed, but the file is still passed to PropertyConfigurator.
                try {
                    InputStream in = fileURL.openStream();
                    try {
                        props.load(in);
                    } 
                    finally {
                        in.close();
                    }
                } 
                catch (Exception ex) {
                    System.err
                            .println("Exception trying to open and read properties file '"
                                    + fileName + "' for validation");
                    ex.printStackTrace(System.err);
                }

                // Output debug messages
                if (s_debugSettings) {
                    System.out.println();
                    System.out.println(fileName + ":");
                }
                // With debug settings on, an entry log4j.logger.com.foo=info prints "
                // com.foo=INFO [info]": the parsed level and then the raw value.
                for (Object o : props.entrySet()) {
                    Map.Entry entry = (Map.Entry)o;
                    String propertyName = (String)(entry.getKey());
                    if (s_debugSettings
                            && propertyName.startsWith("log4j.logger.")) {
                        String loggerName =
                            propertyName.substring("log4j.logger.".length());
                        String loggerLevelString = (String)entry.getValue();
                        Level loggerLevel = Level.toLevel(loggerLevelString);
                        System.out.println("   " + loggerName + "="
                            + loggerLevel + " [" + loggerLevelString + "]");
                    }
                    // Each key that begins with log4j.rootLogger prints its own warning.
                    if (propertyName.startsWith("log4j.rootLogger")) {
                        System.err.println(
                            "WARNING: The file '" + fileName + "' messes with"
                                + " the rootLogger.  This should only be used"
                                + " for debugging, and is not a supported"
                                + " configuration");
                    }
                }

                if (s_debugSettings) {
                    System.out.println();
                }

                // Now configure log4j to use the configured file
                PropertyConfigurator.configure(fileURL);
            }
        }
    }

}
