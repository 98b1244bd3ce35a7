package com.ixrezo.e3.es.payment.common.status.api.servlet;

import com.ixrezo.e3.es.payment.common.status.ISystemStatusFacade;
import com.ixrezo.e3.es.payment.common.status.ServiceStatus;
import com.ixrezo.e3.es.payment.common.status.api.util.XStreamSerializer;

import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

@SuppressWarnings("serial")
public class SystemStatusFacadeServlet extends HttpServlet {

	/**
	 * URL parameter for requesting a JSON response.
	 */
	private static final String PARAM_JSON = "json";

	/**
	 * URL parameter for requesting XML response (overrides headers).
	 */
	private static final String PARAM_XML = "xml";

	private static final String ENCODING = "UTF-8";

	private static final String HEADER_CT_XML = "text/xml; charset=" + ENCODING;

	private static final String HEADER_CT_JSON = "application/json; charset=" + ENCODING;

	/**
	 * A JSON response is sent if the request "Accept" header contains this string.
	 */
	private static final String HEADER_ACCEPT_JSON = "application/json";

	/**
	 * If <em>both</em> accept headers are present, then xml response.
	 */
	private static final String HEADER_ACCEPT_XML = "text/xml";

	/**
	 * Name of HTTP request header used to negotiate the response's content-type.
	 */
	private static final String HEADER_ACCEPT = "Accept";

	/**
	 * Static, so every instance of this servlet shares one facade, even though the setter is an
	 * instance method. It must be set before the first request.
	 */
	private static ISystemStatusFacade s_systemStatusFacade;

	private static boolean s_defaultJsonResponse = false;

	@Override
	protected void doGet(HttpServletRequest rq, HttpServletResponse rs) throws IOException {
		final String headerAccept = rq.getHeader(HEADER_ACCEPT);
		// JSON is chosen when the default flag, an Accept header containing "application/json" or
		// a "json" parameter asks for it. An Accept header containing "text/xml" or an "xml"
		// parameter always forces XML. Only a parameter's presence counts, not its value. For
		// example, "Accept: application/json, text/xml" gives XML.
		final boolean json = (s_defaultJsonResponse
				|| (headerAccept != null && headerAccept.contains(HEADER_ACCEPT_JSON)) || rq
				.getParameter(PARAM_JSON) != null)
				&& ((headerAccept == null || !headerAccept.contains(HEADER_ACCEPT_XML)) && rq
						.getParameter(PARAM_XML) == null);
		// The encoding is set before getWriter is called, so the writer uses UTF-8.
		rs.setCharacterEncoding(ENCODING);
		rs.setContentType(json ? HEADER_CT_JSON : HEADER_CT_XML);
		final ServiceStatus ss = s_systemStatusFacade.getStatus();
		final PrintWriter out = rs.getWriter();
		out.print(json ? XStreamSerializer.toJSON(ss) : XStreamSerializer.toXML(ss));
		out.flush();
		out.close();
	}

    public void setSystemStatusFacade(ISystemStatusFacade systemStatusFacade) {
            SystemStatusFacadeServlet.s_systemStatusFacade = systemStatusFacade;
    }

    public static void setDefaultJsonResponse(boolean defaultJsonResponse) {
            s_defaultJsonResponse = defaultJsonResponse;
    }
}
