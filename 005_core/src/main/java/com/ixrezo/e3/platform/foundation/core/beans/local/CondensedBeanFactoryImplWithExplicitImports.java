/*
 * Builds a chain of Spring application contexts and answers bean lookups from the newest one, so
 * each lookup can also reach every context loaded before it. The chain runs Activity, Platform,
 * DataAccess, Domain, Presentation, UI, System, Refreshable, and each context takes the one before
 * it as its parent. A wrapper class finds each context's XML resources from a fixed pattern plus
 * user patterns in settings, then creates and refreshes the context. A manager keeps the wrappers
 * in load order and loads them in that order. Lookups go through leafContext, which picks the
 * context being loaded (on the loading thread only), then the current activity's leaf context,
 * then the shared leaf. refresh swaps in a rebuilt Refreshable context, and m_refreshThreadContext
 * stops other threads from reading beans from a context that is still being built.
 */
package com.ixrezo.e3.platform.foundation.core.beans.local;

import com.ixrezo.e3.platform.foundation.core.activity.IActivityContext;
import com.ixrezo.e3.platform.foundation.core.activity.IActivityContextControl;
import com.ixrezo.e3.platform.foundation.core.activity.IActivityResourceSetController;
import com.ixrezo.e3.platform.foundation.core.activity.IActivityResourceSetType;
import com.ixrezo.e3.platform.foundation.core.activity.IActivityResourceSetTypeAwareController;
import com.ixrezo.e3.platform.foundation.core.activity.IThreadActivityContext;
import com.ixrezo.e3.platform.foundation.core.activity.internal.ActivityCoreInternal;
import com.ixrezo.e3.platform.foundation.core.beans.BeanFactory;
import com.ixrezo.e3.platform.foundation.core.beans.BeanFactoryLoadFailedException;
import com.ixrezo.e3.platform.foundation.core.beans.BeanFactoryRefreshException;
import com.ixrezo.e3.platform.foundation.core.beans.BeanNotAvailableToNonRefreshingThreadException;
import com.ixrezo.e3.platform.foundation.core.beans.IBeanFactoryFullyLoaded;
import com.ixrezo.e3.platform.foundation.core.beans.IBeanFactoryMyContextLoaded;
import com.ixrezo.e3.platform.foundation.core.beans.IConfigurationEventPublisher;
import com.ixrezo.e3.platform.foundation.core.configuration.frontend.ConfigurationCentralStatic;
import com.ixrezo.e3.platform.foundation.core.configuration.frontend.ConfigurationPropertyHelper;
import com.ixrezo.e3.platform.foundation.core.configuration.frontend.ISettingFamily;
import com.ixrezo.e3.platform.foundation.core.logging.EventLogEntry;
import com.ixrezo.e3.platform.foundation.core.util.FileFinder;
import com.ixrezo.e3.platform.foundation.core.util.concurrent.AtomicLongStampedReference;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.springframework.beans.BeansException;
import org.springframework.beans.factory.BeanFactoryUtils;
import org.springframework.beans.factory.config.BeanDefinition;
import org.springframework.beans.factory.xml.BeanDefinitionDocumentReader;
import org.springframework.beans.factory.xml.DefaultBeanDefinitionDocumentReader;
import org.springframework.beans.factory.xml.XmlBeanDefinitionReader;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.context.support.GenericApplicationContext;
import org.springframework.core.io.Resource;
import org.springframework.util.Assert;
import org.springframework.util.StopWatch;

public class CondensedBeanFactoryImplWithExplicitImports extends DefaultBeanFactoryImpl {

    /**
     * Setting-family name roots. ContextInfo appends "JarPatterns" or "FilePatterns" to a root to
     * get the family whose setting values add user resource patterns, e.g. the activity root plus
     * "FilePatterns".
     */
    private static final String ACTIVITY_CONTEXT_SETTING_FAMILY_ROOT = "com.ixrezo.e3.platform.foundation.core.beans.activityContext";
    private static final String BUS_CONTEXT_SETTING_FAMILY_ROOT = "com.ixrezo.e3.platform.foundation.core.beans.busContext";
    private static final String CONFIG_CONTEXT_SETTING_FAMILY_ROOT = "com.ixrezo.e3.platform.foundation.core.beans.configContext";
    private static final String LOGGING_CONTEXT_SETTING_FAMILY_ROOT = "com.ixrezo.e3.platform.foundation.core.beans.loggingContext";
    private static final String PROVIDER_CONTEXT_SETTING_FAMILY_ROOT = "com.ixrezo.e3.platform.foundation.core.beans.providerContext";

    private static final String DATAACCESS_CONTEXT_SETTING_FAMILY_ROOT = "com.ixrezo.e3.platform.foundation.core.beans.dataaccessContext";
    private static final String DOMAIN_CONTEXT_SETTING_FAMILY_ROOT = "com.ixrezo.e3.platform.foundation.core.beans.domainContext";

    private static final String PRESENTATION_CONTEXT_SETTING_FAMILY_ROOT = "com.ixrezo.e3.platform.foundation.core.beans.presentationContext";
    private static final String SYSTEM_CONTEXT_SETTING_FAMILY_ROOT = "com.ixrezo.e3.platform.foundation.core.beans.systemContext";
    private static final String UI_CONTEXT_SETTING_FAMILY_ROOT = "com.ixrezo.e3.platform.foundation.core.beans.uiContext";

    /**
     * Describes the resources of one Spring context: a required id, an optional setting-family
     * root, a default resource pattern, and sub-entries whose patterns are merged into the same
     * context rather than creating child contexts.
     */
    static class ContextInfo {
        private String m_id;
        private String m_settingFamilyNameRoot;
        private String m_resourcePattern;
        private List<ContextInfo> m_subContextsInfo;

        ContextInfo(String id, String settingFamilyNameRoot, String resourcePattern, List<ContextInfo> subContextsInfo) {
            // Spring's Assert.hasText throws IllegalArgumentException for a null, empty or
            // whitespace-only id.
            Assert.hasText(id);
            m_id = id;
            m_settingFamilyNameRoot = settingFamilyNameRoot;
            m_resourcePattern = resourcePattern;
            // A null sub-list becomes an empty list, so the pattern builders can loop over
            // sub-entries without a null check.
            m_subContextsInfo = (subContextsInfo != null ? subContextsInfo : new ArrayList<ContextInfo>());
        }

        public String getId() {
            return m_id;
        }

        public String getSettingFamilyNameRoot() {
            return m_settingFamilyNameRoot;
        }

        public String getSettingFamilyNameJarPatterns() {
            // With no root the family name is null, and getSpringXMLFilePatterns then returns the
            // default pattern unchanged instead of reading settings.
            return (getSettingFamilyNameRoot() == null ? null : getSettingFamilyNameRoot() + "JarPatterns");
        }

        public String getSettingFamilyNameFilePatterns() {
            return (getSettingFamilyNameRoot() == null ? null : getSettingFamilyNameRoot() + "FilePatterns");
        }

        public String getResourcePattern() {
            return m_resourcePattern;
        }

        public List<ContextInfo> getSubContextsInfo() {
            return m_subContextsInfo;
        }

        @Override
        public String toString() {
            return new ToStringBuilder(this).append(m_id).append(m_settingFamilyNameRoot).append(m_resourcePattern).append(m_subContextsInfo).toString();
        }
    }

    /**
     * The Activity context has one default resource and no sub-entries.
     */
    private static final ContextInfo ACTIVITY_CONTEXT_INFO = new ContextInfo("Activity", ACTIVITY_CONTEXT_SETTING_FAMILY_ROOT, "beancontexts/activity.beanlist.xml", null);

