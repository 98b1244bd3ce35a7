package com.ixrezo.e3.platform.foundation.core.logging.log4j;

import com.ixrezo.e3.platform.foundation.core.activity.IActivityContext;

import org.apache.log4j.helpers.FormattingInfo;
import org.apache.log4j.helpers.PatternConverter;
import org.apache.log4j.helpers.PatternParser;
import org.apache.log4j.spi.LoggingEvent;

/**
 * Extension of the Log4j <code>PatternParser</code> class that allows
 * the platform logging framework to append activity-specific information
 * using the PatternLayout. 
 */
public class PlatformPatternParser
extends PatternParser
{
    /**
     * May be null; both converters then print an empty string instead of calling into the context.
     */
    private IActivityContext m_activityContext;

    /**
     * @param pattern The pattern to use.
     * @param activityContext The activity context whose properties will be appended.
     */
    public PlatformPatternParser(String pattern,
                                 IActivityContext activityContext)
    {
        super(pattern);
        m_activityContext = activityContext;
    }


    /**
     * Claims the 'A' (activity id) and 'O' (originator activity id) conversion characters. Any
     * other character goes to the base parser, which adds its own converter, so the early return
     * keeps a second converter from being added.
     */
    protected void finalizeConverter(char c)
    {
        PatternConverter pc = null;
        switch(c)
        {           
            case 'A':
                pc =
                    new ActivityIdPatternConverter(
                                formattingInfo);
                // Clears the pattern text collected for this conversion, as the base parser does,
                // so it is not carried into the next literal.
                currentLiteral.setLength(0);
                break;
            case 'O':
                pc =
                    new ActivityOriginatorIdPatternConverter(
                                formattingInfo);
                currentLiteral.setLength(0);
                break;
            default:
                super.finalizeConverter(c);
                return;
        }
        
        addConverter(pc);        
    }

    /**
     * A PatternConverter that dumps the activityId of the activity
     * context (if any).
     */
    private class ActivityIdPatternConverter
    extends PatternConverter
    {
        public ActivityIdPatternConverter(FormattingInfo formattingInfo)
        {
            super(formattingInfo);
        }


        protected String convert(LoggingEvent event)
        {                       
            // No context: %A prints nothing.
            if (m_activityContext == null)
            {
                return "";
            }
            else
            {                
                return m_activityContext.getActivityId();
            }
        }
    }


    /**
     * A PatternConverter that dumps the originator activityId of the activity
     * context (if any).
     */
    private class ActivityOriginatorIdPatternConverter
    extends PatternConverter
    {
        public ActivityOriginatorIdPatternConverter(FormattingInfo formattingInfo)
        {
            super(formattingInfo);
        }


        protected String convert(LoggingEvent event)
        {                       
            // No context: %O prints nothing.
            if (m_activityContext == null)
            {
                return "";
            }
            else
            {                
                return m_activityContext.getOriginatorActivityId();
            }
        }
    }
}
