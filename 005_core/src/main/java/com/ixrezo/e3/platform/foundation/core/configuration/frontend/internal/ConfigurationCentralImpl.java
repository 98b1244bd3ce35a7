package com.ixrezo.e3.platform.foundation.core.configuration.frontend.internal;

import com.ixrezo.e3.platform.foundation.core.activity.IActivityContext;
import com.ixrezo.e3.platform.foundation.core.activity.IActivityOperationContext;
import com.ixrezo.e3.platform.foundation.core.activity.internal.ActivityCoreInternal;
import com.ixrezo.e3.platform.foundation.core.configuration.frontend.ISettingFamily;
import com.ixrezo.e3.platform.foundation.core.configuration.frontend.ISuperFamily;
import com.ixrezo.e3.platform.foundation.core.configuration.frontend.beanclass.SuperFamilyImpl;
import com.ixrezo.e3.platform.foundation.core.configuration.provider.common.ConfigObject;
import com.ixrezo.e3.platform.foundation.core.configuration.provider.common.ConfigurationMap;
import com.ixrezo.e3.platform.foundation.core.configuration.provider.common.ConfigurationProviderUtils;
import com.ixrezo.e3.platform.foundation.core.configuration.provider.common.Family;
import com.ixrezo.e3.platform.foundation.core.configuration.provider.common.IConfigurationItemListProvider;
import com.ixrezo.e3.platform.foundation.core.configuration.provider.common.IProviderSource;
import com.ixrezo.e3.platform.foundation.core.configuration.provider.common.PROVIDER_PRIORITIES;
import com.ixrezo.e3.platform.foundation.core.configuration.provider.common.ProviderStorage;
import com.ixrezo.e3.platform.foundation.core.logging.EventLogEntry;
import com.ixrezo.e3.platform.foundation.core.util.concurrent.PlatformReentrantReadWriteLock;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.CopyOnWriteArraySet;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

/**
 * ConfigurationCentralImpl provides the implementation of the Configuration
 * Central, which is the broker between objects being configured and all of
 * the sources of this configuration data.
 * 
 * Note that there should be no calls to AppCore, and no calls to the
 * activity manager (other than to store a map to ensure that a single
 * instance is used for the duration of the activity).
 */
public class ConfigurationCentralImpl {
	
	/**
	 * Key in the activity operation context for the per-operation map from entry name to
	 * FamilyWorker.
	 */
	public static final String FAMILY_WORKER_MAP_NAME = "Configuration.FamilyWorkerMap";
	public static final String FAMILY_WORKER_NAME_PREFIX = "FamilyWorker ";
	
	private static final Logger PROVIDER_STORAGE_DIAGNOSTIC_LOGGER = Logger
			.getLogger(ProviderStorage.class);
	private static final Logger LOGGER = Logger
			.getLogger(ConfigurationCentralImpl.class);
	private static final int EVENT_ID_DIAGNOSTIC_BASE = 59710;

	// Be wary of how the providerMap is used if iterating
	private PlatformReentrantReadWriteLock m_providerMapLock =
		new PlatformReentrantReadWriteLock();	
	/* The m_providerMap follows this nesting:
	 *   1. PROVIDER_PRIORITY - see PROVIDER_PRIORITIES
	 *   2. 'familyPrefix' String - e.g. "Family" or "Family.Child"
	 *   3. IProviderSource
	 *   
	 * When retrieving items from ProviderStorage:
	 *   1. Go through the registered priorities (see PROVIDER_PRIORITIES)
	 *   2. For a requested key, look for the settingFamily
	 *         e.g. "Family.Child.GrandChild"
	 *   3. Then strip each subfamily from the right
	 *         e.g., "Family.Child" and then "Family"
	 * 
	 * This enables storing of configuration settings at any family level,
	 * so that there aren't as many entries in the provider registry
	 * map, and specificity can be enforced by levels of families 
	 * (e.g. "Plat.Comm.Router" vs just "Plat.Comm").
	 */
	private Map<Integer,Map<String,List<IProviderSource>>> m_providerMap =
		new ConfigurationMap<Integer,Map<String,List<IProviderSource>>>();
		
