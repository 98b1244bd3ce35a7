/*
 * Starts and stops the platform's shared runtime under a reference count. Only the first open does
 * the work, and only the close that balances the last open undoes it. The first open starts the
 * thread deadlock daemon and checks that all foundation jars on the classpath carry one version.
 * It then opens the bean factory, either directly or by calling openBeanFactory on a service-layer
 * class loaded by name, and registers two JMX MBeans named after the service. Close reverses these
 * steps, and once closed the runtime cannot be opened again, while static getters read service,
 * version, environment and deployment settings from configuration families.
 */
package com.ixrezo.e3.platform.foundation.core;

import com.ixrezo.e3.platform.foundation.core.beans.BeanFactory;
import com.ixrezo.e3.platform.foundation.core.beans.internal.BeanFactoryHelper;
import com.ixrezo.e3.platform.foundation.core.beans.internal.BeanFactorySingleton;
import com.ixrezo.e3.platform.foundation.core.configuration.frontend.ConfigurationCentralStatic;
import com.ixrezo.e3.platform.foundation.core.configuration.frontend.ISettingFamily;
import com.ixrezo.e3.platform.foundation.core.configuration.frontend.internal.ConfigurationCentralInspector;
import com.ixrezo.e3.platform.foundation.core.logging.EventLogEntry;
import com.ixrezo.e3.platform.foundation.core.util.FileFinder;
import com.ixrezo.e3.platform.foundation.core.util.daemon.PlatformDaemon;
import com.ixrezo.e3.platform.foundation.core.util.daemon.PlatformDaemonConst;
import com.ixrezo.e3.platform.foundation.core.util.daemon.PlatformThreadDeadlockDaemonTask;

import java.lang.management.ManagementFactory;
import java.lang.reflect.Method;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.management.MBeanServer;
import javax.management.ObjectName;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

public abstract class Foundation {

    //
    // Constants
    //
    public static final String STARTUP_PROPERTIES_FAMILY_NAME = "startup.properties";
    /**
     * Configuration family read only by getEnvironment; every other getter reads the startup
     * properties family.
     */
    public static final String ACTIVITY_CONTEXT_FAMILY_NAME = "com.ixrezo.e3.platform.foundation.activity.ActivityContext";

    /**
     * Setting keys within the startup properties family; each getter below reads one of them.
     */
    public static final String STARTUP_PROPERTIES_SERVICE_NAME_SETTING = "service.name";
    public static final String STARTUP_PROPERTIES_SERVICE_VERSION_SETTING = "service.version";
    public static final String STARTUP_PROPERTIES_SERVICE_MAJOR_VERSION_SETTING = "service.version.major";
    public static final String STARTUP_PROPERTIES_SERVICE_MINOR_VERSION_SETTING = "service.version.minor";
    public static final String STARTUP_PROPERTIES_SERVICE_MAINTENANCE_VERSION_SETTING = "service.version.maintenance";

    public static final String ACTIVITY_CONTEXT_ENVIRONMENT_SETTING = "environment";

    /**
     * Deployment unit settings also live in the startup properties family.
     */
    public static final String STARTUP_PROPERTIES_DEPLOYMENT_UNIT_NAME_SETTING = "deployment.unit.name";
    public static final String STARTUP_PROPERTIES_DEPLOYMENT_UNIT_ID_SETTING = "deployment.unit.id";

    //
    // Service interface constants - these constants let us call the ActivitySystem without the
    // dependency on the service layer. This allows mixing in services and not using them
    //
    static final String ACTIVITY_CLASS_NAME = "com.ixrezo.e3.platform.foundation.activity.internal.ActivitySystemInternal";
    /**
     * Names of public static no-argument methods on that class; they are invoked with a null
     * target, so they must be static.
     */
    static final String ACTIVITY_OPEN_METHOD_NAME = "openBeanFactory";
    static final String ACTIVITY_CLOSE_METHOD_NAME = "closeBeanFactory";
    
    //
    // Logger
    //
    private static final Logger LOGGER = Logger.getLogger(Foundation.class);
    
    //
    // Event Log IDs
    //
    private static final int EVENT_ID_MBEAN_REGISTRATION_ERROR = 1000;
    
    //
    // Static Data Members
    //
    private static Class<?> s_classActivitySystem = null;
    /**
     * Number of open calls not yet balanced by close; only the steps from 0 to 1 and from 1 to 0
     * do real work.
     */
    private static int s_openCount = 0;
    /**
     * Set once the first open succeeds and never cleared, so any open after the count has fallen
     * back to zero is refused.
     */
    private static boolean s_openBefore = false;
    
