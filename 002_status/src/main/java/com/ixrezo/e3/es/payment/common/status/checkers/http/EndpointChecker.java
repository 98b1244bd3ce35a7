/*
 * Checks an HTTP endpoint by building a request from the URL, headers and an optional classpath
 * payload, passing it through the request pre-processors, sending it with the configured sender,
 * then running the response post-processors and validators in order. The status starts as RED or
 * YELLOW depending on isCritical and becomes GREEN only when there are no validators or the last
 * validator run passes. Any exception along the way is caught and reported in the message and
 * details. Only the send itself is timed.
 */
package com.ixrezo.e3.es.payment.common.status.checkers.http;

import com.ixrezo.e3.es.payment.common.status.ComponentStatus;
import com.ixrezo.e3.es.payment.common.status.ComponentStatus.ComponentStatusType;
import com.ixrezo.e3.es.payment.common.status.checkers.AbstractChecker;
import com.ixrezo.e3.es.payment.common.status.processor.IPayloadProcessor;
import com.ixrezo.e3.es.payment.common.status.sender.IPayloadSender;
import com.ixrezo.e3.es.payment.common.status.sender.PayloadSenderException;
import com.ixrezo.e3.es.payment.common.status.sender.PayloadSenderRequest;
import com.ixrezo.e3.es.payment.common.status.sender.PayloadSenderResponse;
import com.ixrezo.e3.es.payment.common.status.validator.IPayloadValidator;
import com.ixrezo.e3.es.payment.common.status.validator.ValidationResult;

import java.io.InputStream;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.commons.io.IOUtils;
import org.apache.commons.lang.exception.ExceptionUtils;

public class EndpointChecker extends AbstractChecker {
    private static final String ENDPOINT_ERROR = "Exception during endpoint check: ";
    private static final String CHECKER_TYPE = "Endpoint checker";

    private Map<String, String> m_httpHeader;
    private String m_payloadFile;
    private List<IPayloadProcessor<PayloadSenderRequest>> m_requestPreProcessors;
    private IPayloadSender m_sender;
    private List<IPayloadProcessor<PayloadSenderResponse>> m_responsePostProcessors;
    private List<IPayloadValidator> m_responseValidators;

    @Override
    public ComponentStatus check() {
        PayloadSenderRequest senderRequest = new PayloadSenderRequest();
        senderRequest.setUrl(getUrl());
        senderRequest.setHttpHeader(m_httpHeader);
        String exceptionMessage = null;
        String exceptionDetails = null;
        long endpointCallTime = 0;
        boolean responseTimeIsCalculated = false;
        // Starts as not OK, so any path that never reaches a GREEN assignment reports failure.
        ComponentStatusType componentStatusType = isCritical() ? ComponentStatusType.RED : ComponentStatusType.YELLOW;
        try {
            if (m_payloadFile != null) {
                byte[] input = getFileByteArray(m_payloadFile);
                senderRequest.setPayload(input);
            }
            process(senderRequest, m_requestPreProcessors);
            // Until the send returns, endpointCallTime holds the start timestamp; the catch block
            // relies on this to tell a failed send from a failure before sending.
            endpointCallTime = System.currentTimeMillis();
            PayloadSenderResponse result = m_sender.sendAndReceive(senderRequest);
            endpointCallTime = System.currentTimeMillis() - endpointCallTime;
            responseTimeIsCalculated = true;
            process(result, m_responsePostProcessors);
            ValidationResult validationResult = null;
            if (m_responseValidators != null) {
                // Validation stops at the first failure, so only that validator's check, expected
                // and actual values are reported.
                for (IPayloadValidator validator : m_responseValidators) {
                    validationResult = validator.validate(result);
                    if (!validationResult.isValid()) {
                        exceptionMessage = ENDPOINT_ERROR
                                + "response has not "
                                + "passed validation in "
                                + validator.getClass().getSimpleName();
                        exceptionDetails = validator.getClass().getSimpleName() + " validation failed: check: "
                                + validationResult.getCheck()
                                + " expected: " + validationResult.getExpected()
                                + " actual: " + validationResult.getActual();
                        break;
                    }
                }
                // An empty validator list leaves validationResult null, so the status stays not OK
                // with no message or details.
                if (validationResult != null && validationResult.isValid()) {
                    componentStatusType = ComponentStatusType.GREEN;
                }
            } else {
                componentStatusType = ComponentStatusType.GREEN;
            }
        } catch (Exception e) {
            // A failure before sending leaves 0 and reports 0 ms; a failure inside the send still
            // holds the start timestamp, so the elapsed time is computed here; a failure after the
            // send keeps the measured value because the flag is set.
            if (endpointCallTime != 0 && !responseTimeIsCalculated) {
                endpointCallTime = System.currentTimeMillis() - endpointCallTime;
            }
            exceptionMessage = ENDPOINT_ERROR + e.toString();
            exceptionDetails = ExceptionUtils.getFullStackTrace(e);
        }
        return new ComponentStatus(getComponentName(),
                componentStatusType,
                getUrl(),
                getAdditionalData(),
                CHECKER_TYPE,
                endpointCallTime,
                new Date(),
                exceptionMessage,
                exceptionDetails);
    }

    /**
     * Class.getResourceAsStream resolves a name without a leading slash relative to this class's
     * package; a missing resource raises PayloadSenderException, which check reports as a failed
     * status, and an opened stream is closed in every case.
     */
    private byte[] getFileByteArray(String fileName) throws Exception {
        byte[] result = null;
        InputStream in = null;
        try {
            in = getClass().getResourceAsStream(m_payloadFile);
            if (in == null) {
                throw new PayloadSenderException(fileName + " file is missing!");
            }
            result = IOUtils.toByteArray(in);
        } finally {
            if (in != null) {
                IOUtils.closeQuietly(in);
            }
        }
        return result;
    }

    /**
     * A null processor list is skipped; otherwise each processor gets the same payload object in
     * list order and returns nothing, so any change must be made to that object and is seen by the
     * processors after it.
     */
    private <T> void process(T payload, List<IPayloadProcessor<T>> processors) {
        if (processors != null) {
            for (IPayloadProcessor<T> processor : processors) {
                processor.process(payload);
            }
        }
    }

    public void setHttpHeader(Map<String, String> httpHeader) {
        m_httpHeader = httpHeader;
    }

    public void setPayloadFile(String payloadFile) {
        m_payloadFile = payloadFile;
    }

    public void setRequestPreProcessors(List<IPayloadProcessor<PayloadSenderRequest>> requestPreProcessors) {
        m_requestPreProcessors = requestPreProcessors;
    }

    public void setSender(IPayloadSender sender) {
        m_sender = sender;
    }

    public void setResponsePostProcessors(List<IPayloadProcessor<PayloadSenderResponse>> responsePostProcessors) {
        m_responsePostProcessors = responsePostProcessors;
    }

    public void setResponseValidators(List<IPayloadValidator> responseValidators) {
        m_responseValidators = responseValidators;
    }
}
