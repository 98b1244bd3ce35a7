package com.ixrezo.e3.platform.foundation.configuration;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Annotates a class as setting family. A setting family provides {@link Setting} method definitions with a unified
 * prefix applied for each method.
 * 
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.TYPE, ElementType.METHOD })
public @interface SettingFamily {

	/**
	 * The value of this annotation becomes a prefix to every {@link Setting#value()} in this class.
	 */
	String value();
}