    /**
     * The Platform context has no resource or root of its own and takes all its resources from
     * five sub-entries. Four of them can be extended through settings and the root spring XML
     * cannot. The list is filled by an instance initializer of an anonymous ArrayList subclass.
     */
    private static final ContextInfo PLATFORM_CONTEXT_INFO = new ContextInfo("Platform", null, null, new ArrayList<ContextInfo>() {
        {
            add(new ContextInfo("bus", BUS_CONTEXT_SETTING_FAMILY_ROOT, "beancontexts/bus.beanlist.xml", null));
            add(new ContextInfo("config", CONFIG_CONTEXT_SETTING_FAMILY_ROOT, "beancontexts/config.beanlist.xml", null));
            add(new ContextInfo("logging", LOGGING_CONTEXT_SETTING_FAMILY_ROOT, "beancontexts/logging.beanlist.xml", null));
            add(new ContextInfo("provider", PROVIDER_CONTEXT_SETTING_FAMILY_ROOT, "beancontexts/provider.beanlist.xml", null));
            add(new ContextInfo("platform", null, "beancontexts/platform.root.spring.xml", null));
        }
    });

    /**
     * DataAccess merges a settings-extensible bean list with a root spring XML that has no setting
     * family.
     */
    private static final ContextInfo DATAACCESS_CONTEXT_RESOURCES = new ContextInfo("DataAccess", null, null,
                                                                                    new ArrayList<ContextInfo>() {
        {
            add(new ContextInfo("legacy-data-access", DATAACCESS_CONTEXT_SETTING_FAMILY_ROOT, "beancontexts/dataaccess.beanlist.xml", null));
            add(new ContextInfo("dataaccess", null, "beancontexts/dataaccess.root.spring.xml", null));
        }
    });
    private static final ContextInfo DOMAIN_CONTEXT_RESOURCES = new ContextInfo("Domain", DOMAIN_CONTEXT_SETTING_FAMILY_ROOT, "beancontexts/domain.root.spring.xml", null);
    private static final ContextInfo PRESENTATION_CONTEXT_RESOURCES = new ContextInfo("Presentation", PRESENTATION_CONTEXT_SETTING_FAMILY_ROOT, "beancontexts/presentation.root.spring.xml", null);
    private static final ContextInfo SYSTEM_CONTEXT_RESOURCES = new ContextInfo("System", SYSTEM_CONTEXT_SETTING_FAMILY_ROOT, "beancontexts/system.beanlist.xml", null);
    private static final ContextInfo UI_CONTEXT_RESOURCES = new ContextInfo("UI", UI_CONTEXT_SETTING_FAMILY_ROOT, "beancontexts/ui.root.spring.xml", null);


    /**
     * The default Refreshable pattern is never changed, because getSpringXMLFilePatterns copies it
     * into a new array whenever user patterns are added.
     */
    private static final String[] REFRESHABLE_CONTEXT_PATTERN_ARRAY = { "beancontexts/refreshable.beanlist.xml" };

    /**
     * Event id passed to EventLogEntry when a beanFactoryFullyLoaded callback throws.
     */
    private static final int EVENT_ID_BEANFACTORYFULLYLOADED_FAILED = 100;
    private static Logger s_logger = Logger.getLogger(CondensedBeanFactoryImplWithExplicitImports.class);

    // a logger that is useful for logging only the BeanLoader debug information.
    // To enable this, add
    // log4j.logger.com.expedia.e3.platform.foundation.core.beans.BeanLoader=DEBUG
    // to your log4j properties
    private static Logger s_loggerBeanLoader = Logger.getLogger("com.ixrezo.e3.platform.foundation.core.beans.BeanLoader");

    /**
     * Pairs a context with a use counter that starts at 1.
     */
    private class LeafContextTracker {
        volatile AtomicInteger m_useCount = new AtomicInteger(1);
        GenericApplicationContext m_context = null;

        public LeafContextTracker(GenericApplicationContext context) {
            m_context = context;
        }
    }

    /**
     * Holds the context currently being loaded, stamped with the loading thread's id, or null with
     * stamp 0 when no load is running. leafContext and getSafeContext read the reference and the
     * stamp as one pair through get(long[]).
     */
    private final AtomicLongStampedReference<GenericApplicationContext> m_refreshThreadContext = new AtomicLongStampedReference<GenericApplicationContext>();

    /**
     * Owns one Spring context and the parent it was built on. Subclasses provide the id and the
     * jar and file patterns. A wrapper loads once, becomes the shared leaf on success, and close
     * resets it to unloaded.
     */
    private abstract class PlatformBeanFactoryContextWrapper {
        protected GenericApplicationContext m_context = null;
        private GenericApplicationContext m_parentContext = null;
        private boolean m_isLoaded = false;

        public PlatformBeanFactoryContextWrapper() {
        }

        public GenericApplicationContext getSpringContext() {
            return m_context;
        }

        public boolean isLoaded() {
            return m_isLoaded;
        }

        /**
         * Refreshes a context that is already built. First the calling thread is marked as its
         * refreshing thread and the activity's leaf is pointed at it, so lookups made during
         * refresh resolve through the new context. Then configuration publishers, then
         * MyContextLoaded callbacks, and optionally FullyLoaded callbacks run. Both marks are
         * undone in finally.
         */
        protected void loadContext(GenericApplicationContext newContext, boolean triggerFullyLoaded) throws Exception {
         
        	GenericApplicationContext saveContext = null;
            IActivityContext currentActivityContext = null;

            // While this is set, leafContext on this thread returns newContext. Other threads
            // asking getBean for a bean defined only in newContext get
            // BeanNotAvailableToNonRefreshingThreadException.
            m_refreshThreadContext.set(newContext, Thread.currentThread().getId());

            // m_threadActivityContext stays null until the Activity context has loaded, so the
            // Activity context itself loads with no activity bookkeeping.
            if (m_threadActivityContext != null) {
                currentActivityContext = m_threadActivityContext.getThreadContext();
            }
            if (currentActivityContext != null) {
                // The activity's previous leaf is kept so the finally block can put it back even
                // if refresh fails.
                saveContext = (GenericApplicationContext) currentActivityContext.getObject("platform.beanFactory.currentLeafContext");
            }
            try {
                if (currentActivityContext != null) {
                    currentActivityContext.setObject("platform.beanFactory.currentLeafContext", newContext, true);
                }
                // Spring refresh instantiates the non-lazy singletons. Any bean that looks up
                // another through this factory during refresh reaches newContext through
                // leafContext.
                newContext.refresh();

                // getBeansOfType on a single context covers only that context's own beans, so each
                // context's publishers run once, when that context loads. Publisher failures are
                // logged and do not stop the load.
                triggerConfigurationEventPublishers(newContext);

                if (s_loggerBeanLoader.isDebugEnabled()) {
                    s_loggerBeanLoader.debug("\tbeans loaded in this context");
                    for (String beanName : newContext.getBeanDefinitionNames()) {
                        BeanDefinition def = newContext.getBeanDefinition(beanName);
                        s_loggerBeanLoader.debug("\t\tLoaded bean " + beanName + ": class=" + def.getBeanClassName() + "(scope=" + def.getScope() + ") from "
                                + def.getResourceDescription());
                    }

                    s_loggerBeanLoader.debug("Done loading the spring context ");

                }
                // A MyContextLoaded callback that throws propagates from here: load then closes
                // the context and throws BeanFactoryLoadFailedException, and createNew throws
                // BeanFactoryRefreshException.
                triggerBeanFactoryMyContextLoaded(newContext);

                // Only RefreshableContextWrapper.createNew passes true. Initial loads pass false,
                // and open fires FullyLoaded once across the whole chain.
                if (triggerFullyLoaded) {
                    s_loggerBeanLoader.debug("Done loading ALL spring context");
                    triggerBeanFactoryFullyLoaded(newContext);

                }
            } finally {
                // Unset the refresh thread before restoring the saved leaf context
                m_refreshThreadContext.set(null, 0);

                if (currentActivityContext != null) {
                    currentActivityContext.setObject("platform.beanFactory.currentLeafContext", saveContext, true);
                }
            }
        }

