/*
 * Accepts a response when its status code is one of a configured list. The list's text form, such
 * as "[200, 204]", becomes the expected value, and the response code becomes the actual value.
 */
package com.ixrezo.e3.es.payment.common.status.validator;

import com.ixrezo.e3.es.payment.common.status.sender.PayloadSenderResponse;

import java.util.Arrays;

/**
 * Payload validator to check HTTP STATUS CODE
 */
public class HttpStatusCodeValidator implements IPayloadValidator {
	
	private int[] m_statusCodes;

	@Override
	public ValidationResult validate(PayloadSenderResponse response) {
		
		String expectedString = Arrays.toString(m_statusCodes);
		String checkString = "StatusCode in " +expectedString;
		ValidationResult result = new ValidationResult(checkString, expectedString);
		
		result.setActual(String.valueOf(response.getStatusCode()));
		// With no list configured, the result is returned still invalid, so every response fails.
		if(m_statusCodes == null || m_statusCodes.length <= 0) {
			return result;
		}
		
		// Example: with codes {200, 204} and response 204, the second entry matches and the result
		// is valid with actual "204".
		for(int statusCode :  m_statusCodes) {
			if (statusCode==response.getStatusCode()) {
				result.setValid(true);
				return result;
			}
		}
		return result;
	}

	public void setStatusCodes(int[] statusCodes) {
		this.m_statusCodes = statusCodes;
	}
}
