/*
 * Builds and serves a chain of Spring application contexts, lined up by the constructor as
 * Activity, Bus, Config, Logging, Provider, System and Refreshable, each created with the
 * previously loaded one as its parent so that lookups fall through to ancestors. ContextManager
 * owns the ordered wrappers and loads them in turn; each wrapper reads XML definitions from
 * configured user patterns followed by a built-in bean list, refreshes its context and then
 * becomes the shared leaf. Each bean query starts from a leaf chosen for the calling thread: the
 * context it is loading, its activity's recorded leaf, or the shared leaf. While a context loads,
 * m_refreshThreadContext pairs it with the loading thread's id, and getBean and getBeanDefinition
 * move other threads whose leaf is that context past it, failing if the bean is defined there.
 * refresh replaces the Refreshable context at run time, either through an activity resource set
 * controller or by building, installing and closing contexts directly.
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
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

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
import org.springframework.util.StopWatch;

/**
 * This class provide the ability to bring in a list of Spring context files as well as to 
 * layer these files from different contexts.
 */
public class BeanFactoryImplWithExplicitImports extends DefaultBeanFactoryImpl {

	/**
	 * Built-in bean list for each context; getSpringXMLFilePatterns appends it after any user
	 * patterns, and the same array serves both the jar lookup and the file lookup of its context.
	 */
	private static final String[] ACTIVITY_CONTEXT_PATTERN_ARRAY = {"beancontexts/activity.beanlist.xml"};
	private static final String[] BUS_CONTEXT_PATTERN_ARRAY = {"beancontexts/bus.beanlist.xml"};
	private static final String[] CONFIG_CONTEXT_PATTERN_ARRAY = {"beancontexts/config.beanlist.xml"};
	private static final String[] LOGGING_CONTEXT_PATTERN_ARRAY = {"beancontexts/logging.beanlist.xml"};
	private static final String[] PROVIDER_CONTEXT_PATTERN_ARRAY = {"beancontexts/provider.beanlist.xml"};
	private static final String[] SYSTEM_CONTEXT_PATTERN_ARRAY = {"beancontexts/system.beanlist.xml"};
	private static final String[] REFRESHABLE_CONTEXT_PATTERN_ARRAY = {"beancontexts/refreshable.beanlist.xml"};
	
	/**
	 * Event id passed to EventLogEntry when an IBeanFactoryFullyLoaded listener throws; the loop
	 * logs the event and moves on to the next listener.
	 */
	private final static int EVENT_ID_BEANFACTORYFULLYLOADED_FAILED = 100;
	
    private static Logger s_logger = Logger.getLogger(BeanFactoryImplWithExplicitImports.class);
    /**
     * Separate category for the step-by-step loading trace; most of its output is guarded by
     * isDebugEnabled checks so the listings cost nothing when debug is off.
     */
    private static Logger s_loggerBeanLoader = Logger.getLogger("com.ixrezo.e3.platform.foundation.core.beans.BeanLoader");
    
    /**
     * Pairs the context currently being loaded with the id of the thread loading it; (null, 0)
     * means no load is in progress, and because Java thread ids are positive, stamp 0 matches no
     * thread.
     */
    private final AtomicLongStampedReference<GenericApplicationContext> m_refreshThreadContext = new AtomicLongStampedReference<GenericApplicationContext>();
    /**
     * Created before ContextManager so that the same instance sits last in its list and is also
     * returned directly by getFoundationRefreshableSpringContext.
     */
    private final RefreshableContextWrapper m_refreshableContextWrapper;
    private final ContextManager m_contextManager;
    
    /**
     * Shared leaf for threads outside an activity: set by each successful wrapper load and by
     * setNewRefreshableContext, so after a full load it is the Refreshable context.
     */
    private AtomicReference<GenericApplicationContext> m_leafContext = new AtomicReference();
    
    /**
     * Filled in once the Activity context has loaded and holds the activity bean; until then every
     * lookup, load and open skips the per-activity leaf handling.
     */
    private IThreadActivityContext m_threadActivityContext = null;

    public BeanFactoryImplWithExplicitImports() {
		super();

		m_refreshableContextWrapper = new RefreshableContextWrapper();
		m_contextManager = new ContextManager(m_refreshableContextWrapper);
    }

	@Override
	public ConfigurableApplicationContext getFoundationRefreshableSpringContext() {
		return m_refreshableContextWrapper.getSpringContext();
	}

	@Override
	public void loadContext(String contextId) throws BeansException {
		// Loads every context not yet loaded, in chain order, up to and including contextId.
		m_contextManager.loadContext(contextId);
	}
	
	@Override
	public Object loadFirstContext() throws BeansException {
		// Starts the token walk at the head of the list; the returned context id is the token to
		// hand to loadNextContext.
		PlatformBeanFactoryContextWrapper wrapper = m_contextManager.getFirstContextWrapper();
		m_contextManager.loadContext(wrapper.getContextId());
		
		return wrapper.getContextId();
	}

	@Override
	public Object loadNextContext(Object loadContextToken) throws BeansException {
		// The token is the previous context id: for example "Bus" yields the Config wrapper, while
		// the last context yields null, which ends the walk.
		PlatformBeanFactoryContextWrapper wrapper = m_contextManager.getNextContextWrapper((String) loadContextToken);
		if (wrapper == null) {
			return null;
		}
		m_contextManager.loadContext(wrapper.getContextId());
		return wrapper.getContextId();
	}

	@Override
	public Object getExistingRefreshableContext() {
		// Returns the Refreshable wrapper's current Spring context, which is null before that
		// context has loaded.
		PlatformBeanFactoryContextWrapper wrapper = m_contextManager.getContextWrapper("Refreshable");
		return ((RefreshableContextWrapper) wrapper).getSpringContext();
	}

	@Override
	public Object createNewRefreshableContext() throws BeanFactoryRefreshException {
		PlatformBeanFactoryContextWrapper wrapper = m_contextManager.getContextWrapper("Refreshable");
		// Builds and fully loads a replacement next to the current context without installing it;
		// setNewRefreshableContext makes it visible.
		return ((RefreshableContextWrapper) wrapper).createNew();
	}

	@Override
	public void destroyRefreshableContext(Object context) {
		PlatformBeanFactoryContextWrapper wrapper = m_contextManager.getContextWrapper("Refreshable");
		((RefreshableContextWrapper) wrapper).destroyOld(context);
	}

