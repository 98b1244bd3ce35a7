package com.ixrezo.e3.platform.foundation.core.activity;

/**
 * Controls the resource sets of an activity and the factories
 * that create their resources.
 */
public interface IActivityResourceSetController {

    /**
     * Declared to throw Exception, like IActivityResourceSetFactory.createResource.
     */
    void createNewResourceSet() throws Exception;

    void registerResourceSetFactory(IActivityResourceSetFactory resourceFactory);
}
