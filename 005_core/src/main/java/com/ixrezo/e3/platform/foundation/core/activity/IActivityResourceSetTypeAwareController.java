/*
 * Type-aware resource set controller: factories register under a set of resource set types, and
 * new resource sets are created from a list of types.
 */
package com.ixrezo.e3.platform.foundation.core.activity;

import java.util.List;
import java.util.Set;

public interface IActivityResourceSetTypeAwareController extends IActivityResourceSetController {

    void createNewResourceSet(List<IActivityResourceSetType> resourceSets) throws Exception;
    
    void registerResourceSetFactory(IActivityResourceSetFactory resourceFactory, Set<IActivityResourceSetType> resourceSets);
}