	/**
	 * TreeSet keeps priorities in ascending order, which fixes the order in which providers are
	 * appended in populateFamilyWorker. Priorities are added under the write lock and never
	 * removed.
	 */
	private Set<Integer> m_providerPriorities = new TreeSet<Integer>();
	
	/**
	 * Being a set, registering the same item-list provider twice keeps one entry. Iteration works
	 * on a snapshot and needs no lock.
	 */
	private Collection<IConfigurationItemListProvider> m_itemListProviderList = 
		new CopyOnWriteArraySet<IConfigurationItemListProvider>();
	
	/**
	 * Holds Family objects keyed by a class-qualified name. getFamily synchronizes on this map so
	 * each name maps to exactly one Family.
	 */
	private Map<String,Object> m_objects =
		new ConfigurationMap<String,Object>();

	
	public ConfigurationCentralImpl() {
		LOGGER.debug("Creating " + this.toString());	
	}
	
	protected static ConfigurationCentralImpl getActiveCentral() {
		return ConfigurationCentralManager.getActiveCentral();
	}	
	
	/**
	 * Register a provider of configuration properties.
	 * 
	 * See {@link #registerProvider(String, IProviderSource, int)}.
	 * 
	 * @param familyPrefix The prefix of the family of settings for which this provider
	 * is registered.  This prefix must be of the form ABC, where
	 * ABC.DEF can be a family of settings, and ABC.DEF.GHI will return
	 * results from a provider registered under ABC.DEF.
	 * @param src The provider source that is being registered.
	 * @param isOverride Whether to use the common override priority or the
	 * non-override priority.
	 */
	public void registerProvider(String familyPrefix, IProviderSource src,
			boolean isOverride) {
		int providerPriority = isOverride
				? PROVIDER_PRIORITIES.COMMON_OVERRIDE_PRIORITY.getPriorityOrder()
				: PROVIDER_PRIORITIES.NON_OVERRIDE_PRIORITY.getPriorityOrder();
		this.registerProvider(familyPrefix, src, providerPriority);
	}


	
	/**
	 * Register a provider of configuration properties.
	 * 
	 * The providerPriority is the more specific version of 'isOverride' in {@link #registerProvider(String, IProviderSource, boolean)},
	 * in that specific priorities can be set rather than just non-override or override.
	 * 
	 * @param familyPrefix The prefix of the family of settings for which this provider
	 * is registered.  This prefix must be of the form ABC, where
	 * ABC.DEF can be a family of settings, and ABC.DEF.GHI will return
	 * results from a provider registered under ABC.DEF.
	 * @param src The provider source that is being registered.
	 * @param providerPriority The priority level of this provider.
	 */
	public void registerProvider(String familyPrefix, IProviderSource src,
			int providerPriority) {
		// A null prefix is ignored without notice: nothing is registered and no cache is reset.
		if(null==familyPrefix) {
			return;
		}
		if(LOGGER.isDebugEnabled()) {
			String message = "Registering("+src.toString()+" for ("+familyPrefix+", " +
					" provider priority = " + providerPriority + ")";
			LOGGER.debug(message);
		}
		
		// Lookup and creation of the per-priority map and list happen under one write lock. This
		// stops two concurrent registrations from each creating their own map or list and losing
		// one.
		m_providerMapLock.writeLock().lock();
		try {
			Map<String,List<IProviderSource>> providerMap = this.getProviderMap(providerPriority);

			if(providerMap == null) {
				providerMap = new ConfigurationMap<String,List<IProviderSource>>();
				this.setProviderMap(providerPriority, providerMap);
			}
			
			List<IProviderSource> providerList =
				providerMap.get(familyPrefix);
			if(null==providerList) {
				providerList = new ArrayList<IProviderSource>();
				providerMap.put(familyPrefix,providerList);
			}
			// The list permits duplicates. Registering the same source twice adds it twice, and
			// each deregistration removes only one occurrence.
			providerList.add(src);
			
			// Remember the available priorities, which allows looping
			m_providerPriorities.add(providerPriority);
		}
		finally {
			m_providerMapLock.writeLock().unlock();
		}
		// Runs after the write lock is released. Dropping the current operation's whole
		// family-worker map forces the next getFamilyWorker to rebuild with the new provider set.
		// Caches held by other operation contexts are not touched here.
		this.resetStriping(null);
	}
	
