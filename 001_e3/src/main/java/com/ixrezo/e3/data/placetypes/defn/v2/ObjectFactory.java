package com.ixrezo.e3.data.placetypes.defn.v2;

import com.ixrezo.e3.data.basetypes.defn.v2.AmountType;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each
 * Java content interface and Java element interface
 * generated in the com.ixrezo.e3.data.placetypes.defn.v2 package.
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

    private final static QName _LongRegionName_QNAME = new QName("urn:expedia:e3:data:placetypes:defn:v2", "LongRegionName");
    private final static QName _SeaportCode_QNAME = new QName("urn:expedia:e3:data:placetypes:defn:v2", "SeaportCode");
    private final static QName _MetropolisCode_QNAME = new QName("urn:expedia:e3:data:placetypes:defn:v2", "MetropolisCode");
    private final static QName _AddressLine_QNAME = new QName("urn:expedia:e3:data:placetypes:defn:v2", "AddressLine");
    private final static QName _RegionCategoryCodeList_QNAME = new QName("urn:expedia:e3:data:placetypes:defn:v2", "RegionCategoryCodeList");
    private final static QName _MapEntry_QNAME = new QName("urn:expedia:e3:data:placetypes:defn:v2", "MapEntry");
    private final static QName _EndLocation_QNAME = new QName("urn:expedia:e3:data:placetypes:defn:v2", "EndLocation");
    private final static QName _NameWithCountryLocalizedString_QNAME = new QName("urn:expedia:e3:data:placetypes:defn:v2", "NameWithCountryLocalizedString");
    private final static QName _RegionLongLocalizedName_QNAME = new QName("urn:expedia:e3:data:placetypes:defn:v2", "RegionLongLocalizedName");
    private final static QName _PhoneList_QNAME = new QName("urn:expedia:e3:data:placetypes:defn:v2", "PhoneList");
    private final static QName _RegionID_QNAME = new QName("urn:expedia:e3:data:placetypes:defn:v2", "RegionID");
    private final static QName _FifthAddressLine_QNAME = new QName("urn:expedia:e3:data:placetypes:defn:v2", "FifthAddressLine");
    private final static QName _PhoneCountryCode_QNAME = new QName("urn:expedia:e3:data:placetypes:defn:v2", "PhoneCountryCode");
    private final static QName _AirportCode_QNAME = new QName("urn:expedia:e3:data:placetypes:defn:v2", "AirportCode");
    private final static QName _SecondAddressLine_QNAME = new QName("urn:expedia:e3:data:placetypes:defn:v2", "SecondAddressLine");
    private final static QName _BankCountryCode_QNAME = new QName("urn:expedia:e3:data:placetypes:defn:v2", "BankCountryCode");
    private final static QName _Language_QNAME = new QName("urn:expedia:e3:data:placetypes:defn:v2", "Language");
    private final static QName _LocationCode_QNAME = new QName("urn:expedia:e3:data:placetypes:defn:v2", "LocationCode");
    private final static QName _CityName_QNAME = new QName("urn:expedia:e3:data:placetypes:defn:v2", "CityName");
    private final static QName _CountryNumeric3Code_QNAME = new QName("urn:expedia:e3:data:placetypes:defn:v2", "CountryNumeric3Code");
    private final static QName _PhoneNumber_QNAME = new QName("urn:expedia:e3:data:placetypes:defn:v2", "PhoneNumber");
    private final static QName _ShortRegionName_QNAME = new QName("urn:expedia:e3:data:placetypes:defn:v2", "ShortRegionName");
    private final static QName _StartLocation_QNAME = new QName("urn:expedia:e3:data:placetypes:defn:v2", "StartLocation");
    private final static QName _LongitudeAmount_QNAME = new QName("urn:expedia:e3:data:placetypes:defn:v2", "LongitudeAmount");
    private final static QName _LocalizedStringList_QNAME = new QName("urn:expedia:e3:data:placetypes:defn:v2", "LocalizedStringList");
    private final static QName _LocalizedString_QNAME = new QName("urn:expedia:e3:data:placetypes:defn:v2", "LocalizedString");
    private final static QName _CaptionLocalizedString_QNAME = new QName("urn:expedia:e3:data:placetypes:defn:v2", "CaptionLocalizedString");
    private final static QName _CountryAlpha2Code_QNAME = new QName("urn:expedia:e3:data:placetypes:defn:v2", "CountryAlpha2Code");
    private final static QName _CrossReferenceLocalizedString_QNAME = new QName("urn:expedia:e3:data:placetypes:defn:v2", "CrossReferenceLocalizedString");
    private final static QName _PhoneAreaCode_QNAME = new QName("urn:expedia:e3:data:placetypes:defn:v2", "PhoneAreaCode");
    private final static QName _AddressCategoryCode_QNAME = new QName("urn:expedia:e3:data:placetypes:defn:v2", "AddressCategoryCode");
    private final static QName _LatitudeAmount_QNAME = new QName("urn:expedia:e3:data:placetypes:defn:v2", "LatitudeAmount");
    private final static QName _Address_QNAME = new QName("urn:expedia:e3:data:placetypes:defn:v2", "Address");
    private final static QName _NameLocalizedString_QNAME = new QName("urn:expedia:e3:data:placetypes:defn:v2", "NameLocalizedString");
    private final static QName _FirstAddressLine_QNAME = new QName("urn:expedia:e3:data:placetypes:defn:v2", "FirstAddressLine");
    private final static QName _LatLong_QNAME = new QName("urn:expedia:e3:data:placetypes:defn:v2", "LatLong");
    private final static QName _PostalCode_QNAME = new QName("urn:expedia:e3:data:placetypes:defn:v2", "PostalCode");
    private final static QName _CountryList_QNAME = new QName("urn:expedia:e3:data:placetypes:defn:v2", "CountryList");
    private final static QName _Location_QNAME = new QName("urn:expedia:e3:data:placetypes:defn:v2", "Location");
    private final static QName _LocationRawText_QNAME = new QName("urn:expedia:e3:data:placetypes:defn:v2", "LocationRawText");
    private final static QName _RegionShortLocalizedName_QNAME = new QName("urn:expedia:e3:data:placetypes:defn:v2", "RegionShortLocalizedName");
    private final static QName _ValueLocalizedString_QNAME = new QName("urn:expedia:e3:data:placetypes:defn:v2", "ValueLocalizedString");
    private final static QName _ProvinceName_QNAME = new QName("urn:expedia:e3:data:placetypes:defn:v2", "ProvinceName");
    private final static QName _Airport_QNAME = new QName("urn:expedia:e3:data:placetypes:defn:v2", "Airport");
    private final static QName _AddressList_QNAME = new QName("urn:expedia:e3:data:placetypes:defn:v2", "AddressList");
    private final static QName _FourthAddressLine_QNAME = new QName("urn:expedia:e3:data:placetypes:defn:v2", "FourthAddressLine");
    private final static QName _LocationRegionCategoryCode_QNAME = new QName("urn:expedia:e3:data:placetypes:defn:v2", "LocationRegionCategoryCode");
    private final static QName _PhoneCategoryCode_QNAME = new QName("urn:expedia:e3:data:placetypes:defn:v2", "PhoneCategoryCode");
    private final static QName _PhoneExtensionNumber_QNAME = new QName("urn:expedia:e3:data:placetypes:defn:v2", "PhoneExtensionNumber");
    private final static QName _Country_QNAME = new QName("urn:expedia:e3:data:placetypes:defn:v2", "Country");
    private final static QName _ParentRegionID_QNAME = new QName("urn:expedia:e3:data:placetypes:defn:v2", "ParentRegionID");
    private final static QName _TrainStationCode_QNAME = new QName("urn:expedia:e3:data:placetypes:defn:v2", "TrainStationCode");
    private final static QName _CountryAlpha3Code_QNAME = new QName("urn:expedia:e3:data:placetypes:defn:v2", "CountryAlpha3Code");
    private final static QName _MapEntryList_QNAME = new QName("urn:expedia:e3:data:placetypes:defn:v2", "MapEntryList");
    private final static QName _RegionName_QNAME = new QName("urn:expedia:e3:data:placetypes:defn:v2", "RegionName");
    private final static QName _ThirdAddressLine_QNAME = new QName("urn:expedia:e3:data:placetypes:defn:v2", "ThirdAddressLine");
    private final static QName _Region_QNAME = new QName("urn:expedia:e3:data:placetypes:defn:v2", "Region");
    private final static QName _Phone_QNAME = new QName("urn:expedia:e3:data:placetypes:defn:v2", "Phone");
    private final static QName _RegionList_QNAME = new QName("urn:expedia:e3:data:placetypes:defn:v2", "RegionList");
    private final static QName _RegionCategoryCode_QNAME = new QName("urn:expedia:e3:data:placetypes:defn:v2", "RegionCategoryCode");
    private final static QName _AirportList_QNAME = new QName("urn:expedia:e3:data:placetypes:defn:v2", "AirportList");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.ixrezo.e3.data.placetypes.defn.v2
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link PhoneType }
     * 
     */
    public PhoneType createPhoneType() {
        // The create*Type methods return a new object on every call and keep no reference to it.
        // Two callers never share an instance, and the caller owns what comes back. JAXB uses this
        // registry when it builds a context for the package, so each bound class listed here must
        // keep a matching method.
        return new PhoneType();
    }

    /**
     * Create an instance of {@link LocationType }
     * 
     */
    public LocationType createLocationType() {
        return new LocationType();
    }

    /**
     * Create an instance of {@link LocalizedStringListType }
     * 
     */
    public LocalizedStringListType createLocalizedStringListType() {
        return new LocalizedStringListType();
    }

    /**
     * Create an instance of {@link LocalizedPhoneType }
     * 
     */
    public LocalizedPhoneType createLocalizedPhoneType() {
        return new LocalizedPhoneType();
    }

    /**
     * Create an instance of {@link RegionCategoryCodeListType }
     * 
     */
    public RegionCategoryCodeListType createRegionCategoryCodeListType() {
        return new RegionCategoryCodeListType();
    }

    /**
     * Create an instance of {@link MapEntryType }
     * 
     */
    public MapEntryType createMapEntryType() {
        return new MapEntryType();
    }

    /**
     * Create an instance of {@link RegionListType }
     * 
     */
    public RegionListType createRegionListType() {
        return new RegionListType();
    }

    /**
     * Create an instance of {@link RegionType }
     * 
     */
    public RegionType createRegionType() {
        return new RegionType();
    }

    /**
     * Create an instance of {@link AirportType }
     * 
     */
    public AirportType createAirportType() {
        return new AirportType();
    }

    /**
     * Create an instance of {@link LanguageType }
     * 
     */
    public LanguageType createLanguageType() {
        return new LanguageType();
    }

    /**
     * Create an instance of {@link AddressType }
     * 
     */
    public AddressType createAddressType() {
        return new AddressType();
    }

    /**
     * Create an instance of {@link LocalizedStringType }
     * 
     */
    public LocalizedStringType createLocalizedStringType() {
        return new LocalizedStringType();
    }

    /**
     * Create an instance of {@link CountryType }
     * 
     */
    public CountryType createCountryType() {
        return new CountryType();
    }

    /**
     * Create an instance of {@link LatLongType }
     * 
     */
    public LatLongType createLatLongType() {
        return new LatLongType();
    }

    /**
     * Create an instance of {@link AddressListType }
     * 
     */
    public AddressListType createAddressListType() {
        return new AddressListType();
    }

    /**
     * Create an instance of {@link CountryListType }
     * 
     */
    public CountryListType createCountryListType() {
        return new CountryListType();
    }

    /**
     * Create an instance of {@link LocalizedNameType }
     * 
     */
    public LocalizedNameType createLocalizedNameType() {
        return new LocalizedNameType();
    }

    /**
     * Create an instance of {@link AirportListType }
     * 
     */
    public AirportListType createAirportListType() {
        return new AirportListType();
    }

    /**
     * Create an instance of {@link PhoneListType }
     * 
     */
    public PhoneListType createPhoneListType() {
        return new PhoneListType();
    }

    /**
     * Create an instance of {@link MapEntryListType }
     * 
     */
    public MapEntryListType createMapEntryListType() {
        return new MapEntryListType();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:placetypes:defn:v2", name = "LongRegionName")
    public JAXBElement<String> createLongRegionName(String value) {
        // The four constructor arguments are element name, declared type, scope and value. A null
        // scope makes JAXBElement use GlobalScope, which matches the top-level declaration made by
        // @XmlElementDecl above. A null value is accepted, and the element then reports isNil() as
        // true. The String.class argument must match the generic parameter, or the marshaller
        // works from the wrong declared type.
        return new JAXBElement<String>(_LongRegionName_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:placetypes:defn:v2", name = "SeaportCode")
    public JAXBElement<String> createSeaportCode(String value) {
        return new JAXBElement<String>(_SeaportCode_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:placetypes:defn:v2", name = "MetropolisCode")
    public JAXBElement<String> createMetropolisCode(String value) {
        return new JAXBElement<String>(_MetropolisCode_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:placetypes:defn:v2", name = "AddressLine")
    public JAXBElement<String> createAddressLine(String value) {
        // AddressLine is a separate element from FirstAddressLine through FifthAddressLine.
        // Choosing one of the numbered methods picks the tag name only, and this factory does not
        // enforce any order or count of lines.
        return new JAXBElement<String>(_AddressLine_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RegionCategoryCodeListType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:placetypes:defn:v2", name = "RegionCategoryCodeList")
    public JAXBElement<RegionCategoryCodeListType> createRegionCategoryCodeList(RegionCategoryCodeListType value) {
        // The list element wraps a RegionCategoryCodeListType, while single codes use
        // RegionCategoryCode and LocationRegionCategoryCode as plain Strings. Pick the method
        // whose tag the receiving side expects.
        return new JAXBElement<RegionCategoryCodeListType>(_RegionCategoryCodeList_QNAME, RegionCategoryCodeListType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link MapEntryType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:placetypes:defn:v2", name = "MapEntry")
    public JAXBElement<MapEntryType> createMapEntry(MapEntryType value) {
        // One MapEntryType is wrapped per call. MapEntryList at createMapEntryList holds the list
        // form, and nothing here stops duplicate entries from being added to it.
        return new JAXBElement<MapEntryType>(_MapEntry_QNAME, MapEntryType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link LocationType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:placetypes:defn:v2", name = "EndLocation")
    public JAXBElement<LocationType> createEndLocation(LocationType value) {
        // EndLocation, StartLocation and Location all wrap a LocationType. The value object holds
        // no element name, so the QName passed here is the only thing that tells the three apart
        // in the output. Passing the wrong constant still compiles and marshals, but under another
        // tag.
        return new JAXBElement<LocationType>(_EndLocation_QNAME, LocationType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link LocalizedStringType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:placetypes:defn:v2", name = "NameWithCountryLocalizedString")
    public JAXBElement<LocalizedStringType> createNameWithCountryLocalizedString(LocalizedStringType value) {
        // LocalizedStringType backs six elements in this factory: NameWithCountry, plain, Caption,
        // CrossReference, Name and Value. Like the location elements, they differ only by the
        // QName given here, so each method must keep its own constant.
        return new JAXBElement<LocalizedStringType>(_NameWithCountryLocalizedString_QNAME, LocalizedStringType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link LocalizedNameType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:placetypes:defn:v2", name = "RegionLongLocalizedName")
    public JAXBElement<LocalizedNameType> createRegionLongLocalizedName(LocalizedNameType value) {
        // RegionLongLocalizedName and RegionShortLocalizedName share LocalizedNameType. The long
        // and short forms are told apart by element name alone, not by anything in the type.
        return new JAXBElement<LocalizedNameType>(_RegionLongLocalizedName_QNAME, LocalizedNameType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link PhoneListType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:placetypes:defn:v2", name = "PhoneList")
    public JAXBElement<PhoneListType> createPhoneList(PhoneListType value) {
        // The value is a PhoneListType, and single phones go through createPhone. Both the empty
        // list and null pass through unchanged.
        return new JAXBElement<PhoneListType>(_PhoneList_QNAME, PhoneListType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Long }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:placetypes:defn:v2", name = "RegionID")
    public JAXBElement<Long> createRegionID(Long value) {
        // The value is a boxed Long, so null can be passed and gives a nil element rather than a
        // zero. ParentRegionID uses the same type, and nothing here links the two IDs or checks
        // that they differ.
        return new JAXBElement<Long>(_RegionID_QNAME, Long.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:placetypes:defn:v2", name = "FifthAddressLine")
    public JAXBElement<String> createFifthAddressLine(String value) {
        // FifthAddressLine is the highest numbered line element in this namespace. Each numbered
        // line has its own QName, so adding a sixth would need both a new constant and a new
        // method.
        return new JAXBElement<String>(_FifthAddressLine_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:placetypes:defn:v2", name = "PhoneCountryCode")
    public JAXBElement<String> createPhoneCountryCode(String value) {
        // The country, area, number and extension parts of a phone each have their own String
        // element. None is parsed or joined here, so the value text is written exactly as given.
        return new JAXBElement<String>(_PhoneCountryCode_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:placetypes:defn:v2", name = "AirportCode")
    public JAXBElement<String> createAirportCode(String value) {
        return new JAXBElement<String>(_AirportCode_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:placetypes:defn:v2", name = "SecondAddressLine")
    public JAXBElement<String> createSecondAddressLine(String value) {
        return new JAXBElement<String>(_SecondAddressLine_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:placetypes:defn:v2", name = "BankCountryCode")
    public JAXBElement<String> createBankCountryCode(String value) {
        return new JAXBElement<String>(_BankCountryCode_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link LanguageType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:placetypes:defn:v2", name = "Language")
    public JAXBElement<LanguageType> createLanguage(LanguageType value) {
        return new JAXBElement<LanguageType>(_Language_QNAME, LanguageType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:placetypes:defn:v2", name = "LocationCode")
    public JAXBElement<String> createLocationCode(String value) {
        return new JAXBElement<String>(_LocationCode_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:placetypes:defn:v2", name = "CityName")
    public JAXBElement<String> createCityName(String value) {
        return new JAXBElement<String>(_CityName_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:placetypes:defn:v2", name = "CountryNumeric3Code")
    public JAXBElement<String> createCountryNumeric3Code(String value) {
        // The code is kept as a String, not a number, so the text passes through exactly as given,
        // leading zeros included. Nothing here checks its length or characters.
        return new JAXBElement<String>(_CountryNumeric3Code_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:placetypes:defn:v2", name = "PhoneNumber")
    public JAXBElement<String> createPhoneNumber(String value) {
        return new JAXBElement<String>(_PhoneNumber_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:placetypes:defn:v2", name = "ShortRegionName")
    public JAXBElement<String> createShortRegionName(String value) {
        return new JAXBElement<String>(_ShortRegionName_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link LocationType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:placetypes:defn:v2", name = "StartLocation")
    public JAXBElement<LocationType> createStartLocation(LocationType value) {
        return new JAXBElement<LocationType>(_StartLocation_QNAME, LocationType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AmountType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:placetypes:defn:v2", name = "LongitudeAmount")
    public JAXBElement<AmountType> createLongitudeAmount(AmountType value) {
        // The type comes from the basetypes package, yet the element is declared in the placetypes
        // namespace. Changes to AmountType therefore change how both LongitudeAmount and
        // LatitudeAmount are written. This method does no range check on the amount.
        return new JAXBElement<AmountType>(_LongitudeAmount_QNAME, AmountType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link LocalizedStringListType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:placetypes:defn:v2", name = "LocalizedStringList")
    public JAXBElement<LocalizedStringListType> createLocalizedStringList(LocalizedStringListType value) {
        return new JAXBElement<LocalizedStringListType>(_LocalizedStringList_QNAME, LocalizedStringListType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link LocalizedStringType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:placetypes:defn:v2", name = "LocalizedString")
    public JAXBElement<LocalizedStringType> createLocalizedString(LocalizedStringType value) {
        return new JAXBElement<LocalizedStringType>(_LocalizedString_QNAME, LocalizedStringType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link LocalizedStringType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:placetypes:defn:v2", name = "CaptionLocalizedString")
    public JAXBElement<LocalizedStringType> createCaptionLocalizedString(LocalizedStringType value) {
        return new JAXBElement<LocalizedStringType>(_CaptionLocalizedString_QNAME, LocalizedStringType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:placetypes:defn:v2", name = "CountryAlpha2Code")
    public JAXBElement<String> createCountryAlpha2Code(String value) {
        // This method checks neither length nor case. Any String, including an empty one, is
        // wrapped as given.
        return new JAXBElement<String>(_CountryAlpha2Code_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link LocalizedStringType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:placetypes:defn:v2", name = "CrossReferenceLocalizedString")
    public JAXBElement<LocalizedStringType> createCrossReferenceLocalizedString(LocalizedStringType value) {
        return new JAXBElement<LocalizedStringType>(_CrossReferenceLocalizedString_QNAME, LocalizedStringType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:placetypes:defn:v2", name = "PhoneAreaCode")
    public JAXBElement<String> createPhoneAreaCode(String value) {
        return new JAXBElement<String>(_PhoneAreaCode_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:placetypes:defn:v2", name = "AddressCategoryCode")
    public JAXBElement<String> createAddressCategoryCode(String value) {
        return new JAXBElement<String>(_AddressCategoryCode_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AmountType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:placetypes:defn:v2", name = "LatitudeAmount")
    public JAXBElement<AmountType> createLatitudeAmount(AmountType value) {
        // Shares AmountType with LongitudeAmount, so only the QName marks which coordinate is
        // meant. Nothing here limits the value to a valid latitude range.
        return new JAXBElement<AmountType>(_LatitudeAmount_QNAME, AmountType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AddressType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:placetypes:defn:v2", name = "Address")
    public JAXBElement<AddressType> createAddress(AddressType value) {
        return new JAXBElement<AddressType>(_Address_QNAME, AddressType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link LocalizedStringType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:placetypes:defn:v2", name = "NameLocalizedString")
    public JAXBElement<LocalizedStringType> createNameLocalizedString(LocalizedStringType value) {
        return new JAXBElement<LocalizedStringType>(_NameLocalizedString_QNAME, LocalizedStringType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:placetypes:defn:v2", name = "FirstAddressLine")
    public JAXBElement<String> createFirstAddressLine(String value) {
        return new JAXBElement<String>(_FirstAddressLine_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link LatLongType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:placetypes:defn:v2", name = "LatLong")
    public JAXBElement<LatLongType> createLatLong(LatLongType value) {
        // LatLong wraps the whole LatLongType. LatitudeAmount and LongitudeAmount are separate
        // top-level elements that can also be made on their own.
        return new JAXBElement<LatLongType>(_LatLong_QNAME, LatLongType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:placetypes:defn:v2", name = "PostalCode")
    public JAXBElement<String> createPostalCode(String value) {
        return new JAXBElement<String>(_PostalCode_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CountryListType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:placetypes:defn:v2", name = "CountryList")
    public JAXBElement<CountryListType> createCountryList(CountryListType value) {
        return new JAXBElement<CountryListType>(_CountryList_QNAME, CountryListType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link LocationType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:placetypes:defn:v2", name = "Location")
    public JAXBElement<LocationType> createLocation(LocationType value) {
        // This is the plain Location element. It has the same type as StartLocation and
        // EndLocation, so choose the method by tag, not by value.
        return new JAXBElement<LocationType>(_Location_QNAME, LocationType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:placetypes:defn:v2", name = "LocationRawText")
    public JAXBElement<String> createLocationRawText(String value) {
        // The raw text is stored as a String with no trimming or parsing. Empty and
        // whitespace-only values are wrapped unchanged.
        return new JAXBElement<String>(_LocationRawText_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link LocalizedNameType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:placetypes:defn:v2", name = "RegionShortLocalizedName")
    public JAXBElement<LocalizedNameType> createRegionShortLocalizedName(LocalizedNameType value) {
        return new JAXBElement<LocalizedNameType>(_RegionShortLocalizedName_QNAME, LocalizedNameType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link LocalizedStringType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:placetypes:defn:v2", name = "ValueLocalizedString")
    public JAXBElement<LocalizedStringType> createValueLocalizedString(LocalizedStringType value) {
        return new JAXBElement<LocalizedStringType>(_ValueLocalizedString_QNAME, LocalizedStringType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:placetypes:defn:v2", name = "ProvinceName")
    public JAXBElement<String> createProvinceName(String value) {
        return new JAXBElement<String>(_ProvinceName_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AirportType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:placetypes:defn:v2", name = "Airport")
    public JAXBElement<AirportType> createAirport(AirportType value) {
        // This wraps one AirportType under the Airport tag. Bare airport codes use
        // createAirportCode with a String instead.
        return new JAXBElement<AirportType>(_Airport_QNAME, AirportType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AddressListType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:placetypes:defn:v2", name = "AddressList")
    public JAXBElement<AddressListType> createAddressList(AddressListType value) {
        return new JAXBElement<AddressListType>(_AddressList_QNAME, AddressListType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:placetypes:defn:v2", name = "FourthAddressLine")
    public JAXBElement<String> createFourthAddressLine(String value) {
        return new JAXBElement<String>(_FourthAddressLine_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:placetypes:defn:v2", name = "LocationRegionCategoryCode")
    public JAXBElement<String> createLocationRegionCategoryCode(String value) {
        return new JAXBElement<String>(_LocationRegionCategoryCode_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:placetypes:defn:v2", name = "PhoneCategoryCode")
    public JAXBElement<String> createPhoneCategoryCode(String value) {
        return new JAXBElement<String>(_PhoneCategoryCode_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:placetypes:defn:v2", name = "PhoneExtensionNumber")
    public JAXBElement<String> createPhoneExtensionNumber(String value) {
        return new JAXBElement<String>(_PhoneExtensionNumber_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CountryType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:placetypes:defn:v2", name = "Country")
    public JAXBElement<CountryType> createCountry(CountryType value) {
        return new JAXBElement<CountryType>(_Country_QNAME, CountryType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Long }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:placetypes:defn:v2", name = "ParentRegionID")
    public JAXBElement<Long> createParentRegionID(Long value) {
        // ParentRegionID has the same boxed Long type as RegionID. A null value gives a nil
        // element, not a missing one.
        return new JAXBElement<Long>(_ParentRegionID_QNAME, Long.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:placetypes:defn:v2", name = "TrainStationCode")
    public JAXBElement<String> createTrainStationCode(String value) {
        return new JAXBElement<String>(_TrainStationCode_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:placetypes:defn:v2", name = "CountryAlpha3Code")
    public JAXBElement<String> createCountryAlpha3Code(String value) {
        // This method does no length check, the same as for CountryAlpha2Code. The value is
        // wrapped unchanged.
        return new JAXBElement<String>(_CountryAlpha3Code_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link MapEntryListType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:placetypes:defn:v2", name = "MapEntryList")
    public JAXBElement<MapEntryListType> createMapEntryList(MapEntryListType value) {
        return new JAXBElement<MapEntryListType>(_MapEntryList_QNAME, MapEntryListType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:placetypes:defn:v2", name = "RegionName")
    public JAXBElement<String> createRegionName(String value) {
        return new JAXBElement<String>(_RegionName_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:placetypes:defn:v2", name = "ThirdAddressLine")
    public JAXBElement<String> createThirdAddressLine(String value) {
        return new JAXBElement<String>(_ThirdAddressLine_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RegionType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:placetypes:defn:v2", name = "Region")
    public JAXBElement<RegionType> createRegion(RegionType value) {
        // This wraps one RegionType under the Region tag. RegionList at createRegionList wraps the
        // list type.
        return new JAXBElement<RegionType>(_Region_QNAME, RegionType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link PhoneType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:placetypes:defn:v2", name = "Phone")
    public JAXBElement<PhoneType> createPhone(PhoneType value) {
        return new JAXBElement<PhoneType>(_Phone_QNAME, PhoneType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RegionListType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:placetypes:defn:v2", name = "RegionList")
    public JAXBElement<RegionListType> createRegionList(RegionListType value) {
        return new JAXBElement<RegionListType>(_RegionList_QNAME, RegionListType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:placetypes:defn:v2", name = "RegionCategoryCode")
    public JAXBElement<String> createRegionCategoryCode(String value) {
        // RegionCategoryCode and LocationRegionCategoryCode are both String elements. They differ
        // only by QName.
        return new JAXBElement<String>(_RegionCategoryCode_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AirportListType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:placetypes:defn:v2", name = "AirportList")
    public JAXBElement<AirportListType> createAirportList(AirportListType value) {
        // This is the last element factory. Every method above follows the same rule: one QName
        // constant, one @XmlElementDecl with matching name, and one declared type equal to the
        // parameter type.
        return new JAXBElement<AirportListType>(_AirportList_QNAME, AirportListType.class, null, value);
    }

}
