package com.ixrezo.e3.platform.foundation.core.configuration.frontend;

import com.ixrezo.e3.platform.foundation.core.activity.internal.ActivityCoreInternal;
import com.ixrezo.e3.platform.foundation.core.activity.internal.IActivityObjectHook;
import com.ixrezo.e3.platform.foundation.core.activity.internal.IActivityOperationContextInternal;
import com.ixrezo.e3.platform.foundation.core.activity.internal.IActivityPropertyHook;

import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Implementation used for overriding some setting families with Activity properties.
 */
public class SettingFamilyActivityProperties implements ISettingFamily {

    // Private members
    private final ISettingFamily m_defaultFamily;
    /**
     * Plain HashMap read by the hook during every getter call. Changing it while lookups run on
     * other threads is unsafe. Keys must match the requested property name exactly.
     */
    private final Map<String, String> m_properties = new HashMap<String, String>();
    /**
     * One instance is installed as both the property hook and the object hook, so property values
     * and the family worker map switch together.
     */
    private final ObjectPropertyHook m_hook = new ObjectPropertyHook();
    // Maps family name to ISettingFamily
    private volatile Object m_settingFamilyMap = null;

    /**
     * Create an instance.
     *
     * @param defaultFamily defines the default features of this class where it doesn't have an override from the
     * Activity property bags.
     */
    public SettingFamilyActivityProperties(ISettingFamily defaultFamily) {
        // Not checked for null. Every getter dereferences it.
        m_defaultFamily = defaultFamily;
    }

    /**
     * {@inheritDoc}
     */
    public final String getFamilyName() {
        // Family metadata is passed straight to the default family without installing the hook, so
        // overrides never affect it.
        return m_defaultFamily.getFamilyName();
    }

    /**
     * {@inheritDoc}
     */
    public final Class getSettingClass(String settingName) {
        return m_defaultFamily.getSettingClass(settingName);
    }

    /**
     * {@inheritDoc}
     */
    public final Collection<String> getSettingNameList() {
        return m_defaultFamily.getSettingNameList();
    }

    /**
     * {@inheritDoc}
     */
    public final Map<String, Object> getSettingMap() {
        // Not wrapped in the hook, so this map reflects the default family's values and not the
        // Activity overrides.
        return m_defaultFamily.getSettingMap();
    }

    /**
     * The single-argument getters always resolve against the default family.
     */
    public final String getValueRaw(String settingName) {
        return getValueRaw(m_defaultFamily, settingName);
    }

    /**
     * For the duration of the call, the context reads properties and the FamilyWorkerMap object
     * from this instance. The cast fails if the current operation context does not implement
     * IActivityOperationContextInternal.
     */
    public final String getValueRaw(ISettingFamily familyToUse, String settingName) {
        // Activate the alternate source for the duration of this call.
        IActivityOperationContextInternal context =
                (IActivityOperationContextInternal)ActivityCoreInternal.getCurrentOperationContext();
        // The setters return the hook they replaced. Keeping it lets nested calls through other
        // instances restore the outer hook and not clear it.
        IActivityPropertyHook oldPropertyHook = context.setPropertyHook(m_hook);
        IActivityObjectHook oldObjectHook = context.setObjectHook(m_hook);
        try {
            return familyToUse.getValueRaw(settingName);
        } finally {
            context.setPropertyHook(oldPropertyHook);
            context.setObjectHook(oldObjectHook);
        }
    }
    
    
    /**
     * {@inheritDoc}
     */
    public final String getValueAsString(String settingName) {
        return getValueAsString(m_defaultFamily, settingName);
    }

    /**
     * Same hook swap and restore as getValueRaw(ISettingFamily, String).
     */
    public final String getValueAsString(ISettingFamily familyToUse, String settingName) {
        // Activate the alternate source for the duration of this call.
        IActivityOperationContextInternal context =
                (IActivityOperationContextInternal)ActivityCoreInternal.getCurrentOperationContext();
        IActivityPropertyHook oldPropertyHook = context.setPropertyHook(m_hook);
        IActivityObjectHook oldObjectHook = context.setObjectHook(m_hook);
        try {
            return familyToUse.getValueAsString(settingName);
        } finally {
            context.setPropertyHook(oldPropertyHook);
            context.setObjectHook(oldObjectHook);
        }
    }

    /**
     * {@inheritDoc}
     */
    public final Object getValueAsObject(String settingName) {
        return getValueAsObject(m_defaultFamily, settingName);
    }

    /**
     * Same hook swap and restore as getValueRaw(ISettingFamily, String).
     */
    public final Object getValueAsObject(ISettingFamily familyToUse, String settingName) {
        // Activate the alternate source for the duration of this call.
        IActivityOperationContextInternal context =
                (IActivityOperationContextInternal)ActivityCoreInternal.getCurrentOperationContext();
        IActivityPropertyHook oldPropertyHook = context.setPropertyHook(m_hook);
        IActivityObjectHook oldObjectHook = context.setObjectHook(m_hook);
        try {
            return familyToUse.getValueAsObject(settingName);
        } finally {
            context.setPropertyHook(oldPropertyHook);
            context.setObjectHook(oldObjectHook);
        }
    }

