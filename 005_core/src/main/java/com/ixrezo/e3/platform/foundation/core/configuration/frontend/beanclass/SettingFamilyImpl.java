/*
 * Presents a setting family that Spring can configure, and that holds nothing but a family name.
 * Each setting accessor resolves the current worker with
 * ConfigurationCentralStatic.getFamilyWorker(m_familyName) and hands the call on to it.
 * getSettingNameList instead reads the setting list of the Family object returned by
 * ConfigurationCentralStatic.getFamily. The name is set by the Spring bean property, or else by
 * the bean name, and it must be set before any accessor is used.
 */
package com.ixrezo.e3.platform.foundation.core.configuration.frontend.beanclass;

import com.ixrezo.e3.platform.foundation.core.configuration.frontend.ConfigurationCentralStatic;
import com.ixrezo.e3.platform.foundation.core.configuration.frontend.ISettingFamily;
import com.ixrezo.e3.platform.foundation.core.configuration.provider.common.Family;

import java.util.Collection;
import java.util.Date;
import java.util.Map;

import org.springframework.beans.factory.BeanNameAware;

/**
 * The Spring configurable version of ISettingFamily.
 */
public class SettingFamilyImpl implements ISettingFamily, BeanNameAware {
    /**
     * Stays null until setFamilyName or setBeanName runs, and every lookup below passes this value
     * through as it is.
     */
    private String m_familyName = null; 

    /**
     * {@inheritDoc}
     */
    public String getFamilyName() {
        return m_familyName;
    }

    /**
     * Spring Bean property setter
     *
     * @param name the family we are associated with
     */
    public void setFamilyName(String name) {
        m_familyName = name;
    }

    /**
     * If the family name hasn't been set as a Spring bean property then we will use the bean name.
     *
     * @param beanName a friendly name for this instance
     */
    public void setBeanName(String beanName) {
        // An explicit family name wins whichever order Spring uses. If the property setter runs
        // first, this check skips the bean name. If it runs later, it simply overwrites the bean
        // name stored here.
        if (null == m_familyName) {
            m_familyName = beanName;
        }
    }

    /**
     * {@inheritDoc}
     */
    public Class getSettingClass(String settingName) {
        // The worker is not kept in a field but looked up again on each call, so every accessor
        // sees the worker currently registered for this name.
        return ConfigurationCentralStatic.getFamilyWorker(m_familyName).getSettingClass(settingName);
    }

    /**
     * {@inheritDoc}
     */
    public String getValueRaw(String settingName) {
        return ConfigurationCentralStatic.getFamilyWorker(m_familyName).getValueRaw(settingName);
    }

    /**
     * {@inheritDoc}
     */
    public String getValueAsString(String settingName) {
        return ConfigurationCentralStatic.getFamilyWorker(m_familyName).getValueAsString(settingName);
    }

    /**
     * {@inheritDoc}
     */
    public Object getValueAsObject(String settingName) {
        return ConfigurationCentralStatic.getFamilyWorker(m_familyName).getValueAsObject(settingName);
    }

    /**
     * {@inheritDoc}
     */
    public Collection<String> getSettingNameList() {
        // Unlike the other accessors, this one asks the provider-side Family for its setting list
        // instead of asking the family worker. It reads the name through getFamilyName(), which
        // returns the same field.
        Family family = ConfigurationCentralStatic.getFamily(getFamilyName());
        return family.getSettingList();
    }

    /**
     * {@inheritDoc}
     */
    public String getString(String settingName) {
        return ConfigurationCentralStatic.getFamilyWorker(m_familyName).getString(settingName);
    }

    /**
     * {@inheritDoc}
     */
    public Boolean getBoolean(String settingName) {
        return ConfigurationCentralStatic.getFamilyWorker(m_familyName).getBoolean(settingName);
    }

    /**
     * {@inheritDoc}
     */
    public Byte getByte(String settingName) {
        return ConfigurationCentralStatic.getFamilyWorker(m_familyName).getByte(settingName);
    }

    /**
     * {@inheritDoc}
     */
    public Short getShort(String settingName) {
        return ConfigurationCentralStatic.getFamilyWorker(m_familyName).getShort(settingName);
    }

    /**
     * {@inheritDoc}
     */
    public Integer getInteger(String settingName) {
        return ConfigurationCentralStatic.getFamilyWorker(m_familyName).getInteger(settingName);
    }

    /**
     * {@inheritDoc}
     */
    public Long getLong(String settingName) {
        return ConfigurationCentralStatic.getFamilyWorker(m_familyName).getLong(settingName);
    }

    /**
     * {@inheritDoc}
     */
    public Double getDouble(String settingName) {
        return ConfigurationCentralStatic.getFamilyWorker(m_familyName).getDouble(settingName);
    }

    /**
     * {@inheritDoc}
     */
    public Date getDate(String settingName) {
        return ConfigurationCentralStatic.getFamilyWorker(m_familyName).getDate(settingName);
    }

    /**
     * {@inheritDoc}
     */
    public <T> T getObjectFromFamily(Class<T> returnClass) {
        // The worker builds the returned object from this family's settings. SuperFamilyImpl calls
        // this once for each sub-family when it fills its object map.
        return ConfigurationCentralStatic.getFamilyWorker(m_familyName).getObjectFromFamily(returnClass);
    }

    /**
     * {@inheritDoc}
     */
    public Map<String, Object> getSettingMap() {
        // The returned map is whatever the worker hands back, and nothing is added to it or
        // filtered out here.
        return ConfigurationCentralStatic.getFamilyWorker(m_familyName).getSettingMap();
    }
}
