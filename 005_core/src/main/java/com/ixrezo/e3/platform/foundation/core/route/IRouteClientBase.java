/*
 * Base for route clients that adds nothing beyond IDisposableBean.
 */
package com.ixrezo.e3.platform.foundation.core.route;

import com.ixrezo.e3.platform.foundation.core.beans.IDisposableBean;

public interface IRouteClientBase extends IDisposableBean {
}
