/*
 * Carrier of named route properties, with shared key names for the route context id, the request
 * id and the context itself.
 */
package com.ixrezo.e3.platform.foundation.core.route;

public interface IRoutePropertiesCarrier {
    
    public static final String ROUTE_CONTEXT_ID = "routeContextID";
    public static final String ROUTE_REQUEST_ID = "routeRequestID";
    public static final String ROUTE_CONTEXT = "routeContext";

    void addRouteProperty(String name,
                          Object value);

    Object getRouteProperty(String key);

}
