package com.ixrezo.e3.es.payment.evc.service.v1;

import com.ixrezo.e3.es.succ.service.messages.applycard.v1.ApplyCardRQType;
import com.ixrezo.e3.es.succ.service.messages.applycard.v1.ApplyCardRSType;
import com.ixrezo.e3.es.succ.service.messages.applycard.v1.ObjectFactory;
import com.ixrezo.e3.es.succ.service.messages.disablecard.v1.DisableCardRQType;
import com.ixrezo.e3.es.succ.service.messages.disablecard.v1.DisableCardRSType;
import com.ixrezo.e3.es.succ.service.messages.getcarddetail.v1.GetCardDetailRQType;
import com.ixrezo.e3.es.succ.service.messages.getcarddetail.v1.GetCardDetailRSType;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

/**
 * EVC (cardapi) Web Service V1 Port Type
 */
@WebService(targetNamespace = "urn:expedia:e3.es.succ.service", name = "EvcWebServiceV1PortType")
@XmlSeeAlso({ObjectFactory.class, com.ixrezo.e3.data.persontypes.defn.v2.ObjectFactory.class,
        com.ixrezo.e3.es.succ.service.messages.evctypes.v1.ObjectFactory.class,
        com.ixrezo.e3.data.timetypes.defn.v2.ObjectFactory.class,
        com.ixrezo.e3.es.succ.service.messages.disablecard.v1.ObjectFactory.class,
        com.ixrezo.e3.data.placetypes.defn.v2.ObjectFactory.class,
        com.ixrezo.e3.data.traveltypes.defn.v2.ObjectFactory.class,
        com.ixrezo.e3.es.succ.service.messages.getcarddetail.v1.ObjectFactory.class,
        com.ixrezo.e3.data.messagetypes.defn.v2.ObjectFactory.class,
        com.ixrezo.e3.data.financetypes.defn.v2.ObjectFactory.class,
        com.ixrezo.e3.data.basetypes.defn.v2.ObjectFactory.class,
        com.ixrezo.e3.es.succ.service.messages.getreasoncodes.v1.ObjectFactory.class})
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
public interface EvcWebServiceV1PortType
{
    /**
     * Disables a credit card in the SUCC system.
     *
     * @param parameters the disable card request
     * @return the disable card response
     */
    @WebMethod(operationName = "DisableCard", action = "urn:expedia:e3.es.succ.service/DisableCard")
    @WebResult(name = "DisableCardRS", targetNamespace = "urn:expedia:e3:es:succ:service:messages:disablecard:v1", partName = "body")
    public DisableCardRSType disableCard(
            @WebParam(partName = "body", name = "DisableCardRQ", targetNamespace = "urn:expedia:e3:es:succ:service:messages:disablecard:v1")
            DisableCardRQType parameters
    );

    /**
     * Issues a new credit card in the SUCC system.
     *
     * @param parameters the apply card request
     * @return the apply card response
     */
    @WebMethod(operationName = "ApplyCard", action = "urn:expedia:e3.es.succ.service/ApplyCard")
    @WebResult(name = "ApplyCardRS", targetNamespace = "urn:expedia:e3:es:succ:service:messages:applycard:v1", partName = "body")
    public ApplyCardRSType applyCard(
            @WebParam(partName = "body", name = "ApplyCardRQ", targetNamespace = "urn:expedia:e3:es:succ:service:messages:applycard:v1")
            ApplyCardRQType parameters
    );

    /**
     * Retrieves the details of an existing card from the SUCC system.
     *
     * @param parameters the get card detail request
     * @return the get card detail response
     */
    @WebMethod(operationName = "GetCardDetail", action = "urn:expedia:e3.es.succ.service/GetCardDetail")
    @WebResult(name = "GetCardDetailRS", targetNamespace = "urn:expedia:e3:es:succ:service:messages:getcarddetail:v1", partName = "body")
    public GetCardDetailRSType getCardDetail(
            @WebParam(partName = "body", name = "GetCardDetailRQ", targetNamespace = "urn:expedia:e3:es:succ:service:messages:getcarddetail:v1")
            GetCardDetailRQType parameters
    );
}
