/*
 * Runs the inherited Foundation startup test in CondensedExplicitImport mode, where Refreshable
 * beans are described as lazy.
 */
package com.ixrezo.e3.platform.foundation.core;

public class FoundationCondensedExplicitImportModeTest extends FoundationDefaultModeTest {

    @Override
    protected String beanFactoryToUse() {
        return "CondensedExplicitImport";
    }

    @Override
    protected boolean refreshableLazyInit() {
        return true;
    }
}
