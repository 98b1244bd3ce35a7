package com.ixrezo.e3.platform.foundation.core.configuration.provider.common;

import com.ixrezo.e3.platform.foundation.core.activity.IActivityContext;
import com.ixrezo.e3.platform.foundation.core.activity.internal.ActivityCoreInternal;
import com.ixrezo.e3.platform.foundation.core.configuration.ConfigurationException;
import com.ixrezo.e3.platform.foundation.core.configuration.frontend.ConfigurationCentralStatic;
import com.ixrezo.e3.platform.foundation.core.configuration.frontend.internal.FamilyWorker;
import com.ixrezo.e3.platform.foundation.core.configuration.provider.tasks.ConfigurationProviderGetAttributeTask;
import com.ixrezo.e3.platform.foundation.core.configuration.provider.tasks.ConfigurationProviderGetNodeSettingsTask;
import com.ixrezo.e3.platform.foundation.core.configuration.provider.tasks.ConfigurationProviderGetProviderWorkerTask;
import com.ixrezo.e3.platform.foundation.core.configuration.provider.tasks.ConfigurationProviderGetSchemaMapTask;
import com.ixrezo.e3.platform.foundation.core.configuration.provider.tasks.ConfigurationProviderGetSchemaTask;
import com.ixrezo.e3.platform.foundation.core.logging.EventLogEntry;

import java.util.List;
import java.util.Map;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.springframework.beans.factory.InitializingBean;
import org.springframework.util.CollectionUtils;

/**
 * The ProviderStorage class represents the in-memory storage of the objects
 * associated with configuration: Applications, Families, Schemas, Attributes,
 * SchemaMapEntries, etc.
 * <p>
 * Data-specific subclasses extend this class and provide functionality to read
 * the backing stores of the data, create the objects and leverage the
 * ProviderStorage logic to build the appropriate object trees.
 */
public class ProviderStorage extends BaseProviderStorage implements IProviderBackendCallback, IProviderSource, InitializingBean {
    private static final Logger LOGGER = Logger.getLogger(ProviderStorage.class); //log4j Logger
    private static final int EVENT_ID_DIAGNOSTIC_BASE = 59700;
    
	/** The prefix for families used when this instance is registered into Configuration Central. */
	private String m_familyPrefix;
	
	/** Default value of the provider priority */
	private int m_providerPriority = PROVIDER_PRIORITIES.NON_OVERRIDE_PRIORITY.getPriorityOrder();
	
    /** The list of families excluded for this backing store. */
    private List<String> m_excludedFamilyPrefixList;
	
	/**
	 * Default constructor. Initializes some of the contained class instances.
	 */
	public ProviderStorage() {
		// Fresh object and schema maps; family prefix and backend description stay null until the
		// setters run.
		super();
		m_objectMap = new ConfigurationMap();
		m_familyPrefix = null;
        m_backendDescription = null;
        setSchemaMap(new SchemaMap());
	}
	
	/** Initialization. Register oneself as the provider for the family prefix. */
	@SuppressWarnings("unused")
	public void afterPropertiesSet() throws Exception {
		// Spring calls this after property injection, so the family prefix and priority must
		// already be set. Later changes to them do not re-register.
		registerAsProvider();
	}
	
