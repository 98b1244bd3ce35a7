package com.ixrezo.e3.platform.foundation.core.configuration.provider.common;

import com.ixrezo.e3.platform.foundation.core.activity.IActivityContext;
import com.ixrezo.e3.platform.foundation.core.activity.internal.ActivityCoreInternal;
import com.ixrezo.e3.platform.foundation.core.configuration.ConfigurationException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * Represents one particular parent/child association for attributes in the
 * configuration database.  Each schema contains one or more SchemaAttributes
 * that define the parent/child relationships between attributes in various
 * merchandising trees.
 */
public class Schema extends ConfigObject implements Iterable {
    private static final Logger LOGGER = Logger.getLogger(Schema.class);
    
	private volatile boolean m_isInitialized = false;	// Not initialised by default	
	
	private List<SchemaAttribute> m_saList; // list of schema attributes
	// (corresponding to levels of settings tree) for hierarchical striping
	private String m_configTableName;//Name of the config table of the backing store
	
	/** Creates a schema bound to the given storage */
	public Schema(ProviderStorage storage) {
		super(storage);
        m_saList = new ArrayList<SchemaAttribute>();
	}

	@Override
    public void merge(ConfigObject obj) {
    	// Casting null succeeds, so the null check after it still applies.
    	Schema schema = (Schema) obj;
    	
    	if (null == schema) {
    		return;
    	}
		// m_isInitialized and m_saList are left as they are, so a merge never changes the striping
		// levels.
		super.merge(obj);
		// m_isInitialized and m_saList are not merged
		
		if (null == m_configTableName) {
			m_configTableName = schema.m_configTableName;
			
		}
	} // end of merge()
        
	/** 
	 * Indicator whether the schema was already used for initialization of its providers
     * @return True - if schema object is already initialized and ready
	 */
	public boolean isInitialized() {
		return m_isInitialized;
	}

	/** Sets whether the schema has been initialized
	 * @param isInitialized boolean whether the schema has been initialized
     */
	public void setInitialized(boolean isInitialized) {
		m_isInitialized = isInitialized;
	}

	/**
	 * A number of attributes (nodes) in a list of nodes of this schema
	 * @return Number of schema attributes in the tree
	 */
	public int getAttributeCount() {
		return m_saList.size();
	}

	/**
	 * List of nodes in this schema
	 * @return List of schema attributes in the tree
	 */
	public List<SchemaAttribute> getSchemaAttributeList() {
		return m_saList;
	}

	/**
	 * Adds a schemaAttribute to the schema in question
	 * @param attributeName
	 * @param attributeTree
	 */
	public void addAttribute(String attributeName, String attributeTree) {
		Attribute attribute = getStorage().getAttribute(attributeName);
		final SchemaAttribute schemaAttribute = new SchemaAttribute();
		schemaAttribute.setAttribute(attribute);
		schemaAttribute.setAttributeTree(attributeTree);
		// Insertion order matters because the node iterator reads this list by index.
		m_saList.add(schemaAttribute);
	}

	public IProviderWorker getTreeEntry(String attributeValueString, String familyName) {

        String[] providerWorkerGroups = ProviderStorage.getProviderWorkerGroups(this, familyName);
        
		IProviderWorker worker = getStorage().getProviderWorker(
				getDisplayName(), attributeValueString, familyName, familyName, providerWorkerGroups);
		return worker;
	}

	public void setTreeEntry(String attributeValueString, String familyName,
			IProviderWorker worker) {
		
        String key = getWorkerKey(attributeValueString, familyName);
        // The worker is stored under the concatenated key, and the components are passed alongside
        // it.
        getStorage().setProviderWorker(key, worker, new String[] {toString(), attributeValueString, familyName});
	} // end of setTreeEntry()

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Iterable#iterator()
	 */
	@Override
	public Iterator iterator() {
		return getSchemaNodeIterator();
	}

	/**
	 * Get SchemaNode iterator built from the activity context values of the
	 * schema attributes
	 * 
	 * @return Iterator for SchemaNode set (Collection for nodes)
	 */
	public Iterator getSchemaNodeIterator() {
        IActivityContext activityContext = ActivityCoreInternal.getCurrentActivityContext();
        int iMax = m_saList.size();
		// An activity context is needed only when the schema has attributes. A schema with no
		// attributes iterates without one.
		if (iMax != 0 && activityContext == null) {
		    throw new ConfigurationException(
                    "Activity context is required for striping with provider "
					   + getStorage().toString());
		}
		List<String> caList = new ArrayList<String>();
		for (int i = 0; i < iMax; i++) {
			SchemaAttribute sa = m_saList.get(i);
			String attributeName = sa.getAttributeName();
			String attributeValue = activityContext.getProperty(attributeName);
			// A missing or empty property falls back to "", the root of the tree, instead of
			// failing.
			if (null == attributeValue || "".equals(attributeValue)) {
			    LOGGER.warn("The value for ActivityContext property " + 
			           attributeName + " is required, but not specified. The value (root of the tree) will be used.");
				attributeValue = "";
			}
			// caList runs parallel to m_saList: entry i holds the context value for schema
			// attribute i.
			caList.add(attributeValue);
            
            // Runs before the iterator is built, so subclasses can load the tree for this value
            // first.
            getStorage().populateAttributeTree(sa, attributeValue);
		}
		final SchemaNodeIterator iterator = new SchemaNodeIterator(m_saList,
				caList);
		return iterator;
	}

	/**
	 * Gets Name of the config table of the backing store
	 * @return Name of the config table of the backing store
	 */
	public String getConfigTableName() {
		return m_configTableName;
	} // end of getConfigTableName

	/**
	 * Sets Name of the config table of the backing store
	 * @param configTableName
	 */
	public void setConfigTableName(String configTableName) {
		m_configTableName = configTableName;
	} // end of setConfigTableName

	/**
	 * @return Key of the worker for the attribute values and family
	 */
	public String getWorkerKey(String attributeValueString, String familyName) {
	    // Plain concatenation with no separator, for example toString() + "[US]" + "a.b".
	    return this.toString() +
	           attributeValueString +
	           familyName;
	}
    
    public List<String> getSchemaGroups() {
        List<String> schemaGroups = new ArrayList<String>();
        
        // A schema belongs to a single group derived from its display name.
        schemaGroups.add(toStringStatic(Schema.class, getDisplayName(), null));
        
        return schemaGroups;
    }

}// end of class Schema
