package com.ixrezo.e3.platform.foundation.configuration;

import com.ixrezo.e3.platform.foundation.core.configuration.frontend.ConfigurationCentralStatic;
import com.ixrezo.e3.platform.foundation.core.configuration.frontend.ISettingFamily;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

/**
 * An InvocationHandler instance used for System Configuration Management All the
 * class objects of the controllable objects are handled with this invocation
 * handler.
 * 
 */
public class AppConfigInvocationHandler implements InvocationHandler
{

    protected String m_settingFamily;

    /** Type converter from String */
    protected StcsTypeConverter m_typeConverter = new StcsTypeConverter();
    
    protected ValueRetriever m_valueRetriever;

    public AppConfigInvocationHandler(Class<?> iface) {
        SettingFamily family = iface.getAnnotation(SettingFamily.class);
        if (family != null) {
            m_settingFamily = family.value();
        }
    }
    
    /**
     * @see java.lang.reflect.InvocationHandler#invoke(Object, java.lang.reflect.Method, Object[])
     */
    public Object invoke(Object proxy, Method method, Object[] args) throws java.lang.Throwable
    {

        String methodName = method.getName();
        if (method.getDeclaringClass() == Object.class) {
            if ("equals".equals(methodName)) return proxy == args[0];
            if ("hashCode".equals(methodName)) return System.identityHashCode(proxy);
            return method.invoke(this, args);
        }
        String configKey = methodName;
        if (methodName.startsWith("get")) {
            // Drops the accessor prefix and lowercases the next character, so "getCurCode" becomes
            // "curCode" and "isEnabled" becomes "enabled". A method named just "get" or "is"
            // throws StringIndexOutOfBoundsException.
            configKey = Character.toLowerCase(methodName.charAt(3)) + methodName.substring(4);
        }
        else if (methodName.startsWith("is")) {
            configKey = Character.toLowerCase(methodName.charAt(2)) + methodName.substring(3);
        }
        

        String settingFamily = m_settingFamily;
        if (method.getAnnotation(SettingFamily.class) != null) {
            settingFamily = method.getAnnotation(SettingFamily.class).value();
            // A method-level value "family/key" overrides both parts: "com.x/curCode" gives family
            // "com.x" and key "curCode". Without a slash only the family changes and the key still
            // comes from the method name.
            int index = settingFamily.indexOf('/');
            if (index >= 0) {
                configKey = settingFamily.substring(index+1);
                settingFamily = settingFamily.substring(0, index);
            }
        }
        
        String value = null;
        if (settingFamily != null) {
            value = getValueRetriever().getValue(configKey, settingFamily);
            Class cls = method.getReturnType();
            // The raw string is converted to the method's declared return type.
            return m_typeConverter.convertIfNecessary(value, cls);
        }
        
        return null;
    }

    /**
     * Get ValueRetriever instance for retrieving value
     * corresponding master key and setting family
     * @return ValueRetriever instance
     */
    public ValueRetriever getValueRetriever() {
        if (m_valueRetriever == null) m_valueRetriever = new LegacyValueRetriever();
        return m_valueRetriever;
    }
    
    /**
     * Set a ValueRetriever instance externally
     * @param valueRetriever a ValueRetriever instance
     */
    public void setValueRetriever(ValueRetriever valueRetriever) {
        m_valueRetriever = valueRetriever;
    }
    
    /**
     * Not static, so it can read the enclosing handler's m_settingFamily.
     */
    public class LegacyValueRetriever implements ValueRetriever {

        /**
         * @param configName setting name e.g., com.ixrezo.xxx.curCode 
         * @return value corresponding to the configName
         */
        public String getValue(String configName) {
            // Always uses the handler's type-level family and ignores any method-level annotation.
            ISettingFamily family = ConfigurationCentralStatic.getFamilyWorker(m_settingFamily);
            return family.getValueRaw(configName); 
        }
        
        /**
         * 
         * @param configName setting name e.g., com.ixrezo.xxx.curCode
         * @param settingFamily setting Family e.g., com.ixrezo.xxx
         * @return value corresponding to masterKey and settingFamily combination
         */
        public String getValue(String configName, String settingFamily) {
            ISettingFamily family = ConfigurationCentralStatic.getFamilyWorker(settingFamily);
            return family.getValueRaw(configName); 
        }
        
    }
    
    public static interface ValueRetriever {
        public String getValue(String configName);
        public String getValue(String configName, String settingFamily);
    }
}
