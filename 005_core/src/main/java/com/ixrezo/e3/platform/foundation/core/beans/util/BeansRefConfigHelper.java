package com.ixrezo.e3.platform.foundation.core.beans.util;

import com.ixrezo.e3.platform.foundation.core.beans.BeanFactory;
import com.ixrezo.e3.platform.foundation.core.configuration.frontend.ISettingFamily;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.springframework.beans.BeansException;

/**
 * Helper for resolving beans referenced by setting families.
 */
public abstract class BeansRefConfigHelper {

	/**
	 * Get a list of beans taken from the setting family parameter. Each bean will be 
	 * in the order of its setting key.
     * 
     * @param family The family.
     * @param clazz The class.
     * @return List of beans.
     */
	public static <T> List<T> getKeySortedList( ISettingFamily family, Class<T> clazz ) 
		throws BeansException
    {        
        List<T> listBeans = new ArrayList<T>();
		
	    Map<String, Object> mapBeanReferences = family.getSettingMap();
		
        // Get all keys, and sort them in lexical ascending order...
        List<String> listKeys = new ArrayList<String>( mapBeanReferences.keySet() );
        // The sort is lexical, not numeric: "10" sorts before "2", so numeric keys need equal
        // width to keep their order.
        Collections.sort( listKeys );

		// Determine the order of the beans based on ascending key order
        for ( String sBeanKey : listKeys )
        {
            // Every setting value must be a String bean name, or the cast throws
            // ClassCastException. An empty family yields an empty list.
            listBeans.add( 
            	BeanFactory.getBean( (String) mapBeanReferences.get( sBeanKey ),
            						 clazz )
            );
        }
        
        return listBeans;
	}
}