    //
    // The JMX MBeanServer object name for the ConfigurationCentralInspector MBean.
    // This value is saved so that the MBean can be unregistered on close.
    //
    private static ObjectName s_configurationCentralInspectorMBeanObjectName;
    
    //
    // The JMX MBeanServer object name for the BeanFactoryHelper MBean.
    // This value is saved so that the MBean can be unregistered on close.
    //
    private static ObjectName s_beanFactoryHelperMBeanObjectName;
    
    //
    // This variable is used to record a startup error that prevented Foundation from starting.
    // This value is returned by the getStartupError() method.
    //
    private static volatile Throwable s_startupError;

    //
    // Methods
    //
    public static synchronized void open() {
        // Counted before the work is tried; calls made while already open only raise the count and
        // return.
        ++s_openCount;
        if (s_openCount == 1) {
            // Stays false until the bean factory is open, telling the finally block whether to
            // roll back.
            boolean opened = false;
            try {
                // A first open after a full close reaches this point because the count is back at
                // 1 while s_openBefore is still true.
                if (s_openBefore)
                    throw new FoundationException("Foundation does not support being re-opened after it has been closed");
                // The daemon start and the jar version check come before the bean factory opens,
                // so a version mismatch stops startup before any beans exist.
                startThreadDeadlockDaemon();
                verifyFoundationJarVersions();
                // Fully Spring mode opens the bean factory directly and leaves
                // s_classActivitySystem null, which later makes close call BeanFactory.close.
                if (BeanFactorySingleton.isFullySpring()) {
                    BeanFactory.open();
                } else {
                    try {
                        // Loading the service-layer class by name avoids a compile-time dependency
                        // on it; keeping the class lets close call its matching method.
                        s_classActivitySystem = Class.forName(ACTIVITY_CLASS_NAME);
                        try {
                            // A failure in lookup or invocation, including an exception thrown
                            // inside openBeanFactory and wrapped by reflection, is kept as the
                            // startup error before being rethrown.
                            Method method = s_classActivitySystem.getMethod(ACTIVITY_OPEN_METHOD_NAME, (Class[])null);
                            method.invoke(null, (Object[])null);
                        } catch (Exception e) {
                            s_startupError = e;
                            e.printStackTrace();
                            throw new FoundationException("Can't open Foundation", e);
                        }
                    } // This is okay. It simply means we're not using the service layer.
                      catch (ClassNotFoundException cnfe) {
                        // Without the service layer the bean factory is opened directly, and
                        // s_classActivitySystem stays null because forName threw before the
                        // assignment.
                        BeanFactory.open();
                    }
                }
                // Both flags are set before the MBeans are registered; registration errors are
                // only logged, so they cannot undo a successful open.
                s_openBefore = true;
                opened = true;
                registerConfigurationCentralInspectorMBean();
                registerBeanFactoryHelperMBean();
            } finally {
                // A failed first open gives back its count, and stops the daemon if it got that far.
                if (!opened) {
                    --s_openCount;
                    // On a refused re-open this call never started the daemon, so it is left as it
                    // is.
                    if (!s_openBefore) {
                        stopThreadDeadlockDaemon();
                    }
                }
            }
        }
    }

    public static synchronized void close() {
        // Closing with a count of zero is a caller error and is reported in the else branch rather
        // than ignored.
        if (s_openCount >= 1) {
            try {
                // Only the close that balances the last outstanding open shuts anything down;
                // earlier closes just lower the count.
                if (--s_openCount == 0) {
                    // A non-null class means open went through the service layer, so
                    // closeBeanFactory is called the same reflective way; otherwise the bean
                    // factory is closed directly.
                    if (s_classActivitySystem != null) {
                        try {
                            Method method = s_classActivitySystem.getMethod(ACTIVITY_CLOSE_METHOD_NAME, (Class[])null);
                            method.invoke(null, (Object[])null);
                        } catch (Exception e) {
                            // The trace is printed and the cause wrapped, but unlike open no
                            // startup error is recorded.
                            e.printStackTrace();
                            throw new FoundationException("Can't close Foundation", e);
                        }
                    } else {
                        BeanFactory.close();
                    }
                }
            } finally {
                // Runs even if the shutdown above throws, but only for the close that ends the
                // last open. The stored MBean names are not cleared, so a failed unregister is
                // only logged.
                if (s_openCount == 0) {
                    stopThreadDeadlockDaemon();
                    unregisterConfigurationCentralInspectorMBean();
                    unregisterBeanFactoryHelperMBean();
                }
            }
        } else {
            throw new FoundationException("Foundation must be opened to close.");
        }
    }
    
