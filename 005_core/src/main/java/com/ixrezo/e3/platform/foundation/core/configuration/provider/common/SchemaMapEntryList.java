/*
 * An ordered linked list of schema map entries, adding no behavior of its own.
 */
package com.ixrezo.e3.platform.foundation.core.configuration.provider.common;

import java.util.LinkedList;

public class SchemaMapEntryList extends LinkedList < SchemaMapEntry >
{
    /** Trivial serialVersionUID to avoid warning. */
    private static final long serialVersionUID = 1L;

}