    /**
     * {@inheritDoc}
     */
    public final String getString(String settingName) {
        return getString(m_defaultFamily, settingName);
    }

    public final String getString(ISettingFamily familyToUse, String settingName) {
        // Activate the alternate source for the duration of this call.
        IActivityOperationContextInternal context =
                (IActivityOperationContextInternal)ActivityCoreInternal.getCurrentOperationContext();
        IActivityPropertyHook oldPropertyHook = context.setPropertyHook(m_hook);
        IActivityObjectHook oldObjectHook = context.setObjectHook(m_hook);
        try {
            return familyToUse.getString(settingName);
        } finally {
            context.setPropertyHook(oldPropertyHook);
            context.setObjectHook(oldObjectHook);
        }
    }

    /**
     * {@inheritDoc}
     */
    public final Boolean getBoolean(String settingName) {
        return getBoolean(m_defaultFamily, settingName);
    }

    public final Boolean getBoolean(ISettingFamily familyToUse, String settingName) {
        // Activate the alternate source for the duration of this call.
        IActivityOperationContextInternal context =
                (IActivityOperationContextInternal)ActivityCoreInternal.getCurrentOperationContext();
        IActivityPropertyHook oldPropertyHook = context.setPropertyHook(m_hook);
        IActivityObjectHook oldObjectHook = context.setObjectHook(m_hook);
        try {
            return familyToUse.getBoolean(settingName);
        } finally {
            context.setPropertyHook(oldPropertyHook);
            context.setObjectHook(oldObjectHook);
        }
    }

    /**
     * {@inheritDoc}
     */
    public final Byte getByte(String settingName) {
        return getByte(m_defaultFamily, settingName);
    }

    public final Byte getByte(ISettingFamily familyToUse, String settingName) {
        // Activate the alternate source for the duration of this call.
        IActivityOperationContextInternal context =
                (IActivityOperationContextInternal)ActivityCoreInternal.getCurrentOperationContext();
        IActivityPropertyHook oldPropertyHook = context.setPropertyHook(m_hook);
        IActivityObjectHook oldObjectHook = context.setObjectHook(m_hook);
        try {
            return familyToUse.getByte(settingName);
        } finally {
            context.setPropertyHook(oldPropertyHook);
            context.setObjectHook(oldObjectHook);
        }
    }

    /**
     * {@inheritDoc}
     */
    public final Short getShort(String settingName) {
        return getShort(m_defaultFamily, settingName);
    }

    public final Short getShort(ISettingFamily familyToUse, String settingName) {
        // Activate the alternate source for the duration of this call.
        IActivityOperationContextInternal context =
                (IActivityOperationContextInternal)ActivityCoreInternal.getCurrentOperationContext();
        IActivityPropertyHook oldPropertyHook = context.setPropertyHook(m_hook);
        IActivityObjectHook oldObjectHook = context.setObjectHook(m_hook);
        try {
            return familyToUse.getShort(settingName);
        } finally {
            context.setPropertyHook(oldPropertyHook);
            context.setObjectHook(oldObjectHook);
        }
    }

    /**
     * {@inheritDoc}
     */
    public final Integer getInteger(String settingName) {
        return getInteger(m_defaultFamily, settingName);
    }

    public final Integer getInteger(ISettingFamily familyToUse, String settingName) {
        // Activate the alternate source for the duration of this call.
        IActivityOperationContextInternal context =
                (IActivityOperationContextInternal)ActivityCoreInternal.getCurrentOperationContext();
        IActivityPropertyHook oldPropertyHook = context.setPropertyHook(m_hook);
        IActivityObjectHook oldObjectHook = context.setObjectHook(m_hook);
        try {
            return familyToUse.getInteger(settingName);
        } finally {
            context.setPropertyHook(oldPropertyHook);
            context.setObjectHook(oldObjectHook);
        }
    }

    /**
     * {@inheritDoc}
     */
    public final Long getLong(String settingName) {
        return getLong(m_defaultFamily, settingName);
    }

    public final Long getLong(ISettingFamily familyToUse, String settingName) {
        // Activate the alternate source for the duration of this call.
        IActivityOperationContextInternal context =
                (IActivityOperationContextInternal)ActivityCoreInternal.getCurrentOperationContext();
        IActivityPropertyHook oldPropertyHook = context.setPropertyHook(m_hook);
        IActivityObjectHook oldObjectHook = context.setObjectHook(m_hook);
        try {
            return familyToUse.getLong(settingName);
        } finally {
            context.setPropertyHook(oldPropertyHook);
            context.setObjectHook(oldObjectHook);
        }
    }

    /**
     * {@inheritDoc}
     */
    public final Double getDouble(String settingName) {
        return getDouble(m_defaultFamily, settingName);
    }

