/*
 * Holds logging settings, filled through setters and read back through getters: a method list,
 * switches for request, response and on-error logging, a log4j level, and response-code filters.
 * The filters come as lists or as start and end bounds, each with a do-not-log twin. Setting a
 * list or a bound also turns on its enabled flag, which readers check before using the value. The
 * same object is an IServicePointLogContext: setContext turns a string map into typed entries in
 * the map that getContextMap returns.
 */
package com.ixrezo.e3.platform.foundation.core.servicepoint.servicepointlog.beanclass;

import com.ixrezo.e3.platform.foundation.core.servicepoint.servicepointlog.IServicePointLogContext;
import com.ixrezo.e3.platform.foundation.core.servicepoint.servicepointlog.ServicePointLogRuntimeException;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Level;

public class ServicePointLogConfig
    implements
        IServicePointLogContext
{
    /**
     * Starts empty. setMethod appends to it, keeping duplicates, while setMethods swaps in the
     * caller's list, so later setMethod calls add to that list.
     */
    private List<String> m_methods = new LinkedList<String> ();
    /**
     * Defaults: no error-only logging, both request and response logged, at INFO.
     */
    private boolean m_logOnError = false;
    private boolean m_logRequest = true;
    private boolean m_logResponse = true;
    private Level m_level = Level.INFO;
    /**
     * Each filter pairs a flag with its data. The flag is false until the matching setter runs,
     * and until then the arrays stay null and the bounds stay 0.
     */
    private boolean m_logOnResponseCode = false;
    private int[] m_logOnResponseCodeList;
    private boolean m_donotLogOnResponseCode = false;
    private int[] m_donotLogOnResponseCodeList;
    private boolean m_logOnResponseCodeStartRange = false;
    private boolean m_logOnResponseCodeEndRange = false;
    private int m_logOnResponseCodeStartRangeCode;
    private int m_logOnResponseCodeEndRangeCode;
    private boolean m_donotLogOnResponseCodeStartRange = false;
    private boolean m_donotLogOnResponseCodeEndRange = false;
    private int m_donotLogOnResponseCodeStartRangeCode;
    private int m_donotLogOnResponseCodeEndRangeCode;
    /**
     * Filled by setContext; getContext and getContextMap both return this same live map, so
     * callers see later changes.
     */
    private Map<String, Object> m_context = new HashMap<String, Object> ();

    public void setMethod(String method) {
        m_methods.add(method);
    }

    /**
     * Keeps the caller's list itself, not a copy; passing null makes the next setMethod throw
     * NullPointerException.
     */
    public void setMethods(List<String> methods) {
        m_methods = methods;
    }

    public void setLogOnError(boolean onError) {
        m_logOnError = onError;
    }

    public void setLogRequest(boolean logRequest) {
        m_logRequest = logRequest;
    }

    public void setLogResponse(boolean logResponse) {
        m_logResponse = logResponse;
    }

    /**
     * log4j's Level.toLevel falls back to DEBUG for a null or unknown name, so a misspelled level
     * logs at DEBUG rather than failing.
     */
    public void setLevel(String logLevel) {
        m_level = Level.toLevel(logLevel);
    }

    public List<String> getMethods() {
        return m_methods;
    }

    public boolean getLogOnError() {
        return m_logOnError;
    }

    public boolean getLogRequest() {
        return m_logRequest;
    }

    public boolean getLogResponse() {
        return m_logResponse;
    }

    public String getLevel() {
        return m_level.toString();
    }

    public Level getLogLevel() {
        return m_level;
    }

    /**
     * Turns the flag on before parsing, so an empty list enables an empty filter. A non-numeric
     * entry throws NumberFormatException with the flag already on and the array only partly
     * filled: ["200", "x"] leaves {200, 0}.
     */
    public void setLogOnResponseCode(List<String> code) {
        m_logOnResponseCode = true;
        m_logOnResponseCodeList = new int [code.size()];
        int i = 0;
        for(String c : code) {
            m_logOnResponseCodeList[i++] = Integer.parseInt(c);
        }
    }

    public boolean isLogOnResponseCodeEnabled() {
        return m_logOnResponseCode;
    }

    public List<String> getLogOnResponseCode() {
        return null;
    }

    public int[] getLogOnResponseCodeList() {
        return m_logOnResponseCodeList;
    }

    /**
     * Parses and fails the same way as setLogOnResponseCode, but fills the do-not-log list.
     */
    public void setDonotLogOnResponseCode(List<String> code) {
        m_donotLogOnResponseCode = true;
        m_donotLogOnResponseCodeList = new int [code.size()];
        int i = 0;
        for(String c : code) {
            m_donotLogOnResponseCodeList[i++] = Integer.parseInt(c);
        }
    }

    public boolean isDonotLogOnResponseCodeEnabled() {
        return m_donotLogOnResponseCode;
    }

    public List<String> getDonotLogOnResponseCode() {
        return null;
    }

    public int[] getDonotLogOnResponseCodeList() {
        return m_donotLogOnResponseCodeList;
    }

    /**
     * Checks the new bound only against an end bound that is already set. A failing check throws
     * before any field changes, so the earlier start stays. Setting start 500 after end 400 throws
     * "[500, 400] is NOT a valid range."
     */
    public void setLogOnResponseCodeStartRange(int code) {
        if(m_logOnResponseCodeEndRange) {
            isValidRange(code, m_logOnResponseCodeEndRangeCode);
        }
        m_logOnResponseCodeStartRangeCode = code;
        m_logOnResponseCodeStartRange = true;
    }

    public boolean isLogOnResponseCodeStartRangeEnabled() {
        return m_logOnResponseCodeStartRange;
    }

    public int getLogOnResponseCodeStartRange() {
        return m_logOnResponseCodeStartRangeCode;
    }

    /**
     * Mirrors the start setter: start 200 then end 200 passes, since equal bounds are allowed,
     * while end 100 would throw.
     */
    public void setLogOnResponseCodeEndRange(int code) {
        if(m_logOnResponseCodeStartRange) {
            isValidRange(m_logOnResponseCodeStartRangeCode, code);
        }
        m_logOnResponseCodeEndRangeCode = code;
        m_logOnResponseCodeEndRange = true;
    }

    public boolean isLogOnResponseCodeEndRangeEnabled() {
        return m_logOnResponseCodeEndRange;
    }

    public int getLogOnResponseCodeEndRange() {
        return m_logOnResponseCodeEndRangeCode;
    }

    /**
     * Applies the same ordering check as the log-on range to the do-not-log bounds, in whichever
     * order the two are set.
     */
    public void setDonotLogOnResponseCodeStartRange(int code) {
        if(m_donotLogOnResponseCodeEndRange) {
            isValidRange(code, m_donotLogOnResponseCodeEndRangeCode);
        }
        m_donotLogOnResponseCodeStartRangeCode = code;
        m_donotLogOnResponseCodeStartRange = true;
    }

    public boolean isDonotLogOnResponseCodeStartRangeEnabled() {
        return m_donotLogOnResponseCodeStartRange;
    }

    public int getDonotLogOnResponseCodeStartRange() {
        return m_donotLogOnResponseCodeStartRangeCode;
    }

    public void setDonotLogOnResponseCodeEndRange(int code) {
        if(m_donotLogOnResponseCodeStartRange) {
            isValidRange(m_donotLogOnResponseCodeStartRangeCode, code);
        }
        m_donotLogOnResponseCodeEndRangeCode = code;
        m_donotLogOnResponseCodeEndRange = true;
    }

    public boolean isDonotLogOnResponseCodeEndRangeEnabled() {
        return m_donotLogOnResponseCodeEndRange;
    }

    public int getDonotLogOnResponseCodeEndRange() {
        return m_donotLogOnResponseCodeEndRangeCode;
    }

    public void setContext(Map<String, String> context) {
        // Copy the known entries into this log context, converting the
        // request ID list to bytes and numeric entries to Integer
        String requestID = context.get("TestScriptRequestID");
        if(requestID != null) {
            // A run of separators splits once, so "1, 2;3" gives bytes 1, 2 and 3.
            // Each id must be in -128..127.
            String[] requestIDs = requestID.split("[ ,;\r\n\t]+");
            // split drops trailing empty tokens, but a leading separator, as in ", 1", leaves an
            // empty first token, which parseByte rejects with NumberFormatException.
            byte[] requestIDBytes = new byte [requestIDs.length];
            int i = 0;
            for(String id : requestIDs) {
                requestIDBytes[i++] = Byte.parseByte(id);
            }
            m_context.put("TestScriptRequestID", requestIDBytes);
        }
        // These three keys are always written, as null when absent, so they exist in the map even
        // without a value; HashMap accepts the nulls.
        m_context.put("CRSID", context.get("CRSID"));
        m_context.put("TransactionType", context.get("TransactionType"));
        m_context.put("TransactionDesc", context.get("TransactionDesc"));
        if(context.get("TravelServer") != null) {
            m_context.put("TravelServer", context.get("TravelServer"));
        }
        if(context.get("TUID") != null) {
            // Numeric keys are stored as Integer and only when present. A non-numeric value throws
            // NumberFormatException, and the entries already put stay in place.
            m_context.put("TUID", Integer.valueOf(context.get("TUID")));
        }
        if(context.get("WebServerCluster") != null) {
            m_context.put("WebServerCluster", Integer.valueOf(context.get("WebServerCluster")));
        }
        if(context.get("ServicePointLogNumberHead") != null) {
            m_context.put("ServicePointLogNumberHead", Integer.valueOf(context.get("ServicePointLogNumberHead")));
        }
        if(context.get("TRL") != null) {
            m_context.put("TRL", Integer.valueOf(context.get("TRL")));
        }
        if(context.get("PartnerID") != null) {
            m_context.put("PartnerID", Integer.valueOf(context.get("PartnerID")));
        }
        // Written unconditionally, like CRSID, so it may hold null.
        m_context.put("RequestServerName", context.get("RequestServerName"));
    }

    public Map<String, Object> getContext() {
        return m_context;
    }

    public Map<String, Object> getContextMap() {
        return m_context;
    }

    /**
     * Only the throw matters; every caller ignores the true result.
     */
    private boolean isValidRange(int start, int end) throws ServicePointLogRuntimeException {
        if(start > end) throw new ServicePointLogRuntimeException("["+start+", "+end+"] is NOT a valid range.");
        return true;
    }
}