	@Override
	public void setNewRefreshableContext(Object context) {
		PlatformBeanFactoryContextWrapper wrapper = m_contextManager.getContextWrapper("Refreshable");
		((RefreshableContextWrapper) wrapper).setNewContext(context);
		
		// Also moves the shared leaf, so threads outside an activity reach the new context from
		// their next lookup on.
		m_leafContext.set((GenericApplicationContext) context);
	}

	@Override
	public boolean isContextLoaded(String contextId) {
		return m_contextManager.getContextWrapper(contextId).isLoaded();
	}

    /**
     * Chooses where a lookup starts for the calling thread: the context being loaded if this
     * thread is loading it, the shared leaf when there is no activity context or the activity is a
     * non-batch background operation, and otherwise the leaf stored on the activity under
     * platform.beanFactory.currentLeafContext.
     */
    private GenericApplicationContext leafContext() {
        // One-element array receives the stamp, so the context and the loading thread id come from
        // a single read and always belong together.
        long [] refreshThreadId = new long[1];
        GenericApplicationContext refreshThreadLeafContext = m_refreshThreadContext.get(refreshThreadId);
        
        // Checked before any activity state, so the loading thread sees the context under
        // construction even when its activity records an older leaf.
        if ((Thread.currentThread().getId() == refreshThreadId[0])) {
            // If the current thread is performing the refresh then always use the refreshThreadLeafContext
            if (s_logger.isDebugEnabled()) {
            	s_logger.debug("Returning leafContext from refreshing thread: " + refreshThreadLeafContext);
            }
            return refreshThreadLeafContext;
        }

        // Check with activity context first
        IActivityContext currentActivityContext = null;
        IActivityContextControl currentActivityContextControl = null;
        if (m_threadActivityContext != null) {
            currentActivityContext = m_threadActivityContext.getThreadContext();
            // The cast assumes each activity context returned here also implements
            // IActivityContextControl.
            currentActivityContextControl = (IActivityContextControl) currentActivityContext;
        }
        // A non-batch background operation is treated like a thread with no activity and uses the
        // shared leaf.
        if ((currentActivityContext == null) || currentActivityContextControl.isNonBatchBackgroundOperation()) {
            if (s_logger.isDebugEnabled()) {
            	s_logger.debug("Returning current leaf context: " + m_leafContext);
            }
            return m_leafContext.get();
        }

        // Batch and foreground activities resolve from the leaf recorded on the activity, which
        // can differ from the shared leaf; the value is returned as stored.
        GenericApplicationContext context = (GenericApplicationContext) currentActivityContext.getObject("platform.beanFactory.currentLeafContext");
        if (s_logger.isDebugEnabled()) {
        	s_logger.debug("Returning leaf context from activity: " + context);
        }
        return context;
    }
    
    /** 
     * Returns the bean from the current leaf context or one of its ancestors.
     */
    @Override
    public Object getBean(String beanName) {
        // getSafeContext may replace the leaf by its parent when another thread is loading it; the
        // lookup then continues through Spring's parent chain.
        ApplicationContext context = leafContext();
        context = getSafeContext(context, beanName);

        return context.getBean(beanName);
    }
    
    /** 
     * Returns the bean from the current leaf context or one of its ancestors.
     */
    @Override
    public Object getBean(String beanName, Class type) {
        ApplicationContext context = leafContext();
        context = getSafeContext(context, beanName);

		return context.getBean(beanName, type);
	}
	
	@Override
	public BeanDefinition getBeanDefinition(String beanName) {
        ApplicationContext context = leafContext();
        context = getSafeContext(context, beanName);

        // Asks only the chosen context's own registry, so a bean defined in an ancestor is not
        // found here; a context that is not a GenericApplicationContext gives null.
        if (context instanceof GenericApplicationContext) {
        	return ((GenericApplicationContext) context).getBeanDefinition(beanName);
        }
        
		return null;
	}

	/**
	 * Moves past the context another thread is loading. For example, while open() marks the
	 * Refreshable context as loading, a second thread whose leaf is that context gets the System
	 * context for a bean defined higher up and an exception for a bean defined in the Refreshable
	 * context itself.
	 */
	private ApplicationContext getSafeContext(ApplicationContext context, String beanName) {
        long [] refreshThreadId = new long[1];
        GenericApplicationContext refreshThreadLeafContext = m_refreshThreadContext.get(refreshThreadId);
        
		// The leaf context is being refreshed by another thread: fall back to its parent context.
		if (context == refreshThreadLeafContext && Thread.currentThread().getId() != refreshThreadId[0]) {
			// Only this context's own definition names are scanned, so a match means the bean
			// would have to come from the half-loaded context.
			String[] beanNameList = context.getBeanDefinitionNames();
			for (int i = 0; i < beanNameList.length; i++) {
				if (beanNameList[i].equals(beanName)) {
					// Warning to the log.
					s_logger.error("getBean(" + beanName + ") called while refreshing the context" + 
						" for a bean within the spring context being refreshed from a different thread." +
						" You can only access beans from a fully loaded context from a non-refreshing thread.");
					throw new BeanNotAvailableToNonRefreshingThreadException("getBean(" + beanName + ") can only be called from the refreshing thread while refreshing");
				}
			}
			// The bean is not defined in the loading context, so the search continues from its
			// parent, which finished loading earlier in the chain.
			context = context.getParent();
		}
		return context;
	}    

    /** 
     * Returns the beans of the given type from the current leaf context and its ancestors.
     */
    @Override
    public Map getBeansOfType(Class type) {
        // Spans the leaf and every ancestor, with a bean name found lower in the chain hiding the
        // same name higher up; unlike getBean it does not pass through getSafeContext.
        return BeanFactoryUtils.beansOfTypeIncludingAncestors(leafContext(), type);
    }

    /** 
     * Returns true if the current leaf context or one of its ancestors contains the bean.
     */
    @Override
    public boolean containsBean(String beanName) {
        // Does not pass through getSafeContext, so it can report a bean of a context another
        // thread is still loading when that context is this thread's leaf.
        return leafContext().containsBean(beanName);
    }
    
