/*
 * Builds a list or array of the beans of one type from the static BeanFactory, querying again on
 * each call unless an override is set. By default the beans are sorted with Spring's
 * OrderComparator; setOrdered(false) keeps the map's value order. An override, set from a list or
 * an array, is returned as is and never sorted.
 */
package com.ixrezo.e3.platform.foundation.core.beans.util;

import com.ixrezo.e3.platform.foundation.core.beans.BeanFactory;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.springframework.core.OrderComparator;

/**
 * Lists all beans of a given type, sorted with an OrderComparator unless
 * ordering is turned off. A set override is returned instead.
 */

public class BeansTypeList<T>
{
	private final Class<T> m_type;

	/**
	 * When non-null, this replaces the bean lookup entirely; setting it to null brings the lookup
	 * back.
	 */
	private List<? extends T> m_override;
    private boolean m_ordered = true;

	public BeansTypeList(final Class<T> clazz)
	{
		m_type = clazz;
	}

	public List<? extends T> getList()
	{
        if ( null != m_override )
            return m_override;

        final Map<String, T> map = BeanFactory.getBeansOfType(m_type);
		final List<T> list = new ArrayList<T>(map.values());
        if ( m_ordered ) {
            // Sorting works on a fresh copy of the values, so the factory's map is left untouched.
            Collections.sort(list, new OrderComparator());
        }
		return list;
	}
    
    @SuppressWarnings("unchecked")
    public T[] getArray() 
    {
        final List<? extends T> list = getList();
        // Array.newInstance creates an array of the real element type, which makes the cast valid;
        // three beans give a T[3].
        return list.toArray( (T[])Array.newInstance(m_type, list.size()) );
    }


    public void setOrdered( final boolean ordered ) { 
        m_ordered = ordered ; 
    }            

    public void setOverride(final List<? extends T> list ) { 
        m_override = list ; 
    }

    public void setOverride(final T[] arrayBeanReferences) {
        // A null array clears the override; otherwise the returned list is backed by the caller's
        // array.
        if ( null == arrayBeanReferences )
            m_override = null;
        else
            m_override = Arrays.asList( arrayBeanReferences );
    }
}
