/*
 * Supplies a family's subfamily names and settings by family name; Family skips null results.
 */
package com.ixrezo.e3.platform.foundation.core.configuration.provider.common;

import java.util.Collection;
import java.util.Map;

public interface IConfigurationItemListProvider {
	Collection<String> getSubFamilyList(final String familyName);
	Map<String, Setting> getSettingMap(final String familyName);
}
