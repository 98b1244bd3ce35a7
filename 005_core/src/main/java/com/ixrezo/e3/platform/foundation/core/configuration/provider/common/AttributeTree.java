package com.ixrezo.e3.platform.foundation.core.configuration.provider.common;

import java.util.Map;

/** Attribute tree object. */
public class AttributeTree extends ConfigObject {
    
    /** The map that holds ALL getNode-parent relationships of an attribute tree. */
    private Map<String, String> m_map = new ConfigurationMap<String, String>();

    /**
     * Maps each node name to its parent node name within one attribute tree.
     */
    public AttributeTree(ProviderStorage storage) {
        super(storage);
    }
    /**
     * Returns the attribute map.
     *
     * @return the attribute tree map
     */
    public Map<String, String> getMap() {
        return this.m_map;
    }
    /**
     * Returns null when the node has no entry in the map.
     */
    public String getParent(String nodeName) {
        return this.getMap().get(nodeName);
    } 
}
