package com.ixrezo.e3.platform.foundation.core.activity;

/**
 * Marker interface for activity resource set types.
 */
public interface IActivityResourceSetType {

}
