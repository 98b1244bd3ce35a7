/*
 * Each message is built through its package's ObjectFactory, wrapped as a root element by the
 * matching create method and passed to roundTrip. roundTrip marshals it, checks the XML for the
 * given substrings, unmarshals it and requires the re-marshalled XML to match the first text
 * exactly. It then hands back the unmarshalled value for further field checks. One JAXBContext
 * over all the listed packages serves every message, so types from one package can nest inside
 * another's elements.
 */
package com.ixrezo.e3.es.succ.service.messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ixrezo.e3.data.basetypes.defn.v2.StringListType;
import com.ixrezo.e3.data.messagetypes.defn.v2.ErrorListType;
import com.ixrezo.e3.data.messagetypes.defn.v2.ErrorType;
import com.ixrezo.e3.data.persontypes.defn.v2.PersonNameType;
import com.ixrezo.e3.es.succ.service.messages.applycard.v1.ApplyCardRSType;
import com.ixrezo.e3.es.succ.service.messages.disablecard.v1.DisableCardRQType;
import com.ixrezo.e3.es.succ.service.messages.evctypes.v1.CoreAttributesType;
import com.ixrezo.e3.es.succ.service.messages.evctypes.v1.CreditCardDetailType;
import com.ixrezo.e3.es.succ.service.messages.evctypes.v1.CreditCardType;
import com.ixrezo.e3.es.succ.service.messages.getcarddetail.v1.GetCardDetailRSType;
import com.ixrezo.e3.es.succ.service.messages.getreasoncodes.v1.ReasonCodeInfoType;
import com.ixrezo.e3.es.succ.service.messages.getreasoncodes.v1.ReasonCodeListType;

import java.io.StringReader;
import java.io.StringWriter;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.datatype.DatatypeFactory;

import org.junit.Test;

/**
 * The message types built with their ObjectFactory classes survive a marshal and unmarshal with
 * one JAXBContext over their packages: the re-marshalled XML equals the first, and holds each value.
 */
public class MessageTypesJaxbTest {
	/**
	 * JAXBContext.newInstance takes a colon-separated list of packages, each of which must offer
	 * an ObjectFactory or jaxb.index. A package that a message's nested types live in must appear
	 * here, or marshalling that message fails.
	 */
	private static final String s_contextPath = "com.ixrezo.e3.es.succ.service.messages.applycard.v1"
			+ ":com.ixrezo.e3.es.succ.service.messages.getcarddetail.v1:com.ixrezo.e3.es.succ.service.messages.disablecard.v1"
			+ ":com.ixrezo.e3.es.succ.service.messages.evctypes.v1:com.ixrezo.e3.es.succ.service.messages.getreasoncodes.v1"
			+ ":com.ixrezo.e3.data.basetypes.defn.v2:com.ixrezo.e3.data.messagetypes.defn.v2:com.ixrezo.e3.data.persontypes.defn.v2"
			+ ":com.ixrezo.e3.data.financetypes.defn.v2:com.ixrezo.e3.data.timetypes.defn.v2"
			+ ":com.ixrezo.e3.data.placetypes.defn.v2:com.ixrezo.e3.data.traveltypes.defn.v2";

