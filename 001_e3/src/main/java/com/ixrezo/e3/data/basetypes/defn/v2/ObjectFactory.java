package com.ixrezo.e3.data.basetypes.defn.v2;

import java.math.BigInteger;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the com.ixrezo.e3.data.basetypes.defn.v2
 * package. <p>An ObjectFactory allows you to programatically construct new
 * instances of the Java representation for XML content. The Java representation
 * of XML content can consist of schema derived interfaces and classes
 * representing the binding of schema type definitions, element declarations and
 * model groups. Factory methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    private final static QName _StarRatingList_QNAME = new QName("urn:expedia:e3:data:basetypes:defn:v2", "StarRatingList");
    private final static QName _MultiplierRange_QNAME = new QName("urn:expedia:e3:data:basetypes:defn:v2", "MultiplierRange");
    /**
     * RadiusDistance, FreeDistance and Distance all carry DistanceType, so these QNames are what
     * keep them apart.
     */
    private final static QName _RadiusDistance_QNAME = new QName("urn:expedia:e3:data:basetypes:defn:v2", "RadiusDistance");
    /**
     * StarRatingAmount is one of four names carrying AmountType.
     */
    private final static QName _StarRatingAmount_QNAME = new QName("urn:expedia:e3:data:basetypes:defn:v2", "StarRatingAmount");
    private final static QName _StarRatingRange_QNAME = new QName("urn:expedia:e3:data:basetypes:defn:v2", "StarRatingRange");
    private final static QName _ComparisonOperatorCode_QNAME = new QName("urn:expedia:e3:data:basetypes:defn:v2", "ComparisonOperatorCode");
    private final static QName _InventoryProviderCategoryCode_QNAME = new QName("urn:expedia:e3:data:basetypes:defn:v2", "InventoryProviderCategoryCode");
    private final static QName _ComparisonList_QNAME = new QName("urn:expedia:e3:data:basetypes:defn:v2", "ComparisonList");
    private final static QName _RawParamList_QNAME = new QName("urn:expedia:e3:data:basetypes:defn:v2", "RawParamList");
    private final static QName _StringList_QNAME = new QName("urn:expedia:e3:data:basetypes:defn:v2", "StringList");
    private final static QName _Setting_QNAME = new QName("urn:expedia:e3:data:basetypes:defn:v2", "Setting");
    private final static QName _ID_QNAME = new QName("urn:expedia:e3:data:basetypes:defn:v2", "ID");
    private final static QName _EntityID_QNAME = new QName("urn:expedia:e3:data:basetypes:defn:v2", "EntityID");
    private final static QName _RawText_QNAME = new QName("urn:expedia:e3:data:basetypes:defn:v2", "RawText");
    private final static QName _AllProvidersBoolean_QNAME = new QName("urn:expedia:e3:data:basetypes:defn:v2", "AllProvidersBoolean");
    private final static QName _AgentDisplayBoolean_QNAME = new QName("urn:expedia:e3:data:basetypes:defn:v2", "AgentDisplayBoolean");
    private final static QName _EditBoolean_QNAME = new QName("urn:expedia:e3:data:basetypes:defn:v2", "EditBoolean");
    private final static QName _NumeratorDecimal_QNAME = new QName("urn:expedia:e3:data:basetypes:defn:v2", "NumeratorDecimal");
    private final static QName _StarRatingRangeList_QNAME = new QName("urn:expedia:e3:data:basetypes:defn:v2", "StarRatingRangeList");
    private final static QName _ProductCategoryCodeList_QNAME = new QName("urn:expedia:e3:data:basetypes:defn:v2", "ProductCategoryCodeList");
    private final static QName _VendorSupplierIDList_QNAME = new QName("urn:expedia:e3:data:basetypes:defn:v2", "VendorSupplierIDList");
    private final static QName _ComparisonValueString_QNAME = new QName("urn:expedia:e3:data:basetypes:defn:v2", "ComparisonValueString");
    private final static QName _ReferenceCode_QNAME = new QName("urn:expedia:e3:data:basetypes:defn:v2", "ReferenceCode");
    private final static QName _TransactionPhaseCode_QNAME = new QName("urn:expedia:e3:data:basetypes:defn:v2", "TransactionPhaseCode");
    private final static QName _MaxResultCount_QNAME = new QName("urn:expedia:e3:data:basetypes:defn:v2", "MaxResultCount");
    private final static QName _SmokingBoolean_QNAME = new QName("urn:expedia:e3:data:basetypes:defn:v2", "SmokingBoolean");
    private final static QName _RawParam_QNAME = new QName("urn:expedia:e3:data:basetypes:defn:v2", "RawParam");
    private final static QName _SectionID_QNAME = new QName("urn:expedia:e3:data:basetypes:defn:v2", "SectionID");
    /**
     * TravelerUserKey, LogonUserKey and UserKey all carry UserKeyType.
     */
    private final static QName _TravelerUserKey_QNAME = new QName("urn:expedia:e3:data:basetypes:defn:v2", "TravelerUserKey");
    private final static QName _IDList_QNAME = new QName("urn:expedia:e3:data:basetypes:defn:v2", "IDList");
    private final static QName _SupplyConnectivityServiceID_QNAME = new QName("urn:expedia:e3:data:basetypes:defn:v2", "SupplyConnectivityServiceID");
    private final static QName _ExternalSupplyServiceID_QNAME = new QName("urn:expedia:e3:data:basetypes:defn:v2", "ExternalSupplyServiceID");
    private final static QName _FilenameString_QNAME = new QName("urn:expedia:e3:data:basetypes:defn:v2", "FilenameString");
    private final static QName _AmbiguousBoolean_QNAME = new QName("urn:expedia:e3:data:basetypes:defn:v2", "AmbiguousBoolean");
    private final static QName _EntityKey_QNAME = new QName("urn:expedia:e3:data:basetypes:defn:v2", "EntityKey");
    private final static QName _ActionCode_QNAME = new QName("urn:expedia:e3:data:basetypes:defn:v2", "ActionCode");
    private final static QName _EAPID_QNAME = new QName("urn:expedia:e3:data:basetypes:defn:v2", "EAPID");
    private final static QName _AllSuppliersBoolean_QNAME = new QName("urn:expedia:e3:data:basetypes:defn:v2", "AllSuppliersBoolean");
    private final static QName _VendorSupplierID_QNAME = new QName("urn:expedia:e3:data:basetypes:defn:v2", "VendorSupplierID");
    private final static QName _DescriptionRawText_QNAME = new QName("urn:expedia:e3:data:basetypes:defn:v2", "DescriptionRawText");
    private final static QName _SiteID_QNAME = new QName("urn:expedia:e3:data:basetypes:defn:v2", "SiteID");
    private final static QName _UserCode_QNAME = new QName("urn:expedia:e3:data:basetypes:defn:v2", "UserCode");
    private final static QName _ParagraphID_QNAME = new QName("urn:expedia:e3:data:basetypes:defn:v2", "ParagraphID");
    private final static QName _Amount_QNAME = new QName("urn:expedia:e3:data:basetypes:defn:v2", "Amount");
    private final static QName _String_QNAME = new QName("urn:expedia:e3:data:basetypes:defn:v2", "String");
    private final static QName _Reference_QNAME = new QName("urn:expedia:e3:data:basetypes:defn:v2", "Reference");
    private final static QName _GPID_QNAME = new QName("urn:expedia:e3:data:basetypes:defn:v2", "GPID");
    private final static QName _MinStarRatingAmount_QNAME = new QName("urn:expedia:e3:data:basetypes:defn:v2", "MinStarRatingAmount");
    private final static QName _FieldKey_QNAME = new QName("urn:expedia:e3:data:basetypes:defn:v2", "FieldKey");
    private final static QName _SupplySubsetIDEntryList_QNAME = new QName("urn:expedia:e3:data:basetypes:defn:v2", "SupplySubsetIDEntryList");
    private final static QName _DatabaseIDValue_QNAME = new QName("urn:expedia:e3:data:basetypes:defn:v2", "DatabaseIDValue");
    private final static QName _DistanceUnit_QNAME = new QName("urn:expedia:e3:data:basetypes:defn:v2", "DistanceUnit");
    private final static QName _Sequence_QNAME = new QName("urn:expedia:e3:data:basetypes:defn:v2", "Sequence");
    private final static QName _AvailStatusCode_QNAME = new QName("urn:expedia:e3:data:basetypes:defn:v2", "AvailStatusCode");
    private final static QName _DatabaseTable_QNAME = new QName("urn:expedia:e3:data:basetypes:defn:v2", "DatabaseTable");
    private final static QName _StarRatingSourceCode_QNAME = new QName("urn:expedia:e3:data:basetypes:defn:v2", "StarRatingSourceCode");
    private final static QName _DenominatorDecimal_QNAME = new QName("urn:expedia:e3:data:basetypes:defn:v2", "DenominatorDecimal");
    private final static QName _SupplyServiceID_QNAME = new QName("urn:expedia:e3:data:basetypes:defn:v2", "SupplyServiceID");
    private final static QName _LanguageCode_QNAME = new QName("urn:expedia:e3:data:basetypes:defn:v2", "LanguageCode");
    private final static QName _ParamRawText_QNAME = new QName("urn:expedia:e3:data:basetypes:defn:v2", "ParamRawText");
    private final static QName _Filter_QNAME = new QName("urn:expedia:e3:data:basetypes:defn:v2", "Filter");
    private final static QName _ReferenceCategoryCode_QNAME = new QName("urn:expedia:e3:data:basetypes:defn:v2", "ReferenceCategoryCode");
    private final static QName _SupplySubsetIDEntry_QNAME = new QName("urn:expedia:e3:data:basetypes:defn:v2", "SupplySubsetIDEntry");
    private final static QName _AttributeID_QNAME = new QName("urn:expedia:e3:data:basetypes:defn:v2", "AttributeID");
    private final static QName _User_QNAME = new QName("urn:expedia:e3:data:basetypes:defn:v2", "User");
    private final static QName _LogonUserKey_QNAME = new QName("urn:expedia:e3:data:basetypes:defn:v2", "LogonUserKey");
    private final static QName _FlagID_QNAME = new QName("urn:expedia:e3:data:basetypes:defn:v2", "FlagID");
    private final static QName _SupplyConnectivityServiceIDList_QNAME = new QName("urn:expedia:e3:data:basetypes:defn:v2", "SupplyConnectivityServiceIDList");
    private final static QName _ReferenceList_QNAME = new QName("urn:expedia:e3:data:basetypes:defn:v2", "ReferenceList");
    private final static QName _ComparisonOperandCode_QNAME = new QName("urn:expedia:e3:data:basetypes:defn:v2", "ComparisonOperandCode");
    private final static QName _SupplierID_QNAME = new QName("urn:expedia:e3:data:basetypes:defn:v2", "SupplierID");
    private final static QName _SupplierCode_QNAME = new QName("urn:expedia:e3:data:basetypes:defn:v2", "SupplierCode");
    private final static QName _SupplySubsetID_QNAME = new QName("urn:expedia:e3:data:basetypes:defn:v2", "SupplySubsetID");
    private final static QName _SupplierIDList_QNAME = new QName("urn:expedia:e3:data:basetypes:defn:v2", "SupplierIDList");
    private final static QName _SettingList_QNAME = new QName("urn:expedia:e3:data:basetypes:defn:v2", "SettingList");
    private final static QName _DatabaseName_QNAME = new QName("urn:expedia:e3:data:basetypes:defn:v2", "DatabaseName");
    private final static QName _SeverityCategoryCode_QNAME = new QName("urn:expedia:e3:data:basetypes:defn:v2", "SeverityCategoryCode");
    private final static QName _FreeDistance_QNAME = new QName("urn:expedia:e3:data:basetypes:defn:v2", "FreeDistance");
    private final static QName _UserKey_QNAME = new QName("urn:expedia:e3:data:basetypes:defn:v2", "UserKey");
    private final static QName _Sort_QNAME = new QName("urn:expedia:e3:data:basetypes:defn:v2", "Sort");
    private final static QName _BookingSupplyConnectivityServiceIDList_QNAME = new QName("urn:expedia:e3:data:basetypes:defn:v2", "BookingSupplyConnectivityServiceIDList");
    private final static QName _EntityCategoryCode_QNAME = new QName("urn:expedia:e3:data:basetypes:defn:v2", "EntityCategoryCode");
    private final static QName _ExclusionComparisonList_QNAME = new QName("urn:expedia:e3:data:basetypes:defn:v2", "ExclusionComparisonList");
    private final static QName _ActiveBoolean_QNAME = new QName("urn:expedia:e3:data:basetypes:defn:v2", "ActiveBoolean");
    private final static QName _SortOrder_QNAME = new QName("urn:expedia:e3:data:basetypes:defn:v2", "SortOrder");
    private final static QName _Rank_QNAME = new QName("urn:expedia:e3:data:basetypes:defn:v2", "Rank");
    private final static QName _WorkflowStatusCode_QNAME = new QName("urn:expedia:e3:data:basetypes:defn:v2", "WorkflowStatusCode");
    private final static QName _BookingStateCode_QNAME = new QName("urn:expedia:e3:data:basetypes:defn:v2", "BookingStateCode");
    private final static QName _Name_QNAME = new QName("urn:expedia:e3:data:basetypes:defn:v2", "Name");
    private final static QName _DistanceUnitCount_QNAME = new QName("urn:expedia:e3:data:basetypes:defn:v2", "DistanceUnitCount");
    private final static QName _CommentString_QNAME = new QName("urn:expedia:e3:data:basetypes:defn:v2", "CommentString");
    private final static QName _SupplierFilenameString_QNAME = new QName("urn:expedia:e3:data:basetypes:defn:v2", "SupplierFilenameString");
    private final static QName _Count_QNAME = new QName("urn:expedia:e3:data:basetypes:defn:v2", "Count");
    private final static QName _DatabaseField_QNAME = new QName("urn:expedia:e3:data:basetypes:defn:v2", "DatabaseField");
    private final static QName _Multiplier_QNAME = new QName("urn:expedia:e3:data:basetypes:defn:v2", "Multiplier");
    private final static QName _MinDataReliabilityRating_QNAME = new QName("urn:expedia:e3:data:basetypes:defn:v2", "MinDataReliabilityRating");
    private final static QName _SettingName_QNAME = new QName("urn:expedia:e3:data:basetypes:defn:v2", "SettingName");
    private final static QName _MaxMultiplier_QNAME = new QName("urn:expedia:e3:data:basetypes:defn:v2", "MaxMultiplier");
    private final static QName _SpecialRequest_QNAME = new QName("urn:expedia:e3:data:basetypes:defn:v2", "SpecialRequest");
    private final static QName _ConversionDataSourceID_QNAME = new QName("urn:expedia:e3:data:basetypes:defn:v2", "ConversionDataSourceID");
    private final static QName _InternalNameString_QNAME = new QName("urn:expedia:e3:data:basetypes:defn:v2", "InternalNameString");
    private final static QName _Decimal_QNAME = new QName("urn:expedia:e3:data:basetypes:defn:v2", "Decimal");
    private final static QName _SpecialRequestCategoryCode_QNAME = new QName("urn:expedia:e3:data:basetypes:defn:v2", "SpecialRequestCategoryCode");
    private final static QName _DatabaseServer_QNAME = new QName("urn:expedia:e3:data:basetypes:defn:v2", "DatabaseServer");
    private final static QName _ProductCategoryCode_QNAME = new QName("urn:expedia:e3:data:basetypes:defn:v2", "ProductCategoryCode");
    private final static QName _FieldKeyList_QNAME = new QName("urn:expedia:e3:data:basetypes:defn:v2", "FieldKeyList");
    private final static QName _SpecialRequestRawText_QNAME = new QName("urn:expedia:e3:data:basetypes:defn:v2", "SpecialRequestRawText");
    private final static QName _GUID_QNAME = new QName("urn:expedia:e3:data:basetypes:defn:v2", "GUID");
    private final static QName _MaxPersonCount_QNAME = new QName("urn:expedia:e3:data:basetypes:defn:v2", "MaxPersonCount");
    private final static QName _StarRating_QNAME = new QName("urn:expedia:e3:data:basetypes:defn:v2", "StarRating");
    private final static QName _MediaID_QNAME = new QName("urn:expedia:e3:data:basetypes:defn:v2", "MediaID");
    private final static QName _Fraction_QNAME = new QName("urn:expedia:e3:data:basetypes:defn:v2", "Fraction");
    private final static QName _CreditString_QNAME = new QName("urn:expedia:e3:data:basetypes:defn:v2", "CreditString");
    private final static QName _InventorySupplyConnectivityServiceIDList_QNAME = new QName("urn:expedia:e3:data:basetypes:defn:v2", "InventorySupplyConnectivityServiceIDList");
    private final static QName _URL_QNAME = new QName("urn:expedia:e3:data:basetypes:defn:v2", "URL");
    private final static QName _Distance_QNAME = new QName("urn:expedia:e3:data:basetypes:defn:v2", "Distance");
    private final static QName _IncludedPersonCount_QNAME = new QName("urn:expedia:e3:data:basetypes:defn:v2", "IncludedPersonCount");
    private final static QName _SettingValue_QNAME = new QName("urn:expedia:e3:data:basetypes:defn:v2", "SettingValue");
    private final static QName _BookableBoolean_QNAME = new QName("urn:expedia:e3:data:basetypes:defn:v2", "BookableBoolean");
    private final static QName _Version_QNAME = new QName("urn:expedia:e3:data:basetypes:defn:v2", "Version");
    private final static QName _MaxStarRatingAmount_QNAME = new QName("urn:expedia:e3:data:basetypes:defn:v2", "MaxStarRatingAmount");
    private final static QName _TravelServerServiceID_QNAME = new QName("urn:expedia:e3:data:basetypes:defn:v2", "TravelServerServiceID");
    private final static QName _DatabaseIDField_QNAME = new QName("urn:expedia:e3:data:basetypes:defn:v2", "DatabaseIDField");
    private final static QName _ItemID_QNAME = new QName("urn:expedia:e3:data:basetypes:defn:v2", "ItemID");
    private final static QName _BrandID_QNAME = new QName("urn:expedia:e3:data:basetypes:defn:v2", "BrandID");
    private final static QName _InclusionComparisonList_QNAME = new QName("urn:expedia:e3:data:basetypes:defn:v2", "InclusionComparisonList");
    private final static QName _MinMultiplier_QNAME = new QName("urn:expedia:e3:data:basetypes:defn:v2", "MinMultiplier");
    private final static QName _Comparison_QNAME = new QName("urn:expedia:e3:data:basetypes:defn:v2", "Comparison");
    private final static QName _SortList_QNAME = new QName("urn:expedia:e3:data:basetypes:defn:v2", "SortList");
    private final static QName _DebugTraceBoolean_QNAME = new QName("urn:expedia:e3:data:basetypes:defn:v2", "DebugTraceBoolean");
    private final static QName _SupplierRawText_QNAME = new QName("urn:expedia:e3:data:basetypes:defn:v2", "SupplierRawText");
    private final static QName _PurchaseCount_QNAME = new QName("urn:expedia:e3:data:basetypes:defn:v2", "PurchaseCount");
    private final static QName _XPath_QNAME = new QName("urn:expedia:e3:data:basetypes:defn:v2", "XPath");
    private final static QName _DisplayBoolean_QNAME = new QName("urn:expedia:e3:data:basetypes:defn:v2", "DisplayBoolean");
    private final static QName _SpecialRequestList_QNAME = new QName("urn:expedia:e3:data:basetypes:defn:v2", "SpecialRequestList");
    private final static QName _TPID_QNAME = new QName("urn:expedia:e3:data:basetypes:defn:v2", "TPID");
    private final static QName _Encrypted_QNAME = new QName("urn:expedia:e3:data:basetypes:defn:v2", "Encrypted");
    private final static QName _UserID_QNAME = new QName("urn:expedia:e3:data:basetypes:defn:v2", "UserID");
    private final static QName _ExternalEncrypted_QNAME = new QName("urn:expedia:e3:data:basetypes:defn:v2", "ExternalEncrypted");

    /**
     * Create a new ObjectFactory that can be used to create new instances of
     * schema derived class objects for XML content. 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link SortListType }
     * 
     */
    public SortListType createSortListType() {
        // The create*Type methods call the no-argument constructor and return a new object on
        // every call; nothing is cached or shared, so the caller owns the result. JAXB also builds
        // these classes through that constructor when unmarshalling, so it must remain. They
        // return bare content objects with no element name; to marshal one as a top-level element,
        // wrap it with the matching create method below.
        return new SortListType();
    }

    /**
     * Create an instance of {@link StarRatingListType }
     * 
     */
    public StarRatingListType createStarRatingListType() {
        return new StarRatingListType();
    }

    /**
     * Create an instance of {@link StarRatingRangeType }
     * 
     */
    public StarRatingRangeType createStarRatingRangeType() {
        return new StarRatingRangeType();
    }

    /**
     * Create an instance of {@link UserKeyType }
     * 
     */
    public UserKeyType createUserKeyType() {
        // A UserKeyType becomes TravelerUserKey, LogonUserKey or UserKey only when it is wrapped.
        return new UserKeyType();
    }

    /**
     * Create an instance of {@link StarRatingType }
     * 
     */
    public StarRatingType createStarRatingType() {
        return new StarRatingType();
    }

    /**
     * Create an instance of {@link FieldKeyListType }
     * 
     */
    public FieldKeyListType createFieldKeyListType() {
        return new FieldKeyListType();
    }

    /**
     * Create an instance of {@link SupplySubsetIDEntryListType }
     * 
     */
    public SupplySubsetIDEntryListType createSupplySubsetIDEntryListType() {
        return new SupplySubsetIDEntryListType();
    }

    /**
     * Create an instance of {@link ReferenceType }
     * 
     */
    public ReferenceType createReferenceType() {
        return new ReferenceType();
    }

    /**
     * Create an instance of {@link FieldKeyType }
     * 
     */
    public FieldKeyType createFieldKeyType() {
        return new FieldKeyType();
    }

    /**
     * Create an instance of {@link DistanceType }
     * 
     */
    public DistanceType createDistanceType() {
        // A DistanceType made here can later be wrapped as RadiusDistance, FreeDistance or
        // Distance; the object does not fix which.
        return new DistanceType();
    }

    /**
     * Create an instance of {@link SupplierIDListType }
     * 
     */
    public SupplierIDListType createSupplierIDListType() {
        return new SupplierIDListType();
    }

    /**
     * Create an instance of {@link IDListType }
     * 
     */
    public IDListType createIDListType() {
        return new IDListType();
    }

    /**
     * Create an instance of {@link StringListType }
     * 
     */
    public StringListType createStringListType() {
        return new StringListType();
    }

    /**
     * Create an instance of {@link ProductCategoryCodeListType }
     * 
     */
    public ProductCategoryCodeListType createProductCategoryCodeListType() {
        return new ProductCategoryCodeListType();
    }

    /**
     * Create an instance of {@link SortType }
     * 
     */
    public SortType createSortType() {
        return new SortType();
    }

    /**
     * Create an instance of {@link FractionType }
     * 
     */
    public FractionType createFractionType() {
        return new FractionType();
    }

    /**
     * Create an instance of {@link MultiplierType }
     * 
     */
    public MultiplierType createMultiplierType() {
        // MultiplierType backs Multiplier, MinMultiplier and MaxMultiplier; the element name is
        // chosen when wrapping.
        return new MultiplierType();
    }

    /**
     * Create an instance of {@link ReferenceListType }
     * 
     */
    public ReferenceListType createReferenceListType() {
        return new ReferenceListType();
    }

    /**
     * Create an instance of {@link SpecialRequestType }
     * 
     */
    public SpecialRequestType createSpecialRequestType() {
        return new SpecialRequestType();
    }

    /**
     * Create an instance of {@link RawParamType }
     * 
     */
    public RawParamType createRawParamType() {
        return new RawParamType();
    }

    /**
     * Create an instance of {@link ComparisonType }
     * 
     */
    public ComparisonType createComparisonType() {
        return new ComparisonType();
    }

    /**
     * Create an instance of {@link SettingListType }
     * 
     */
    public SettingListType createSettingListType() {
        return new SettingListType();
    }

    /**
     * Create an instance of {@link SupplyConnectivityServiceIDListType }
     * 
     */
    public SupplyConnectivityServiceIDListType createSupplyConnectivityServiceIDListType() {
        // This list type backs three element names, picked by the wrapping method.
        return new SupplyConnectivityServiceIDListType();
    }

    /**
     * Create an instance of {@link UserType }
     * 
     */
    public UserType createUserType() {
        return new UserType();
    }

    /**
     * Create an instance of {@link AmountType }
     * 
     */
    public AmountType createAmountType() {
        // One AmountType class backs four element names, so the choice between them is made when
        // wrapping, not here.
        return new AmountType();
    }

    /**
     * Create an instance of {@link VendorSupplierIDListType }
     * 
     */
    public VendorSupplierIDListType createVendorSupplierIDListType() {
        return new VendorSupplierIDListType();
    }

    /**
     * Create an instance of {@link FilterType }
     * 
     */
    public FilterType createFilterType() {
        return new FilterType();
    }

    /**
     * Create an instance of {@link StarRatingRangeListType }
     * 
     */
    public StarRatingRangeListType createStarRatingRangeListType() {
        return new StarRatingRangeListType();
    }

    /**
     * Create an instance of {@link MultiplierRangeType }
     * 
     */
    public MultiplierRangeType createMultiplierRangeType() {
        return new MultiplierRangeType();
    }

    /**
     * Create an instance of {@link SupplySubsetIDEntryType }
     * 
     */
    public SupplySubsetIDEntryType createSupplySubsetIDEntryType() {
        return new SupplySubsetIDEntryType();
    }

    /**
     * Create an instance of {@link ComparisonListType }
     * 
     */
    public ComparisonListType createComparisonListType() {
        // ComparisonListType backs ComparisonList, InclusionComparisonList and
        // ExclusionComparisonList.
        return new ComparisonListType();
    }

    /**
     * Create an instance of {@link SpecialRequestListType }
     * 
     */
    public SpecialRequestListType createSpecialRequestListType() {
        return new SpecialRequestListType();
    }

    /**
     * Create an instance of {@link EntityKeyType }
     * 
     */
    public EntityKeyType createEntityKeyType() {
        return new EntityKeyType();
    }

    /**
     * Create an instance of {@link RawParamListType }
     * 
     */
    public RawParamListType createRawParamListType() {
        return new RawParamListType();
    }

    /**
     * Create an instance of {@link SettingType }
     * 
     */
    public SettingType createSettingType() {
        return new SettingType();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link StarRatingListType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:basetypes:defn:v2", name = "StarRatingList")
    public JAXBElement<StarRatingListType> createStarRatingList(StarRatingListType value) {
        // Every element factory below has this shape. The QName sets the tag written on marshal,
        // and it must equal the namespace and name in the @XmlElementDecl above it. Unmarshal
        // matches on the annotation while marshal writes the QName, so if the two drift apart a
        // document written by this code is not read back as the same element. The null scope makes
        // JAXBElement use its global scope, which fits top-level elements like these. A null value
        // is accepted: the element then reports itself as nil and marshals as an empty tag
        // carrying xsi:nil="true" instead of throwing.
        return new JAXBElement<StarRatingListType>(_StarRatingList_QNAME, StarRatingListType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link MultiplierRangeType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:basetypes:defn:v2", name = "MultiplierRange")
    public JAXBElement<MultiplierRangeType> createMultiplierRange(MultiplierRangeType value) {
        // The returned JAXBElement can still be changed through setValue and setNil, so a caller
        // that keeps and shares one reference can alter what is marshalled later. Calling the
        // method again gives a new, separate element.
        return new JAXBElement<MultiplierRangeType>(_MultiplierRange_QNAME, MultiplierRangeType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DistanceType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:basetypes:defn:v2", name = "RadiusDistance")
    public JAXBElement<DistanceType> createRadiusDistance(DistanceType value) {
        // DistanceType backs three elements: RadiusDistance, FreeDistance and Distance. Unmarshal
        // returns the same Java type for all three, so getName() on the JAXBElement is the only
        // way to tell which tag was read. Calling the wrong one of these three methods writes the
        // wrong tag and raises no error.
        return new JAXBElement<DistanceType>(_RadiusDistance_QNAME, DistanceType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AmountType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:basetypes:defn:v2", name = "StarRatingAmount")
    public JAXBElement<AmountType> createStarRatingAmount(AmountType value) {
        // AmountType is shared by Amount, StarRatingAmount, MinStarRatingAmount and
        // MaxStarRatingAmount, and only the QName tells them apart. The declared type passed here
        // is AmountType itself, so if the value's runtime class is a subclass, the marshaller adds
        // an xsi:type attribute to say which class it is.
        return new JAXBElement<AmountType>(_StarRatingAmount_QNAME, AmountType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link StarRatingRangeType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:basetypes:defn:v2", name = "StarRatingRange")
    public JAXBElement<StarRatingRangeType> createStarRatingRange(StarRatingRangeType value) {
        return new JAXBElement<StarRatingRangeType>(_StarRatingRange_QNAME, StarRatingRangeType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:basetypes:defn:v2", name = "ComparisonOperatorCode")
    public JAXBElement<String> createComparisonOperatorCode(String value) {
        // For String elements, null marshals as xsi:nil; any other string is written as given. No
        // trimming, length check or check against a list of allowed codes happens in this method.
        return new JAXBElement<String>(_ComparisonOperatorCode_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:basetypes:defn:v2", name = "InventoryProviderCategoryCode")
    public JAXBElement<String> createInventoryProviderCategoryCode(String value) {
        return new JAXBElement<String>(_InventoryProviderCategoryCode_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ComparisonListType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:basetypes:defn:v2", name = "ComparisonList")
    public JAXBElement<ComparisonListType> createComparisonList(ComparisonListType value) {
        return new JAXBElement<ComparisonListType>(_ComparisonList_QNAME, ComparisonListType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RawParamListType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:basetypes:defn:v2", name = "RawParamList")
    public JAXBElement<RawParamListType> createRawParamList(RawParamListType value) {
        return new JAXBElement<RawParamListType>(_RawParamList_QNAME, RawParamListType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link StringListType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:basetypes:defn:v2", name = "StringList")
    public JAXBElement<StringListType> createStringList(StringListType value) {
        return new JAXBElement<StringListType>(_StringList_QNAME, StringListType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SettingType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:basetypes:defn:v2", name = "Setting")
    public JAXBElement<SettingType> createSetting(SettingType value) {
        return new JAXBElement<SettingType>(_Setting_QNAME, SettingType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Long }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:basetypes:defn:v2", name = "ID")
    public JAXBElement<Long> createID(Long value) {
        // ID is a boxed Long, so null is accepted and yields a nil element; a primitive long
        // argument autoboxes. The full signed 64-bit range is allowed and no check for zero or
        // negatives is made.
        return new JAXBElement<Long>(_ID_QNAME, Long.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Long }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:basetypes:defn:v2", name = "EntityID")
    public JAXBElement<Long> createEntityID(Long value) {
        return new JAXBElement<Long>(_EntityID_QNAME, Long.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:basetypes:defn:v2", name = "RawText")
    public JAXBElement<String> createRawText(String value) {
        return new JAXBElement<String>(_RawText_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Boolean }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:basetypes:defn:v2", name = "AllProvidersBoolean")
    public JAXBElement<Boolean> createAllProvidersBoolean(Boolean value) {
        // A Boolean element has three states: true, false, and null, which marshals as xsi:nil. A
        // caller that wants the element absent must leave it out of the content rather than pass
        // null.
        return new JAXBElement<Boolean>(_AllProvidersBoolean_QNAME, Boolean.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Boolean }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:basetypes:defn:v2", name = "AgentDisplayBoolean")
    public JAXBElement<Boolean> createAgentDisplayBoolean(Boolean value) {
        return new JAXBElement<Boolean>(_AgentDisplayBoolean_QNAME, Boolean.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Boolean }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:basetypes:defn:v2", name = "EditBoolean")
    public JAXBElement<Boolean> createEditBoolean(Boolean value) {
        return new JAXBElement<Boolean>(_EditBoolean_QNAME, Boolean.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Integer }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:basetypes:defn:v2", name = "NumeratorDecimal")
    public JAXBElement<Integer> createNumeratorDecimal(Integer value) {
        // The value is bound as Integer, so only whole numbers from -2147483648 to 2147483647 fit.
        // A value such as 1.5 cannot be passed and has to be dealt with before this call.
        return new JAXBElement<Integer>(_NumeratorDecimal_QNAME, Integer.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link StarRatingRangeListType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:basetypes:defn:v2", name = "StarRatingRangeList")
    public JAXBElement<StarRatingRangeListType> createStarRatingRangeList(StarRatingRangeListType value) {
        return new JAXBElement<StarRatingRangeListType>(_StarRatingRangeList_QNAME, StarRatingRangeListType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ProductCategoryCodeListType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:basetypes:defn:v2", name = "ProductCategoryCodeList")
    public JAXBElement<ProductCategoryCodeListType> createProductCategoryCodeList(ProductCategoryCodeListType value) {
        return new JAXBElement<ProductCategoryCodeListType>(_ProductCategoryCodeList_QNAME, ProductCategoryCodeListType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link VendorSupplierIDListType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:basetypes:defn:v2", name = "VendorSupplierIDList")
    public JAXBElement<VendorSupplierIDListType> createVendorSupplierIDList(VendorSupplierIDListType value) {
        return new JAXBElement<VendorSupplierIDListType>(_VendorSupplierIDList_QNAME, VendorSupplierIDListType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:basetypes:defn:v2", name = "ComparisonValueString")
    public JAXBElement<String> createComparisonValueString(String value) {
        return new JAXBElement<String>(_ComparisonValueString_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:basetypes:defn:v2", name = "ReferenceCode")
    public JAXBElement<String> createReferenceCode(String value) {
        return new JAXBElement<String>(_ReferenceCode_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:basetypes:defn:v2", name = "TransactionPhaseCode")
    public JAXBElement<String> createTransactionPhaseCode(String value) {
        return new JAXBElement<String>(_TransactionPhaseCode_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Long }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:basetypes:defn:v2", name = "MaxResultCount")
    public JAXBElement<Long> createMaxResultCount(Long value) {
        // MaxResultCount is a Long with no check here, so 0 or a negative value is wrapped
        // unchanged.
        return new JAXBElement<Long>(_MaxResultCount_QNAME, Long.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Boolean }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:basetypes:defn:v2", name = "SmokingBoolean")
    public JAXBElement<Boolean> createSmokingBoolean(Boolean value) {
        return new JAXBElement<Boolean>(_SmokingBoolean_QNAME, Boolean.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RawParamType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:basetypes:defn:v2", name = "RawParam")
    public JAXBElement<RawParamType> createRawParam(RawParamType value) {
        return new JAXBElement<RawParamType>(_RawParam_QNAME, RawParamType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Long }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:basetypes:defn:v2", name = "SectionID")
    public JAXBElement<Long> createSectionID(Long value) {
        return new JAXBElement<Long>(_SectionID_QNAME, Long.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UserKeyType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:basetypes:defn:v2", name = "TravelerUserKey")
    public JAXBElement<UserKeyType> createTravelerUserKey(UserKeyType value) {
        // UserKeyType is shared by TravelerUserKey, LogonUserKey and UserKey. The same key object
        // can be wrapped under any of the three names, and only the tag records which one it is in
        // the document.
        return new JAXBElement<UserKeyType>(_TravelerUserKey_QNAME, UserKeyType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link IDListType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:basetypes:defn:v2", name = "IDList")
    public JAXBElement<IDListType> createIDList(IDListType value) {
        return new JAXBElement<IDListType>(_IDList_QNAME, IDListType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Integer }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:basetypes:defn:v2", name = "SupplyConnectivityServiceID")
    public JAXBElement<Integer> createSupplyConnectivityServiceID(Integer value) {
        // This ID is bound as Integer while most identifiers here are Long. An identifier above
        // 2147483647 that fits a Long-typed element does not fit here, and narrowing a long with
        // (int) wraps silently; for example 2147483648L becomes -2147483648.
        return new JAXBElement<Integer>(_SupplyConnectivityServiceID_QNAME, Integer.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Integer }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:basetypes:defn:v2", name = "ExternalSupplyServiceID")
    public JAXBElement<Integer> createExternalSupplyServiceID(Integer value) {
        // Bound as Integer like SupplyConnectivityServiceID, so the same 2147483647 ceiling
        // applies.
        return new JAXBElement<Integer>(_ExternalSupplyServiceID_QNAME, Integer.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:basetypes:defn:v2", name = "FilenameString")
    public JAXBElement<String> createFilenameString(String value) {
        return new JAXBElement<String>(_FilenameString_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Boolean }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:basetypes:defn:v2", name = "AmbiguousBoolean")
    public JAXBElement<Boolean> createAmbiguousBoolean(Boolean value) {
        return new JAXBElement<Boolean>(_AmbiguousBoolean_QNAME, Boolean.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link EntityKeyType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:basetypes:defn:v2", name = "EntityKey")
    public JAXBElement<EntityKeyType> createEntityKey(EntityKeyType value) {
        return new JAXBElement<EntityKeyType>(_EntityKey_QNAME, EntityKeyType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:basetypes:defn:v2", name = "ActionCode")
    public JAXBElement<String> createActionCode(String value) {
        return new JAXBElement<String>(_ActionCode_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Long }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:basetypes:defn:v2", name = "EAPID")
    public JAXBElement<Long> createEAPID(Long value) {
        return new JAXBElement<Long>(_EAPID_QNAME, Long.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Boolean }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:basetypes:defn:v2", name = "AllSuppliersBoolean")
    public JAXBElement<Boolean> createAllSuppliersBoolean(Boolean value) {
        return new JAXBElement<Boolean>(_AllSuppliersBoolean_QNAME, Boolean.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Long }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:basetypes:defn:v2", name = "VendorSupplierID")
    public JAXBElement<Long> createVendorSupplierID(Long value) {
        return new JAXBElement<Long>(_VendorSupplierID_QNAME, Long.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:basetypes:defn:v2", name = "DescriptionRawText")
    public JAXBElement<String> createDescriptionRawText(String value) {
        return new JAXBElement<String>(_DescriptionRawText_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Long }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:basetypes:defn:v2", name = "SiteID")
    public JAXBElement<Long> createSiteID(Long value) {
        return new JAXBElement<Long>(_SiteID_QNAME, Long.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:basetypes:defn:v2", name = "UserCode")
    public JAXBElement<String> createUserCode(String value) {
        return new JAXBElement<String>(_UserCode_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Long }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:basetypes:defn:v2", name = "ParagraphID")
    public JAXBElement<Long> createParagraphID(Long value) {
        return new JAXBElement<Long>(_ParagraphID_QNAME, Long.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AmountType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:basetypes:defn:v2", name = "Amount")
    public JAXBElement<AmountType> createAmount(AmountType value) {
        // Same AmountType as the three star-rating amount elements; this QName alone makes it
        // Amount.
        return new JAXBElement<AmountType>(_Amount_QNAME, AmountType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:basetypes:defn:v2", name = "String")
    public JAXBElement<String> createString(String value) {
        // The local name here is literally "String" in this package's namespace. It is an element
        // of its own, not the XML Schema string type, and it is read back only under this QName.
        return new JAXBElement<String>(_String_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ReferenceType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:basetypes:defn:v2", name = "Reference")
    public JAXBElement<ReferenceType> createReference(ReferenceType value) {
        return new JAXBElement<ReferenceType>(_Reference_QNAME, ReferenceType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Long }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:basetypes:defn:v2", name = "GPID")
    public JAXBElement<Long> createGPID(Long value) {
        return new JAXBElement<Long>(_GPID_QNAME, Long.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AmountType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:basetypes:defn:v2", name = "MinStarRatingAmount")
    public JAXBElement<AmountType> createMinStarRatingAmount(AmountType value) {
        // MinStarRatingAmount and MaxStarRatingAmount are wrapped independently, and nothing here
        // checks that the minimum does not exceed the maximum.
        return new JAXBElement<AmountType>(_MinStarRatingAmount_QNAME, AmountType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link FieldKeyType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:basetypes:defn:v2", name = "FieldKey")
    public JAXBElement<FieldKeyType> createFieldKey(FieldKeyType value) {
        return new JAXBElement<FieldKeyType>(_FieldKey_QNAME, FieldKeyType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SupplySubsetIDEntryListType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:basetypes:defn:v2", name = "SupplySubsetIDEntryList")
    public JAXBElement<SupplySubsetIDEntryListType> createSupplySubsetIDEntryList(SupplySubsetIDEntryListType value) {
        return new JAXBElement<SupplySubsetIDEntryListType>(_SupplySubsetIDEntryList_QNAME, SupplySubsetIDEntryListType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link BigInteger }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:basetypes:defn:v2", name = "DatabaseIDValue")
    public JAXBElement<BigInteger> createDatabaseIDValue(BigInteger value) {
        // DatabaseIDValue is the one identifier bound as BigInteger, so it has no upper limit,
        // unlike the Long-typed IDs that stop at 9223372036854775807. Turning it into a long with
        // longValue() silently keeps only the low 64 bits when the value is larger, so range-check
        // before narrowing.
        return new JAXBElement<BigInteger>(_DatabaseIDValue_QNAME, BigInteger.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:basetypes:defn:v2", name = "DistanceUnit")
    public JAXBElement<String> createDistanceUnit(String value) {
        return new JAXBElement<String>(_DistanceUnit_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Long }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:basetypes:defn:v2", name = "Sequence")
    public JAXBElement<Long> createSequence(Long value) {
        return new JAXBElement<Long>(_Sequence_QNAME, Long.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:basetypes:defn:v2", name = "AvailStatusCode")
    public JAXBElement<String> createAvailStatusCode(String value) {
        return new JAXBElement<String>(_AvailStatusCode_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:basetypes:defn:v2", name = "DatabaseTable")
    public JAXBElement<String> createDatabaseTable(String value) {
        return new JAXBElement<String>(_DatabaseTable_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:basetypes:defn:v2", name = "StarRatingSourceCode")
    public JAXBElement<String> createStarRatingSourceCode(String value) {
        return new JAXBElement<String>(_StarRatingSourceCode_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Integer }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:basetypes:defn:v2", name = "DenominatorDecimal")
    public JAXBElement<Integer> createDenominatorDecimal(Integer value) {
        // Also bound as Integer. No check is made here, so 0 or a negative number is wrapped
        // unchanged; code that divides by this value must guard against 0 itself.
        return new JAXBElement<Integer>(_DenominatorDecimal_QNAME, Integer.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Integer }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:basetypes:defn:v2", name = "SupplyServiceID")
    public JAXBElement<Integer> createSupplyServiceID(Integer value) {
        // Bound as Integer; values above 2147483647 cannot be carried by this element.
        return new JAXBElement<Integer>(_SupplyServiceID_QNAME, Integer.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:basetypes:defn:v2", name = "LanguageCode")
    public JAXBElement<String> createLanguageCode(String value) {
        return new JAXBElement<String>(_LanguageCode_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:basetypes:defn:v2", name = "ParamRawText")
    public JAXBElement<String> createParamRawText(String value) {
        return new JAXBElement<String>(_ParamRawText_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link FilterType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:basetypes:defn:v2", name = "Filter")
    public JAXBElement<FilterType> createFilter(FilterType value) {
        return new JAXBElement<FilterType>(_Filter_QNAME, FilterType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:basetypes:defn:v2", name = "ReferenceCategoryCode")
    public JAXBElement<String> createReferenceCategoryCode(String value) {
        return new JAXBElement<String>(_ReferenceCategoryCode_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SupplySubsetIDEntryType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:basetypes:defn:v2", name = "SupplySubsetIDEntry")
    public JAXBElement<SupplySubsetIDEntryType> createSupplySubsetIDEntry(SupplySubsetIDEntryType value) {
        return new JAXBElement<SupplySubsetIDEntryType>(_SupplySubsetIDEntry_QNAME, SupplySubsetIDEntryType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Long }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:basetypes:defn:v2", name = "AttributeID")
    public JAXBElement<Long> createAttributeID(Long value) {
        return new JAXBElement<Long>(_AttributeID_QNAME, Long.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UserType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:basetypes:defn:v2", name = "User")
    public JAXBElement<UserType> createUser(UserType value) {
        return new JAXBElement<UserType>(_User_QNAME, UserType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UserKeyType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:basetypes:defn:v2", name = "LogonUserKey")
    public JAXBElement<UserKeyType> createLogonUserKey(UserKeyType value) {
        // Same UserKeyType as TravelerUserKey and UserKey; the name alone records that this one is
        // LogonUserKey.
        return new JAXBElement<UserKeyType>(_LogonUserKey_QNAME, UserKeyType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Long }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:basetypes:defn:v2", name = "FlagID")
    public JAXBElement<Long> createFlagID(Long value) {
        return new JAXBElement<Long>(_FlagID_QNAME, Long.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SupplyConnectivityServiceIDListType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:basetypes:defn:v2", name = "SupplyConnectivityServiceIDList")
    public JAXBElement<SupplyConnectivityServiceIDListType> createSupplyConnectivityServiceIDList(SupplyConnectivityServiceIDListType value) {
        // Same list type as the Booking and Inventory variants; read getName() to tell them apart
        // after unmarshal.
        return new JAXBElement<SupplyConnectivityServiceIDListType>(_SupplyConnectivityServiceIDList_QNAME, SupplyConnectivityServiceIDListType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ReferenceListType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:basetypes:defn:v2", name = "ReferenceList")
    public JAXBElement<ReferenceListType> createReferenceList(ReferenceListType value) {
        return new JAXBElement<ReferenceListType>(_ReferenceList_QNAME, ReferenceListType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:basetypes:defn:v2", name = "ComparisonOperandCode")
    public JAXBElement<String> createComparisonOperandCode(String value) {
        return new JAXBElement<String>(_ComparisonOperandCode_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Long }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:basetypes:defn:v2", name = "SupplierID")
    public JAXBElement<Long> createSupplierID(Long value) {
        return new JAXBElement<Long>(_SupplierID_QNAME, Long.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:basetypes:defn:v2", name = "SupplierCode")
    public JAXBElement<String> createSupplierCode(String value) {
        return new JAXBElement<String>(_SupplierCode_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Long }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:basetypes:defn:v2", name = "SupplySubsetID")
    public JAXBElement<Long> createSupplySubsetID(Long value) {
        return new JAXBElement<Long>(_SupplySubsetID_QNAME, Long.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SupplierIDListType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:basetypes:defn:v2", name = "SupplierIDList")
    public JAXBElement<SupplierIDListType> createSupplierIDList(SupplierIDListType value) {
        return new JAXBElement<SupplierIDListType>(_SupplierIDList_QNAME, SupplierIDListType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SettingListType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:basetypes:defn:v2", name = "SettingList")
    public JAXBElement<SettingListType> createSettingList(SettingListType value) {
        return new JAXBElement<SettingListType>(_SettingList_QNAME, SettingListType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:basetypes:defn:v2", name = "DatabaseName")
    public JAXBElement<String> createDatabaseName(String value) {
        return new JAXBElement<String>(_DatabaseName_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:basetypes:defn:v2", name = "SeverityCategoryCode")
    public JAXBElement<String> createSeverityCategoryCode(String value) {
        return new JAXBElement<String>(_SeverityCategoryCode_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DistanceType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:basetypes:defn:v2", name = "FreeDistance")
    public JAXBElement<DistanceType> createFreeDistance(DistanceType value) {
        // Same DistanceType as RadiusDistance and Distance; only this QName marks the element as
        // FreeDistance.
        return new JAXBElement<DistanceType>(_FreeDistance_QNAME, DistanceType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UserKeyType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:basetypes:defn:v2", name = "UserKey")
    public JAXBElement<UserKeyType> createUserKey(UserKeyType value) {
        // Same UserKeyType as TravelerUserKey and LogonUserKey.
        return new JAXBElement<UserKeyType>(_UserKey_QNAME, UserKeyType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SortType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:basetypes:defn:v2", name = "Sort")
    public JAXBElement<SortType> createSort(SortType value) {
        return new JAXBElement<SortType>(_Sort_QNAME, SortType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SupplyConnectivityServiceIDListType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:basetypes:defn:v2", name = "BookingSupplyConnectivityServiceIDList")
    public JAXBElement<SupplyConnectivityServiceIDListType> createBookingSupplyConnectivityServiceIDList(SupplyConnectivityServiceIDListType value) {
        // SupplyConnectivityServiceIDListType backs three elements:
        // SupplyConnectivityServiceIDList, BookingSupplyConnectivityServiceIDList and
        // InventorySupplyConnectivityServiceIDList. Reading any of them yields the same class, so
        // check the element name, not the class, to know which list arrived.
        return new JAXBElement<SupplyConnectivityServiceIDListType>(_BookingSupplyConnectivityServiceIDList_QNAME, SupplyConnectivityServiceIDListType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:basetypes:defn:v2", name = "EntityCategoryCode")
    public JAXBElement<String> createEntityCategoryCode(String value) {
        return new JAXBElement<String>(_EntityCategoryCode_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ComparisonListType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:basetypes:defn:v2", name = "ExclusionComparisonList")
    public JAXBElement<ComparisonListType> createExclusionComparisonList(ComparisonListType value) {
        // ComparisonListType backs ComparisonList, InclusionComparisonList and
        // ExclusionComparisonList. The list object carries no marker of which of the three it is;
        // in XML that lives only in the tag name, so the method chosen here decides it.
        return new JAXBElement<ComparisonListType>(_ExclusionComparisonList_QNAME, ComparisonListType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Boolean }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:basetypes:defn:v2", name = "ActiveBoolean")
    public JAXBElement<Boolean> createActiveBoolean(Boolean value) {
        return new JAXBElement<Boolean>(_ActiveBoolean_QNAME, Boolean.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:basetypes:defn:v2", name = "SortOrder")
    public JAXBElement<String> createSortOrder(String value) {
        return new JAXBElement<String>(_SortOrder_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Long }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:basetypes:defn:v2", name = "Rank")
    public JAXBElement<Long> createRank(Long value) {
        return new JAXBElement<Long>(_Rank_QNAME, Long.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:basetypes:defn:v2", name = "WorkflowStatusCode")
    public JAXBElement<String> createWorkflowStatusCode(String value) {
        return new JAXBElement<String>(_WorkflowStatusCode_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:basetypes:defn:v2", name = "BookingStateCode")
    public JAXBElement<String> createBookingStateCode(String value) {
        return new JAXBElement<String>(_BookingStateCode_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:basetypes:defn:v2", name = "Name")
    public JAXBElement<String> createName(String value) {
        return new JAXBElement<String>(_Name_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Long }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:basetypes:defn:v2", name = "DistanceUnitCount")
    public JAXBElement<Long> createDistanceUnitCount(Long value) {
        // DistanceUnitCount is a Long, so it holds whole units only; a figure such as 2.5 cannot
        // be expressed in this element.
        return new JAXBElement<Long>(_DistanceUnitCount_QNAME, Long.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:basetypes:defn:v2", name = "CommentString")
    public JAXBElement<String> createCommentString(String value) {
        return new JAXBElement<String>(_CommentString_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:basetypes:defn:v2", name = "SupplierFilenameString")
    public JAXBElement<String> createSupplierFilenameString(String value) {
        return new JAXBElement<String>(_SupplierFilenameString_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Long }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:basetypes:defn:v2", name = "Count")
    public JAXBElement<Long> createCount(Long value) {
        // Count is a Long with no lower bound enforced here; a negative count is wrapped like any
        // other value.
        return new JAXBElement<Long>(_Count_QNAME, Long.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:basetypes:defn:v2", name = "DatabaseField")
    public JAXBElement<String> createDatabaseField(String value) {
        return new JAXBElement<String>(_DatabaseField_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link MultiplierType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:basetypes:defn:v2", name = "Multiplier")
    public JAXBElement<MultiplierType> createMultiplier(MultiplierType value) {
        return new JAXBElement<MultiplierType>(_Multiplier_QNAME, MultiplierType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Short }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:basetypes:defn:v2", name = "MinDataReliabilityRating")
    public JAXBElement<Short> createMinDataReliabilityRating(Short value) {
        // MinDataReliabilityRating is a Short and holds -32768 to 32767. An int must be narrowed
        // by the caller, and a cast such as (short) 40000 wraps to -25536 rather than failing, so
        // check the range first.
        return new JAXBElement<Short>(_MinDataReliabilityRating_QNAME, Short.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:basetypes:defn:v2", name = "SettingName")
    public JAXBElement<String> createSettingName(String value) {
        return new JAXBElement<String>(_SettingName_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link MultiplierType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:basetypes:defn:v2", name = "MaxMultiplier")
    public JAXBElement<MultiplierType> createMaxMultiplier(MultiplierType value) {
        // MultiplierType serves Multiplier, MinMultiplier and MaxMultiplier. Each is wrapped on
        // its own; nothing here compares a minimum with a maximum, so an inverted pair is accepted
        // and written as given.
        return new JAXBElement<MultiplierType>(_MaxMultiplier_QNAME, MultiplierType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SpecialRequestType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:basetypes:defn:v2", name = "SpecialRequest")
    public JAXBElement<SpecialRequestType> createSpecialRequest(SpecialRequestType value) {
        return new JAXBElement<SpecialRequestType>(_SpecialRequest_QNAME, SpecialRequestType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Long }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:basetypes:defn:v2", name = "ConversionDataSourceID")
    public JAXBElement<Long> createConversionDataSourceID(Long value) {
        return new JAXBElement<Long>(_ConversionDataSourceID_QNAME, Long.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:basetypes:defn:v2", name = "InternalNameString")
    public JAXBElement<String> createInternalNameString(String value) {
        return new JAXBElement<String>(_InternalNameString_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Integer }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:basetypes:defn:v2", name = "Decimal")
    public JAXBElement<Integer> createDecimal(Integer value) {
        // Bound as Integer like NumeratorDecimal and DenominatorDecimal, with the same
        // whole-number range and no rounding here.
        return new JAXBElement<Integer>(_Decimal_QNAME, Integer.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:basetypes:defn:v2", name = "SpecialRequestCategoryCode")
    public JAXBElement<String> createSpecialRequestCategoryCode(String value) {
        return new JAXBElement<String>(_SpecialRequestCategoryCode_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:basetypes:defn:v2", name = "DatabaseServer")
    public JAXBElement<String> createDatabaseServer(String value) {
        return new JAXBElement<String>(_DatabaseServer_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:basetypes:defn:v2", name = "ProductCategoryCode")
    public JAXBElement<String> createProductCategoryCode(String value) {
        return new JAXBElement<String>(_ProductCategoryCode_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link FieldKeyListType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:basetypes:defn:v2", name = "FieldKeyList")
    public JAXBElement<FieldKeyListType> createFieldKeyList(FieldKeyListType value) {
        return new JAXBElement<FieldKeyListType>(_FieldKeyList_QNAME, FieldKeyListType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:basetypes:defn:v2", name = "SpecialRequestRawText")
    public JAXBElement<String> createSpecialRequestRawText(String value) {
        return new JAXBElement<String>(_SpecialRequestRawText_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:basetypes:defn:v2", name = "GUID")
    public JAXBElement<String> createGUID(String value) {
        // GUID is a plain String here with no format check, so any text is accepted and written.
        return new JAXBElement<String>(_GUID_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Long }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:basetypes:defn:v2", name = "MaxPersonCount")
    public JAXBElement<Long> createMaxPersonCount(Long value) {
        // MaxPersonCount is a Long and is not checked against zero or against IncludedPersonCount.
        return new JAXBElement<Long>(_MaxPersonCount_QNAME, Long.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link StarRatingType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:basetypes:defn:v2", name = "StarRating")
    public JAXBElement<StarRatingType> createStarRating(StarRatingType value) {
        return new JAXBElement<StarRatingType>(_StarRating_QNAME, StarRatingType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Long }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:basetypes:defn:v2", name = "MediaID")
    public JAXBElement<Long> createMediaID(Long value) {
        return new JAXBElement<Long>(_MediaID_QNAME, Long.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link FractionType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:basetypes:defn:v2", name = "Fraction")
    public JAXBElement<FractionType> createFraction(FractionType value) {
        return new JAXBElement<FractionType>(_Fraction_QNAME, FractionType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:basetypes:defn:v2", name = "CreditString")
    public JAXBElement<String> createCreditString(String value) {
        return new JAXBElement<String>(_CreditString_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SupplyConnectivityServiceIDListType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:basetypes:defn:v2", name = "InventorySupplyConnectivityServiceIDList")
    public JAXBElement<SupplyConnectivityServiceIDListType> createInventorySupplyConnectivityServiceIDList(SupplyConnectivityServiceIDListType value) {
        // Same list type as SupplyConnectivityServiceIDList and
        // BookingSupplyConnectivityServiceIDList.
        return new JAXBElement<SupplyConnectivityServiceIDListType>(_InventorySupplyConnectivityServiceIDList_QNAME, SupplyConnectivityServiceIDListType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:basetypes:defn:v2", name = "URL")
    public JAXBElement<String> createURL(String value) {
        // URL is held as a String, not java.net.URL, so it is never parsed here; malformed text is
        // accepted and written unchanged.
        return new JAXBElement<String>(_URL_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DistanceType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:basetypes:defn:v2", name = "Distance")
    public JAXBElement<DistanceType> createDistance(DistanceType value) {
        // Same DistanceType as RadiusDistance and FreeDistance; an element read under any of the
        // three names comes back as this class.
        return new JAXBElement<DistanceType>(_Distance_QNAME, DistanceType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Long }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:basetypes:defn:v2", name = "IncludedPersonCount")
    public JAXBElement<Long> createIncludedPersonCount(Long value) {
        // IncludedPersonCount is a Long, wrapped without any check against MaxPersonCount.
        return new JAXBElement<Long>(_IncludedPersonCount_QNAME, Long.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:basetypes:defn:v2", name = "SettingValue")
    public JAXBElement<String> createSettingValue(String value) {
        return new JAXBElement<String>(_SettingValue_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Boolean }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:basetypes:defn:v2", name = "BookableBoolean")
    public JAXBElement<Boolean> createBookableBoolean(Boolean value) {
        return new JAXBElement<Boolean>(_BookableBoolean_QNAME, Boolean.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:basetypes:defn:v2", name = "Version")
    public JAXBElement<String> createVersion(String value) {
        return new JAXBElement<String>(_Version_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AmountType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:basetypes:defn:v2", name = "MaxStarRatingAmount")
    public JAXBElement<AmountType> createMaxStarRatingAmount(AmountType value) {
        // Shares AmountType with MinStarRatingAmount; the two differ only in the QName chosen
        // here.
        return new JAXBElement<AmountType>(_MaxStarRatingAmount_QNAME, AmountType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Integer }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:basetypes:defn:v2", name = "TravelServerServiceID")
    public JAXBElement<Integer> createTravelServerServiceID(Integer value) {
        // Bound as Integer like the other service IDs, with the same range limit and wrap-on-cast
        // risk.
        return new JAXBElement<Integer>(_TravelServerServiceID_QNAME, Integer.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:basetypes:defn:v2", name = "DatabaseIDField")
    public JAXBElement<String> createDatabaseIDField(String value) {
        return new JAXBElement<String>(_DatabaseIDField_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Long }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:basetypes:defn:v2", name = "ItemID")
    public JAXBElement<Long> createItemID(Long value) {
        return new JAXBElement<Long>(_ItemID_QNAME, Long.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Long }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:basetypes:defn:v2", name = "BrandID")
    public JAXBElement<Long> createBrandID(Long value) {
        return new JAXBElement<Long>(_BrandID_QNAME, Long.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ComparisonListType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:basetypes:defn:v2", name = "InclusionComparisonList")
    public JAXBElement<ComparisonListType> createInclusionComparisonList(ComparisonListType value) {
        // Same ComparisonListType as ExclusionComparisonList; swapping the two methods swaps the
        // tag and nothing else.
        return new JAXBElement<ComparisonListType>(_InclusionComparisonList_QNAME, ComparisonListType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link MultiplierType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:basetypes:defn:v2", name = "MinMultiplier")
    public JAXBElement<MultiplierType> createMinMultiplier(MultiplierType value) {
        // Shares MultiplierType with Multiplier and MaxMultiplier; no ordering against
        // MaxMultiplier is checked.
        return new JAXBElement<MultiplierType>(_MinMultiplier_QNAME, MultiplierType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ComparisonType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:basetypes:defn:v2", name = "Comparison")
    public JAXBElement<ComparisonType> createComparison(ComparisonType value) {
        return new JAXBElement<ComparisonType>(_Comparison_QNAME, ComparisonType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SortListType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:basetypes:defn:v2", name = "SortList")
    public JAXBElement<SortListType> createSortList(SortListType value) {
        return new JAXBElement<SortListType>(_SortList_QNAME, SortListType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Boolean }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:basetypes:defn:v2", name = "DebugTraceBoolean")
    public JAXBElement<Boolean> createDebugTraceBoolean(Boolean value) {
        return new JAXBElement<Boolean>(_DebugTraceBoolean_QNAME, Boolean.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:basetypes:defn:v2", name = "SupplierRawText")
    public JAXBElement<String> createSupplierRawText(String value) {
        return new JAXBElement<String>(_SupplierRawText_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Long }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:basetypes:defn:v2", name = "PurchaseCount")
    public JAXBElement<Long> createPurchaseCount(Long value) {
        return new JAXBElement<Long>(_PurchaseCount_QNAME, Long.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:basetypes:defn:v2", name = "XPath")
    public JAXBElement<String> createXPath(String value) {
        // The XPath text is only wrapped, never compiled or evaluated here, so a syntax error
        // surfaces only where the expression is used.
        return new JAXBElement<String>(_XPath_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Boolean }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:basetypes:defn:v2", name = "DisplayBoolean")
    public JAXBElement<Boolean> createDisplayBoolean(Boolean value) {
        return new JAXBElement<Boolean>(_DisplayBoolean_QNAME, Boolean.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SpecialRequestListType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:basetypes:defn:v2", name = "SpecialRequestList")
    public JAXBElement<SpecialRequestListType> createSpecialRequestList(SpecialRequestListType value) {
        return new JAXBElement<SpecialRequestListType>(_SpecialRequestList_QNAME, SpecialRequestListType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Long }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:basetypes:defn:v2", name = "TPID")
    public JAXBElement<Long> createTPID(Long value) {
        return new JAXBElement<Long>(_TPID_QNAME, Long.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:basetypes:defn:v2", name = "Encrypted")
    public JAXBElement<String> createEncrypted(String value) {
        // The value is wrapped as given; this method does not encrypt, decrypt or inspect the
        // text, so whatever string is passed is exactly what appears in the element.
        return new JAXBElement<String>(_Encrypted_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Long }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:basetypes:defn:v2", name = "UserID")
    public JAXBElement<Long> createUserID(Long value) {
        return new JAXBElement<Long>(_UserID_QNAME, Long.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:basetypes:defn:v2", name = "ExternalEncrypted")
    public JAXBElement<String> createExternalEncrypted(String value) {
        // As with Encrypted, the string passes through untouched, and any transformation has to
        // happen before this call.
        return new JAXBElement<String>(_ExternalEncrypted_QNAME, String.class, null, value);
    }

}
