/*
 * ConfigurableApplicationContext that keeps no state of its own and forwards each method to the
 * context returned by BeanFactorySingleton.getFoundationRefreshableSpringContext at the moment of
 * the call. Code holding this object therefore keeps reaching the current leaf context after the
 * leaf changes. Because the target is looked up anew each time, two consecutive calls can land on
 * different contexts. The first call may also cause the singleton bean factory to be created.
 */
package com.ixrezo.e3.platform.foundation.core.beans.internal;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.Locale;
import java.util.Map;

import org.springframework.beans.BeansException;
import org.springframework.beans.factory.BeanFactory;
import org.springframework.beans.factory.NoSuchBeanDefinitionException;
import org.springframework.beans.factory.config.AutowireCapableBeanFactory;
import org.springframework.beans.factory.config.BeanFactoryPostProcessor;
import org.springframework.beans.factory.config.ConfigurableListableBeanFactory;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationEvent;
import org.springframework.context.ApplicationListener;
import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.context.MessageSourceResolvable;
import org.springframework.context.NoSuchMessageException;
import org.springframework.core.env.ConfigurableEnvironment;
import org.springframework.core.io.Resource;

/**
 * Delegates every call to the ApplicationContext returned by BeanFactorySingleton.getFoundationRefreshableSpringContext,
 * so it always acts on the current leaf ApplicationContext.
 */
public class BeanFactorySingletonConfigurableApplicationContext implements ConfigurableApplicationContext {

	@Override
	public String getId() {
		// Reports the id of whichever context is leaf now, so the value can differ between calls.
		return getLeaf().getId();
	}

	@Override
	public String getApplicationName() {
		return getLeaf().getApplicationName();
	}

	@Override
	public String getDisplayName() {
		return getLeaf().getDisplayName();
	}

	@Override
	public long getStartupDate() {
		return getLeaf().getStartupDate();
	}

	@Override
	public ApplicationContext getParent() {
		// Parent of the current leaf, returned as a real context rather than another forwarding
		// object.
		return getLeaf().getParent();
	}

	@Override
	public AutowireCapableBeanFactory getAutowireCapableBeanFactory() throws IllegalStateException {
		return getLeaf().getAutowireCapableBeanFactory();
	}

	@Override
	public boolean containsBeanDefinition(String beanName) {
		return getLeaf().containsBeanDefinition(beanName);
	}

	@Override
	public int getBeanDefinitionCount() {
		return getLeaf().getBeanDefinitionCount();
	}

	@Override
	public String[] getBeanDefinitionNames() {
		return getLeaf().getBeanDefinitionNames();
	}

	@Override
	public String[] getBeanNamesForType(Class<?> type) {
		// Forwarded straight to the leaf, whose ListableBeanFactory type and annotation queries
		// cover its own definitions without searching ancestors.
		return getLeaf().getBeanNamesForType(type);
	}

	@Override
	public String[] getBeanNamesForType(Class<?> type, boolean includeNonSingletons, boolean allowEagerInit) {
		return getLeaf().getBeanNamesForType(type, includeNonSingletons, allowEagerInit);
	}

	@Override
	public <T> Map<String, T> getBeansOfType(Class<T> type) throws BeansException {
		return getLeaf().getBeansOfType(type);
	}

	@Override
	public <T> Map<String, T> getBeansOfType(Class<T> type, boolean includeNonSingletons, boolean allowEagerInit) throws BeansException {
		return getLeaf().getBeansOfType(type, includeNonSingletons, allowEagerInit);
	}

	@Override
	public String[] getBeanNamesForAnnotation(Class<? extends Annotation> aClass) {
		return getLeaf().getBeanNamesForAnnotation(aClass);
	}

	@Override
	public Map<String, Object> getBeansWithAnnotation(Class<? extends Annotation> annotationType) throws BeansException {
		return getLeaf().getBeansWithAnnotation(annotationType);
	}

	@Override
	public <A extends Annotation> A findAnnotationOnBean(String beanName, Class<A> annotationType) {
		return getLeaf().findAnnotationOnBean(beanName, annotationType);
	}

	@Override
	public Object getBean(String name) throws BeansException {
		// Plain forwarding with no fallback of its own; any resolution through parent contexts is
		// left to the leaf context.
		return getLeaf().getBean(name);
	}

	@Override
	public <T> T getBean(String name, Class<T> requiredType) throws BeansException {
		return getLeaf().getBean(name, requiredType);
	}

	@Override
	public <T> T getBean(Class<T> requiredType) throws BeansException {
		return getLeaf().getBean(requiredType);
	}

	@Override
	public Object getBean(String name, Object... args) throws BeansException {
		return getLeaf().getBean(name, args);
	}

