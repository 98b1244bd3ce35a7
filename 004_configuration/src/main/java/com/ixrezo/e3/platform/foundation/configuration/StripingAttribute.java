/*
 * Names an attribute that configuration values are striped by, such as site id, locale or brand,
 * optionally tied to a site id that defaults to 0. Equality compares both name and site id, while
 * hashCode uses only the name, so equal instances always hash alike.
 */
package com.ixrezo.e3.platform.foundation.configuration;

public class StripingAttribute {

	public static final String SITEID = "siteid";

	public static final String LOCALE = "locale";

	public static final String BRAND = "brand";

	public static final StripingAttribute SITEID_ATTRIBUTE = new StripingAttribute(
			SITEID);

	public static final StripingAttribute LOCALE_ATTRIBUTE = new StripingAttribute(
			LOCALE);

	private String m_attributeName;

	private int m_applicableSiteId;

	public StripingAttribute(String attributeName) {
		m_attributeName = attributeName;
	}

	public String getAttributeName() {
		return m_attributeName;
	}

	public int getApplicableSiteId() {
		return this.m_applicableSiteId;
	}

	public void setApplicableSiteId(int applicableSiteId) {
		m_applicableSiteId = applicableSiteId;
	}

	public boolean equals(Object other) {
		if (other instanceof StripingAttribute) {
			StripingAttribute that = (StripingAttribute) other;
			return (this.m_attributeName.equals(that.m_attributeName) && this.m_applicableSiteId == that.m_applicableSiteId);
		}
		return false;
	}

	public int hashCode() {
		return m_attributeName.hashCode();
	}

	/**
	 * A site id of 0 or less is left out: "locale" with site 3 prints
	 * StripingAttribute(locale[siteid=3]), and with site 0 it prints StripingAttribute(locale).
	 */
	public String toString() {
		return "StripingAttribute(" + m_attributeName
				+ ((m_applicableSiteId > 0) ? ("[siteid=" + m_applicableSiteId + "]")
						: "") + ")";
	}
}