	/**
	 * Looks up the schema mapped to the family (or its nearest ancestor),
	 * walks the schema nodes for the current activity context and adds every
	 * populated provider worker to the family worker.
	 * @param familyNameIn - The fully qualified family name.
	 * @param familyWorker - (Input/output parameter) Receives the populated
	 * provider workers.
	 */
	@Override
	public void appendWorkers(String familyNameIn, FamilyWorker familyWorker) { 
        // walk up the family name until a schema map entry is found
        String familyName = familyNameIn;
        String schemaName = null;
        // Excluded families get no workers from this provider, and the schema map is never
        // consulted for them.
        if (isFamilyPrefixExcluded(familyName)) {
            return;
        }
		SchemaMap schemaMap = getSchemaMap();
		SchemaMapEntry entry;
		// Walks from the full family name towards the root. For example, "a.b.c" tries "a.b.c",
		// then "a.b", then "a". The loop ends when removeTail returns null.
		while (null != familyName) {
            try {
                entry = schemaMap.get(familyName);
            } catch (Throwable t) {
                // A lookup failure is logged with diagnostics and the family gets no workers from
                // this provider; the throwable is not rethrown.
                logGetSchemaMapEntryError(familyName, familyNameIn, schemaMap, t);
                return;
            }
			if (null != entry) {
	        	schemaName = entry.getSchemaName();
			}
			// An entry whose schema name is null does not stop the walk; the next ancestor is
			// tried.
			if (null != schemaName) {
				break;
			}
			familyName = ConfigurationProviderUtils.removeTail(familyName,
					".");
		}
		// No ancestor is mapped to a schema, so this provider contributes nothing.
		if (null == schemaName) {
			return;
		}
		
		Schema schema = getSchema(schemaName);
		if (null == schema) {
			// Here familyName is the matched ancestor prefix, not the requested name.
			throw new ConfigurationException("Schema '" + schemaName
					+ "' required for family '" + familyName
					+ "' not found in provider " + toString());
		}

		// one provider worker per schema node
		for (Object node : schema) {
            @SuppressWarnings("unchecked")
            List<String> attributeList = (List<String>) node;
            
            // The key format must match addSettingValue, which also uses List.toString(). For
            // example, ["US", "en"] becomes "[US, en]".
            String nodeName = attributeList.toString();
            // The groups depend only on the schema and the requested family name.
            String[] providerWorkerGroups = getProviderWorkerGroups(schema, familyNameIn);
            
            ProviderWorker worker = null;
            // This is an exact class match, so subclasses always take the five-argument overload.
            if (ProviderStorage.class.getName().equals(
                    this.getClass().getName())) {
                worker = (ProviderWorker) getProviderWorker(
                        schema.getDisplayName(), nodeName, familyNameIn,
                        familyName, providerWorkerGroups, false);
            } else {
                worker = (ProviderWorker) getProviderWorker(
                        schema.getDisplayName(), nodeName, familyNameIn,
                        familyName, providerWorkerGroups);
            }
            
			// Populate the worker's settings; on failure optionally schedule a retry task
            try {
                populateProviderWorker(worker, schema, attributeList,
                        familyNameIn);
            } catch (ConfigurationException ce) {
                // A retry task is only queued when the current activity context asks for it. The
                // exception is rethrown either way, so the caller still sees the failure.
                if (ActivityContextConfigurationObject.getCurrentIsSubmitTaskForFailedRequest()) {
                    ConfigurationProviderCentral.submitTask(new ConfigurationProviderGetNodeSettingsTask(schema, attributeList, familyNameIn, this));
                }
                throw ce;
            }
            

			// getSettingCount returns -1 when no setting was ever stored and 0 when the map is
			// empty. Workers in either state are not added.
			if ((worker != null) && (0 < worker.getSettingCount())) {
				familyWorker.addWorker(worker);
			}
		} // end of loop by schema nodes
	}


    /**
     * Builds a multi-line diagnostic message from provider state and the current activity context
     * properties.
     */
    private void logGetSchemaMapEntryError(String familyName, String familyNameIn, SchemaMap schemaMap, Throwable t) {
        StringBuilder sb = new StringBuilder();
        String newline = "\n";
        // The finally block logs the error even if building the message throws; whatever was
        // appended so far is still logged.
        try {
            sb.append("Unexpected exception in schemaMap.get(").append(familyNameIn).append(")").append(newline);
            sb.append("Current family prefix = ").append(familyName).append(newline);
            sb.append("Provider family prefix = ").append(getFamilyPrefix()).append(newline);
            sb.append("Provider backend description = ").append(getBackendDescription()).append(newline);
            // Map sizes are shown as "-" when the map is null, so the message itself cannot fail
            // on a missing map.
            sb.append("Provider object map size = ").append(null == getObjectMap() ? "-" : getObjectMap().size()).append(newline);
            sb.append("Provider schema map size = ").append(null == schemaMap ? "-" : schemaMap.size()).append(newline);
            IActivityContext activityContext = ActivityCoreInternal.getCurrentActivityContext();
            if (activityContext != null) {
                Map<String, String> map = activityContext.getProperties();
                if (map != null) {
                    sb.append("Activity context properties:\n");
                    for (Map.Entry<String, String> e : map.entrySet()) {
                        sb.append(e.getKey()).append("=").append(e.getValue()).append("\n");
                    }
                }
            }
        } finally {
            EventLogEntry.logEvent(getLogger(), Level.ERROR, EVENT_ID_DIAGNOSTIC_BASE, "Error getting schema map entry:\n" + sb.toString(), t);
        }
        
    }

