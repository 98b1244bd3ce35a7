/*
 * Gives static access to a single bus routing back end, which is installed through an instance
 * setter. Because the field is static, setting it on any instance replaces it for every caller.
 * Lookups return null until a back end is set.
 */
package com.ixrezo.e3.platform.foundation.core.route.bus;

import com.ixrezo.e3.platform.foundation.core.route.IRouteFrontEndBase;
import com.ixrezo.e3.platform.foundation.core.route.RouteException;

import org.apache.log4j.Logger;

public class RouteBusClientFrontEnd
        implements
            IRouteFrontEndBase<IRouteBusClient>
{
    private static IRouteBusClient s_routeBusClient = null;
    private static final Logger LOGGER = Logger.getLogger(RouteBusClientFrontEnd.class);

    public void setClientBackEnd(IRouteBusClient busClientBackEnd) {
        s_routeBusClient = busClientBackEnd;
        if(LOGGER.isInfoEnabled()) {
            LOGGER.info("RouteBusClient back end updated - Now set to " + s_routeBusClient);
        }
    }

    public static String getRoutingOverride(String messageType) throws RouteException {
        if(null == s_routeBusClient) {
            return null;
        }
        return s_routeBusClient.getRoutingOverride(messageType);
    }
}
