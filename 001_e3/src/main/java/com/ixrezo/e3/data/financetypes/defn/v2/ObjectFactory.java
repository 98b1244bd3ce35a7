package com.ixrezo.e3.data.financetypes.defn.v2;

import com.ixrezo.e3.data.basetypes.defn.v2.AmountType;
import com.ixrezo.e3.data.basetypes.defn.v2.MultiplierType;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * generated in the com.ixrezo.e3.data.financetypes.defn.v2 package. 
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

    private static final QName _LoyaltyProgramCode_QNAME = new QName("urn:expedia:e3:data:financetypes:defn:v2", "LoyaltyProgramCode");
    private static final QName _ECommerceIndicator_QNAME = new QName("urn:expedia:e3:data:financetypes:defn:v2", "ECommerceIndicator");
    /**
     * ExtraCostPerDistance and CostPerDistance both wrap CostPerDistanceType. This name is the
     * only thing that marks a value as the ExtraCostPerDistance element rather than the plain one.
     */
    private static final QName _ExtraCostPerDistance_QNAME = new QName("urn:expedia:e3:data:financetypes:defn:v2", "ExtraCostPerDistance");
    private static final QName _ThreeDSecureAuthentication_QNAME = new QName("urn:expedia:e3:data:financetypes:defn:v2", "ThreeDSecureAuthentication");
    private static final QName _BookingSystemCode_QNAME = new QName("urn:expedia:e3:data:financetypes:defn:v2", "BookingSystemCode");
    private static final QName _CardholderAuthenticationVerificationEncrypted_QNAME = new QName("urn:expedia:e3:data:financetypes:defn:v2", "CardholderAuthenticationVerificationEncrypted");
    private static final QName _CreditCardMerchantIDCode_QNAME = new QName("urn:expedia:e3:data:financetypes:defn:v2", "CreditCardMerchantIDCode");
    private static final QName _BookingItemKey_QNAME = new QName("urn:expedia:e3:data:financetypes:defn:v2", "BookingItemKey");
    private static final QName _TaxTableCode_QNAME = new QName("urn:expedia:e3:data:financetypes:defn:v2", "TaxTableCode");
    private static final QName _ReservationGuaranteeCategory_QNAME = new QName("urn:expedia:e3:data:financetypes:defn:v2", "ReservationGuaranteeCategory");
    /**
     * CostCurrencyAmount is one of six names in this list whose elements all wrap
     * CurrencyAmountType. The others are NativeCurrencyAmount, DailyOccupancyTaxCurrencyAmount,
     * ConvertedCurrencyAmount, PriceCurrencyAmount and CurrencyAmount. A CurrencyAmountType value
     * does not say which of these it is meant to be. Only the QName in the wrapper does, so the
     * caller chooses the element by choosing the factory method.
     */
    private static final QName _CostCurrencyAmount_QNAME = new QName("urn:expedia:e3:data:financetypes:defn:v2", "CostCurrencyAmount");
    private static final QName _Price_QNAME = new QName("urn:expedia:e3:data:financetypes:defn:v2", "Price");
    private static final QName _NAICSCode_QNAME = new QName("urn:expedia:e3:data:financetypes:defn:v2", "NAICSCode");
    private static final QName _BankAccountKey_QNAME = new QName("urn:expedia:e3:data:financetypes:defn:v2", "BankAccountKey");
    private static final QName _PricingVisibilityBoolean_QNAME = new QName("urn:expedia:e3:data:financetypes:defn:v2", "PricingVisibilityBoolean");
    private static final QName _LoyaltyProgramMembershipCode_QNAME = new QName("urn:expedia:e3:data:financetypes:defn:v2", "LoyaltyProgramMembershipCode");
    private static final QName _Tax_QNAME = new QName("urn:expedia:e3:data:financetypes:defn:v2", "Tax");
    private static final QName _NativeCurrencyAmount_QNAME = new QName("urn:expedia:e3:data:financetypes:defn:v2", "NativeCurrencyAmount");
    private static final QName _CardPresentBoolean_QNAME = new QName("urn:expedia:e3:data:financetypes:defn:v2", "CardPresentBoolean");
    /**
     * ConditionalCostPriceList and CostPriceList share CostPriceListType, so this QName alone
     * separates the two on the wire.
     */
    private static final QName _ConditionalCostPriceList_QNAME = new QName("urn:expedia:e3:data:financetypes:defn:v2", "ConditionalCostPriceList");
    private static final QName _RateCode_QNAME = new QName("urn:expedia:e3:data:financetypes:defn:v2", "RateCode");
    private static final QName _FinanceApplicationCode_QNAME = new QName("urn:expedia:e3:data:financetypes:defn:v2", "FinanceApplicationCode");
    private static final QName _ExpirationDate_QNAME = new QName("urn:expedia:e3:data:financetypes:defn:v2", "ExpirationDate");
    private static final QName _BookingItemID_QNAME = new QName("urn:expedia:e3:data:financetypes:defn:v2", "BookingItemID");
    private static final QName _DailyOccupancyTaxCurrencyAmount_QNAME = new QName("urn:expedia:e3:data:financetypes:defn:v2", "DailyOccupancyTaxCurrencyAmount");
    private static final QName _LoyaltyProgram_QNAME = new QName("urn:expedia:e3:data:financetypes:defn:v2", "LoyaltyProgram");
    private static final QName _PromoCode_QNAME = new QName("urn:expedia:e3:data:financetypes:defn:v2", "PromoCode");
    private static final QName _CurrencyCode_QNAME = new QName("urn:expedia:e3:data:financetypes:defn:v2", "CurrencyCode");
    private static final QName _LegacyMonetaryCalculationSystemID_QNAME = new QName("urn:expedia:e3:data:financetypes:defn:v2", "LegacyMonetaryCalculationSystemID");
    private static final QName _PriceList_QNAME = new QName("urn:expedia:e3:data:financetypes:defn:v2", "PriceList");
    private static final QName _TransactionRevenueCategoryCode_QNAME = new QName("urn:expedia:e3:data:financetypes:defn:v2", "TransactionRevenueCategoryCode");
    private static final QName _CreditCardSecurityCode_QNAME = new QName("urn:expedia:e3:data:financetypes:defn:v2", "CreditCardSecurityCode");
    private static final QName _ThreeDSecureTransactionIdentifier_QNAME = new QName("urn:expedia:e3:data:financetypes:defn:v2", "ThreeDSecureTransactionIdentifier");
    private static final QName _ConvertedCurrencyAmount_QNAME = new QName("urn:expedia:e3:data:financetypes:defn:v2", "ConvertedCurrencyAmount");
    private static final QName _CostPerDistance_QNAME = new QName("urn:expedia:e3:data:financetypes:defn:v2", "CostPerDistance");
    private static final QName _BankAccountNumber_QNAME = new QName("urn:expedia:e3:data:financetypes:defn:v2", "BankAccountNumber");
    private static final QName _LegacyMonetaryCalculationID_QNAME = new QName("urn:expedia:e3:data:financetypes:defn:v2", "LegacyMonetaryCalculationID");
    private static final QName _BankBranchCode_QNAME = new QName("urn:expedia:e3:data:financetypes:defn:v2", "BankBranchCode");
    private static final QName _TaxAuthorityAccountingCode_QNAME = new QName("urn:expedia:e3:data:financetypes:defn:v2", "TaxAuthorityAccountingCode");
    private static final QName _SICCode_QNAME = new QName("urn:expedia:e3:data:financetypes:defn:v2", "SICCode");
    private static final QName _LegacyMonetaryClassID_QNAME = new QName("urn:expedia:e3:data:financetypes:defn:v2", "LegacyMonetaryClassID");
    private static final QName _CreditCardSupplierCode_QNAME = new QName("urn:expedia:e3:data:financetypes:defn:v2", "CreditCardSupplierCode");
    private static final QName _Cost_QNAME = new QName("urn:expedia:e3:data:financetypes:defn:v2", "Cost");
    private static final QName _BookingID_QNAME = new QName("urn:expedia:e3:data:financetypes:defn:v2", "BookingID");
    private static final QName _PriceCurrencyAmount_QNAME = new QName("urn:expedia:e3:data:financetypes:defn:v2", "PriceCurrencyAmount");
    private static final QName _TaxID_QNAME = new QName("urn:expedia:e3:data:financetypes:defn:v2", "TaxID");
    private static final QName _CurrencyAmount_QNAME = new QName("urn:expedia:e3:data:financetypes:defn:v2", "CurrencyAmount");
    private static final QName _TaxCategoryCode_QNAME = new QName("urn:expedia:e3:data:financetypes:defn:v2", "TaxCategoryCode");
    private static final QName _CostPrice_QNAME = new QName("urn:expedia:e3:data:financetypes:defn:v2", "CostPrice");
    private static final QName _RateCategoryCode_QNAME = new QName("urn:expedia:e3:data:financetypes:defn:v2", "RateCategoryCode");
    private static final QName _TaxList_QNAME = new QName("urn:expedia:e3:data:financetypes:defn:v2", "TaxList");
    private static final QName _BankSwiftCode_QNAME = new QName("urn:expedia:e3:data:financetypes:defn:v2", "BankSwiftCode");
    private static final QName _BookingKey_QNAME = new QName("urn:expedia:e3:data:financetypes:defn:v2", "BookingKey");
    /**
     * PriceMultiplier and CostMultiplier both wrap MultiplierType from the base types package, so
     * the two differ only by this name.
     */
    private static final QName _PriceMultiplier_QNAME = new QName("urn:expedia:e3:data:financetypes:defn:v2", "PriceMultiplier");
    private static final QName _CostMultiplier_QNAME = new QName("urn:expedia:e3:data:financetypes:defn:v2", "CostMultiplier");
    private static final QName _LoyaltyProgramList_QNAME = new QName("urn:expedia:e3:data:financetypes:defn:v2", "LoyaltyProgramList");
    private static final QName _ProviderCreditCardID_QNAME = new QName("urn:expedia:e3:data:financetypes:defn:v2", "ProviderCreditCardID");
    private static final QName _CreditCardNumberEncrypted_QNAME = new QName("urn:expedia:e3:data:financetypes:defn:v2", "CreditCardNumberEncrypted");
    private static final QName _TaxKey_QNAME = new QName("urn:expedia:e3:data:financetypes:defn:v2", "TaxKey");
    private static final QName _RatePeriodCode_QNAME = new QName("urn:expedia:e3:data:financetypes:defn:v2", "RatePeriodCode");
    private static final QName _CreditCard_QNAME = new QName("urn:expedia:e3:data:financetypes:defn:v2", "CreditCard");
    private static final QName _CostPriceList_QNAME = new QName("urn:expedia:e3:data:financetypes:defn:v2", "CostPriceList");
    private static final QName _CorporateDiscountCode_QNAME = new QName("urn:expedia:e3:data:financetypes:defn:v2", "CorporateDiscountCode");
    private static final QName _MCCCode_QNAME = new QName("urn:expedia:e3:data:financetypes:defn:v2", "MCCCode");
    private static final QName _FinanceCategoryCode_QNAME = new QName("urn:expedia:e3:data:financetypes:defn:v2", "FinanceCategoryCode");
    private static final QName _BankCode_QNAME = new QName("urn:expedia:e3:data:financetypes:defn:v2", "BankCode");
    /**
     * Rate wraps AmountType from the base types package rather than a type declared in this
     * package.
     */
    private static final QName _Rate_QNAME = new QName("urn:expedia:e3:data:financetypes:defn:v2", "Rate");
    private static final QName _RateCategoryCodeList_QNAME = new QName("urn:expedia:e3:data:financetypes:defn:v2", "RateCategoryCodeList");
    private static final QName _LegacyFinanceKey_QNAME = new QName("urn:expedia:e3:data:financetypes:defn:v2", "LegacyFinanceKey");
    private static final QName _BankControlCode_QNAME = new QName("urn:expedia:e3:data:financetypes:defn:v2", "BankControlCode");
    private static final QName _FinanceApplicationUnitCount_QNAME = new QName("urn:expedia:e3:data:financetypes:defn:v2", "FinanceApplicationUnitCount");
    private static final QName _LoyaltyProgramCategoryCode_QNAME = new QName("urn:expedia:e3:data:financetypes:defn:v2", "LoyaltyProgramCategoryCode");
    private static final QName _CostList_QNAME = new QName("urn:expedia:e3:data:financetypes:defn:v2", "CostList");
    private static final QName _MultiplierOrAmount_QNAME = new QName("urn:expedia:e3:data:financetypes:defn:v2", "MultiplierOrAmount");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.ixrezo.e3.data.financetypes.defn.v2
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link com.ixrezo.e3.data.financetypes.defn.v2.PriceListType}
     * 
     */
    public PriceListType createPriceListType() {
        // The create...Type methods return a new instance with no fields set, and the caller fills
        // it in. A JAXB context built from this package also learns its bound classes from the
        // return types of this registry's methods. Removing one of these methods may leave that
        // class unknown to such a context unless it is reached some other way.
        return new PriceListType();
    }

    /**
     * Create an instance of {@link com.ixrezo.e3.data.financetypes.defn.v2.BookingItemKeyType}
     * 
     */
    public BookingItemKeyType createBookingItemKeyType() {
        return new BookingItemKeyType();
    }

    /**
     * Create an instance of {@link com.ixrezo.e3.data.financetypes.defn.v2.CostPerDistanceType}
     * 
     */
    public CostPerDistanceType createCostPerDistanceType() {
        return new CostPerDistanceType();
    }

    /**
     * Create an instance of {@link com.ixrezo.e3.data.financetypes.defn.v2.MultiplierOrAmountType}
     * 
     */
    public MultiplierOrAmountType createMultiplierOrAmountType() {
        // A MultiplierOrAmountType built here is the value wrapped by createMultiplierOrAmount.
        // Its name sets it apart from the MultiplierType used by the PriceMultiplier and
        // CostMultiplier elements.
        return new MultiplierOrAmountType();
    }

    /**
     * Create an instance of {@link com.ixrezo.e3.data.financetypes.defn.v2.CostPriceType}
     * 
     */
    public CostPriceType createCostPriceType() {
        return new CostPriceType();
    }

    /**
     * Create an instance of {@link com.ixrezo.e3.data.financetypes.defn.v2.LoyaltyProgramListType}
     * 
     */
    public LoyaltyProgramListType createLoyaltyProgramListType() {
        return new LoyaltyProgramListType();
    }

    /**
     * Create an instance of {@link com.ixrezo.e3.data.financetypes.defn.v2.LoyaltyProgramType}
     * 
     */
    public LoyaltyProgramType createLoyaltyProgramType() {
        return new LoyaltyProgramType();
    }

    /**
     * Create an instance of {@link com.ixrezo.e3.data.financetypes.defn.v2.ThreeDSecureAuthenticationType}
     * 
     */
    public ThreeDSecureAuthenticationType createThreeDSecureAuthenticationType() {
        return new ThreeDSecureAuthenticationType();
    }

    /**
     * Create an instance of {@link com.ixrezo.e3.data.financetypes.defn.v2.ConvertedCurrencyAmountType}
     * 
     */
    public ConvertedCurrencyAmountType createConvertedCurrencyAmountType() {
        // The element named ConvertedCurrencyAmount is declared with CurrencyAmountType, not with
        // this class. As a result, createConvertedCurrencyAmount takes a CurrencyAmountType
        // argument.
        return new ConvertedCurrencyAmountType();
    }

    /**
     * Create an instance of {@link com.ixrezo.e3.data.financetypes.defn.v2.CostType}
     * 
     */
    public CostType createCostType() {
        return new CostType();
    }

    /**
     * Create an instance of {@link com.ixrezo.e3.data.financetypes.defn.v2.BookingKeyType}
     * 
     */
    public BookingKeyType createBookingKeyType() {
        return new BookingKeyType();
    }

    /**
     * Create an instance of {@link com.ixrezo.e3.data.financetypes.defn.v2.LegacyFinanceKeyType}
     * 
     */
    public LegacyFinanceKeyType createLegacyFinanceKeyType() {
        return new LegacyFinanceKeyType();
    }

    /**
     * Create an instance of {@link com.ixrezo.e3.data.financetypes.defn.v2.TaxKeyType}
     * 
     */
    public TaxKeyType createTaxKeyType() {
        return new TaxKeyType();
    }

    /**
     * Create an instance of {@link com.ixrezo.e3.data.financetypes.defn.v2.TaxListType}
     * 
     */
    public TaxListType createTaxListType() {
        return new TaxListType();
    }

    /**
     * Create an instance of {@link com.ixrezo.e3.data.financetypes.defn.v2.CostListType}
     * 
     */
    public CostListType createCostListType() {
        return new CostListType();
    }

    /**
     * Create an instance of {@link com.ixrezo.e3.data.financetypes.defn.v2.CurrencyAmountType}
     * 
     */
    public CurrencyAmountType createCurrencyAmountType() {
        // One CurrencyAmountType class backs six element names, so an instance made here can be
        // wrapped by any of their factory methods. Wrapping the same instance under two names puts
        // one shared object in both elements, and a change to it shows in both.
        return new CurrencyAmountType();
    }

    /**
     * Create an instance of {@link com.ixrezo.e3.data.financetypes.defn.v2.CostPriceListType}
     * 
     */
    public CostPriceListType createCostPriceListType() {
        // The CostPriceListType made here is the value type for both the CostPriceList and the
        // ConditionalCostPriceList elements.
        return new CostPriceListType();
    }

    /**
     * Create an instance of {@link com.ixrezo.e3.data.financetypes.defn.v2.CreditCardType}
     * 
     */
    public CreditCardType createCreditCardType() {
        return new CreditCardType();
    }

    /**
     * Create an instance of {@link com.ixrezo.e3.data.financetypes.defn.v2.BankAccountKeyType}
     * 
     */
    public BankAccountKeyType createBankAccountKeyType() {
        return new BankAccountKeyType();
    }

    /**
     * Create an instance of {@link com.ixrezo.e3.data.financetypes.defn.v2.PriceType}
     * 
     */
    public PriceType createPriceType() {
        return new PriceType();
    }

    /**
     * Create an instance of {@link com.ixrezo.e3.data.financetypes.defn.v2.RateCategoryCodeListType}
     * 
     */
    public RateCategoryCodeListType createRateCategoryCodeListType() {
        return new RateCategoryCodeListType();
    }

    /**
     * Create an instance of {@link com.ixrezo.e3.data.financetypes.defn.v2.TaxType}
     * 
     */
    public TaxType createTaxType() {
        return new TaxType();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:financetypes:defn:v2", name = "LoyaltyProgramCode")
    public JAXBElement<String> createLoyaltyProgramCode(String value) {
        // The null third argument is the scope. JAXBElement treats a null scope as the global
        // scope, which matches a top-level element declaration like the one in the annotation. The
        // value is passed through as given. A null value yields an element whose isNil() reports
        // true. Nothing here checks length or format; any such check is left to whatever
        // validation the marshaller or unmarshaller applies.
        return new JAXBElement<String>(_LoyaltyProgramCode_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:financetypes:defn:v2", name = "ECommerceIndicator")
    public JAXBElement<String> createECommerceIndicator(String value) {
        return new JAXBElement<String>(_ECommerceIndicator_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CostPerDistanceType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:financetypes:defn:v2", name = "ExtraCostPerDistance")
    public JAXBElement<CostPerDistanceType> createExtraCostPerDistance(CostPerDistanceType value) {
        // The declared type is CostPerDistanceType, the same as for createCostPerDistance. Only
        // the ExtraCostPerDistance QName makes this element differ from that one.
        return new JAXBElement<CostPerDistanceType>(_ExtraCostPerDistance_QNAME, CostPerDistanceType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ThreeDSecureAuthenticationType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:financetypes:defn:v2", name = "ThreeDSecureAuthentication")
    public JAXBElement<ThreeDSecureAuthenticationType> createThreeDSecureAuthentication(ThreeDSecureAuthenticationType value) {
        return new JAXBElement<ThreeDSecureAuthenticationType>(_ThreeDSecureAuthentication_QNAME, ThreeDSecureAuthenticationType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:financetypes:defn:v2", name = "BookingSystemCode")
    public JAXBElement<String> createBookingSystemCode(String value) {
        return new JAXBElement<String>(_BookingSystemCode_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:financetypes:defn:v2", name = "CardholderAuthenticationVerificationEncrypted")
    public JAXBElement<String> createCardholderAuthenticationVerificationEncrypted(String value) {
        // The string is wrapped exactly as supplied. This method neither encrypts nor decodes, so
        // the caller must already hold the value in the form this element is meant to carry.
        return new JAXBElement<String>(_CardholderAuthenticationVerificationEncrypted_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:financetypes:defn:v2", name = "CreditCardMerchantIDCode")
    public JAXBElement<String> createCreditCardMerchantIDCode(String value) {
        return new JAXBElement<String>(_CreditCardMerchantIDCode_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link BookingItemKeyType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:financetypes:defn:v2", name = "BookingItemKey")
    public JAXBElement<BookingItemKeyType> createBookingItemKey(BookingItemKeyType value) {
        return new JAXBElement<BookingItemKeyType>(_BookingItemKey_QNAME, BookingItemKeyType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:financetypes:defn:v2", name = "TaxTableCode")
    public JAXBElement<String> createTaxTableCode(String value) {
        return new JAXBElement<String>(_TaxTableCode_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:financetypes:defn:v2", name = "ReservationGuaranteeCategory")
    public JAXBElement<String> createReservationGuaranteeCategory(String value) {
        return new JAXBElement<String>(_ReservationGuaranteeCategory_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CurrencyAmountType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:financetypes:defn:v2", name = "CostCurrencyAmount")
    public JAXBElement<CurrencyAmountType> createCostCurrencyAmount(CurrencyAmountType value) {
        // Like the other five CurrencyAmountType elements, this one differs only by its QName.
        // Picking this method is what makes the value a CostCurrencyAmount.
        return new JAXBElement<CurrencyAmountType>(_CostCurrencyAmount_QNAME, CurrencyAmountType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link PriceType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:financetypes:defn:v2", name = "Price")
    public JAXBElement<PriceType> createPrice(PriceType value) {
        return new JAXBElement<PriceType>(_Price_QNAME, PriceType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:financetypes:defn:v2", name = "NAICSCode")
    public JAXBElement<String> createNAICSCode(String value) {
        return new JAXBElement<String>(_NAICSCode_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link BankAccountKeyType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:financetypes:defn:v2", name = "BankAccountKey")
    public JAXBElement<BankAccountKeyType> createBankAccountKey(BankAccountKeyType value) {
        return new JAXBElement<BankAccountKeyType>(_BankAccountKey_QNAME, BankAccountKeyType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Boolean }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:financetypes:defn:v2", name = "PricingVisibilityBoolean")
    public JAXBElement<Boolean> createPricingVisibilityBoolean(Boolean value) {
        // The declared type is the boxed Boolean, so null is accepted and gives a nil element. A
        // primitive false is autoboxed and written as a present element holding false, which a
        // reader can tell apart from a null value.
        return new JAXBElement<Boolean>(_PricingVisibilityBoolean_QNAME, Boolean.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:financetypes:defn:v2", name = "LoyaltyProgramMembershipCode")
    public JAXBElement<String> createLoyaltyProgramMembershipCode(String value) {
        return new JAXBElement<String>(_LoyaltyProgramMembershipCode_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link TaxType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:financetypes:defn:v2", name = "Tax")
    public JAXBElement<TaxType> createTax(TaxType value) {
        return new JAXBElement<TaxType>(_Tax_QNAME, TaxType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CurrencyAmountType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:financetypes:defn:v2", name = "NativeCurrencyAmount")
    public JAXBElement<CurrencyAmountType> createNativeCurrencyAmount(CurrencyAmountType value) {
        // The value type is CurrencyAmountType, shared with the other currency amount elements.
        // The NativeCurrencyAmount QName is the only marker of its role.
        return new JAXBElement<CurrencyAmountType>(_NativeCurrencyAmount_QNAME, CurrencyAmountType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Boolean }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:financetypes:defn:v2", name = "CardPresentBoolean")
    public JAXBElement<Boolean> createCardPresentBoolean(Boolean value) {
        // The declared type is boxed Boolean, as for PricingVisibilityBoolean. Null passes through
        // and yields a nil element instead of false.
        return new JAXBElement<Boolean>(_CardPresentBoolean_QNAME, Boolean.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CostPriceListType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:financetypes:defn:v2", name = "ConditionalCostPriceList")
    public JAXBElement<CostPriceListType> createConditionalCostPriceList(CostPriceListType value) {
        // CostPriceListType is shared with createCostPriceList. The wrapper's QName is what
        // records that the list is the conditional one.
        return new JAXBElement<CostPriceListType>(_ConditionalCostPriceList_QNAME, CostPriceListType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:financetypes:defn:v2", name = "RateCode")
    public JAXBElement<String> createRateCode(String value) {
        return new JAXBElement<String>(_RateCode_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:financetypes:defn:v2", name = "FinanceApplicationCode")
    public JAXBElement<String> createFinanceApplicationCode(String value) {
        return new JAXBElement<String>(_FinanceApplicationCode_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link XMLGregorianCalendar }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:financetypes:defn:v2", name = "ExpirationDate")
    public JAXBElement<XMLGregorianCalendar> createExpirationDate(XMLGregorianCalendar value) {
        // The calendar is wrapped as supplied. Which fields are set or left undefined, such as the
        // day or the timezone, is not adjusted here. Those choices carry through to the value this
        // element holds.
        return new JAXBElement<XMLGregorianCalendar>(_ExpirationDate_QNAME, XMLGregorianCalendar.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Long }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:financetypes:defn:v2", name = "BookingItemID")
    public JAXBElement<Long> createBookingItemID(Long value) {
        // The declared type is boxed Long, so null is accepted and gives a nil element. No range
        // check is made, and zero or negative values pass through unchanged.
        return new JAXBElement<Long>(_BookingItemID_QNAME, Long.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CurrencyAmountType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:financetypes:defn:v2", name = "DailyOccupancyTaxCurrencyAmount")
    public JAXBElement<CurrencyAmountType> createDailyOccupancyTaxCurrencyAmount(CurrencyAmountType value) {
        // The value type is CurrencyAmountType. Only the DailyOccupancyTaxCurrencyAmount QName
        // tells this element apart from the other currency amount elements.
        return new JAXBElement<CurrencyAmountType>(_DailyOccupancyTaxCurrencyAmount_QNAME, CurrencyAmountType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link LoyaltyProgramType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:financetypes:defn:v2", name = "LoyaltyProgram")
    public JAXBElement<LoyaltyProgramType> createLoyaltyProgram(LoyaltyProgramType value) {
        return new JAXBElement<LoyaltyProgramType>(_LoyaltyProgram_QNAME, LoyaltyProgramType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:financetypes:defn:v2", name = "PromoCode")
    public JAXBElement<String> createPromoCode(String value) {
        return new JAXBElement<String>(_PromoCode_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:financetypes:defn:v2", name = "CurrencyCode")
    public JAXBElement<String> createCurrencyCode(String value) {
        return new JAXBElement<String>(_CurrencyCode_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Long }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:financetypes:defn:v2", name = "LegacyMonetaryCalculationSystemID")
    public JAXBElement<Long> createLegacyMonetaryCalculationSystemID(Long value) {
        // The declared type is boxed Long with no range check here. Null gives a nil element.
        return new JAXBElement<Long>(_LegacyMonetaryCalculationSystemID_QNAME, Long.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link PriceListType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:financetypes:defn:v2", name = "PriceList")
    public JAXBElement<PriceListType> createPriceList(PriceListType value) {
        return new JAXBElement<PriceListType>(_PriceList_QNAME, PriceListType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:financetypes:defn:v2", name = "TransactionRevenueCategoryCode")
    public JAXBElement<String> createTransactionRevenueCategoryCode(String value) {
        return new JAXBElement<String>(_TransactionRevenueCategoryCode_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:financetypes:defn:v2", name = "CreditCardSecurityCode")
    public JAXBElement<String> createCreditCardSecurityCode(String value) {
        // The string is wrapped exactly as supplied, with no check of its length or content.
        return new JAXBElement<String>(_CreditCardSecurityCode_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:financetypes:defn:v2", name = "ThreeDSecureTransactionIdentifier")
    public JAXBElement<String> createThreeDSecureTransactionIdentifier(String value) {
        return new JAXBElement<String>(_ThreeDSecureTransactionIdentifier_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CurrencyAmountType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:financetypes:defn:v2", name = "ConvertedCurrencyAmount")
    public JAXBElement<CurrencyAmountType> createConvertedCurrencyAmount(CurrencyAmountType value) {
        // This element takes CurrencyAmountType, not ConvertedCurrencyAmountType, even though a
        // class of that name exists in this package.
        return new JAXBElement<CurrencyAmountType>(_ConvertedCurrencyAmount_QNAME, CurrencyAmountType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CostPerDistanceType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:financetypes:defn:v2", name = "CostPerDistance")
    public JAXBElement<CostPerDistanceType> createCostPerDistance(CostPerDistanceType value) {
        // CostPerDistanceType is shared with createExtraCostPerDistance, so the QName is what
        // decides which of the two elements a value becomes.
        return new JAXBElement<CostPerDistanceType>(_CostPerDistance_QNAME, CostPerDistanceType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:financetypes:defn:v2", name = "BankAccountNumber")
    public JAXBElement<String> createBankAccountNumber(String value) {
        return new JAXBElement<String>(_BankAccountNumber_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Long }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:financetypes:defn:v2", name = "LegacyMonetaryCalculationID")
    public JAXBElement<Long> createLegacyMonetaryCalculationID(Long value) {
        // The declared type is boxed Long, and the value passes through with no range check. Null
        // gives a nil element.
        return new JAXBElement<Long>(_LegacyMonetaryCalculationID_QNAME, Long.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:financetypes:defn:v2", name = "BankBranchCode")
    public JAXBElement<String> createBankBranchCode(String value) {
        return new JAXBElement<String>(_BankBranchCode_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:financetypes:defn:v2", name = "TaxAuthorityAccountingCode")
    public JAXBElement<String> createTaxAuthorityAccountingCode(String value) {
        return new JAXBElement<String>(_TaxAuthorityAccountingCode_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:financetypes:defn:v2", name = "SICCode")
    public JAXBElement<String> createSICCode(String value) {
        return new JAXBElement<String>(_SICCode_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Long }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:financetypes:defn:v2", name = "LegacyMonetaryClassID")
    public JAXBElement<Long> createLegacyMonetaryClassID(Long value) {
        // The declared type is boxed Long, and null gives a nil element. Any long value, zero and
        // negatives included, is accepted here.
        return new JAXBElement<Long>(_LegacyMonetaryClassID_QNAME, Long.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:financetypes:defn:v2", name = "CreditCardSupplierCode")
    public JAXBElement<String> createCreditCardSupplierCode(String value) {
        return new JAXBElement<String>(_CreditCardSupplierCode_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CostType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:financetypes:defn:v2", name = "Cost")
    public JAXBElement<CostType> createCost(CostType value) {
        return new JAXBElement<CostType>(_Cost_QNAME, CostType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Long }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:financetypes:defn:v2", name = "BookingID")
    public JAXBElement<Long> createBookingID(Long value) {
        // The declared type is boxed Long with no range check. Null gives a nil element.
        return new JAXBElement<Long>(_BookingID_QNAME, Long.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CurrencyAmountType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:financetypes:defn:v2", name = "PriceCurrencyAmount")
    public JAXBElement<CurrencyAmountType> createPriceCurrencyAmount(CurrencyAmountType value) {
        // The value type is CurrencyAmountType. The PriceCurrencyAmount QName is the only thing
        // that sets it apart from the cost and native amounts.
        return new JAXBElement<CurrencyAmountType>(_PriceCurrencyAmount_QNAME, CurrencyAmountType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Long }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:financetypes:defn:v2", name = "TaxID")
    public JAXBElement<Long> createTaxID(Long value) {
        // The declared type is boxed Long, accepted as given. Null gives a nil element.
        return new JAXBElement<Long>(_TaxID_QNAME, Long.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CurrencyAmountType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:financetypes:defn:v2", name = "CurrencyAmount")
    public JAXBElement<CurrencyAmountType> createCurrencyAmount(CurrencyAmountType value) {
        // CurrencyAmount is the plainest of the six names that wrap CurrencyAmountType. A value
        // meant for a more specific role has to go through that role's method instead, or it will
        // be written under this name.
        return new JAXBElement<CurrencyAmountType>(_CurrencyAmount_QNAME, CurrencyAmountType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:financetypes:defn:v2", name = "TaxCategoryCode")
    public JAXBElement<String> createTaxCategoryCode(String value) {
        return new JAXBElement<String>(_TaxCategoryCode_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CostPriceType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:financetypes:defn:v2", name = "CostPrice")
    public JAXBElement<CostPriceType> createCostPrice(CostPriceType value) {
        return new JAXBElement<CostPriceType>(_CostPrice_QNAME, CostPriceType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:financetypes:defn:v2", name = "RateCategoryCode")
    public JAXBElement<String> createRateCategoryCode(String value) {
        return new JAXBElement<String>(_RateCategoryCode_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link TaxListType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:financetypes:defn:v2", name = "TaxList")
    public JAXBElement<TaxListType> createTaxList(TaxListType value) {
        return new JAXBElement<TaxListType>(_TaxList_QNAME, TaxListType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:financetypes:defn:v2", name = "BankSwiftCode")
    public JAXBElement<String> createBankSwiftCode(String value) {
        return new JAXBElement<String>(_BankSwiftCode_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link BookingKeyType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:financetypes:defn:v2", name = "BookingKey")
    public JAXBElement<BookingKeyType> createBookingKey(BookingKeyType value) {
        return new JAXBElement<BookingKeyType>(_BookingKey_QNAME, BookingKeyType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link MultiplierType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:financetypes:defn:v2", name = "PriceMultiplier")
    public JAXBElement<MultiplierType> createPriceMultiplier(MultiplierType value) {
        // MultiplierType comes from the base types package and is shared with
        // createCostMultiplier. The QName alone marks this element as the price multiplier.
        return new JAXBElement<MultiplierType>(_PriceMultiplier_QNAME, MultiplierType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link MultiplierType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:financetypes:defn:v2", name = "CostMultiplier")
    public JAXBElement<MultiplierType> createCostMultiplier(MultiplierType value) {
        // MultiplierType is shared with createPriceMultiplier. Using the wrong one of the two
        // methods produces a well-formed element under the other name, and nothing here detects
        // it.
        return new JAXBElement<MultiplierType>(_CostMultiplier_QNAME, MultiplierType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link LoyaltyProgramListType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:financetypes:defn:v2", name = "LoyaltyProgramList")
    public JAXBElement<LoyaltyProgramListType> createLoyaltyProgramList(LoyaltyProgramListType value) {
        return new JAXBElement<LoyaltyProgramListType>(_LoyaltyProgramList_QNAME, LoyaltyProgramListType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:financetypes:defn:v2", name = "ProviderCreditCardID")
    public JAXBElement<String> createProviderCreditCardID(String value) {
        return new JAXBElement<String>(_ProviderCreditCardID_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:financetypes:defn:v2", name = "CreditCardNumberEncrypted")
    public JAXBElement<String> createCreditCardNumberEncrypted(String value) {
        // The string is wrapped exactly as supplied. This method does no encryption, so the caller
        // must pass the value already in the form this element carries.
        return new JAXBElement<String>(_CreditCardNumberEncrypted_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link TaxKeyType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:financetypes:defn:v2", name = "TaxKey")
    public JAXBElement<TaxKeyType> createTaxKey(TaxKeyType value) {
        return new JAXBElement<TaxKeyType>(_TaxKey_QNAME, TaxKeyType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:financetypes:defn:v2", name = "RatePeriodCode")
    public JAXBElement<String> createRatePeriodCode(String value) {
        return new JAXBElement<String>(_RatePeriodCode_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CreditCardType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:financetypes:defn:v2", name = "CreditCard")
    public JAXBElement<CreditCardType> createCreditCard(CreditCardType value) {
        return new JAXBElement<CreditCardType>(_CreditCard_QNAME, CreditCardType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CostPriceListType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:financetypes:defn:v2", name = "CostPriceList")
    public JAXBElement<CostPriceListType> createCostPriceList(CostPriceListType value) {
        // CostPriceListType is shared with createConditionalCostPriceList. This method writes the
        // element under the CostPriceList name.
        return new JAXBElement<CostPriceListType>(_CostPriceList_QNAME, CostPriceListType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:financetypes:defn:v2", name = "CorporateDiscountCode")
    public JAXBElement<String> createCorporateDiscountCode(String value) {
        return new JAXBElement<String>(_CorporateDiscountCode_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:financetypes:defn:v2", name = "MCCCode")
    public JAXBElement<String> createMCCCode(String value) {
        return new JAXBElement<String>(_MCCCode_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:financetypes:defn:v2", name = "FinanceCategoryCode")
    public JAXBElement<String> createFinanceCategoryCode(String value) {
        return new JAXBElement<String>(_FinanceCategoryCode_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:financetypes:defn:v2", name = "BankCode")
    public JAXBElement<String> createBankCode(String value) {
        return new JAXBElement<String>(_BankCode_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AmountType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:financetypes:defn:v2", name = "Rate")
    public JAXBElement<AmountType> createRate(AmountType value) {
        // The declared type is AmountType from the base types package, not CurrencyAmountType. A
        // Rate element is therefore built from a different class than the currency amount
        // elements.
        return new JAXBElement<AmountType>(_Rate_QNAME, AmountType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RateCategoryCodeListType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:financetypes:defn:v2", name = "RateCategoryCodeList")
    public JAXBElement<RateCategoryCodeListType> createRateCategoryCodeList(RateCategoryCodeListType value) {
        return new JAXBElement<RateCategoryCodeListType>(_RateCategoryCodeList_QNAME, RateCategoryCodeListType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link LegacyFinanceKeyType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:financetypes:defn:v2", name = "LegacyFinanceKey")
    public JAXBElement<LegacyFinanceKeyType> createLegacyFinanceKey(LegacyFinanceKeyType value) {
        return new JAXBElement<LegacyFinanceKeyType>(_LegacyFinanceKey_QNAME, LegacyFinanceKeyType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:financetypes:defn:v2", name = "BankControlCode")
    public JAXBElement<String> createBankControlCode(String value) {
        return new JAXBElement<String>(_BankControlCode_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Long }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:financetypes:defn:v2", name = "FinanceApplicationUnitCount")
    public JAXBElement<Long> createFinanceApplicationUnitCount(Long value) {
        // The declared type is boxed Long, and nothing here rejects zero or negative counts. Null
        // gives a nil element.
        return new JAXBElement<Long>(_FinanceApplicationUnitCount_QNAME, Long.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:financetypes:defn:v2", name = "LoyaltyProgramCategoryCode")
    public JAXBElement<String> createLoyaltyProgramCategoryCode(String value) {
        return new JAXBElement<String>(_LoyaltyProgramCategoryCode_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CostListType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:financetypes:defn:v2", name = "CostList")
    public JAXBElement<CostListType> createCostList(CostListType value) {
        return new JAXBElement<CostListType>(_CostList_QNAME, CostListType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link MultiplierOrAmountType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:financetypes:defn:v2", name = "MultiplierOrAmount")
    public JAXBElement<MultiplierOrAmountType> createMultiplierOrAmount(MultiplierOrAmountType value) {
        // MultiplierOrAmountType is used only by this element in this factory. It is distinct from
        // the MultiplierType wrapped by PriceMultiplier and CostMultiplier.
        return new JAXBElement<MultiplierOrAmountType>(_MultiplierOrAmount_QNAME, MultiplierOrAmountType.class, null, value);
    }

}