	@Test
	public void messagesSurviveRoundTrip() throws Exception {
		// Passing the test's class loader makes the context load the listed packages from the same
		// classpath as the test classes.
		JAXBContext context = JAXBContext.newInstance(s_contextPath, getClass().getClassLoader());
		com.ixrezo.e3.data.messagetypes.defn.v2.ObjectFactory messages = new com.ixrezo.e3.data.messagetypes.defn.v2.ObjectFactory();
		com.ixrezo.e3.es.succ.service.messages.evctypes.v1.ObjectFactory evc = new com.ixrezo.e3.es.succ.service.messages.evctypes.v1.ObjectFactory();

		ErrorType error = messages.createErrorType();
		error.setErrorCategoryCode("Validation");
		error.setErrorCode("E100");
		error.setDescriptionRawText("no amount");
		ErrorListType errors = messages.createErrorListType();
		errors.getError().add(error);
		CreditCardType card = evc.createCreditCardType();
		card.setNumber("5111222233334444");
		card.setSecurityCode("123");
		card.setExpirationDate(DatatypeFactory.newInstance().newXMLGregorianCalendar("2027-12-31"));
		com.ixrezo.e3.es.succ.service.messages.applycard.v1.ObjectFactory apply = new com.ixrezo.e3.es.succ.service.messages.applycard.v1.ObjectFactory();
		ApplyCardRSType applied = apply.createApplyCardRSType();
		applied.setErrorList(errors);
		applied.setCreditCardID(1001L);
		applied.setCreditCard(card);
		// The substrings are the error code, description, card number, expiration date and the ID
		// 1001 written as text. They prove each nested value reached the XML, while the returned
		// value checks the error category.
		ApplyCardRSType appliedBack = roundTrip(context, apply.createApplyCardRS(applied), "E100", "no amount", "5111222233334444", "2027-12-31", "1001");
		assertEquals("Validation", appliedBack.getErrorList().getError().get(0).getErrorCategoryCode());

		PersonNameType name = new com.ixrezo.e3.data.persontypes.defn.v2.ObjectFactory().createPersonNameType();
		name.setPersonalTitle("Dr");
		name.setFirstName("Ann");
		name.setMiddleName("B");
		name.setLastName("Cole");
		name.setSuffixName("Jr");
		CreditCardDetailType detail = evc.createCreditCardDetailType();
		detail.setCreditCardID(1001L);
		detail.setCardStatus("DISABLED");
		detail.setPersonName(name);
		com.ixrezo.e3.es.succ.service.messages.getcarddetail.v1.ObjectFactory get = new com.ixrezo.e3.es.succ.service.messages.getcarddetail.v1.ObjectFactory();
		GetCardDetailRSType detailRS = get.createGetCardDetailRSType();
		detailRS.setCreditCardDetail(detail);
		// The middle name is matched as ">B<" because a bare "B" could match any capital B
		// elsewhere in the XML, for example in an element name. The brackets pin it to element
		// content.
		PersonNameType nameBack = roundTrip(context, get.createGetCardDetailRS(detailRS), "Dr", "Ann", ">B<", "Cole", "Jr", "DISABLED")
				.getCreditCardDetail().getPersonName();
		assertEquals("Jr", nameBack.getSuffixName());

		ReasonCodeListType codes = new com.ixrezo.e3.es.succ.service.messages.getreasoncodes.v1.ObjectFactory().createReasonCodeListType();
		codes.getReasonCode().add("FRAUD");
		codes.setReasonTypeID(3L);
		ReasonCodeInfoType reason = new ReasonCodeInfoType();
		reason.getReasonCodeList().add(codes);
		com.ixrezo.e3.es.succ.service.messages.disablecard.v1.ObjectFactory disable = new com.ixrezo.e3.es.succ.service.messages.disablecard.v1.ObjectFactory();
		DisableCardRQType disableRQ = disable.createDisableCardRQType();
		disableRQ.setCreditCardID(1001L);
		disableRQ.setReasonCodeInfo(reason);
		disableRQ.setComments("lost");
		disableRQ.setUsername("agent");
		// The reason type ID 3 is looked for in double quotes, so the test expects it to be
		// written as an attribute value rather than as element text.
		roundTrip(context, disable.createDisableCardRQ(disableRQ), "FRAUD", "\"3\"", "<Comments>lost</Comments>", "<Username>agent</Username>");

		com.ixrezo.e3.data.basetypes.defn.v2.ObjectFactory base = new com.ixrezo.e3.data.basetypes.defn.v2.ObjectFactory();
		StringListType strings = base.createStringListType();
		strings.getString().add("one");
		strings.getString().add("two");
		// Both strings must appear in the XML, and the unmarshalled list must hold exactly two
		// entries, so a repeated element is neither merged nor dropped.
		assertEquals(2, roundTrip(context, base.createStringList(strings), "one", "two").getString().size());

		CoreAttributesType core = evc.createCoreAttributesType();
		core.setExtendedCoreAttributes(evc.createAttributeListType());
		core.getExtendedCoreAttributes().getAttribute().add(evc.createAttributeType());
		core.getExtendedCoreAttributes().getAttribute().add(evc.createAttributeType());
		// AttributeType declares no fields, so both attributes marshal as empty elements and
		// roundTrip gets no substrings to check. The size of 2 after unmarshalling shows that
		// empty elements are still kept as separate entries.
		assertEquals(2, roundTrip(context, evc.createCoreAttributes(core)).getExtendedCoreAttributes().getAttribute().size());
	}

	/**
	 * Marshals the element, checks that the XML holds the values, unmarshals it and checks that it
	 * marshals to the same XML again.
	 */
	private static <T> T roundTrip(JAXBContext context, JAXBElement<T> element, String... values) throws JAXBException {
		String xml = marshal(context, element);
		for (String value : values) {
			assertTrue(value + " in " + xml, xml.contains(value));
		}
		@SuppressWarnings("unchecked")
		JAXBElement<T> back = (JAXBElement<T>) context.createUnmarshaller().unmarshal(new StringReader(xml));
		// Comparing the whole re-marshalled text catches any value that is lost, renamed or
		// reordered by unmarshalling, and not just the values listed in the substring checks.
		assertEquals(xml, marshal(context, back));
		// The caller gets the unmarshalled object rather than the original one, so its assertions
		// test what was read back from the XML.
		return back.getValue();
	}

	/**
	 * Each call creates a fresh Marshaller with default properties, so both marshals in roundTrip
	 * use the same settings and can be compared text for text.
	 */
	private static String marshal(JAXBContext context, Object element) throws JAXBException {
		StringWriter xml = new StringWriter();
		context.createMarshaller().marshal(element, xml);
		return xml.toString();
	}
}
