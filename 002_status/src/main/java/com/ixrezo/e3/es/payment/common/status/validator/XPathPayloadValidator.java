/*
 * Checks an XML response by evaluating an XPath expression against the parsed payload and matching
 * the string result against an expected regular expression. With no expected value configured, the
 * expected value is "true" and the result is reduced to "true" or "false", so the check asks
 * whether the XPath yields anything. Compile, parse and read errors are logged, and the result is
 * returned invalid with a null actual value.
 */
package com.ixrezo.e3.es.payment.common.status.validator;

import com.ixrezo.e3.es.payment.common.status.sender.PayloadSenderResponse;

import java.io.ByteArrayInputStream;
import java.io.IOException;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathExpression;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.w3c.dom.Document;
import org.xml.sax.SAXException;

/**
 * Payload validator to check if given xpath matches given value
 * 
 */
public class XPathPayloadValidator implements IPayloadValidator {

	private static final Log LOGGER = LogFactory.getLog(XPathPayloadValidator.class);

	private static final String TRUE = "true";
	private static final String FALSE = "false";

	private String m_xpath;
	private String m_expected;
	private final DocumentBuilderFactory m_documentBuilderFactory;

	public XPathPayloadValidator() {
		m_documentBuilderFactory = DocumentBuilderFactory.newInstance();
	}

	@Override
	public ValidationResult validate(PayloadSenderResponse response) {
		String expected;
		if (m_expected != null) {
			expected = m_expected;
		} else {
			expected = TRUE;
		}

		// The check text is the raw XPath, and the expected text is the regex actually applied.
		ValidationResult result = new ValidationResult(m_xpath, expected);

		try {
			XPathFactory xpathFactory = XPathFactory.newInstance();
			XPath xpath = xpathFactory.newXPath();
			XPathExpression xPathExpression = xpath.compile(m_xpath);

			// The factory belongs to the instance, so these settings are applied again before
			// every parse.
			m_documentBuilderFactory.setNamespaceAware(true);
			// Do not resolve external entities from response payloads
			m_documentBuilderFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			m_documentBuilderFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			m_documentBuilderFactory.setXIncludeAware(false);
			m_documentBuilderFactory.setExpandEntityReferences(false);
			DocumentBuilder builder = m_documentBuilderFactory.newDocumentBuilder();

			ByteArrayInputStream inputStream = new ByteArrayInputStream(response.getPayload());
			Document doc = builder.parse(inputStream);

			// Evaluates to the XPath string value. For example, count(//item) gives "3", and a
			// path that matches no node gives "".
			String actual = xPathExpression.evaluate(doc);

			// Runs only when no expected value is configured. A string value of "true" or "false"
			// is kept as it is. Any other value becomes "true" if it is non-empty and "false" if
			// it is empty. Example: a value of "OK" becomes "true" and passes.
			if (m_expected == null && !Boolean.valueOf(actual) && !FALSE.equals(actual)) {
				actual = actual.length() > 0 ? TRUE : FALSE;
			}

			result.setActual(actual);
			// String.matches requires the whole value to match. An expected value of "2\d\d"
			// accepts "200", while an expected "O" rejects "OK".
			result.setValid(actual.matches(expected));
		} catch (XPathExpressionException e) {
			LOGGER.error("Exception during xpath expression compilation: " + e.getLocalizedMessage(), e);
		} catch (ParserConfigurationException e) {
			LOGGER.error("Exception during document builder creation: " + e.getLocalizedMessage(), e);
		} catch (SAXException e) {
			LOGGER.error("Exception during document parsing from input stream: " + e.getLocalizedMessage(), e);
		} catch (IOException e) {
			LOGGER.error("Exception during reading from input stream: " + e.getLocalizedMessage(), e);
		}

		return result;
	}

	public void setXpath(String xpath) {
		this.m_xpath = xpath;
	}

	public void setExpected(String expected) {
		this.m_expected = expected;
	}
}
