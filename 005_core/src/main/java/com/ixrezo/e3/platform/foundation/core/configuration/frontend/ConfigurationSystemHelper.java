package com.ixrezo.e3.platform.foundation.core.configuration.frontend;

import com.ixrezo.e3.platform.foundation.core.Foundation;
import com.ixrezo.e3.platform.foundation.core.configuration.ConfigurationNoSuchSettingException;
import com.ixrezo.e3.platform.foundation.core.util.SystemProperties;

import java.io.File;

import org.springframework.util.StringUtils;

public abstract class ConfigurationSystemHelper
{
    // Setting Family where E3 "system runtime" context settings can be found
    // (e.g., "appconfig.root").
    public static final String CONGIRUATION_SETTING_FAMILY = "com.ixrezo.e3.platform.foundation.core.configuration";

    // Well known Setting name expected to hold the root path for E3 managed config.
    public static final String APPCONFIG_ROOT_SETTING_NAME = "appconfig.root";

    public static String getAppconfigRootPath()
    {
        String ret = null;

        ret = ConfigurationCentralStatic.getFamilyWorker(CONGIRUATION_SETTING_FAMILY).getValueRaw(APPCONFIG_ROOT_SETTING_NAME);
        //  ^-- getValueRaw for no possible expansion on any Configuration nature "appconfig.root" string.

        if (StringUtils.hasText(ret))
        {
            return ret;
        }
        else
        {
            // Null, empty and whitespace-only roots are all reported as null.
            return null;
        }
    }

    // Note that the precondition here is "appconfig.root" is set as a string in E3 Configuration
    // for the rest to be processed; otherwise, these will all be "null".

    public static String getAppconfigBasePath()
    {
        String ret = null;
        String root = getAppconfigRootPath();
        // With root "/cfg" on Unix this gives "/cfg/base".
        if (root != null)
            ret = root + File.separator + "base";

        return ret;
    }

    public static String getAppconfigFarmPath()
    {
        String ret = null;
        String farm;
        String root;

        try
        {
            farm = Foundation.getEnvironment();
        }
        catch (ConfigurationNoSuchSettingException ce)
        {
            // A missing environment setting makes the farm path null.
            farm = null;
        }

        root = getAppconfigRootPath();

        // Both root and farm are needed; root "/cfg" and farm "f1" give "/cfg/farms/f1" on Unix.
        if (root != null && farm != null)
            ret = root + File.separator + "farms" + File.separator + farm;

        return ret;
    }

    public static String getAppconfigHostPath()
    {
        String ret = null;
        String root;

        root = getAppconfigRootPath();

        // Uses the short host name: root "/cfg" gives "/cfg/hosts/<short host name>" on Unix.
        if (root != null)
            ret = root + File.separator + "hosts" + File.separator + SystemProperties.getShortHostName();

        return ret;
    }
}
