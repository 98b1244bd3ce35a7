package com.ixrezo.e3.stubs.evc;

import com.ixrezo.e3.data.basetypes.defn.v2.UserType;
import com.ixrezo.e3.data.messagetypes.defn.v2.ErrorListType;
import com.ixrezo.e3.data.messagetypes.defn.v2.ErrorType;
import com.ixrezo.e3.es.payment.evc.service.v1.EvcWebServiceV1;
import com.ixrezo.e3.es.payment.evc.service.v1.EvcWebServiceV1PortType;
import com.ixrezo.e3.es.succ.service.messages.applycard.v1.ApplyCardRQType;
import com.ixrezo.e3.es.succ.service.messages.applycard.v1.ApplyCardRSType;
import com.ixrezo.e3.es.succ.service.messages.disablecard.v1.DisableCardRQType;
import com.ixrezo.e3.es.succ.service.messages.disablecard.v1.DisableCardRSType;
import com.ixrezo.e3.es.succ.service.messages.evctypes.v1.CreditCardDetailType;
import com.ixrezo.e3.es.succ.service.messages.evctypes.v1.CreditCardType;
import com.ixrezo.e3.es.succ.service.messages.getcarddetail.v1.GetCardDetailRQType;
import com.ixrezo.e3.es.succ.service.messages.getcarddetail.v1.GetCardDetailRSType;
import com.ixrezo.e3.es.succ.service.messages.getreasoncodes.v1.ReasonCodeListType;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import javax.jws.WebService;
import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeConstants;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.ws.Endpoint;

/**
 * STAND-IN for the card-issuing (EVC cardapi) SOAP service, which cannot be had outside its
 * maker. Publishes an EvcWebServiceV1PortType implementation with javax.xml.ws.Endpoint on
 * 127.0.0.1 and keeps the issued cards in memory: ApplyCard issues a card and stores its detail
 * from the request, GetCardDetail returns it, DisableCard marks it disabled with the given reason
 * (shown by GetCardDetail as CardStatus DISABLED and the reason in User/CommentString). An unknown
 * card id, or an ApplyCard without its amount, is answered with an ErrorList.
 * <p>
 * Start: {@code main [port]}; the port comes from the argument, else system property
 * {@value #PORT_PROPERTY}, else {@value #DEFAULT_PORT}. The service answers at
 * http://127.0.0.1:port{@value #PATH}.
 */
@WebService(endpointInterface = "com.ixrezo.e3.es.payment.evc.service.v1.EvcWebServiceV1PortType",
		targetNamespace = "urn:expedia:e3.es.succ.service")
public class EvcCardServiceStub implements EvcWebServiceV1PortType {
	public static final String PORT_PROPERTY = "evc.port";
	public static final int DEFAULT_PORT = 8095;
	public static final String PATH = "/evc-v1-cardapi";
	public static final String STATUS_ACTIVE = "ACTIVE";
	public static final String STATUS_DISABLED = "DISABLED";

	private final Map<Long, CreditCardDetailType> m_cards = new ConcurrentHashMap<Long, CreditCardDetailType>();
	private final Map<Long, String> m_disableReasons = new ConcurrentHashMap<Long, String>();
	private final AtomicLong m_nextId = new AtomicLong(1000);
	private final Random m_random = new Random();
	private HttpServer m_server;
	private Endpoint m_endpoint;

	/**
	 * Starts the stand-in on 127.0.0.1 at the given port (0 for a free one).
	 * 
	 * @return the port it listens on
	 */
	public synchronized int start(int port) throws IOException {
		m_server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		m_endpoint = Endpoint.create(this);
		Map<String, Object> properties = new HashMap<String, Object>();
		properties.put(Endpoint.WSDL_SERVICE, EvcWebServiceV1.SERVICE);
		properties.put(Endpoint.WSDL_PORT, EvcWebServiceV1.EvcWebServiceV1Soap11);
		m_endpoint.setProperties(properties);
		m_endpoint.publish(m_server.createContext(PATH));
		m_server.start();
		return m_server.getAddress().getPort();
	}

	/**
	 * Stops the endpoint and its HTTP server.
	 */
	public synchronized void stop() {
		if (m_endpoint != null) {
			m_endpoint.stop();
		}
		if (m_server != null) {
			m_server.stop(0);
		}
	}