	/**
	 * Remove the provider, if it exists.
	 * 
	 * See {@link #deregisterProvider(String, IProviderSource, int)}.
	 *
	 * @param familyPrefix The prefix of the family of settings for which this provider
	 * has its registration.  This prefix must be of the form ABC, where
	 * ABC.DEF can be a family of settings, and ABC.DEF.GHI will return
	 * results from a provider registered under ABC.DEF.
	 * @param src The provider source that will be deregistered.
	 * @param isOverride Whether to use the common override priority or the
	 * non-override priority.
	 */
	public void deregisterProvider(String familyPrefix, IProviderSource src,
			boolean isOverride) {
		int providerPriority = isOverride
			? PROVIDER_PRIORITIES.COMMON_OVERRIDE_PRIORITY.getPriorityOrder()
			: PROVIDER_PRIORITIES.NON_OVERRIDE_PRIORITY.getPriorityOrder();
	
		this.deregisterProvider(familyPrefix, src, providerPriority);
	}

	
	/**
	 * Remove the provider, if it exists.
	 * 
	 * @param familyPrefix The prefix of the family of settings for which this provider
	 * has its registration.  This prefix must be of the form ABC, where
	 * ABC.DEF can be a family of settings, and ABC.DEF.GHI will return
	 * results from a provider registered under ABC.DEF.
	 * @param src The provider source that will be deregistered.
	 * @param providerPriority The priority level of this provider.
	 * @see #registerProvider(String, IProviderSource, int)
	 */
	public void deregisterProvider(String familyPrefix, IProviderSource src,
			int providerPriority) {
		if(null==familyPrefix) {
			return;
		}
		m_providerMapLock.writeLock().lock();
		try {
			Map<String,List<IProviderSource>> providerMap = this.getProviderMap(providerPriority);
			if(providerMap !=null) {
				List<IProviderSource> providerList =
					providerMap.get(familyPrefix);
				if(null!=providerList) {
					// Empty lists and maps are kept, and the priority stays in
					// m_providerPriorities, so later population loops still visit it.
					providerList.remove(src);
				}
			}
		}
		finally {
			m_providerMapLock.writeLock().unlock();
		}
		this.resetStriping(null);
		if(LOGGER.isDebugEnabled()) {
			String message = "DEregistering("+src.toString()+" for ("+familyPrefix+", " +
					" provider priority = " + providerPriority + ")";
			LOGGER.debug(message);
		}
	}
	
	/**
	 * Register a provider of configuration information.  The provider
	 * will be asked for a list of families in the system.
	 * @param src The ItemListProvider being registered.
	 */
	public void registerItemListProvider(IConfigurationItemListProvider src) {
		if(LOGGER.isDebugEnabled()) {
			String message = "Registering("+src.toString()+" as ItemList provider";
			LOGGER.debug(message);
		}
		// Marks every known family's setting and sub-family lists incomplete, so they are gathered
		// again including the new provider. Deregistration does not do this.
		this.resetFamilyList();
		m_itemListProviderList.add(src);
	}

	/**
	 * Remove a provider of configuration information.
	 * @param src The ItemListProvider being removed.
	 */
	public void deregisterItemListProvider(IConfigurationItemListProvider src) {
		if(LOGGER.isDebugEnabled()) {
			String message = "DERegistering("+src.toString()+" as ItemList provider";
			LOGGER.debug(message);
		}
		m_itemListProviderList.remove(src);
	}
	