    /**
     * Each getter looks the family up again on every call and returns what getString yields for
     * its key.
     */
    public static String getServiceName() {
        return (ConfigurationCentralStatic.getFamilyWorker(STARTUP_PROPERTIES_FAMILY_NAME).getString(STARTUP_PROPERTIES_SERVICE_NAME_SETTING));
    }

    public static String getServiceVersion() {
        return (ConfigurationCentralStatic.getFamilyWorker(STARTUP_PROPERTIES_FAMILY_NAME).getString(Foundation.STARTUP_PROPERTIES_SERVICE_VERSION_SETTING));
    }

    public static String getServiceMajorVersion() {
        return (ConfigurationCentralStatic.getFamilyWorker(STARTUP_PROPERTIES_FAMILY_NAME).getString(Foundation.STARTUP_PROPERTIES_SERVICE_MAJOR_VERSION_SETTING));
    }

    public static String getServiceMinorVersion() {
        return (ConfigurationCentralStatic.getFamilyWorker(STARTUP_PROPERTIES_FAMILY_NAME).getString(Foundation.STARTUP_PROPERTIES_SERVICE_MINOR_VERSION_SETTING));
    }

    public static String getServiceMaintenanceVersion() {
        return (ConfigurationCentralStatic.getFamilyWorker(STARTUP_PROPERTIES_FAMILY_NAME).getString(STARTUP_PROPERTIES_SERVICE_MAINTENANCE_VERSION_SETTING));
    }

    /**
     * Joins name and version with a hyphen; for example, name orders and version 2.1 give
     * orders-2.1.
     */
    public static String getServiceNameAndVersion() {
        ISettingFamily startupFamily = ConfigurationCentralStatic.getFamilyWorker(STARTUP_PROPERTIES_FAMILY_NAME);
        return(startupFamily.getString(STARTUP_PROPERTIES_SERVICE_NAME_SETTING) + "-" +
               startupFamily.getString(STARTUP_PROPERTIES_SERVICE_VERSION_SETTING));
    }

    /**
     * Reads from the activity context family, not the startup properties.
     */
    public static String getEnvironment() {
        return (ConfigurationCentralStatic.getFamilyWorker(ACTIVITY_CONTEXT_FAMILY_NAME).getString(ACTIVITY_CONTEXT_ENVIRONMENT_SETTING));
    }
    
    public static String getDeploymentUnitName() {
        return (ConfigurationCentralStatic.getFamilyWorker(STARTUP_PROPERTIES_FAMILY_NAME).getString(STARTUP_PROPERTIES_DEPLOYMENT_UNIT_NAME_SETTING));
    }

    /**
     * The only getter that uses getValueRaw instead of getString.
     */
    public static String getDeploymentUnitId() {
        return (ConfigurationCentralStatic.getFamilyWorker(STARTUP_PROPERTIES_FAMILY_NAME).getValueRaw(STARTUP_PROPERTIES_DEPLOYMENT_UNIT_ID_SETTING));
    }
    
    /**
     * Holds the exception from a failed reflective open or a failed version check, or null if
     * neither happened; close never clears it, and volatile lets other threads read it without the
     * class lock.
     */
    public static Throwable getStartupError() {
        return s_startupError;
    }
    
    private static void startThreadDeadlockDaemon() {
        // When createDaemon gives null, the daemon registered under the same name is fetched and
        // started instead.
        PlatformDaemon daemon = PlatformDaemon.createDaemon(PlatformDaemonConst.THREAD_DEADLOCK_MONITOR_NAME,
                                                            new PlatformThreadDeadlockDaemonTask());
        if (daemon == null) {
            daemon = PlatformDaemon.getDaemon(PlatformDaemonConst.THREAD_DEADLOCK_MONITOR_NAME);
        }
        daemon.startDaemon();
    }

    private static void stopThreadDeadlockDaemon() {
        // Looks the daemon up by name, so it works whether open created it or found it, and does
        // nothing if none exists.
        PlatformDaemon daemon = PlatformDaemon.getDaemon(PlatformDaemonConst.THREAD_DEADLOCK_MONITOR_NAME);
        if (daemon != null) {
            daemon.stopDaemon();
        }
    }
    
