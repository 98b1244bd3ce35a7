/*
 * Exposes a context as a map from string keys to objects.
 */
package com.ixrezo.e3.platform.foundation.core.servicepoint.servicepointlog;

import java.util.Map;

public interface IServicePointLogContext {
    public Map<String, Object> getContextMap();
}
