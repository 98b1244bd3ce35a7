/*
 * Route client contract in two groups. Context calls set or test the route context id and copy
 * route properties into or out of a carrier. Routing calls log a route message with explicit ids
 * and names, or fetch a routing override map, which can throw RouteException.
 */
package com.ixrezo.e3.platform.foundation.core.route;

import java.util.Map;

public interface IRouteClient extends IRouteClientBase {
    
    // ---------------- Context I/O ----------------

    void setRouteContextID(String routeContextID);

    void setRoutePropertiesInCarrier(IRoutePropertiesCarrier carrier);

    void getRoutePropertiesFromCarrier(IRoutePropertiesCarrier carrier);

    boolean hasRouteContext();

    void logRoute(String messageType, String data);

    // ---------------- Routing I/O ----------------

    void logRoute(String routeAppContextID,
                  String routeRequestID,
                  String machineName,
                  String applicationName,
                  String messageType,
                  String data);

    Map<String, String> getRoutingOverride(Map<String, String> properties) throws RouteException ;

}