    private static void verifyFoundationJarVersions() {
        // Lists classpath jars whose file names fit the foundation prefix; the first one fixes the
        // version every later jar must match, and an empty list passes with no checks.
        List<String> jars = FileFinder.getJarsByPattern(".*com\\.expedia\\.e3\\.platform\\.foundation-[^/]*\\.jar"); 
        // Three-part form: a jar ending foundation-core-1.2.3.jar gives major 1, minor 2,
        // maintenance 3 and no build number.
        Pattern versionPattern1 =
            Pattern.compile(".*com\\.expedia\\.e3\\.platform\\.foundation-(.*?)-([^-/.]*)\\.([^-/.]*)\\.([^-/.]*)\\.jar");
        // Four-part form: foundation-core-1.2.3.45.jar gives 1, 2, 3 and build 45, while a plain
        // 1.2.3.jar fails here because no second dot follows the maintenance number before .jar.
        Pattern versionPattern2 =
            Pattern.compile(".*com\\.expedia\\.e3\\.platform\\.foundation-(.*?)-([^-/.]*)\\.([^-/.]*)\\.([^-/.]*)\\.(.*?)" +
                            "\\.jar");
        // Marks a mismatch; the loop breaks once it is set, and a single exception is thrown after
        // the loop.
        boolean invalidJarVersionMixure = false;
        boolean firstJar = true;
        boolean isVersionPattern1 = false;
        String majorVersion = null;
        String minorVersion = null;
        String maintenanceVersion = null;
        String buildNumber = null;
        Matcher matcher;
        for (String jar:jars) {
            if (firstJar) {
                // The first jar fixes which naming form the rest must use: isVersionPattern1
                // records it, and buildNumber stays null for the three-part form.
                matcher = versionPattern2.matcher(jar);
                if (matcher.matches()) {
                    majorVersion = matcher.group(2);
                    minorVersion = matcher.group(3);
                    maintenanceVersion = matcher.group(4);
                    buildNumber = matcher.group(5);
                    firstJar = false;
                    isVersionPattern1 = false;
                } else {
                    matcher = versionPattern1.matcher(jar);
                    if (matcher.matches()) {
                        majorVersion = matcher.group(2);
                        minorVersion = matcher.group(3);
                        maintenanceVersion = matcher.group(4);
                        buildNumber = null;
                        firstJar = false;
                        isVersionPattern1 = true;
                    } else {
                        // A first jar that fits neither form is kept as the startup error and ends
                        // the check at once.
                        FoundationVersionMismatchException exception =
                            new FoundationVersionMismatchException("Could not parse the version from the foundation jar: " + jar);
                        s_startupError = exception;
                        throw(exception);
                    }
                }
            } else {
                matcher = versionPattern2.matcher(jar);
                if (matcher.matches()) {
                    if (isVersionPattern1) {
                        invalidJarVersionMixure = true;
                    }
                    if (!matcher.group(2).equals(majorVersion)) {
                        invalidJarVersionMixure = true;
                    }
                    if (!matcher.group(3).equals(minorVersion)) {
                        invalidJarVersionMixure = true;
                    }
                    if (!matcher.group(4).equals(maintenanceVersion)) {
                        invalidJarVersionMixure = true;
                    }
                    // When the first jar was three-part, buildNumber is null and this comparison
                    // also fails, agreeing with the flag set above.
                    if (!matcher.group(5).equals(buildNumber)) {
                        invalidJarVersionMixure = true;
                    }
                } else {
                    matcher = versionPattern1.matcher(jar);
                    if (matcher.matches()) {
                        if (!isVersionPattern1) {
                            invalidJarVersionMixure = true;
                        }
                        if (!matcher.group(2).equals(majorVersion)) {
                            invalidJarVersionMixure = true;
                        }
                        if (!matcher.group(3).equals(minorVersion)) {
                            invalidJarVersionMixure = true;
                        }
                        if (!matcher.group(4).equals(maintenanceVersion)) {
                            invalidJarVersionMixure = true;
                        }
                    } else {
                        // An unparsable later jar throws straight away, ahead of any mismatch
                        // report.
                        FoundationVersionMismatchException exception =
                            new FoundationVersionMismatchException("Could not parse the version from the foundation jar: " + jar);
                        s_startupError = exception;
                        throw(exception);
                    }
                }
            }
            // Stops at the first mismatching jar, since no later jar can clear the flag.
            if (invalidJarVersionMixure) {
                break;
            }
        }
        // All mismatches are reported as one exception, which is also kept as the startup error.
        if (invalidJarVersionMixure) {
            FoundationVersionMismatchException exception =
                new FoundationVersionMismatchException("There is a mixure of Foundation jars with different " +
                                                       "versions in the classpath. Foundation only supports a configuration " +
                                                       "where all jar files are the same version.");
            s_startupError = exception;
            throw(exception);
        }
    }
    
