/*
 * Presents the bean factory of the refreshable Spring context as a standalone
 * ConfigurableListableBeanFactory. Every method forwards its arguments unchanged to the factory
 * that getLeaf looks up at that moment and returns the result or exception from there. The object
 * holds no state of its own. As a result, callers keep a single reference while the context behind
 * it can be swapped. Because each call does its own lookup, two consecutive calls on this object
 * can reach different factories if the context changes between them.
 */
package com.ixrezo.e3.platform.foundation.core.beans.internal;

import java.beans.PropertyEditor;
import java.lang.annotation.Annotation;
import java.security.AccessControlContext;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.BeansException;
import org.springframework.beans.PropertyEditorRegistrar;
import org.springframework.beans.PropertyEditorRegistry;
import org.springframework.beans.TypeConverter;
import org.springframework.beans.factory.BeanDefinitionStoreException;
import org.springframework.beans.factory.BeanFactory;
import org.springframework.beans.factory.NoSuchBeanDefinitionException;
import org.springframework.beans.factory.config.BeanDefinition;
import org.springframework.beans.factory.config.BeanExpressionResolver;
import org.springframework.beans.factory.config.BeanPostProcessor;
import org.springframework.beans.factory.config.ConfigurableBeanFactory;
import org.springframework.beans.factory.config.ConfigurableListableBeanFactory;
import org.springframework.beans.factory.config.DependencyDescriptor;
import org.springframework.beans.factory.config.Scope;
import org.springframework.core.convert.ConversionService;
import org.springframework.util.StringValueResolver;

/**
 * Callers may hold and share one instance of this class. Since it has no fields, all reads and
 * writes end up on whichever factory getLeaf returns at call time.
 */
public class BeanFactorySingletonConfigurableListableBeanFactory implements ConfigurableListableBeanFactory {

    /**
     * Definition queries report only what the current leaf factory knows. A name registered on a
     * factory that has since been replaced is not seen.
     */
    public boolean containsBeanDefinition(String beanName) {
        return getLeaf().containsBeanDefinition(beanName);
    }

    public int getBeanDefinitionCount() {
        return getLeaf().getBeanDefinitionCount();
    }

    public String[] getBeanDefinitionNames() {
        return getLeaf().getBeanDefinitionNames();
    }

    public String[] getBeanNamesForType(Class<?> type) {
        return getLeaf().getBeanNamesForType(type);
    }

    public String[] getBeanNamesForType(Class<?> type, boolean includeNonSingletons, boolean allowEagerInit) {
        return getLeaf().getBeanNamesForType(type, includeNonSingletons, allowEagerInit);
    }

    /**
     * Spring's getBeansOfType creates matching singletons that do not exist yet, so this lookup
     * can trigger bean creation and its exceptions in the leaf factory.
     */
    public <T> Map<String, T> getBeansOfType(Class<T> type) throws BeansException {
        return getLeaf().getBeansOfType(type);
    }

    public <T> Map<String, T> getBeansOfType(Class<T> type, boolean includeNonSingletons, boolean allowEagerInit) throws BeansException {
        return getLeaf().getBeansOfType(type, includeNonSingletons, allowEagerInit);
    }

    public String[] getBeanNamesForAnnotation(Class<? extends Annotation> aClass) {
        return getLeaf().getBeanNamesForAnnotation(aClass);
    }

    public Map<String, Object> getBeansWithAnnotation(Class<? extends Annotation> annotationType) throws BeansException {
        return getLeaf().getBeansWithAnnotation(annotationType);
    }

    /**
     * The unchecked cast passes the annotation found by the leaf through unchanged, so a null
     * result stays null.
     */
    @SuppressWarnings("unchecked")
	public <A extends Annotation> A findAnnotationOnBean(String beanName, Class<A> annotationType) {
        return (A) getLeaf().findAnnotationOnBean(beanName, annotationType);
    }

    /**
     * Scope handling, alias resolution and any parent-factory fallback all happen inside the leaf.
     * This method adds no caching, so repeated calls reflect the leaf's current state.
     */
    public Object getBean(String name) throws BeansException {
        return getLeaf().getBean(name);
    }

