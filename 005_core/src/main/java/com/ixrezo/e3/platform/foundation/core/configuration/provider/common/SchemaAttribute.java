package com.ixrezo.e3.platform.foundation.core.configuration.provider.common;

/**
 * Pairs an Attribute with the name and tree it has within one schema. Parent lookups always use
 * the tree stored here, not a tree passed by the caller.
 */
public class SchemaAttribute
{
    /** The underlying attribute. */
    private Attribute m_attribute;
    /** The attribute name in the context of this schema. */
    private String    m_attributeName;
    /** The attribute tree established for this schema. */
    private String    m_attributeTree;
    


    /**
     * Constructor.
     */
    public SchemaAttribute()
    {
        super();
    }



    /**
     * Set the corresponding attribute.
     */
    public void setAttribute(Attribute attribute)
    {
        m_attribute = attribute;
        // A non-null display name replaces any name set earlier. A null attribute or a null
        // display name leaves the current name as it was.
        if( null != m_attribute
         && null != m_attribute.getDisplayName() )
        {
            m_attributeName = m_attribute.getDisplayName();
        }
    }



    /**
     * Get the attribute.
     */
    public Attribute getAttribute()
    {
        return m_attribute;
    }
    
    
    
        
    /**
     * Set the tree in which this attribute is contained.
     * 
     * @param attributeTree Name of relevant attribute tree.
     */
    public void setAttributeTree(String attributeTree)
    {
        m_attributeTree = attributeTree;
    }

    

    /**
     * Get the tree in which attribute is contained.
     * 
     * @return Relevant Attribute tree name.
     */
    public String getAttributeTree()
    {
        return m_attributeTree;
    }

    
    
    /**
     * Get the parent node of the given node.
     * 
     * @param val The node label value.
     * 
     * @return The parent of the node labeled by val.
     */
    public String getNodeParent(String val)
    {
        // Requires setAttribute to have been given a non-null attribute; otherwise this throws
        // NullPointerException. The lookup uses whatever tree is set, which may be null.
        return m_attribute.getNodeParent(m_attributeTree, val);
    }

    
    
    /**
     * Set the attribute name in the context of the schema.
     * 
     * @param attributeName String attribute name.
     */
    public void setAttributeName(String attributeName)
    {
        m_attributeName = attributeName;
    }

    
    
    /**
     * Get the attribute name.
     * 
     * @return The name of the attribute in the context of this schema.
     */
    public String getAttributeName()
    {
        return m_attributeName;
    }

}
