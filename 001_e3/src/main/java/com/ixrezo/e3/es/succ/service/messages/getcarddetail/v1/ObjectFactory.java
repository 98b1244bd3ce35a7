package com.ixrezo.e3.es.succ.service.messages.getcarddetail.v1;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the com.ixrezo.e3.es.succ.service.messages.getcarddetail.v1
 * package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. Factory
 * methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

	/**
	 * QNames of the two global elements. Each must match the namespace and name in its
	 * XmlElementDecl below.
	 */
	private final static QName _GetCardDetailRS_QNAME = new QName(
			"urn:expedia:e3:es:succ:service:messages:getcarddetail:v1",
			"GetCardDetailRS");
	private final static QName _GetCardDetailRQ_QNAME = new QName(
			"urn:expedia:e3:es:succ:service:messages:getcarddetail:v1",
			"GetCardDetailRQ");

	/**
	 * Create a new ObjectFactory that can be used to create new instances of
	 * schema derived classes for package:
	 * com.ixrezo.e3.es.succ.service.messages.getcarddetail.v1
	 * 
	 */
	public ObjectFactory() {
	}

	/**
	 * Create an instance of {@link GetCardDetailRQType }
	 * 
	 */
	public GetCardDetailRQType createGetCardDetailRQType() {
		// The type classes carry no XmlRootElement. To marshal an instance as a document, wrap it
		// with createGetCardDetailRQ.
		return new GetCardDetailRQType();
	}

	/**
	 * Create an instance of {@link GetCardDetailRSType }
	 * 
	 */
	public GetCardDetailRSType createGetCardDetailRSType() {
		return new GetCardDetailRSType();
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link GetCardDetailRSType }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "urn:expedia:e3:es:succ:service:messages:getcarddetail:v1", name = "GetCardDetailRS")
	public JAXBElement<GetCardDetailRSType> createGetCardDetailRS(
			GetCardDetailRSType value) {
		// A null scope makes this a global element. The value is wrapped as given, with no copy.
		return new JAXBElement<GetCardDetailRSType>(_GetCardDetailRS_QNAME,
				GetCardDetailRSType.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link GetCardDetailRQType }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "urn:expedia:e3:es:succ:service:messages:getcarddetail:v1", name = "GetCardDetailRQ")
	public JAXBElement<GetCardDetailRQType> createGetCardDetailRQ(
			GetCardDetailRQType value) {
		return new JAXBElement<GetCardDetailRQType>(_GetCardDetailRQ_QNAME,
				GetCardDetailRQType.class, null, value);
	}

}
