package com.ixrezo.e3.platform.foundation.core.configuration.frontend;

import java.util.List;
import java.util.Map;

/**
 * Groups families under a shared name prefix; members can themselves be super families.
 */
public interface ISuperFamily
{
    // The name prefix shared by the member families.
    public String getFamilyName();

    // Returns the setting family with the given name.
    public ISettingFamily getSettingFamily(String nameIn);

    // Returns a nested super family with the given name.
    public ISuperFamily getSuperFamily(String nameIn);

    // The names of the member families.
    public List<String> getFamilyNames();

    // Returns a Map of objects of the requested class gathered from the member families.
    public <T> Map<String, T> getObjectMapFromFamilies(Class<T> objectClassIn);
}