	public Collection<IConfigurationItemListProvider> getItemListProviderList() {
		// Returns the live field, not a copy, so changes made through it alter the registered
		// item-list providers.
		return m_itemListProviderList;
	}
	
	/**
	 * Get a worker which will fetch the settings for the specified setting family.
	 * @param familyName  The name of the setting family for which the worker is sought.
	 * @return  A family worker which will retrieve settings for the named family.
	 */
	public ISettingFamily getFamilyWorker(String familyName) {
		FamilyWorker familyWorker = null;
		Map<String, FamilyWorker> map = getFamilyWorkerMap();
		// If there is no current activity, map will be null.

		// The entry name depends on the given familyname
		String entryName = ConfigObject.toStringStatic(FamilyWorker.class, familyName, familyName);
		
		// This block of code needs to be synchronized to avoid 
		// potential race condition.
		final Family family = getFamily(familyName);
		// Family is the single instance per name held in m_objects. Locking it means concurrent
		// callers in one activity build a worker for that family only once, while different
		// families can be built in parallel.
		synchronized (family) {
			if (null != map) {
				familyWorker = map.get(entryName);
			}

			if (null == familyWorker) {
				if (LOGGER.isDebugEnabled()) {
					String message = "Creating a new FamilyWorker for family '"
							+ familyName + "'";
					LOGGER.debug(message);
				}
				familyWorker = new FamilyWorker(family);
				// Order matters here. Provider workers are added first, in ascending priority, and
				// the family's own settings are added last.
				populateFamilyWorker(familyName, familyWorker);

				// Now add in the settings that are associated directly with
				// the family that is being fetched.
				familyWorker.addWorker(family);

				// Now that the map is ready, let it appear in the map for
				// everyone's use.
				if (null != map) {
					// The worker is published only after it is fully populated, so no other caller
					// can pick up a partial worker. Without an activity the map is null, and a new
					// worker is built on every call.
					map.put(entryName, familyWorker);
				}
			}
		}
		
		if(LOGGER.isDebugEnabled()) {
			String message = "getFamilyWorker("+familyName+") returns a worker with "+familyWorker.size()+" IProviderWorker";
			LOGGER.debug(message);
		}
		
		return familyWorker;
	}	
	
	/**
	 * Get a super family, which is a grouping of subfamilies and child
	 * areas, all of those underneath the specified familyName.
	 * @param familyName  name of the family settings for which the super family is to be retrieved
	 * @return  the super family for the given family name.
	 */
	public ISuperFamily getSuperFamily(String familyName) {
		// A new instance is created on every call; nothing is cached.
		SuperFamilyImpl superFamily = new SuperFamilyImpl();
		superFamily.setFamilyName(familyName);
		return superFamily;
	}	

	
	
	/**
	 * Reset the striping cache.  This is required anytime a provider
	 * is register/deregistered, so that the FamilyWorker cache doesn't
	 * have stale Worker entries.
	 */
	public void resetStriping(String familyName) {
		if(LOGGER.isDebugEnabled()) {
			String message = "ResetStriping("+familyName+")";
			LOGGER.debug(message);
		}
		// Without an activity nothing is cached, so there is nothing to reset.
		if(!ActivityCoreInternal.activityIsPresent()) {
			return;
		}
		IActivityOperationContext operationContext = ActivityCoreInternal.getCurrentOperationContext();
		if(null == operationContext) {
			return;
		}
		if(null == familyName) {
			// A null name drops the whole map. getFamilyWorkerMap allocates a fresh one on next
			// use.
			operationContext.setObject(FAMILY_WORKER_MAP_NAME, null, true);
			return;
		}
		else {
			Map<String, FamilyWorker>  map = (Map<String, FamilyWorker>) operationContext.getObject(FAMILY_WORKER_MAP_NAME);
			if(null!=map) {
				// Must be built exactly as in getFamilyWorker, or the removal misses the cached
				// entry.
				String entryName = ConfigObject.toStringStatic(FamilyWorker.class, familyName, familyName);
				map.remove(entryName);
			}	
		}
	}
	
