/*
 * Wraps a Spring ConfigurableApplicationContext as an IBeanFactory and chains these wrappers into
 * a hierarchy. Each new bridge takes the previously constructed bridge as its parent and becomes
 * the process-wide leaf, held in a static AtomicReference. Most lookups go straight to the wrapped
 * context's bean factory, but getBean by name falls back to the parent bridge on
 * IllegalStateException. The constructor records the ids of every bridge from the root down to
 * itself, which isContextLoaded later consults, and the ByContext methods walk the Spring parent
 * chain to report results per context id.
 */
package com.ixrezo.e3.platform.foundation.core.beans.beanclass;

import com.ixrezo.e3.platform.foundation.core.beans.BeanFactoryRefreshException;
import com.ixrezo.e3.platform.foundation.core.beans.internal.IBeanFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.BeanFactoryUtils;
import org.springframework.beans.factory.ListableBeanFactory;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ConfigurableApplicationContext;

/**
 * Spring based bean factory implementation.
 */
public class SpringContextBeanFactoryBridge implements IBeanFactory {

    private static final String RAW_TYPES = "rawtypes";
    private static final Logger LOGGER = Logger.getLogger(SpringContextBeanFactoryBridge.class);
    /**
     * Most recently constructed bridge; each constructor swaps itself in and receives the previous
     * value as its parent, so construction order alone defines the hierarchy.
     */
    private static final AtomicReference<SpringContextBeanFactoryBridge> BEAN_FACTORY_BRIDGE = new AtomicReference<SpringContextBeanFactoryBridge>();
    /**
     * Context ids from the root bridge down to this one, in that order; filled once by the
     * constructor and not changed afterwards.
     */
    private final List<String> m_loadedContextNames = new ArrayList<String>();
    private final String m_contextId;
    private final SpringContextBeanFactoryBridge m_parent;

    private ConfigurableApplicationContext m_applicationContext = null;

    public SpringContextBeanFactoryBridge(final String contextId, final ConfigurableApplicationContext applicationContext) {
        this.m_contextId = contextId;
        this.m_applicationContext = applicationContext;
        // getAndSet is atomic, so two bridges built at the same moment each get a distinct
        // previous leaf. Example: building "System" and then "Activity" makes System the parent of
        // Activity, and Activity the leaf.
        this.m_parent = BEAN_FACTORY_BRIDGE.getAndSet(this);
        LOGGER.info(m_contextId + " context loading started.");
        // A context that already has a Spring parent keeps it; only an orphan context is linked to
        // the previous bridge's context, so Spring's own resolution can also reach parent beans.
        if (null != this.m_parent && null == m_applicationContext.getParent()) {
            LOGGER.info(m_contextId + " assigning parent of " + this.m_parent.getContextId() + ".");
            m_applicationContext.setParent(this.m_parent.getApplicationContext());
        }
        // Must run after m_parent is assigned, because the walk climbs through getParent().
        traverseContextHierarchy();
    }

    public static SpringContextBeanFactoryBridge getLeafBeanFactoryBridge() {
        return BEAN_FACTORY_BRIDGE.get();
    }

    public Object getBean(String beanName) {
        try {
            return getBF().getBean(beanName);
        } catch (IllegalStateException ex) {
            // Only this overload retries on the parent bridge. The retry recurses, so the chain is
            // climbed until some bridge answers or the root rethrows the exception; other
            // failures, such as NoSuchBeanDefinitionException, propagate at once.
            if (null != getParent()) {
                return getParent().getBean(beanName);
            }
            throw ex;
        }
    }

    public Object getBean(String beanName, Class type) {
        return getBF().getBean(beanName, type);
    }

    @SuppressWarnings({RAW_TYPES})
    public Map getBeansOfType(Class type) {
        return getBF().getBeansOfType(type);
    }

    public boolean containsBean(String beanName) {
        return getBF().containsBean(beanName);
    }

