/*
 * Runs the inherited Foundation startup test in ExplicitImport mode, where Refreshable beans are
 * described as lazy.
 */
package com.ixrezo.e3.platform.foundation.core;

public class FoundationExplicitImportModeTest extends FoundationDefaultModeTest {

    @Override
    protected String beanFactoryToUse() {
        return "ExplicitImport";
    }

    @Override
    protected boolean refreshableLazyInit() {
        return true;
    }
}