    @Override
    public void open() throws Exception { 
        s_loggerBeanLoader.debug("DefaultBeanFactoryImpl.open()");

        GenericApplicationContext saveContext = null;
        IActivityContext currentActivityContext = null;
        
        // Loads any contexts not yet loaded, in chain order with the previous one as parent; on
        // success the Refreshable context ends up as the shared leaf.
        m_contextManager.loadAllContexts();
        
        // Need to set the leaf context before calling triggerBeanFactoryFullyLoaded()
        m_refreshThreadContext.set(m_contextManager.getContextWrapper("Refreshable").getSpringContext(), Thread.currentThread().getId());
        
        // Leaf Context needs to be set on the activityContext as well.
        if (m_threadActivityContext != null) {
            currentActivityContext = m_threadActivityContext.getThreadContext();
        }
        if (currentActivityContext != null) {
            // The activity's previous leaf is saved so the finally block can put it back once the
            // listeners have run.
            saveContext = (GenericApplicationContext) currentActivityContext.getObject("platform.beanFactory.currentLeafContext");
        }
        
        try {
        	if (currentActivityContext != null) {
        		// Records the Refreshable context as this activity's leaf for the duration of the
        		// resource set creation and the listener calls.
        		currentActivityContext.setObject("platform.beanFactory.currentLeafContext", m_refreshThreadContext.getReference(), true);
        	}
            
            // Create a new ResourceSet for the refreshable contexts
            if (ActivityCoreInternal.activityIsPresent()) {
                IActivityResourceSetController controller = BeanFactory.getBean("com.ixrezo.e3.platform.foundation.activity.beans.RefreshableContextResourceSetController", IActivityResourceSetController.class);
                controller.createNewResourceSet();
            }

            // Call the IBeanFactoryFullyLoaded methods
            triggerBeanFactoryFullyLoaded();
        } finally {
        	// Clear the refreshing thread's leaf context
        	m_refreshThreadContext.set(null, 0);

        	if (currentActivityContext != null) {
        		// Restores the saved value even when it was null, so the activity's leaf is the
        		// same as before open() whether or not a listener failed.
        		currentActivityContext.setObject("platform.beanFactory.currentLeafContext", saveContext, true);
        	}
        }
        s_loggerBeanLoader.debug("DefaultBeanFactoryImpl.open() returns");
    }

    

    @Override
    public void close() { 
    	// Closes the loaded contexts from leaf to root; see ContextManager.close.
    	m_contextManager.close();
	}
    
    /**
     * Returns the bean definition names of each loaded context, keyed by context id.
     */
    @Override
    public Map<String, String[]> getBeanDefinitionNamesByContext() {
    	// Insertion order follows chain order; a context that has not loaded maps to null instead
    	// of a name array.
    	Map<String, String[]> returnMap = new LinkedHashMap<String, String[]>();
    	
    	Map<String, GenericApplicationContext> contextMap = m_contextManager.getSpringContextMap();
    	for (Map.Entry<String, GenericApplicationContext> entry: contextMap.entrySet()) {
    		returnMap.put(entry.getKey(), entry.getValue() == null ? null : entry.getValue().getBeanDefinitionNames());
    	}
    	
    	return returnMap;
    }
    
    /** 
     * Returns the bean names of the current leaf context and its ancestors.
     */
    @Override
    public String[] getBeanDefinitionNames() {
        return BeanFactoryUtils.beanNamesIncludingAncestors(leafContext());
    }

    /** 
     * Returns the bean names matching the type in the current leaf context and its ancestors.
     */
    @Override
    public String[] getBeanNamesForType(Class type) {
        return BeanFactoryUtils.beanNamesForTypeIncludingAncestors(leafContext(), type);
    }

    /** 
     * Returns the bean names matching the type in the current leaf context and its ancestors.
     */
    @Override
    public String[] getBeanNamesForType(Class type, boolean includePrototypes, boolean includeFactoryBeans) {
        return BeanFactoryUtils.beanNamesForTypeIncludingAncestors(leafContext(), type, includePrototypes, includeFactoryBeans);
    }

    /** 
     * Returns all aliases for the bean by name
     */
    @Override
    public String[] getAliases(String name) {
        return leafContext().getAliases(name);
    }
    
    @Override
    public Map<String, String[]> getAliasesByContext(String name) {
    	// For each context in chain order, the aliases of the name as that context reports them;
    	// contexts not yet loaded map to null.
    	Map<String, String[]> returnMap = new LinkedHashMap<String, String[]>();
    	
    	Map<String, GenericApplicationContext> contextMap = m_contextManager.getSpringContextMap();
    	for (Map.Entry<String, GenericApplicationContext> entry: contextMap.entrySet()) {
    		returnMap.put(entry.getKey(), entry.getValue() == null ? null : entry.getValue().getAliases(name));
    	}
    	
    	return returnMap;
    }

    /** 
     * Returns the type of the named bean from the current leaf context.
     */
    @Override
    public Class getType(String name) {
        return leafContext().getType(name);
    }

    /** 
     * Returns whether the named bean is a singleton in the current leaf context.
     */
    @Override
    public boolean isSingleton(String name) {
        return leafContext().isSingleton(name);
    }
    
    /**
     * Passes no resource set types, so an activity controller takes its untyped
     * createNewResourceSet path.
     */
    @Override
    public synchronized boolean refresh() throws BeanFactoryRefreshException {
    	return refresh(null);
    }
    
