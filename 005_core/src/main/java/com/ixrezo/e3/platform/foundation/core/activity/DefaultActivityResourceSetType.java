/*
 * Built-in resource set kinds, usable wherever an IActivityResourceSetType is accepted.
 */
package com.ixrezo.e3.platform.foundation.core.activity;

public enum DefaultActivityResourceSetType implements IActivityResourceSetType {
    ANY_TYPE,
    CONFIGURATION,
    REFRESHABLE_BEANS,
    FREEMARKER_TEMPLATE;
}
