/*
 * Builds the JAX-WS client for the card web service. A static block finds the bundled WSDL next to
 * this class, and the constructors pass a WSDL location and service QName to javax.xml.ws.Service.
 * The two port getters return an EvcWebServiceV1PortType proxy for the Soap11 port.
 */
package com.ixrezo.e3.es.payment.evc.service.v1;

import java.net.URL;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

/**
 * EVC (cardapi) Web Service V1
 */
@WebServiceClient(name = "EvcWebServiceV1",
        wsdlLocation = "evc-v1-cardapi.wsdl",
        targetNamespace = "urn:expedia:e3.es.succ.service")
public class EvcWebServiceV1 extends Service {

    /**
     * Null when the WSDL resource is not found beside this class; the no-argument constructor
     * still passes it to Service.
     */
    public final static URL WSDL_LOCATION;

    public final static QName SERVICE = new QName("urn:expedia:e3.es.succ.service", "EvcWebServiceV1");
    public final static QName EvcWebServiceV1Soap11 = new QName("urn:expedia:e3.es.succ.service", "EvcWebServiceV1Soap11");
    static {
        // Resolved relative to this class's package on the classpath, so the WSDL must ship in the
        // same package directory.
        URL url = EvcWebServiceV1.class.getResource("evc-v1-cardapi.wsdl");
        if (url == null) {
            Logger.getLogger(EvcWebServiceV1.class.getName())
                    .log(Level.INFO,
                            "Can not initialize the default wsdl from {0}", "evc-v1-cardapi.wsdl");
        }
        // Assigned even when null, because a static final field must be set exactly once in the
        // static block.
        WSDL_LOCATION = url;
    }

    public EvcWebServiceV1(URL wsdlLocation) {
        super(wsdlLocation, SERVICE);
    }

    public EvcWebServiceV1(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public EvcWebServiceV1() {
        super(WSDL_LOCATION, SERVICE);
    }

    /**
     *
     * @return
     *     returns EvcWebServiceV1PortType
     */
    @WebEndpoint(name = "EvcWebServiceV1Soap11")
    public EvcWebServiceV1PortType getEvcWebServiceV1Soap11() {
        return super.getPort(EvcWebServiceV1Soap11, EvcWebServiceV1PortType.class);
    }

    /**
     *
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code>
     * parameter will have their default values.
     * @return
     *     returns EvcWebServiceV1PortType
     */
    @WebEndpoint(name = "EvcWebServiceV1Soap11")
    public EvcWebServiceV1PortType getEvcWebServiceV1Soap11(WebServiceFeature... features) {
        return super.getPort(EvcWebServiceV1Soap11, EvcWebServiceV1PortType.class, features);
    }

}
