package com.ixrezo.e3.platform.foundation.core.beans.util;

import com.ixrezo.e3.platform.foundation.core.beans.BeanFactory;

import java.util.Map;

/**
 * Maps bean names to all beans of a given type. A set override is returned instead.
 */
public class BeansTypeMap<T>{
	private final Class<T> m_type;
	private Map<String, ? extends T> m_override;

	public BeansTypeMap(final Class<T> clazz){
		m_type = clazz;
	}

	public Map<String, ? extends T> getMap(){
		// The override is returned as it is. setOverride(null) restores the live lookup.
		if (m_override != null){
			return m_override;
		}

		return BeanFactory.getBeansOfType(m_type);
	}

	public void setOverride(final Map<String, ? extends T> map){
		m_override = map;
	}
}
