/*
 * Annotation kept at runtime for types and fields; its optional initMethod names a method and is
 * empty by default.
 */
package com.ixrezo.e3.platform.foundation.core.configuration.frontend;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE, ElementType.FIELD})
public @interface ApplicationConfiguration
{
    String initMethod() default "";
}
