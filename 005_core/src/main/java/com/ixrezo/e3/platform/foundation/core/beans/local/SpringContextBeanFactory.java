/*
 * Implements the platform bean-factory interface by passing nearly every call on to the leaf
 * bridge, which is fetched from SpringContextBeanFactoryBridge on each use and never kept in a
 * field. Type-based lookups take a different path: they go through Spring's BeanFactoryUtils
 * against the bridge's application context, so they also search ancestor contexts. Refresh and the
 * fully-loaded trigger first ask the RefreshableContextResourceSetController bean for a new
 * activity resource set when an activity is present, and only then act. Both refresh overloads are
 * synchronized, so two refreshes on one instance cannot interleave.
 */
package com.ixrezo.e3.platform.foundation.core.beans.local;

import com.ixrezo.e3.platform.foundation.core.activity.IActivityResourceSetController;
import com.ixrezo.e3.platform.foundation.core.activity.IActivityResourceSetType;
import com.ixrezo.e3.platform.foundation.core.activity.IActivityResourceSetTypeAwareController;
import com.ixrezo.e3.platform.foundation.core.activity.internal.ActivityCoreInternal;
import com.ixrezo.e3.platform.foundation.core.beans.BeanFactory;
import com.ixrezo.e3.platform.foundation.core.beans.BeanFactoryRefreshException;
import com.ixrezo.e3.platform.foundation.core.beans.IBeanFactoryFullyLoaded;
import com.ixrezo.e3.platform.foundation.core.beans.beanclass.ActivityInitializerBridge;
import com.ixrezo.e3.platform.foundation.core.beans.beanclass.SpringContextBeanFactoryBridge;
import com.ixrezo.e3.platform.foundation.core.beans.internal.IExtendedOpenableBeanFactory;
import com.ixrezo.e3.platform.foundation.core.logging.EventLogEntry;

import java.util.List;
import java.util.Map;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.springframework.beans.BeansException;
import org.springframework.beans.factory.BeanFactoryUtils;
import org.springframework.beans.factory.config.BeanDefinition;
import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.context.support.GenericApplicationContext;

/**
 * A thin proxy that delegates to the leaf SpringContextBeanFactoryBridge.
 */