    public void close() {
    }

    public Map<String, String[]> getBeanDefinitionNamesByContext() {
        return getBeanDefinitionNamesForContext(m_applicationContext);
    }

    /**
     * Recurses to the root first and adds each context on the way back down, so a child's entry
     * replaces an ancestor's if both report the same id. Example: System with child Activity gives
     * {System: its names, Activity: its names}.
     */
    private Map<String, String[]> getBeanDefinitionNamesForContext(final ApplicationContext appCtx) {
        Map<String, String[]> result = null;
        if (null != appCtx.getParent()) {
            result = getBeanDefinitionNamesForContext(appCtx.getParent());
        } else {
            result = new HashMap<String, String[]>();
        }
        result.put(appCtx.getId(), appCtx.getBeanDefinitionNames());
        return result;
    }

    @SuppressWarnings({RAW_TYPES})
    public String[] getBeanNamesForType(Class type) {
        return getBF().getBeanNamesForType(type);
    }

    @SuppressWarnings({RAW_TYPES})
    public String[] getBeanNamesForType(Class type, boolean includePrototypes,
                                        boolean includeFactoryBeans) {
        return BeanFactoryUtils.beanNamesForTypeIncludingAncestors(getBF(), type, includePrototypes, includeFactoryBeans);
    }

    public String[] getAliases(String name) {
        return getBF().getAliases(name);
    }

    public Map<String, String[]> getAliasesByContext(final String name) {
        return getAliasesForContext(name, m_applicationContext);
    }

    private Map<String, String[]> getAliasesForContext(final String name, final ApplicationContext appCtx) {
        Map<String, String[]> result = null;
        if (null != appCtx.getParent()) {
            result = getAliasesForContext(name, appCtx.getParent());
        } else {
            result = new HashMap<String, String[]>();
        }
        result.put(appCtx.getId(), appCtx.getAliases(name));
        return result;
    }

    public Class getType(String name) {
        return getBF().getType(name);
    }

    public boolean isSingleton(String name) {
        return getBF().isSingleton(name);
    }

    /**
     * Both refreshable-context accessors return the live bean factory; no separate context is
     * created, and the destroy, set and refresh methods below change nothing, with refresh
     * reporting success.
     */
    public Object getExistingRefreshableContext() {
        return getBF();
    }

    public Object createNewRefreshableContext() throws BeanFactoryRefreshException {
        return getBF();
    }

    public void destroyRefreshableContext(Object context) {
    }

    public void setNewRefreshableContext(Object context) {
    }

    public boolean refresh() throws BeanFactoryRefreshException {
        return true;
    }

    public ConfigurableApplicationContext getApplicationContext() {
        return m_applicationContext;
    }

    /**
     * Answers from the id list built at construction, so it covers this bridge and its ancestors
     * but not bridges created later.
     */
    public boolean isContextLoaded(final String contextId) {
        return m_loadedContextNames.contains(contextId);
    }

    public SpringContextBeanFactoryBridge getParent() {
        return m_parent;
    }

    public String getContextId() {
        return m_contextId;
    }

    private void traverseContextHierarchy() {
        traversContextHierarchyForBridge(this);
    }

    /**
     * Recursing before adding puts the root's id first. Example: a chain System, Activity, Request
     * yields [System, Activity, Request] on the Request bridge.
     */
    private void traversContextHierarchyForBridge(final SpringContextBeanFactoryBridge bridge) {
        if (null != bridge.getParent()) {
            traversContextHierarchyForBridge(bridge.getParent());
        }
        this.m_loadedContextNames.add(bridge.getContextId());
    }

    /**
     * Fetched on every call rather than cached, so each lookup sees the factory the context holds
     * at that moment; this is the call whose IllegalStateException getBean(String) handles.
     */
    private ListableBeanFactory getBF() {
        return m_applicationContext.getBeanFactory();
    }
}
