/*
 * Application configuration object; unlike Attribute, it passes null instead of provider storage.
 */
package com.ixrezo.e3.platform.foundation.core.configuration.provider.common;

/**
 * An application configuration object.
 */
public class Application extends ConfigObject {
    
    public Application() {
        super(null);
    }
}
