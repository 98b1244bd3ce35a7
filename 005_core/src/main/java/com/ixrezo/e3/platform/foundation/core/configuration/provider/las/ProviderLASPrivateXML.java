package com.ixrezo.e3.platform.foundation.core.configuration.provider.las;

import com.ixrezo.e3.platform.foundation.core.configuration.ConfigurationException;
import com.ixrezo.e3.platform.foundation.core.configuration.provider.common.AbstractXMLProvider;
import com.ixrezo.e3.platform.foundation.core.configuration.provider.common.Application;
import com.ixrezo.e3.platform.foundation.core.configuration.provider.common.Attribute;
import com.ixrezo.e3.platform.foundation.core.configuration.provider.common.ConfigurationProviderUtils;
import com.ixrezo.e3.platform.foundation.core.configuration.provider.common.IProviderBackendCallback;
import com.ixrezo.e3.platform.foundation.core.configuration.provider.common.SchemaMapEntry;
import com.ixrezo.e3.platform.foundation.core.logging.EventLogEntry;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.EntityResolver;

/**
 * Load all the managed data from a private XML file with exactly the same schema as the LAS.
 *
 */
public class ProviderLASPrivateXML
extends AbstractXMLProvider
implements IProviderLASBackend
{
    private static final Logger LOGGER = Logger.getLogger(ProviderLASPrivateXML.class);
    private static final int CONFIG_STRIPING_ATTRIBUTE_INFO = 11375;
    /**
     * Each list holds the attribute names expected on one kind of element and is passed to
     * validateNodeAttribute whenever an element of that kind is read.
     */
    private static List<String> s_applicationAttributeList = new ArrayList<String>(4);
    private static List<String> s_schemaMapAttributeList = new ArrayList<String>(6);
    private static List<String> s_attributeList = new ArrayList<String>(7);
    private static List<String> s_attributeChildrenList = new ArrayList<String>(3);
    private static List<String> s_attributeTreeList = new ArrayList<String>(1);
    private static List<String> s_attributeSettingList = new ArrayList<String>(3);
    private static List<String> s_attributeSettingValueList = new ArrayList<String>(5);
    private static List<String> s_attributeSchemaList = new ArrayList<String>(2);
    private static List<String> s_attributeSchemaAttributeList = new ArrayList<String>(2);
    private static List<String> s_attributeSettingFamilyList = new ArrayList<String>(1);
    private static List<String> s_attributeSettingFamilyValueList = new ArrayList<String>(2);

    /**
     * Filled once when the class loads; the lists are shared by every instance, and nothing in
     * this class adds to them after this block.
     */
    static 
    {
        // Set up standard attributes for applicationList::application
        addNameGuidDescriptionToAttributeList(s_applicationAttributeList);

        // Set up standard attributes for schemaMap::schemaMapEntry
        s_schemaMapAttributeList.add("applicationName");
        s_schemaMapAttributeList.add("applicationGuid");
        s_schemaMapAttributeList.add("applicationVersion");
        s_schemaMapAttributeList.add("familyName");
        s_schemaMapAttributeList.add("schemaName");
        s_schemaMapAttributeList.add("schemaGuid");

        // Set up standard attributes for attributeList::attribute
        addNameGuidDescriptionToAttributeList(s_attributeList);
        s_attributeList.add("defaultTreeName");
        s_attributeList.add("defaultTreeGuid");
        s_attributeList.add("validationRuleName");
        s_attributeList.add("validationRuleGuid");
        // Tree elements under an attribute use the same name, guid, description and xml:base set;
        // it is checked in loadAttributeChildren.
        addNameGuidDescriptionToAttributeList(s_attributeChildrenList);

        // Set up standard attributes for tree::treenode
        s_attributeTreeList.add("name");
        s_attributeTreeList.add("defaultDomain");
        s_attributeTreeList.add("defaultCountry");

        // Set up standard attributes for settingList::settingFamily
        s_attributeSettingList.add("name");
        s_attributeSettingList.add("description");
        s_attributeSettingList.add("islike");

        // Set up standard attributes for settingFamily::setting
        s_attributeSettingValueList.add("name");
        s_attributeSettingValueList.add("description");
        s_attributeSettingValueList.add("default");
        s_attributeSettingValueList.add("datatype");
        s_attributeSettingValueList.add("validationRuleName");

        // Set up standard attributes for schemaList::schema
        s_attributeSchemaList.add("name");
        s_attributeSchemaList.add("description");

        // Set up standard attributes for stripingAttributeList::stripingAttribute 
        s_attributeSchemaAttributeList.add("name");
        s_attributeSchemaAttributeList.add("tree");

        // Set up standard attributes for settingFamilyList::settingFamily
        s_attributeSettingFamilyList.add("name");

        // Set up standard attributes for settingNode::settingValue
        s_attributeSettingFamilyValueList.add("name");
        s_attributeSettingFamilyValueList.add("value");
    }

    /** The name of the source file on local disk */
    private String m_filename;
    
    /** The object with which to interact with the managed data. */
    private IProviderBackendCallback m_callback;
    
    /**
     * Null unless set, and handed to ConfigurationProviderUtils.openDocument as it is.
     */
    private EntityResolver m_entityResolver = null;

    /** A prefix for the families determined while loading the data */
    private String m_familyPrefix = null;
    
    /**
     * Implement base class requirement for a printable representation.
     */
    public String toString()
    {
        // Includes the family prefix, so the text differs before and after load has worked it out.
        return getClass().getSimpleName() + " on file " + m_filename + "(familyPrefix = " + m_familyPrefix + ")";
    }

    /**
     * @see com.ixrezo.e3.platform.foundation.core.configuration.
     *                 provider.common.IProviderBackend#setStorage(com.ixrezo.e3.
     *                     platform.foundation.core.configuration.provider.common.
     *                         IProviderBackendCallback)
     */
    public void setStorage(IProviderBackendCallback callback)
    {
        m_callback = callback;
    }

    /**
     * Set the source file name property.
     * @param filename the source file name.
     */
    public void setFilename(String filename)
    {
        m_filename = filename;
    }

    /**
     * Return the file name from which we are loading.
     * @return the file name
     */
    public String getFilename()
    {
        return m_filename;
    }
    
    /**
     * Allow the user to specify the resolver mechanism to find entities such as DTD's
     * @param entityResolver
     */
    public void setEntityResolver(EntityResolver entityResolver)
    {
        m_entityResolver = entityResolver;
    }
    
    /**
     * Return the resolver used to find entities such as DTD's.
     * @return the entity resolver, or null if none was set
     */
    public EntityResolver getEntityResolver()
    {
        return m_entityResolver;
    }
    
    /**
     * Loads the XML file and hands its content to the callback.
     */
    public void load()
    {
        String loadingFile = "Loading '" + m_filename + "'";
        LOGGER.debug(loadingFile);

        try
        {
            Document document = ConfigurationProviderUtils.openDocument(m_filename, m_entityResolver);
            Element rootElement = document.getDocumentElement();

            // Set before parsing so the callback has a description while loading. It is set again
            // at the end because toString includes m_familyPrefix, which is only known then.
            m_callback.setBackendDescription(toString());

            Node node;
            
            // Step 2; Load the applications
            node = getChildElement(rootElement, "applicationList");
            loadApplicationList(node);
            
            // Step 3; Load the attributes and trees
            node = getChildElement(rootElement, "attributeList");
            loadAttributeList(node);

            // Step 4: getting family list
            node = getChildElement(rootElement, "settingList");
            loadSettingList(node);

            // Step 5: getting schemaList
            node = getChildElement(rootElement, "schemaList");
            loadSchemaList(node);

            // Step 6: getting schemaMap
            node = getChildElement(rootElement, "schemaMap");
            loadSchemaMap(node);

            // Families from settingList and from every schema's settingNodeList both feed
            // m_familyPrefix, so it is passed on only after both steps have run.
            m_callback.setFamilyPrefix(m_familyPrefix);
            m_callback.setBackendDescription(toString());
        }
        catch (Exception e)
        {
            // Any failure, including the ConfigurationExceptions thrown by the loaders below, is
            // rethrown wrapped in one ConfigurationException naming the file. Data already handed
            // to the callback before the failure is not withdrawn here.
            throw new ConfigurationException(loadingFile + " failed", e);
        }
    }

    /**
     * Uploads configuration elements for each application.
     * @param nodeParent the node with application elements
     */
    private void loadApplicationList(Node nodeParent)
    {
        // The name, guid and description attributes become the display name, unique name and
        // description of each Application.
        ChildNodeIterator iter = new ChildNodeIterator(nodeParent, "application");
        
        while (iter.hasNext())
        {
            Node node = iter.next();

            Application application = new Application();

            application.setDisplayName(getNodeAttribute(node, "name"));
            application.setUniqueName(getNodeAttribute(node, "guid"));
            application.setDescription(getNodeAttribute(node, "description"));

            validateNodeAttribute(node, s_applicationAttributeList);

            LOGGER.debug("Adding application " + application.getDisplayName());
            m_callback.addApplication(application);
        }
    }

    /**
     * Uploads SchemaMap entries with family prefixes or exact names to expose which schema shall be
     * used for specific families or family prefixes.
     * @param nodeParent the node with schemaMapEntry children
     */
    private void loadSchemaMap(Node nodeParent)
    {
        ChildNodeIterator iter = new ChildNodeIterator(nodeParent, "schemaMapEntry");
        while (iter.hasNext())
        {
            // familyName may be an exact family name or a family prefix; the entry is registered
            // under that string as its key.
            SchemaMapEntry entry = new SchemaMapEntry();
            Node node = iter.next();
            
            // Save off the schema name and family names
            entry.setApplicationName(getNodeAttribute(node, "applicationName"));
            entry.setApplicationGuid(getNodeAttribute(node, "applicationGuid"));
            entry.setApplicationVersion(getNodeAttribute(node, "applicationVersion"));
            entry.setFamilyName(getNodeAttribute(node, "familyName"));
            entry.setSchemaName(getNodeAttribute(node, "schemaName"));
            entry.setSchemaGuid(getNodeAttribute(node, "schemaGuid"));
            validateNodeAttribute(node, s_schemaMapAttributeList);

            LOGGER.debug("Adding schemaMap entry: '" + entry.getFamilyName() + "' -> '" + entry.getSchemaName() + "'");
            m_callback.addSchemaMapEntry(entry.getFamilyName(), entry);
        }
    }

    /**
     * Uploads attribute names and their trees.
     * @param nodeParent the node with attribute elements
     */
    private void loadAttributeList(Node nodeParent)
    {
        ChildNodeIterator iter = new ChildNodeIterator(nodeParent, "attribute");
        // The count and the name list are kept only for the warning after the loop.
        int strAttrCount = 0;
        StringBuilder sb = new StringBuilder();
        
        while (iter.hasNext())
        {
            Node node = iter.next();

            Attribute attribute = new Attribute(null);

            attribute.setDisplayName(getNodeAttribute(node, "name"));
            attribute.setUniqueName(getNodeAttribute(node, "guid"));
            attribute.setDescription(getNodeAttribute(node, "description"));
            attribute.setDefaultTreeName(getNodeAttribute(node, "defaultTreeName"));
            attribute.setDefaultTreeGuid(getNodeAttribute(node, "defaultTreeGuid"));
            attribute.setValidationRuleName(getNodeAttribute(node, "validationRuleName"));
            attribute.setValidationRuleGuid(getNodeAttribute(node, "validationRuleGuid"));
            
            validateNodeAttribute(node, s_attributeList);

            LOGGER.debug("Adding attribute " + attribute.getDisplayName());
            m_callback.addAttribute(attribute);
            
            // The attribute is handed to the callback before its trees, and the trees are keyed by
            // its display name, not its guid.
            loadAttributeChildren(attribute.getDisplayName(), node);

            strAttrCount++;
            sb.append(attribute.getDisplayName());
            
            // The separator goes only between names, e.g. "pos,locale" with no trailing comma.
            if (iter.hasNext())
            {
                sb.append(",");
            }
        }
        // The warning is raised only above five striping attributes, e.g. for six. The file still
        // loads either way.
        if (strAttrCount > 5)
        {
            LOGGER.warn(
                    new EventLogEntry(CONFIG_STRIPING_ATTRIBUTE_INFO, 
                            new StringBuilder()
                            .append(strAttrCount)
                            .append(" striping attribute are used in FILE: ")
                            .append(m_filename)
                            .append(".\n")
                            .append("The striping attributes are: ")
                            .append(sb.toString())
                            .append(".\n")
                            .append("The striping attribute complexity is exponential ")
                            .append("so this could have a significant performance impact on your configuration lookup.")
                            .toString()));

        }
    }
    
    /**
     * Uploads child nodes of an attribute, if any.  None, one or many trees may exist.
     * Each tree consists of (name=) and optionally a set of sub-tree elements.
     * @param attributeName the attribute
     * @param nodeParent the attribute crawl node
     */
    private void loadAttributeChildren(String attributeName, Node nodeParent)
    {
        // An attribute may have no tree at all; then nothing more is added for it.
        ChildNodeIterator iter = new ChildNodeIterator(nodeParent, "tree");
        while (iter.hasNext())
        {
            Node node = iter.next();
            String displayName = getNodeAttribute(node, "name");
            String uniqueName = getNodeAttribute(node, "guid");
            String description = getNodeAttribute(node, "description");

            validateNodeAttribute(node, s_attributeChildrenList);

            LOGGER.debug("Adding attribute(" + attributeName + ") tree = " + displayName);
            m_callback.addAttributeTree(attributeName, displayName, uniqueName, description);
            
            // Parse the tree
            loadAttributeTree(attributeName, displayName, node, null);
        }
    }
    
    /**
     * Uploads hierarchical nodes of an attribute tree.  Each named node is added
     * under its parent and then crawled for its own child nodes.
     * @param attributeName the attribute that contains the tree
     * @param nodeParent the tree or subtree currently being crawled
     * @param parentName the current parent name or null if this is the tree crawl
     */
    private void loadAttributeTree(String attributeName, String treeName, Node nodeParent, String parentName)
    {
        // Recursive: each named treenode is added with its parent's name, then crawled as the
        // parent of its own treenodes. The recursion depth equals the XML nesting depth.
        ChildNodeIterator iter = new ChildNodeIterator(nodeParent, "treenode");
        while (iter.hasNext())
        {
            Node node = iter.next();
            String nodeName = getNodeAttribute(node, "name");

            validateNodeAttribute(node, s_attributeTreeList);

            // A treenode without a name is skipped together with everything nested under it,
            // because nothing could name it as a parent.
            if (null != nodeName)
            {
                LOGGER.debug("Adding node: attribute(" + attributeName + ") tree(" + treeName + ") -> Parent of '" + nodeName + "' is '" + parentName + "'");
                // parentName is null for the nodes directly under the tree element.
                m_callback.addAttributeTreeEntry(attributeName, treeName, nodeName, parentName);
                loadAttributeTree(attributeName, treeName, node, nodeName);
            }
        }
    }

    /**
     * Uploads setting families & their names which serve as an index of all configuration settings and 
     * also list the configuration setting data types.
     * @param nodeParent the node with settingFamily elements
     */
    private void loadSettingList(Node nodeParent)
    {
        ChildNodeIterator iterFamily = new ChildNodeIterator(nodeParent, "settingFamily");
        while (iterFamily.hasNext())
        {
            Node nodeFamily = iterFamily.next();
            String familyName = getNodeAttribute(nodeFamily, "name");
            String familyDescription = getNodeAttribute(nodeFamily, "description");
            String likeFamily = getNodeAttribute(nodeFamily, "islike");

            validateNodeAttribute(nodeFamily, s_attributeSettingList);

            // Consume into family prefix, if possible
            m_familyPrefix = ConfigurationProviderUtils.getCommonPrefix(m_familyPrefix, familyName);

            // A missing or empty family name aborts the load, and load() reports it as a failure
            // for the whole file.
            if (null == familyName || "".equals(familyName))
            {
                throw new ConfigurationException("Unsupported null or empty family name found while parsing " + getFilename());
            }

            // islike is passed on as read and may be null.
            m_callback.addFamily(familyName, familyDescription, likeFamily);
            LOGGER.debug("\tAdding family '" + familyName);

            ChildNodeIterator iterSetting = new ChildNodeIterator(nodeFamily, "setting");
            while (iterSetting.hasNext())
            {
                Node nodeSetting = iterSetting.next();
                String settingName = getNodeAttribute(nodeSetting, "name");
                String settingDescription = getNodeAttribute(nodeSetting, "description");
                String settingDefault = getNodeAttribute(nodeSetting, "default");
                String settingType = getNodeAttribute(nodeSetting, "datatype");
                String validationRuleName = getNodeAttribute(nodeSetting, "validationRuleName");

                validateNodeAttribute(nodeSetting, s_attributeSettingValueList);

                LOGGER.debug("\tAdding setting '" + familyName + "/" + settingName + "' type = " + settingType + "; Default = " + settingDefault);

                // Only the name is required. Description, default, type and validation rule may
                // all be null.
                if (null == settingName || "".equals(settingName))
                {
                    throw new ConfigurationException("Unsupported null or empty setting name found while parsing " + getFilename());
                }

                m_callback.addSetting(familyName, settingName, settingDescription, settingType, validationRuleName, settingDefault);
            }
        }
    }

    /**
     * Uploads each schema.
     * @param nodeParent the node containing the schema children
     */
    private void loadSchemaList(Node nodeParent)
    {
        ChildNodeIterator iter = new ChildNodeIterator(nodeParent, "schema");
        while (iter.hasNext())
        {
            Node node = iter.next();
            loadSchema(node);
        }
    }

    /**
     * Uploads each schema's unique name, description, striping attributes and setting values.
     * @param nodeSchema the schema node containing description, striping attributes and set values
     */
    private void loadSchema(Node nodeSchema)
    {
        String schemaName = getNodeAttribute(nodeSchema, "name");
        String schemaDescription = getNodeAttribute(nodeSchema, "description");

        validateNodeAttribute(nodeSchema, s_attributeSchemaList);

        LOGGER.debug("Adding schema '" + schemaName + "'");
        m_callback.addSchema(schemaName, schemaDescription);

        // Get striping attributes
        Node node = getChildElement(nodeSchema, "stripingAttributeList");
        // Striping attributes are read first because their order fixes the position of each value
        // in every settingNode's attribute value list.
        List<String> attributeList = loadSchemaAttributeList(schemaName, node);

        // Load the setting values now
        node = getChildElement(nodeSchema, "settingNodeList");
        loadSettingValueList(schemaName, attributeList, node);
    }

    /**
     * Uploads each schema's striping attributes.
     * @param nodeParent the node for the striping attributes of this schema
     * @return a list of the attribute names included in this schema
     */
    private List<String> loadSchemaAttributeList(String schemaName, Node nodeParent)
    {
        ChildNodeIterator iter = new ChildNodeIterator(nodeParent, "stripingAttribute");
        List<String> attributeList = new ArrayList<String>();

        while (iter.hasNext())
        {
            Node node = iter.next();
            String name = getNodeAttribute(node, "name");
            String tree = getNodeAttribute(node, "tree");
            
            validateNodeAttribute(node, s_attributeSchemaAttributeList);

            // The list keeps the order of the stripingAttribute elements in the file.
            attributeList.add(name);
            LOGGER.debug("\tAdding striping to schema(" + schemaName + ") attribute = " + name + "  tree = '" + tree + "'");
            m_callback.addSchemaAttribute(schemaName, name, tree);
        }

        return attributeList;
    }

    /**
     * Uploads setting values for a schema.
     * @param schemaName the schema
     * @param attributeList an ordered list of attribute names for setting values to contain
     * @param nodeParent the node with which to identify the setting node
     */
    private void loadSettingValueList(String schemaName, List<String> attributeList, Node nodeParent)
    {
        ChildNodeIterator iterNode = new ChildNodeIterator(nodeParent, "settingNode");

        while (iterNode.hasNext())
        {
            Node nodeSetting = iterNode.next();

            // A settingNode carries its striping values as XML attributes named after the schema's
            // striping attributes, and they are read in the schema's order.
            int iMax = attributeList.size();
            List<String> attributeValueList = new ArrayList<String>();

            for (int i = 0; i < iMax; i++)
            {
                String attributeName = attributeList.get(i);
                String attributeValue = getNodeAttribute(nodeSetting, attributeName);
                
                // The striping attribute names are the attribute names checked for on a
                // settingNode.
                validateNodeAttribute(nodeSetting, attributeList);                
                
                // Adding the value again, even though it may be null.
                // "null" entities need to be preserved so the positions are consistent.
                if (null == attributeValue)
                    attributeValue = "";

                // Example: striping attributes [pos, locale] and a settingNode with only pos="US"
                // give ["US", ""].
                attributeValueList.add(attributeValue);
            }

            // Every family in this settingNode shares the one value list built above.
            loadSettingFamilyList(schemaName, attributeValueList, nodeSetting);
        }
    }

    /**
     * Uploads the family & setting elements for a given set of attribute values.
     * @param schemaName for error and console reporting
     * @param attributeValueList a list of unique attribute values that index the node
     * @param nodeParent the node containing settingFamilyList::settingFamily
     */
    private void loadSettingFamilyList(String schemaName, List<String> attributeValueList, Node nodeParent)
    {
        ChildNodeIterator iterFamily = new ChildNodeIterator(nodeParent, "settingFamily");
        while (iterFamily.hasNext())
        {
            Node nodeFamily = iterFamily.next();
            String familyName = getNodeAttribute(nodeFamily, "name");

            validateNodeAttribute(nodeFamily, s_attributeSettingFamilyList);

            // Same rule as in settingList: a missing or empty family name aborts the load.
            if (null == familyName || "".equals(familyName))
            {
                throw new ConfigurationException("Unsupported null or empty family name found while parsing " + getFilename());
            }

            // Consume into family prefix, if possible
            m_familyPrefix = ConfigurationProviderUtils.getCommonPrefix(m_familyPrefix, familyName);

            ChildNodeIterator iterSetting = new ChildNodeIterator(nodeFamily, "settingValue");
            while (iterSetting.hasNext())
            {
                Node nodeSetting = iterSetting.next();
                String settingName = getNodeAttribute(nodeSetting, "name");

                validateNodeAttribute(nodeSetting, s_attributeSettingFamilyValueList);

                // Not an error if null
                String settingValue = getNodeValue(nodeSetting);

                LOGGER.debug("Adding setting to node " + attributeValueList + ": '" + familyName + "/" + settingName + "' = '" + settingValue + "'");
                // Before each value is stored, the setting is registered again with every detail
                // null. A setting absent from settingList therefore still reaches addSettingValue.
                m_callback.addSetting(familyName, settingName, null, null, null, null);
                // The same attributeValueList object is passed for every value of this
                // settingNode.
                m_callback.addSettingValue(schemaName, attributeValueList, familyName, settingName, settingValue);
            }
        }
    }

    /**
     * Support method to add in common attributes
     * @param attributeList
     */
    private static void addNameGuidDescriptionToAttributeList(List<String> attributeList)
    {
        // Every list filled here gets these four names, in this order.
        attributeList.add("name");
        attributeList.add("guid");
        attributeList.add("description");
        /**
         * For xml inclusion. Since there is not schema provided, and any file can be provided.
         * this seems to be rational.
         */
        attributeList.add("xml:base");

    }
}
