/*
 * Declares no members; implementing it only marks a type.
 */
package com.ixrezo.e3.platform.foundation.core.servicepoint;

public interface IServicePoint {

}
