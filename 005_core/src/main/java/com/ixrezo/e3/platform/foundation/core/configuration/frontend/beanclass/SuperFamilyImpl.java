package com.ixrezo.e3.platform.foundation.core.configuration.frontend.beanclass;

import com.ixrezo.e3.platform.foundation.core.configuration.frontend.ConfigurationCentralStatic;
import com.ixrezo.e3.platform.foundation.core.configuration.frontend.ISettingFamily;
import com.ixrezo.e3.platform.foundation.core.configuration.frontend.ISuperFamily;
import com.ixrezo.e3.platform.foundation.core.configuration.provider.common.ConfigurationMap;
import com.ixrezo.e3.platform.foundation.core.configuration.provider.common.Family;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.BeanNameAware;

/**
 * The Spring configurable version of ISuperFamily.
 */
public class SuperFamilyImpl implements ISuperFamily, BeanNameAware {

    private String m_familyName;
    /**
     * Set only in setFamilyName, which setBeanName also uses when no family name was given.
     */
    private Family m_family;

    /**
     * {@inheritDoc}
     */
    public String getFamilyName() {
        return m_familyName;
    }

    /**
     * Spring Bean property setter
     *
     * @param familyName the family we are associated with
     */
    public void setFamilyName(String familyName) {
        m_familyName = familyName;
        // Resolved when the name is set, so the family is looked up once and reused by
        // getFamilyNames.
        m_family = ConfigurationCentralStatic.getFamily(familyName);
    }

    /**
     * If the family name hasn't been set as a Spring bean property then we will use the bean name.
     *
     * @param beanName a friendly name for this instance
     */
    public void setBeanName(String beanName) {
        if (null == m_familyName) {
            setFamilyName(beanName);
        }
    }

    /**
     * {@inheritDoc}
     */
    public ISettingFamily getSettingFamily(String familyNameSuffix) {
        String familyName;
        // With name "Hotels" and suffix "Search" the result is "Hotels.Search". With no name it is
        // "Search". With a null or empty suffix it is this family's own name.
        if ( (null != familyNameSuffix) && (!"".equals(familyNameSuffix)) ) {
            if ( (null != m_familyName) && (!"".equals(m_familyName)) ) {
                familyName = m_familyName + "." + familyNameSuffix;
            }
            else {
                familyName = familyNameSuffix;
            }           
        }
        else {// no suffix, just use what we've got
            familyName = m_familyName;
        }
        SettingFamilyImpl settingFamily = new SettingFamilyImpl();
        settingFamily.setFamilyName(familyName);
        return settingFamily;
    }

    /**
     * {@inheritDoc}
     */
    public ISuperFamily getSuperFamily(String familyNameSuffix) {
        String familyName;
        // With name "Hotels" and suffix "Search" the result is "Hotels.Search". An empty name
        // yields the suffix alone.
        if (!"".equals(m_familyName)) {
            familyName = m_familyName + "." + familyNameSuffix;
        }
        else {
            familyName = familyNameSuffix;
        }
        SuperFamilyImpl superFamily = new SuperFamilyImpl();
        // setFamilyName also resolves the child's Family immediately.
        superFamily.setFamilyName(familyName);
        return superFamily;
    }

    /**
     * {@inheritDoc}
     */
    public List<String> getFamilyNames() {
        return m_family.getSubFamilyList();
    }

    /**
     * {@inheritDoc}
     */
    public <T> Map<String, T> getObjectMapFromFamilies(Class<T> classRequested) {

        Map<String, T> map = new ConfigurationMap<String, T>();

        List<String> familyNameList = getFamilyNames();

        // Map keys are the bare suffixes, not the full dotted names. Each value comes from a fresh
        // SettingFamilyImpl.
        for (String familyNameSuffix : familyNameList) {
            ISettingFamily settingFamily = getSettingFamily(familyNameSuffix);
            T object = settingFamily.getObjectFromFamily(classRequested);
            map.put(familyNameSuffix, object);
        }
        return map;
    }
}
