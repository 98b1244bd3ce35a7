/*
 * Holds one configuration family's settings and subfamily names and fills them lazily, the first
 * time each is read, by merging the results of every registered item-list provider. Each list uses
 * its own lock and a volatile completion flag in a double-checked pattern. A flag is set only
 * after population succeeds, so a failed load is retried on the next read. When replay is enabled,
 * population either replays a recorded result instead of asking providers, or records what the
 * providers returned. A family given a like family reads settings and values from that family
 * instead.
 */
package com.ixrezo.e3.platform.foundation.core.configuration.provider.common;

import com.ixrezo.e3.platform.foundation.core.configuration.ConfigurationException;
import com.ixrezo.e3.platform.foundation.core.configuration.frontend.ConfigurationCentralStatic;
import com.ixrezo.e3.platform.foundation.core.replay.IReplay;
import com.ixrezo.e3.platform.foundation.core.replay.IReplayPlaybackLogEntryAction;
import com.ixrezo.e3.platform.foundation.core.replay.IReplayPlaybackLogEntryItem;
import com.ixrezo.e3.platform.foundation.core.replay.IReplayRecordLogEntryAction;
import com.ixrezo.e3.platform.foundation.core.replay.internal.ReplaySystemInternal;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

public class Family extends ConfigObject implements IProviderWorker
{
	static Logger s_logger = Logger.getLogger(Family.class);

	/**
	 * Keyed by setting name; replaced wholesale when a recorded setting map is played back.
	 */
	private Map<String, Setting> m_settingMap;
	private List<String> m_subFamilyList;

	private volatile boolean m_isSettingListComplete = false;
	private volatile boolean m_isSubFamilyListComplete = false;

	private final Object m_settingMapLock = new Object();
	private final Object m_subFamilyListLock = new Object();

	/**
	 * When set, settings and values come from this family, and the local map is never populated.
	 */
	private Family m_likeFamily = null;

	private IReplay m_replayGetSettingMap = null;
	private IReplay m_replayGetSubFamilyList = null;

	public Family(String familyName)
	{
		super(null);
		setDisplayName(familyName);
		m_settingMap = new ConfigurationMap<String, Setting>();
		m_subFamilyList = new ArrayList<String>();

		if (s_logger.isDebugEnabled())
			s_logger.debug("Creating a Family object for family '" + familyName + "'");

		if (ReplaySystemInternal.isReplayEnabled())
		{
			// Both replay handles stay null when replay is off, and the populate methods then go
			// straight to the providers.
			m_replayGetSettingMap = ReplaySystemInternal.getReplaySystem().getReplayInstance(
				"com.ixrezo.e3.platform.foundation.core.configuration.provider.common.Family.getSettingMap");
			m_replayGetSubFamilyList = ReplaySystemInternal.getReplaySystem().getReplayInstance(
				"com.ixrezo.e3.platform.foundation.core.configuration.provider.common.Family.getSubFamilyList");
		}
	}

	public void setLikeFamily(final Family likeFamily)
	{
		m_likeFamily = likeFamily;
		// Marking the local list complete stops getSettingMap from populating it. With a null
		// argument, the local map is returned exactly as it stands.
		markSettingListComplete(true);
	}

	public void markSettingListComplete(final boolean isComplete)
	{
		m_isSettingListComplete = isComplete;
	}

	public boolean isSettingListComplete()
	{
		return m_isSettingListComplete;
	}

	/**
	 * The first add of a name fixes its description and validation rule. A data type is filled in
	 * only if it is still missing, and a conflicting type is logged and ignored. A non-null
	 * default always overwrites, so with defaults "1" then "2" from two providers the setting ends
	 * with "2".
	 */
	public void addSetting(final String settingName, final String settingDescription,
		final String dataType, final String validationRuleName, final String defaultValue)
	{
		Setting setting = m_settingMap.get(settingName);
		if (null == setting)
		{
			setting = new Setting();
			setting.setDisplayName(settingName);
			setting.setDescription(settingDescription);
			setting.setDataType(dataType);
			setting.setValidationRuleName(validationRuleName);
			setting.setDefaultValue(defaultValue);
			m_settingMap.put(settingName, setting);
		}
		else
		{
			if (null == setting.getDataType())
				setting.setDataType(dataType);
			else if (null != dataType &&
				!setting.getDataType().equals(dataType))
			{
				s_logger.warn("Attempting to change the datatype of setting " + getDisplayName() + "/" + settingName + " from " + setting.getDataType() + " to " + dataType);
			}

			if (defaultValue != null)
				setting.setDefaultValue(defaultValue);
		}

		if (s_logger.isDebugEnabled())
			s_logger.debug("Adding setting " + getDisplayName() + "/" + settingName +
				"(" + setting.getDataType() + ", " + setting.getDefaultValue() + ")");
	}

	public Setting getSetting(final String name)
	{
		return getSettingMap().get(name);
	}

	public Map<String, Setting> getSettingMap()
	{
		if (null != m_likeFamily)
			return m_likeFamily.getSettingMap();

		// The unlocked check lets reads after completion skip the lock. The second check inside
		// stops a waiting thread from populating again.
		if (!isSettingListComplete())
		{
			synchronized (m_settingMapLock)
			{
				if (!isSettingListComplete())
				{
					populateSettingList();
					markSettingListComplete(true);
				}
			}
		}
		// Returns the live map rather than a copy.
		return m_settingMap;
	}

	public Collection<String> getSettingList()
	{
		return getSettingMap().keySet();
	}