    @Override
    public synchronized boolean refresh(List<IActivityResourceSetType> resourceSetTypes) throws BeanFactoryRefreshException {
        // Null until the Refreshable context has loaded.
        GenericApplicationContext refreshableContext = m_contextManager.getContext("Refreshable");
        // Refuses to refresh unless the shared leaf is the Refreshable wrapper's current context,
        // which is not yet the case before open() or loadContext has reached that context; the
        // caller then sees false rather than an exception.
        if ((m_leafContext.get() == null) || (m_leafContext.get() != refreshableContext)) {
            return false;
        }
        
        if (ActivityCoreInternal.activityIsPresent()) {
        	// Let the resource set controller create the new resource set
        	IActivityResourceSetController controller = BeanFactory.getBean("com.ixrezo.e3.platform.foundation.activity.beans.RefreshableContextResourceSetController", IActivityResourceSetController.class);
        	try {
        		// Typed resource sets are requested only when types were given and the controller
        		// supports them; otherwise the list is ignored.
        		if((resourceSetTypes != null) && (controller instanceof IActivityResourceSetTypeAwareController)) {
            		((IActivityResourceSetTypeAwareController) controller).createNewResourceSet(resourceSetTypes);
            	} else {
            		controller.createNewResourceSet();
            	}
        	} catch (BeanFactoryRefreshException ex) {
        		// Rethrown as is so it is not wrapped twice; any other failure from the controller
        		// is wrapped in BeanFactoryRefreshException.
        		throw ex;
        	} catch (Exception ex) {
        		throw new BeanFactoryRefreshException(ex);
        	}
        } else {
            // No activity is present so use the old mechanism to refresh the context
            RefreshableContextWrapper wrapper = (RefreshableContextWrapper) m_contextManager.getContextWrapper("Refreshable");
        	// Captured before the swap so it can be closed afterwards.
        	GenericApplicationContext oldContext = wrapper.getSpringContext();
        	
        	// The old context keeps serving while the new one is built; if building fails the
        	// exception leaves here before anything is swapped, so the old context stays in place.
        	Object context = createNewRefreshableContext();
        	
        	// Once this method returns, anyone
            // making requests on the bean factory will get the refreshed context
        	setNewRefreshableContext(context);
        	
            // Closed only after the swap, so new lookups no longer start from it.
            destroyRefreshableContext(oldContext);
        }
        return true;	
    }
    /**
     * Calls publishConfigurationEvents on each IConfigurationEventPublisher defined in this
     * context itself, not its ancestors, logging a failure and carrying on with the next
     * publisher.
     */
    private void triggerConfigurationEventPublishers(GenericApplicationContext context)
	{
		Map configBeans = context.getBeansOfType(IConfigurationEventPublisher.class);
		Iterator it = configBeans.values().iterator();
		while (it.hasNext()) {
			Object publisher = it.next();
			try {
				((IConfigurationEventPublisher) publisher).publishConfigurationEvents();
			} catch (Exception ex) {
				// Fallback text for the log message in case the publisher's own toString throws.
				String publisherToString = "toString() threw an exception";
				try {
					publisherToString = publisher.toString();
				} catch (Exception ignore) {
				}
				s_logger.error( "Exception calling publishConfigurationEvents on publisher: " + publisherToString, ex);
			}
		}
	}
    /**
     * Calls beanFactoryMyContextLoaded on each listener defined in this context only; the first
     * failure is logged and rethrown, which skips the remaining listeners and makes the wrapper's
     * load fail.
     */
    private void triggerBeanFactoryMyContextLoaded(GenericApplicationContext context) throws Exception
	{
		Map configBeans = context.getBeansOfType(IBeanFactoryMyContextLoaded.class);
		Iterator it = configBeans.entrySet().iterator();
		while (it.hasNext()) {
			Map.Entry entry = (Map.Entry) it.next();
			try {
				((IBeanFactoryMyContextLoaded) entry.getValue()).beanFactoryMyContextLoaded();
			} catch (Exception ex) {
				s_logger.error( "Exception calling beanFactoryMyContextLoaded on bean " + entry.getKey() , ex);
				throw ex;
			}
		}
	}
    
	/**
	 * With a null context the listeners come from getBeansOfType, which spans the caller's leaf
	 * and all its ancestors; with a context given, only that context's own listeners are called.
	 * Each failure is logged as event 100 and the loop continues.
	 */
	private void triggerBeanFactoryFullyLoaded(GenericApplicationContext context)
	{
		Map configBeans;
		if (context == null) {
			configBeans = getBeansOfType(IBeanFactoryFullyLoaded.class);
		} else {
			configBeans = context.getBeansOfType(IBeanFactoryFullyLoaded.class);
		}
		Iterator it = configBeans.entrySet().iterator();
		while (it.hasNext()) {
			Map.Entry entry = (Map.Entry) it.next();
			try {
				((IBeanFactoryFullyLoaded) entry.getValue()).beanFactoryFullyLoaded();
			} catch (Exception ex) {
				EventLogEntry.logEvent(s_logger,
						Level.ERROR,
						EVENT_ID_BEANFACTORYFULLYLOADED_FAILED,
						"Exception calling beanFactoryFullyLoaded on bean " + entry.getKey() , ex);
			}
		}
	}

	@Override
	public void triggerBeanFactoryFullyLoaded() {
		// Reached from open() while this thread is marked as loading the Refreshable context, so
		// the null branch covers listeners in the whole chain.
		triggerBeanFactoryFullyLoaded(null);
	}

    private class LeafContextTracker {
    	volatile AtomicInteger m_useCount = new AtomicInteger(1);
    	
    	GenericApplicationContext m_context = null;
    	
		public LeafContextTracker(GenericApplicationContext context) {
			m_context = context;
		}
    }
    
   	/**
   	 * One layer of the chain: holds its Spring context and parent, creates the context from XML
   	 * patterns, loads it and closes it; subclasses supply the jar and file patterns and the
   	 * context id.
   	 */
   	private abstract class PlatformBeanFactoryContextWrapper {
   		protected GenericApplicationContext m_context = null;
   		private GenericApplicationContext m_parentContext = null;
   		
