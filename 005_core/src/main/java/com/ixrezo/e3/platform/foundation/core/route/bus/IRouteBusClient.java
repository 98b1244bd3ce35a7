/*
 * Declares the lookup a bus routing back end provides: a routing override string for a message
 * type.
 */
package com.ixrezo.e3.platform.foundation.core.route.bus;

import com.ixrezo.e3.platform.foundation.core.route.IRouteClientBase;
import com.ixrezo.e3.platform.foundation.core.route.RouteException;

public interface IRouteBusClient extends IRouteClientBase {
    String getRoutingOverride (String messageType) throws RouteException
    ;
}