	/**
	 * Get mirror family from ConfigurationCentral
	 * @param familyName
	 * @return Retrieved family
	 */
	protected Family getFamily(String familyName) {
		return ConfigurationCentralStatic.getFamily(familyName);
	} // end of getFamily()
	
	/**
	 * Hook for subclasses to populate back-end provider specific fields for
	 * the given attribute value.
	 * @param sa - Corresponding SchemaAttribute of the schema, this Attribute
	 *             belongs to.
	 * @param attributeValue - the node of the Attribute, which has to be populated.
	 */
	protected void populateAttributeTree(SchemaAttribute sa, String attributeValue) {
		// implement in the subclass
	}

	/**
	 * Populate provider worker prototype with setting values
	 * @param providerWorker
	 * @param schema
	 * @param attributeList
	 * @param familyNameIn
	 */
	protected void populateProviderWorker(ProviderWorker providerWorker,
			Schema schema, List<String> attributeList,
			String familyNameIn){
		//Override in the subclass
	}

	public boolean getIsOverride() {
		// Any priority other than the non-override one counts as override, including values set
		// through setProviderPriority.
		return (m_providerPriority != PROVIDER_PRIORITIES.NON_OVERRIDE_PRIORITY.getPriorityOrder());
	}

	public void setIsOverride(boolean isOverride) {		
		// This overwrites any priority set earlier through setProviderPriority. Whichever setter
		// runs last wins.
		if (isOverride) {
			m_providerPriority = PROVIDER_PRIORITIES.COMMON_OVERRIDE_PRIORITY.getPriorityOrder();
		} else {
			m_providerPriority = PROVIDER_PRIORITIES.NON_OVERRIDE_PRIORITY.getPriorityOrder();
		}
	}

	public int getProviderPriority() {
		return m_providerPriority;
	}

	public void setProviderPriority(int providerPriority) {
		m_providerPriority = providerPriority;
	}

	/**
	 * Merge a given Application to storage based on its name.
	 * 
	 * @param applicationIn - The Application to merge.
	 */
	@Override
	public void addApplication(Application applicationIn) {
		// Applications are keyed by their toString value.
		String name = applicationIn.toString();
		Application application = (Application) getObject(name);
		if (null == application) {
			// The empty instance is stored before merging, so the merge lands in the stored
			// object.
			application = new Application();
			setApplication(name, application);
		}
		application.merge(applicationIn);
	}

