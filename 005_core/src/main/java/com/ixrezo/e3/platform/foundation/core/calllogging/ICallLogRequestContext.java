package com.ixrezo.e3.platform.foundation.core.calllogging;

public interface ICallLogRequestContext
{
//  This interface defines the functions to provide details concerning an incoming request.

    String getServiceNameAppendText();

    String getMessageVersion();

    String getMessageName();

    byte[] getRequestBytes();

    String getTargetServerAppendText();

    /**
     * The custom fields return boxed types, so an implementation may return null.
     */
    Integer getCustomIntField1();

    Integer getCustomIntField2();

    Integer getCustomIntField3();

    String getCustomTextField1();
}
