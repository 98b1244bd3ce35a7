package com.ixrezo.e3.data.persontypes.defn.v2;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * generated in the com.ixrezo.e3.data.persontypes.defn.v2 package. 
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

    private final static QName _PromotionalEmailBoolean_QNAME = new QName("urn:expedia:e3:data:persontypes:defn:v2", "PromotionalEmailBoolean");
    private final static QName _Age_QNAME = new QName("urn:expedia:e3:data:persontypes:defn:v2", "Age");
    private final static QName _PersonSequence_QNAME = new QName("urn:expedia:e3:data:persontypes:defn:v2", "PersonSequence");
    private final static QName _AgeCode_QNAME = new QName("urn:expedia:e3:data:persontypes:defn:v2", "AgeCode");
    private final static QName _AgeList_QNAME = new QName("urn:expedia:e3:data:persontypes:defn:v2", "AgeList");
    private final static QName _AgeYearCount_QNAME = new QName("urn:expedia:e3:data:persontypes:defn:v2", "AgeYearCount");
    private final static QName _SuffixName_QNAME = new QName("urn:expedia:e3:data:persontypes:defn:v2", "SuffixName");
    private final static QName _MiddleName_QNAME = new QName("urn:expedia:e3:data:persontypes:defn:v2", "MiddleName");
    private final static QName _LastName_QNAME = new QName("urn:expedia:e3:data:persontypes:defn:v2", "LastName");
    private final static QName _NationalityCountryAlpha3Code_QNAME = new QName("urn:expedia:e3:data:persontypes:defn:v2", "NationalityCountryAlpha3Code");
    private final static QName _AgeCodeList_QNAME = new QName("urn:expedia:e3:data:persontypes:defn:v2", "AgeCodeList");
    private final static QName _Customer_QNAME = new QName("urn:expedia:e3:data:persontypes:defn:v2", "Customer");
    private final static QName _MinAgeYearCount_QNAME = new QName("urn:expedia:e3:data:persontypes:defn:v2", "MinAgeYearCount");
    private final static QName _BirthDate_QNAME = new QName("urn:expedia:e3:data:persontypes:defn:v2", "BirthDate");
    private final static QName _PersonName_QNAME = new QName("urn:expedia:e3:data:persontypes:defn:v2", "PersonName");
    private final static QName _EmailAddress_QNAME = new QName("urn:expedia:e3:data:persontypes:defn:v2", "EmailAddress");
    private final static QName _CustomerPurchaseHistory_QNAME = new QName("urn:expedia:e3:data:persontypes:defn:v2", "CustomerPurchaseHistory");
    private final static QName _EmailAddressEntry_QNAME = new QName("urn:expedia:e3:data:persontypes:defn:v2", "EmailAddressEntry");
    private final static QName _TravelerList_QNAME = new QName("urn:expedia:e3:data:persontypes:defn:v2", "TravelerList");
    private final static QName _GenderCode_QNAME = new QName("urn:expedia:e3:data:persontypes:defn:v2", "GenderCode");
    private final static QName _EmailAddressEntryList_QNAME = new QName("urn:expedia:e3:data:persontypes:defn:v2", "EmailAddressEntryList");
    private final static QName _Traveler_QNAME = new QName("urn:expedia:e3:data:persontypes:defn:v2", "Traveler");
    private final static QName _FirstName_QNAME = new QName("urn:expedia:e3:data:persontypes:defn:v2", "FirstName");
    private final static QName _Person_QNAME = new QName("urn:expedia:e3:data:persontypes:defn:v2", "Person");
    private final static QName _PersonalTitle_QNAME = new QName("urn:expedia:e3:data:persontypes:defn:v2", "PersonalTitle");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.ixrezo.e3.data.persontypes.defn.v2
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link PersonType }
     * 
     */
    public PersonType createPersonType() {
        // @XmlRegistry lets JAXB find this class when a context is created for this package. A
        // context built from the package name looks it up by the name ObjectFactory, so it must
        // not be renamed or moved. The create*Type methods only call constructors: every call
        // returns a new empty instance with nothing cached, and the list fields of the list types
        // stay null until their getters run.
        return new PersonType();
    }

    /**
     * Create an instance of {@link CustomerType }
     * 
     */
    public CustomerType createCustomerType() {
        return new CustomerType();
    }

    /**
     * Create an instance of {@link AgeCodeListType }
     * 
     */
    public AgeCodeListType createAgeCodeListType() {
        return new AgeCodeListType();
    }

    /**
     * Create an instance of {@link TravelerListType }
     * 
     */
    public TravelerListType createTravelerListType() {
        return new TravelerListType();
    }

    /**
     * Create an instance of {@link AgeListType }
     * 
     */
    public AgeListType createAgeListType() {
        return new AgeListType();
    }

    /**
     * Create an instance of {@link PersonNameType }
     * 
     */
    public PersonNameType createPersonNameType() {
        return new PersonNameType();
    }

    /**
     * Create an instance of {@link EmailAddressEntryListType }
     * 
     */
    public EmailAddressEntryListType createEmailAddressEntryListType() {
        return new EmailAddressEntryListType();
    }

    /**
     * Create an instance of {@link EmailAddressEntryType }
     * 
     */
    public EmailAddressEntryType createEmailAddressEntryType() {
        return new EmailAddressEntryType();
    }

    /**
     * Create an instance of {@link TravelerType }
     * 
     */
    public TravelerType createTravelerType() {
        return new TravelerType();
    }

    /**
     * Create an instance of {@link CustomerPurchaseHistoryType }
     * 
     */
    public CustomerPurchaseHistoryType createCustomerPurchaseHistoryType() {
        return new CustomerPurchaseHistoryType();
    }

    /**
     * Create an instance of {@link AgeType }
     * 
     */
    public AgeType createAgeType() {
        return new AgeType();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Boolean }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:persontypes:defn:v2", name = "PromotionalEmailBoolean")
    public JAXBElement<Boolean> createPromotionalEmailBoolean(Boolean value) {
        // A null scope makes each of these a global element. The value is stored as given,
        // including null; JAXBElement then reports isNil() as true, and the element is written as
        // nil instead of being left out. The declared class argument must match the generic type,
        // because JAXB uses it to pick the mapping.
        return new JAXBElement<Boolean>(_PromotionalEmailBoolean_QNAME, Boolean.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AgeType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:persontypes:defn:v2", name = "Age")
    public JAXBElement<AgeType> createAge(AgeType value) {
        // None of the shown classes carries @XmlRootElement, so a bare AgeType cannot be
        // marshalled as a document root. Wrapping it here supplies the Age element name, and the
        // same applies to the other complex-type wrappers below.
        return new JAXBElement<AgeType>(_Age_QNAME, AgeType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Long }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:persontypes:defn:v2", name = "PersonSequence")
    public JAXBElement<Long> createPersonSequence(Long value) {
        return new JAXBElement<Long>(_PersonSequence_QNAME, Long.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:persontypes:defn:v2", name = "AgeCode")
    public JAXBElement<String> createAgeCode(String value) {
        // This global AgeCode is declared independently of the AgeCode field inside AgeType and
        // the AgeCode list in AgeCodeListType, so changing one does not change the others.
        return new JAXBElement<String>(_AgeCode_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AgeListType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:persontypes:defn:v2", name = "AgeList")
    public JAXBElement<AgeListType> createAgeList(AgeListType value) {
        return new JAXBElement<AgeListType>(_AgeList_QNAME, AgeListType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Integer }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:persontypes:defn:v2", name = "AgeYearCount")
    public JAXBElement<Integer> createAgeYearCount(Integer value) {
        // Integer matches AgeType.ageYearCount, so a value read from that getter can be passed
        // straight in, and a null there yields a nil element.
        return new JAXBElement<Integer>(_AgeYearCount_QNAME, Integer.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:persontypes:defn:v2", name = "SuffixName")
    public JAXBElement<String> createSuffixName(String value) {
        return new JAXBElement<String>(_SuffixName_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:persontypes:defn:v2", name = "MiddleName")
    public JAXBElement<String> createMiddleName(String value) {
        return new JAXBElement<String>(_MiddleName_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:persontypes:defn:v2", name = "LastName")
    public JAXBElement<String> createLastName(String value) {
        return new JAXBElement<String>(_LastName_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:persontypes:defn:v2", name = "NationalityCountryAlpha3Code")
    public JAXBElement<String> createNationalityCountryAlpha3Code(String value) {
        // Any string is accepted. Neither length nor case is enforced here.
        return new JAXBElement<String>(_NationalityCountryAlpha3Code_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AgeCodeListType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:persontypes:defn:v2", name = "AgeCodeList")
    public JAXBElement<AgeCodeListType> createAgeCodeList(AgeCodeListType value) {
        return new JAXBElement<AgeCodeListType>(_AgeCodeList_QNAME, AgeCodeListType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CustomerType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:persontypes:defn:v2", name = "Customer")
    public JAXBElement<CustomerType> createCustomer(CustomerType value) {
        return new JAXBElement<CustomerType>(_Customer_QNAME, CustomerType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Integer }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:persontypes:defn:v2", name = "MinAgeYearCount")
    public JAXBElement<Integer> createMinAgeYearCount(Integer value) {
        // MinAgeYearCount shares the Integer type of AgeYearCount but is a distinct element name,
        // so the two are not interchangeable in the XML.
        return new JAXBElement<Integer>(_MinAgeYearCount_QNAME, Integer.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link XMLGregorianCalendar }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:persontypes:defn:v2", name = "BirthDate")
    public JAXBElement<XMLGregorianCalendar> createBirthDate(XMLGregorianCalendar value) {
        // The fields set on the calendar decide the written form, for example a date alone versus
        // a date with time and timezone.
        return new JAXBElement<XMLGregorianCalendar>(_BirthDate_QNAME, XMLGregorianCalendar.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link PersonNameType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:persontypes:defn:v2", name = "PersonName")
    public JAXBElement<PersonNameType> createPersonName(PersonNameType value) {
        return new JAXBElement<PersonNameType>(_PersonName_QNAME, PersonNameType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:persontypes:defn:v2", name = "EmailAddress")
    public JAXBElement<String> createEmailAddress(String value) {
        return new JAXBElement<String>(_EmailAddress_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CustomerPurchaseHistoryType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:persontypes:defn:v2", name = "CustomerPurchaseHistory")
    public JAXBElement<CustomerPurchaseHistoryType> createCustomerPurchaseHistory(CustomerPurchaseHistoryType value) {
        return new JAXBElement<CustomerPurchaseHistoryType>(_CustomerPurchaseHistory_QNAME, CustomerPurchaseHistoryType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link EmailAddressEntryType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:persontypes:defn:v2", name = "EmailAddressEntry")
    public JAXBElement<EmailAddressEntryType> createEmailAddressEntry(EmailAddressEntryType value) {
        // The entry's Sequence attribute is written as set and is not renumbered here.
        return new JAXBElement<EmailAddressEntryType>(_EmailAddressEntry_QNAME, EmailAddressEntryType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link TravelerListType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:persontypes:defn:v2", name = "TravelerList")
    public JAXBElement<TravelerListType> createTravelerList(TravelerListType value) {
        return new JAXBElement<TravelerListType>(_TravelerList_QNAME, TravelerListType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:persontypes:defn:v2", name = "GenderCode")
    public JAXBElement<String> createGenderCode(String value) {
        // GenderCode, like the other String elements, accepts any string, and no code set is
        // checked here.
        return new JAXBElement<String>(_GenderCode_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link EmailAddressEntryListType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:persontypes:defn:v2", name = "EmailAddressEntryList")
    public JAXBElement<EmailAddressEntryListType> createEmailAddressEntryList(EmailAddressEntryListType value) {
        return new JAXBElement<EmailAddressEntryListType>(_EmailAddressEntryList_QNAME, EmailAddressEntryListType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link TravelerType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:persontypes:defn:v2", name = "Traveler")
    public JAXBElement<TravelerType> createTraveler(TravelerType value) {
        return new JAXBElement<TravelerType>(_Traveler_QNAME, TravelerType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:persontypes:defn:v2", name = "FirstName")
    public JAXBElement<String> createFirstName(String value) {
        return new JAXBElement<String>(_FirstName_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link PersonType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:persontypes:defn:v2", name = "Person")
    public JAXBElement<PersonType> createPerson(PersonType value) {
        return new JAXBElement<PersonType>(_Person_QNAME, PersonType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:persontypes:defn:v2", name = "PersonalTitle")
    public JAXBElement<String> createPersonalTitle(String value) {
        return new JAXBElement<String>(_PersonalTitle_QNAME, String.class, null, value);
    }

}