	@SuppressWarnings("unchecked")
	private void populateSettingList()
	{
		IReplayRecordLogEntryAction recordAction = null;
		IReplayPlaybackLogEntryAction playbackAction = null;

		try
		{
			if (m_replayGetSettingMap != null)
			{
				if (m_replayGetSettingMap.isPlayingBack())
				{
					// Consumes the next recorded entry; a recorded exception is rethrown instead
					// of querying providers.
					playbackAction = m_replayGetSettingMap.getPlayback().getNextLogEntryAction();
					IReplayPlaybackLogEntryItem item = playbackAction.getItem();
					if (item.isThrowable())
					{
						throw (RuntimeException)item.getThrowable();
					}

					item.checkRequestParams(getDisplayName(), "SettingMap");
					m_settingMap = (Map) item.getResponse(Map.class);
				}
				else if (m_replayGetSettingMap.isRecording())
				{
					// The record action is opened before providers are queried so that a failure
					// can still be written to it.
					recordAction = m_replayGetSettingMap.getRecorder().beginAction(getDisplayName(), "SettingMap");
					recordAction.setNoChildPlayback(true);
				}
			}

			if (playbackAction == null)
			{
					final Collection<IConfigurationItemListProvider> list = ConfigurationCentralStatic.getItemListProviderList();

					for (IConfigurationItemListProvider provider : list)
					{
						final Map<String, Setting> settingList = provider.getSettingMap(getDisplayName());
						if (null == settingList) continue;
						for (Map.Entry<String, Setting> entry : settingList.entrySet())
						{
							final String settingName = entry.getKey();
							final Setting setting = entry.getValue();
							this.addSetting(settingName, setting.getDescription(), setting.getDataType(), setting.getValidationRuleName(), setting.getDefaultValue());
						}
					}

				if (recordAction != null)
				{
					// Records a copy, so later additions to the live map do not alter the recorded
					// response.
					recordAction.setResponse(new HashMap<String, Setting>(m_settingMap));
					recordAction.close();
				}
			}
		}

		catch (RuntimeException ex)
		{
			// Records and closes before rethrowing; the caller then leaves the list marked
			// incomplete.
			if (recordAction != null)
			{
				recordAction.setThrowable(ex);
				recordAction.close();
			}

			throw ex;
		}
	}

	public void markSubFamilyListComplete(boolean isComplete)
	{
		m_isSubFamilyListComplete = isComplete;
	}

	public boolean isSubFamilyListComplete()
	{
		return m_isSubFamilyListComplete;
	}

	/**
	 * Keeps provider order and drops duplicates, returning true only for a name's first add; the
	 * debug line is written either way.
	 */
	public boolean addSubFamily(final String name)
	{
		boolean f;
		if (!m_subFamilyList.contains(name))
		{
			m_subFamilyList.add(name);
			f = true;
		}
		else
			f = false;

		if (s_logger.isDebugEnabled())
			s_logger.debug("Adding subfamily " + getDisplayName() + "'.'" + name);
		return f;
	}

	/**
	 * Uses the same double-checked pattern as getSettingMap but never consults the like family.
	 */
	public List<String> getSubFamilyList()
	{
		if (!isSubFamilyListComplete())
		{
			synchronized (m_subFamilyListLock)
			{
				if (!isSubFamilyListComplete())
				{
					populateSubFamilyList();
					markSubFamilyListComplete(true);
				}
			}
		}
		return m_subFamilyList;
	}

	@SuppressWarnings("unchecked")
	private void populateSubFamilyList()
	{
		IReplayRecordLogEntryAction recordAction = null;

		try
		{
			if (m_replayGetSubFamilyList != null)
			{
				if (m_replayGetSubFamilyList.isPlayingBack())
				{
					IReplayPlaybackLogEntryAction playbackAction = m_replayGetSubFamilyList.getPlayback().getNextLogEntryAction();
					IReplayPlaybackLogEntryItem item = playbackAction.getItem();
					if (item.isThrowable())
					{
						throw (RuntimeException) (item.getThrowable());
					}

					item.checkRequestParams(getDisplayName(), "SubFamilyList");
					m_subFamilyList = (List) item.getResponse(List.class);

					// Playback replaces the whole list and skips the providers and the recording
					// step.
					return;	// All Done
				}
				else if (m_replayGetSubFamilyList.isRecording())
				{
					recordAction = m_replayGetSubFamilyList.getRecorder().beginAction(getDisplayName(), "SubFamilyList");
					recordAction.setNoChildPlayback(true);
				}
			}

			Collection<IConfigurationItemListProvider> list = ConfigurationCentralStatic.getItemListProviderList();

			for (IConfigurationItemListProvider provider : list)
			{
				final Collection<String> subFamilyList = provider.getSubFamilyList(getDisplayName());
				if (null == subFamilyList) continue;
				for (String subFamilyName : subFamilyList)
					this.addSubFamily(subFamilyName);
			}

			if (recordAction != null)
			{
				recordAction.setResponse(new ArrayList<String>(m_subFamilyList));
				recordAction.close();
			}
		}

		catch (RuntimeException ex)
		{
			if (recordAction != null)
			{
				recordAction.setThrowable(ex);
				recordAction.close();
			}

			throw ex;
		}
	}

	/**
	 * Returns the setting's default value, or null for an unknown name, and first triggers
	 * population of the setting map.
	 */
	@Override
	public String getSettingValue(final String settingName)
	{
		if (null == m_likeFamily)
		{
			final Setting setting = getSetting(settingName);
			if (null != setting)
				return setting.getDefaultValue();
			else
				return null;
		}
		else
			return m_likeFamily.getSettingValue(settingName);
	}

	@Override
	public void setSettingValue(final String settingName, final String settingValue)
	{
		// Families are read-only through this interface; every call throws.
		throw new ConfigurationException("Family.setSettingValue() is not supported.");
	}

	@Override
	public int getSettingCount() {
		// Counting forces the setting map to be populated.
		return getSettingMap().size();
	}
}
