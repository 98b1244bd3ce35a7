package com.ixrezo.e3.platform.foundation.core.configuration.provider.common;

import java.util.Collection;
import java.util.Iterator;
import java.util.NoSuchElementException;

import org.apache.log4j.Logger;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Common provider functionality shared across various providers for the configuration.
 */
public class AbstractXMLProvider {
    private static final Logger LOGGER = Logger.getLogger(AbstractXMLProvider.class);

    public AbstractXMLProvider() {
        super();
    }

    private Logger getLogger() {
        return AbstractXMLProvider.LOGGER;
    }
    /**
     * Gets the first child with the given name.
     *
     * @param nodeParent the parent node
     * @param childName the name of the child to find
     * @return the node, null if no match
     */
    protected Node getChildElement(Node nodeParent, String childName) {
        // Only direct children are searched, and names match case-insensitively. A null parent
        // yields null.
        ChildNodeIterator iter = new ChildNodeIterator(nodeParent, childName);
        Node node = null;
        if (iter.hasNext())
        {
            // Return first match
            node = (Node)iter.next();
        }
        return node;
    }

    /**
     * Get an attribute from the element.
     *
     * @param nodeParent the node
     * @param attributeName the attribute name
     * @return the attribute value, null if not found
     */
    protected String getNodeAttribute(Node nodeParent, String attributeName) {
        String value = null;
        // getAttributes returns null for non-element DOM nodes, so nodeParent must be an element.
        NamedNodeMap map = nodeParent.getAttributes();
        Node node = map.getNamedItem(attributeName);
        if (null != node)
        {
            value = node.getNodeValue();
        }
        // Trimming means a whitespace-only attribute yields an empty string, not null.
        if (null != value)
        {
            value = value.trim();
        }
        if (getLogger().isDebugEnabled())
        {
            this.getLogger().debug(
                "getNodeAttribute("+nodeParent.getNodeName()+", "+attributeName+") = "+value);
        }
        return value;
    }

    /**
     * Validates the attributes of the given node with the given set of valid attribute names.
     *
     * @param node the node
     * @param attributeList the list of valid attribute names
     */
    protected void validateNodeAttribute(Node node, Collection<String> attributeList) {
        NamedNodeMap map = node.getAttributes();
        // Unknown attributes only produce a warning and do not stop processing. Names are checked
        // with contains, so the match is exact and case-sensitive.
        for (int i = 0; i < map.getLength(); i++)
        {
            String attribute = map.item(i).getNodeName();
            if (!attributeList.contains(attribute))
            {
                getLogger().warn(
                    "The attribute '"+attribute+"' with value '"+
                    getNodeAttribute(node, attribute)+"' used on node '"+
                    node.getNodeName()+"' is invalid. "+this.toString());
            }
        }
    }

    /**
     * Get an attribute from the element, or if attribute isn't set, value this elements content.
     *
     * @param node the node
     * @return the node value, null if not found
     */
    protected String getNodeValue(Node node) {
        // A "value" attribute takes precedence over the element's text content, even when the
        // attribute is empty.
        String nodeValue = getNodeAttribute(node, "value");
        if (null == nodeValue) {nodeValue = node.getTextContent();}
        if (null != nodeValue) {nodeValue = nodeValue.trim();}
        if (null != nodeValue) {nodeValue = nodeValue.trim();}
        if (this.getLogger().isDebugEnabled())
        {
            this.getLogger().debug("getNodeValue("+node.getNodeName()+") = "+nodeValue);
        }
        return nodeValue;
    }

    /**
     * Class used to iterate over the list of matching child nodes.
     */
    public class ChildNodeIterator implements  Iterator<Node>
    {
        /** The parent node. */
        private Node m_parentNode;
        /** The name of a node to filter by */
        private String m_nodeName;
        /** The list of all the child nodes. */
        private NodeList m_nodeList;
        /** Indicates whether the list has more elements. */
        private boolean m_hasNext;
        /** The next index to return. */
        private int m_iNext;

        /**
         * Creates a new {@link ChildNodeIterator} over nodes with the given name that are direct
         * children of the parent node.
         *
         * @param parentNode the parent node, or null for an empty iterator
         * @param nodeName the name of children to filter by, or null for all nodes 
         */
        public ChildNodeIterator(Node parentNode, String nodeName) {
            // The iterator always looks one match ahead. m_iNext and m_hasNext describe the next
            // matching child, so hasNext never rescans the list.
            this.m_parentNode = parentNode;
            this.m_nodeName = nodeName;
            if (null != this.m_parentNode)
            {
                this.m_nodeList = parentNode.getChildNodes();
                this.findNext(0);
            }
            else
            {
                this.m_hasNext = false;
            }
        }

        /**
         * Finds the next matching node starting at the given offset.
         *
         * @param iStart the starting offset
         */
        private void findNext(int iStart) {
            this.m_hasNext = false;
            int iMax = this.m_nodeList.getLength();
            for (int iChild = iStart; iChild < iMax; iChild++) {
                Node node = this.m_nodeList.item(iChild);
                String nodeName = node.getNodeName();
                // A null filter matches every child node, including text and comment nodes. Named
                // matches ignore case, so "Setting" matches "setting".
                if (null == this.m_nodeName || nodeName.equalsIgnoreCase(this.m_nodeName)) {
                    this.m_iNext = iChild;
                    this.m_hasNext = true;
                    break;
                }
            }
        }

        /**
         * @see Iterator#hasNext
         */
        @Override
        public boolean hasNext() {
            return this.m_hasNext;
        }

        /**
         * @see Iterator#next
         */
        @Override
        public Node next() {
            // The next match is found before the current one is returned. For children [a, b, a]
            // filtered by "a", the first call returns index 0 and finds 2. The second returns 2
            // and leaves hasNext false.
            int iNext = this.m_iNext;
            if (!this.m_hasNext)
            {
                throw new NoSuchElementException();
            }
            this.findNext(iNext+1);
            return this.m_nodeList.item(iNext);
        }

        /**
         * @see Iterator#remove
         */
        @Override
        public void remove() {
            // NOP
        }
        
    }
}
