/*
 * Adds no members; its class can be passed where getReport expects a report type.
 */
package com.ixrezo.e3.platform.foundation.core.activity;

public interface IActivityContextEventLogReport extends IActivityContextReport {

}