	/**
	 * How many providers are being held?
	 * @param isOverride  Whether to count the 'non-override' (false) or 'override' (true) 
	 * providers.
	 * @return The number of registered providers that are providing values.
	 */
	public int getProviderCount(boolean isOverride) {
		int providerPriority = isOverride
			? PROVIDER_PRIORITIES.COMMON_OVERRIDE_PRIORITY.getPriorityOrder()
			: PROVIDER_PRIORITIES.NON_OVERRIDE_PRIORITY.getPriorityOrder();

		return this.getProviderCount(providerPriority);
	}
	
	/**
	 * How many providers are being held?
	 * @param providerPriority The priority level of this provider.
	 * @return The number of registered providers that are providing values.
	 * @see #registerProvider(String, IProviderSource, int)
	 */
	public int getProviderCount(int providerPriority) {
		m_providerMapLock.readLock().lock();
		int providerCount = 0;
		try {
			// An unknown priority counts as 0. Duplicate registrations are counted each time they
			// occur.
			Map<String,List<IProviderSource>> providerMap = m_providerMap.get(providerPriority);
			if(providerMap !=null) {

				for(List<IProviderSource> providerList : providerMap.values()) {
					if(providerList!=null) {
						providerCount += providerList.size();
					}
				}
			}
		}
		finally {
			m_providerMapLock.readLock().unlock();
		}
		return providerCount;
	}
	
	private Object getObject(String objectName) {
		return m_objects.get(objectName);
	}
	
	private void setObject(String objectName, Object object) {
		if(LOGGER.isDebugEnabled()) {
			LOGGER.debug("Storing "+objectName);
		}
		m_objects.put(objectName,object);
	}
	
	/**
	 * Access a specific family (e.g. "A" or "A.B" or "A.B.C") from this
	 * ConfigurationCentralImpl instance.  If the family has not yet been
	 * used, a new one will be created.
	 * 
	 * @param familyName The name of the family being fetched (case sensitive).
	 * @return The family with the given name.
	 */
	public Family getFamily(String familyName) {
		Family family = null;
		synchronized (m_objects) {
			
			// The object name needs to include the classname for unique worker object lookup
			String objectName = ConfigObject.toStringStatic(Family.class, familyName, familyName);			
			
			family = (Family) getObject(objectName);
			if (null == family) {
				family = new Family(familyName);
				family.setUniqueName(familyName);
				setObject(objectName, family);

				// setObject must run before this call. addFamily calls getFamily on the same name
				// again, and only the stored entry keeps that from recursing without end. The
				// monitor on m_objects is reentrant for this thread, so the nested calls do not
				// block.
				this.addFamily(familyName);
			}
		}
		return family;
	}
	
	
	public void addFamily(String familyNameIn) {
		String familyName = familyNameIn;
		
		// This brute-force recursive loop will add each subfamily into
		// its parent family, all the way down to the parent-most family.
		getFamily(familyName);
		// Walks from the leaf to the root, registering each level as a sub-family of its parent.
		// For "A.B.C": "A.B" gains "C", "A" gains "B", and the root family named "" gains "A". The
		// loop stops once the name is empty, so getFamily("") adds nothing further.
		while (0 != familyName.length()) {
			String familyParent;
			String familyChild;
			int index = familyName.lastIndexOf('.');
			if (-1 != index) {
				familyParent = familyName.substring(0,index);
				familyChild = familyName.substring(index+1);
			}
			else {
				familyParent = "";
				familyChild = familyName;
			}
			Family family = getFamily(familyParent);
			family.addSubFamily(familyChild);
			
			familyName = familyParent;
		}
	}
	
