package com.ixrezo.e3.data.timetypes.defn.v2;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the generated package.
 * 
 * <p>An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups.  Factory
 * methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {
    
    private final static QName _DataTimeStamp_QNAME = new QName("urn:expedia:e3:data:timetypes:defn:v2", "DataTimeStamp");
    private final static QName _MinDuration_QNAME = new QName("urn:expedia:e3:data:timetypes:defn:v2", "MinDuration");
    private final static QName _MostRecentPurchaseDate_QNAME = new QName("urn:expedia:e3:data:timetypes:defn:v2", "MostRecentPurchaseDate");
    private final static QName _MaxDataAgeDuration_QNAME = new QName("urn:expedia:e3:data:timetypes:defn:v2", "MaxDataAgeDuration");
    private final static QName _StartDateTime_QNAME = new QName("urn:expedia:e3:data:timetypes:defn:v2", "StartDateTime");
    private final static QName _DateRange_QNAME = new QName("urn:expedia:e3:data:timetypes:defn:v2", "DateRange");
    private final static QName _MaxDuration_QNAME = new QName("urn:expedia:e3:data:timetypes:defn:v2", "MaxDuration");
    private final static QName _ExactDateTime_QNAME = new QName("urn:expedia:e3:data:timetypes:defn:v2", "ExactDateTime");
    private final static QName _StartDateTimeRange_QNAME = new QName("urn:expedia:e3:data:timetypes:defn:v2", "StartDateTimeRange");
    private final static QName _TimeRangeList_QNAME = new QName("urn:expedia:e3:data:timetypes:defn:v2", "TimeRangeList");
    private final static QName _DateTimeRange_QNAME = new QName("urn:expedia:e3:data:timetypes:defn:v2", "DateTimeRange");
    private final static QName _MaxDateTime_QNAME = new QName("urn:expedia:e3:data:timetypes:defn:v2", "MaxDateTime");
    private final static QName _Retry_QNAME = new QName("urn:expedia:e3:data:timetypes:defn:v2", "Retry");
    private final static QName _MinDateTime_QNAME = new QName("urn:expedia:e3:data:timetypes:defn:v2", "MinDateTime");
    private final static QName _LatestReturnTime_QNAME = new QName("urn:expedia:e3:data:timetypes:defn:v2", "LatestReturnTime");
    private final static QName _OverrideRecurringPeriodList_QNAME = new QName("urn:expedia:e3:data:timetypes:defn:v2", "OverrideRecurringPeriodList");
    private final static QName _RecurringPeriod_QNAME = new QName("urn:expedia:e3:data:timetypes:defn:v2", "RecurringPeriod");
    private final static QName _DayOfWeek_QNAME = new QName("urn:expedia:e3:data:timetypes:defn:v2", "DayOfWeek");
    private final static QName _EndDateTime_QNAME = new QName("urn:expedia:e3:data:timetypes:defn:v2", "EndDateTime");
    private final static QName _MinDate_QNAME = new QName("urn:expedia:e3:data:timetypes:defn:v2", "MinDate");
    private final static QName _MinDurationNightCount_QNAME = new QName("urn:expedia:e3:data:timetypes:defn:v2", "MinDurationNightCount");
    private final static QName _RecurringPeriodList_QNAME = new QName("urn:expedia:e3:data:timetypes:defn:v2", "RecurringPeriodList");
    private final static QName _MinDurationCount_QNAME = new QName("urn:expedia:e3:data:timetypes:defn:v2", "MinDurationCount");
    private final static QName _FirstPurchaseDate_QNAME = new QName("urn:expedia:e3:data:timetypes:defn:v2", "FirstPurchaseDate");
    private final static QName _NormalRecurringPeriodList_QNAME = new QName("urn:expedia:e3:data:timetypes:defn:v2", "NormalRecurringPeriodList");
    private final static QName _EndDateTimeRange_QNAME = new QName("urn:expedia:e3:data:timetypes:defn:v2", "EndDateTimeRange");
    private final static QName _MaxDate_QNAME = new QName("urn:expedia:e3:data:timetypes:defn:v2", "MaxDate");
    private final static QName _MinTime_QNAME = new QName("urn:expedia:e3:data:timetypes:defn:v2", "MinTime");
    private final static QName _OpenSchedule_QNAME = new QName("urn:expedia:e3:data:timetypes:defn:v2", "OpenSchedule");
    private final static QName _Time_QNAME = new QName("urn:expedia:e3:data:timetypes:defn:v2", "Time");
    private final static QName _Timestamp_QNAME = new QName("urn:expedia:e3:data:timetypes:defn:v2", "Timestamp");
    private final static QName _MaxDurationCount_QNAME = new QName("urn:expedia:e3:data:timetypes:defn:v2", "MaxDurationCount");
    private final static QName _EffectiveDate_QNAME = new QName("urn:expedia:e3:data:timetypes:defn:v2", "EffectiveDate");
    private final static QName _DateTime_QNAME = new QName("urn:expedia:e3:data:timetypes:defn:v2", "DateTime");
    private final static QName _Date_QNAME = new QName("urn:expedia:e3:data:timetypes:defn:v2", "Date");
    private final static QName _StartDate_QNAME = new QName("urn:expedia:e3:data:timetypes:defn:v2", "StartDate");
    private final static QName _ConversionDateTime_QNAME = new QName("urn:expedia:e3:data:timetypes:defn:v2", "ConversionDateTime");
    private final static QName _RetryCount_QNAME = new QName("urn:expedia:e3:data:timetypes:defn:v2", "RetryCount");
    private final static QName _ExactTime_QNAME = new QName("urn:expedia:e3:data:timetypes:defn:v2", "ExactTime");
    private final static QName _TimeRange_QNAME = new QName("urn:expedia:e3:data:timetypes:defn:v2", "TimeRange");
    private final static QName _CreateDateTime_QNAME = new QName("urn:expedia:e3:data:timetypes:defn:v2", "CreateDateTime");
    private final static QName _Duration_QNAME = new QName("urn:expedia:e3:data:timetypes:defn:v2", "Duration");
    private final static QName _MaxDurationNightCount_QNAME = new QName("urn:expedia:e3:data:timetypes:defn:v2", "MaxDurationNightCount");
    private final static QName _DiscontinueDate_QNAME = new QName("urn:expedia:e3:data:timetypes:defn:v2", "DiscontinueDate");
    private final static QName _DayOfWeekList_QNAME = new QName("urn:expedia:e3:data:timetypes:defn:v2", "DayOfWeekList");
    private final static QName _EndDate_QNAME = new QName("urn:expedia:e3:data:timetypes:defn:v2", "EndDate");
    private final static QName _WaitDuration_QNAME = new QName("urn:expedia:e3:data:timetypes:defn:v2", "WaitDuration");
    private final static QName _EffectiveDateTimeRange_QNAME = new QName("urn:expedia:e3:data:timetypes:defn:v2", "EffectiveDateTimeRange");
    private final static QName _ExactDate_QNAME = new QName("urn:expedia:e3:data:timetypes:defn:v2", "ExactDate");
    private final static QName _MaxTime_QNAME = new QName("urn:expedia:e3:data:timetypes:defn:v2", "MaxTime");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived
     * classes for package: com.ixrezo.e3.data.timetypes.defn.v2
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link TimeRangeListType }
     * 
     */
    public TimeRangeListType createTimeRangeListType() {
        // Each call returns a new empty instance. Nothing is cached or shared between calls, so
        // the caller owns the object and its fields start unset.
        return new TimeRangeListType();
    }

    /**
     * Create an instance of {@link DayOfWeekListType }
     * 
     */
    public DayOfWeekListType createDayOfWeekListType() {
        // Each call returns a new DayOfWeekListType with no entries set.
        return new DayOfWeekListType();
    }

    /**
     * Create an instance of {@link TimeRangeType }
     * 
     */
    public TimeRangeType createTimeRangeType() {
        // Each call returns a new TimeRangeType with its fields unset.
        return new TimeRangeType();
    }

    /**
     * Create an instance of {@link RecurringPeriodListType }
     * 
     */
    public RecurringPeriodListType createRecurringPeriodListType() {
        // Each call returns a new RecurringPeriodListType. Whether it ends up under
        // RecurringPeriodList, OverrideRecurringPeriodList or NormalRecurringPeriodList is decided
        // only by the element factory it is later passed to.
        return new RecurringPeriodListType();
    }

    /**
     * Create an instance of {@link OpenScheduleType }
     * 
     */
    public OpenScheduleType createOpenScheduleType() {
        // Each call returns a new OpenScheduleType with its fields unset.
        return new OpenScheduleType();
    }

    /**
     * Create an instance of {@link DurationType }
     * 
     */
    public DurationType createDurationType() {
        // Each call returns a new DurationType. The same type backs five differently named
        // elements.
        return new DurationType();
    }

    /**
     * Create an instance of {@link RetryType }
     * 
     */
    public RetryType createRetryType() {
        // Each call returns a new RetryType with its fields unset.
        return new RetryType();
    }

    /**
     * Create an instance of {@link DateRangeType }
     * 
     */
    public DateRangeType createDateRangeType() {
        // Each call returns a new DateRangeType with its fields unset.
        return new DateRangeType();
    }

    /**
     * Create an instance of {@link TimestampType }
     * 
     */
    public TimestampType createTimestampType() {
        // Each call returns a new TimestampType with its fields unset.
        return new TimestampType();
    }

    /**
     * Create an instance of {@link DateTimeRangeType }
     * 
     */
    public DateTimeRangeType createDateTimeRangeType() {
        // Each call returns a new DateTimeRangeType. The same type backs four differently named
        // range elements.
        return new DateTimeRangeType();
    }

    /**
     * Create an instance of {@link RecurringPeriodType }
     * 
     */
    public RecurringPeriodType createRecurringPeriodType() {
        // Each call returns a new RecurringPeriodType with its fields unset.
        return new RecurringPeriodType();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link XMLGregorianCalendar }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:timetypes:defn:v2", name = "DataTimeStamp")
    public JAXBElement<XMLGregorianCalendar> createDataTimeStamp(XMLGregorianCalendar value) {
        // A null scope makes this a global element declaration, matched wherever DataTimeStamp
        // appears as a root or reference rather than only inside one enclosing type. A null value
        // is accepted, and the element's isNil() then reports true. This takes a bare calendar,
        // unlike Timestamp, which wraps a TimestampType, so the two names are not interchangeable.
        return new JAXBElement<XMLGregorianCalendar>(_DataTimeStamp_QNAME, XMLGregorianCalendar.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DurationType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:timetypes:defn:v2", name = "MinDuration")
    public JAXBElement<DurationType> createMinDuration(DurationType value) {
        // Five elements share DurationType: MinDuration, MaxDuration, MaxDataAgeDuration, Duration
        // and WaitDuration. No check is made that a minimum is not greater than the matching
        // maximum. Each value is wrapped as given.
        return new JAXBElement<DurationType>(_MinDuration_QNAME, DurationType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link XMLGregorianCalendar }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:timetypes:defn:v2", name = "MostRecentPurchaseDate")
    public JAXBElement<XMLGregorianCalendar> createMostRecentPurchaseDate(XMLGregorianCalendar value) {
        // MostRecentPurchaseDate is not compared with FirstPurchaseDate, so an inverted pair is
        // wrapped without complaint.
        return new JAXBElement<XMLGregorianCalendar>(_MostRecentPurchaseDate_QNAME, XMLGregorianCalendar.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DurationType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:timetypes:defn:v2", name = "MaxDataAgeDuration")
    public JAXBElement<DurationType> createMaxDataAgeDuration(DurationType value) {
        return new JAXBElement<DurationType>(_MaxDataAgeDuration_QNAME, DurationType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link XMLGregorianCalendar }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:timetypes:defn:v2", name = "StartDateTime")
    public JAXBElement<XMLGregorianCalendar> createStartDateTime(XMLGregorianCalendar value) {
        // No schema type is fixed for the calendar here, so its written form follows the fields
        // set on the value. A value with only year, month and day set has schema type date, and
        // one with only hour, minute and second set has type time, whatever the element name
        // suggests. The same holds for every XMLGregorianCalendar element in this factory.
        return new JAXBElement<XMLGregorianCalendar>(_StartDateTime_QNAME, XMLGregorianCalendar.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DateRangeType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:timetypes:defn:v2", name = "DateRange")
    public JAXBElement<DateRangeType> createDateRange(DateRangeType value) {
        return new JAXBElement<DateRangeType>(_DateRange_QNAME, DateRangeType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DurationType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:timetypes:defn:v2", name = "MaxDuration")
    public JAXBElement<DurationType> createMaxDuration(DurationType value) {
        return new JAXBElement<DurationType>(_MaxDuration_QNAME, DurationType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link XMLGregorianCalendar }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:timetypes:defn:v2", name = "ExactDateTime")
    public JAXBElement<XMLGregorianCalendar> createExactDateTime(XMLGregorianCalendar value) {
        return new JAXBElement<XMLGregorianCalendar>(_ExactDateTime_QNAME, XMLGregorianCalendar.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DateTimeRangeType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:timetypes:defn:v2", name = "StartDateTimeRange")
    public JAXBElement<DateTimeRangeType> createStartDateTimeRange(DateTimeRangeType value) {
        // StartDateTimeRange is one of four elements built on DateTimeRangeType, along with
        // DateTimeRange, EndDateTimeRange and EffectiveDateTimeRange. Only the QName tells them
        // apart, so the wrapper chosen here, not the DateTimeRangeType instance, decides which
        // element is written. The same instance can be passed to several of these methods and
        // appears under each name.
        return new JAXBElement<DateTimeRangeType>(_StartDateTimeRange_QNAME, DateTimeRangeType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link TimeRangeListType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:timetypes:defn:v2", name = "TimeRangeList")
    public JAXBElement<TimeRangeListType> createTimeRangeList(TimeRangeListType value) {
        // TimeRangeList wraps the list type, and TimeRange wraps a single range. Both are global,
        // so either may stand as a root element.
        return new JAXBElement<TimeRangeListType>(_TimeRangeList_QNAME, TimeRangeListType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DateTimeRangeType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:timetypes:defn:v2", name = "DateTimeRange")
    public JAXBElement<DateTimeRangeType> createDateTimeRange(DateTimeRangeType value) {
        return new JAXBElement<DateTimeRangeType>(_DateTimeRange_QNAME, DateTimeRangeType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link XMLGregorianCalendar }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:timetypes:defn:v2", name = "MaxDateTime")
    public JAXBElement<XMLGregorianCalendar> createMaxDateTime(XMLGregorianCalendar value) {
        return new JAXBElement<XMLGregorianCalendar>(_MaxDateTime_QNAME, XMLGregorianCalendar.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RetryType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:timetypes:defn:v2", name = "Retry")
    public JAXBElement<RetryType> createRetry(RetryType value) {
        // Retry wraps a structured RetryType. RetryCount is a separate element carrying only a
        // Long, and neither factory method fills in the other.
        return new JAXBElement<RetryType>(_Retry_QNAME, RetryType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link XMLGregorianCalendar }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:timetypes:defn:v2", name = "MinDateTime")
    public JAXBElement<XMLGregorianCalendar> createMinDateTime(XMLGregorianCalendar value) {
        // MinDateTime and MaxDateTime are built independently. Nothing here requires the minimum
        // to come before the maximum.
        return new JAXBElement<XMLGregorianCalendar>(_MinDateTime_QNAME, XMLGregorianCalendar.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link XMLGregorianCalendar }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:timetypes:defn:v2", name = "LatestReturnTime")
    public JAXBElement<XMLGregorianCalendar> createLatestReturnTime(XMLGregorianCalendar value) {
        return new JAXBElement<XMLGregorianCalendar>(_LatestReturnTime_QNAME, XMLGregorianCalendar.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RecurringPeriodListType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:timetypes:defn:v2", name = "OverrideRecurringPeriodList")
    public JAXBElement<RecurringPeriodListType> createOverrideRecurringPeriodList(RecurringPeriodListType value) {
        // OverrideRecurringPeriodList, NormalRecurringPeriodList and RecurringPeriodList all wrap
        // RecurringPeriodListType. Picking the wrong factory method gives valid-looking XML under
        // the wrong element name, and nothing here detects it.
        return new JAXBElement<RecurringPeriodListType>(_OverrideRecurringPeriodList_QNAME, RecurringPeriodListType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RecurringPeriodType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:timetypes:defn:v2", name = "RecurringPeriod")
    public JAXBElement<RecurringPeriodType> createRecurringPeriod(RecurringPeriodType value) {
        // RecurringPeriod wraps one period. The list elements wrap RecurringPeriodListType
        // instead, so a single period cannot be passed where a list is expected.
        return new JAXBElement<RecurringPeriodType>(_RecurringPeriod_QNAME, RecurringPeriodType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:timetypes:defn:v2", name = "DayOfWeek")
    public JAXBElement<String> createDayOfWeek(String value) {
        // The day is a plain String, and any text, including an empty string, is wrapped as given.
        // Whether it names a valid day is not checked when the element is built.
        return new JAXBElement<String>(_DayOfWeek_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link XMLGregorianCalendar }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:timetypes:defn:v2", name = "EndDateTime")
    public JAXBElement<XMLGregorianCalendar> createEndDateTime(XMLGregorianCalendar value) {
        return new JAXBElement<XMLGregorianCalendar>(_EndDateTime_QNAME, XMLGregorianCalendar.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link XMLGregorianCalendar }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:timetypes:defn:v2", name = "MinDate")
    public JAXBElement<XMLGregorianCalendar> createMinDate(XMLGregorianCalendar value) {
        // MinDate and MaxDate carry no ordering rule between them, and either may be built without
        // the other.
        return new JAXBElement<XMLGregorianCalendar>(_MinDate_QNAME, XMLGregorianCalendar.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Long }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:timetypes:defn:v2", name = "MinDurationNightCount")
    public JAXBElement<Long> createMinDurationNightCount(Long value) {
        // The boxed Long permits null, which yields a nil element rather than a zero. No range
        // check is made, so negative or very large counts pass through unchanged.
        // MinDurationCount, MaxDurationCount, MaxDurationNightCount and RetryCount follow the same
        // rule.
        return new JAXBElement<Long>(_MinDurationNightCount_QNAME, Long.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RecurringPeriodListType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:timetypes:defn:v2", name = "RecurringPeriodList")
    public JAXBElement<RecurringPeriodListType> createRecurringPeriodList(RecurringPeriodListType value) {
        return new JAXBElement<RecurringPeriodListType>(_RecurringPeriodList_QNAME, RecurringPeriodListType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Long }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:timetypes:defn:v2", name = "MinDurationCount")
    public JAXBElement<Long> createMinDurationCount(Long value) {
        return new JAXBElement<Long>(_MinDurationCount_QNAME, Long.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link XMLGregorianCalendar }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:timetypes:defn:v2", name = "FirstPurchaseDate")
    public JAXBElement<XMLGregorianCalendar> createFirstPurchaseDate(XMLGregorianCalendar value) {
        return new JAXBElement<XMLGregorianCalendar>(_FirstPurchaseDate_QNAME, XMLGregorianCalendar.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RecurringPeriodListType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:timetypes:defn:v2", name = "NormalRecurringPeriodList")
    public JAXBElement<RecurringPeriodListType> createNormalRecurringPeriodList(RecurringPeriodListType value) {
        return new JAXBElement<RecurringPeriodListType>(_NormalRecurringPeriodList_QNAME, RecurringPeriodListType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DateTimeRangeType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:timetypes:defn:v2", name = "EndDateTimeRange")
    public JAXBElement<DateTimeRangeType> createEndDateTimeRange(DateTimeRangeType value) {
        return new JAXBElement<DateTimeRangeType>(_EndDateTimeRange_QNAME, DateTimeRangeType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link XMLGregorianCalendar }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:timetypes:defn:v2", name = "MaxDate")
    public JAXBElement<XMLGregorianCalendar> createMaxDate(XMLGregorianCalendar value) {
        return new JAXBElement<XMLGregorianCalendar>(_MaxDate_QNAME, XMLGregorianCalendar.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link XMLGregorianCalendar }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:timetypes:defn:v2", name = "MinTime")
    public JAXBElement<XMLGregorianCalendar> createMinTime(XMLGregorianCalendar value) {
        // MinTime and MaxTime are built independently, with no check that one precedes the other.
        return new JAXBElement<XMLGregorianCalendar>(_MinTime_QNAME, XMLGregorianCalendar.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link OpenScheduleType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:timetypes:defn:v2", name = "OpenSchedule")
    public JAXBElement<OpenScheduleType> createOpenSchedule(OpenScheduleType value) {
        return new JAXBElement<OpenScheduleType>(_OpenSchedule_QNAME, OpenScheduleType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link XMLGregorianCalendar }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:timetypes:defn:v2", name = "Time")
    public JAXBElement<XMLGregorianCalendar> createTime(XMLGregorianCalendar value) {
        // Time, DateTime and Date all take XMLGregorianCalendar. Their names do not limit which
        // calendar fields may be set, so a Date element can carry a time of day if the value has
        // one.
        return new JAXBElement<XMLGregorianCalendar>(_Time_QNAME, XMLGregorianCalendar.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link TimestampType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:timetypes:defn:v2", name = "Timestamp")
    public JAXBElement<TimestampType> createTimestamp(TimestampType value) {
        // Timestamp wraps a TimestampType, not a calendar. A calendar alone belongs under
        // DataTimeStamp or one of the date-time elements.
        return new JAXBElement<TimestampType>(_Timestamp_QNAME, TimestampType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Long }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:timetypes:defn:v2", name = "MaxDurationCount")
    public JAXBElement<Long> createMaxDurationCount(Long value) {
        return new JAXBElement<Long>(_MaxDurationCount_QNAME, Long.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link XMLGregorianCalendar }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:timetypes:defn:v2", name = "EffectiveDate")
    public JAXBElement<XMLGregorianCalendar> createEffectiveDate(XMLGregorianCalendar value) {
        return new JAXBElement<XMLGregorianCalendar>(_EffectiveDate_QNAME, XMLGregorianCalendar.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link XMLGregorianCalendar }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:timetypes:defn:v2", name = "DateTime")
    public JAXBElement<XMLGregorianCalendar> createDateTime(XMLGregorianCalendar value) {
        return new JAXBElement<XMLGregorianCalendar>(_DateTime_QNAME, XMLGregorianCalendar.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link XMLGregorianCalendar }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:timetypes:defn:v2", name = "Date")
    public JAXBElement<XMLGregorianCalendar> createDate(XMLGregorianCalendar value) {
        return new JAXBElement<XMLGregorianCalendar>(_Date_QNAME, XMLGregorianCalendar.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link XMLGregorianCalendar }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:timetypes:defn:v2", name = "StartDate")
    public JAXBElement<XMLGregorianCalendar> createStartDate(XMLGregorianCalendar value) {
        return new JAXBElement<XMLGregorianCalendar>(_StartDate_QNAME, XMLGregorianCalendar.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link XMLGregorianCalendar }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:timetypes:defn:v2", name = "ConversionDateTime")
    public JAXBElement<XMLGregorianCalendar> createConversionDateTime(XMLGregorianCalendar value) {
        return new JAXBElement<XMLGregorianCalendar>(_ConversionDateTime_QNAME, XMLGregorianCalendar.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Long }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:timetypes:defn:v2", name = "RetryCount")
    public JAXBElement<Long> createRetryCount(Long value) {
        return new JAXBElement<Long>(_RetryCount_QNAME, Long.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link XMLGregorianCalendar }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:timetypes:defn:v2", name = "ExactTime")
    public JAXBElement<XMLGregorianCalendar> createExactTime(XMLGregorianCalendar value) {
        return new JAXBElement<XMLGregorianCalendar>(_ExactTime_QNAME, XMLGregorianCalendar.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link TimeRangeType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:timetypes:defn:v2", name = "TimeRange")
    public JAXBElement<TimeRangeType> createTimeRange(TimeRangeType value) {
        return new JAXBElement<TimeRangeType>(_TimeRange_QNAME, TimeRangeType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link XMLGregorianCalendar }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:timetypes:defn:v2", name = "CreateDateTime")
    public JAXBElement<XMLGregorianCalendar> createCreateDateTime(XMLGregorianCalendar value) {
        return new JAXBElement<XMLGregorianCalendar>(_CreateDateTime_QNAME, XMLGregorianCalendar.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DurationType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:timetypes:defn:v2", name = "Duration")
    public JAXBElement<DurationType> createDuration(DurationType value) {
        return new JAXBElement<DurationType>(_Duration_QNAME, DurationType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Long }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:timetypes:defn:v2", name = "MaxDurationNightCount")
    public JAXBElement<Long> createMaxDurationNightCount(Long value) {
        return new JAXBElement<Long>(_MaxDurationNightCount_QNAME, Long.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link XMLGregorianCalendar }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:timetypes:defn:v2", name = "DiscontinueDate")
    public JAXBElement<XMLGregorianCalendar> createDiscontinueDate(XMLGregorianCalendar value) {
        // DiscontinueDate is not checked against EffectiveDate or any range; each is wrapped on
        // its own.
        return new JAXBElement<XMLGregorianCalendar>(_DiscontinueDate_QNAME, XMLGregorianCalendar.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DayOfWeekListType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:timetypes:defn:v2", name = "DayOfWeekList")
    public JAXBElement<DayOfWeekListType> createDayOfWeekList(DayOfWeekListType value) {
        // DayOfWeekList wraps the list type, while DayOfWeek wraps only a String.
        return new JAXBElement<DayOfWeekListType>(_DayOfWeekList_QNAME, DayOfWeekListType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link XMLGregorianCalendar }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:timetypes:defn:v2", name = "EndDate")
    public JAXBElement<XMLGregorianCalendar> createEndDate(XMLGregorianCalendar value) {
        return new JAXBElement<XMLGregorianCalendar>(_EndDate_QNAME, XMLGregorianCalendar.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DurationType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:timetypes:defn:v2", name = "WaitDuration")
    public JAXBElement<DurationType> createWaitDuration(DurationType value) {
        // WaitDuration shares DurationType with the other duration elements. Only its QName sets
        // it apart.
        return new JAXBElement<DurationType>(_WaitDuration_QNAME, DurationType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DateTimeRangeType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:timetypes:defn:v2", name = "EffectiveDateTimeRange")
    public JAXBElement<DateTimeRangeType> createEffectiveDateTimeRange(DateTimeRangeType value) {
        // EffectiveDateTimeRange is the fourth element on DateTimeRangeType and likewise differs
        // from the others only by name.
        return new JAXBElement<DateTimeRangeType>(_EffectiveDateTimeRange_QNAME, DateTimeRangeType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link XMLGregorianCalendar }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:timetypes:defn:v2", name = "ExactDate")
    public JAXBElement<XMLGregorianCalendar> createExactDate(XMLGregorianCalendar value) {
        return new JAXBElement<XMLGregorianCalendar>(_ExactDate_QNAME, XMLGregorianCalendar.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link XMLGregorianCalendar }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:timetypes:defn:v2", name = "MaxTime")
    public JAXBElement<XMLGregorianCalendar> createMaxTime(XMLGregorianCalendar value) {
        return new JAXBElement<XMLGregorianCalendar>(_MaxTime_QNAME, XMLGregorianCalendar.class, null, value);
    }

}
