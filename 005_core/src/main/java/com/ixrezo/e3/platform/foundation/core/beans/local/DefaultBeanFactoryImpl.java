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
import com.ixrezo.e3.platform.foundation.core.beans.internal.IExtendedOpenableBeanFactory;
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
import org.springframework.beans.factory.xml.XmlBeanDefinitionReader;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.context.support.GenericApplicationContext;
import org.springframework.core.io.Resource;
import org.springframework.util.StopWatch;

/**
 * Platform implementation of the bean factory, backed by a chain of
 * Spring contexts.
 */
public class DefaultBeanFactoryImpl
	implements IExtendedOpenableBeanFactory {
	//
	// Protected members
	//
	protected static final String LOGGING_CONTEXT_ID = "Logging";
	protected static final String PROVIDER_CONTEXT_ID = "Provider";
	protected static final String BUS_CONTEXT_ID = "Bus";
	protected static final String CONFIG_CONTEXT_ID = "Config";

	//
	// Private members
	//
	private static final int EVENT_ID_BEANFACTORYFULLYLOADED_FAILED = 100;
	private static Logger s_logger = Logger.getLogger(DefaultBeanFactoryImpl.class);
	private static Logger s_loggerBeanLoader = Logger.getLogger("com.ixrezo.e3.platform.foundation.core.beans.BeanLoader");
	/**
	 * Pairs the context being refreshed with the ID of the thread refreshing it, so both are read
	 * together in one get(). A stamp of 0 with a null reference means no refresh is in progress.
	 */
	private final AtomicLongStampedReference<GenericApplicationContext> m_refreshThreadContext = new AtomicLongStampedReference<GenericApplicationContext>();
	private final RefreshableContextWrapper m_refreshableContextWrapper;
	private final ContextManager m_contextManager;
	/**
	 * Holds the last loaded context, or the newest Refreshable context after a refresh.
	 */
	private AtomicReference<GenericApplicationContext> m_leafContext = new AtomicReference<GenericApplicationContext>();
	/**
	 * Null until the Activity context has loaded and defines the activity bean.
	 */
	private IThreadActivityContext m_threadActivityContext = null;

	//
	// Public members
	//

	public DefaultBeanFactoryImpl() {
		m_refreshableContextWrapper = new RefreshableContextWrapper();
		m_contextManager = new ContextManager(m_refreshableContextWrapper);
	}
	
	/**
	 * {@inheritDoc}
	 */
	public ConfigurableApplicationContext getFoundationRefreshableSpringContext() {
		return m_refreshableContextWrapper.getSpringContext();
	} 

	/**
	 * {@inheritDoc}
	 */
	public void loadContext(String contextId) throws BeansException {
		m_contextManager.loadContext(contextId);
	}

	/**
	 * {@inheritDoc}
	 */
	public Object loadFirstContext() throws BeansException {
		// The context ID is returned as the token to pass to loadNextContext().
		PlatformBeanFactoryContextWrapper wrapper = m_contextManager.getFirstContextWrapper();
		m_contextManager.loadContext(wrapper.getContextId());
		return wrapper.getContextId();
	}

	/**
	 * {@inheritDoc}
	 */
	public Object loadNextContext(Object loadContextToken) throws BeansException {
		// The token must be a context ID as returned by loadFirstContext() or a previous
		// loadNextContext().
		PlatformBeanFactoryContextWrapper wrapper = m_contextManager.getNextContextWrapper((String)loadContextToken);
		if (wrapper == null) {
			return null;
		}
		m_contextManager.loadContext(wrapper.getContextId());
		return wrapper.getContextId();
	}


	/**
	 * {@inheritDoc}
	 */
	public Object getExistingRefreshableContext() {
		PlatformBeanFactoryContextWrapper wrapper = m_contextManager.getContextWrapper("Refreshable");
		return ((RefreshableContextWrapper)wrapper).getSpringContext();
	}

	/**
	 * {@inheritDoc}
	 */
	public Object createNewRefreshableContext() throws BeanFactoryRefreshException {
		PlatformBeanFactoryContextWrapper wrapper = m_contextManager.getContextWrapper("Refreshable");
		return ((RefreshableContextWrapper)wrapper).createNew();
	}

	/**
	 * {@inheritDoc}
	 */
	public void destroyRefreshableContext(Object context) {
		PlatformBeanFactoryContextWrapper wrapper = m_contextManager.getContextWrapper("Refreshable");
		((RefreshableContextWrapper)wrapper).destroyOld(context);
	}

	/**
	 * {@inheritDoc}
	 */
	public void setNewRefreshableContext(Object context) {
		PlatformBeanFactoryContextWrapper wrapper = m_contextManager.getContextWrapper("Refreshable");
		((RefreshableContextWrapper)wrapper).setNewContext(context);
		// Keeps the shared leaf equal to the wrapper's context. refresh() returns false whenever
		// the two differ.
		m_leafContext.set((GenericApplicationContext)context);
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean isContextLoaded(String contextId) {
		return m_contextManager.getContextWrapper(contextId).isLoaded();
	}

	/**
	 * Returns the leaf context for the calling thread: the context being
	 * refreshed for the refreshing thread, the activity's context for a
	 * thread with an activity, otherwise the current leaf context.
	 */
	private GenericApplicationContext leafContext() {
		long[] refreshThreadId = new long[1];
		GenericApplicationContext refreshThreadLeafContext = m_refreshThreadContext.get(refreshThreadId);
		// The refreshing thread always sees the context it is building, even before that context
		// becomes the shared leaf. Beans created during the refresh can then resolve their own
		// siblings.
		if (Thread.currentThread().getId() == refreshThreadId[0]) {
			if (s_logger.isDebugEnabled()) { s_logger.debug("Returning leafContext from refreshing thread: " + refreshThreadLeafContext); }
			return refreshThreadLeafContext;
		}

		// find the current activity
		IActivityContext currentActivityContext = null;
		IActivityContextControl currentActivityContextControl = null;
		if (m_threadActivityContext != null) {
			currentActivityContext = m_threadActivityContext.getThreadContext();
			currentActivityContextControl = (IActivityContextControl)currentActivityContext;
		}

		// A non-batch background operation ignores its activity's leaf and falls through to the
		// shared leaf.
		if (currentActivityContext != null && !currentActivityContextControl.isNonBatchBackgroundOperation()) {
			GenericApplicationContext context =
				(GenericApplicationContext)currentActivityContext
					.getObject("platform.beanFactory.currentLeafContext");
			if (s_logger.isDebugEnabled()) { s_logger.debug("Returning leaf context from activity: " + context); }
			return context;
		}
		else {
			if (s_logger.isDebugEnabled()) { s_logger.debug("Returning current leaf context: " + m_leafContext); }
			return m_leafContext.get();
		}
	}

	/**
	 * {@inheritDoc}
	 */
	public Object getBean(String beanName) throws BeansException {
		ApplicationContext context = leafContext();
		context = getSafeContext(context, beanName);

		return context.getBean(beanName);
	}

	/**
	 * {@inheritDoc}
	 */
	public Object getBean(String beanName, Class type) throws BeansException {
		ApplicationContext context = leafContext();
		context = getSafeContext(context, beanName);

		return context.getBean(beanName, type);
	}

	/**
	 * {@inheritDoc}
	 */
	public BeanDefinition getBeanDefinition(String beanName) {
		ApplicationContext context = leafContext();
		context = getSafeContext(context, beanName);

		// The lookup uses only the selected context's own definitions, not its ancestors'.
		if (context instanceof GenericApplicationContext) {
			return ((GenericApplicationContext)context).getBeanDefinition(beanName);
		}
		else {
			return null;
		}
	}

	/**
	 * Return a context that is "safe" to fetch the bean from. A thread other
	 * than the refreshing thread may not fetch a bean defined in the context
	 * being refreshed.
	 * @param context
	 * @param beanName
	 * @return
	 */
	private ApplicationContext getSafeContext(
			ApplicationContext context,
			String beanName) {
		long[] refreshThreadId = new long[1];
		GenericApplicationContext refreshThreadLeafContext =
			m_refreshThreadContext.get(refreshThreadId);
		// Only the context under refresh is guarded. Every other context, including a null leaf
		// while no refresh runs, is returned unchanged.
		if (context == refreshThreadLeafContext) {
			//
			// We are getting a bean from the context currently being refreshed.
			//
			if (Thread.currentThread().getId() != refreshThreadId[0]) {
				//
				// We are not the refreshing thread so we cannot access any beans
				// defined in the refreshing context.
				//
				String[] beanNameList = context.getBeanDefinitionNames();
				for (String name : beanNameList) {
					if (name.equals(beanName)) {
						s_logger.error("getBean(" + beanName + ") called while refreshing the context" +
							" for a bean within the spring context being refreshed from a different thread." +
							" You can only access beans from a fully loaded context from a non-refreshing thread.");

						throw new BeanNotAvailableToNonRefreshingThreadException(
							"getBean(" + beanName + ") can only be called from the refreshing thread while refreshing");
					}
				}

				// If we're here, then we want to fetch a bean that is not in the refreshing
				// context but may be in one of its ancestors.  Select the ancestor context and
				// return it

				context = context.getParent();
			}
		}
		return context;
	}

	/**
	 * {@inheritDoc}
	 */
	public Map getBeansOfType(Class type) throws BeansException {
		// Unlike getBean(), lookups that include ancestors skip the refreshing-thread check in
		// getSafeContext().
		return BeanFactoryUtils.beansOfTypeIncludingAncestors(leafContext(), type);
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean containsBean(String beanName) {
		return leafContext().containsBean(beanName);
	}

	/**
	 * {@inheritDoc}
	 */
	public void open() throws Exception {
		s_loggerBeanLoader.debug(
			"DefaultBeanFactoryImpl.open()");
		GenericApplicationContext saveContext = null;
		IActivityContext currentActivityContext = null;

		//
		// Load all spring contexts which have not yet been loaded
		//
		m_contextManager.loadAllContexts();

		//
		// Treat this thread as the refreshing thread for the refreshable
		// context while the resource sets are created and the events fire
		//
		m_refreshThreadContext.set(
			m_contextManager.getContextWrapper(
				"Refreshable").getSpringContext(),
			Thread.currentThread().getId());

		//
		// create any resource sets that are required by anyone
		//
		if (m_threadActivityContext != null) {
			currentActivityContext = m_threadActivityContext.getThreadContext();
		}
		if (currentActivityContext != null) {
			saveContext = (GenericApplicationContext)currentActivityContext
				.getObject("platform.beanFactory.currentLeafContext");
		}
		try {
			if (currentActivityContext != null) {
				currentActivityContext.setObject(
					"platform.beanFactory.currentLeafContext",
					m_refreshThreadContext.getReference(), true);
			}
			// A new resource set is created only when the activity system is present.
			if (ActivityCoreInternal.activityIsPresent()) {
				IActivityResourceSetController controller = BeanFactory.getBean(
					"com.ixrezo.e3.platform.foundation.activity.beans.RefreshableContextResourceSetController",
					IActivityResourceSetController.class);
				controller.createNewResourceSet();
			}
			// With a null context, this uses getBeansOfType(), which resolves from this thread's
			// leaf, the Refreshable context, including ancestors. Beans in every loaded context
			// are notified.
			triggerBeanFactoryFullyLoaded();
		}
		finally {
			// Cleared and the saved activity leaf restored even if an event or resource set
			// creation throws.
			m_refreshThreadContext.set(null, 0);
			if (currentActivityContext != null) {
				currentActivityContext.setObject(
					"platform.beanFactory.currentLeafContext",
					saveContext, true);
			}
		}
		s_loggerBeanLoader.debug(
			"DefaultBeanFactoryImpl.open() returns");
	}

	public void close() {
		m_contextManager.close();
	}

	/**
	 * @return the bean definition names of each context, by context ID
	 */
	public Map<String, String[]> getBeanDefinitionNamesByContext() {
		Map<String, String[]> returnMap = new LinkedHashMap<String, String[]>();
		Map<String, GenericApplicationContext> contextMap = 
			m_contextManager.getSpringContextMap();
		
		for (Map.Entry<String, GenericApplicationContext> entry : contextMap.entrySet()) {
			returnMap.put(entry.getKey(), entry.getValue() == null ? null : entry.getValue().getBeanDefinitionNames());
		}
		
		return returnMap;
	}

	/**
	 * @see org.springframework.beans.factory.ListableBeanFactory#getBeanDefinitionNames()
	 */
	public String[] getBeanDefinitionNames() {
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
		return BeanFactoryUtils.beanNamesForTypeIncludingAncestors(leafContext(), type, includePrototypes, includeFactoryBeans);
	}

	/**
	 * @see org.springframework.beans.factory.BeanFactory#getAliases(java.lang.String)
	 */
	public String[] getAliases(String name) {
		return leafContext().getAliases(name);
	}

	/**
	 * Returns the aliases of the given name in each context, by context ID
	 */
	public Map<String, String[]> getAliasesByContext(String name) {
		Map<String, String[]> returnMap = new LinkedHashMap<String, String[]>();
		Map<String, GenericApplicationContext> contextMap = 
			m_contextManager.getSpringContextMap();
		
		for (Map.Entry<String, GenericApplicationContext> entry : contextMap.entrySet()) {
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
	 * {@inheritDoc}
	 */
	public synchronized boolean refresh() 
		throws BeanFactoryRefreshException {
		return refresh(null);
	}

	/**
	 * {@inheritDoc}
	 */
	public synchronized boolean refresh(
			List<IActivityResourceSetType> resourceSetTypes)
		throws BeanFactoryRefreshException {
		boolean successful = false;
		GenericApplicationContext refreshableContext =
			m_contextManager.getContext(
				"Refreshable");

		//
		// If we cannot refresh, return false (failure) immediately
		//
		if (m_leafContext.get() == null ||
			m_leafContext.get() != refreshableContext) {

			return successful;
		}

		//
		// create a new set for any activities
		//
		if (ActivityCoreInternal.activityIsPresent()) {
			//
			// we need a resource set controller
			//
			IActivityResourceSetController controller = BeanFactory.getBean(
				"com.ixrezo.e3.platform.foundation.activity.beans.RefreshableContextResourceSetController",
				IActivityResourceSetController.class);

			//
			// now create a set
			//
			try {
				// The type-aware call is used only when types were given and the controller
				// supports them. Otherwise all resource sets are created the plain way.
				if (resourceSetTypes != null &&
					controller instanceof IActivityResourceSetTypeAwareController) {

					((IActivityResourceSetTypeAwareController)controller)
						.createNewResourceSet(resourceSetTypes);
				}
				else {
					controller.createNewResourceSet();
				}
			}
			catch (BeanFactoryRefreshException ex) {
				// Rethrown as is, so the generic catch below does not wrap it a second time.
				BeanFactoryRefreshException refreshEx = (BeanFactoryRefreshException)ex;
                throw refreshEx;
			}
			catch (Exception ex) {
				throw new BeanFactoryRefreshException(ex);
			}

		}
		else {
			//
			// no activities - keep the old, create a new, close the old
			//
			RefreshableContextWrapper wrapper = (RefreshableContextWrapper)m_contextManager.getContextWrapper("Refreshable");
			GenericApplicationContext oldContext = wrapper.getSpringContext();
			// Order: the new context is built and installed as the leaf before the old one is
			// closed. The shared leaf never points at a context that has already been closed.
			Object context = createNewRefreshableContext();
			setNewRefreshableContext(context);
			destroyRefreshableContext((GenericApplicationContext)oldContext);
		}

		//
		// we get here, refresh was successful
		//
		successful = true;
		return successful;
	}

	/**
	 * Explicitly publish configuration events for the beans implementing
	 * IConfigurationEventPublisher in the given context. Exceptions thrown
	 * by a publisher are logged and do not stop the others.
	 * 
	 * @param context spring context whose configuration event publishers
	 * are triggered.
	 */
	private void triggerConfigurationEventPublishers(GenericApplicationContext context) {
		// A publisher that throws is logged and the rest still run.
		Map configBeans = context.getBeansOfType(IConfigurationEventPublisher.class);
		Iterator iterator = configBeans.values().iterator();
		while (iterator.hasNext()) {
			IConfigurationEventPublisher publisher = (IConfigurationEventPublisher)iterator.next();
			try {
				publisher.publishConfigurationEvents();
			}
			catch (Exception ex) {
				String publisherToString = "toString() threw an exception";
				// toString() is guarded so that a faulty publisher cannot replace the original
				// exception in the log.
				try {
					publisherToString = publisher.toString();
				}
				catch (Exception ignore) {
					// keep the placeholder text
				}

				s_logger.error("Exception calling " +
					"publishConfigurationEvents on " +
					"publisher: " + publisherToString, ex);
			}
		}
	}

	/**
	 * Trigger 
	 * {@link com.ixrezo.e3.platform.foundation.core.beans.IBeanFactoryMyContextLoaded#beanFactoryMyContextLoaded}
	 * for all beans implementing that interface in the context sent
	 * as a parameter.
	 * 
	 * @param context spring context whose beans are triggered.
	 * @throws Exception if
	 * {@link com.ixrezo.e3.platform.foundation.core.beans.IBeanFactoryMyContextLoaded}
	 * code throws an exception.  The bean that threw the error is logged
	 * before the exception is rethrown.
	 */
	private void triggerBeanFactoryMyContextLoaded(GenericApplicationContext context) throws Exception {
		Map configBeans = context.getBeansOfType(IBeanFactoryMyContextLoaded.class);
		Iterator iterator = configBeans.entrySet().iterator();
		while (iterator.hasNext()) {
			Map.Entry entry = (Map.Entry)iterator.next();
			try {
				((IBeanFactoryMyContextLoaded)entry.getValue()).beanFactoryMyContextLoaded();
			}
			catch (Exception ex) {
				s_logger.error("Exception calling " +
					"beanFactoryMyContextLoaded on " +
					"bean " + entry.getKey(), ex);

				// The first failing bean stops the remaining ones. In load() this ends up as a
				// BeanFactoryLoadFailedException and leaves the wrapper unloaded.
				throw ex;
			}
		}
	}

	/**
	 * Trigger 
	 * {@link com.ixrezo.e3.platform.foundation.core.beans.IBeanFactoryFullyLoaded#beanFactoryFullyLoaded}
	 * for all beans implementing that interface in the context sent
	 * as a parameter. Exceptions are logged and do not stop the others.
	 * 
	 * @param context spring context whose beans are triggered, or null
	 * to trigger the beans visible through this bean factory.
	 */
	private void triggerBeanFactoryFullyLoaded(GenericApplicationContext context) {
		Map configBeans;
		if (context == null) {
			configBeans = getBeansOfType(IBeanFactoryFullyLoaded.class);
		}
		else {
			configBeans = context.getBeansOfType(IBeanFactoryFullyLoaded.class);
		}
		Iterator iterator = configBeans.entrySet().iterator();
		while (iterator.hasNext()) {
			Map.Entry entry = (Map.Entry)iterator.next();
			try {
				((IBeanFactoryFullyLoaded)entry.getValue()).beanFactoryFullyLoaded();
			}
			catch (Exception ex) {
				// Failures are logged under a fixed event ID and do not stop the other beans.
				EventLogEntry.logEvent(s_logger, Level.ERROR,
                                       EVENT_ID_BEANFACTORYFULLYLOADED_FAILED,
                                       "Exception calling " +
                                       "beanFactoryFullyLoaded on " +
                                       "bean " + entry.getKey(), ex);
			}
		}
	}

	/**
	 * {@inheritDoc}
	 */
	public void triggerBeanFactoryFullyLoaded() {
		triggerBeanFactoryFullyLoaded(null);
	}
	
	private class LeafContextTracker {
		volatile AtomicInteger m_useCount = new AtomicInteger(1);
		GenericApplicationContext m_context = null;

		public LeafContextTracker(GenericApplicationContext context) {
			m_context = context;
		}
	}
	
	private abstract class PlatformBeanFactoryContextWrapper {
		protected GenericApplicationContext m_context = null;
		private GenericApplicationContext m_parentContext = null;
		private boolean m_isLoaded = false;
		
		public PlatformBeanFactoryContextWrapper() {
		}

		/**
		 * Return the Spring context this wrapper wraps around
		 * @return the Spring context.  Null if load() has not yet been 
		 * called and after close() has been called and before 
		 * it has been load()ed subsequently.
		 */
		public GenericApplicationContext getSpringContext() {
			return m_context;
		}
		
		/**
		 * 
		 * @return true if the Spring context has been loaded
		 */
		public boolean isLoaded() {
			return m_isLoaded;
		}
		
		/**
		 * Refreshes a context whose bean definitions have been loaded, creating
		 * its beans, and triggers the load events for it
		 * @param newContext
		 * @param triggerFullyLoaded 
		 * @throws Exception
		 */
		protected void loadContext(GenericApplicationContext newContext, boolean triggerFullyLoaded) throws Exception {
			GenericApplicationContext saveContext = null;
			IActivityContext currentActivityContext = null;
			
			// Marks this thread as the refreshing thread for newContext before refresh(). getBean
			// calls made while the beans are created then resolve against newContext, and other
			// threads are refused beans defined in it until the finally block clears the mark.
			m_refreshThreadContext.set(newContext, Thread.currentThread().getId());
			
			//
			// Now actually refresh it -- this will create the beans
			//
			if (m_threadActivityContext != null) {
				currentActivityContext = m_threadActivityContext.getThreadContext();
			}
			if (currentActivityContext != null) {
				saveContext = (GenericApplicationContext)currentActivityContext
					.getObject("platform.beanFactory.currentLeafContext");
			}
			try {
				if (currentActivityContext != null) {
					// The activity's leaf is pointed at newContext for the same reason. The
					// previous value is put back in the finally block, even when loading fails.
					currentActivityContext.setObject("platform.beanFactory.currentLeafContext",
										newContext, true);
				}

				// Order matters: beans are created, then configuration events are published, then
				// IBeanFactoryMyContextLoaded fires, then, only when asked,
				// IBeanFactoryFullyLoaded fires.
				newContext.refresh();
				
				triggerConfigurationEventPublishers(newContext);
				
				if (s_loggerBeanLoader.isDebugEnabled()) {
					s_loggerBeanLoader.debug("\tbeans loaded in this context");
					for (String beanName : newContext.getBeanDefinitionNames()) {
						BeanDefinition def = newContext.getBeanDefinition(beanName);
						s_loggerBeanLoader.debug(
								"\t\tLoaded bean " + beanName + ": class=" + 
								def.getBeanClassName() + "(scope=" +
								def.getScope() + ") from " +
								def.getResourceDescription());
					}
					
					s_loggerBeanLoader.debug("Done loading the spring context ");
				}
				
				triggerBeanFactoryMyContextLoaded(newContext);
				
				if (triggerFullyLoaded) {
					s_loggerBeanLoader.debug("Done loading ALL spring context");
					triggerBeanFactoryFullyLoaded(newContext);
				}
			}
			finally {
				// Stamp 0 with a null reference ends the refreshing-thread state. Until this runs,
				// other threads cannot get beans defined in newContext.
				m_refreshThreadContext.set(null, 0);
				if (currentActivityContext != null) {
					currentActivityContext.setObject(
						"platform.beanFactory.currentLeafContext", 
						saveContext, true);
				}
			}
		}
		
		/**
		 * Creates the bean definitions and then loads the beans
		 * @param parentContext
		 * @param sw
		 */
		public void load(GenericApplicationContext parentContext, StopWatch sw) {
			
			//
			// Any failure is rethrown as a BeanFactoryLoadFailedException
			// and leaves this wrapper unloaded.
			//
			if (isLoaded()) {
				throw new UnsupportedOperationException(
					"You cannot load the same context twice");
			}
			// Must be set before createSpringContext(), which uses it as the new context's parent.
			m_parentContext = parentContext;
			
			try {
				// Create the new context
				try {
					sw.start("createContext");
					m_context = createSpringContext();
				}
				finally {
					sw.stop();
				}
				s_loggerBeanLoader.debug("\tCreating the beans for this context");
				try {
					sw.start("loadContext");
					loadContext(m_context, false); 
				}
				finally {
					sw.stop();
				}
			}
			catch (Exception th) {
				// On failure the context is closed and the wrapper is left unloaded with no
				// context, so a later load() may try again.
				if (m_context != null) {
					try {
						m_context.close();
					}
					catch (Exception ex2) {
						s_logger.error("Exception caught when closing a context that failed to load.", ex2);
					}
				}
				m_context = null;
				m_parentContext = null;
				
				throw new BeanFactoryLoadFailedException(th);
			}
			// Set only after the beans and load events succeeded.
			m_isLoaded = true;

			if (s_loggerBeanLoader.isDebugEnabled()) {
				s_loggerBeanLoader.debug("Activating context " + m_context.toString());
			}

			// The shared leaf advances to each context as it loads, so it ends on the last context
			// in the chain.
			m_leafContext.set(m_context);
		}
		
		/**
		 * Closes the context and its dependencies
		 */
		public void close() {
			// Must only be called on a loaded wrapper. The state is reset even if closing the
			// Spring context throws.
			try {
				m_context.close();
			}
			finally {
				// reset the state even if closing the context failed
				m_context = null;
				m_parentContext = null;
				m_isLoaded = false;
			}
        	 
		}
	

		
		/**
		 * This will add the patterns specified by the 
		 * userPatternsFamilyName setting family in front of the given
		 * factory patterns.
		 * @param userPatternsFamilyName
		 * @param factoryPatterns
		 * @return
		 */
		protected String[] getSpringXMLFilePatterns(String userPatternsFamilyName, String[] factoryPatterns) {

			s_loggerBeanLoader.debug("\tAdding patterns from family " + userPatternsFamilyName);
			
			List<String> userPatternsList = new LinkedList<String>();
			ISettingFamily family = ConfigurationCentralStatic.getFamilyWorker(userPatternsFamilyName);
			Collection<String> settingNames = family.getSettingNameList();
			for (String settingName : settingNames ) {
				String userPattern = ConfigurationPropertyHelper.getValueAsString(family, settingName);
				// Settings whose value is null are skipped.
				if (userPattern != null) {
					if (s_loggerBeanLoader.isDebugEnabled()) {
						s_loggerBeanLoader.debug("\t\tAdding pattern " + userPattern);
					}
					userPatternsList.add(userPattern);
				}
			}
			
			if (userPatternsList.size() != 0) {
				// User patterns go in front of the factory patterns. For example, 2 user patterns
				// and 4 factory patterns give an array of 6: user patterns at 0 and 1, factory
				// patterns at 2 to 5.
				String[] newXMLFilePatterns =
					new String[factoryPatterns.length + userPatternsList.size()];
				userPatternsList.toArray(newXMLFilePatterns);
				System.arraycopy(factoryPatterns, 0, newXMLFilePatterns, userPatternsList.size(), factoryPatterns.length);
				
				return newXMLFilePatterns;
			}
			else {
				// With no user patterns, the factory array itself is returned, not a copy.
				return factoryPatterns;
			}
		}
		
		/**
		 * Loads the bean definitions into the spring context which will 
		 * eventually load the beans. The context will be of type 'GenericApplicationContext'
		 */
		protected GenericApplicationContext createSpringContext() {
			
			if (s_loggerBeanLoader.isDebugEnabled()) {
				String className = this.getClass().getSimpleName();	
				// Takes the class name up to "ContextWrapper". For example, "BusContextWrapper"
				// gives "Bus".
				String contextName =
					className.substring(0, className.indexOf("ContextWrapper"));	
				s_loggerBeanLoader.debug(
					"Loading spring context " + contextName);
			}
			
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

			Resource[] contextBeanXMLFiles =
				FileFinder.findPlatformResources(
					jarConfigLocations,
					fileConfigLocations);

			// The parent makes lookups that miss in this context continue into the earlier
			// contexts of the chain.
			GenericApplicationContext newContext =
				new GenericApplicationContext(m_parentContext);
			XmlBeanDefinitionReader xmlReader = 
				new XmlBeanDefinitionReader(newContext);
			
			//
			// Now load the beans but don't trigger them yet
			//
			if (s_loggerBeanLoader.isDebugEnabled()) {
				s_loggerBeanLoader.debug("\tLoading the beans definition for context " + newContext);
			}
			
			for (Resource currentResource : contextBeanXMLFiles) {
				if (s_loggerBeanLoader.isDebugEnabled()) {
					try {
						// getURL() can throw for some resources. The file name is then logged
						// instead. This affects only the log line, never the load.
						s_loggerBeanLoader.debug(
								"\t\tLoading the beans from resource " 
								+ currentResource.getURL());
					} catch (IOException e) {
						s_loggerBeanLoader.debug(
								"\t\tLoading the beans from resource " 
								+ currentResource.getFilename());
					}
				}
				// Resources are read in the order FileFinder returns them. Under Spring's default
				// overriding, a later definition with the same name replaces an earlier one.
				xmlReader.loadBeanDefinitions(currentResource);
			}
			
			return newContext;
		}
		
		/**
		 * Returns the patterns used to look for the configuration locations in jars
		 * @return a String array of patterns
		 */
		public abstract String[] getJarConfigLocations();
		
		/**
		 * Returns the patterns used to look for the configuration locations in files
		 * @return
		 */
		public abstract String[] getFileConfigLocations();
		
		/**
		 * Returns the unique ID associated with this context
		 * @return a context ID
		 */
		public abstract String getContextId();
	}
	
	//---------------------------------------------------------------------
	// Hard-coded Spring context wrappers
	//---------------------------------------------------------------------

	private class ActivityContextWrapper extends PlatformBeanFactoryContextWrapper {
		private final String[] m_patternArray = new String[] {
			"**/com/ixrezo/e3/platform/foundation/**/*.activity.spring.xml",
			"**/com/ixrezo/e3/platform/foundation/**/*.activity.replacements.spring.xml",
			"**/com/ixrezo/e3/platform/foundation/**/activitySystem.xml",
			"**/com/ixrezo/e3/platform/foundation/**/activitySystemReplacements.xml"
		};
		
		private ActivityContextWrapper() {
			super();
		}
		
		public String[] getJarConfigLocations() {
			// Jar and file locations share the same default patterns and differ only in the
			// setting family that adds user patterns. The other wrappers follow the same pattern.
			return getSpringXMLFilePatterns(
					"com.ixrezo.e3.platform.foundation.core.beans.activityContextJarPatterns", 
					m_patternArray);
		}

		public String[] getFileConfigLocations() {
			return getSpringXMLFilePatterns(
					"com.ixrezo.e3.platform.foundation.core.beans.activityContextFilePatterns", 
					m_patternArray);
		}
		
		public void load(GenericApplicationContext parentContext, StopWatch sw) {
			// The activity accessor is captured only after the Activity context has loaded. Until
			// then leafContext() ignores activities. Because Activity is first in the chain, every
			// later context loads with activities available.
			super.load(parentContext, sw);
			
			//
			// Check if we have an ActivityContext bean.  If so, save it
			//
	        if (getSpringContext().containsBean("com.ixrezo.e3.platform.foundation.activity.ActivityContext")) {
	        	m_threadActivityContext = (IThreadActivityContext)getSpringContext().getBean("com.ixrezo.e3.platform.foundation.activity.ActivityContext");
	        }
		}

		public String getContextId() {
			return "Activity";
		}
	}

	private class BusContextWrapper extends PlatformBeanFactoryContextWrapper {
		private final String[] m_patternArray = new String[] {
			"**/com/ixrezo/e3/platform/foundation/**/*.bus.spring.xml",
			"**/com/ixrezo/e3/platform/foundation/**/*.bus.replacements.spring.xml",
			"**/com/ixrezo/e3/platform/foundation/**/busSystem.xml",
			"**/com/ixrezo/e3/platform/foundation/**/busSystemReplacements.xml"
		};
		
		private BusContextWrapper() {
			super();
		}
		
		public String[] getJarConfigLocations() {
			return getSpringXMLFilePatterns(
					"com.ixrezo.e3.platform.foundation.core.beans.busContextJarPatterns", 
					m_patternArray);
		}

		public String[] getFileConfigLocations() {
			return getSpringXMLFilePatterns(
					"com.ixrezo.e3.platform.foundation.core.beans.busContextFilePatterns", 
					m_patternArray);
		}
		
		public String getContextId() {
			return BUS_CONTEXT_ID;
		}
	}

	private class ConfigContextWrapper extends
		PlatformBeanFactoryContextWrapper {
		private final String[] m_patternArray = new String[] {
			"**/com/ixrezo/e3/platform/foundation/**/*.config.spring.xml",
			"**/com/ixrezo/e3/platform/foundation/**/*.config.replacements.spring.xml",
			"**/com/ixrezo/e3/platform/foundation/**/configSystem.xml",
			"**/com/ixrezo/e3/platform/foundation/**/configSystemReplacements.xml"
		};
		
		private ConfigContextWrapper() {
			super();
		}
		
		public String[] getJarConfigLocations() {
			return getSpringXMLFilePatterns(
					"com.ixrezo.e3.platform.foundation.core.beans.configContextJarPatterns", 
					m_patternArray);
		}

		public String[] getFileConfigLocations() {
			return getSpringXMLFilePatterns(
					"com.ixrezo.e3.platform.foundation.core.beans.configContextFilePatterns", 
					m_patternArray);
		}

		public String getContextId() {
			return CONFIG_CONTEXT_ID;
		}
	}

	private class LoggingContextWrapper extends
		PlatformBeanFactoryContextWrapper {
		private final String[] m_patternArray = new String[] {
			"**/*.logging.spring.xml",
			"**/*.logging.replacements.spring.xml",
			"**/loggingSystem.xml",
			"**/loggingSystemReplacements.xml"
		};
		
		private LoggingContextWrapper() {
			super();
		}
		
		public String[] getJarConfigLocations() {
			return getSpringXMLFilePatterns(
					"com.ixrezo.e3.platform.foundation.core.beans.loggingContextJarPatterns", 
					m_patternArray);
		}

		public String[] getFileConfigLocations() {
			return getSpringXMLFilePatterns(
					"com.ixrezo.e3.platform.foundation.core.beans.loggingContextFilePatterns", 
					m_patternArray);
		}
		
		public String getContextId() {
			return LOGGING_CONTEXT_ID;
		}
	}

	private class ProviderContextWrapper extends
		PlatformBeanFactoryContextWrapper {
		private final String[] m_patternArray = new String[] {
			"**/*.provider.spring.xml",
			"**/*.provider.replacements.spring.xml",
			"**/provider.xml",
			"**/providerReplacements.xml"
		};
		
		private ProviderContextWrapper() {
			super();
		}
		
		public String[] getJarConfigLocations() {
			return getSpringXMLFilePatterns(
					"com.ixrezo.e3.platform.foundation.core.beans.providerContextJarPatterns", 
					m_patternArray);
		}

		public String[] getFileConfigLocations() {
			return getSpringXMLFilePatterns(
					"com.ixrezo.e3.platform.foundation.core.beans.providerContextFilePatterns", 
					m_patternArray);
		}
		
		public String getContextId() {
			return PROVIDER_CONTEXT_ID;
		}
	}

	private class SystemContextWrapper extends PlatformBeanFactoryContextWrapper {
		private final String[] m_patternArray = new String[] {
			"**/*.system.spring.xml",
			"**/*.system.replacements.spring.xml",
			"**/systemServices.xml",
			"**/systemServiceReplacements.xml",
			"**/servicePoint.xml",
			"**/servicePointReplacement.xml"
		};
		
		private SystemContextWrapper() {
			super();
		}
		
		public String[] getJarConfigLocations() {
			return getSpringXMLFilePatterns(
					"com.ixrezo.e3.platform.foundation.core.beans.systemContextJarPatterns", 
					m_patternArray);
		}

		public String[] getFileConfigLocations() {
			return getSpringXMLFilePatterns(
					"com.ixrezo.e3.platform.foundation.core.beans.systemContextFilePatterns", 
					m_patternArray);
		}
		
		public String getContextId() {
			return "System";
		}
	}

	private class RefreshableContextWrapper extends PlatformBeanFactoryContextWrapper {
		
		private final String[] m_patternArray = new String[] {
				"**/*.refreshable.spring.xml",
				"**/*.refreshable.replacements.spring.xml",
				"**/refreshableBeans.xml",
				"**/business_services.xml"
		};
		
		private RefreshableContextWrapper() {
			super();
		}
		
		public String[] getJarConfigLocations() {
			return getSpringXMLFilePatterns(
					"com.ixrezo.e3.platform.foundation.core.beans.refreshableContextJarPatterns", 
					m_patternArray);
		}

		public String[] getFileConfigLocations() {
			return getSpringXMLFilePatterns(
					"com.ixrezo.e3.platform.foundation.core.beans.refreshableContextFilePatterns", 
					m_patternArray);
		}
		
		public String getContextId() {
			return "Refreshable";
		}
		
		public void setNewContext(Object context) {
			m_context = (GenericApplicationContext)context;
		}
		
		public Object createNew() throws BeanFactoryRefreshException {
			GenericApplicationContext newRefreshableContext = null;
			try {
				newRefreshableContext = createSpringContext();
				// Unlike load(), this neither sets the wrapper's context nor the shared leaf. The
				// caller installs the result with setNewRefreshableContext().
				loadContext(newRefreshableContext, true);
				return newRefreshableContext;
			}
			catch (Exception ex) {
				s_logger.error(
					"Exception caught refreshing the BeanFactory refreshable context.", ex);
				// A partly built context is closed before the failure is reported. A second
				// failure while closing is logged, and the original exception is the one thrown.
				if (newRefreshableContext != null) {
					try {
						newRefreshableContext.close();
					}
					catch (Exception ex2) {
						s_logger.error(
							"Exception caught when closing a refreshable context that " +
							"failed to load. This problem may be as a result of the load " +
							"failure.", ex2);
					}
				}
				throw new BeanFactoryRefreshException(ex);
			}
		}
		
		public void destroyOld(Object context) {
			GenericApplicationContext oldContext =
				(GenericApplicationContext)context;
			oldContext.close();
		}
	}

	private class ContextManager {

		private List<PlatformBeanFactoryContextWrapper> m_springContexts = new ArrayList<PlatformBeanFactoryContextWrapper>();
		private boolean m_isLocked = false;

		
		/**
		 * Registers the context wrappers in load order
		 */
		private ContextManager(RefreshableContextWrapper refreshableContextWrapper) {
			addContext(new ActivityContextWrapper());
			addContext(new BusContextWrapper());
			addContext(new ConfigContextWrapper());
			addContext(new LoggingContextWrapper());
			addContext(new ProviderContextWrapper());
			addContext(new SystemContextWrapper());
			// Order here is the parent chain. Each context's parent is the one before it, so
			// Activity is the root and Refreshable, added last, is the leaf. The wrapper passed in
			// is the same instance the factory holds for the Refreshable context.
			addContext(refreshableContextWrapper);
		}
		
		/**
		 * Return the number of contexts managed by this manager.
		 * The manager locks itself once this number is queried, so no
		 * more contexts can be added afterwards.
		 * @return number of contexts managed by this manager
		 */
		public int getNumContexts() {
			// Once the count has been read, the set of contexts is fixed, and any later add is
			// refused.
			m_isLocked = true;
			return m_springContexts.size();
		}
		/**
		 * Returns a context wrapper for a particular context name
		 * @param contextId
		 * @return wrapped spring context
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
			// Always the Activity wrapper, since the constructor registers seven wrappers.
			return m_springContexts.get(0);
		}
		
		/**
		 * Returns null for the first wrapper or an unknown ID.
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
		 * Returns null after the last wrapper or for an unknown ID.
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
			// Null for an unknown ID, and also null for a known context that has not been loaded.
			PlatformBeanFactoryContextWrapper wrapper = getContextWrapper(contextId);
			if (wrapper != null) {
				return wrapper.getSpringContext();
			}
			else {
				return null;
			}
		}

		/**
		 * Adds a new context to the end of the context load chain
		 * @param newContext
		 */
		private void addContext(PlatformBeanFactoryContextWrapper newContext) {
			if (m_isLocked) {
				throw new UnsupportedOperationException(
					"You cannot add more contexts after the ContextManager is locked");
			}
			m_springContexts.add(newContext);
		}
		
		/**
		 * Adds a new context to the current context load chain just after
		 * a particular context whose name must be supplied.
		 * @param newContext
		 */
		@SuppressWarnings("unused")
		private void addContextAfter(
				PlatformBeanFactoryContextWrapper newContext,
				String afterContextId) {
			if (m_isLocked) {
				throw new UnsupportedOperationException(
					"You cannot add more contexts after the ContextManager is locked");
			}
			// Refreshable must stay last, because it is the leaf that refresh() replaces.
			if (afterContextId.equals(
					"Refreshable")) {
				throw new IllegalArgumentException(
					"You cannot add a context after the Refreshable context");
			}
			PlatformBeanFactoryContextWrapper wrapper = getContextWrapper(afterContextId);
			if (wrapper == null) {
				throw new IllegalArgumentException(
					"Cannot find the context '" + afterContextId + "'");
			}
			
			int index = m_springContexts.indexOf(wrapper) + 1;
			if (index == m_springContexts.size()) {
				m_springContexts.add(newContext);
			}
			else {
				PlatformBeanFactoryContextWrapper addBeforeWrapper = m_springContexts.get(index);
				// Refused because the following context is loaded, so its parent is already fixed
				// and the new context could not join the chain.
				if (addBeforeWrapper.isLoaded()) {
					throw new IllegalArgumentException(
						"You cannot add a new context after '" + afterContextId + "' but before '" + 
						addBeforeWrapper.getContextId() + "' at this time because both contexts are " +
						"already loaded.");
				}
				else {
					m_springContexts.add(index, newContext);
				}
			}
		}
		
		/**
		 * Adds a new context to the current context load chain just before
		 * a particular context whose name must be supplied.
		 * @param newContext
		 */
		@SuppressWarnings("unused")
		private void addContextBefore(
				PlatformBeanFactoryContextWrapper newContext,
				String beforeContextId) {
			if (m_isLocked) {
				throw new UnsupportedOperationException(
					"You cannot add more contexts after the ContextManager is locked");
			}

			if (beforeContextId.equals(
					"Refreshable")) {
				// Yup - add to last
				m_springContexts.add(newContext);
				return;
			}
			
			PlatformBeanFactoryContextWrapper wrapper = getContextWrapper(beforeContextId);
			if (wrapper == null) {
				throw new IllegalArgumentException(
					"Cannot find the context '" + beforeContextId + "'");
			}
			else {
				// Refused for the same reason: the context it would precede already has its
				// parent.
				if (wrapper.isLoaded()) {
					throw new IllegalArgumentException(
						"You cannot add a new context before '" + beforeContextId + "' at " +
						"this time because it is already loaded.");
				}
				else {
					int index = m_springContexts.indexOf(wrapper);
					m_springContexts.add(index, newContext);
				}
			}
		}
		
		/**
		 * Loads every context up to and including the given one
		 * @param contextId
		 * @throws BeansException
		 */
		public void loadContext(final String contextId) throws BeansException {
			PlatformBeanFactoryContextWrapper wrapper;
			
			// Sanity check to make sure the context exists
			if (getContextWrapper(contextId) == null) {
				throw new IllegalArgumentException("Cannot find the context '" + contextId + "'");
			}

			GenericApplicationContext prevSpringContext = null;
			// Walks the chain from the root. Contexts already loaded are not reloaded, but they
			// still serve as parent for the next one.
			for(PlatformBeanFactoryContextWrapper tmpWrapper : m_springContexts) {
				wrapper = tmpWrapper;
				// Create and load each spring context in turn
				if (!wrapper.isLoaded()) {
					String loadingContextId = wrapper.getContextId();
					StopWatch sw = new StopWatch(loadingContextId + " Context");
					try {
						s_logger.info(loadingContextId + " context loading started.");
						wrapper.load(prevSpringContext, sw);
					}
					finally {
						// The timing is logged even when the load fails.
						s_logger.info(sw.toString());
					}
				}
				// Stops right after the requested context. Later contexts stay unloaded.
				if (wrapper.getContextId().equals(contextId)) {
					// stop going through the chain because the requested
					// contextId has just been loaded
					return;
				}
				else {
					// got some more work to do
					prevSpringContext = wrapper.getSpringContext();
				}
			}
		}
		
		/**
		 * Loads every context which has not yet been loaded
		 * @throws BeansException
		 */
		public void loadAllContexts() throws BeansException {

			GenericApplicationContext prevSpringContext = null;
			PlatformBeanFactoryContextWrapper wrapper;
			for(PlatformBeanFactoryContextWrapper tmpWrapper : m_springContexts) {
				wrapper = tmpWrapper;
				// Create and load each spring context in turn
				if (!wrapper.isLoaded()) {
					String contextId = wrapper.getContextId();
					StopWatch sw = new StopWatch(contextId + " Context");
					try {
						s_logger.info(contextId + " context loading started.");
						wrapper.load(prevSpringContext, sw);
					}
					finally {
						s_logger.info(sw.toString());
					}
				}
				prevSpringContext = wrapper.getSpringContext();
			}
		}
		
		/**
		 * Closes all loaded contexts in reverse order of loading
		 */
		public void close() {
			
			PlatformBeanFactoryContextWrapper wrappers[] =
				new PlatformBeanFactoryContextWrapper[m_springContexts.size()];
			m_springContexts.toArray(wrappers);
			
			// Closes in reverse load order, so children close before their parents. A failure is
			// logged and does not stop the remaining contexts.
			for (int i=wrappers.length-1; i>=0; i--) {
				
				// Unloaded wrappers are skipped because close() on them would dereference a null
				// context.
				if (!wrappers[i].isLoaded()) {
					// not loaded, can't close 
					continue;
				}

				try {
					wrappers[i].close();
				}
				catch (Exception ex) {
					s_logger.error("Close threw an exception " +
						"while closing the '" + wrappers[i].getContextId() + "' context.", ex);
				}
			}
        	 
		}
		
		/**
		 * Returns the ordered map of spring contexts currently managed by this manager
		 * @return map of spring contexts by context ID
		 */
		public Map<String, GenericApplicationContext> getSpringContextMap() {
			Map<String, GenericApplicationContext> contextMap = 
				new LinkedHashMap<String, GenericApplicationContext>();
			
			// Insertion order follows the chain. Contexts not yet loaded map to null.
			for (PlatformBeanFactoryContextWrapper tmpWrapper : m_springContexts) {
				contextMap.put(tmpWrapper.getContextId(), tmpWrapper.getSpringContext());
			}
			
			return contextMap;
		}
	}
}
