package com.ixrezo.e3.es.payment.evc.service.v1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.ixrezo.e3.data.basetypes.defn.v2.AmountType;
import com.ixrezo.e3.data.financetypes.defn.v2.CurrencyAmountType;
import com.ixrezo.e3.es.succ.service.messages.applycard.v1.ApplyCardRQType;
import com.ixrezo.e3.es.succ.service.messages.applycard.v1.ApplyCardRSType;
import com.ixrezo.e3.es.succ.service.messages.disablecard.v1.DisableCardRQType;
import com.ixrezo.e3.es.succ.service.messages.evctypes.v1.CreditCardDetailType;
import com.ixrezo.e3.es.succ.service.messages.getcarddetail.v1.GetCardDetailRQType;
import com.ixrezo.e3.es.succ.service.messages.getcarddetail.v1.GetCardDetailRSType;
import com.ixrezo.e3.es.succ.service.messages.getreasoncodes.v1.ReasonCodeInfoType;
import com.ixrezo.e3.es.succ.service.messages.getreasoncodes.v1.ReasonCodeListType;
import com.ixrezo.e3.stubs.evc.EvcCardServiceStub;

import javax.xml.ws.BindingProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The card service client (EvcWebServiceV1 and its WSDL) against the stand-in service.
 */
public class EvcWebServiceV1Test {
	private EvcCardServiceStub m_service;
	private EvcWebServiceV1PortType m_port;

	@Before
	public void setUp() throws Exception {
		m_service = new EvcCardServiceStub();
		int port = m_service.start(0);
		m_port = new EvcWebServiceV1().getEvcWebServiceV1Soap11();
		((BindingProvider) m_port).getRequestContext().put(BindingProvider.ENDPOINT_ADDRESS_PROPERTY,
				"http://127.0.0.1:" + port + EvcCardServiceStub.PATH);
	}

	@After
	public void tearDown() {
		m_service.stop();
	}

	@Test
	public void appliesReadsAndDisablesCard() {
		ApplyCardRQType apply = new com.ixrezo.e3.es.succ.service.messages.applycard.v1.ObjectFactory().createApplyCardRQType();
		CurrencyAmountType amount = new com.ixrezo.e3.data.financetypes.defn.v2.ObjectFactory().createCurrencyAmountType();
		amount.setCurrencyCode("USD");
		AmountType value = new AmountType();
		value.setDecimal(12550);
		value.setDecimalPlaceCount(2L);
		amount.setAmount(value);
		apply.setCurrencyAmount(amount);
		apply.setMCCCode("4722");
		apply.setBookingID(77L);
		ApplyCardRSType applied = m_port.applyCard(apply);
		assertNull(applied.getErrorList());
		assertEquals(16, applied.getCreditCard().getNumber().length());

		GetCardDetailRQType get = new com.ixrezo.e3.es.succ.service.messages.getcarddetail.v1.ObjectFactory().createGetCardDetailRQType();
		get.setCreditCardID(applied.getCreditCardID());
		CreditCardDetailType detail = m_port.getCardDetail(get).getCreditCardDetail();
		assertEquals(Long.valueOf(applied.getCreditCardID()), detail.getCreditCardID());
		assertEquals(applied.getCreditCard().getNumber(), detail.getCreditCardNumberEncrypted());
		assertEquals(applied.getCreditCard().getSecurityCode(), detail.getCreditCardSecurityCode());
		assertEquals(12550, detail.getCurrencyAmount().getAmount().getDecimal());
		assertEquals("4722", detail.getMCCCode());
		assertEquals(77L, detail.getBookingID());
		assertEquals("ACTIVE", detail.getCardStatus());

		DisableCardRQType disable = new com.ixrezo.e3.es.succ.service.messages.disablecard.v1.ObjectFactory().createDisableCardRQType();
		disable.setCreditCardID(applied.getCreditCardID());
		ReasonCodeInfoType reason = new ReasonCodeInfoType();
		ReasonCodeListType codes = new ReasonCodeListType();
		codes.getReasonCode().add("FRAUD");
		reason.getReasonCodeList().add(codes);
		disable.setReasonCodeInfo(reason);
		assertNull(m_port.disableCard(disable).getErrorList());
		GetCardDetailRSType disabled = m_port.getCardDetail(get);
		assertEquals("DISABLED", disabled.getCreditCardDetail().getCardStatus());
		assertEquals("FRAUD", disabled.getUser().getCommentString());
	}

	@Test
	public void unknownCardOrMissingAmountGivesErrorList() {
		GetCardDetailRQType get = new GetCardDetailRQType();
		get.setCreditCardID(424242L);
		GetCardDetailRSType response = m_port.getCardDetail(get);
		assertNull(response.getCreditCardDetail());
		assertEquals("UnknownCard", response.getErrorList().getError().get(0).getErrorCode());

		DisableCardRQType disable = new DisableCardRQType();
		disable.setCreditCardID(424242L);
		assertNotNull(m_port.disableCard(disable).getErrorList());

		ApplyCardRQType apply = new ApplyCardRQType();
		apply.setMCCCode("4722");
		ApplyCardRSType applied = m_port.applyCard(apply);
		assertNull(applied.getCreditCard());
		assertEquals("MissingAmount", applied.getErrorList().getError().get(0).getErrorCode());
	}
}
