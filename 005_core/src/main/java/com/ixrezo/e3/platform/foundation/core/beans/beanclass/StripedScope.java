/*
 * Spring custom scope that can redirect a bean lookup to another bean named in configuration. A
 * per-bean setting family under the super family is checked first, then a flat setting family
 * keyed by bean name. Only when neither yields a different name is the bean produced by Spring's
 * object factory. afterPropertiesSet demands that at least one of the two sources is set.
 */
package com.ixrezo.e3.platform.foundation.core.beans.beanclass;

import com.ixrezo.e3.platform.foundation.core.beans.BeanFactory;
import com.ixrezo.e3.platform.foundation.core.beans.IInitializingBean;
import com.ixrezo.e3.platform.foundation.core.configuration.frontend.ISettingFamily;
import com.ixrezo.e3.platform.foundation.core.configuration.frontend.ISuperFamily;

import org.springframework.beans.factory.ObjectFactory;
import org.springframework.beans.factory.config.Scope;
import org.springframework.util.Assert;

/**
 * This Scope is used for returning a Beans on a condition. If the condition is satisfied then it returns the bean injected
 * via the setters "setStripedBeanSuperFamily" and "setStripedBeanSettingFamily".
 */
public class StripedScope implements Scope, IInitializingBean {
    /**
     * Key read inside each per-bean family of the super family to find the replacement bean name.
     */
    private static final String STRIPED_SCOPE_BEAN_SETTING_NAME = "beanName";
    private ISuperFamily m_configSuperFamily;
    private ISettingFamily m_configFamily;

    public void setStripedBeanSuperFamily(final ISuperFamily configSuperFamily) {
        m_configSuperFamily = configSuperFamily;
    }

    public void setStripedBeanSettingFamily(final ISettingFamily family) {
        m_configFamily = family;
    }

    @Override
    public Object get(final String name, final ObjectFactory objectFactory) {
        if (m_configSuperFamily != null) {
            ISettingFamily newSettingFamily = m_configSuperFamily.getSettingFamily(name);
            String newBeanName = newSettingFamily.getValueRaw(STRIPED_SCOPE_BEAN_SETTING_NAME);
            // Skipping a value equal to the requested name stops a bean from being redirected to
            // itself. Example: for bean "cache" with beanName "fastCache", the lookup returns
            // BeanFactory.getBean("fastCache").
            if (newBeanName != null && !newBeanName.equals(name)) {
                return BeanFactory.getBean(newBeanName);
            }
        }
        if (m_configFamily != null) {
            String newBeanName = m_configFamily.getValueRaw(name);
            if (newBeanName != null && !newBeanName.equals(name)) {
                return BeanFactory.getBean(newBeanName);
            }

        }
        // The scope stores nothing, so each lookup that is not redirected asks the object factory
        // again; for the same reason remove has nothing to return.
        return objectFactory.getObject();
    }

    @Override
    public Object resolveContextualObject(final String key) {
        return null;
    }

    @Override
    public Object remove(final String name) {
        return null;
    }

    @Override
    public void registerDestructionCallback(final String name, final Runnable callback) {
    }

    @Override
    public String getConversationId() {
        return null;
    }

    @Override
    public void afterPropertiesSet() throws Exception {
        Assert.isTrue(m_configSuperFamily != null || m_configFamily != null, "At least one of " +
                "the configFamily or SuperFamily should be set");
    }
}
