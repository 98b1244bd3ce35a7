package com.ixrezo.e3.platform.foundation.core.configuration.provider.common;

import com.ixrezo.e3.platform.foundation.core.activity.IActivityContext;
import com.ixrezo.e3.platform.foundation.core.activity.internal.ActivityCoreInternal;

import java.util.Arrays;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * Abstract provider storage that does the shared part of the work.
 * A real provider extends this class and implements the abstract methods.
 * 
 * It uses an IConfigurationMap to cache objects.
 */
abstract public class BaseProviderStorage 
{
    /**
     * Key of the single SchemaMap entry in the object map.
     */
    protected static final String SCHEMA_MAP_NAME = "SchemaMap";

    /**
     * Separator that List.toString() puts between elements. listString2List splits on it.
     */
    private static final String COLLECTION_ELEMENT_DELIMITER = ", ";

    private static final String SUBMIT_TASK_TO_QUEUE_STRING_LITERAL =
        "Submit task to work queue.";

    
	/**
	 * An object which supports retrieving an object by object name key string
	 */
	protected IConfigurationMap<String, Object> m_objectMap;

	
	/**
	 * Replaces the map used to cache objects. Getters and setters of this class
	 * reference the map, so referencing this field directly can be avoided.
	 *
	 * @param map The map to use instead of the current one.
	 */
	protected void overrideObjectMap(IConfigurationMap<String, Object> map)
	{
	    // The new map must be assigned before setSchemaMap runs, because setSchemaMap writes to
	    // m_objectMap. Every override starts with a fresh empty SchemaMap.
	    m_objectMap = map;
	    
	    // There may still be some SchemaMap in the map, 
	    // but we always use the new one.
	    setSchemaMap(new SchemaMap());
	}
	
	
	/**
	 * The map may throw ConfigurationItemExpiredException instead of returning an expired entry.
	 * The typed getters below catch it.
	 */
	public Object getObject(String objectName)
	{
	    return m_objectMap.get(objectName);
	}
	
	
	/**
	 * With ConfigurationMap, a null object removes the entry instead of storing null.
	 */
	public final void setObject(String objectName, Object object)
	{
	    m_objectMap.put(objectName, object);
	}
	
	
	public IConfigurationMap<String, Object> getObjectMap()
	{
	    return m_objectMap;
	}

	
	/**
	 * Expiry handling follows the flags of the current activity's configuration object.
	 */
	public SchemaMap getSchemaMap()
	{        
        ActivityContextConfigurationObject currentObject = 
            ActivityContextConfigurationObject.getCurrent();
        
        return getSchemaMap(                                                        
                currentObject.getIsAcceptExpiredItem(),
                currentObject.getIsSubmitTaskForExpiredItem());
	}
	
	
	/**
	 * Return all the schemas in current backend repository. An expired SchemaMap
	 * can still be returned rather than null.
	 * 
	 * @param isAcceptExpiredItem Should expired item be used
	 * @param isSubmitTaskForExpiredItem Should a task be submitted to retrieve expired item
	 * @return The root element of the Schema tree in current backend
	 */
	public final SchemaMap getSchemaMap(
	        boolean isAcceptExpiredItem, 
	        boolean isSubmitTaskForExpiredItem)
	{        
	    // Stays null if the entry is missing, if it expired with no content, or if it expired and
	    // expired items are not accepted.
	    SchemaMap schemaMap = null;
	    
	    try
	    {
	        schemaMap = (SchemaMap) getObject(SCHEMA_MAP_NAME);
	    }
        catch (ConfigurationItemExpiredException ex)
        {           
            Object cacheContent = ex.getCacheContent();
                        
            // Expiry with no cached content counts as a plain miss. Nothing is returned and no
            // refresh task is submitted.
            if (cacheContent != null)
            {
                if (isAcceptExpiredItem)
                {
                    if (getLogger().isDebugEnabled())
                    {
                        getLogger().debug("Returning expired SchemaMap.");
                    }
                    
                    schemaMap = (SchemaMap) cacheContent;
                }
                
                // This check does not depend on isAcceptExpiredItem. A refresh can be submitted
                // even when the caller gets null back.
                if (isSubmitTaskForExpiredItem)
                {
                    if (getLogger().isDebugEnabled())
                    {
                        getLogger().debug(
                                "Application SchemaMap expired in the cache. " +
                                SUBMIT_TASK_TO_QUEUE_STRING_LITERAL);
                    }
                    
                    submitGetSchemaMapTask();
                }     
            }
        }
        
        return schemaMap; 
	}	
	
	
	protected final void setSchemaMap(SchemaMap schemaMap)
	{	    
	    m_objectMap.put(SCHEMA_MAP_NAME, schemaMap);
	}
		
	
	/**
	 * If the Application item is in the cache, return it immediately; 
	 * if not, create an Application instance with the given display name,
	 * put it in the map and return it.
	 * @param applicationName Unique application name
	 * @return The cached or newly created Application instance
	 */
	public Application getApplication(String applicationName)
	{
	    // Both name arguments are the application name, so the key is "Application " + name, for
	    // example "Application Booking".
	    String objectName = 
	        ConfigObject.toStringStatic(Application.class, applicationName, applicationName);
	    
	    Application application = null;
	    
	    try
	    {
	        application = (Application) getObject(objectName);
	    }
	    catch (ConfigurationItemExpiredException ex)
	    {
	        // An expired entry's content is still returned; with no content a new one is created.
	        application = (Application) ex.getCacheContent();
	    }
	    
	    if (null == application)
	    {
	        application = new Application();
	        // The unique name is still null here, so this call fills it as well.
	        application.setDisplayName(applicationName);
	        
	        // The local instance is returned, not the value reported by the map's put.
	        setApplication(objectName, application);
	    }
	    
	    return application;
	}

	
	protected final void setApplication(String applicationName, Application application)
	{	    
	    m_objectMap.put(applicationName, application);
	}
	
	
	/**
	 * Always creates and caches an empty Attribute on a miss.
	 */
	public Attribute getAttribute(String attributeName)
	{
	    ActivityContextConfigurationObject currentObject = 
            ActivityContextConfigurationObject.getCurrent();
	    
	    return getAttribute(
	            attributeName,
	            currentObject.getIsAcceptExpiredItem(),
                currentObject.getIsSubmitTaskForExpiredItem(),
                true);
	}
	
	
	/**
	 * If the Attribute item is in the cache, return it immediately. If it has expired,
	 * optionally return the expired item and optionally submit a task to retrieve it.
	 * If nothing is found and createNewInstance is set, create an Attribute instance,
	 * put it in the map and return it.
	 * @param attributeName Unique attribute name
	 * @param isAcceptExpiredItem Should expired item be used
	 * @param isSubmitTaskForExpiredItem Should a task be submitted to retrieve expired item
	 * @param createNewInstance Should a new empty instance be created in cache
	 * @return The Attribute instance, or null
	 */
	public final Attribute getAttribute(
	        String attributeName,
	        boolean isAcceptExpiredItem,
	        boolean isSubmitTaskForExpiredItem,
	        boolean createNewInstance)
	{
	    Attribute attribute = null;
	    
	    // For attributeName "price" the key is "Attribute price".
	    String objectName = 
            ConfigObject.toStringStatic(Attribute.class, attributeName, null);	    
	    
	    try
	    {
	        attribute = (Attribute) getObject(objectName);
	    }
	    catch (ConfigurationItemExpiredException ex)
	    {
	        Object cacheContent = ex.getCacheContent();
	        
	        if (cacheContent != null)
	        {
	            if (isAcceptExpiredItem)
	            {
	                if (getLogger().isDebugEnabled())
	                {
	                    getLogger().debug("Returning expired Attribute " + attributeName);
	                }
	                
	                attribute = (Attribute) cacheContent;	                
	            }
	            
	            if (isSubmitTaskForExpiredItem)
	            {
	                if (getLogger().isDebugEnabled())
	                {
	                    getLogger().debug(
	                            "Attribute " + attributeName + 
	                            " expired in the cache. " +
	                            SUBMIT_TASK_TO_QUEUE_STRING_LITERAL);
	                }
	                
	                submitGetAttributeTask((Attribute) cacheContent);
	            }	            
	        }
	    }
        
	    // This also runs when an expired item was found but not accepted. A new empty instance is
	    // then stored under the same key.
	    if (attribute == null && createNewInstance)
	    {
            attribute = createAttribute();         
            // This also sets the null display name, so the new attribute's toString() equals
            // objectName.
            attribute.setUniqueName(attributeName);
            // The only group is the attribute's own key. The result is what the map's put reports.
            // ConfigurationMap returns the instance passed in.
            attribute = setAttribute(
		                    objectName, 
		                    attribute, 
		                    new String[] {objectName});	    	    	    
	    }
	    
	    return attribute;
	}
	
	
	/**
	 * Store the Attribute into the object map.
	 * @param attribute Attribute to store
	 */
	public final Attribute setAttribute(Attribute attribute)
	{
        // The key is "Attribute " + display name, or + unique name when the display name is null.
        // This is the same form getAttribute looks up.
        String attributeName = attribute.toString();
        
        List<String> attributeGroups = attribute.getAttributeGroups();
        
        return setAttribute(
                attributeName,
                attribute, 
                attributeGroups.toArray(new String[attributeGroups.size()]));
	}
	
	
	/**
	 * Put the attribute in the map under the given name and groups.
	 * @param attributeName Key of the attribute in the map
	 * @param attribute Instance of attribute object
	 * @param attributeGroups Groups of the attribute 
	 */
	protected final Attribute setAttribute(
	        String attributeName, 
	        Attribute attribute, 
	        String[] attributeGroups)
	{
	    // replace is always false, and the map's return value is passed through.
	    return (Attribute) m_objectMap.put(attributeName, attribute, attributeGroups, false);
	}
	
	
	public Schema getSchema(String schemaName)
	{
	    ActivityContextConfigurationObject currentObject = 
            ActivityContextConfigurationObject.getCurrent();
	    
	    return getSchema(
	            schemaName,
	            currentObject.getIsAcceptExpiredItem(),
                currentObject.getIsSubmitTaskForExpiredItem(),
                true);        
	}

	
	/**
	 * If the Schema item is in the cache, return it immediately. If it has expired,
	 * optionally return the expired item and optionally submit a task to retrieve it.
	 * If nothing is found and createNewInstance is set, create a Schema instance,
	 * put it in the map and return it.
	 * @param schemaName Unique schema name
	 * @param isAcceptExpiredItem Should expired item be used
	 * @param isSubmitTaskForExpiredItem Should a task be submitted to retrieve expired item	 
	 * @param createNewInstance Should a new empty instance be created in cache
	 * @return The Schema instance, or null
	 */
	public final Schema getSchema(
	        String schemaName, 
	        boolean isAcceptExpiredItem,
	        boolean isSubmitTaskForExpiredItem,
	        boolean createNewInstance)
	{	    
        Schema schema = null;
        
	    // Both names are schemaName, so the key is "Schema " + schemaName.
	    String objectName =
	        ConfigObject.toStringStatic(Schema.class, schemaName, schemaName);
	    
	    try
	    {
	        schema = (Schema) getObject(objectName);
	    }
	    catch (ConfigurationItemExpiredException ex)
	    {
	        Object cacheContent = ex.getCacheContent();
	        
	        if (cacheContent != null)
	        {
	            if (isAcceptExpiredItem)
	            {
	                if (getLogger().isDebugEnabled())
	                {
	                    getLogger().debug("Returning expired Schema " + schemaName);
	                }
	                
	                schema = (Schema) cacheContent;                    
	            }
	            
	            if (isSubmitTaskForExpiredItem)
	            {
	                if (getLogger().isDebugEnabled())
	                {
	                    getLogger().debug(
	                            "Schema " + schemaName + 
	                            " expired in the cache. " +
	                            SUBMIT_TASK_TO_QUEUE_STRING_LITERAL);
	                }
	                
	                submitGetSchemaTask((Schema) cacheContent);
	            }
	        }
	    }
        
	    // This also runs when an expired schema was found but not accepted. A new empty instance
	    // then takes its key.
	    if (schema == null && createNewInstance)
	    {
            schema = createSchema();
            schema.setUniqueName(schemaName);
            
            schema = setSchema(
		                    objectName, 
		                    schema, 
		                    new String[] {objectName});	    	        
	    }
	    
	    return schema;
	}
	
	
	/**
	 * Store the Schema into the object map.
	 * @param schema Schema to store
	 */
	public final Schema setSchema(Schema schema)
	{
	    // Keyed by display name, matching getSchema, which passes schemaName as the display name.
	    String schemaName = schema.getDisplayName();
	    
	    String objectName = 
	        ConfigObject.toStringStatic(Schema.class, schemaName, null);	    
	    
	    List<String> schemaGroups = schema.getSchemaGroups();
	    
	    // Put this schema into different group for looking up.
	    return setSchema(
                objectName, 
                schema, 
                schemaGroups.toArray(new String[schemaGroups.size()]));
	}
	
	
	/**
	 * replace is always false, and the map's return value is passed through.
	 */
	protected final Schema setSchema(
	        String schemaKeyName, 
	        Schema schema, 
	        String[] schemaGroups)
	{
	    return (Schema) m_objectMap.put(schemaKeyName, schema, schemaGroups, false);
	}
	
	
	/**
	 * If the ProviderWorker item is in the cache, return it immediately; 
	 * if not, create a ProviderWorker instance, put it in the map and return it.
	 * @param schemaName Schema unique name
	 * @param originalAttributeValues Value of the original attribute sets
	 * @param originalFamilyName Family name of original attribute
	 * @param schemaEntryFamilyName Family name of the schema entry
	 * @param providerWorkerGroups Name groups of provider worker
	 * @return The ProviderWorker instance
	 */
	public IProviderWorker getProviderWorker(
	        String schemaName,
	        String originalAttributeValues,
	        String originalFamilyName,
	        String schemaEntryFamilyName,	
	        String[] providerWorkerGroups)
	{
	    // Creates a new worker on a miss.
	    ActivityContextConfigurationObject currentObject = 
            ActivityContextConfigurationObject.getCurrent();
        
        return getProviderWorker(                        
                schemaName, 
                originalAttributeValues, 
                originalFamilyName, 
                schemaEntryFamilyName,	
                providerWorkerGroups,
                currentObject.getIsAcceptExpiredItem(),
                currentObject.getIsSubmitTaskForExpiredItem(),
                true);
	}
	
	
	/**
	 * If the ProviderWorker item is in the cache, return it immediately; 
	 * if not and createNewInstance is set, create a ProviderWorker instance,
	 * put it in the map and return it.
	 * @param schemaName Schema unique name
	 * @param originalAttributeValues Value of the original attribute sets
	 * @param originalFamilyName Family name of the original attribute
	 * @param schemaEntryFamilyName Family name of the schema entry
	 * @param providerWorkerGroups Name groups of provider worker
	 * @param createNewInstance Should a new instance be created in cache
	 * @return The ProviderWorker instance, or null
	 */
	public final IProviderWorker getProviderWorker(
	        String schemaName,
	        String originalAttributeValues,
	        String originalFamilyName,
	        String schemaEntryFamilyName,
	        String[] providerWorkerGroups,
	        boolean createNewInstance)
	{
	    // Expiry handling follows the current activity's configuration object.
	    ActivityContextConfigurationObject currentObject = 
            ActivityContextConfigurationObject.getCurrent();
        
        return getProviderWorker(                        
                schemaName, 
                originalAttributeValues, 
                originalFamilyName, 
                schemaEntryFamilyName,
                providerWorkerGroups,
                currentObject.getIsAcceptExpiredItem(),
                currentObject.getIsSubmitTaskForExpiredItem(),
                createNewInstance);
	}
	
	
	/**
	 * If the ProviderWorker item is in the cache, return it immediately. If it has
	 * expired, optionally return the expired item and optionally submit a task to
	 * retrieve it. If nothing is found and createNewInstance is set, create a
	 * ProviderWorker instance, put it in the map and return it.
	 * @param schemaName Schema unique name
	 * @param originalAttributeValues Value of the original attribute sets
	 * @param originalFamilyName Family name of the original attribute
	 * @param schemaEntryFamilyName Family name of the schema entry
	 * @param providerWorkerGroups Name groups of provider worker
	 * @param isAcceptExpiredItem Should expired item be used
	 * @param isSubmitTaskForExpiredItem Should a task be submitted to retrieve expired item
	 * @param createNewInstance Should a new instance be created in cache
	 * @return The ProviderWorker instance, or null
	 */
	public final IProviderWorker getProviderWorker(
	        String schemaName,
	        String originalAttributeValues,
	        String originalFamilyName,
	        String schemaEntryFamilyName,
	        String[] providerWorkerGroups,
	        boolean isAcceptExpiredItem,
	        boolean isSubmitTaskForExpiredItem,
	        boolean createNewInstance)
	{
	    // The cache key combines the schema name, the original attribute
	    // values and the original family name.
	    
	    String objectName =          
            ConfigObject.toStringStatic(Schema.class, schemaName, null) +
            originalAttributeValues +
            originalFamilyName;
	    
	    IProviderWorker providerWorker = null;	    
	    
	    try
	    {
    	    // For schemaName "Hotel", values "a=1" and family "F", the key is "Schema Hotela=1F".
    	    providerWorker = (IProviderWorker) getObject(objectName);
	    }
	    catch (ConfigurationItemExpiredException ex)
	    {
	        Object cacheContent = ex.getCacheContent();
	        
	        if (cacheContent != null)
	        {
	            if (isAcceptExpiredItem)
	            {
	                if (getLogger().isDebugEnabled())
	                {
	                    getLogger().debug(
	                            "Returning expired ProviderWorker " + objectName);
	                }
	                
	                providerWorker = (IProviderWorker) cacheContent;                
	            }
	            
	            if (isSubmitTaskForExpiredItem)
	            {
	                if (getLogger().isDebugEnabled())
	                {
	                    getLogger().debug(
	                            "ProviderWorker " + objectName + 
	                            " expired in the cache. " +
	                            SUBMIT_TASK_TO_QUEUE_STRING_LITERAL);
	                }
	                
	                // The refresh task receives the key parts, not the expired worker.
	                submitGetProviderWorkerTask(
	                        schemaName, 
	                        originalAttributeValues, 
	                        originalFamilyName);
	            }
	        }
	    }
	    
	    if (providerWorker == null && createNewInstance)
	    {
    	    // The worker's name uses schemaEntryFamilyName, while its cache key uses
    	    // originalFamilyName.
    	    ProviderWorker worker = 
    	        createProviderWorker(originalAttributeValues, schemaEntryFamilyName);	    
    	
    	    // The worker is stored under the caller's groups, and the map's return value is what
    	    // the caller gets.
    	    providerWorker = setProviderWorker(                    
                    objectName,
                    worker, 
                    providerWorkerGroups);
	    }
	    
	    return providerWorker;
	}
	
	
	public final ProviderWorker createProviderWorker(
	        String originalAttributeValues,
	        String schemaEntryFamilyName)
	{	    
	    ProviderWorker providerWorker = new ProviderWorker();
        providerWorker.setName(
                createWorkerName(
                        originalAttributeValues, 
                        schemaEntryFamilyName));
        
        return providerWorker;
	}
	
	
	public final IProviderWorker setProviderWorker(
	        String providerWorkerName,
	        IProviderWorker providerWorker,
	        String[] providerWorkerGroups)
	{
	    // replace is always false, and the map's return value is passed through.
	    return (IProviderWorker) 
	        m_objectMap.put(
	                providerWorkerName,
	                providerWorker,
	                providerWorkerGroups,
	                false);
	}
	
	
	
	
	
	
	protected abstract Logger getLogger();

