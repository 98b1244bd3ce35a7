/*
 * Work passed to runOperation or launchOperation; when no name is given, its class name names the
 * operation.
 */
package com.ixrezo.e3.platform.foundation.core.activity;

public interface IActivityOperation {

    void execute(IActivityContext context);
    
}
