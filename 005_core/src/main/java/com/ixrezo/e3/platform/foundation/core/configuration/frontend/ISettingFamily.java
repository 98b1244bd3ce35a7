package com.ixrezo.e3.platform.foundation.core.configuration.frontend;

import java.util.Collection;
import java.util.Date;
import java.util.Map;

public interface ISettingFamily
{
    // The name of this family.
    public String getFamilyName();

    /**
     * Takes the remaining part of a setting name and returns the class for it.
     */
    public Class getSettingClass(String nameLeftoverIn);

    public String getValueRaw(String settingNameIn); //the value without property expansion
    public String getValueAsString(String settingNameIn); //same as raw, but with possible property expansion
    /**
     * Returns the value as an object rather than as a string.
     */
    public Object getValueAsObject(String settingNameIn);

    // Provides the Setting Names in this Family
    public Collection<String> getSettingNameList();

    // A direct way to think of a Family as a Map
    public Map<String, Object> getSettingMap();

    /**
     * The typed getters return boxed types, so a value can come back as null.
     */
    public String getString(String settingNameIn);

    public Boolean getBoolean(String settingNameIn);

    public Byte getByte(String settingNameIn);

    public Short getShort(String settingNameIn);

    public Integer getInteger(String settingNameIn);

    public Long getLong(String settingNameIn);

    public Double getDouble(String settingNameIn);

    public Date getDate(String settingNameIn);

    // Returns an object of the requested class built from this family.
    public <T> T getObjectFromFamily(Class<T> objectClassIn);
}
