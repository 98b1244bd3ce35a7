/*
 * Forwards static route calls to one shared IRouteClient, installed through the instance method
 * setClientBackEnd. Each static method first copies the shared field into a local. When no back
 * end is set, it does nothing, or returns false for the boolean calls. Route handling therefore
 * stays inert until some instance installs a client.
 */
package com.ixrezo.e3.platform.foundation.core.route;

import org.apache.log4j.Logger;

public class RouteClientFrontEnd implements IRouteFrontEndBase<IRouteClient> {

    /**
     * Static, so setting it through any instance changes it for every caller; null means no back
     * end is installed.
     */
    private static IRouteClient s_routeClient = null;
    private static final Logger LOGGER = Logger.getLogger(RouteClientFrontEnd.class);

    @Override
    public void setClientBackEnd(IRouteClient clientBackEnd) {
        // Passing null is accepted and turns every forwarding method back into a no-op.
        s_routeClient = clientBackEnd;
        if (LOGGER.isInfoEnabled()) {
            LOGGER.info("Route Client back end updated - Now set to " + s_routeClient);
        }
    }

    public static void setRoutePropertiesInCarrier(
        IRoutePropertiesCarrier routePropertiesCarrier) {
        // Read once into a local so the null check and the call use the same client, even if the
        // field is replaced in between.
        IRouteClient routeClient = s_routeClient;
        if (null != routeClient) {
            routeClient.setRoutePropertiesInCarrier(routePropertiesCarrier);
        }
    }

    public static void getRoutePropertiesFromCarrier(
        IRoutePropertiesCarrier routePropertiesCarrier) {
        IRouteClient routeClient = s_routeClient;
        if (null != routeClient) {
            routeClient.getRoutePropertiesFromCarrier(routePropertiesCarrier);
        }
    }

    public static boolean hasRouteContext() {
        IRouteClient routeClient = s_routeClient;
        if (null != routeClient) {
            return routeClient.hasRouteContext();
        }
        // No back end reports the same as a client with no route context.
        return false;
    }

    /**
     * Returns true only when a back end received the id; false tells the caller the id was
     * dropped.
     */
    public static boolean setRouteContextID(String routeContextID) {
        IRouteClient routeClient = s_routeClient;
        if(null != routeClient) {
            routeClient.setRouteContextID(routeContextID);
            return true;
        }
        return false;
    }

    /**
     * logMessage is passed as the client's message type and requestParameters as its data.
     */
    public static void logRoute(String logMessage, String requestParameters) {
        IRouteClient routeClient = s_routeClient;
        if(null != routeClient) {
            routeClient.logRoute(logMessage, requestParameters);
        }
    }

    public static void logRoute(
            String routeAppContextID,
            String routeRequestID,
            String machineName,
            String applicationName,
            String messageType,
            String data) {
        // Same local-copy pattern as the other forwarders; all six arguments pass through
        // unchanged.
        IRouteClient routeClient = s_routeClient;
        if (null != routeClient) {
            routeClient.logRoute(
                routeAppContextID,
                routeRequestID,
                machineName,
                applicationName,
                messageType,
                data);
        }
    }
}