	/**
	 * Retrieves the map of providers for the specified priority, if available.
	 * @param providerPriority The priority of the desired ProviderMap.
	 * @return The ProviderMap for the given priority; null if the priority has no 
	 * contributors to our configuration.
	 */
	private Map<String,List<IProviderSource>> getProviderMap(int providerPriority) {
		return m_providerMap.get(providerPriority);
	}

	/**
	 * Sets the provider Map for the specified priority.
	 * @param providerPriority Which priority to set a Map.
	 * @param providerMap What map to register at the given priority.
	 */
	private void setProviderMap(int providerPriority, Map<String,List<IProviderSource>> providerMap) {
		m_providerMap.put(providerPriority, providerMap);
	}

	/**
	 * Retrieve a map that is unique to this activity, and which enables
	 * one to fetch a FamilyWorker that may be used by all parties in
	 * the activity.  If the family worker map doesn't already exist for
	 * this activity, getFamilyWorkerMap will allocate one and store
	 * it in the activity context.
	 * @return  FamilyWorker map that may be used by this activity.
	 */
	static private Map<String,FamilyWorker> getFamilyWorkerMap() {
		Map<String,FamilyWorker> map = null;
		// Null here means callers cannot cache, and getFamilyWorker then builds a fresh worker
		// each time.
		if(!ActivityCoreInternal.activityIsPresent()) {
			return null;
		}
		IActivityOperationContext operationContext = ActivityCoreInternal.getCurrentOperationContext();
		
		if(null==operationContext) {
			return null;
		}
		// Synchronizing on the operation context ensures only one map is created per operation
		// when callers race.
		synchronized (operationContext) {
			map = (Map<String, FamilyWorker>) operationContext.getObject(FAMILY_WORKER_MAP_NAME);
			if(null == map) {
				map = new ConfigurationMap<String,FamilyWorker>();
				operationContext.setObject(FAMILY_WORKER_MAP_NAME, map, true);
			}
		}
		if(LOGGER.isDebugEnabled()) {
			LOGGER.debug("Retrieved the familyWorkerMap, it has "+map.size()+" entries");
		}
		return map;
	}


	/**
	 * Identify all of the providers of properties for a family, and
	 * add them to the FamilyWorker instance.
	 * 
	 * @param familyName  The name of the family.
	 * @param familyWorker The worker that is to be populated.
	 */
	void populateFamilyWorker(String familyName, FamilyWorker familyWorker) {
		List<Integer> priorities;
		m_providerMapLock.readLock().lock();
		try {
			priorities = new ArrayList<Integer>(m_providerPriorities);
		}
		finally {
			m_providerMapLock.readLock().unlock();
		}
		// Go through the available priorities in ascending order.
		for(int providerPriority : priorities) {
			// Providers for lower priority order numbers are appended before those for higher
			// ones.
			populateFamilyWorker(familyName, familyWorker, providerPriority);
		}
	}
	
	