    public final Double getDouble(ISettingFamily familyToUse, String settingName) {
        // Activate the alternate source for the duration of this call.
        IActivityOperationContextInternal context =
                (IActivityOperationContextInternal)ActivityCoreInternal.getCurrentOperationContext();
        IActivityPropertyHook oldPropertyHook = context.setPropertyHook(m_hook);
        IActivityObjectHook oldObjectHook = context.setObjectHook(m_hook);
        try {
            return familyToUse.getDouble(settingName);
        } finally {
            context.setPropertyHook(oldPropertyHook);
            context.setObjectHook(oldObjectHook);
        }
    }

    /**
     * {@inheritDoc}
     */
    public final Date getDate(String settingName) {
        return getDate(m_defaultFamily, settingName);
    }

    public final Date getDate(ISettingFamily familyToUse, String settingName) {
        // Activate the alternate source for the duration of this call.
        IActivityOperationContextInternal context =
                (IActivityOperationContextInternal)ActivityCoreInternal.getCurrentOperationContext();
        IActivityPropertyHook oldPropertyHook = context.setPropertyHook(m_hook);
        IActivityObjectHook oldObjectHook = context.setObjectHook(m_hook);
        try {
            return familyToUse.getDate(settingName);
        } finally {
            context.setPropertyHook(oldPropertyHook);
            context.setObjectHook(oldObjectHook);
        }
    }

    /**
     * {@inheritDoc}
     */
    public final <T> T getObjectFromFamily(Class<T> returnClass) {
        return getObjectFromFamily(m_defaultFamily, returnClass);
    }

    /**
     * Same hook swap and restore. The object is built while the overrides are visible.
     */
    public final <T> T getObjectFromFamily(ISettingFamily familyToUse, Class<T> returnClass) {
        // Activate the alternate source for the duration of this call.
        IActivityOperationContextInternal context =
                (IActivityOperationContextInternal)ActivityCoreInternal.getCurrentOperationContext();
        IActivityPropertyHook oldPropertyHook = context.setPropertyHook(m_hook);
        IActivityObjectHook oldObjectHook = context.setObjectHook(m_hook);
        try {
            return familyToUse.getObjectFromFamily(returnClass);
        } finally {
            context.setPropertyHook(oldPropertyHook);
            context.setObjectHook(oldObjectHook);
        }
    }

    /**
     * Add a property value for this family to use.  This method is NOT thread safe.
     *
     * @param propertyName the name of the property key to use (this may or may not be the same as the name of the
     * setting that we want to override eg "Configuration.mySetting").
     * @param propertyValue the value for the property
     */
    public final void add(String propertyName, String propertyValue) {
        // Drops the map handed out for Configuration.FamilyWorkerMap. Without this, a map cached
        // before the change would still be returned.
        m_settingFamilyMap = null;
        m_properties.put(propertyName, propertyValue);
    }

    /**
     * Remove a property value for this family.  This method is NOT thread safe.
     *
     * @param propertyName the name of the property key
     */
    public final void remove(String propertyName) {
        // Cleared for the same reason as in add, before the entry goes away.
        m_settingFamilyMap = null;
        m_properties.remove(propertyName);
    }

    /**
     * 'Hook' into the activity object and property sources so that we can plant our local values.
     */
    private class ObjectPropertyHook implements IActivityPropertyHook, IActivityObjectHook {

        /**
         * Determines whether this object will supply a value for this property.
         *
         * @param propertyName The property name excluding any prefix (eg "Configuration.").
         * @return <code>true</code> if this provider is prepared to supply the
         *         value for this property.
         */
        public boolean suppliesProperty(String propertyName) {
            // A key stored with a null value still counts as supplied, and getProperty then
            // returns null for it.
            return m_properties.containsKey(propertyName);
        }

        /**
         * Return a particular named property.
         *
         * @param propertyName The property name.
         * @return the property value for this property, or <code>null</code>
         */
        public String getProperty(String propertyName) {
            return m_properties.get(propertyName);
        }

        /**
         * Determine whether we supply the specified object from the current Activity.  For now we just check for
         * Configuration.FamilyWorkerMap.
         *
         * @param objectName the name of the object, excluding any prefix (eg 'Configuration.').
         * @return true if this class can set/get the desired object.
         */
        public boolean ownsObject(String objectName) {
            // Only this exact, case-sensitive name is claimed. Every other object is left to the
            // normal Activity sources.
            boolean hit = false;
            if (objectName.equals("Configuration.FamilyWorkerMap")) {
                hit = true;
            }
            return hit;
        }

        /**
         * Get the requested object from the current Activity
         *
         * @param objectName the name of the object
         * @return the stored family worker map, or null if none is set.
         */
        public Object getObject(String objectName) {
            // objectName is ignored, because ownsObject admits only one name.
            return m_settingFamilyMap;
        }

        /**
         * Set the specified activity object
         *
         * @param objectName the name of the object
         * @param object the object
         * @param replace true if the activity currently contains the object but we want to replace it with this
         * instance.
         */
        public void setObject(String objectName, Object object, boolean replace) {
            // The replace flag is ignored and the value is always stored. The volatile field makes
            // the new map visible to other threads.
            m_settingFamilyMap = object;
        }
    }
}