public class SpringContextBeanFactory 
  implements IExtendedOpenableBeanFactory
{	
	// beans typed as raw classes inevitably can generate junk compiler
	// warnings- this will suppress them
	private static final String RAW_TYPES = "rawtypes";
	
	/**
	 * Event id given to EventLogEntry when a bean's beanFactoryFullyLoaded callback throws; the
	 * loop then moves on to the next bean.
	 */
	private static final int EVENT_ID_BEANFACTORYFULLYLOADED_FAILED = 100;
	private static final Logger LOGGER = Logger.getLogger(SpringContextBeanFactory.class);
	
	@Override
	public Object getBean(String key) 
	{
		return this.getLeaf().getBean(key);
	}
	
	@SuppressWarnings(RAW_TYPES)
	@Override
	public Object getBean(String key, Class requestedBeanClass) 
	{
		return this.getLeaf().getBean(key, requestedBeanClass);
	}
	
	@SuppressWarnings(RAW_TYPES)
	@Override
	public Map getBeansOfType(Class beanType)
	{
		// Unlike getBean, this searches the leaf's application context and every ancestor context,
		// so beans defined in a parent context are included in the map.
		return BeanFactoryUtils.beansOfTypeIncludingAncestors(this.getLeaf().getApplicationContext(), beanType);
	}
	
	@Override
	public boolean containsBean(String key) 
	{
		return this.getLeaf().containsBean(key);
	}
	
	@Override
	public void close() 
	{
		this.getLeaf().close();
	}	
	
	@Override
	public Map<String, String[]> getBeanDefinitionNamesByContext()
	{
		return this.getLeaf().getBeanDefinitionNamesByContext();
	}
	
	@SuppressWarnings(RAW_TYPES)
	@Override
	public String[] getBeanNamesForType( Class beanClass ) 
	{
		// Also includes names from ancestor contexts; this overload leaves the prototype and
		// eager-init filtering to BeanFactoryUtils' defaults.
		return BeanFactoryUtils.beanNamesForTypeIncludingAncestors(this.getLeaf().getApplicationContext(), beanClass);
	}
	
	@SuppressWarnings(RAW_TYPES)
	@Override
	public String[] getBeanNamesForType( Class beanClass, 
										boolean includePrototypes, 
										boolean allowEagerInit ) 
	{
		return BeanFactoryUtils.beanNamesForTypeIncludingAncestors(this.getLeaf().getApplicationContext(), beanClass, includePrototypes, allowEagerInit);
	}
	
	@Override
	public String[] getAliases(String beanName)
	{
		return this.getLeaf().getAliases(beanName);
	}
	
	@Override
	public Map<String, String[]> getAliasesByContext(String beanName) 
	{
		return this.getLeaf().getAliasesByContext(beanName);
	}
	
	@SuppressWarnings(RAW_TYPES)
	@Override
	public Class getType(String beanName) 
	{
		return this.getLeaf().getType(beanName);
	}
	
	@Override
	public boolean isSingleton(String beanName) 
	{
		return this.getLeaf().isSingleton(beanName);
	}

	@Override
	public Object getExistingRefreshableContext()
	{
		return this.getLeaf().getExistingRefreshableContext();
	}

	@Override
	public Object createNewRefreshableContext() throws BeanFactoryRefreshException 
	{
		return this.getLeaf().createNewRefreshableContext();
	}
	
	@Override
	public void destroyRefreshableContext( Object obj ) 
	{
		this.getLeaf().destroyRefreshableContext(obj);
	}
	
	@Override
	public void setNewRefreshableContext( Object obj ) 
	{
		this.getLeaf().setNewRefreshableContext(obj);		
	}
	
	@Override
	public synchronized boolean refresh() 
		throws BeanFactoryRefreshException
	{
		// The cast selects the list overload; a null list makes it call the plain
		// createNewResourceSet without types.
		return refresh((List<IActivityResourceSetType>) null);
	}
	
	@Override
	public synchronized boolean refresh( List<IActivityResourceSetType> activityResourceSetTypes ) 
		throws BeanFactoryRefreshException 
	{
		boolean rval = false;
		
		// If the leaf does not report a context named "Refreshable" as loaded, nothing happens: no
		// resource set is created and false is returned.
		if ( this.isContextLoaded("Refreshable"))
		{
			// a new activity resource set is created only when an activity is present
			if ( ActivityCoreInternal.activityIsPresent() ) {
				
				// The controller is fetched by its fixed bean name through the static BeanFactory,
				// not through this instance.
				IActivityResourceSetController activityResourceSetController = BeanFactory.getBean(
					"com.ixrezo.e3.platform.foundation.activity.beans.RefreshableContextResourceSetController",
					IActivityResourceSetController.class );

				try
				{
					// Types are passed only when the caller gave a list and the controller
					// implements the type-aware interface; otherwise the plain call is used and
					// the types are dropped.
					if ( activityResourceSetTypes != null && activityResourceSetController instanceof IActivityResourceSetTypeAwareController )
						((IActivityResourceSetTypeAwareController) activityResourceSetController).createNewResourceSet(activityResourceSetTypes);
					else
						activityResourceSetController.createNewResourceSet();						
				}
				catch( BeanFactoryRefreshException e )
				{
					// rethrown as is rather than wrapped
					throw e;
				}
				catch( Exception e )
				{
					// Any other exception is wrapped, so callers see only
					// BeanFactoryRefreshException, and the leaf refresh below does not run.
					throw new BeanFactoryRefreshException( e );
				}
			}
			
			// The leaf refresh runs only after the resource set step finished without error, and
			// its result becomes the return value.
			rval = this.getLeaf().refresh();
		}
		
		return rval;
	}
		
	@Override
	public ConfigurableApplicationContext getFoundationRefreshableSpringContext() 
	{
		return this.getLeaf().getApplicationContext();
	}
	
	@Override
	public void loadContext(String contextName) 
		throws BeansException 
	{
		// For "Activity", matched without regard to case, the activity initializer runs first when
		// a single instance exists; the loaded check below happens after it.
		if (("Activity".equalsIgnoreCase(contextName)) && (null != ActivityInitializerBridge.getSingleInstance())) {
			ActivityInitializerBridge.getSingleInstance().run();
		}
		
		if ( !this.isContextLoaded(contextName) )
		{
			// A context that is not loaded is reported as a BeansException subclass; apart from
			// the Activity initializer, this method only checks and does not load anything itself.
			throw new RequestedContextNotLoadedException(contextName);
		}
	}
	
	@Override
	public boolean isContextLoaded( String contextName ) 
	{
		return this.getLeaf().isContextLoaded(contextName);
	}
	
	@Override
	public void open() throws Exception 
    { 
   		// no-op
   	}
	
	@Override
	public BeanDefinition getBeanDefinition(String beanName) {
		// Only the leaf's own bean factory is searched, not its ancestors, and Spring throws for
		// an unknown name.
		return getLeaf().getApplicationContext().getBeanFactory().getBeanDefinition(beanName);
	}
	
	/**
	 * Unlike refresh, there is no "Refreshable" check, and any failure is wrapped in a
	 * RuntimeException, which means the listeners below are never notified.
	 */
	@Override
	public void triggerBeanFactoryFullyLoaded() {
		// Create a resource set if we have any activity...
		if ( ActivityCoreInternal.activityIsPresent() ) {
			
			IActivityResourceSetController activityResourceSetController = BeanFactory.getBean(
				"com.ixrezo.e3.platform.foundation.activity.beans.RefreshableContextResourceSetController",
				IActivityResourceSetController.class );
		
			try
			{
				activityResourceSetController.createNewResourceSet();
			}
			catch( Exception e )
			{
				// nothing we can do here so wrap then rethrow the exception
				throw new RuntimeException(e);
			}			
		}
		
		// Null selects this factory's getBeansOfType, so IBeanFactoryFullyLoaded beans in ancestor
		// contexts are notified too.
		triggerBeanFactoryFullyLoaded(null);
	}

	//
	//	-- Private --
	//
	 
	private void triggerBeanFactoryFullyLoaded( GenericApplicationContext appContext) {
		
		Map<?,?> configBeans;
		
		if (appContext == null) {
			configBeans = this.getBeansOfType(IBeanFactoryFullyLoaded.class);
		}
		else {
			// Given a specific context, only that context's own listener beans are used.
			configBeans = appContext.getBeansOfType(IBeanFactoryFullyLoaded.class);
		}
		
		// Listeners are called in map iteration order; an exception is logged with the bean name
		// and the loop continues, so one failing listener does not stop the rest.
		for (Object key : configBeans.entrySet()) {
			@SuppressWarnings("unchecked")
			Map.Entry<String, IBeanFactoryFullyLoaded> entry = (Map.Entry<String, IBeanFactoryFullyLoaded>) key;
			try {
				entry.getValue().beanFactoryFullyLoaded();
			} catch (Exception ex) {
				EventLogEntry.logEvent(LOGGER, 
									   Level.ERROR, 
									   EVENT_ID_BEANFACTORYFULLYLOADED_FAILED, 
									   "Exception calling beanFactoryFullyLoaded on bean " + entry.getKey() , 
									   ex);
			}
		}				
	}

	private SpringContextBeanFactoryBridge getLeaf() 
	{
		// Called by every delegating method; the bridge is looked up each time rather than stored.
		return SpringContextBeanFactoryBridge.getLeafBeanFactoryBridge();
	}

	private static class RequestedContextNotLoadedException
	  extends BeansException
	{
		private static final long serialVersionUID = -8890588191013836708L;

		public RequestedContextNotLoadedException( String requestedContextName )
		{
			// For "Activity" the message reads "Context Activity is not loaded!".
			super( "Context " + requestedContextName + " is not loaded!" );
		}	
	}
		

}
