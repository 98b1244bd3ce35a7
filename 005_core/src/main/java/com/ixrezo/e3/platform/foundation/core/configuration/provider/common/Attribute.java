package com.ixrezo.e3.platform.foundation.core.configuration.provider.common;

import com.ixrezo.e3.platform.foundation.core.configuration.ConfigurationException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import org.apache.log4j.Logger;

/**
 * An attribute configuration object.
 */
public class Attribute extends ConfigObject {
    
    private static final Logger LOGGER = Logger.getLogger(Attribute.class);
    
    /** The default attribute tree. */
    private String m_defaultTreeName = null;
    private String m_defaultTreeGuid = null;
    
    /** Optional attribute validation rule. */
    private String m_validationRuleName = null;
    private String m_validationRuleGuid = null;
    
    /** The attribute trees. */
    private ConcurrentMap<String, AttributeTree> m_attributeTreeMap =
        new ConcurrentHashMap<String, AttributeTree>();
    
    public Attribute(ProviderStorage storage) {
        super(storage);
    }
    /**
     * Merges the object properties onto this object. Properties already set on this object are
     * kept; a conflicting validation rule name is rejected.
     * 
     * @see ConfigObject#merge
     */    
    @Override
    public void merge(ConfigObject obj) {
        // Only fields still null on this object are filled from obj. obj must be an Attribute, or
        // the cast throws ClassCastException.
        super.merge(obj);
        Attribute attribute = (Attribute)obj;
        if (null == attribute) {return;}
        if (null == this.m_defaultTreeName) {this.m_defaultTreeName = attribute.m_defaultTreeName;}
        if (null == this.m_defaultTreeGuid) {this.m_defaultTreeGuid = attribute.m_defaultTreeGuid;}
        // The rule name and GUID are copied together so they stay paired.
        if (null == this.m_validationRuleName) {
            this.m_validationRuleName = attribute.m_validationRuleName;
            this.m_validationRuleGuid = attribute.m_validationRuleGuid;
        }
        else if (null != attribute.m_validationRuleName &&
            !this.m_validationRuleName.equalsIgnoreCase(attribute.m_validationRuleName))
        {
            throw new ConfigurationException(
                "Cannot change the validationRule for attribute "+
                attribute.getDisplayName()+" from "+attribute.m_validationRuleName+" to "+
                this.m_validationRuleName);
        }
        if (null == this.m_validationRuleGuid) {this.m_validationRuleGuid = attribute.m_validationRuleGuid;}
    }

    /**
     * Adds the given attribute tree.
     *
     * @param atree the attribute tree to add
     */
    public void addTree(AttributeTree atree) {
        if (LOGGER.isDebugEnabled()) {LOGGER.debug(
            "Creating attribute tree "+atree.getDisplayName());
        }
        // Trees are keyed by display name, so adding a tree with an existing name replaces the
        // earlier one.
        this.m_attributeTreeMap.put(atree.getDisplayName(), atree);
    }

    /**
     * Creates a new attribute tree with the given name.
     *
     * @param treeName the name of the tree to add
     * @return the new tree
     */
    public AttributeTree addTree(String treeName) {
        // The new tree shares this attribute's provider storage.
        AttributeTree atree = new AttributeTree(this.getStorage());
        atree.setDisplayName(treeName);
        this.addTree(atree);
        return atree;
    }

    /**
     * Returns the map of an attribute tree, creating an empty tree if not found.
     *
     * @param treeName the name of the tree
     * @return the attribute tree map
     */
    public Map<String, String> getTree(String treeName) {
        // Get the configuration object
        AttributeTree atree = this.m_attributeTreeMap.get(treeName);
        // A lookup of an unknown name creates and registers an empty tree. That tree then appears
        // in getAttributeTreeMap and getAttributeGroups.
        if (null == atree)
        {
            // If not found create a dynamic empty tree
            atree = this.addTree(treeName);
        }
        Map<String, String> tree = atree.getMap();
        return tree;
    }

