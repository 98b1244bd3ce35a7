package com.ixrezo.e3.platform.foundation.configuration;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 *  A qualifier annotation to mark a field or type for BizConfig properties lookup.
 */
@Target({ElementType.FIELD, ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface BizConfig {
  /**
   * Whether support for list-returning getter methods is enabled; currently disabled.
   */
  public static final boolean IS_LIST_METHOD_SUPPORT_ENABLED=false;
}
