/*
 * Gives JAXB a registry for the messagetypes v2 namespace with two kinds of method. The
 * create…Type methods return new instances that have only Java default field values. The other
 * create methods wrap a value in a JAXBElement under a fixed global element name, so these types
 * and plain strings can be marshalled as top-level elements. The static QName constants hold those
 * names and are shared by the wrapping methods.
 */
package com.ixrezo.e3.data.messagetypes.defn.v2;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    /**
     * Each QName pairs the messagetypes v2 namespace with one element name, and exactly one
     * wrapping method below reuses it. The name in that method's annotation and the name in its
     * QName must stay identical.
     */
    private final static QName _ErrorCategoryCode_QNAME = new QName("urn:expedia:e3:data:messagetypes:defn:v2", "ErrorCategoryCode");
    private final static QName _LegacySiteKey_QNAME = new QName("urn:expedia:e3:data:messagetypes:defn:v2", "LegacySiteKey");
    private final static QName _MessageInfo_QNAME = new QName("urn:expedia:e3:data:messagetypes:defn:v2", "MessageInfo");
    private final static QName _OptimizationStrategyCode_QNAME = new QName("urn:expedia:e3:data:messagetypes:defn:v2", "OptimizationStrategyCode");
    private final static QName _ErrorCode_QNAME = new QName("urn:expedia:e3:data:messagetypes:defn:v2", "ErrorCode");
    private final static QName _SiteMessageInfo_QNAME = new QName("urn:expedia:e3:data:messagetypes:defn:v2", "SiteMessageInfo");
    private final static QName _Error_QNAME = new QName("urn:expedia:e3:data:messagetypes:defn:v2", "Error");
    private final static QName _ErrorList_QNAME = new QName("urn:expedia:e3:data:messagetypes:defn:v2", "ErrorList");
    private final static QName _SupplyMessageInfo_QNAME = new QName("urn:expedia:e3:data:messagetypes:defn:v2", "SupplyMessageInfo");

    /**
     * These constructors add no setup, so every field starts unset or, for primitives such as
     * siteID, at zero.
     */
    public SiteMessageInfoType createSiteMessageInfoType() {
        return new SiteMessageInfoType();
    }

    public SupplyMessageInfoType createSupplyMessageInfoType() {
        return new SupplyMessageInfoType();
    }

    public MessageInfoType createMessageInfoType() {
        return new MessageInfoType();
    }

    public ErrorType createErrorType() {
        return new ErrorType();
    }

    public ErrorListType createErrorListType() {
        return new ErrorListType();
    }

    public LegacySiteKeyType createLegacySiteKeyType() {
        return new LegacySiteKeyType();
    }

    /**
     * The null scope argument makes this a global declaration rather than one tied to an enclosing
     * type. The string is wrapped exactly as given, with no checks.
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:messagetypes:defn:v2", name = "ErrorCategoryCode")
    public JAXBElement<String> createErrorCategoryCode(String value) {
        return new JAXBElement<String>(_ErrorCategoryCode_QNAME, String.class, null, value);
    }

    @XmlElementDecl(namespace = "urn:expedia:e3:data:messagetypes:defn:v2", name = "LegacySiteKey")
    public JAXBElement<LegacySiteKeyType> createLegacySiteKey(LegacySiteKeyType value) {
        return new JAXBElement<LegacySiteKeyType>(_LegacySiteKey_QNAME, LegacySiteKeyType.class, null, value);
    }

    @XmlElementDecl(namespace = "urn:expedia:e3:data:messagetypes:defn:v2", name = "MessageInfo")
    public JAXBElement<MessageInfoType> createMessageInfo(MessageInfoType value) {
        return new JAXBElement<MessageInfoType>(_MessageInfo_QNAME, MessageInfoType.class, null, value);
    }

    /**
     * Like ErrorCategoryCode and ErrorCode, this element holds plain text, so it has no companion
     * type for a constructor method to create.
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:messagetypes:defn:v2", name = "OptimizationStrategyCode")
    public JAXBElement<String> createOptimizationStrategyCode(String value) {
        return new JAXBElement<String>(_OptimizationStrategyCode_QNAME, String.class, null, value);
    }

    @XmlElementDecl(namespace = "urn:expedia:e3:data:messagetypes:defn:v2", name = "ErrorCode")
    public JAXBElement<String> createErrorCode(String value) {
        return new JAXBElement<String>(_ErrorCode_QNAME, String.class, null, value);
    }

    /**
     * The element name written comes from the wrapper's QName, not from the value's class. A
     * SiteMessageInfoType is therefore emitted as SiteMessageInfo only when it is wrapped through
     * this method.
     */
    @XmlElementDecl(namespace = "urn:expedia:e3:data:messagetypes:defn:v2", name = "SiteMessageInfo")
    public JAXBElement<SiteMessageInfoType> createSiteMessageInfo(SiteMessageInfoType value) {
        return new JAXBElement<SiteMessageInfoType>(_SiteMessageInfo_QNAME, SiteMessageInfoType.class, null, value);
    }

    @XmlElementDecl(namespace = "urn:expedia:e3:data:messagetypes:defn:v2", name = "Error")
    public JAXBElement<ErrorType> createError(ErrorType value) {
        return new JAXBElement<ErrorType>(_Error_QNAME, ErrorType.class, null, value);
    }

    @XmlElementDecl(namespace = "urn:expedia:e3:data:messagetypes:defn:v2", name = "ErrorList")
    public JAXBElement<ErrorListType> createErrorList(ErrorListType value) {
        return new JAXBElement<ErrorListType>(_ErrorList_QNAME, ErrorListType.class, null, value);
    }

    @XmlElementDecl(namespace = "urn:expedia:e3:data:messagetypes:defn:v2", name = "SupplyMessageInfo")
    public JAXBElement<SupplyMessageInfoType> createSupplyMessageInfo(SupplyMessageInfoType value) {
        return new JAXBElement<SupplyMessageInfoType>(_SupplyMessageInfo_QNAME, SupplyMessageInfoType.class, null, value);
    }

}