   		/**
   		 * Set only after a successful load and cleared by close; load refuses to run while it is
   		 * true.
   		 */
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
   		 * Loads newContext with this thread marked as its loader, so this thread resolves beans
   		 * from it while getBean and getBeanDefinition move other threads past it. Order: refresh,
   		 * configuration publishers, debug listing, my-context-loaded listeners, then optionally
   		 * fully-loaded listeners; the finally block clears the mark and restores the activity's
   		 * leaf even when a step throws.
   		 */
   		protected void loadContext(GenericApplicationContext newContext, boolean triggerFullyLoaded) throws Exception {
   			 GenericApplicationContext saveContext = null;
   	         IActivityContext currentActivityContext = null;
   	         
   	         m_refreshThreadContext.set(newContext, Thread.currentThread().getId());
   	         
   	         // Need to set the leaf context before calling refresh() so that ancestors can be looked up above this 
   	         // set of beans safely by the non-refreshing threads.
   	         if (m_threadActivityContext != null) {
   	        	 currentActivityContext = m_threadActivityContext.getThreadContext();
   	         }
   	         if (currentActivityContext != null) {
   	        	 saveContext = (GenericApplicationContext) currentActivityContext.getObject("platform.beanFactory.currentLeafContext");
   	         }
   	         
   	         try {
   	        	 if (currentActivityContext != null) {
   	        		 currentActivityContext.setObject("platform.beanFactory.currentLeafContext", newContext, true);
   	        	 }
   	        	 
	             // GenericApplicationContext allows a single refresh, which is why every load and
	             // every refreshable rebuild starts from a freshly created context.
	             newContext.refresh();

	             triggerConfigurationEventPublishers(newContext);
	             
	             if (s_loggerBeanLoader.isDebugEnabled()) {
	                 s_loggerBeanLoader.debug("\tbeans loaded in this context");

	                 String beanNames[] = newContext.getBeanDefinitionNames();
	                 for (String beanName: beanNames) {
	                     BeanDefinition def = newContext.getBeanDefinition(beanName);
	                     s_loggerBeanLoader.debug("\t\tLoaded bean " + beanName + ": class=" + def.getBeanClassName() + "(scope=" + def.getScope() + ") from " + def.getResourceDescription());
	                 }
	                 s_loggerBeanLoader.debug("Done loading the spring context ");
	             }

	             triggerBeanFactoryMyContextLoaded(newContext);
	             
	             if (triggerFullyLoaded) {
	                 s_loggerBeanLoader.debug("Done loading ALL spring context");
	                 // Passing newContext limits the fully-loaded listeners to beans of this
	                 // context, so a refreshable rebuild does not call the listeners of lower
	                 // contexts again.
	                 triggerBeanFactoryFullyLoaded(newContext);
	             }
   	         } finally {
   	        	 // Reset the refreshThreadLeafContext to null to clear contexts for leaks
   	        	 m_refreshThreadContext.set(null, 0);

   	        	 if (currentActivityContext != null) {
   	        		 currentActivityContext.setObject("platform.beanFactory.currentLeafContext", saveContext, true);
   	        	 }
   	         }
   		}

   		/**
   		 * Creates this layer's context under parentContext and loads it, timing both steps on sw.
   		 * On failure the context is closed and the wrapper is left unloaded with no context or
   		 * parent, so a later load can try again; on success the context becomes the shared leaf.
   		 */
   		public void load(GenericApplicationContext parentContext, StopWatch sw) {
   			if (isLoaded()) {
   				throw new UnsupportedOperationException("You cannot load the same context twice");
   			}
   			
   			// Must be set before createSpringContext, which builds the new context with
   			// m_parentContext as its parent.
   			m_parentContext = parentContext;
   			
   			try{
	   			try {
					// StopWatch.start fails while another task is running, so each start is paired
					// with a stop in finally.
					sw.start("createContext");
		   			m_context = createSpringContext();
	   			} finally {
	   				sw.stop();
	   			}
	   			
	   			s_loggerBeanLoader.debug("\tCreating the beans for this context");
	   			
	   			try {
					sw.start("loadContext");
		   			// Fully-loaded listeners are not run per layer; open() runs them once the
		   			// whole chain is loaded.
		   			loadContext(m_context, false);
	   			} finally {
	   				sw.stop();
	   			}
   			} catch (Exception th) {
   				// m_context is still null when createSpringContext itself threw.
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
   			
   			m_isLoaded = true;
            
   			if (s_loggerBeanLoader.isDebugEnabled()) {
   				s_loggerBeanLoader.debug("Activating context " + m_context.toString());
   			}
   			// Each newly loaded layer replaces the shared leaf, so during loadAllContexts the leaf
   			// moves from Activity down to Refreshable.
   			m_leafContext.set(m_context);
   		}
   		
   		/**
   		 * Resets the wrapper even if closing the context throws; ContextManager.close calls it
   		 * only on loaded wrappers, since m_context is null otherwise.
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
   		 * Builds the pattern list for one location kind: every non-null setting value of the named
   		 * configuration family, in the family's setting order, followed by the factory patterns.
   		 * For example, user values a and b with factory pattern beancontexts/bus.beanlist.xml give
   		 * [a, b, beancontexts/bus.beanlist.xml].
   		 */
   		protected String[] getSpringXMLFilePatterns(String userPatternsFamilyName, String factoryPatterns[]) {
            s_loggerBeanLoader.debug("\tAdding patterns from family " + userPatternsFamilyName);
        	// User patterns from the configuration family come before the factory patterns
            List<String> userPatternsList = new LinkedList<String>();
            ISettingFamily family = ConfigurationCentralStatic.getFamilyWorker(userPatternsFamilyName);
            Collection<String> settingNames = family.getSettingNameList();
            for (String settingName: settingNames) {
            	String userPattern = ConfigurationPropertyHelper.getValueAsString(family, settingName);
        		if (userPattern != null) {
        			if (s_loggerBeanLoader.isDebugEnabled()) {
        				s_loggerBeanLoader.debug("\t\tAdding pattern " + userPattern);
        			}
        			userPatternsList.add(userPattern);
        		}
            }
            
            if (userPatternsList.size() != 0) {
                // Sized for both lists; toArray fills the first part and writes a null just after
                // it, which the arraycopy then overwrites with the factory patterns.
                String newXMLFilePatterns[] = new String[factoryPatterns.length + userPatternsList.size()];
                userPatternsList.toArray(newXMLFilePatterns);
                System.arraycopy(factoryPatterns, 0, newXMLFilePatterns, userPatternsList.size(), factoryPatterns.length);

                return newXMLFilePatterns;
            } else {
            	// With no user patterns the shared static array itself is returned, so a caller
            	// writing into it would change it for every later call.
            	return factoryPatterns;
            }
   		}
   		
   		/**
   		 * Finds the XML resources for the jar and file patterns, then registers their bean
   		 * definitions in a new context whose parent is m_parentContext; no beans are created until
   		 * loadContext refreshes it.
   		 */
   		protected GenericApplicationContext createSpringContext() {
   			if (s_loggerBeanLoader.isDebugEnabled()) {
   				String className = this.getClass().getSimpleName();
   				// Debug name is the class name up to ContextWrapper, for example BusContextWrapper
   				// gives Bus.
   				String contextName = className.substring(0, className.indexOf("ContextWrapper"));
   				
   				s_loggerBeanLoader.debug("Loading spring context " + contextName);
   			}

   			String jarConfigLocations[] = getJarConfigLocations();
            if (s_loggerBeanLoader.isDebugEnabled()) {
                s_loggerBeanLoader.debug("\tJar patterns to load");

                for (String pattern: jarConfigLocations) {
                    s_loggerBeanLoader.debug("\t\tJar pattern: " + pattern);
                }
            }

            String fileConfigLocations[] = getFileConfigLocations();
            if (s_loggerBeanLoader.isDebugEnabled()) {
                s_loggerBeanLoader.debug("\tFile patterns to load");

                for (String pattern: fileConfigLocations) {
                    s_loggerBeanLoader.debug("\t\tFile pattern: " + pattern);
                }
            }

            // Definitions are registered in the order of this array.
            Resource contextBeanXMLFiles[] = FileFinder.findPlatformResources(jarConfigLocations, fileConfigLocations);

            GenericApplicationContext newContext = new GenericApplicationContext(m_parentContext);
            XmlBeanDefinitionReader xmlReader = new XmlBeanDefinitionReader(newContext);
            
            // Chosen per context from the lazy-init setting, so default lazy initialisation can
            // differ between layers.
            xmlReader.setDocumentReaderClass(getBeanDefinitionDocumentReaderClass());
            
            if (s_loggerBeanLoader.isDebugEnabled()) {
            	s_loggerBeanLoader.debug("\tLoading the beans definition for context " + newContext);
            }

            for (Resource currentResource: contextBeanXMLFiles) {
            	if (s_loggerBeanLoader.isDebugEnabled()) {
	            	try {
		                // getURL can throw for some resources, so the filename is logged instead.
		                s_loggerBeanLoader.debug("\t\tLoading the beans from resource " + currentResource.getURL());
	            	} catch (IOException e) {
		                s_loggerBeanLoader.debug("\t\tLoading the beans from resource " + currentResource.getFilename());
	            	}
            	}
                xmlReader.loadBeanDefinitions(currentResource);
            }

            return newContext;
   		}

   		/**
   		 * Reads the lazy-init family using this context's id as the setting name, for example
   		 * "Bus".
   		 */
   		protected Class<? extends BeanDefinitionDocumentReader> getBeanDefinitionDocumentReaderClass() {
			// Determine whether bean definitions in this context should be defined as default lazy init or not.
			ISettingFamily family = ConfigurationCentralStatic.getFamilyWorker("com.ixrezo.e3.platform.foundation.core.beans.lazyinit");
			String lazyInitString = family.getValueRaw(this.getContextId());
			boolean lazyInit = false;
			// Only "true" in any letter case or exactly "1" turns lazy init on; a null or any
			// other value leaves it off.
			if("true".equalsIgnoreCase(lazyInitString) || "1".equals(lazyInitString)) {
				lazyInit = true;
			}
			
			if(lazyInit) {
				s_logger.info(getContextId() + " context is set to default-lazy-init.");
				return LazyInitByDefaultBeanDefinitionDocumentReader.class;
			} else {
				return DefaultBeanDefinitionDocumentReader.class;
			}
		}

   		public abstract String[] getJarConfigLocations();
   		public abstract String[] getFileConfigLocations();
   		
   		public abstract String getContextId();
   	}
   	
