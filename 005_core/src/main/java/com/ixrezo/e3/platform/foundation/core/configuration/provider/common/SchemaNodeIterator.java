/*
 * Enumerates combinations of attribute values formed by walking each position up its schema
 * attribute's tree to the empty string, with the last position changing fastest, like an odometer.
 * The value list and the schema attribute list are aligned by index, and each next() returns the
 * pending combination before computing the following one.
 */
package com.ixrezo.e3.platform.foundation.core.configuration.provider.common;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.log4j.Logger;

public class SchemaNodeIterator implements Iterator
{
    static Logger s_logger = Logger.getLogger(SchemaNodeIterator.class);

    private List < SchemaAttribute > m_schemaAttributeList;
    private List < String > m_attributeValueList;
    private List < String > m_currentAttributeList;
    private boolean m_hasNext;
    private List < String > m_nextAnswer;

    

    /**
     * Constructor.
     */
    public SchemaNodeIterator( List < SchemaAttribute > saList,
                               List < String > avList
                              )
    {
        if( s_logger.isDebugEnabled() )
        {
            s_logger.debug( "Initializing iterator for "
                    + avList.toString() );
        }
        m_schemaAttributeList = saList;
        m_attributeValueList = avList;
        
        m_currentAttributeList = new ArrayList < String > ();
        for( String str : m_attributeValueList )
        {
            m_currentAttributeList.add( str );
        }
        
        m_hasNext = true;
        // The first result is the caller's own list object; later results are fresh copies of the
        // working list.
        m_nextAnswer = avList;
    }


    
    /**
     * Return boolean message that there is another iteration.
     */
    public boolean hasNext()
    {
        return m_hasNext;
    }

    
    
    /**
     * Return the next value.
     */
    public Object next()
    {
        if( ! m_hasNext )
            return null;
        
        List < String > returnValue = m_nextAnswer;
        m_hasNext = false;

        int i;

        // Scan from the last position: an exhausted position is reset to its starting value and
        // the scan carries left, while any other position moves to its parent and stops. With [a,
        // x], where a's parent is A and neither A nor x has a parent, the results are [a,x],
        // [a,""], [A,x], [A,""], ["",x], ["",""].
        for( i = m_currentAttributeList.size() - 1;
             i >= 0;
             --i
           )
        {
            if( "".equals( m_currentAttributeList.get( i ) ) )
            {
                m_currentAttributeList.set( i, m_attributeValueList.get( i ) );
                m_hasNext = false;
            }
            else
            {
                String str = m_schemaAttributeList.get( i ).getNodeParent( m_currentAttributeList.get( i ) );
                // A missing parent becomes the empty string, so that position yields one more
                // combination before it is reset.
                if( null == str )
                {
                    str = "";
                }
                m_currentAttributeList.set( i, str );
                m_hasNext = true;
                break;
            }
        }
        if( m_hasNext )
        {
            m_nextAnswer = new ArrayList < String > ();
            m_nextAnswer.addAll( m_currentAttributeList );
        }
        
        if( s_logger.isDebugEnabled() )
        {
            s_logger.debug( "iterator returning " + returnValue.toString() );
        }
        return returnValue;
    }



    /**
     * Stub implementation of method, not supported.
     */
    public void remove()
    {
    }
}