        /**
         * Builds and refreshes this wrapper's context with parentContext as its parent, timing
         * both steps on sw. StopWatch.start fails while a task is still running, so each stop sits
         * in a finally block. On any failure the partial context is closed and the wrapper stays
         * unloaded, so a later load can try again.
         */
        public void load(GenericApplicationContext parentContext, StopWatch sw) {
            if (isLoaded()) {
                // A second load would overwrite m_context and leave the first context open and
                // still referenced as a parent.
                throw new UnsupportedOperationException("You cannot load the same context twice");
            }
            m_parentContext = parentContext;

            try {
                try {
                    sw.start("createContext");
                    m_context = createSpringContext();
                } finally {
                    sw.stop();
                }

                s_loggerBeanLoader.debug("\tCreating the beans for this context");

                try {
                    sw.start("loadContext");
                    loadContext(m_context, false);
                } finally {
                    sw.stop();
                }
            } catch (Exception th) {
                // m_context is null here when createSpringContext itself threw.
                if (m_context != null) {
                    try {
                        m_context.close();
                    } catch (Exception ex2) {
                        s_logger.error("Exception caught when closing a context that failed to load.", ex2);
                    }
                }
                m_context = null;
                m_parentContext = null;
                throw new BeanFactoryLoadFailedException(th);
            }

            // Only set the leaf context to m_context when we have fully loaded it.
            m_isLoaded = true;
            if (s_loggerBeanLoader.isDebugEnabled()) {
                s_loggerBeanLoader.debug("Activating context " + m_context.toString());
            }
            // Each successful load moves the shared leaf forward by one context. After every
            // wrapper has loaded, the leaf is the Refreshable context, which refresh() checks for.
            m_leafContext.set(m_context);
        }

        /**
         * The fields are reset in finally, so the wrapper counts as unloaded even if Spring's
         * close throws. ContextManager.close calls this only for loaded wrappers.
         */
        public void close() {
            try {
                m_context.close();
            } finally {
                m_context = null;
                m_parentContext = null;
                m_isLoaded = false;
            }
        }

        /**
         * Merges user patterns in front of the factory patterns. Every setting of the family is
         * read in the order getSettingNameList returns, and null values are skipped. Example:
         * factory {"beancontexts/ui.root.spring.xml"} and settings with values a and b give {a, b,
         * "beancontexts/ui.root.spring.xml"}. If either argument is null or no values are found,
         * factoryPatterns is returned as is, with no copy made.
         */
        protected String[] getSpringXMLFilePatterns(String userPatternsFamilyName, String[] factoryPatterns) {
            if (userPatternsFamilyName == null || factoryPatterns == null) {
                s_loggerBeanLoader.debug("\tignoring undefined userPatternsFamilyName or factoryPatterns:" + "\t\tuserPatternsFamilyName=" + userPatternsFamilyName
                        + "\t\tfactoryPatterns=" + factoryPatterns);
                return factoryPatterns;
            }
            s_loggerBeanLoader.debug("\tAdding patterns from family " + userPatternsFamilyName);

            List<String> userPatternsList = new LinkedList<String>();

            // Find out from setting a list of all the pattern from a family
            ISettingFamily family = ConfigurationCentralStatic.getFamilyWorker(userPatternsFamilyName);
            Collection<String> settingNames = family.getSettingNameList();
            for (String settingName : settingNames) {
                final String userPattern = ConfigurationPropertyHelper.getValueAsString(family, settingName);
                if (userPattern != null) {
                    if (s_loggerBeanLoader.isDebugEnabled()) {
                        s_loggerBeanLoader.debug("\t\tAdding pattern " + userPattern);
                    }
                    userPatternsList.add(userPattern);
                }
            }
            if (userPatternsList.size() == 0) {
                // If there was no user patterns, just return the original array
                return factoryPatterns;
            }
            String[] newXMLFilePatterns = new String[factoryPatterns.length + userPatternsList.size()];
            // The array is larger than the list, so toArray fills slots 0 to size-1 and writes
            // null at slot size. arraycopy then overwrites from slot size with the factory
            // patterns. With 2 user patterns and 1 factory pattern, the length is 3 and the
            // factory pattern lands at index 2.
            userPatternsList.toArray(newXMLFilePatterns);
            System.arraycopy(factoryPatterns, 0, newXMLFilePatterns, userPatternsList.size(), factoryPatterns.length);
            return newXMLFilePatterns;
        }

        /**
         * File patterns for a context: the entry's own pattern comes first, extended by its
         * FilePatterns family, and then each sub-entry's pattern in list order, extended the same
         * way. A null contextInfo gives an empty list.
         */
        protected List<String> getSpringXmlFilePatterns(ContextInfo contextInfo) {
            List<String> springXmlFilePatterns = new ArrayList<String>();
            if (contextInfo != null) {
                springXmlFilePatterns.addAll(Arrays.asList(getSpringXMLFilePatterns(contextInfo.getSettingFamilyNameFilePatterns(), new String[]{contextInfo.getResourcePattern()})));
                for (ContextInfo subContextInfo: contextInfo.getSubContextsInfo()) {
                    springXmlFilePatterns.addAll(Arrays.asList(getSpringXMLFilePatterns(subContextInfo.getSettingFamilyNameFilePatterns(), new String[]{subContextInfo.getResourcePattern()})));
                }
            }
            return springXmlFilePatterns;
        }

        /**
         * Same as the file version, but reads the JarPatterns families and skips null sub-entries.
         */
        protected List<String> getSpringXmlJarPatterns(ContextInfo contextInfo) {
            List<String> springXmlFilePatterns = new ArrayList<String>();
            if (contextInfo != null) {
                springXmlFilePatterns.addAll(Arrays.asList(getSpringXMLFilePatterns(contextInfo.getSettingFamilyNameJarPatterns(), new String[]{contextInfo.getResourcePattern()})));
                for (ContextInfo subContextInfo: contextInfo.getSubContextsInfo()) {
                    if (subContextInfo != null) {
                        springXmlFilePatterns.addAll(Arrays.asList(getSpringXMLFilePatterns(subContextInfo.getSettingFamilyNameJarPatterns(), new String[]{subContextInfo.getResourcePattern()})));
                    }
                }
            }
            return springXmlFilePatterns;
        }

