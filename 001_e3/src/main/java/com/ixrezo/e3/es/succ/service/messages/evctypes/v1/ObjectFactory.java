package com.ixrezo.e3.es.succ.service.messages.evctypes.v1;

import com.ixrezo.e3.data.timetypes.defn.v2.DateRangeType;

import java.math.BigInteger;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.namespace.QName;

/**
 * Generated JAXB ObjectFactory for com.ixrezo.e3.es.succ.service.messages.evctypes.v1.
 *
 */
@XmlRegistry
public class ObjectFactory {

    private static final QName _EVCModificationDetails_QNAME = new QName("urn:expedia:e3:es:succ:service:messages:succtypes:v1", "EVCModificationDetails");
    private static final QName _ReasonCode_QNAME = new QName("urn:expedia:e3:es:succ:service:messages:succtypes:v1", "ReasonCode");
    private static final QName _CoreAttributes_QNAME = new QName("urn:expedia:e3:es:succ:service:messages:succtypes:v1", "CoreAttributes");
    private static final QName _SalesForceID_QNAME = new QName("urn:expedia:e3:es:succ:service:messages:succtypes:v1", "SalesForceID");
    private static final QName _MCCGroup_QNAME = new QName("urn:expedia:e3:es:succ:service:messages:succtypes:v1", "MCCGroup");
    private static final QName _LastFourDigits_QNAME = new QName("urn:expedia:e3:es:succ:service:messages:succtypes:v1", "LastFourDigits");
    private static final QName _CardStatus_QNAME = new QName("urn:expedia:e3:es:succ:service:messages:succtypes:v1", "CardStatus");
    private static final QName _EVCModificationStatus_QNAME = new QName("urn:expedia:e3:es:succ:service:messages:succtypes:v1", "EVCModificationStatus");
    private static final QName _ResponderCode_QNAME = new QName("urn:expedia:e3:es:succ:service:messages:succtypes:v1", "ResponderCode");
    private static final QName _EVCID_QNAME = new QName("urn:expedia:e3:es:succ:service:messages:succtypes:v1", "EVCID");
    private static final QName _EAPID_QNAME = new QName("urn:expedia:e3:es:succ:service:messages:succtypes:v1", "EAPID");
    /**
     * This is the only element in this factory whose value type is imported from another package.
     */
    private static final QName _ValidityDateRange_QNAME = new QName("urn:expedia:e3:es:succ:service:messages:succtypes:v1", "ValidityDateRange");
    private static final QName _EVCSearchAttributes_QNAME = new QName("urn:expedia:e3:es:succ:service:messages:succtypes:v1", "EVCSearchAttributes");
    private static final QName _ResponseStatusInfo_QNAME = new QName("urn:expedia:e3:es:succ:service:messages:succtypes:v1", "ResponseStatusInfo");
    private static final QName _EVCSummary_QNAME = new QName("urn:expedia:e3:es:succ:service:messages:succtypes:v1", "EVCSummary");
    private static final QName _TrackingInfo_QNAME = new QName("urn:expedia:e3:es:succ:service:messages:succtypes:v1", "TrackingInfo");
    private static final QName _EVCSearchCriteria_QNAME = new QName("urn:expedia:e3:es:succ:service:messages:succtypes:v1", "EVCSearchCriteria");
    private static final QName _EVCModificationType_QNAME = new QName("urn:expedia:e3:es:succ:service:messages:succtypes:v1", "EVCModificationType");
    private static final QName _Authentication_QNAME = new QName("urn:expedia:e3:es:succ:service:messages:succtypes:v1", "Authentication");
    private static final QName _VendorID_QNAME = new QName("urn:expedia:e3:es:succ:service:messages:succtypes:v1", "VendorID");
    private static final QName _GPID_QNAME = new QName("urn:expedia:e3:es:succ:service:messages:succtypes:v1", "GPID");
    private static final QName _MultipleTransactionCard_QNAME = new QName("urn:expedia:e3:es:succ:service:messages:succtypes:v1", "MultipleTransactionCard");
    private static final QName _MerchantName_QNAME = new QName("urn:expedia:e3:es:succ:service:messages:succtypes:v1", "MerchantName");
    private static final QName _ResponseInfo_QNAME = new QName("urn:expedia:e3:es:succ:service:messages:succtypes:v1", "ResponseInfo");
    private static final QName _ExtendedModifiableAttributes_QNAME = new QName("urn:expedia:e3:es:succ:service:messages:succtypes:v1", "ExtendedModifiableAttributes");
    private static final QName _AttributeList_QNAME = new QName("urn:expedia:e3:es:succ:service:messages:succtypes:v1", "AttributeList");
    private static final QName _SearchCoreAttributes_QNAME = new QName("urn:expedia:e3:es:succ:service:messages:succtypes:v1", "SearchCoreAttributes");
    private static final QName _ModificationSummary_QNAME = new QName("urn:expedia:e3:es:succ:service:messages:succtypes:v1", "ModificationSummary");
    private static final QName _EVCStatus_QNAME = new QName("urn:expedia:e3:es:succ:service:messages:succtypes:v1", "EVCStatus");
    private static final QName _ModificationsSummary_QNAME = new QName("urn:expedia:e3:es:succ:service:messages:succtypes:v1", "ModificationsSummary");
    private static final QName _RequestAttributes_QNAME = new QName("urn:expedia:e3:es:succ:service:messages:succtypes:v1", "RequestAttributes");
    private static final QName _BucketID_QNAME = new QName("urn:expedia:e3:es:succ:service:messages:succtypes:v1", "BucketID");
    private static final QName _CreditCardDetail_QNAME = new QName("urn:expedia:e3:es:succ:service:messages:succtypes:v1", "CreditCardDetail");
    private static final QName _RequesterCode_QNAME = new QName("urn:expedia:e3:es:succ:service:messages:succtypes:v1", "RequesterCode");
    private static final QName _EVCModificationID_QNAME = new QName("urn:expedia:e3:es:succ:service:messages:succtypes:v1", "EVCModificationID");
    private static final QName _ExtendedCoreAttributes_QNAME = new QName("urn:expedia:e3:es:succ:service:messages:succtypes:v1", "ExtendedCoreAttributes");
    private static final QName _BookingSystemID_QNAME = new QName("urn:expedia:e3:es:succ:service:messages:succtypes:v1", "BookingSystemID");
    private static final QName _RequestInfo_QNAME = new QName("urn:expedia:e3:es:succ:service:messages:succtypes:v1", "RequestInfo");
    private static final QName _RetryCount_QNAME = new QName("urn:expedia:e3:es:succ:service:messages:succtypes:v1", "RetryCount");
    private static final QName _MergedModifiableAttributesInfo_QNAME = new QName("urn:expedia:e3:es:succ:service:messages:succtypes:v1", "MergedModifiableAttributesInfo");
    private static final QName _SearchOperator_QNAME = new QName("urn:expedia:e3:es:succ:service:messages:succtypes:v1", "SearchOperator");
    private static final QName _ModifiableAttributes_QNAME = new QName("urn:expedia:e3:es:succ:service:messages:succtypes:v1", "ModifiableAttributes");
    private static final QName _SharedCardBool_QNAME = new QName("urn:expedia:e3:es:succ:service:messages:succtypes:v1", "SharedCardBool");
    private static final QName _EVCAttributes_QNAME = new QName("urn:expedia:e3:es:succ:service:messages:succtypes:v1", "EVCAttributes");
    private static final QName _ModifiableAttributesInfo_QNAME = new QName("urn:expedia:e3:es:succ:service:messages:succtypes:v1", "ModifiableAttributesInfo");
    private static final QName _CreditCard_QNAME = new QName("urn:expedia:e3:es:succ:service:messages:succtypes:v1", "CreditCard");
    private static final QName _EchoString_QNAME = new QName("urn:expedia:e3:es:succ:service:messages:succtypes:v1", "EchoString");
    private static final QName _NativeCurrencyCode_QNAME = new QName("urn:expedia:e3:es:succ:service:messages:succtypes:v1", "NativeCurrencyCode");
    private static final QName _LastUpdatedDate_QNAME = new QName("urn:expedia:e3:es:succ:service:messages:succtypes:v1", "LastUpdatedDate");
    private static final QName _AuditLogID_QNAME = new QName("urn:expedia:e3:es:succ:service:messages:succtypes:v1", "AuditLogID");
    private static final QName _TPID_QNAME = new QName("urn:expedia:e3:es:succ:service:messages:succtypes:v1", "TPID");
    private static final QName _LegacySiteKey_QNAME = new QName("urn:expedia:e3:es:succ:service:messages:succtypes:v1", "LegacySiteKey");
    private static final QName _MaxNumberOfResults_QNAME = new QName("urn:expedia:e3:es:succ:service:messages:succtypes:v1", "MaxNumberOfResults");
    private static final QName _CreditCardID_QNAME = new QName("urn:expedia:e3:es:succ:service:messages:succtypes:v1", "CreditCardID");
    private static final QName _EVCDetails_QNAME = new QName("urn:expedia:e3:es:succ:service:messages:succtypes:v1", "EVCDetails");
    private static final QName _CreatedDate_QNAME = new QName("urn:expedia:e3:es:succ:service:messages:succtypes:v1", "CreatedDate");
    private static final QName _RequestKey_QNAME = new QName("urn:expedia:e3:es:succ:service:messages:succtypes:v1", "RequestKey");
    private static final QName _Attribute_QNAME = new QName("urn:expedia:e3:es:succ:service:messages:succtypes:v1", "Attribute");
    private static final QName _SearchMergedModifiableAttributesInfo_QNAME = new QName("urn:expedia:e3:es:succ:service:messages:succtypes:v1", "SearchMergedModifiableAttributesInfo");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.ixrezo.e3.es.succ.service.messages.evctypes.v1
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link CreditCardDetailType }
     * 
     */
    public CreditCardDetailType createCreditCardDetailType() {
        // Each no-arg factory returns a new, empty instance, with every field left at its Java
        // default. JAXB needs a public no-arg constructor or a factory like this to create objects
        // while unmarshalling.
        return new CreditCardDetailType();
    }

    /**
     * Create an instance of {@link EVCSearchCriteriaType }
     * 
     */
    public EVCSearchCriteriaType createEVCSearchCriteriaType() {
        return new EVCSearchCriteriaType();
    }

    /**
     * Create an instance of {@link LegacySiteKeyType }
     * 
     */
    public LegacySiteKeyType createLegacySiteKeyType() {
        return new LegacySiteKeyType();
    }

    /**
     * Create an instance of {@link SearchModifiableAttributesInfoType }
     * 
     */
    public SearchModifiableAttributesInfoType createSearchModifiableAttributesInfoType() {
        return new SearchModifiableAttributesInfoType();
    }

    /**
     * Create an instance of {@link EVCModificationDetailsType }
     * 
     */
    public EVCModificationDetailsType createEVCModificationDetailsType() {
        return new EVCModificationDetailsType();
    }

    /**
     * Create an instance of {@link ModifiableAttributesType }
     * 
     */
    public ModifiableAttributesType createModifiableAttributesType() {
        return new ModifiableAttributesType();
    }

    /**
     * Create an instance of {@link CoreAttributesType }
     * 
     */
    public CoreAttributesType createCoreAttributesType() {
        return new CoreAttributesType();
    }

    /**
     * Create an instance of {@link PayloadInfoType }
     * 
     */
    public PayloadInfoType createPayloadInfoType() {
        // PayloadInfoType has no @XmlElementDecl in this registry, so this class offers no element
        // name for it. It can only be marshalled as content inside another type, or inside a
        // JAXBElement whose QName the caller supplies.
        return new PayloadInfoType();
    }

    /**
     * Create an instance of {@link AuthenticationType }
     * 
     */
    public AuthenticationType createAuthenticationType() {
        return new AuthenticationType();
    }

    /**
     * Create an instance of {@link EVCSearchCriteriaType.EVCSearchClause }
     * 
     */
    public EVCSearchCriteriaType.EVCSearchClause createEVCSearchCriteriaTypeEVCSearchClause() {
        // The method name joins the outer and nested class names, which keeps the no-arg factory
        // for the static nested EVCSearchClause distinct from any top-level class with a similar
        // name.
        return new EVCSearchCriteriaType.EVCSearchClause();
    }

    /**
     * Create an instance of {@link EVCAttributesType }
     * 
     */
    public EVCAttributesType createEVCAttributesType() {
        return new EVCAttributesType();
    }

    /**
     * Create an instance of {@link EVCDetailsType }
     * 
     */
    public EVCDetailsType createEVCDetailsType() {
        return new EVCDetailsType();
    }

    /**
     * Create an instance of {@link ResponseStatusInfoType }
     * 
     */
    public ResponseStatusInfoType createResponseStatusInfoType() {
        return new ResponseStatusInfoType();
    }

    /**
     * Create an instance of {@link ModificationSummaryType }
     * 
     */
    public ModificationSummaryType createModificationSummaryType() {
        return new ModificationSummaryType();
    }

    /**
     * Create an instance of {@link CommDescriptorType }
     * 
     */
    public CommDescriptorType createCommDescriptorType() {
        // CommDescriptorType has only this no-arg factory and no element declaration in this
        // registry.
        return new CommDescriptorType();
    }

    /**
     * Create an instance of {@link TrackingInfoType }
     * 
     */
    public TrackingInfoType createTrackingInfoType() {
        return new TrackingInfoType();
    }

    /**
     * Create an instance of {@link ResponseInfoType }
     * 
     */
    public ResponseInfoType createResponseInfoType() {
        return new ResponseInfoType();
    }

    /**
     * Create an instance of {@link EVCSummaryType }
     * 
     */
    public EVCSummaryType createEVCSummaryType() {
        return new EVCSummaryType();
    }

    /**
     * Create an instance of {@link ModifiableAttributesInfoType }
     * 
     */
    public ModifiableAttributesInfoType createModifiableAttributesInfoType() {
        return new ModifiableAttributesInfoType();
    }

    /**
     * Create an instance of {@link EVCSearchAttributesType }
     * 
     */
    public EVCSearchAttributesType createEVCSearchAttributesType() {
        return new EVCSearchAttributesType();
    }

    /**
     * Create an instance of {@link CreditCardType }
     * 
     */
    public CreditCardType createCreditCardType() {
        return new CreditCardType();
    }

    /**
     * Create an instance of {@link RequestInfoType }
     * 
     */
    public RequestInfoType createRequestInfoType() {
        return new RequestInfoType();
    }

    /**
     * Create an instance of {@link AttributeListType }
     * 
     */
    public AttributeListType createAttributeListType() {
        return new AttributeListType();
    }

    /**
     * Create an instance of {@link Tolerance }
     * 
     */
    public Tolerance createTolerance() {
        // Unlike its neighbours, Tolerance is not named with a Type suffix, and this registry
        // declares no element for it.
        return new Tolerance();
    }

    /**
     * Create an instance of {@link AttributeType }
     * 
     */
    public AttributeType createAttributeType() {
        return new AttributeType();
    }

    /**
     * Create an instance of {@link SearchCoreAttributesType }
     * 
     */
    public SearchCoreAttributesType createSearchCoreAttributesType() {
        return new SearchCoreAttributesType();
    }

    /**
     * Create an instance of {@link ModificationsSummaryType }
     * 
     */
    public ModificationsSummaryType createModificationsSummaryType() {
        return new ModificationsSummaryType();
    }

    /**
     * Create an instance of {@link PayloadDescriptorType }
     * 
     */
    public PayloadDescriptorType createPayloadDescriptorType() {
        // PayloadDescriptorType has no element factory here, the same as PayloadInfoType and
        // CommDescriptorType. It has to be reached through a containing type.
        return new PayloadDescriptorType();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link EVCModificationDetailsType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:es:succ:service:messages:succtypes:v1", name = "EVCModificationDetails")
    public JAXBElement<EVCModificationDetailsType> createEVCModificationDetails(EVCModificationDetailsType value) {
        // A null scope makes JAXBElement use GlobalScope, which marks this as a top-level element
        // declaration rather than one local to an enclosing type. The declared type must be the
        // same class named in the generic parameter, because JAXB uses it to decide whether
        // xsi:type has to be written. If the value is null, isNil() reports true. To leave the
        // element out entirely, skip the wrapper rather than wrapping null.
        return new JAXBElement<EVCModificationDetailsType>(_EVCModificationDetails_QNAME, EVCModificationDetailsType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:es:succ:service:messages:succtypes:v1", name = "ReasonCode")
    public JAXBElement<String> createReasonCode(String value) {
        // For String elements, an empty string and null are different. An empty string writes an
        // element with no text, while null gives a nil element.
        return new JAXBElement<String>(_ReasonCode_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CoreAttributesType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:es:succ:service:messages:succtypes:v1", name = "CoreAttributes")
    public JAXBElement<CoreAttributesType> createCoreAttributes(CoreAttributesType value) {
        return new JAXBElement<CoreAttributesType>(_CoreAttributes_QNAME, CoreAttributesType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:es:succ:service:messages:succtypes:v1", name = "SalesForceID")
    public JAXBElement<String> createSalesForceID(String value) {
        return new JAXBElement<String>(_SalesForceID_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:es:succ:service:messages:succtypes:v1", name = "MCCGroup")
    public JAXBElement<String> createMCCGroup(String value) {
        return new JAXBElement<String>(_MCCGroup_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:es:succ:service:messages:succtypes:v1", name = "LastFourDigits")
    public JAXBElement<String> createLastFourDigits(String value) {
        // The value is held as a String, so leading zeros in the digits are kept. Nothing here
        // checks the length.
        return new JAXBElement<String>(_LastFourDigits_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:es:succ:service:messages:succtypes:v1", name = "CardStatus")
    public JAXBElement<String> createCardStatus(String value) {
        return new JAXBElement<String>(_CardStatus_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:es:succ:service:messages:succtypes:v1", name = "EVCModificationStatus")
    public JAXBElement<String> createEVCModificationStatus(String value) {
        return new JAXBElement<String>(_EVCModificationStatus_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:es:succ:service:messages:succtypes:v1", name = "ResponderCode")
    public JAXBElement<String> createResponderCode(String value) {
        return new JAXBElement<String>(_ResponderCode_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Long }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:es:succ:service:messages:succtypes:v1", name = "EVCID")
    public JAXBElement<Long> createEVCID(Long value) {
        // EVCID is a boxed Long, so a null argument is accepted and yields a nil element, not a
        // zero.
        return new JAXBElement<Long>(_EVCID_QNAME, Long.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Long }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:es:succ:service:messages:succtypes:v1", name = "EAPID")
    public JAXBElement<Long> createEAPID(Long value) {
        return new JAXBElement<Long>(_EAPID_QNAME, Long.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DateRangeType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:es:succ:service:messages:succtypes:v1", name = "ValidityDateRange")
    public JAXBElement<DateRangeType> createValidityDateRange(DateRangeType value) {
        // DateRangeType comes from a different package, so a JAXBContext built only from this
        // package must also be able to reach that class, or the value cannot be bound.
        return new JAXBElement<DateRangeType>(_ValidityDateRange_QNAME, DateRangeType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link EVCSearchAttributesType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:es:succ:service:messages:succtypes:v1", name = "EVCSearchAttributes")
    public JAXBElement<EVCSearchAttributesType> createEVCSearchAttributes(EVCSearchAttributesType value) {
        return new JAXBElement<EVCSearchAttributesType>(_EVCSearchAttributes_QNAME, EVCSearchAttributesType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ResponseStatusInfoType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:es:succ:service:messages:succtypes:v1", name = "ResponseStatusInfo")
    public JAXBElement<ResponseStatusInfoType> createResponseStatusInfo(ResponseStatusInfoType value) {
        return new JAXBElement<ResponseStatusInfoType>(_ResponseStatusInfo_QNAME, ResponseStatusInfoType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link EVCSummaryType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:es:succ:service:messages:succtypes:v1", name = "EVCSummary")
    public JAXBElement<EVCSummaryType> createEVCSummary(EVCSummaryType value) {
        return new JAXBElement<EVCSummaryType>(_EVCSummary_QNAME, EVCSummaryType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link TrackingInfoType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:es:succ:service:messages:succtypes:v1", name = "TrackingInfo")
    public JAXBElement<TrackingInfoType> createTrackingInfo(TrackingInfoType value) {
        return new JAXBElement<TrackingInfoType>(_TrackingInfo_QNAME, TrackingInfoType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link EVCSearchCriteriaType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:es:succ:service:messages:succtypes:v1", name = "EVCSearchCriteria")
    public JAXBElement<EVCSearchCriteriaType> createEVCSearchCriteria(EVCSearchCriteriaType value) {
        return new JAXBElement<EVCSearchCriteriaType>(_EVCSearchCriteria_QNAME, EVCSearchCriteriaType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:es:succ:service:messages:succtypes:v1", name = "EVCModificationType")
    public JAXBElement<String> createEVCModificationType(String value) {
        // EVCModificationType, EVCModificationStatus, EVCStatus and CardStatus are plain Strings
        // here, so any text is accepted on the Java side.
        return new JAXBElement<String>(_EVCModificationType_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AuthenticationType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:es:succ:service:messages:succtypes:v1", name = "Authentication")
    public JAXBElement<AuthenticationType> createAuthentication(AuthenticationType value) {
        return new JAXBElement<AuthenticationType>(_Authentication_QNAME, AuthenticationType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:es:succ:service:messages:succtypes:v1", name = "VendorID")
    public JAXBElement<String> createVendorID(String value) {
        return new JAXBElement<String>(_VendorID_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Long }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:es:succ:service:messages:succtypes:v1", name = "GPID")
    public JAXBElement<Long> createGPID(Long value) {
        return new JAXBElement<Long>(_GPID_QNAME, Long.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Boolean }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:es:succ:service:messages:succtypes:v1", name = "MultipleTransactionCard")
    public JAXBElement<Boolean> createMultipleTransactionCard(Boolean value) {
        // Boolean is boxed, so there are three states: true, false, and null, which gives a nil
        // element. Code reading the value must not unbox it without a null check.
        return new JAXBElement<Boolean>(_MultipleTransactionCard_QNAME, Boolean.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:es:succ:service:messages:succtypes:v1", name = "MerchantName")
    public JAXBElement<String> createMerchantName(String value) {
        return new JAXBElement<String>(_MerchantName_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ResponseInfoType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:es:succ:service:messages:succtypes:v1", name = "ResponseInfo")
    public JAXBElement<ResponseInfoType> createResponseInfo(ResponseInfoType value) {
        return new JAXBElement<ResponseInfoType>(_ResponseInfo_QNAME, ResponseInfoType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AttributeListType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:es:succ:service:messages:succtypes:v1", name = "ExtendedModifiableAttributes")
    public JAXBElement<AttributeListType> createExtendedModifiableAttributes(AttributeListType value) {
        // ExtendedModifiableAttributes, AttributeList and ExtendedCoreAttributes all wrap
        // AttributeListType. The value alone does not say which element it is; the factory method
        // chosen fixes the element name that gets written.
        return new JAXBElement<AttributeListType>(_ExtendedModifiableAttributes_QNAME, AttributeListType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AttributeListType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:es:succ:service:messages:succtypes:v1", name = "AttributeList")
    public JAXBElement<AttributeListType> createAttributeList(AttributeListType value) {
        // This has the same Java type as ExtendedModifiableAttributes and ExtendedCoreAttributes,
        // but a different QName. Swapping one of these calls for another changes the element name
        // in the XML without any compile error.
        return new JAXBElement<AttributeListType>(_AttributeList_QNAME, AttributeListType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SearchCoreAttributesType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:es:succ:service:messages:succtypes:v1", name = "SearchCoreAttributes")
    public JAXBElement<SearchCoreAttributesType> createSearchCoreAttributes(SearchCoreAttributesType value) {
        return new JAXBElement<SearchCoreAttributesType>(_SearchCoreAttributes_QNAME, SearchCoreAttributesType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ModificationSummaryType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:es:succ:service:messages:succtypes:v1", name = "ModificationSummary")
    public JAXBElement<ModificationSummaryType> createModificationSummary(ModificationSummaryType value) {
        return new JAXBElement<ModificationSummaryType>(_ModificationSummary_QNAME, ModificationSummaryType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:es:succ:service:messages:succtypes:v1", name = "EVCStatus")
    public JAXBElement<String> createEVCStatus(String value) {
        return new JAXBElement<String>(_EVCStatus_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ModificationsSummaryType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:es:succ:service:messages:succtypes:v1", name = "ModificationsSummary")
    public JAXBElement<ModificationsSummaryType> createModificationsSummary(ModificationsSummaryType value) {
        return new JAXBElement<ModificationsSummaryType>(_ModificationsSummary_QNAME, ModificationsSummaryType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ModifiableAttributesType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:es:succ:service:messages:succtypes:v1", name = "RequestAttributes")
    public JAXBElement<ModifiableAttributesType> createRequestAttributes(ModifiableAttributesType value) {
        // RequestAttributes and ModifiableAttributes both wrap ModifiableAttributesType. Only the
        // QName distinguishes them, so the compiler cannot catch a call to the wrong one.
        return new JAXBElement<ModifiableAttributesType>(_RequestAttributes_QNAME, ModifiableAttributesType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Long }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:es:succ:service:messages:succtypes:v1", name = "BucketID")
    public JAXBElement<Long> createBucketID(Long value) {
        // BucketID is a Long like EVCID and EAPID, and passing null produces a nil element, not an
        // absent one.
        return new JAXBElement<Long>(_BucketID_QNAME, Long.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CreditCardDetailType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:es:succ:service:messages:succtypes:v1", name = "CreditCardDetail")
    public JAXBElement<CreditCardDetailType> createCreditCardDetail(CreditCardDetailType value) {
        return new JAXBElement<CreditCardDetailType>(_CreditCardDetail_QNAME, CreditCardDetailType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:es:succ:service:messages:succtypes:v1", name = "RequesterCode")
    public JAXBElement<String> createRequesterCode(String value) {
        return new JAXBElement<String>(_RequesterCode_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Long }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:es:succ:service:messages:succtypes:v1", name = "EVCModificationID")
    public JAXBElement<Long> createEVCModificationID(Long value) {
        return new JAXBElement<Long>(_EVCModificationID_QNAME, Long.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AttributeListType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:es:succ:service:messages:succtypes:v1", name = "ExtendedCoreAttributes")
    public JAXBElement<AttributeListType> createExtendedCoreAttributes(AttributeListType value) {
        // This is the third element that carries AttributeListType, so the QName passed here is
        // the only thing that tells it apart from AttributeList.
        return new JAXBElement<AttributeListType>(_ExtendedCoreAttributes_QNAME, AttributeListType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:es:succ:service:messages:succtypes:v1", name = "BookingSystemID")
    public JAXBElement<String> createBookingSystemID(String value) {
        return new JAXBElement<String>(_BookingSystemID_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RequestInfoType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:es:succ:service:messages:succtypes:v1", name = "RequestInfo")
    public JAXBElement<RequestInfoType> createRequestInfo(RequestInfoType value) {
        return new JAXBElement<RequestInfoType>(_RequestInfo_QNAME, RequestInfoType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link BigInteger }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:es:succ:service:messages:succtypes:v1", name = "RetryCount")
    public JAXBElement<BigInteger> createRetryCount(BigInteger value) {
        // BigInteger places no upper bound on RetryCount on the Java side, unlike the Long and
        // Integer elements. Code that reads it into a primitive must handle values beyond the
        // range of that primitive.
        return new JAXBElement<BigInteger>(_RetryCount_QNAME, BigInteger.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ModifiableAttributesInfoType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:es:succ:service:messages:succtypes:v1", name = "MergedModifiableAttributesInfo")
    public JAXBElement<ModifiableAttributesInfoType> createMergedModifiableAttributesInfo(ModifiableAttributesInfoType value) {
        // MergedModifiableAttributesInfo and ModifiableAttributesInfo share
        // ModifiableAttributesInfoType. The element name is carried only by the QName chosen here.
        return new JAXBElement<ModifiableAttributesInfoType>(_MergedModifiableAttributesInfo_QNAME, ModifiableAttributesInfoType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:es:succ:service:messages:succtypes:v1", name = "SearchOperator")
    public JAXBElement<String> createSearchOperator(String value) {
        // SearchOperator is a plain String, with no enumeration enforced in this factory.
        return new JAXBElement<String>(_SearchOperator_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ModifiableAttributesType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:es:succ:service:messages:succtypes:v1", name = "ModifiableAttributes")
    public JAXBElement<ModifiableAttributesType> createModifiableAttributes(ModifiableAttributesType value) {
        // This has the same declared type as RequestAttributes. Pick the method whose element name
        // the receiving schema expects.
        return new JAXBElement<ModifiableAttributesType>(_ModifiableAttributes_QNAME, ModifiableAttributesType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Boolean }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:es:succ:service:messages:succtypes:v1", name = "SharedCardBool")
    public JAXBElement<Boolean> createSharedCardBool(Boolean value) {
        // SharedCardBool carries a boxed Boolean, just as MultipleTransactionCard does, so null is
        // possible here as well.
        return new JAXBElement<Boolean>(_SharedCardBool_QNAME, Boolean.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link EVCAttributesType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:es:succ:service:messages:succtypes:v1", name = "EVCAttributes")
    public JAXBElement<EVCAttributesType> createEVCAttributes(EVCAttributesType value) {
        return new JAXBElement<EVCAttributesType>(_EVCAttributes_QNAME, EVCAttributesType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ModifiableAttributesInfoType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:es:succ:service:messages:succtypes:v1", name = "ModifiableAttributesInfo")
    public JAXBElement<ModifiableAttributesInfoType> createModifiableAttributesInfo(ModifiableAttributesInfoType value) {
        // This shares its declared type with MergedModifiableAttributesInfo, so the two differ
        // only in the element name written.
        return new JAXBElement<ModifiableAttributesInfoType>(_ModifiableAttributesInfo_QNAME, ModifiableAttributesInfoType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CreditCardType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:es:succ:service:messages:succtypes:v1", name = "CreditCard")
    public JAXBElement<CreditCardType> createCreditCard(CreditCardType value) {
        return new JAXBElement<CreditCardType>(_CreditCard_QNAME, CreditCardType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:es:succ:service:messages:succtypes:v1", name = "EchoString")
    public JAXBElement<String> createEchoString(String value) {
        // EchoString is wrapped unchanged. A null value gives a nil element, not an empty one.
        return new JAXBElement<String>(_EchoString_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:es:succ:service:messages:succtypes:v1", name = "NativeCurrencyCode")
    public JAXBElement<String> createNativeCurrencyCode(String value) {
        // NativeCurrencyCode is wrapped as free text, and nothing in this factory checks its
        // format or length.
        return new JAXBElement<String>(_NativeCurrencyCode_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link XMLGregorianCalendar }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:es:succ:service:messages:succtypes:v1", name = "LastUpdatedDate")
    public JAXBElement<XMLGregorianCalendar> createLastUpdatedDate(XMLGregorianCalendar value) {
        // XMLGregorianCalendar fields, including the timezone, may be left undefined. In that case
        // the lexical form written for the element omits them, so readers must not assume a full
        // timestamp.
        return new JAXBElement<XMLGregorianCalendar>(_LastUpdatedDate_QNAME, XMLGregorianCalendar.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link BigInteger }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:es:succ:service:messages:succtypes:v1", name = "AuditLogID")
    public JAXBElement<BigInteger> createAuditLogID(BigInteger value) {
        // AuditLogID is a BigInteger, not a Long like the other ID elements here. Converting it
        // with longValue() silently drops the high bits once the value no longer fits in 64 bits.
        return new JAXBElement<BigInteger>(_AuditLogID_QNAME, BigInteger.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Long }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:es:succ:service:messages:succtypes:v1", name = "TPID")
    public JAXBElement<Long> createTPID(Long value) {
        // TPID takes a boxed Long. Auto-unboxing the value read back from the element throws
        // NullPointerException when it is nil.
        return new JAXBElement<Long>(_TPID_QNAME, Long.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link LegacySiteKeyType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:es:succ:service:messages:succtypes:v1", name = "LegacySiteKey")
    public JAXBElement<LegacySiteKeyType> createLegacySiteKey(LegacySiteKeyType value) {
        return new JAXBElement<LegacySiteKeyType>(_LegacySiteKey_QNAME, LegacySiteKeyType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Integer }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:es:succ:service:messages:succtypes:v1", name = "MaxNumberOfResults")
    public JAXBElement<Integer> createMaxNumberOfResults(Integer value) {
        // MaxNumberOfResults is an Integer, so any count above Integer.MAX_VALUE (2147483647)
        // cannot be represented in this element.
        return new JAXBElement<Integer>(_MaxNumberOfResults_QNAME, Integer.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Long }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:es:succ:service:messages:succtypes:v1", name = "CreditCardID")
    public JAXBElement<Long> createCreditCardID(Long value) {
        // CreditCardID is a Long, while AuditLogID is a BigInteger, so the two ID kinds cannot be
        // passed to each other's factory methods.
        return new JAXBElement<Long>(_CreditCardID_QNAME, Long.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link EVCDetailsType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:es:succ:service:messages:succtypes:v1", name = "EVCDetails")
    public JAXBElement<EVCDetailsType> createEVCDetails(EVCDetailsType value) {
        return new JAXBElement<EVCDetailsType>(_EVCDetails_QNAME, EVCDetailsType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link XMLGregorianCalendar }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:es:succ:service:messages:succtypes:v1", name = "CreatedDate")
    public JAXBElement<XMLGregorianCalendar> createCreatedDate(XMLGregorianCalendar value) {
        // CreatedDate uses XMLGregorianCalendar, just as LastUpdatedDate does. Any undefined
        // fields in the value are left out of the written lexical form.
        return new JAXBElement<XMLGregorianCalendar>(_CreatedDate_QNAME, XMLGregorianCalendar.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:es:succ:service:messages:succtypes:v1", name = "RequestKey")
    public JAXBElement<String> createRequestKey(String value) {
        // RequestKey is wrapped as given, and nothing here checks for an empty string or its
        // length.
        return new JAXBElement<String>(_RequestKey_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AttributeType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:es:succ:service:messages:succtypes:v1", name = "Attribute")
    public JAXBElement<AttributeType> createAttribute(AttributeType value) {
        return new JAXBElement<AttributeType>(_Attribute_QNAME, AttributeType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SearchModifiableAttributesInfoType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:es:succ:service:messages:succtypes:v1", name = "SearchMergedModifiableAttributesInfo")
    public JAXBElement<SearchModifiableAttributesInfoType> createSearchMergedModifiableAttributesInfo(SearchModifiableAttributesInfoType value) {
        // SearchMergedModifiableAttributesInfo takes SearchModifiableAttributesInfoType, not the
        // ModifiableAttributesInfoType used by MergedModifiableAttributesInfo. Passing the other
        // type will not compile.
        return new JAXBElement<SearchModifiableAttributesInfoType>(_SearchMergedModifiableAttributesInfo_QNAME, SearchModifiableAttributesInfoType.class, null, value);
    }

}
