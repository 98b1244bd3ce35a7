package com.ixrezo.e3.es.succ.service.messages.getreasoncodes.v1;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the com.ixrezo.e3.es.succ.service.messages.getreasoncodes.v1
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
	 * QNames for every global element in the getreasoncodes namespace. Each must match the
	 * namespace and name in its XmlElementDecl below.
	 */
	private final static QName _ReasonCodeInfo_QNAME = new QName(
			"urn:expedia:e3:es:succ:service:messages:getreasoncodes:v1",
			"ReasonCodeInfo");
	/**
	 * ReasonTypeID is declared globally. ReasonCodeListType refers to it as an attribute, and
	 * GetReasonCodesRQType writes a local element with the same qualified name.
	 */
	private final static QName _ReasonTypeID_QNAME = new QName(
			"urn:expedia:e3:es:succ:service:messages:getreasoncodes:v1",
			"ReasonTypeID");
	private final static QName _GetReasonCodesRS_QNAME = new QName(
			"urn:expedia:e3:es:succ:service:messages:getreasoncodes:v1",
			"GetReasonCodesRS");
	private final static QName _GetReasonCodesRQ_QNAME = new QName(
			"urn:expedia:e3:es:succ:service:messages:getreasoncodes:v1",
			"GetReasonCodesRQ");
	/**
	 * ReasonCode and ReasonCodeList are global so that ReasonCodeListType and ReasonCodeInfoType
	 * can refer to them by reference.
	 */
	private final static QName _ReasonCode_QNAME = new QName(
			"urn:expedia:e3:es:succ:service:messages:getreasoncodes:v1",
			"ReasonCode");
	private final static QName _ReasonCodeList_QNAME = new QName(
			"urn:expedia:e3:es:succ:service:messages:getreasoncodes:v1",
			"ReasonCodeList");

	/**
	 * Create a new ObjectFactory that can be used to create new instances of
	 * schema derived classes for package:
	 * com.ixrezo.e3.es.succ.service.messages.getreasoncodes.v1
	 * 
	 */
	public ObjectFactory() {
	}

	/**
	 * Create an instance of {@link GetReasonCodesRQType }
	 * 
	 */
	public GetReasonCodesRQType createGetReasonCodesRQType() {
		return new GetReasonCodesRQType();
	}

	/**
	 * Create an instance of {@link ReasonCodeInfoType }
	 * 
	 */
	public ReasonCodeInfoType createReasonCodeInfoType() {
		// The type classes have no XmlRootElement. Wrap an instance with createReasonCodeInfo to
		// marshal it on its own.
		return new ReasonCodeInfoType();
	}

	/**
	 * Create an instance of {@link ReasonCodeListType }
	 * 
	 */
	public ReasonCodeListType createReasonCodeListType() {
		return new ReasonCodeListType();
	}

	/**
	 * Create an instance of {@link GetReasonCodesRSType }
	 * 
	 */
	public GetReasonCodesRSType createGetReasonCodesRSType() {
		return new GetReasonCodesRSType();
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link ReasonCodeInfoType }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "urn:expedia:e3:es:succ:service:messages:getreasoncodes:v1", name = "ReasonCodeInfo")
	public JAXBElement<ReasonCodeInfoType> createReasonCodeInfo(
			ReasonCodeInfoType value) {
		// A null scope marks a global element. The value is wrapped as given.
		return new JAXBElement<ReasonCodeInfoType>(_ReasonCodeInfo_QNAME,
				ReasonCodeInfoType.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link Long }{@code >}
	 * }
	 * 
	 */
	@XmlElementDecl(namespace = "urn:expedia:e3:es:succ:service:messages:getreasoncodes:v1", name = "ReasonTypeID")
	public JAXBElement<Long> createReasonTypeID(Long value) {
		// Uses a boxed Long, so the wrapper can hold null, unlike the primitive field in
		// GetReasonCodesRQType.
		return new JAXBElement<Long>(_ReasonTypeID_QNAME, Long.class, null,
				value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link GetReasonCodesRSType }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "urn:expedia:e3:es:succ:service:messages:getreasoncodes:v1", name = "GetReasonCodesRS")
	public JAXBElement<GetReasonCodesRSType> createGetReasonCodesRS(
			GetReasonCodesRSType value) {
		return new JAXBElement<GetReasonCodesRSType>(_GetReasonCodesRS_QNAME,
				GetReasonCodesRSType.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link GetReasonCodesRQType }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "urn:expedia:e3:es:succ:service:messages:getreasoncodes:v1", name = "GetReasonCodesRQ")
	public JAXBElement<GetReasonCodesRQType> createGetReasonCodesRQ(
			GetReasonCodesRQType value) {
		return new JAXBElement<GetReasonCodesRQType>(_GetReasonCodesRQ_QNAME,
				GetReasonCodesRQType.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * }
	 * 
	 */
	@XmlElementDecl(namespace = "urn:expedia:e3:es:succ:service:messages:getreasoncodes:v1", name = "ReasonCode")
	public JAXBElement<String> createReasonCode(String value) {
		// Wraps a single reason code string as a standalone ReasonCode element.
		return new JAXBElement<String>(_ReasonCode_QNAME, String.class, null,
				value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link ReasonCodeListType }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "urn:expedia:e3:es:succ:service:messages:getreasoncodes:v1", name = "ReasonCodeList")
	public JAXBElement<ReasonCodeListType> createReasonCodeList(
			ReasonCodeListType value) {
		// Wraps one list as a standalone ReasonCodeList element. A null scope makes it global.
		return new JAXBElement<ReasonCodeListType>(_ReasonCodeList_QNAME,
				ReasonCodeListType.class, null, value);
	}

}