        /**
         * Builds an unrefreshed context whose parent is m_parentContext. Bean definitions come
         * from every resource FileFinder returns for the jar and file patterns, read in the
         * returned order. Under Spring's default of allowing overriding, a later definition with
         * the same bean name replaces an earlier one. load sets m_parentContext before calling
         * this, and createNew reuses the value from the earlier load.
         */
        protected GenericApplicationContext createSpringContext() {

            if (s_loggerBeanLoader.isDebugEnabled()) {
                String className = this.getClass().getSimpleName();
                // The class name cut before "ContextWrapper", e.g. "UIContextWrapper" gives "UI".
                // It is computed only when debug is on.
                String contextName = className.substring(0, className.indexOf("ContextWrapper"));
                s_loggerBeanLoader.debug("Loading spring context " + contextName);
            }

            // Let's load it from the classpath
            String[] jarConfigLocations = getJarConfigLocations();
            if (s_loggerBeanLoader.isDebugEnabled()) {
                s_loggerBeanLoader.debug("\tJar patterns to load");
                for (String pattern : jarConfigLocations) {
                    s_loggerBeanLoader.debug("\t\tJar pattern: " + pattern);

                }
            }

            String[] fileConfigLocations = getFileConfigLocations();
            if (s_loggerBeanLoader.isDebugEnabled()) {
                s_loggerBeanLoader.debug("\tFile patterns to load");
                for (String pattern : fileConfigLocations) {
                    s_loggerBeanLoader.debug("\t\tFile pattern: " + pattern);

                }
            }

            Resource[] contextBeanXMLFiles = FileFinder.findPlatformResources(jarConfigLocations, fileConfigLocations);
            // For Activity, the first wrapper, the parent is null, so that context has no
            // ancestors.
            GenericApplicationContext newContext = new GenericApplicationContext(m_parentContext);
            XmlBeanDefinitionReader xmlReader = new XmlBeanDefinitionReader(newContext);
            // The reader class decides whether beans in these files default to lazy
            // initialization. It is chosen per context from the lazyinit setting family.
            xmlReader.setDocumentReaderClass(getBeanDefinitionDocumentReaderClass());

            if (s_loggerBeanLoader.isDebugEnabled()) {
                s_loggerBeanLoader.debug("\tLoading the beans definition for context " + newContext);
            }
            for (Resource currentResource : contextBeanXMLFiles) {
            	if (s_loggerBeanLoader.isDebugEnabled()) {
            		try {
            			s_loggerBeanLoader.debug("\t\tLoading the beans from resource " + currentResource.getURL());
            		} catch (IOException e) {
            			// in this case we just log the resource name instead of an URL
            			s_loggerBeanLoader.debug("\t\tLoading the beans from resource " + currentResource.getFilename());
					}
                }
                // Only definitions are registered here. No bean is created until loadContext calls
                // refresh.
                xmlReader.loadBeanDefinitions(currentResource);
            }
            return newContext;
        }

        /**
         * Chooses the document reader: lazy-init by default if the lazyinit setting for this context is "true" or "1".
         */
        protected Class<? extends BeanDefinitionDocumentReader> getBeanDefinitionDocumentReaderClass(){
			//read setting to check whether we are enable lazy-init mode
        	ISettingFamily family = ConfigurationCentralStatic.getFamilyWorker("com.ixrezo.e3.platform.foundation.core.beans.lazyinit");
			// The setting name is the context id, e.g. "Domain". "TRUE" and "1" turn lazy mode on.
			// "yes", "0" and a null (unset) value leave it off, because the equality tests against
			// a null argument return false.
			String lazyInitString = family.getValueRaw(this.getContextId());
			boolean lazyInit = false;
			if ("true".equalsIgnoreCase(lazyInitString) || "1".equals(lazyInitString)) {
				lazyInit = true;
			}

        	if(lazyInit){
        		s_logger.info(getContextId()+" context is set to default-lazy-init.");
        		return LazyInitByDefaultBeanDefinitionDocumentReader.class;
        	}        	

        	return DefaultBeanDefinitionDocumentReader.class;
        }

        /**
         * getContextId must be unique, because ContextManager finds wrappers by id and takes the
         * first match.
         */
        public abstract String[] getJarConfigLocations();

        public abstract String[] getFileConfigLocations();

        public abstract String getContextId();
    }

    /**
     * First in the chain. After loading it captures the thread-activity bean, so later loads and
     * lookups can use each activity's leaf context.
     */
    private class ActivityContextWrapper extends PlatformBeanFactoryContextWrapper {
        @Override
        public String[] getJarConfigLocations() {
            return getSpringXmlJarPatterns(ACTIVITY_CONTEXT_INFO).toArray(new String[]{});
        }

        @Override
        public String[] getFileConfigLocations() {
            return getSpringXmlFilePatterns(ACTIVITY_CONTEXT_INFO).toArray(new String[]{});
        }

        public void load(GenericApplicationContext parentContext, StopWatch sw) {
            super.load(parentContext, sw);
            // Keep the activity context bean for looking up the current thread's activity
            if (getSpringContext().containsBean("com.ixrezo.e3.platform.foundation.activity.ActivityContext")) {
                m_threadActivityContext = (IThreadActivityContext) getSpringContext().getBean("com.ixrezo.e3.platform.foundation.activity.ActivityContext");
            }
        }

        public String getContextId() {
            return "Activity";
        }
    }


    /**
     * Its parent is the Activity context. Its beans come entirely from the Platform sub-entries.
     */
    private class PlatformContextWrapper extends PlatformBeanFactoryContextWrapper {
        @Override
        public String[] getJarConfigLocations() {
            return getSpringXmlJarPatterns(PLATFORM_CONTEXT_INFO).toArray(new String[]{});
        }

        @Override
        public String[] getFileConfigLocations() {
            return getSpringXmlFilePatterns(PLATFORM_CONTEXT_INFO).toArray(new String[]{});
        }

        public String getContextId() {
            return "Platform";
        }
    }

    /**
     * Its parent is the Platform context.
     */
    private class DataAccessContextWrapper extends PlatformBeanFactoryContextWrapper {
        @Override
        public String[] getJarConfigLocations() {
            return getSpringXmlJarPatterns(DATAACCESS_CONTEXT_RESOURCES).toArray(new String[]{});
        }

        @Override
        public String[] getFileConfigLocations() {
            return getSpringXmlFilePatterns(DATAACCESS_CONTEXT_RESOURCES).toArray(new String[]{});
        }

        public String getContextId() {
            return "DataAccess";
        }
    }

    /**
     * Its parent is the DataAccess context.
     */
    private class DomainContextWrapper extends PlatformBeanFactoryContextWrapper {

        @Override
        public String[] getJarConfigLocations() {
            return getSpringXmlJarPatterns(DOMAIN_CONTEXT_RESOURCES).toArray(new String[]{});
        }

        @Override
        public String[] getFileConfigLocations() {
            return getSpringXmlFilePatterns(DOMAIN_CONTEXT_RESOURCES).toArray(new String[]{});
        }

        public String getContextId() {
            return "Domain";
        }
    }

    /**
     * Its parent is the Domain context.
     */
    private class PresentationContextWrapper extends PlatformBeanFactoryContextWrapper {
        @Override
        public String[] getJarConfigLocations() {
            return getSpringXmlJarPatterns(PRESENTATION_CONTEXT_RESOURCES).toArray(new String[]{});
        }

        @Override
        public String[] getFileConfigLocations() {
            return getSpringXmlFilePatterns(PRESENTATION_CONTEXT_RESOURCES).toArray(new String[]{});
        }

        public String getContextId() {
            return "Presentation";
        }
    }

    /**
     * Loaded after UI, so its parent is the UI context.
     */
    private class SystemContextWrapper extends PlatformBeanFactoryContextWrapper {

        @Override
        public String[] getJarConfigLocations() {
            return getSpringXmlJarPatterns(SYSTEM_CONTEXT_RESOURCES).toArray(new String[]{});
        }

        @Override
        public String[] getFileConfigLocations() {
            return getSpringXmlFilePatterns(SYSTEM_CONTEXT_RESOURCES).toArray(new String[]{});
        }

        public String getContextId() {
            return "System";
        }
    }

    /**
     * Its parent is the Presentation context.
     */
    private class UIContextWrapper extends PlatformBeanFactoryContextWrapper {

        @Override
        public String[] getJarConfigLocations() {
            return getSpringXmlJarPatterns(UI_CONTEXT_RESOURCES).toArray(new String[]{});
        }