	@Override
	public ApplyCardRSType applyCard(ApplyCardRQType request) {
		ApplyCardRSType response = new ApplyCardRSType();
		response.setTrackingInfo(request.getTrackingInfo());
		response.setMessageInfo(request.getMessageInfo());
		if (request.getCurrencyAmount() == null || request.getCurrencyAmount().getAmount() == null) {
			response.setErrorList(errorList("MissingAmount", "ApplyCardRQ carries no CurrencyAmount/Amount"));
			return response;
		}
		long id = m_nextId.incrementAndGet();
		String number = "5" + String.format("%015d", (m_random.nextLong() & Long.MAX_VALUE) % 1000000000000000L);
		String securityCode = String.format("%03d", m_random.nextInt(1000));
		XMLGregorianCalendar expiry = expiry(request);

		CreditCardDetailType detail = new CreditCardDetailType();
		detail.setCreditCardID(id);
		detail.setCreditCardNumberEncrypted(number);
		detail.setLastFourDigits(number.substring(number.length() - 4));
		detail.setCreditCardSecurityCode(securityCode);
		detail.setExpirationDate(expiry);
		detail.setCurrencyAmount(request.getCurrencyAmount());
		detail.setMultiplierRange(request.getMultiplierRange());
		detail.setMCCCode(request.getMCCCode());
		detail.setDateRange(request.getDateRange());
		detail.setCardStatus(STATUS_ACTIVE);
		detail.setBookingSystemID(request.getBookingSystemCode());
		detail.setBookingID(request.getBookingID());
		detail.setBookingItemID(request.getBookingItemID());
		detail.setVendorID(request.getVendorID());
		m_cards.put(id, detail);

		CreditCardType card = new CreditCardType();
		card.setNumber(number);
		card.setExpirationDate(expiry);
		card.setSecurityCode(securityCode);
		response.setCreditCardID(id);
		response.setCreditCard(card);
		return response;
	}

	@Override
	public GetCardDetailRSType getCardDetail(GetCardDetailRQType request) {
		GetCardDetailRSType response = new GetCardDetailRSType();
		response.setTrackingInfo(request.getTrackingInfo());
		response.setMessageInfo(request.getMessageInfo());
		CreditCardDetailType detail = m_cards.get(request.getCreditCardID());
		if (detail == null) {
			response.setErrorList(unknownCard(request.getCreditCardID()));
			return response;
		}
		response.setCreditCardDetail(detail);
		String reason = m_disableReasons.get(request.getCreditCardID());
		if (reason != null) {
			UserType user = new UserType();
			user.setCommentString(reason);
			response.setUser(user);
		}
		return response;
	}

	@Override
	public DisableCardRSType disableCard(DisableCardRQType request) {
		DisableCardRSType response = new DisableCardRSType();
		response.setTrackingInfo(request.getTrackingInfo());
		response.setMessageInfo(request.getMessageInfo());
		CreditCardDetailType detail = m_cards.get(request.getCreditCardID());
		if (detail == null) {
			response.setErrorList(unknownCard(request.getCreditCardID()));
			return response;
		}
		detail.setCardStatus(STATUS_DISABLED);
		m_disableReasons.put(request.getCreditCardID(), reason(request));
		return response;
	}

	/**
	 * The reason of a DisableCard: its reason codes, else its comments.
	 */
	private static String reason(DisableCardRQType request) {
		StringBuilder reason = new StringBuilder();
		if (request.getReasonCodeInfo() != null) {
			for (ReasonCodeListType list : request.getReasonCodeInfo().getReasonCodeList()) {
				for (String code : list.getReasonCode()) {
					reason.append(reason.length() == 0 ? "" : " ").append(code);
				}
			}
		}
		if (reason.length() == 0 && request.getComments() != null) {
			reason.append(request.getComments());
		}
		return reason.toString();
	}

	/**
	 * The card expires at the end of the request's date range, else one year from now.
	 */
	private static XMLGregorianCalendar expiry(ApplyCardRQType request) {
		if (request.getDateRange() != null && request.getDateRange().getMaxDate() != null) {
			return request.getDateRange().getMaxDate();
		}
		try {
			Calendar date = Calendar.getInstance();
			date.add(Calendar.YEAR, 1);
			return DatatypeFactory.newInstance().newXMLGregorianCalendarDate(date.get(Calendar.YEAR),
					date.get(Calendar.MONTH) + 1, date.get(Calendar.DAY_OF_MONTH),
					DatatypeConstants.FIELD_UNDEFINED);
		} catch (DatatypeConfigurationException e) {
			throw new IllegalStateException(e);
		}
	}

	private static ErrorListType unknownCard(long id) {
		return errorList("UnknownCard", "No card with CreditCardID " + id);
	}

	private static ErrorListType errorList(String code, String description) {
		ErrorType error = new ErrorType();
		error.setErrorCategoryCode("Validation");
		error.setErrorCode(code);
		error.setDescriptionRawText(description);
		ErrorListType errors = new ErrorListType();
		errors.getError().add(error);
		return errors;
	}

	/**
	 * Starts the stand-in and keeps it running. Argument: the port (else system property
	 * {@value #PORT_PROPERTY}, else {@value #DEFAULT_PORT}).
	 */
	public static void main(String[] args) throws IOException {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger(PORT_PROPERTY, DEFAULT_PORT);
		port = new EvcCardServiceStub().start(port);
		System.out.println("EVC card service stand-in at http://127.0.0.1:" + port + PATH);
	}
}
