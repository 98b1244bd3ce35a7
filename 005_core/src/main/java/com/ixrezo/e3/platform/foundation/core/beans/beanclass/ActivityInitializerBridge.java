package com.ixrezo.e3.platform.foundation.core.beans.beanclass;

import java.util.concurrent.atomic.AtomicReference;

public abstract class ActivityInitializerBridge implements Runnable
{
    private static final AtomicReference<ActivityInitializerBridge> SINGLE_INSTANCE
        = new AtomicReference<ActivityInitializerBridge>();


    /**
     * Constructor.
     */
    public ActivityInitializerBridge()
    {
        // The first subclass instance to be constructed claims the slot atomically. Any later
        // construction throws, from any thread, because the slot is never cleared.
        if (!SINGLE_INSTANCE.compareAndSet(null, this))
        {
            throw new IllegalStateException("Only one subclass instance of "
                                            + "ActivityInitializerBridge may exist!");
        }
    }


    /**
     * Returns the single instance of the Activity initializer.
     *
     * @return single instance of Activity initializer, or null if not created
     */
    public static ActivityInitializerBridge getSingleInstance()
    {
        return SINGLE_INSTANCE.get();
    }
}