        @Override
        public String[] getFileConfigLocations() {
            return getSpringXmlFilePatterns(UI_CONTEXT_RESOURCES).toArray(new String[]{});
        }

        public String getContextId() {
            return "UI";
        }

    }

    /**
     * The last context in the chain. It takes its patterns from a fixed array and two explicit
     * family names rather than a ContextInfo. It can be rebuilt at run time with createNew,
     * installed with setNewContext and retired with destroyOld.
     */
    private class RefreshableContextWrapper extends PlatformBeanFactoryContextWrapper {

        @Override
        public String[] getJarConfigLocations() {
            return getSpringXMLFilePatterns("com.ixrezo.e3.platform.foundation.core.beans.refreshableContextJarPatterns", REFRESHABLE_CONTEXT_PATTERN_ARRAY);
        }

        @Override
        public String[] getFileConfigLocations() {
            return getSpringXMLFilePatterns("com.ixrezo.e3.platform.foundation.core.beans.refreshableContextFilePatterns", REFRESHABLE_CONTEXT_PATTERN_ARRAY);
        }

        public String getContextId() {
            return "Refreshable";
        }

        /**
         * Swaps m_context without closing the old context and leaves the parent and the loaded
         * flag as they are. Closing the old context is left to destroyOld.
         */
        public void setNewContext(Object context) {
            m_context = (GenericApplicationContext) context;
        }

        /**
         * Builds a replacement on the same parent as the current Refreshable context and loads it
         * with FullyLoaded callbacks. The result is not installed yet. On failure the partial
         * context is closed and a BeanFactoryRefreshException is thrown.
         */
        public Object createNew() throws BeanFactoryRefreshException {
            GenericApplicationContext newRefreshableContext = null;
            try {
                newRefreshableContext = createSpringContext();
                loadContext(newRefreshableContext, true);
                return newRefreshableContext;
            } catch (Exception ex) {
                s_logger.error("Exception caught refreshing the BeanFactory refreshable context.", ex);
                if (newRefreshableContext != null) {
                    try {
                        newRefreshableContext.close();
                    } catch (Exception ex2) {
                        s_logger.error("Exception caught when closing a refreshable context that failed to "
                                       + "load. This problem may be as a result of the load failure.", ex2);
                    }
                }
                throw new BeanFactoryRefreshException(ex);
            }
        }

        public void destroyOld(Object context) {
            GenericApplicationContext oldContext = (GenericApplicationContext) context;
            oldContext.close();
        }
    }

    /**
     * Keeps the wrappers in load order. Loading walks that order and passes each wrapper the
     * previous wrapper's context as parent. Once getNumContexts has been called the list is
     * locked, and every add method throws.
     */
    private class ContextManager {
        private List<PlatformBeanFactoryContextWrapper> m_springContexts = new ArrayList<PlatformBeanFactoryContextWrapper>();
        private boolean m_isLocked = false; // When locked the list of contexts cannot be changed or reordered

        /**
         * Activity comes first, so the thread-activity bean exists before any other context loads.
         * Refreshable comes last, and addContextAfter refuses to insert after it. UI is added
         * before System, so System's parent is UI.
         */
        private ContextManager(RefreshableContextWrapper refreshableContextWrapper) {
            // Add all the contexts we know about, in load order.
            addContext(new ActivityContextWrapper());
            addContext(new PlatformContextWrapper());
            addContext(new DataAccessContextWrapper());
            addContext(new DomainContextWrapper());
            addContext(new PresentationContextWrapper());
            addContext(new UIContextWrapper());
            addContext(new SystemContextWrapper());
            addContext(refreshableContextWrapper);
        }

        public int getNumContexts() {
            // Reading the count locks the list, so the count stays valid for the caller.
            m_isLocked = true;
            return m_springContexts.size();
        }

        /**
         * Linear search by id. It returns the first match, or null for an unknown id.
         */
        public PlatformBeanFactoryContextWrapper getContextWrapper(String contextId) {
            for (PlatformBeanFactoryContextWrapper wrapper : m_springContexts) {
                if (wrapper.getContextId().equals(contextId)) {
                    return wrapper;
                }
            }
            return null;
        }

        public PlatformBeanFactoryContextWrapper getFirstContextWrapper() {
            // Never empty, because the constructor adds eight wrappers and nothing here removes
            // any.
            return m_springContexts.get(0);
        }

        /**
         * Returns null both when contextId is first and when it is not found.
         */
        public PlatformBeanFactoryContextWrapper getPrevContextWrapper(String contextId) {
            PlatformBeanFactoryContextWrapper prevWrapper = null;
            for (PlatformBeanFactoryContextWrapper wrapper : m_springContexts) {
                if (wrapper.getContextId().equals(contextId)) {
                    return prevWrapper;
                }
                prevWrapper = wrapper;
            }
            return null;
        }

        /**
         * Returns null when contextId is last or unknown. loadNextContext passes that null on as
         * the end of step-by-step loading.
         */
        public PlatformBeanFactoryContextWrapper getNextContextWrapper(String contextId) {
            boolean returnNext = false;
            for (PlatformBeanFactoryContextWrapper wrapper : m_springContexts) {
                if (returnNext) {
                    return wrapper;
                }
                if (wrapper.getContextId().equals(contextId)) {
                    returnNext = true;
                }
            }
            return null;
        }

        public GenericApplicationContext getContext(String contextId) {
            PlatformBeanFactoryContextWrapper wrapper = getContextWrapper(contextId);
            if (wrapper != null) {
                return wrapper.getSpringContext();
            }
            return null;
        }

        private void addContext(PlatformBeanFactoryContextWrapper newContext) {
            if (m_isLocked) {
                throw new UnsupportedOperationException("You cannot add more contexts after the " + "ContextManager is locked");
            }
            // add the context to the end of the list
            m_springContexts.add(newContext);
        }

        /**
         * Inserts right after afterContextId. Example: after "Platform" the index is 2, so the new
         * wrapper goes in front of DataAccess, unless DataAccess is already loaded. A loaded
         * follower already has its parent set, so the new context would never be in its ancestor
         * chain.
         */
        private void addContextAfter(PlatformBeanFactoryContextWrapper newContext, String afterContextId) {
            if (m_isLocked) {
                throw new UnsupportedOperationException("You cannot add more contexts after the " + "ContextManager is locked");
            }
            if (afterContextId.equals("Refreshable")) {
                throw new IllegalArgumentException("You cannot add a context after the " + "Refreshable"
                        + " context");
            }

            PlatformBeanFactoryContextWrapper wrapper = getContextWrapper(afterContextId);
            if (wrapper == null) {
                throw new IllegalArgumentException("Cannot find the context '" + afterContextId + "'");
            }
            int index = m_springContexts.indexOf(wrapper) + 1;
            if (index == m_springContexts.size()) {
                m_springContexts.add(newContext);
            } else {
                PlatformBeanFactoryContextWrapper addBeforeWrapper = m_springContexts.get(index);
                if (addBeforeWrapper.isLoaded()) {
                    throw new IllegalArgumentException("You cannot add a new context after '" + afterContextId
                                                       + "' but before '" + addBeforeWrapper.getContextId()
                                                       + "' at this time because both " + "contexts are already loaded.");
                }
                m_springContexts.add(index, newContext);
            }
        }