	/**
	 * Identify all of the providers of properties for a family, and
	 * add them to the FamilyWorker instance.
	 * 
	 * Only the providers registered at the given priority at the moment
	 * of the call are used.
	 * 
	 * @param familyName  The name of the family.
	 * @param familyWorker The worker that is to be populated.
	 * @param providerPriority The priority whose providers are added.
	 */
	void populateFamilyWorker(String familyName, FamilyWorker familyWorker, int providerPriority) {
		
		String familyPrefix = familyName;
		
		if(LOGGER.isDebugEnabled()) {
			LOGGER.debug("Adding providers (priority="+providerPriority+") for family "+familyName);
		}
		// The read lock is held while providers run appendWorkers, so registrations and
		// deregistrations wait until population finishes.
		m_providerMapLock.readLock().lock();
		try {
			Map<String,List<IProviderSource>> providerMap = getProviderMap(providerPriority);
			if(providerMap != null) {
				// Walks from the most specific prefix to the least, e.g. "A.B.C", then "A.B", then
				// "A", until removeTail returns null. Each provider still receives the full
				// familyName, not the prefix it was registered under.
				while (null != familyPrefix) {

					List<IProviderSource> providerList = providerMap.get(familyPrefix);

					if (null != providerList) {
						for (IProviderSource provider : providerList) {

							// A failing provider is logged and skipped so the remaining providers
							// are still added. The worker is then built without that provider's
							// workers.
							try {
								//Ask provider to add any worker objects for the familyName implied by this prefix.
								provider.appendWorkers(familyName, familyWorker);
							}
							catch (Throwable t) {
								// The following logging might throw errors if activity context is messed up.
								logAppendWorkersError(t, provider, familyName);
							} 

							if (LOGGER.isDebugEnabled()) {
								String message = "\tAdded '" + familyPrefix
										+ "' as '" + provider.toString()
										+ "', now have "
										+ familyWorker.size()
										+ " IProviderWorker";
								LOGGER.debug(message);
							}
						}
					}

					familyPrefix = ConfigurationProviderUtils.removeTail(
							familyPrefix, ".");
				}
			}
		}
		finally {
			m_providerMapLock.readLock().unlock();
		}
	}
	
	
	

	/**
	 * Log an error about appendWorkers failures in populateFamilyWorker().
	 * 
	 * @param t  Throwable that was thrown by the method.
	 * @param provider  Which provider was the problem?
	 * @param familyName What family was we trying to get?
	 */
	private void logAppendWorkersError(Throwable t, IProviderSource provider,
			String familyName) {
		StringBuilder sb = new StringBuilder();
		String newline = "\n";
		try {
			sb.append("Unexpected exception in provider.appendWorkers(")
					.append(familyName).append(")").append(newline);
			sb.append("Provider at fault = ").append(provider.getClass().getName())
					.append(" = ").append(provider.toString()).append(newline);
			if (provider instanceof ProviderStorage) {
				ProviderStorage ps = ((ProviderStorage) provider);

				sb.append("Provider family prefix = ")
						.append(ps.getFamilyPrefix()).append(newline);
				sb.append("Provider backend description = ")
						.append(ps.getBackendDescription()).append(newline);
				sb.append("Provider object map size = ")
						.append(null == ps.getObjectMap() ? "-" : ps
								.getObjectMap().size()).append(newline);
				sb.append("Provider schema map size = ")
						.append(null == ps.getSchemaMap() ? "-" : ps
								.getSchemaMap().size()).append(newline);
			}
			// See if we can log some context information giving us more
			// details
			IActivityContext activityContext = ActivityCoreInternal
					.getCurrentActivityContext();
			if (activityContext != null) {
				Map<String, String> map = activityContext.getProperties();
				if (map != null) {
					sb.append("Activity context properties:\n");
					for (Map.Entry<String, String> e : map.entrySet()) {
						sb.append(e.getKey()).append("=").append(e.getValue())
								.append(")");
					}
				}

			}
		} finally {
			// Logged in finally so the event is written even if building the diagnostic text
			// throws. In that case the text holds whatever was appended before the failure.
			EventLogEntry.logEvent(PROVIDER_STORAGE_DIAGNOSTIC_LOGGER,
					Level.ERROR, EVENT_ID_DIAGNOSTIC_BASE,
					"Error appending provider workers:\n" + sb.toString(), t);
		}
	}
	
	void resetFamilyList() {
		// Every Family entry is marked incomplete; other objects in m_objects are skipped by the
		// key prefix.
		String prefix = Family.class.getSimpleName();
		for(Map.Entry<String,Object> entry : m_objects.entrySet()) {
			String objectName = entry.getKey();
			if(objectName.startsWith(prefix)) {
				Family family = (Family)entry.getValue();
				family.markSettingListComplete(false);
				family.markSubFamilyListComplete(false);
			}
		}
		
	}

}
