/*
 * Declares hooks that take a method name and a bean name. beforeCore returns PROCESS_CORE or
 * SKIP_CORE, getMockResponse supplies an object, and afterInvoke has a variant that also receives
 * a Throwable.
 */
package com.ixrezo.e3.platform.foundation.core.servicepoint;

public interface IServicePointTestInterceptor {
       ServicePointInvocationFlow beforeCore(String methodName, String BeanName) throws Throwable;
       Object getMockResponse();
       void beforeInvoke(String methodName, String BeanName) throws Throwable;
       void afterInvoke(String methodName, String BeanName) throws Throwable;
       void afterInvoke(String methodName, String BeanName, Throwable t) throws Throwable;
       void afterCore(String methodName, String BeanName) throws Throwable;
}
