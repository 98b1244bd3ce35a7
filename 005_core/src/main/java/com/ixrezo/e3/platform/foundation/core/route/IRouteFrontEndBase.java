/*
 * Front end that is given its route client back end of type T.
 */
package com.ixrezo.e3.platform.foundation.core.route;

public interface IRouteFrontEndBase<T extends IRouteClientBase> {

    // ---------------- Back End ----------------
    
    void setClientBackEnd(T clientBackEnd);

}
