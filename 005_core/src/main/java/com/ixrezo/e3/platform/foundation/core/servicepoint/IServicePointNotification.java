/*
 * Declares two callbacks, invoke and invokeProceed, each given a method name and a bean name.
 */
package com.ixrezo.e3.platform.foundation.core.servicepoint;

public interface IServicePointNotification {

    void invoke(String methodName, String BeanName) throws Throwable;

    void invokeProceed(String methodName, String BeanName) throws Throwable;
}
