/*
 * Extends Spring's BeanNameAware, so implementers receive their bean name through setBeanName.
 */
package com.ixrezo.e3.platform.foundation.core.beans;

import org.springframework.beans.factory.BeanNameAware;

public interface IBeanNameAware extends BeanNameAware {
}
