package com.ixrezo.e3.platform.foundation.core.beans;

import org.springframework.beans.factory.InitializingBean;

/**
 * Callback called when a BeanFactory is being initialized.
 */
public interface IInitializingBean extends InitializingBean {

}
