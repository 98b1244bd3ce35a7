/*
 * Acts as the invocation handler behind a JDK proxy for a configuration interface. A call whose
 * first parameter is an IStripingContext becomes a property lookup named after the method, with
 * its string value converted to the return type. In test mode, a no-argument method starting with
 * "list" returns every value of a property. Any other call is invoked by reflection on the handler
 * itself, so the inherited ConfigurationHelper methods answer it. The property file path comes
 * from the proxied interface.
 */
package com.ixrezo.e3.platform.foundation.configuration;

import com.ixrezo.e3.platform.foundation.core.configuration.ConfigurationNoSuchSettingException;

import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Collection;

import org.springframework.util.ClassUtils;

/**
 * A simple helper for dynamically handling calls to the business config interface
 *
 */
public class ConfigurationInvocationHandler extends ConfigurationHelper implements
        InvocationHandler {

	/**
	 * The interface the proxy implements; getPropertyFilePath derives the file path from it.
	 */
	protected Class m_configIface;
	
	/**
	 * Constructor
	 * @param configIface Class
	 */
	public ConfigurationInvocationHandler(Class configIface){
		super(configIface);
		
		m_configIface = configIface;
	}

	/* (non-Javadoc)
	 * @see com.ixrezo.e3.platform.foundation.configuration.ConfigurationHelper#getPropertyFilePath()
	 */
	@Override
	public String getPropertyFilePath() {
		// Recomputed from the interface on every call instead of using the path cached by the
		// superclass.
		return getPropertyFilePath(m_configIface);
	}


    /*
     * (non-Javadoc)
     *
     * @see java.lang.reflect.InvocationHandler#invoke(java.lang.Object,
     * java.lang.reflect.Method, java.lang.Object[])
     */
    @Override
    public Object invoke(Object proxy, Method method, Object[] args)
            throws Throwable {
        Class[] parameters = method.getParameterTypes();
        
        // args[0] is cast to the context, so lookup methods must take the IStripingContext as
        // their first argument.
        if (parameters.length > 0 && IStripingContext.class.isAssignableFrom(parameters[0])) {
            IStripingContext ctx = (IStripingContext) args[0];
            String configKey = method.getName();
            
            //implement getX and isX semantics
            if (configKey.startsWith("get")){
            	// getMaxRetries becomes maxRetries and isEnabled becomes enabled; a name with
            	// neither prefix, such as timeout, is used unchanged as the key.
            	configKey = Character.toLowerCase(configKey.charAt(3)) + configKey.substring(4);
            } else if (configKey.startsWith("is")){
            	configKey = Character.toLowerCase(configKey.charAt(2)) + configKey.substring(3);
            }
            
            Class cls = method.getReturnType();
            
            try {
            	// The context supplies the striping attributes used to choose the value; the
            	// string found is then converted to the method's return type.
            	String value = super.getConfigurationValue(configKey, ctx);
            	return convertIfNecessary(value, cls);
                
            } catch (ConfigurationNoSuchSettingException e) {
            	
                // On a missing setting, a second argument of the return type acts as the default.
                // A primitive return type is matched by its wrapper, as its default arrives boxed.
                if (args.length > 1 && ClassUtils.resolvePrimitiveIfNecessary(cls).isInstance(args[1])) {
                    return args[1];
                } else {
                    // A missing or null second argument never passes isInstance, so the
                    // missing-setting exception reaches the caller.
                    throw e;
                }
            }
        } else if ((parameters.length == 0) && method.getName().startsWith("list") && ConfigurationHelper.isInTestMode()) {
            // listFoo reads property "Foo"; the case is kept here. Outside test mode such calls
            // fall through to the reflective dispatch below.
            String property = method.getName().substring(4);
            Type returnType = method.getGenericReturnType();
            // The return type must be parameterized; its first type argument picks the element
            // type, so Set<List<Integer>> leads to listAllValuesOf(property, List, Integer).
            Type returns = ((ParameterizedType) returnType).getActualTypeArguments()[0];
            
            @SuppressWarnings("rawtypes")
            Class rawClass = null;
            
            if (returns instanceof GenericArrayType) {
               // A zero-length array is built only to obtain the array class for the component
               // type.
               rawClass = Array.newInstance((Class)((GenericArrayType) returns).getGenericComponentType(), 0).getClass();
            } else if (returns instanceof ParameterizedType) {
                rawClass = (Class) ((ParameterizedType) returns).getRawType();
                
                if (Collection.class.isAssignableFrom(rawClass)) {
                    Class type = (Class) ((ParameterizedType) returns).getActualTypeArguments()[0];
                    
                    return super.listAllValuesOf(property, rawClass, type);
                }
            } else {
                // A plain element type, as in Set<Integer>, is passed directly as the value class.
                rawClass = (Class) returns;
            }
            return super.listAllValuesOf(property, rawClass);
        }
        try {
            // getMethod finds only public methods, matched by name and parameter types on the
            // handler's runtime class, so equals, hashCode and toString also run on the handler.
            return getClass().getMethod(method.getName(), parameters).invoke(this, args);
        } catch (InvocationTargetException e) {
            // Unwraps the reflective wrapper so the proxy's caller gets the exception the target
            // method threw.
            throw e.getCause();
        }

    }
}