	/**
	 * Called when an expired SchemaMap has content and isSubmitTaskForExpiredItem is set.
	 */
	protected abstract void submitGetSchemaMapTask();
	
	/**
	 * Receives the expired schema taken from the exception.
	 */
	protected abstract void submitGetSchemaTask(Schema schema);

    protected abstract void submitGetAttributeTask(Attribute attribute);
    
    /**
     * Receives the parts of the worker's cache key.
     */
    protected abstract void submitGetProviderWorkerTask(
            String schemaName, 
            String originalAttributeValues, 
            String originalFamilyName);

    /**
     * Must not return null, because getAttribute dereferences the result at once.
     */
    protected abstract Attribute createAttribute();
    
    /**
     * Must not return null, because getSchema dereferences the result at once.
     */
    protected abstract Schema createSchema();
	
	
	
	
	// Static methods
	
	
    protected static String[] getProviderWorkerGroups(
            Schema schema,
            String schemaEntryFamilyName)    
    {        
        List<String> providerWorkerGroups = 
            ProviderWorker.getProviderWorkerGroups(schema, schemaEntryFamilyName); 
        
        return providerWorkerGroups.toArray(new String[providerWorkerGroups.size()]);
    }
    
    
    /**
     * Call static method. super.getCurrent() isn't allowed. 
     * @return The current ActivityContextConfigurationObject for the current 
     *         IActivityContext
     */
    protected static ActivityContextConfigurationObject getCurrentActivityConfigurationObject()
    {
        return ActivityContextConfigurationObject.getCurrent();
    }
    
    
    protected static void setCurrentActivityConfigurationObject(
            ActivityContextConfigurationObject currentObject)
    {
        IActivityContext activityContext = ActivityCoreInternal.getCurrentActivityContext();
        
        // Without a current activity context this call does nothing.
        if (activityContext != null)
        {
            activityContext.setObject(
                    ActivityContextConfigurationObject.CONFIGURATION_OBJECT_ACTIVITY_KEY,
                    currentObject,
                    true);
        }                
    }
	
	
    /**
     * Converts a string produced by List.toString() back into a list of strings.
     * @param listString The string to convert
     * @return The list of elements, or null for a null or empty string
     */
    public static List<String> listString2List(String listString)
    {
        String[] splitStrings = null;
        
        // Null and "" return null rather than an empty list.
        if (listString == null || listString.length() == 0)
        {
            return null;
        }
        
        if (listString.startsWith("[") && listString.endsWith("]"))
        {
            // "[a, b]" gives ["a", "b"]. The limit of -1 keeps trailing empty elements, so "[a, ]"
            // gives ["a", ""] and "[]" gives [""].
            splitStrings = 
                listString.substring(
                        1, listString.length() - 1).split(
                                COLLECTION_ELEMENT_DELIMITER, -1);
        }
        else
        {
            throw new IllegalArgumentException(
                    listString + 
                    " is not a result from List.toString(). " +
                    "It doesn't start with '[' and end with ']'.");
        }

        // Arrays.asList returns a fixed-size list, so add and remove on it throw
        // UnsupportedOperationException.
        return Arrays.asList(splitStrings);
    }    
    
    
    private String createWorkerName(
            String originalAttributeValues,
            String schemaEntryFamilyName)
    {
        StringBuilder builder = new StringBuilder();
        
        builder.append("ProviderWorker(");
        builder.append(originalAttributeValues);
        builder.append(", ");
        builder.append(schemaEntryFamilyName);
        builder.append("; backend = ");
        // If no backend description is set, the text "null" is appended.
        builder.append(m_backendDescription);
        
        return builder.toString(); 
    }
    
    
    // Member Variables
    
    /**
     * Description of the backend, used in provider worker names.
     */
	protected String m_backendDescription;	
	
}