   	/**
   	 * First layer of the chain; besides loading, it captures the thread activity bean that later
   	 * layers and lookups rely on.
   	 */
   	private class ActivityContextWrapper extends PlatformBeanFactoryContextWrapper {
   		private ActivityContextWrapper() {
			super();
		}

		@Override
		public String[] getJarConfigLocations() {
			return getSpringXMLFilePatterns("com.ixrezo.e3.platform.foundation.core.beans.activityContextJarPatterns", ACTIVITY_CONTEXT_PATTERN_ARRAY);
		}

		@Override
		public String[] getFileConfigLocations() {
			return getSpringXMLFilePatterns("com.ixrezo.e3.platform.foundation.core.beans.activityContextFilePatterns", ACTIVITY_CONTEXT_PATTERN_ARRAY);
		}

		@Override
		public void load(GenericApplicationContext parentContext, StopWatch sw) {
			super.load(parentContext, sw);
			
			// This bean is defined within the activity context so this context has
			// to be loaded for this to work.
			if (getSpringContext().containsBean("com.ixrezo.e3.platform.foundation.activity.ActivityContext")) {
	            m_threadActivityContext = (IThreadActivityContext) getSpringContext().getBean("com.ixrezo.e3.platform.foundation.activity.ActivityContext");
			}
		}
		
		@Override
		public String getContextId() {
			return "Activity";
		}
   	}
   	private class BusContextWrapper extends PlatformBeanFactoryContextWrapper {
   		private BusContextWrapper() {
			super();
		}
		
		@Override
		public String[] getJarConfigLocations() {
			return getSpringXMLFilePatterns("com.ixrezo.e3.platform.foundation.core.beans.busContextJarPatterns", BUS_CONTEXT_PATTERN_ARRAY);
		}
		
		@Override
		public String[] getFileConfigLocations() {
			return getSpringXMLFilePatterns("com.ixrezo.e3.platform.foundation.core.beans.busContextFilePatterns", BUS_CONTEXT_PATTERN_ARRAY);
		}
		
		@Override
		public String getContextId() {
			return "Bus";
		}
   	}
   	private class ConfigContextWrapper extends PlatformBeanFactoryContextWrapper {
   		private ConfigContextWrapper() {
			super();
		}
		
		@Override
		public String[] getJarConfigLocations() {
			return getSpringXMLFilePatterns("com.ixrezo.e3.platform.foundation.core.beans.configContextJarPatterns", CONFIG_CONTEXT_PATTERN_ARRAY);
		}
		
		@Override
		public String[] getFileConfigLocations() {
			return getSpringXMLFilePatterns("com.ixrezo.e3.platform.foundation.core.beans.configContextFilePatterns", CONFIG_CONTEXT_PATTERN_ARRAY);
		}
		
		@Override
		public String getContextId() {
			return "Config";
		}
   	}
   	private class LoggingContextWrapper extends PlatformBeanFactoryContextWrapper {
   		private LoggingContextWrapper() {
			super();
		}
		
		@Override
		public String[] getJarConfigLocations() {
			return getSpringXMLFilePatterns("com.ixrezo.e3.platform.foundation.core.beans.loggingContextJarPatterns", LOGGING_CONTEXT_PATTERN_ARRAY);
		}
		
		@Override
		public String[] getFileConfigLocations() {
			return getSpringXMLFilePatterns("com.ixrezo.e3.platform.foundation.core.beans.loggingContextFilePatterns", LOGGING_CONTEXT_PATTERN_ARRAY);
		}
		
