/*
 * Declares a bean lookup facade split into named contexts, together with operations to replace a
 * refreshable context. The refresh-related methods handle contexts typed only as Object.
 */
package com.ixrezo.e3.platform.foundation.core.beans.internal;

import com.ixrezo.e3.platform.foundation.core.beans.BeanFactoryRefreshException;

import java.util.Map;

public interface IBeanFactory {

	/**
	 * Identifiers for the contexts a bean factory is divided into; the ...ByContext methods return
	 * maps keyed by String.
	 */
	String ACTIVITY_CONTEXT_ID = "Activity";
	String PLATFORM_CONTEXT_ID = "Platform";
	String DATAACCESS_CONTEXT_ID = "DataAccess";
	String DOMAIN_CONTEXT_ID = "Domain";
	String PRESENTATION_CONTEXT_ID = "Presentation";
	String SYSTEM_CONTEXT_ID = "System";
	String UI_CONTEXT_ID = "UI"; 
	String REFRESHABLE_CONTEXT_ID = "Refreshable";
	
	public Object getBean(String beanName);
	
	public Object getBean(String beanName, Class requiredType);

	public Map getBeansOfType(Class type);
	
	public boolean containsBean(String name);
	
	public void close();
	
	public Map<String, String[]> getBeanDefinitionNamesByContext();
	
	public String[] 	getBeanNamesForType(Class type);
	
	public String[] 	getBeanNamesForType(Class type, boolean includeNonSingletons, boolean allowEagerInit);

	public String[] getAliases(String beanName);

	public Map<String, String[]> getAliasesByContext(String beanRootContextId);

	public Class getType(String name);

	public boolean isSingleton(String name);
	
	public Object getExistingRefreshableContext();
	public Object createNewRefreshableContext() throws BeanFactoryRefreshException;
	public void destroyRefreshableContext(Object newCnt);
	public void setNewRefreshableContext(Object newCnt);
	public boolean refresh() throws BeanFactoryRefreshException;


}
