/*
 * Declares the lookup a database routing back end provides: an override map for a table type or
 * key plus its key parameters.
 */
package com.ixrezo.e3.platform.foundation.core.route.db;

import com.ixrezo.e3.platform.foundation.core.route.IRouteClientBase;
import com.ixrezo.e3.platform.foundation.core.route.RouteException;

import java.util.Map;

public interface IRouteDBClient extends IRouteClientBase {
    Map<String, String> getDBRoutingOverride (String tableTypeOrKey, Map<String, String> keyParams) throws RouteException
    ;
}