	/**
	 * Add mapping for families hierarchy to given schema name.
	 * 
	 * @param familyPrefix
	 * @param entry
	 */
	@Override
	public void addSchemaMapEntry(String familyPrefix,
			SchemaMapEntry entry) {
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("Adding schemaMapEntry(" + familyPrefix + ", "
                    + entry.getSchemaName() + ")");
        }
        SchemaMap schemaMap = getSchemaMap();
        // A second entry for the same prefix replaces the first.
        schemaMap.put(familyPrefix, entry);
	} // end of addSchemaMapEntry()

    /* (non-Javadoc)
     * @see com.ixrezo.e3.platform.foundation.core.configuration.provider.common.IProviderBackendCallback#addSchema(java.lang.String, java.lang.String)
     */
    @Override
    public void addSchema(String schemaName, String description) {
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("Adding schema " + schemaName);
        }
        
        Schema schema = getSchema(schemaName);
        // The description is overwritten, including with null.
        schema.setDescription(description);
    }

    /* (non-Javadoc)
     * @see com.ixrezo.e3.platform.foundation.core.configuration.provider.common.IProviderBackendCallback#addSchemaAttribute(java.lang.String, java.lang.String, java.lang.String)
     */
    @Override
    public void addSchemaAttribute(String schemaName, String attributeName, String attributeTree) {
        Schema schema = getSchema(schemaName);
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("Adding schemaAttribute to schema " + schemaName + ": " + attributeName + " = " + attributeTree);
        }

        // note that addAttribute also adds the attribute to storage, so need to do this even though we don't need the Attribute instance here
        schema.addAttribute(attributeName, attributeTree);

    }

    /* (non-Javadoc)
     * @see com.ixrezo.e3.platform.foundation.core.configuration.provider.common.IProviderBackendCallback#addAttribute(com.ixrezo.e3.platform.foundation.core.configuration.provider.common.Attribute)
     */
    @Override
    public void addAttribute(Attribute attributeNew) {
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("Adding attribute" + attributeNew.getDisplayName());
        }

        // Only non-null fields of the incoming attribute are copied. A null field leaves the
        // stored value unchanged.
        Attribute attribute = getAttribute(attributeNew.getDisplayName());
            if (null != attributeNew.getUniqueName()) {
                attribute.setUniqueName(attributeNew.getUniqueName());
            }
            if (null != attributeNew.getDescription()) {
                attribute.setDescription(attributeNew.getDescription());
            }
            if (null != attributeNew.getDefaultTreeName()) {
                attribute.setDefaultTreeName(attributeNew.getDefaultTreeName());
            }
            if (null != attributeNew.getDefaultTreeGuid()) {
                attribute.setDefaultTreeGuid(attributeNew.getDefaultTreeGuid());
            }
            if (null != attributeNew.getValidationRuleName()) {
                attribute.setValidationRuleName(attributeNew.getValidationRuleName());
            }
            if (null != attributeNew.getValidationRuleGuid()) {
                attribute.setValidationRuleGuid(attributeNew.getValidationRuleGuid());
            }
    }

    /* (non-Javadoc)
     * @see com.ixrezo.e3.platform.foundation.core.configuration.provider.common.IProviderBackendCallback#addAttributeTree(java.lang.String, java.lang.String, java.lang.String, java.lang.String)
     */
    @Override
    public void addAttributeTree(String attributeUniqueName, String treeDisplayName, String treeUniqueName, String treeDescription) {
        Attribute attribute = getAttribute(attributeUniqueName);
        
        // The tree is bound to this storage.
        ConfigObject tnew= new AttributeTree(this);
        AttributeTree atree = (AttributeTree) tnew;
        atree.setDisplayName(treeDisplayName);
        atree.setUniqueName(treeUniqueName);
        atree.setDescription(treeDescription);
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("\tAttribute " + attributeUniqueName + ": Adding tree " + treeDisplayName);
        }
        attribute.addTree(atree);
    }

    /* (non-Javadoc)
     * @see com.ixrezo.e3.platform.foundation.core.configuration.provider.common.IProviderBackendCallback#addAttributeTreeEntry(java.lang.String, java.lang.String, java.lang.String, java.lang.String)
     */
    @Override
    public void addAttributeTreeEntry(String attributeUniqueName, String treeUniqueName, String attributeValue,
            String attributeParent) {
        Attribute attribute = getAttribute(attributeUniqueName);
        
        // A null parent keeps the existing parent when the value is already in the tree. If the
        // value is new, null is stored as given.
        String originalParent = attribute.getNodeParent(treeUniqueName, attributeValue);
        if (null != originalParent) {
            if (null == attributeParent) {
                attributeParent = originalParent;
            }
            // log a warning if the parent of the value changes
            if (! originalParent.equalsIgnoreCase(attributeParent)) {
                LOGGER.warn("Attribute " + 
                        attribute.getDisplayName()+ "/" + treeUniqueName + ": Changing the parent of " +
                        attributeValue + " from " + originalParent + " to " + attributeParent);
            }
        }
        
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("\t\tAttribute " + attributeUniqueName + "(tree "
                    + treeUniqueName + "): adding parent(" + attributeValue
                    + ") = " + attributeParent);
        }
        attribute.setNodeParent(treeUniqueName, attributeValue,
                attributeParent);
    }
    
	/**
	 * Sets the parent of an attribute value in the given tree of the attribute.
	 * @param attribute
	 * @param attributeUniqueName
	 * @param treeUniqueName - Names are used just for the debug purpose
	 * @param attributeValue
	 * @param attributeParent
	 */
	public void addAttributeTreeEntry(Attribute attribute, String attributeUniqueName,
		String treeUniqueName, String attributeValue, String attributeParent) {
		// This overload takes the Attribute directly and skips the lookup by name. The behaviour
		// is otherwise the same as the overload above.
		String originalParent = attribute.getNodeParent(treeUniqueName, attributeValue);
		if (originalParent != null) {
			if (attributeParent == null) {
				attributeParent = originalParent;
			}
			// log a warning if the parent of the value changes
			if (! originalParent.equalsIgnoreCase(attributeParent)) {
				LOGGER.warn("Attribute " + 
						attribute.getDisplayName()+ "/" + treeUniqueName + ": Changing the parent of " +
						attributeValue + " from " + originalParent + " to " + attributeParent);
			}
		}
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("\t\tAttribute " + attributeUniqueName + "(tree "
					+ treeUniqueName + "): adding parent(" + attributeValue
					+ ") = " + attributeParent);
		}
		attribute.setNodeParent(treeUniqueName, attributeValue,
				attributeParent);
	}

	/**
	 * Merge a given Family to storage based on its name.
	 * @param familyName
	 * @param familyDescription
	 * @param likeFamily (may be null, for brand new families)
	 */
	@Override
	public void addFamily(String familyName, String familyDescription,
			String likeFamily) {
		Family family = getFamily(familyName);
		// The description is overwritten even when null. A null likeFamily leaves any existing
		// like-family link unchanged.
		family.setDescription(familyDescription);

		if (null != likeFamily) {
			Family familyLike = getFamily(likeFamily);
			family.setLikeFamily(familyLike);
		}
	}

	/**
	 * Append the given setting to its family.
	 *
	 * @param familyName
	 * @param settingName
	 * @param settingDescription
	 * @param datatype
	 * @param validationRuleName
	 * @param defaultValue
	 */
	@Override
	public void addSetting(String familyName, String settingName,
			String settingDescription, String datatype, 
			String validationRuleName, String defaultValue) {
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("Adding setting " + familyName + "/" + settingName
                    + " - default = " + datatype + "(" + defaultValue + ")");
        }
        
        Family family = getFamily(familyName);
        family.addSetting(settingName, settingDescription, datatype, validationRuleName, defaultValue);
    }

	/**
	 * Add settingValue to "workers" map
	 * @param schemaName
	 * @param attributeValueList
	 * @param familyName
	 * @param settingName
	 * @param settingValue
	 */
	@Override
	public void addSettingValue(String schemaName,
			List<String> attributeValueList, String familyName,
			String settingName, String settingValue){
		Schema schema = getSchema(schemaName);
		addSettingValue(schema, attributeValueList, familyName, settingName, settingValue);
	}

	/**
	 * Add settingValue to "workers" map
	 * @param schema
	 * @param attributeValueList
	 * @param familyName
	 * @param settingName
	 * @param settingValue
	 */
	protected void addSettingValue(Schema schema,
			List<String> attributeValueList, String familyName,
			String settingName, String settingValue){
        // The key must match the node name used in appendWorkers. For example, ["US", "en"] gives
        // "[US, en]".
        String attributeValue = attributeValueList.toString();
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("Adding setting (" + familyName + "/" + settingName
            		+ ") = " + settingValue + " (striping = "
            		+ attributeValueList + ")");
        }
        // The same family name is passed as both the requested and the matched family.
        ProviderWorker worker = getProviderWorker(schema,attributeValue, familyName);
        // Setting the same name again replaces the value, and ProviderWorker warns if the value
        // differs.
        worker.setSettingValue(settingName, settingValue);
	}

	/**
	 * Gets existing or creates a new instance of worker object. The profile of
	 * this object conforms to the contents of this provider.
	 * This method is used to fill the workers collection (map) from outside.
	 * 
	 * @param schema
	 * @param attributeValue
	 * @param familyName
	 * @return ProviderWorker - the worker for the schema, attribute value and family.
	 */
	protected ProviderWorker getProviderWorker(Schema schema,
			String attributeValue, String familyName) {
        String[] providerWorkerGroups = getProviderWorkerGroups(schema, familyName);
        ProviderWorker worker = (ProviderWorker) getProviderWorker(
                schema.getDisplayName(), attributeValue, familyName, familyName, providerWorkerGroups);
		return worker;
	} // of getProviderWorker(strings)

    @Override
    public String toString() {
        // class name plus the backend description
        return getClass().getSimpleName() + " with backend = " + m_backendDescription;
    }

    @Override
    public void setFamilyPrefix(String prefix) {
        m_familyPrefix = prefix;
     }
     
     public String getFamilyPrefix() {
        return m_familyPrefix;
     }

     @Override
     public void setBackendDescription(String backendDescription) {
         this.m_backendDescription = backendDescription;
     }

     public String getBackendDescription() {
         return m_backendDescription;
     }
     
     public void setExcludedFamilyPrefixList(List<String> excludedFamilyPrefixList) {
         m_excludedFamilyPrefixList = excludedFamilyPrefixList;
     }
     
     protected List<String> getExcludedFamilyPrefixList() {
         return m_excludedFamilyPrefixList;
     }
     
     public boolean isFamilyPrefixExcluded(String familyName) {
         // A null or empty list excludes nothing.
         if (CollectionUtils.isEmpty(m_excludedFamilyPrefixList)) {
             return false;
         }
         for (String excludedFamilyPrefix : m_excludedFamilyPrefixList) {
            // This is a plain case-sensitive prefix match with no dot boundary. "a.b" also
            // excludes "a.bc". A null family name would fail here once the list is non-empty.
            if (familyName.startsWith(excludedFamilyPrefix)) {
                return true;
            }
        }
         return false;
     }
     
     /**
      * Registers oneself with ConfigurationCentral as a ProviderSource for this family prefix/priority.
      */
	protected void registerAsProvider() {
		// Without a family prefix the provider is never registered.
		if (null != m_familyPrefix) {
			ConfigurationCentralStatic.registerProvider(m_familyPrefix, this, m_providerPriority);
		}
	}

	/**
     * Deregisters oneself with ConfigurationCentral as a ProviderSource for this family prefix/priority.
     */
	protected void deregisterAsProvider() {
		if (null != m_familyPrefix) {
			// Must use the same prefix and priority that were used at registration, so change
			// neither while registered.
			ConfigurationCentralStatic.deregisterProvider(m_familyPrefix, this, m_providerPriority);
		}
	}

    @Override
    protected Logger getLogger() {
        return LOGGER;
    }

    @Override
    protected void submitGetSchemaMapTask() {
        // These hooks hand fetch work to ConfigurationProviderCentral as tasks instead of loading
        // inline.
        ConfigurationProviderCentral.submitTask(new ConfigurationProviderGetSchemaMapTask(this));
    }

    @Override
    protected void submitGetSchemaTask(Schema schema) {
        ConfigurationProviderCentral.submitTask(new ConfigurationProviderGetSchemaTask(schema, this));
    }

    @Override
    protected void submitGetAttributeTask(Attribute attribute) {
        ConfigurationProviderCentral.submitTask(new ConfigurationProviderGetAttributeTask(attribute, this));
    }

    @Override
    protected void submitGetProviderWorkerTask(String schemaName,
            String attributeValues, String familyName) {
        ConfigurationProviderCentral.submitTask(new ConfigurationProviderGetProviderWorkerTask(schemaName, attributeValues, familyName, this));
    }
    
    @Override
    protected Attribute createAttribute() {
        // New attributes and schemas are bound to this storage.
        return new Attribute(this);
    }
    
    @Override
    protected Schema createSchema() {
        return new Schema(this);
    }
} // end of class ProviderStorage