    //
    // Register the ConfigurationCentralInspector MBean.
    //
    private static void registerConfigurationCentralInspectorMBean() {
        try {
            // Built from service settings; service orders with major version 2 gives orders-2:
            // Module=..., Name=ConfigurationCentralInspector, and a value that yields an invalid
            // ObjectName only produces a logged warning.
            String configurationCentralInspectorMBeanName =
                getServiceName() + "-" + getServiceMajorVersion() + ": " +
                    "Module=com.ixrezo.e3.platform.foundation.core, " + "Name=ConfigurationCentralInspector";
            MBeanServer beanServer = ManagementFactory.getPlatformMBeanServer();
            // The name is saved before registerMBean, so if registration fails close still tries
            // to unregister it and logs that failure.
            s_configurationCentralInspectorMBeanObjectName = new ObjectName(configurationCentralInspectorMBeanName);
            beanServer.registerMBean(new ConfigurationCentralInspector(), s_configurationCentralInspectorMBeanObjectName);
        } catch (Throwable t) {
            EventLogEntry.logEvent(LOGGER,
                                   Level.WARN,
                                   EVENT_ID_MBEAN_REGISTRATION_ERROR,
                                   "Error registering the ConfigurationCentralInspector MBean.",
                                   t);
        }
    }
    
    //
    // Unregister the ConfigurationCentralInspector MBean.
    //
    private static void unregisterConfigurationCentralInspectorMBean() {
        // A null name means open never got as far as building it, so there is nothing to
        // unregister.
        if (s_configurationCentralInspectorMBeanObjectName != null) {
            try {
                MBeanServer beanServer = ManagementFactory.getPlatformMBeanServer();
                beanServer.unregisterMBean(s_configurationCentralInspectorMBeanObjectName);
            } catch (Throwable t) {
                EventLogEntry.logEvent(LOGGER,
                                       Level.WARN,
                                       EVENT_ID_MBEAN_REGISTRATION_ERROR,
                                       "Error unregistering the ConfigurationCentralInspector MBean.",
                                       t);
            }
        }
    }
    
    //
    // Register the BeanFactoryHelper MBean.
    //
    private static void registerBeanFactoryHelperMBean() {
        try {
            // Same naming as the inspector MBean but with Name=BeanFactoryHelper, so both share
            // the domain before the colon.
            String beanFactoryHelperMBeanName =
                getServiceName() + "-" + getServiceMajorVersion() + ": " +
                    "Module=com.ixrezo.e3.platform.foundation.core, " + "Name=BeanFactoryHelper";
            MBeanServer beanServer = ManagementFactory.getPlatformMBeanServer();
            s_beanFactoryHelperMBeanObjectName = new ObjectName(beanFactoryHelperMBeanName);
            
            //
            // Record the class loader that loaded the Foundation class as the "main"
            // class loader in the BeanFactoryHelper.
            //
            BeanFactoryHelper beanFactoryHelper = new BeanFactoryHelper();
            beanFactoryHelper.setMainClassLoader(Foundation.class.getClassLoader());
            
            beanServer.registerMBean(beanFactoryHelper, s_beanFactoryHelperMBeanObjectName);
        } catch (Throwable t) {
            EventLogEntry.logEvent(LOGGER,
                                   Level.WARN,
                                   EVENT_ID_MBEAN_REGISTRATION_ERROR,
                                   "Error registering the BeanFactoryHelper MBean.",
                                   t);
        }
    }
    
    //
    // Unregister the BeanFactoryHelper MBean.
    //
    private static void unregisterBeanFactoryHelperMBean() {
        if (s_beanFactoryHelperMBeanObjectName != null) {
            try {
                MBeanServer beanServer = ManagementFactory.getPlatformMBeanServer();
                beanServer.unregisterMBean(s_beanFactoryHelperMBeanObjectName);
            } catch (Throwable t) {
                EventLogEntry.logEvent(LOGGER,
                                       Level.WARN,
                                       EVENT_ID_MBEAN_REGISTRATION_ERROR,
                                       "Error unregistering the BeanFactoryHelper MBean.",
                                       t);
            }
        }
    }
}