    @SuppressWarnings("unchecked")
	public <T> T getBean(String name, Class<T> requiredType) throws BeansException {
        return (T) getLeaf().getBean(name, requiredType);
    }

    @SuppressWarnings("unchecked")
	public <T> T getBean(Class<T> requiredType) throws BeansException {
        return (T) getLeaf().getBean(requiredType);
    }

    public Object getBean(String name, Object ... args) throws BeansException {
        return getLeaf().getBean(name, args);
    }

    @SuppressWarnings("unchecked")
	public <T> T getBean(Class<T> aClass, Object ... objects) throws BeansException {
        return (T) getLeaf().getBean(aClass,objects);
    }

    public boolean containsBean(String name) {
        return getLeaf().containsBean(name);
    }

    public boolean isSingleton(String name) throws NoSuchBeanDefinitionException {
        return getLeaf().isSingleton(name);
    }

    public boolean isPrototype(String name) throws NoSuchBeanDefinitionException {
        return getLeaf().isPrototype(name);
    }

    public boolean isTypeMatch(String name, Class<?> targetType) throws NoSuchBeanDefinitionException {
        return getLeaf().isTypeMatch(name,targetType);
    }

    public Class<?> getType(String name) throws NoSuchBeanDefinitionException {
        return getLeaf().getType(name);
    }

    public String[] getAliases(String name) {
        return getLeaf().getAliases(name);
    }

    /**
     * The created bean is autowired and initialised by the leaf's current post-processors, not by
     * anything held here.
     */
    @SuppressWarnings("unchecked")
	public <T> T createBean(Class<T> beanClass) throws BeansException {
        return (T) getLeaf().createBean(beanClass);
    }

    public void autowireBean(Object existingBean) throws BeansException {
        getLeaf().autowireBean(existingBean);
    }

    public Object configureBean(Object existingBean, String beanName) throws BeansException {
        return getLeaf().configureBean(existingBean,beanName);
    }

    /**
     * Resolution uses the leaf's registered candidates and resolvable dependencies at the time of
     * the call.
     */
    public Object resolveDependency(DependencyDescriptor descriptor, String beanName) throws BeansException {
        return getLeaf().resolveDependency(descriptor,beanName);
    }

    public Object createBean(Class beanClass, int autowireMode, boolean dependencyCheck) throws BeansException {
        return getLeaf().createBean(beanClass,autowireMode,dependencyCheck);
    }

    public Object autowire(Class beanClass, int autowireMode, boolean dependencyCheck) throws BeansException {
        return getLeaf().autowire(beanClass,autowireMode,dependencyCheck);
    }

    public void autowireBeanProperties(Object existingBean, int autowireMode, boolean dependencyCheck)
            throws BeansException {
        getLeaf().autowireBeanProperties(existingBean, autowireMode, dependencyCheck);
    }

    public void applyBeanPropertyValues(Object existingBean, String beanName) throws BeansException {
        getLeaf().applyBeanPropertyValues(existingBean,beanName);
    }

    public Object initializeBean(Object existingBean, String beanName) throws BeansException {
        return getLeaf().initializeBean(existingBean,beanName);
    }

    public Object applyBeanPostProcessorsBeforeInitialization(Object existingBean, String beanName) throws BeansException {
        return getLeaf().applyBeanPostProcessorsBeforeInitialization(existingBean,beanName);
    }

    public Object applyBeanPostProcessorsAfterInitialization(Object existingBean, String beanName) throws BeansException {
        return getLeaf().applyBeanPostProcessorsAfterInitialization(existingBean,beanName);
    }

    /**
     * Destruction callbacks run on the leaf's post-processors; this object keeps no record of
     * beans it handed out.
     */
    public void destroyBean(Object o) {
        getLeaf().destroyBean(o);
    }

    public Object resolveDependency(DependencyDescriptor descriptor, String beanName, Set<String> autowiredBeanNames, TypeConverter typeConverter) throws BeansException {
        return getLeaf().resolveDependency(descriptor,beanName,autowiredBeanNames,typeConverter);
    }

