package com.ixrezo.e3.platform.sourcecontrol;

import java.io.IOException;
import java.util.List;

/**
 * Stand-in for the maker's source control client interface (Perforce), with the members that
 * ConfigurationUpdater calls. Paths are depot paths ending in the "/..." wildcard, such as
 * "appconfig/base/..."; revisions are "#head" or "@changelist".
 */
public interface ISourceControl {

	/**
	 * @return the highest changelist that touched a file under the path
	 */
	long getLatestSubmittedChangelist(String path) throws IOException;

	/**
	 * @return the files under the path whose revision at the given revision differs from the
	 *         client's copy, i.e. those a sync would update
	 */
	List<String> getAffectedFiles(String revision, String path, boolean flag) throws IOException;

	/**
	 * Brings the client's copy of the files under the path to the given revision.
	 */
	void synchronize(String revision, String path, boolean flag) throws IOException;

	/**
	 * @return the highest changelist submitted to the depot
	 */
	long getTopKnownChangeListInDepot() throws IOException;
}
