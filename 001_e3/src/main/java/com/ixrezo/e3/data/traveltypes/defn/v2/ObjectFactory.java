package com.ixrezo.e3.data.traveltypes.defn.v2;

import com.ixrezo.e3.data.basetypes.defn.v2.IDListType;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * generated in the com.ixrezo.e3.data.traveltypes.defn.v2 package. 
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

    private static final QName _SegmentDateTimeRange_QNAME = new QName("urn:expedia:e3:data:traveltypes:defn:v2", "SegmentDateTimeRange");
    private static final QName _DestinationSegment_QNAME = new QName("urn:expedia:e3:data:traveltypes:defn:v2", "DestinationSegment");
    private static final QName _TravelSegment_QNAME = new QName("urn:expedia:e3:data:traveltypes:defn:v2", "TravelSegment");
    private static final QName _TransportationRoutingPreferenceCode_QNAME = new QName("urn:expedia:e3:data:traveltypes:defn:v2", "TransportationRoutingPreferenceCode");
    private static final QName _TransportationSegment_QNAME = new QName("urn:expedia:e3:data:traveltypes:defn:v2", "TransportationSegment");
    private static final QName _TravelSegmentList_QNAME = new QName("urn:expedia:e3:data:traveltypes:defn:v2", "TravelSegmentList");
    private static final QName _MarketingTopicID_QNAME = new QName("urn:expedia:e3:data:traveltypes:defn:v2", "MarketingTopicID");
    /**
     * This reuses IDListType from basetypes but declares it as an element of this namespace.
     */
    private static final QName _MTTWebCreditCardIDList_QNAME = new QName("urn:expedia:e3:data:traveltypes:defn:v2", "MTTWebCreditCardIDList");
    private static final QName _MarketingTopicIDList_QNAME = new QName("urn:expedia:e3:data:traveltypes:defn:v2", "MarketingTopicIDList");
    private static final QName _TravelPurposeCode_QNAME = new QName("urn:expedia:e3:data:traveltypes:defn:v2", "TravelPurposeCode");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.ixrezo.e3.data.traveltypes.defn.v2
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link SegmentDateTimeRangeType }
     * 
     */
    public SegmentDateTimeRangeType createSegmentDateTimeRangeType() {
        // The create methods return empty objects. Every field is null, lists are built lazily on
        // first get, and TravelSegmentType.sequence starts at 0.
        return new SegmentDateTimeRangeType();
    }

    /**
     * Create an instance of {@link DestinationSegmentType }
     * 
     */
    public DestinationSegmentType createDestinationSegmentType() {
        return new DestinationSegmentType();
    }

    /**
     * Create an instance of {@link MarketingTopicIDListType }
     * 
     */
    public MarketingTopicIDListType createMarketingTopicIDListType() {
        return new MarketingTopicIDListType();
    }

    /**
     * Create an instance of {@link TransportationSegmentType }
     * 
     */
    public TransportationSegmentType createTransportationSegmentType() {
        return new TransportationSegmentType();
    }

    /**
     * Create an instance of {@link TravelSegmentType }
     * 
     */
    public TravelSegmentType createTravelSegmentType() {
        return new TravelSegmentType();
    }

    /**
     * Create an instance of {@link TravelSegmentListType }
     * 
     */
    public TravelSegmentListType createTravelSegmentListType() {
        return new TravelSegmentListType();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SegmentDateTimeRangeType }{@code >}}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link SegmentDateTimeRangeType }{@code >}}
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:traveltypes:defn:v2", name = "SegmentDateTimeRange")
    public JAXBElement<SegmentDateTimeRangeType> createSegmentDateTimeRange(SegmentDateTimeRangeType value) {
        // The type classes carry no @XmlRootElement, so marshalling one as a top-level element
        // needs a JAXBElement wrapper like this. The null scope marks the element as global rather
        // than local to one type.
        return new JAXBElement<SegmentDateTimeRangeType>(_SegmentDateTimeRange_QNAME, SegmentDateTimeRangeType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DestinationSegmentType }{@code >}}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link DestinationSegmentType }{@code >}}
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:traveltypes:defn:v2", name = "DestinationSegment")
    public JAXBElement<DestinationSegmentType> createDestinationSegment(DestinationSegmentType value) {
        return new JAXBElement<DestinationSegmentType>(_DestinationSegment_QNAME, DestinationSegmentType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link TravelSegmentType }{@code >}}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link TravelSegmentType }{@code >}}
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:traveltypes:defn:v2", name = "TravelSegment")
    public JAXBElement<TravelSegmentType> createTravelSegment(TravelSegmentType value) {
        // Wrap a TravelSegmentType this way only when it stands alone. Inside
        // TravelSegmentListType it is written through the list field without a wrapper.
        return new JAXBElement<TravelSegmentType>(_TravelSegment_QNAME, TravelSegmentType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:traveltypes:defn:v2", name = "TransportationRoutingPreferenceCode")
    public JAXBElement<String> createTransportationRoutingPreferenceCode(String value) {
        // The value is an unconstrained String. No code here checks it against any list of codes.
        return new JAXBElement<String>(_TransportationRoutingPreferenceCode_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link TransportationSegmentType }{@code >}}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link TransportationSegmentType }{@code >}}
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:traveltypes:defn:v2", name = "TransportationSegment")
    public JAXBElement<TransportationSegmentType> createTransportationSegment(TransportationSegmentType value) {
        return new JAXBElement<TransportationSegmentType>(_TransportationSegment_QNAME, TransportationSegmentType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link TravelSegmentListType }{@code >}}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link TravelSegmentListType }{@code >}}
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:traveltypes:defn:v2", name = "TravelSegmentList")
    public JAXBElement<TravelSegmentListType> createTravelSegmentList(TravelSegmentListType value) {
        return new JAXBElement<TravelSegmentListType>(_TravelSegmentList_QNAME, TravelSegmentListType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Short }{@code >}}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link Short }{@code >}}
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:traveltypes:defn:v2", name = "MarketingTopicID")
    public JAXBElement<Short> createMarketingTopicID(Short value) {
        // The boxed Short takes values within -32768..32767, the same range as
        // MarketingTopicIDListType entries.
        return new JAXBElement<Short>(_MarketingTopicID_QNAME, Short.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link IDListType }{@code >}}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link IDListType }{@code >}}
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:traveltypes:defn:v2", name = "MTTWebCreditCardIDList")
    public JAXBElement<IDListType> createMTTWebCreditCardIDList(IDListType value) {
        // The IDListType is wrapped under this package's element name. The same value wrapped by
        // another factory's method would be written under a different element name.
        return new JAXBElement<IDListType>(_MTTWebCreditCardIDList_QNAME, IDListType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link MarketingTopicIDListType }{@code >}}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link MarketingTopicIDListType }{@code >}}
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:traveltypes:defn:v2", name = "MarketingTopicIDList")
    public JAXBElement<MarketingTopicIDListType> createMarketingTopicIDList(MarketingTopicIDListType value) {
        return new JAXBElement<MarketingTopicIDListType>(_MarketingTopicIDList_QNAME, MarketingTopicIDListType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:traveltypes:defn:v2", name = "TravelPurposeCode")
    public JAXBElement<String> createTravelPurposeCode(String value) {
        // The value is a plain String with no check against a code list, the same as
        // TransportationRoutingPreferenceCode.
        return new JAXBElement<String>(_TravelPurposeCode_QNAME, String.class, null, value);
    }

}