    /**
     * The parent is stored on the current leaf only. A leaf obtained later after a context swap
     * does not inherit it through this object, and any IllegalStateException comes from the leaf's
     * own rules.
     */
    public void setParentBeanFactory(BeanFactory parentBeanFactory) throws IllegalStateException {
        getLeaf().setParentBeanFactory(parentBeanFactory);
    }

    /**
     * Like every setter below, this changes configuration on the leaf factory current at call
     * time. Nothing is kept here to reapply if getLeaf later returns a different factory.
     */
    public void setBeanClassLoader(ClassLoader beanClassLoader) {
        getLeaf().setBeanClassLoader(beanClassLoader);
    }

    public ClassLoader getBeanClassLoader() {
        return getLeaf().getBeanClassLoader();
    }

    public void setTempClassLoader(ClassLoader tempClassLoader) {
        getLeaf().setTempClassLoader(tempClassLoader);
    }

    public ClassLoader getTempClassLoader() {
        return getLeaf().getTempClassLoader();
    }

    public void setCacheBeanMetadata(boolean cacheBeanMetadata) {
        getLeaf().setCacheBeanMetadata(cacheBeanMetadata);
    }

    public boolean isCacheBeanMetadata() {
        return getLeaf().isCacheBeanMetadata();
    }

    public void setBeanExpressionResolver(BeanExpressionResolver resolver) {
        getLeaf().setBeanExpressionResolver(resolver);
    }

    public BeanExpressionResolver getBeanExpressionResolver() {
        return getLeaf().getBeanExpressionResolver();
    }

    public void setConversionService(ConversionService conversionService) {
        getLeaf().setConversionService(conversionService);
    }

    public ConversionService getConversionService() {
        return getLeaf().getConversionService();
    }

    public void addPropertyEditorRegistrar(PropertyEditorRegistrar registrar) {
        getLeaf().addPropertyEditorRegistrar(registrar);
    }

    public void registerCustomEditor(Class<?> requiredType, Class<? extends PropertyEditor> propertyEditorClass) {
        getLeaf().registerCustomEditor(requiredType,propertyEditorClass);
    }

    public void copyRegisteredEditorsTo(PropertyEditorRegistry registry) {
        getLeaf().copyRegisteredEditorsTo(registry);
    }

    public void setTypeConverter(TypeConverter typeConverter) {
        getLeaf().setTypeConverter(typeConverter);
    }

    public TypeConverter getTypeConverter() {
        return getLeaf().getTypeConverter();
    }

    public void addEmbeddedValueResolver(StringValueResolver valueResolver) {
        getLeaf().addEmbeddedValueResolver(valueResolver);
    }

    public String resolveEmbeddedValue(String value) {
        return getLeaf().resolveEmbeddedValue(value);
    }

    /**
     * Post-processors affect only beans the current leaf creates after this call; already created
     * singletons are not reprocessed.
     */
    public void addBeanPostProcessor(BeanPostProcessor beanPostProcessor) {
    	getLeaf().addBeanPostProcessor(beanPostProcessor);
    }

    public int getBeanPostProcessorCount() {
        return getLeaf().getBeanPostProcessorCount();
    }

    public void registerScope(String scopeName, Scope scope) {
        getLeaf().registerScope(scopeName,scope);
    }

    public String[] getRegisteredScopeNames() {
        return getLeaf().getRegisteredScopeNames();
    }

    public Scope getRegisteredScope(String scopeName) {
        return getLeaf().getRegisteredScope(scopeName);
    }

    public AccessControlContext getAccessControlContext() {
        return getLeaf().getAccessControlContext();
    }

    public void copyConfigurationFrom(ConfigurableBeanFactory otherFactory) {
        getLeaf().copyConfigurationFrom(otherFactory);
    }

    public void registerAlias(String beanName, String alias) throws BeanDefinitionStoreException {
        getLeaf().registerAlias(beanName,alias);
    }

    public void resolveAliases(StringValueResolver valueResolver) {
        getLeaf().resolveAliases(valueResolver);
    }

    public BeanDefinition getMergedBeanDefinition(String beanName) throws NoSuchBeanDefinitionException {
        return getLeaf().getMergedBeanDefinition(beanName);
    }