		@Override
		public String getContextId() {
			return "Logging";
		}
   	}
   	private class ProviderContextWrapper extends PlatformBeanFactoryContextWrapper {
   		private ProviderContextWrapper() {
			super();
		}
		
		@Override
		public String[] getJarConfigLocations() {
			return getSpringXMLFilePatterns("com.ixrezo.e3.platform.foundation.core.beans.providerContextJarPatterns", PROVIDER_CONTEXT_PATTERN_ARRAY);
		}
		
		@Override
		public String[] getFileConfigLocations() {
			return getSpringXMLFilePatterns("com.ixrezo.e3.platform.foundation.core.beans.providerContextFilePatterns", PROVIDER_CONTEXT_PATTERN_ARRAY);
		}
		
		@Override
		public String getContextId() {
			return "Provider";
		}
   	}
   	private class SystemContextWrapper extends PlatformBeanFactoryContextWrapper {
   		private SystemContextWrapper() {
			super();
		}
		
		@Override
		public String[] getJarConfigLocations() {
			return getSpringXMLFilePatterns("com.ixrezo.e3.platform.foundation.core.beans.systemContextJarPatterns", SYSTEM_CONTEXT_PATTERN_ARRAY);
		}
		
		@Override
		public String[] getFileConfigLocations() {
			return getSpringXMLFilePatterns("com.ixrezo.e3.platform.foundation.core.beans.systemContextFilePatterns", SYSTEM_CONTEXT_PATTERN_ARRAY);
		}
		
		@Override
		public String getContextId() {
			return "System";
		}
   	}
   	/**
   	 * Last layer of the chain; besides the normal load it can build replacement contexts on the
   	 * same parent and close old ones.
   	 */
   	private class RefreshableContextWrapper extends PlatformBeanFactoryContextWrapper {
   		private RefreshableContextWrapper() {
			super();
		}
		
		@Override
		public String[] getJarConfigLocations() {
			return getSpringXMLFilePatterns("com.ixrezo.e3.platform.foundation.core.beans.refreshableContextJarPatterns", REFRESHABLE_CONTEXT_PATTERN_ARRAY);
		}
		
		@Override
		public String[] getFileConfigLocations() {
			return getSpringXMLFilePatterns("com.ixrezo.e3.platform.foundation.core.beans.refreshableContextFilePatterns", REFRESHABLE_CONTEXT_PATTERN_ARRAY);
		}
		
		@Override
		public String getContextId() {
			return "Refreshable";
		}

		/**
		 * Only swaps the wrapper's reference; the caller closes the previous context and moves the
		 * shared leaf.
		 */
		public void setNewContext(Object context) {
			m_context = (GenericApplicationContext) context;
		}
		
		/**
		 * createSpringContext uses m_parentContext, so the replacement gets the same parent as the
		 * loaded Refreshable context; any failure closes the partial context and is wrapped in
		 * BeanFactoryRefreshException, leaving the installed context untouched.
		 */
		public Object createNew() throws BeanFactoryRefreshException {
			GenericApplicationContext newRefreshableContext = null;
			try {
				newRefreshableContext = createSpringContext();
				// Load the spring context and trigger the fully loaded event.
				loadContext(newRefreshableContext, true);
				return newRefreshableContext;
			} catch (Exception ex) {
				s_logger.error("Exception caught refreshing the BeanFactory refreshable context.", ex);
				
				if (newRefreshableContext != null) {
					// This happens when there is a problem with loading the new context.
					try {
						newRefreshableContext.close();
					} catch (Exception ex2) {
		                s_logger.error("Exception caught when closing a refreshable context that failed to load. This problem may be as a result of the load failure.", ex2);
					}
				}
				
				throw new BeanFactoryRefreshException(ex);
			}
		}
		
    	/**
    	 * Closes whatever context it is given; the wrapper's own fields are not touched.
    	 */
    	public void destroyOld(Object context) {
			GenericApplicationContext oldContext = (GenericApplicationContext) context;
			oldContext.close();
    	}
   	}
   	
   	/**
   	 * Keeps the ordered list of wrappers and loads them so that each context's parent is the
   	 * context of the wrapper before it in the list.
   	 */
   	private class ContextManager {
   		private List<PlatformBeanFactoryContextWrapper> m_springContexts = new ArrayList<PlatformBeanFactoryContextWrapper>();
   		
   		/**
   		 * Set by getNumContexts; afterwards every add method throws, so the count a caller has
   		 * read stays valid.
   		 */
   		private boolean m_isLocked = false;
   		
   		private ContextManager(RefreshableContextWrapper refreshableContextWrapper) {
   			addContext(new ActivityContextWrapper());
   			addContext(new BusContextWrapper());
   			addContext(new ConfigContextWrapper());
   			addContext(new LoggingContextWrapper());
   			addContext(new ProviderContextWrapper());
   			addContext(new SystemContextWrapper());
   			
   			addContext(refreshableContextWrapper);
   		}
   		
   		public int getNumContexts() {
   			m_isLocked = true;
   			
   			return m_springContexts.size();
   		}
   		
   		/**
   		 * Linear search by id; returns null for an unknown id.
   		 */
   		public PlatformBeanFactoryContextWrapper getContextWrapper(String contextId) {
   			PlatformBeanFactoryContextWrapper wrapper;

   			for (Iterator<PlatformBeanFactoryContextWrapper> iter = m_springContexts.iterator(); iter.hasNext(); ) {
   				wrapper = iter.next();
   				if (wrapper.getContextId().equals(contextId)) {
   					return wrapper;
   				}
   			}
   			
   			return null;
   		}

   		public PlatformBeanFactoryContextWrapper getFirstContextWrapper() {
   			PlatformBeanFactoryContextWrapper wrapper = m_springContexts.get(0);
   			
   			return wrapper;
   		}
   		
   		/**
   		 * Returns the wrapper just before contextId, or null when contextId is first or absent.
   		 */
   		public PlatformBeanFactoryContextWrapper getPrevContextWrapper(String contextId) {
   			PlatformBeanFactoryContextWrapper wrapper;
   			PlatformBeanFactoryContextWrapper prevWrapper = null;

   			for (Iterator<PlatformBeanFactoryContextWrapper> iter = m_springContexts.iterator(); iter.hasNext(); ) {
   				wrapper = iter.next();
   				if (wrapper.getContextId().equals(contextId)) {
   					return prevWrapper;
   				}
   				
   				prevWrapper = wrapper;
   			}
   			
   			return null;
   		}
   		
