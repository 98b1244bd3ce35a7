package com.ixrezo.e3.platform.foundation.core.beans.local;

import org.apache.log4j.Logger;

/**
 * This class provides support for Spring Profiles (bean multiple profile
 * definition).
 */
public class SpringProfileHelper {

    // System property
	final static String S_SPRING_SYSTEM_PROPERTY_ACTIVE_PROFILES = "spring.profiles.active";
	
	// Profiles currently defined
	
	final static String S_SPRING_PROFILE_DEFAULT = "Default";
	final static String S_SPRING_PROFILE_EXPLICIT_IMPORT = "ExplicitImport";
	final static String S_SPRING_PROFILE_CONDENSED_EXPLICIT_IMPORT = "CondensedExplicitImport";
	final static String S_SPRING_PROFILE_SPRING = "SpringContextBF";

	// no public constructor allowed
	private SpringProfileHelper() {}

    /**
     * Set system property "spring.profiles.active", which activates the
     * spring active profile.
     * @param activeProfiles
     * @param logger
     */
    public static void setSpringActiveProfile( String activeProfiles, Logger logger )
    {
        // This overwrites any existing value for the whole JVM. A null activeProfiles makes
        // System.setProperty throw NullPointerException.
        System.setProperty(S_SPRING_SYSTEM_PROPERTY_ACTIVE_PROFILES, activeProfiles);
        // The logger is optional, and the property is set either way.
        if( null != logger )
        {
            logger.info( "Overriding spring active profile system property: " + S_SPRING_SYSTEM_PROPERTY_ACTIVE_PROFILES + "=" + activeProfiles );
        }
    }
}
