package com.ixrezo.e3.es.succ.service.messages.disablecard.v1;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * generated in the com.ixrezo.e3.es.succ.service.messages.disablecard.v1 package. 
 * <p>An ObjectFactory allows you to programatically 
 * construct new instances of the Java representation 
 * for XML content. The Java representation of XML 
 * content can consist of schema derived interfaces 
 * and classes representing the binding of schema 
 * type definitions, element declarations and model 
 * groups.  Factory methods for each of these are 
 * provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    private final static QName _DisableCardRQ_QNAME = new QName("urn:expedia:e3:es:succ:service:messages:disablecard:v1", "DisableCardRQ");
    private final static QName _DisableCardRS_QNAME = new QName("urn:expedia:e3:es:succ:service:messages:disablecard:v1", "DisableCardRS");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.ixrezo.e3.es.succ.service.messages.disablecard.v1
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link DisableCardRQType }
     * 
     */
    public DisableCardRQType createDisableCardRQType() {
        return new DisableCardRQType();
    }

    /**
     * Create an instance of {@link DisableCardRSType }
     * 
     */
    public DisableCardRSType createDisableCardRSType() {
        return new DisableCardRSType();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DisableCardRQType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:es:succ:service:messages:disablecard:v1", name = "DisableCardRQ")
    public JAXBElement<DisableCardRQType> createDisableCardRQ(DisableCardRQType value) {
        // The message types carry no @XmlRootElement, so marshalling one as a document root needs
        // this JAXBElement wrapper. The null scope declares it as a global element.
        return new JAXBElement<DisableCardRQType>(_DisableCardRQ_QNAME, DisableCardRQType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DisableCardRSType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:es:succ:service:messages:disablecard:v1", name = "DisableCardRS")
    public JAXBElement<DisableCardRSType> createDisableCardRS(DisableCardRSType value) {
        return new JAXBElement<DisableCardRSType>(_DisableCardRS_QNAME, DisableCardRSType.class, null, value);
    }

}
