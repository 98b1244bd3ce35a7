package com.ixrezo.e3.platform.foundation.core.monitoring;

/**
 * Interface pattern for a counter that counts the number of invocations of
 * a specific operation.  This counter provides a mechanism for monitoring
 * the frequency of discrete events (operations) that are measured in counts;
 * examples of these types of operations including:
 * 
 * <ul>
 *     <li> Number of times a web page has been served </li>
 *     <li> Number of lookups performed </li>
 *     <li> Number of errors or warnings raised </li>
 *     <li> Number of web service requests </li>
 *     <li> Number of content loads per page </li>
 *     <li> Number of transactions </li>
 * </ul>
 * 
 * The counter also captures the success status of the operation that
 * it is counting.
 */
public interface IMonitorCounter
{
    /**
     * Begins monitoring an activity for this counter.
     * 
     * @return The context for the operation.
     */
    IMonitorContext begin();


    /**
     * Completes monitoring the activity, recording the success status of
     * of the monitoring activity.
     * 
     * @param context The context returned by <code>begin</code>.
     * @param success The success status of the operation.
     */
    void end(IMonitorContext context, boolean success);
    
    
    /**
     * Clears the counter.
     */
    void clearCounter();
}
