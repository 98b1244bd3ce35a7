/*
 * Defines an unchecked exception for a failed lock acquisition; as a RuntimeException subclass it
 * needs no throws clause, and each constructor hands its message and cause straight to the
 * superclass.
 */
package com.ixrezo.e3.platform.foundation.core.util.concurrent;

/**
 * Thrown if you are unable to aquire a lock.
 * 
 */
public class PlatformLockAquireFailedException extends RuntimeException {
    
    private static final long serialVersionUID = -7299578861637770834L;

    public PlatformLockAquireFailedException() {
        super();
    }

    public PlatformLockAquireFailedException(String message) {
        super(message);
    }

    public PlatformLockAquireFailedException(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * With only a cause, the superclass message becomes the cause's toString, or null when the
     * cause is null.
     */
    public PlatformLockAquireFailedException(Throwable cause) {
        super(cause);
    }

}