        private void addContextBefore(PlatformBeanFactoryContextWrapper newContext, String beforeContextId) {
            if (m_isLocked) {
                throw new UnsupportedOperationException("You cannot add more contexts after the " + "ContextManager is locked");
            }
            // A target of "Refreshable" appends the new wrapper to the end of the list.
            if (beforeContextId.equals("Refreshable")) {
                m_springContexts.add(newContext);
                return;
            }

            PlatformBeanFactoryContextWrapper wrapper = getContextWrapper(beforeContextId);
            if (wrapper == null) {
                throw new IllegalArgumentException("Cannot find the context '" + beforeContextId + "'");
            }
            // A loaded target already has its parent set, so a context placed in front of it would
            // never be one of its ancestors.
            if (wrapper.isLoaded()) {
                throw new IllegalArgumentException("You cannot add a new context before '" + beforeContextId
                                                   + "' at this time because it is already loaded.");
            }
            int index = m_springContexts.indexOf(wrapper);
            m_springContexts.add(index, newContext);
        }

        /**
         * Loads every not yet loaded context up to and including the given one.
         * 
         * @param contextId the name of the context being loaded
         * @throws BeansException
         */
        public void loadContext(String contextId) throws BeansException {
            // Checking first means an unknown id fails before any wrapper loads. Otherwise the
            // loop below would load the whole chain without ever hitting the break.
            if (getContextWrapper(contextId) == null) {
                throw new IllegalArgumentException("Cannot find the context '" + contextId + "'");
            }
            // Loads every unloaded wrapper up to contextId and chains the parents as it goes.
            // Example: with nothing loaded, "DataAccess" loads Activity, Platform and DataAccess.
            // The log lines and the StopWatch carry the requested id for each wrapper loaded in
            // this call.
            GenericApplicationContext prevSpringContext = null;
            for (PlatformBeanFactoryContextWrapper wrapper : m_springContexts) {
                if (!wrapper.isLoaded()) {
                    StopWatch sw = new StopWatch(contextId);
                    try {
                        s_logger.info(contextId + " context loading started.");
                        // A failure throws BeanFactoryLoadFailedException out of the loop, and
                        // wrappers loaded earlier in the call stay loaded.
                        wrapper.load(prevSpringContext, sw);
                    } finally {
                        s_logger.info(sw.toString());
                    }
                }
                if (wrapper.getContextId().equals(contextId)) {
                    break;
                }
                // Loaded wrappers are skipped, but their contexts still become the parent for the
                // next one.
                prevSpringContext = wrapper.getSpringContext();
            }
        }

        /**
         * Loads all the contexts.
         * 
         * @throws BeansException
         */
        public void loadAllContexts() throws BeansException {
            // Loads the whole chain in order. Unlike loadContext, each StopWatch and log line uses
            // the id of the wrapper being loaded.
            GenericApplicationContext prevSpringContext = null;
            for (PlatformBeanFactoryContextWrapper wrapper : m_springContexts) {
                if (!wrapper.isLoaded()) {
                    String contextId = wrapper.getContextId();
                    StopWatch sw = new StopWatch(contextId);
                    try {
                        s_logger.info(contextId + " context loading started.");
                        wrapper.load(prevSpringContext, sw);
                    } finally {
                        s_logger.info(sw.toString());
                    }
                }
                prevSpringContext = wrapper.getSpringContext();
            }
        }

        /**
         * Closes in reverse load order, so each child goes before its parent. A failure is logged
         * and the remaining contexts are still closed.
         */
        public void close() {
            PlatformBeanFactoryContextWrapper[] wrappers = new PlatformBeanFactoryContextWrapper[m_springContexts.size()];
            m_springContexts.toArray(wrappers);
            for (int i = wrappers.length - 1; i >= 0; --i) {
                if (wrappers[i].isLoaded()) {
                    try {
                        wrappers[i].close();
                    } catch (Exception ex) {
                        s_logger.error("Close threw an exception while closing the '" + wrappers[i].getContextId()
                                       + "' context.", ex);
                    }
                }
            }
        }

        /**
         * A LinkedHashMap keeps load order. An unloaded wrapper maps to a null context.
         */
        public Map<String, GenericApplicationContext> getSpringContextMap() {
            Map<String, GenericApplicationContext> contextMap = new LinkedHashMap<String, GenericApplicationContext>();
            for (PlatformBeanFactoryContextWrapper wrapper : m_springContexts) {
                contextMap.put(wrapper.getContextId(), wrapper.getSpringContext());
            }
            return contextMap;
        }
    }

    /**
     * The same instance is registered in m_contextManager.
     */
    private final RefreshableContextWrapper m_refreshableContextWrapper;
    private final ContextManager m_contextManager;

    /**
     * The last context that loaded fully, or the installed replacement Refreshable context.
     * leafContext falls back to it when neither a refresh-thread context nor an activity leaf
     * applies.
     */
    private AtomicReference<GenericApplicationContext> m_leafContext = new AtomicReference<GenericApplicationContext>();
    /**
     * Set by ActivityContextWrapper.load. It stays null if the Activity context has not loaded or
     * lacks the bean.
     */
    private IThreadActivityContext m_threadActivityContext = null;

    public CondensedBeanFactoryImplWithExplicitImports() {
        m_refreshableContextWrapper = new RefreshableContextWrapper();
        m_contextManager = new ContextManager(m_refreshableContextWrapper);
    }

    public ConfigurableApplicationContext getFoundationRefreshableSpringContext() {
        return m_refreshableContextWrapper.getSpringContext();
    }

    public void loadContext(String contextId) throws BeansException {
        m_contextManager.loadContext(contextId);
    }

    /**
     * Returns the loaded context's id as a token. Each loadNextContext call loads one more context
     * and returns its id, or null once Refreshable has loaded.
     */
    public Object loadFirstContext() throws BeansException {
        PlatformBeanFactoryContextWrapper wrapper = m_contextManager.getFirstContextWrapper();
        m_contextManager.loadContext(wrapper.getContextId());
        return wrapper.getContextId();
    }

    public Object loadNextContext(Object loadContextToken) throws BeansException {
        PlatformBeanFactoryContextWrapper wrapper = m_contextManager.getNextContextWrapper((String) loadContextToken);
        if (wrapper == null) {
            return null;
        }
        m_contextManager.loadContext(wrapper.getContextId());
        return wrapper.getContextId();
    }

    /**
     * Returns null until the Refreshable context has loaded.
     */
    public Object getExistingRefreshableContext() {
        PlatformBeanFactoryContextWrapper wrapper = m_contextManager.getContextWrapper("Refreshable");
        return ((RefreshableContextWrapper) wrapper).getSpringContext();
    }

    public Object createNewRefreshableContext() throws BeanFactoryRefreshException {
        PlatformBeanFactoryContextWrapper wrapper = m_contextManager.getContextWrapper("Refreshable");
        return ((RefreshableContextWrapper) wrapper).createNew();
    }

    public void destroyRefreshableContext(Object context) {
        PlatformBeanFactoryContextWrapper wrapper = m_contextManager.getContextWrapper("Refreshable");
        ((RefreshableContextWrapper) wrapper).destroyOld(context);
    }

    /**
     * Installs the context in the wrapper and as the shared leaf, so threads without an activity
     * leaf see it on their next lookup.
     */
    public void setNewRefreshableContext(Object context) {
        PlatformBeanFactoryContextWrapper wrapper = m_contextManager.getContextWrapper("Refreshable");
        ((RefreshableContextWrapper) wrapper).setNewContext(context);
        m_leafContext.set((GenericApplicationContext) context);
    }

    public boolean isContextLoaded(String contextId) {
        // An unknown id has no wrapper, so this throws NullPointerException.
        return m_contextManager.getContextWrapper(contextId).isLoaded();
    }

