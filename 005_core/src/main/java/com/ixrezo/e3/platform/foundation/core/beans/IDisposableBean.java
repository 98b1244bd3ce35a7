package com.ixrezo.e3.platform.foundation.core.beans;

import org.springframework.beans.factory.DisposableBean;

/**
 * Callback called when a BeanFactory is being destroyed.
 */
public interface IDisposableBean extends DisposableBean {

}