    /**
     * Returns attribute tree.
     *
     * @param treeName the name of the tree
     * @return the attribute tree object
     */
    public AttributeTree getAttributeTree(String treeName) {
        // Unlike getTree, this returns null for an unknown name and creates nothing.
        return this.m_attributeTreeMap.get(treeName);
    }

    /**
     * Returns the attribute tree map.
     *
     * @return the attribute tree map
     */
    public Map<String, AttributeTree> getAttributeTreeMap() {
        return this.m_attributeTreeMap;
    }

    /**
     * Sets a node parent in the configuration.
     *
     * @param treeName the name of the tree
     * @param attributeValue the getNode name
     * @param attributeParent the getNode parent name
     * @return the previous attribute parent for the given getNode, null if none
     */
    public String setNodeParent(String treeName, String attributeValue, String attributeParent) {
        if (LOGGER.isDebugEnabled())
        {
            LOGGER.debug("setNodeParent("+treeName+", "+attributeValue+") = '"+attributeParent
                +"'");
        }
        Map<String, String> tree = this.getTree(treeName);
        // Returns the previous parent. For example, setNodeParent("geo", "Paris", "France")
        // returns null the first time and "France" on a repeat call.
        return tree.put(attributeValue, attributeParent);
    }

    /**
     * Retrieves a node parent from the configuration.
     *
     * @param treeName the name of the tree
     * @param nodeName the getNode name of interest
     * @return the parent getNode name, null if not found
     */
    public String getNodeParent(String treeName, String nodeName) {
        String parent = null;
        // A null tree name returns early, because ConcurrentHashMap.get throws
        // NullPointerException on a null key.
        if (null == treeName) {return parent;}
        Map<String, String> tree = this.getTree(treeName);
        if (null != tree)
        {
            parent = tree.get(nodeName);
        }
        if (LOGGER.isDebugEnabled())
        {
            LOGGER.debug("getNodeParent("+treeName+", "+nodeName+") = '"+parent+"'");
        }
        return parent;
    }
    /**
     * @return the default tree name
     */
    public String getDefaultTreeName() {
        return this.m_defaultTreeName;
    }
    /**
     * Set the name of the default tree.
     *
     * @param defaultTreeName the default tree name
     */
    public void setDefaultTreeName(String defaultTreeName) {
        this.m_defaultTreeName = defaultTreeName;
    }
    /**
     * @return the default tree guid
     */
    public String getDefaultTreeGuid() {
        return this.m_defaultTreeGuid;
    }
    /**
     * Set the GUID of the default tree.
     *
     * @param defaultTreeGuid the default tree guid
     */
    public void setDefaultTreeGuid(String defaultTreeGuid) {
        this.m_defaultTreeGuid = defaultTreeGuid;
    }
    /**
     * @return the validation rule name
     */
    public String getValidationRuleName() {
        return this.m_validationRuleName;
    }
    /**
     * Set the validation rule on this attribute.
     *
     * @param validationRuleName the validation rule name
     */
    public void setValidationRuleName(String validationRuleName) {
        this.m_validationRuleName = validationRuleName;
    }
    /**
     * @return the validation rule GUID
     */
    public String getValidationRuleGuid() {
        return this.m_validationRuleGuid;
    }
    /**
     * Set the GUID of the validation rule.
     *
     * @param validationRuleGuid the validation rule guid
     */
    public void setValidationRuleGuid(String validationRuleGuid) {
        this.m_validationRuleGuid = validationRuleGuid;
    }
    
    /**
     * Gets the attribute groups corresponding to this object: the attribute itself and each of
     * its attribute trees.
     *
     * @return the list of attribute groups, never null
     */
    public List<String> getAttributeGroups() {
        // The attribute itself comes first, followed by one entry per tree. Tree order follows the
        // ConcurrentHashMap iteration order, which is unspecified.
        List<String> attributeGroups = new ArrayList<String>();
        attributeGroups.add(toStringStatic(Attribute.class, getDisplayName(), null));
        for (String treeName : this.m_attributeTreeMap.keySet())
        {
            attributeGroups.add(toStringStatic(AttributeTree.class, treeName, null));
        }
        return attributeGroups;
    }
    
}
