package com.ixrezo.e3.es.payment.common.status.validator;

import com.ixrezo.e3.es.payment.common.status.sender.PayloadSenderResponse;

/**
 * Represents a Payload Validator
 *
 */
public interface IPayloadValidator {

	/**
	 * Performs validation 
	 * 
	 * @param sendResult
	 *            {@link PayloadSenderResponse}
	 * @return {@link ValidationResult}
	 */
	public ValidationResult validate(PayloadSenderResponse sendResult);
}