   		/**
   		 * Returns the wrapper right after contextId, or null when it is last or absent.
   		 */
   		public PlatformBeanFactoryContextWrapper getNextContextWrapper(String contextId) {
   			PlatformBeanFactoryContextWrapper wrapper;
   			boolean returnNext = false;

   			for (Iterator<PlatformBeanFactoryContextWrapper> iter = m_springContexts.iterator(); iter.hasNext(); ) {
   				// Set on the previous pass, so this returns the element immediately after the
   				// match.
   				if (returnNext) return iter.next();
   				
   				wrapper = iter.next();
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
   			} else {
   				return null;
   			}
   		}
   		
   		private void addContext(PlatformBeanFactoryContextWrapper newContext) {
   			if (m_isLocked) {
   				throw new UnsupportedOperationException("You cannot add more contexts after the ContextManager is locked");
   			}
   			
   			m_springContexts.add(newContext);
   		}
   		
   		/**
   		 * Inserts right after afterContextId; rejects Refreshable as the anchor and, when
   		 * inserting in the middle, a following wrapper that has already loaded, since the new
   		 * context could no longer become that wrapper's parent.
   		 */
   		private void addContextAfter(PlatformBeanFactoryContextWrapper newContext, String afterContextId) {
   			if (m_isLocked) {
   				throw new UnsupportedOperationException("You cannot add more contexts after the ContextManager is locked");
   			}
   			if (afterContextId.equals("Refreshable")) {
   				throw new IllegalArgumentException("You cannot add a context after the Refreshable context");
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
   					throw new IllegalArgumentException("You cannot add a new context after '" + afterContextId + "' but before '" + addBeforeWrapper.getContextId() + "' at this time because both contexts are already loaded.");
   				}
   				m_springContexts.add(index, newContext);
   			}
   		}
   		
   		/**
   		 * Inserts in front of beforeContextId unless that wrapper has already loaded, since its
   		 * parent is then fixed.
   		 */
   		private void addContextBefore(PlatformBeanFactoryContextWrapper newContext, String beforeContextId) {
   			if (m_isLocked) {
   				throw new UnsupportedOperationException("You cannot add more contexts after the ContextManager is locked");
   			}
   			if (beforeContextId.equals("Refreshable")) {
   				m_springContexts.add(newContext);
   				return;
   			}
   			
   			PlatformBeanFactoryContextWrapper wrapper = getContextWrapper(beforeContextId);
   			
   			if (wrapper == null) {
   				throw new IllegalArgumentException("Cannot find the context '" + beforeContextId + "'");	
   			}
 
   			if (wrapper.isLoaded()) {
   				throw new IllegalArgumentException("You cannot add a new context before '" + beforeContextId + "' at this time because it is already loaded.");
   			}

   			int index = m_springContexts.indexOf(wrapper);
   			m_springContexts.add(index, newContext);
   		}

   		/**
   		 * Walks from the head of the list, loading each unloaded wrapper with the previous
   		 * wrapper's context as parent, and stops after contextId. For example,
   		 * loadContext("Config") on a fresh manager loads Activity, Bus and Config; a later
   		 * loadContext("Logging") skips those three and loads only Logging.
   		 */
   		public void loadContext(String contextId) throws BeansException {
   			// Checked first so an unknown id fails before anything loads rather than loading the
   			// whole chain.
   			if (getContextWrapper(contextId) == null) {
   				throw new IllegalArgumentException("Cannot find the context '" + contextId + "'");	
   			}

   			PlatformBeanFactoryContextWrapper wrapper;
   			GenericApplicationContext prevSpringContext = null;
   			
   			for (Iterator<PlatformBeanFactoryContextWrapper> iter = m_springContexts.iterator(); iter.hasNext(); ) {
   				wrapper = iter.next();
   				if (!wrapper.isLoaded()) {
	   				StopWatch sw = new StopWatch(contextId);
	   				try {
		   				s_logger.info(contextId + " context loading started.");
	   					wrapper.load(prevSpringContext, sw);
	   				} finally {
		   				s_logger.info(sw.toString());
	   				}
   				}
   				
   				if (wrapper.getContextId().equals(contextId)) {
   					// We've loaded our context
   					return;
   				}
   				// Whether already loaded or loaded just now, this wrapper's context becomes the
   				// parent of the next one.
   				prevSpringContext = wrapper.getSpringContext();
   			}
   		}
   		
   		/**
   		 * Same walk as loadContext without a stopping point, so every remaining wrapper loads; a
   		 * failure throws and leaves the later wrappers unloaded.
   		 */
   		public void loadAllContexts() throws BeansException {
   			PlatformBeanFactoryContextWrapper wrapper;
   			GenericApplicationContext prevSpringContext = null;
   			
   			for (Iterator<PlatformBeanFactoryContextWrapper> iter = m_springContexts.iterator(); iter.hasNext(); ) {
   				wrapper = iter.next();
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
   		 * Each child context is closed before its parent; a failure is logged and the remaining
   		 * contexts are still closed.
   		 */
   		public void close() {
   			PlatformBeanFactoryContextWrapper wrappers[] = new PlatformBeanFactoryContextWrapper[m_springContexts.size()];
   			m_springContexts.toArray(wrappers);
   			
   			// Close the contexts importantly in reverse order!
   			for (int i = wrappers.length - 1; i >= 0; i--) {
   	   			if (wrappers[i].isLoaded()) {
   	   				try {
   	   					wrappers[i].close();
   	   				} catch (Exception ex) {
   	   					s_logger.error("Close threw an exception while closing the '" + wrappers[i].getContextId() + "' context.", ex);
   	   				}
   	   			}
   			}
   		}
   		
   		/**
   		 * LinkedHashMap keeps chain order; wrappers that have not loaded map to null.
   		 */
   		public Map<String, GenericApplicationContext> getSpringContextMap() {
   			Map<String, GenericApplicationContext>	contextMap = new LinkedHashMap<String, GenericApplicationContext> ();
   			
   			for (PlatformBeanFactoryContextWrapper wrapper: m_springContexts) {
   				contextMap.put(wrapper.getContextId(), wrapper.getSpringContext());
   			}
   			
   			return contextMap;
   		}
   	}
}
