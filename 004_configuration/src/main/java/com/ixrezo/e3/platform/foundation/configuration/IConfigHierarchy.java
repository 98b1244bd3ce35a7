/*
 * Returns the parent value of a named attribute as a String.
 */
package com.ixrezo.e3.platform.foundation.configuration;

public interface IConfigHierarchy {

	public String getParentValue(String attributeName);
}
