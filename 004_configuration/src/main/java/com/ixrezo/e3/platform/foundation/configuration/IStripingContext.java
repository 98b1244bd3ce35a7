/*
 * Supplies the current value of a striping attribute, and its parent value for a given site id.
 */
package com.ixrezo.e3.platform.foundation.configuration;

public interface IStripingContext {
	public Object getAttributeValue(StripingAttribute stripingAttribute);

	public Object getParentValue(StripingAttribute stripingAttribute,
			Object applicableSiteId);
}