	@Override
	public <T> T getBean(Class<T> aClass, Object... objects) throws BeansException {
		return getLeaf().getBean(aClass, objects);
	}

	@Override
	public boolean containsBean(String name) {
		// containsBean followed by getBean makes two separate leaf lookups, which can reach
		// different contexts if the leaf changes in between.
		return getLeaf().containsBean(name);
	}

	@Override
	public boolean isSingleton(String name) throws NoSuchBeanDefinitionException {
		return getLeaf().isSingleton(name);
	}

	@Override
	public boolean isPrototype(String name) throws NoSuchBeanDefinitionException {
		return getLeaf().isPrototype(name);
	}

	@Override
	public boolean isTypeMatch(String name, Class<?> targetType) throws NoSuchBeanDefinitionException {
		return getLeaf().isTypeMatch(name, targetType);
	}

	@Override
	public Class<?> getType(String name) throws NoSuchBeanDefinitionException {
		return getLeaf().getType(name);
	}

	@Override
	public String[] getAliases(String name) {
		return getLeaf().getAliases(name);
	}

	@Override
	public BeanFactory getParentBeanFactory() {
		// Returns the leaf's actual parent factory, so a caller that keeps it stays bound to that
		// parent.
		return getLeaf().getParentBeanFactory();
	}

	@Override
	public boolean containsLocalBean(String name) {
		return getLeaf().containsLocalBean(name);
	}

	@Override
	public String getMessage(String code, Object[] args, String defaultMessage, Locale locale) {
		return getLeaf().getMessage(code, args, defaultMessage, locale);
	}

	@Override
	public String getMessage(String code, Object[] args, Locale locale) throws NoSuchMessageException {
		return getLeaf().getMessage(code, args, locale);
	}

	@Override
	public String getMessage(MessageSourceResolvable resolvable, Locale locale) throws NoSuchMessageException {
		return getLeaf().getMessage(resolvable, locale);
	}

	@Override
	public void publishEvent(ApplicationEvent event) {
		// The event reaches the listeners of the context that is leaf at the time of publishing.
		getLeaf().publishEvent(event);
	}

	@Override
	public Resource[] getResources(String locationPattern) throws IOException {
		return getLeaf().getResources(locationPattern);
	}

	@Override
	public Resource getResource(String location) {
		return getLeaf().getResource(location);
	}

	@Override
	public ClassLoader getClassLoader() {
		return getLeaf().getClassLoader();
	}

	@Override
	public void start() {
		getLeaf().start();
	}

	@Override
	public void stop() {
		getLeaf().stop();
	}

	@Override
	public boolean isRunning() {
		return getLeaf().isRunning();
	}

	@Override
	public void setId(String id) {
		// Setters change the context that is leaf at call time, not this object; the change is
		// made on that context object only.
		getLeaf().setId(id);
	}

	@Override
	public void setParent(ApplicationContext parent) {
		getLeaf().setParent(parent);
	}

	@Override
	public ConfigurableEnvironment getEnvironment() {
		return getLeaf().getEnvironment();
	}

	@Override
	public void setEnvironment(ConfigurableEnvironment environment) {
		getLeaf().setEnvironment(environment);
	}

	@Override
	public void addBeanFactoryPostProcessor(BeanFactoryPostProcessor beanFactoryPostProcessor) {
		// Post-processors and listeners are registered on the context that is leaf when this is
		// called.
		getLeaf().addBeanFactoryPostProcessor(beanFactoryPostProcessor);
	}

	@Override
	public void addApplicationListener(ApplicationListener<?> listener) {
		getLeaf().addApplicationListener(listener);
	}

	@Override
	public void refresh() throws BeansException, IllegalStateException {
		// Lifecycle calls such as refresh, start, stop and close act on the current leaf, and the
		// next forwarded call still asks the singleton for its leaf afresh.
		getLeaf().refresh();
	}

	@Override
	public void registerShutdownHook() {
		// Registers a hook for the context that is leaf at this moment.
		getLeaf().registerShutdownHook();
	}

	@Override
	public void close() {
		getLeaf().close();
	}

	@Override
	public boolean isActive() {
		return getLeaf().isActive();
	}

	@Override
	public ConfigurableListableBeanFactory getBeanFactory() throws IllegalStateException {
		// Hands out the leaf's real bean factory, not the forwarding one from
		// BeanFactorySingleton.getAlwaysLeafBeanFactory, so a caller keeping it stays bound to
		// that context.
		return getLeaf().getBeanFactory();
	}
	
	/**
	 * Nothing is cached: each call goes through BeanFactorySingleton's synchronized factory
	 * accessor, so every forwarded method briefly takes that class lock.
	 */
	private ConfigurableApplicationContext getLeaf() {
		return BeanFactorySingleton.getFoundationRefreshableSpringContext();
	}

}
