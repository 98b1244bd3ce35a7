/*
 * Holds the outcome of one validator check as text: what was checked, the expected and actual
 * values, and a pass flag.
 */
package com.ixrezo.e3.es.payment.common.status.validator;

/**
 * Represents Validation Result of an {@link IPayloadValidator}
 *
 */
public class ValidationResult {
	/**
	 * Starts false, so a validator that returns before setting it reports a failure. The actual
	 * value stays null until a validator sets it.
	 */
	private boolean m_isValid = false;
	private String m_check;
	private String m_actual;
	private String m_expected;

	public ValidationResult(String check, String expected) {
		this.m_check = check;
		this.m_expected = expected;
	}

	public boolean isValid() {
		return m_isValid;
	}
	public void setValid(boolean isValid) {
		this.m_isValid = isValid;
	}
	public String getCheck() {
		return m_check;
	}
	public void setCheck(String check) {
		this.m_check = check;
	}
	public String getActual() {
		return m_actual;
	}
	public void setActual(String actual) {
		this.m_actual = actual;
	}
	public String getExpected() {
		return m_expected;
	}
	public void setExpected(String expected) {
		this.m_expected = expected;
	}
}