    /**
     * Picks the context a lookup starts from. On the thread loading a context, it returns that
     * context. Otherwise, when an activity is present and is not a non-batch background operation,
     * it returns the activity's stored leaf. Otherwise it returns the shared m_leafContext.
     * Example: during open, the opening thread gets the Refreshable context.
     */
    private GenericApplicationContext leafContext() {
        long[] refreshThreadId = new long[1];
        GenericApplicationContext refreshThreadLeafContext = m_refreshThreadContext.get(refreshThreadId);

        // Thread ids are positive, so the stamp 0 left when no load is running never matches.
        if (Thread.currentThread().getId() == refreshThreadId[0]) {
            if (s_logger.isDebugEnabled()) {
                s_logger.debug("Returning leafContext from refreshing thread: " + refreshThreadLeafContext);
            }
            return refreshThreadLeafContext;
        }

        IActivityContext currentActivityContext = null;
        IActivityContextControl currentActivityContextControl = null;

        if (m_threadActivityContext != null) {
            currentActivityContext = m_threadActivityContext.getThreadContext();
            currentActivityContextControl = (IActivityContextControl) currentActivityContext; // This cast is always valid
        }

        // Non-batch background operations ignore the activity's stored leaf and use the shared
        // one.
        if (currentActivityContext != null && !currentActivityContextControl.isNonBatchBackgroundOperation()) {

            GenericApplicationContext context = (GenericApplicationContext) currentActivityContext.getObject("platform.beanFactory.currentLeafContext");
            if (s_logger.isDebugEnabled()) {
                s_logger.debug("Returning leaf context from activity: " + context);
            }
            return context;
        }

        if (s_logger.isDebugEnabled()) {
            s_logger.debug("Returning current leaf context: " + m_leafContext);
        }
        return m_leafContext.get();
    }

    /**
     * @see org.springframework.beans.factory.BeanFactory#getBean(java.lang.String)
     */
    public Object getBean(String beanName) {
        // The bean name is checked against any context being refreshed on another thread. Spring
        // then searches the chosen context and its ancestors.
        ApplicationContext context = leafContext();
        context = getSafeContext(context, beanName);
        return context.getBean(beanName);
    }

    /**
     * @see org.springframework.beans.factory.BeanFactory#getBean(java.lang.String, java.lang.Class)
     */
    public Object getBean(String beanName, Class type) {
        ApplicationContext context = leafContext();
        context = getSafeContext(context, beanName);
        return context.getBean(beanName, type);
    }

    /**
     * @see org.springframework.beans.factory.config.ConfigurableListableBeanFactory#getBeanDefinition(java.lang.String)
     */
    public BeanDefinition getBeanDefinition(String beanName) {
        ApplicationContext context = leafContext();
        context = getSafeContext(context, beanName);

        // getParent returns an ApplicationContext, which may not be a GenericApplicationContext.
        // Spring's getBeanDefinition looks only at that context's own definitions, not its
        // ancestors.
        if (context instanceof GenericApplicationContext) {
            GenericApplicationContext gc = (GenericApplicationContext) context;
            return gc.getBeanDefinition(beanName);
        }

        return null;
    }

    /**
     * Example: thread A is refreshing Refreshable while thread B's leaf is that context. B's
     * getBean("x") throws if "x" is defined in it, and otherwise the lookup starts at the System
     * context. The contexts are compared by identity.
     */
    private ApplicationContext getSafeContext(ApplicationContext context, String beanName) {
        long[] refreshThreadId = new long[1];
        GenericApplicationContext refreshThreadLeafContext = m_refreshThreadContext.get(refreshThreadId);
        // If the given context is the one being refreshed and the caller is not the
        // refreshing thread:
        // o If the bean is defined in that context we throw an exception.
        // o Otherwise the call goes on to the parent of that context.

        if (context == refreshThreadLeafContext && Thread.currentThread().getId() != refreshThreadId[0]) {
            // getBeanDefinitionNames lists only this context's own definitions, so a same-named
            // bean in an ancestor is not blocked.
            String[] beanNameList = context.getBeanDefinitionNames();
            for (String name : beanNameList) {

                if (name.equals(beanName)) {
                    s_logger.error("getBean(" + beanName + ") called while refreshing the context" + " for a bean within the spring context being refreshed from a different thread." + " You can only access beans from a fully loaded context from a non-refreshing thread.");
                    throw new BeanNotAvailableToNonRefreshingThreadException("getBean(" + beanName + ") can only be called from the refreshing thread" + " while refreshing");

                }
            }
            context = context.getParent();
        }
        return context;
    }

    /**
     * @see org.springframework.beans.factory.ListableBeanFactory#getBeansOfType(java.lang.Class)
     */
    public Map getBeansOfType(Class type) {
        // Includes all ancestors, and a child's bean hides an ancestor's bean of the same name.
        return BeanFactoryUtils.beansOfTypeIncludingAncestors(leafContext(), type);
    }

    /**
     * @see org.springframework.beans.factory.BeanFactory#containsBean(java.lang.String)
     */
    public boolean containsBean(String beanName) {
        // Unlike getBean, no refresh-thread check is made here.
        return leafContext().containsBean(beanName);
    }

    /**
     * Loads every context, then fires FullyLoaded callbacks across the whole chain. For that step
     * the Refreshable context is marked as being refreshed by this thread and set as the
     * activity's leaf. If an activity is present, a new refreshable resource set is created first
     * through the controller bean. The marks are undone in finally.
     */
    public void open() throws Exception {
        s_loggerBeanLoader.debug("CondensedBeanFactoryImplWithExplicitImports.open()");

        GenericApplicationContext saveContext = null;
        IActivityContext currentActivityContext = null;

        m_contextManager.loadAllContexts();

        // Makes this thread's leafContext return the Refreshable context, so getBeansOfType in
        // triggerBeanFactoryFullyLoaded(null) covers it and its ancestors. Other threads calling
        // getBean for a Refreshable bean until the finally block get an exception.
        m_refreshThreadContext.set(m_contextManager.getContextWrapper("Refreshable").getSpringContext(), Thread.currentThread().getId());

        if (m_threadActivityContext != null) {
            currentActivityContext = m_threadActivityContext.getThreadContext();
        }
        if (currentActivityContext != null) {
            saveContext = (GenericApplicationContext) currentActivityContext.getObject("platform.beanFactory.currentLeafContext");
        }
        try {
            if (currentActivityContext != null) {
                currentActivityContext.setObject("platform.beanFactory.currentLeafContext", m_refreshThreadContext.getReference(), true);
            }
            if (ActivityCoreInternal.activityIsPresent()) {

                IActivityResourceSetController controller = BeanFactory.getBean("com.ixrezo.e3.platform.foundation.activity.beans.RefreshableContextResourceSetController", IActivityResourceSetController.class);
                controller.createNewResourceSet();
            }
            triggerBeanFactoryFullyLoaded();

        } finally {
            m_refreshThreadContext.set(null, 0);

            if (currentActivityContext != null) {
                currentActivityContext.setObject("platform.beanFactory.currentLeafContext", saveContext, true);
            }
        }
        s_loggerBeanLoader.debug("CondensedBeanFactoryImplWithExplicitImports.open() returns");
    }

    public void close() {

        m_contextManager.close();
    }

    /**
     * Each context's own definition names, in load order, with null for an unloaded context.
     */
    public Map<String, String[]> getBeanDefinitionNamesByContext() {
        Map<String, String[]> returnMap = new LinkedHashMap<String, String[]>();
        Map<String, GenericApplicationContext> contextMap = m_contextManager.getSpringContextMap();
        for (Entry<String, GenericApplicationContext> entry : contextMap.entrySet()) {
            returnMap.put(entry.getKey(), entry.getValue() == null ? null : entry.getValue().getBeanDefinitionNames());
        }
        return returnMap;
    }

