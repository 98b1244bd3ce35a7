/*
 * Gives static access to one database routing back end, which is set through an instance method.
 * The static field is shared by all instances, so the last setter call wins for every caller, and
 * lookups return null while it is unset.
 */
package com.ixrezo.e3.platform.foundation.core.route.db;

import com.ixrezo.e3.platform.foundation.core.route.IRouteFrontEndBase;
import com.ixrezo.e3.platform.foundation.core.route.RouteException;

import java.util.Map;

import org.apache.log4j.Logger;

public class RouteDBClientFrontEnd
        implements
            IRouteFrontEndBase<IRouteDBClient>
{
    private static IRouteDBClient s_routeDBClient = null;
    private static final Logger LOGGER = Logger.getLogger(RouteDBClientFrontEnd.class);

    public void setClientBackEnd(IRouteDBClient dbClientBackEnd) {
        s_routeDBClient = dbClientBackEnd;
        if(LOGGER.isInfoEnabled()) {
            LOGGER.info("RouteBusClient back end updated - Now set to " + s_routeDBClient);
        }
    }

    public static Map<String, String> getDBRoutingOverride(String tableTypeOrKey,
                                                           Map<String, String> keyParams) throws RouteException {
        // Reads the field once into a local, so the null check and the call use the same back end
        // even if the setter runs in between.
        IRouteDBClient routeDBClient = s_routeDBClient;
        if(null == routeDBClient) {
            return null;
        }
        return routeDBClient.getDBRoutingOverride(tableTypeOrKey, keyParams);
    }
}
