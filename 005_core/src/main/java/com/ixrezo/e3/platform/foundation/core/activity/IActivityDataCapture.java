/*
 * Single-method interface that takes one object of any type and returns nothing.
 */
package com.ixrezo.e3.platform.foundation.core.activity;

public interface IActivityDataCapture {

    public void appendData(Object data);
}
