package com.ixrezo.e3.platform.foundation.core.activity;

/**
 * Internal interface of the activity system containing activity framework operations 
 * that not all users should have access to.
 */
public interface IActivitySystemInternal {

	/**
	 * Begins an activity described by the given configuration.
	 * @return A token to pass to endActivity and exitActivity.
	 */
	public Object beginActivity(ActivityCreationConfiguration config);

	/**
	 * Ends the activity begun by beginActivity.
	 * @param token The result of beginActivity.
	 */
	public void endActivity(Object token);

	/**
	 * Exits the activity begun by beginActivity.
	 * @param previousContext The result of beginActivity.
	 */
	public void exitActivity(Object previousContext);
}