    public boolean isFactoryBean(String name) throws NoSuchBeanDefinitionException {
        return getLeaf().isFactoryBean(name);
    }

    /**
     * Creation tracking lives in the leaf, so this flag and isCurrentlyInCreation agree only while
     * both calls reach the same factory.
     */
    public void setCurrentlyInCreation(String beanName, boolean inCreation) {
        getLeaf().setCurrentlyInCreation(beanName,inCreation);
    }

    public boolean isCurrentlyInCreation(String beanName) {
        return getLeaf().isCurrentlyInCreation(beanName);
    }

    public void registerDependentBean(String beanName, String dependentBeanName) {
        getLeaf().registerDependentBean(beanName,dependentBeanName);
    }

    public String[] getDependentBeans(String beanName) {
        return getLeaf().getDependentBeans(beanName);
    }

    public String[] getDependenciesForBean(String beanName) {
        return getLeaf().getDependenciesForBean(beanName);
    }

    public void destroyBean(String beanName, Object beanInstance) {
        getLeaf().destroyBean(beanName,beanInstance);
    }

    public void destroyScopedBean(String beanName) {
        getLeaf().destroyScopedBean(beanName);
    }

    /**
     * Destroys the singletons of the current leaf; the lookup itself is untouched, so later calls
     * still reach the same context's factory.
     */
    public void destroySingletons() {
        getLeaf().destroySingletons();
    }

    public BeanFactory getParentBeanFactory() {
        return getLeaf().getParentBeanFactory();
    }

    public boolean containsLocalBean(String name) {
        return getLeaf().containsLocalBean(name);
    }

    /**
     * The object is registered directly as a ready singleton in the leaf and skips its creation
     * lifecycle.
     */
    public void registerSingleton(String beanName, Object singletonObject) {
        getLeaf().registerSingleton(beanName,singletonObject);
    }

    public Object getSingleton(String beanName) {
        return getLeaf().getSingleton(beanName);
    }

    public boolean containsSingleton(String beanName) {
        return getLeaf().containsSingleton(beanName);
    }

    public String[] getSingletonNames() {
        return getLeaf().getSingletonNames();
    }

    public int getSingletonCount() {
        return getLeaf().getSingletonCount();
    }

    public void ignoreDependencyType(Class<?> type) {
        getLeaf().ignoreDependencyType(type);
    }

   public void ignoreDependencyInterface(Class<?> ifc) {
        getLeaf().ignoreDependencyInterface(ifc);
    }

    public void registerResolvableDependency(Class<?> dependencyType, Object autowiredValue) {
        getLeaf().registerResolvableDependency(dependencyType,autowiredValue);
    }

    public boolean isAutowireCandidate(String beanName, DependencyDescriptor descriptor) throws NoSuchBeanDefinitionException {
        return getLeaf().isAutowireCandidate(beanName,descriptor);
    }

    public BeanDefinition getBeanDefinition(String beanName) throws NoSuchBeanDefinitionException {
        return getLeaf().getBeanDefinition(beanName);
    }

    public Iterator<String> getBeanNamesIterator() {
        return getLeaf().getBeanNamesIterator();
    }

    /**
     * Freezing marks the current leaf's definitions as fixed; a later leaf would start unfrozen
     * unless configured otherwise.
     */
    public void freezeConfiguration() {
        getLeaf().freezeConfiguration();
    }

    public boolean isConfigurationFrozen() {
        return getLeaf().isConfigurationFrozen();
    }

    /**
     * This call can create many beans at once, so failures from any eager singleton in the leaf
     * surface here.
     */
    public void preInstantiateSingletons() throws BeansException {
        getLeaf().preInstantiateSingletons();
    }

    /**
     * The context is resolved on every call instead of being cached in a field; this is what lets
     * the delegate follow context replacements. Any failure of the static lookup or of
     * getBeanFactory propagates out of whichever public method called this.
     */
    private ConfigurableListableBeanFactory getLeaf() {
        return BeanFactorySingleton.getFoundationRefreshableSpringContext().getBeanFactory();
    }
}
