package com.ixrezo.e3.es.succ.service.messages.applycard.v1;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 *
 * This object contains factory methods for each Java content interface and Java element interface generated in the com.ixrezo.e3.es.succ.service.messages.applycard.v1
 * package.
 * <p>An ObjectFactory allows you to programatically construct new instances of the Java representation for XML content. The Java representation of XML content can consist of schema derived interfaces and classes representing the binding of schema type definitions, element declarations and model groups. Factory methods for each of these are provided in this class.
 *
 */
@XmlRegistry
public class ObjectFactory {

    private final static QName _ApplyCardRS_QNAME = new QName("urn:expedia:e3:es:succ:service:messages:applycard:v1", "ApplyCardRS");
    private final static QName _ApplyCardRQ_QNAME = new QName("urn:expedia:e3:es:succ:service:messages:applycard:v1", "ApplyCardRQ");

    /**
     *  Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.ixrezo.e3.es.succ.service.messages.applycard.v1
     *
     */
    public ObjectFactory() {
    }

    /**
     *  Create an instance of {@link  ApplyCardRQType }
     *
     * @return
     *         ApplyCardRQType
     */
    public ApplyCardRQType createApplyCardRQType() {
        // New instance with every field unset: references are null and primitive IDs are 0.
        return new ApplyCardRQType();
    }

    /**
     *  Create an instance of {@link  ApplyCardRSType }
     * @return
     *         ApplyCardRSType
     */
    public ApplyCardRSType createApplyCardRSType() {
        return new ApplyCardRSType();
    }

    /**
     *  Create an instance of {@link JAXBElement }{@code <}{@link  ApplyCardRSType }{@code >}
     *
     * @param value
     * @return
     *          JAXBElement
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:es:succ:service:messages:applycard:v1", name = "ApplyCardRS")
    public JAXBElement<ApplyCardRSType> createApplyCardRS(ApplyCardRSType value) {
        // A null scope makes this a global element. The wrapper supplies the root element name,
        // which the type class itself does not declare.
        return new JAXBElement<ApplyCardRSType>(_ApplyCardRS_QNAME, ApplyCardRSType.class, null, value);
    }

    /**
     *  Create an instance of {@link JAXBElement }{@code <}{@link  ApplyCardRQType }{@code >}
     *
     * @param value
     * @return
     *          JAXBElement
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:es:succ:service:messages:applycard:v1", name = "ApplyCardRQ")
    public JAXBElement<ApplyCardRQType> createApplyCardRQ(ApplyCardRQType value) {
        // Same pattern as the response: the QName and scope here must stay in step with the
        // annotation above.
        return new JAXBElement<ApplyCardRQType>(_ApplyCardRQ_QNAME, ApplyCardRQType.class, null, value);
    }

}