    /**
     * @see org.springframework.beans.factory.ListableBeanFactory#getBeanDefinitionNames()
     */
    public String[] getBeanDefinitionNames() {
        // Names from the leaf and all its ancestors.
        return BeanFactoryUtils.beanNamesIncludingAncestors(leafContext());
    }

    /**
     * @see org.springframework.beans.factory.ListableBeanFactory#getBeanNamesForType(java.lang.Class)
     */
    public String[] getBeanNamesForType(Class type) {
        return BeanFactoryUtils.beanNamesForTypeIncludingAncestors(leafContext(), type);
    }

    /**
     * @see org.springframework.beans.factory.ListableBeanFactory#getBeanNamesForType(java.lang.Class, boolean, boolean)
     */
    public String[] getBeanNamesForType(Class type, boolean includePrototypes, boolean includeFactoryBeans) {
        return BeanFactoryUtils.beanNamesForTypeIncludingAncestors(leafContext(), type, includePrototypes,
                                                                   includeFactoryBeans);
    }

    /**
     * @see org.springframework.beans.factory.BeanFactory#getAliases(java.lang.String)
     */
    public String[] getAliases(String name) {
        return leafContext().getAliases(name);
    }

    /**
     * Each context's aliases for name, in load order, with null for an unloaded context.
     */
    public Map<String, String[]> getAliasesByContext(String name) {
        Map<String, String[]> returnMap = new LinkedHashMap<String, String[]>();
        Map<String, GenericApplicationContext> contextMap = m_contextManager.getSpringContextMap();
        for (Entry<String, GenericApplicationContext> entry : contextMap.entrySet()) {
            returnMap.put(entry.getKey(), entry.getValue() == null ? null : entry.getValue().getAliases(name));
        }
        return returnMap;
    }

    /**
     * @see org.springframework.beans.factory.BeanFactory#getType(java.lang.String)
     */
    public Class getType(String name) {
        return leafContext().getType(name);
    }

    /**
     * @see org.springframework.beans.factory.BeanFactory#isSingleton(java.lang.String)
     */
    public boolean isSingleton(String name) {
        return leafContext().isSingleton(name);
    }

    /**
     * Both refresh methods lock this object, so only one refresh runs at a time. Lookups take no
     * lock.
     */
    public synchronized boolean refresh() throws BeanFactoryRefreshException {
        return refresh(null);
    }

    /**
     * Returns false without doing anything unless the shared leaf is the current Refreshable
     * context, that is, until the full chain has loaded. When an activity is present, the
     * controller bean is asked for a new resource set, passing the types if it supports them.
     * Otherwise the context is rebuilt, installed and the old one closed, in that order.
     */
    public synchronized boolean refresh(List<IActivityResourceSetType> resourceSetTypes) throws BeanFactoryRefreshException {
        GenericApplicationContext refreshableContext = m_contextManager.getContext("Refreshable");
        if (m_leafContext.get() == null || m_leafContext.get() != refreshableContext) {
            return false;
        }
        if (ActivityCoreInternal.activityIsPresent()) {

            IActivityResourceSetController controller = BeanFactory.getBean("com.ixrezo.e3.platform.foundation.activity.beans.RefreshableContextResourceSetController",
                                                                            IActivityResourceSetController.class);

            try {
                // resourceSetTypes is null when called through refresh(), which always takes the
                // plain createNewResourceSet path.
                if (resourceSetTypes != null && controller instanceof IActivityResourceSetTypeAwareController) {
                    ((IActivityResourceSetTypeAwareController) controller).createNewResourceSet(resourceSetTypes);
                } else {
                    controller.createNewResourceSet();
                }
            } catch (BeanFactoryRefreshException ex) {
                // Rethrown as is, so a refresh failure is not wrapped twice.
                throw ex;
            } catch (Exception ex) {
                // rethrow any other exception as BeanFactoryRefreshException
                throw new BeanFactoryRefreshException(ex);
            }

        } else {
            RefreshableContextWrapper wrapper = (RefreshableContextWrapper) m_contextManager.getContextWrapper("Refreshable");
            GenericApplicationContext oldContext = wrapper.getSpringContext();
            // If the build fails, it throws before the swap, and the old context stays installed
            // and open. The old context is closed only after the shared leaf has moved, so the
            // shared leaf never points to a closed context.
            Object context = createNewRefreshableContext();
            setNewRefreshableContext(context);
            destroyRefreshableContext(oldContext);
        }
        return true;
    }

    /**
     * Calls publishConfigurationEvents on every publisher defined in this context only. Each
     * failure is logged, with the publisher's toString guarded, and the loop goes on.
     */
    private void triggerConfigurationEventPublishers(GenericApplicationContext context) {
        // Find all the configuration event publishers in the spring context and call publishConfigurationEvents on them
        Map configBeans = context.getBeansOfType(IConfigurationEventPublisher.class);

        for (Object publisher : configBeans.values()) {
            try {
                ((IConfigurationEventPublisher) publisher).publishConfigurationEvents();
            } catch (Exception ex) {
                String publisherToString = "toString() threw an exception";
                try {
                    publisherToString = publisher.toString();
                } catch (Exception ignore) {
                    // nothing
                }
                s_logger.error("Exception calling publishConfigurationEvents on publisher: " + publisherToString, ex);
            }
        }
    }

    /**
     * Calls each callback bean defined in this context only. The first failure is logged and
     * rethrown, and the remaining beans are not called.
     */
    private void triggerBeanFactoryMyContextLoaded(GenericApplicationContext context) throws Exception {
        // Find all the IBeanFactoryMyContextLoaded beans in the spring context and call beanFactoryMyContextLoaded on them
        Map configBeans = context.getBeansOfType(IBeanFactoryMyContextLoaded.class);

        Iterator iter = configBeans.entrySet().iterator();
        while (iter.hasNext()) {
            Entry entry = (Entry) iter.next();
            try {
                ((IBeanFactoryMyContextLoaded) entry.getValue()).beanFactoryMyContextLoaded();
            } catch (Exception ex) {
                s_logger.error("Exception calling beanFactoryMyContextLoaded on bean " + entry.getKey(), ex);
                throw ex;
            }
        }
    }

    /**
     * With a null context, beans come through this factory's getBeansOfType, which means the leaf
     * and all its ancestors. Otherwise only the given context's own beans are used. Each failure
     * is logged with EVENT_ID_BEANFACTORYFULLYLOADED_FAILED and the rest are still called.
     */
    private void triggerBeanFactoryFullyLoaded(GenericApplicationContext context) {
        Map configBeans;

        if (context == null) {
            configBeans = getBeansOfType(IBeanFactoryFullyLoaded.class);
        } else {
            configBeans = context.getBeansOfType(IBeanFactoryFullyLoaded.class);
        }

        Iterator iter = configBeans.entrySet().iterator();
        while (iter.hasNext()) {
            Entry entry = (Entry) iter.next();
            try {
                ((IBeanFactoryFullyLoaded) entry.getValue()).beanFactoryFullyLoaded();
            } catch (Exception ex) {
                EventLogEntry.logEvent(s_logger, Level.ERROR, EVENT_ID_BEANFACTORYFULLYLOADED_FAILED,
                                       "Exception calling beanFactoryFullyLoaded on bean " + entry.getKey(), ex);
            }
        }
    }

    /**
     * Fires FullyLoaded callbacks for every bean visible from the current leaf context.
     */
    public void triggerBeanFactoryFullyLoaded() {
        triggerBeanFactoryFullyLoaded(null);
    }
}
