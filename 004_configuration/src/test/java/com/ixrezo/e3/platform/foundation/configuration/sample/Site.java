/*
 * A fixed striping context that answers only the site id and locale attributes, looked up by
 * attribute name, and null for any other attribute. It returns no parent values, so lookups
 * through it get nothing from parents.
 */
package com.ixrezo.e3.platform.foundation.configuration.sample;

import com.ixrezo.e3.platform.foundation.configuration.IStripingContext;
import com.ixrezo.e3.platform.foundation.configuration.StripingAttribute;

/**
 * Striping context of a request: a site id and a locale, without parents.
 */
public class Site implements IStripingContext {

	private final String m_siteId;
	private final String m_locale;

	public Site(String siteId, String locale) {
		m_siteId = siteId;
		m_locale = locale;
	}

	public Object getAttributeValue(StripingAttribute stripingAttribute) {
		String name = stripingAttribute.getAttributeName();
		// The comparison is by attribute name, so any StripingAttribute whose name equals SITEID
		// or LOCALE matches.
		return StripingAttribute.SITEID.equals(name) ? m_siteId : StripingAttribute.LOCALE.equals(name) ? m_locale : null;
	}

	/**
	 * Always null, because this context has no parents.
	 */
	public Object getParentValue(StripingAttribute stripingAttribute, Object applicableSiteId) {
		return null;
	}
}
