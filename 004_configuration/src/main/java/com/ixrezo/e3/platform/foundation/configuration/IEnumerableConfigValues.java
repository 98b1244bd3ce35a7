/*
 * Lists every distinct value of a config key, converted to a type or to typed collections.
 */
package com.ixrezo.e3.platform.foundation.configuration;

import java.util.Collection;
import java.util.Set;

public interface IEnumerableConfigValues {

	<T> Set<T> listAllValuesOf(String configKey, Class<T> type);

	<T extends Collection> Set<T> listAllValuesOf(String configKey, Class<T> collectionType, Class<?> elementType);
}
