/*
 * Contract for a provider to append its workers for a named family.
 */
package com.ixrezo.e3.platform.foundation.core.configuration.provider.common;

import com.ixrezo.e3.platform.foundation.core.configuration.frontend.internal.FamilyWorker;

public interface IProviderSource {
	void appendWorkers(String family, FamilyWorker familyWorker);
}
