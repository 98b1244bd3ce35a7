/*
 * Extends log4j's pattern layout so that patterns are parsed by a PlatformPatternParser given the
 * activity context. The parser receives whatever context is set at the moment createPatternParser
 * runs.
 */
package com.ixrezo.e3.platform.foundation.core.logging.log4j;

import com.ixrezo.e3.platform.foundation.core.activity.IActivityContext;
import com.ixrezo.e3.platform.foundation.core.activity.IActivityContextAware;

import org.apache.log4j.PatternLayout;
import org.apache.log4j.helpers.PatternParser;

/**
 * Encapsulation of activity context aware pattern parsing.
 *
 */
public class PlatformLayout extends PatternLayout implements IActivityContextAware {

	private IActivityContext m_activityContext;

	public void setActivityContext(IActivityContext activityContext) {
		m_activityContext = activityContext;
	}

	/**
	 * The context is captured when the parser is created, so a context set afterwards does not
	 * reach an already-built parser.
	 */
	protected PatternParser createPatternParser(String pattern) {
		return new PlatformPatternParser(pattern, m_activityContext);
	}

}
