/*
 * Resolves the settings of one family by asking an ordered list of provider workers for a raw
 * string and taking the first non-null answer, then turns that string into typed values.
 * getValueRaw does the lookup and, when replay is enabled, records each result or plays a recorded
 * one back in place of the providers. getValueAsString adds the missing-setting check, activity
 * data capture and password decryption on top of it. The typed getters, getValueAsObject and
 * getSettingMap all build on getValueAsString, checking the requested type against the class
 * declared for the setting in the family. Workers must be added with addWorker before any lookup;
 * the activity context and replay instance are fixed at construction.
 */
package com.ixrezo.e3.platform.foundation.core.configuration.frontend.internal;

import com.ixrezo.e3.platform.foundation.core.activity.IActivityContext;
import com.ixrezo.e3.platform.foundation.core.activity.IActivityDataCapture;
import com.ixrezo.e3.platform.foundation.core.activity.internal.ActivityCoreInternal;
import com.ixrezo.e3.platform.foundation.core.beans.beanclass.PropertyPlaceholderVisitor;
import com.ixrezo.e3.platform.foundation.core.configuration.ConfigurationNoSuchSettingException;
import com.ixrezo.e3.platform.foundation.core.configuration.ConversionException;
import com.ixrezo.e3.platform.foundation.core.configuration.frontend.ConfigurationTypeConverter;
import com.ixrezo.e3.platform.foundation.core.configuration.frontend.ISettingFamily;
import com.ixrezo.e3.platform.foundation.core.configuration.internal.ConfigurationCrypto;
import com.ixrezo.e3.platform.foundation.core.configuration.provider.common.ConfigurationMap;
import com.ixrezo.e3.platform.foundation.core.configuration.provider.common.Family;
import com.ixrezo.e3.platform.foundation.core.configuration.provider.common.IProviderWorker;
import com.ixrezo.e3.platform.foundation.core.configuration.provider.common.Setting;
import com.ixrezo.e3.platform.foundation.core.replay.IReplay;
import com.ixrezo.e3.platform.foundation.core.replay.IReplayPlaybackLogEntryAction;
import com.ixrezo.e3.platform.foundation.core.replay.IReplayPlaybackLogEntryItem;
import com.ixrezo.e3.platform.foundation.core.replay.IReplayRecordLogEntryAction;
import com.ixrezo.e3.platform.foundation.core.replay.internal.ReplaySystemInternal;

import java.lang.reflect.Constructor;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * Implements the ISettingFamily interface by polling its train of
 * IProviderWorkers to retrieve the values of settings.
 *
 */
public class FamilyWorker implements ISettingFamily {
    /**
     * The string to display instead of a password.
     */
    public static final String PASSWORD_PLACEHOLDER = "*****";

    private static final Logger LOGGER = Logger.getLogger(FamilyWorker.class
            .getName());
    /**
     * Key under which the activity context holds the IActivityDataCapture that getValueAsString
     * appends each looked-up setting to.
     */
    private static final String ACTIVITY_DATA_CAPTURE_KEY_NAME = "Configuration.ActivityDataCapture";
    /**
     * Pattern tried first by getDate; only a ParseException from it leads to the lenient fallback
     * parser.
     */
    private static final String LEGACY_PROVIDER_DATE_FORMAT = "yyyy-MM-dd HH:mm:ss.SSS";
    /**
     * Ordered by addWorker calls; an earlier worker shadows any later worker that holds the same
     * setting.
     */
    private List<IProviderWorker> m_workerList;
    private Family m_family;
    private IActivityContext m_activityContext;
    /**
     * Stays null unless replay was enabled when this object was built, in which case every
     * getValueRaw call records or plays back through it.
     */
    private IReplay m_replayGetValueRaw = null;

    /**
     * Constructs a FamilyWorker.
     *
     * @param family
     *            The family structure holding the setting-names and
     *            setting-rules of this setting-family.
     */
    public FamilyWorker(Family family) {
        m_workerList = new ArrayList<IProviderWorker>();

        m_family = family;

        // Captured once here, so data capture in getValueAsString goes to this context, not to
        // whatever context is current at lookup time.
        m_activityContext = ActivityCoreInternal.getCurrentActivityContext();

       if (ReplaySystemInternal.isReplayEnabled()) {
        	m_replayGetValueRaw = ReplaySystemInternal.getReplaySystem().getReplayInstance("com.ixrezo.e3.platform.foundation.core.configuration.frontend.FamilyWorker.getValueRaw");
        }
    }

    private Logger getLogger() {
        return LOGGER;
    }


    @Override
    public String getFamilyName() {
        return m_family.getUniqueName();
    }

    /**
     * Adds another provider-worker to the array of provider-workers for this
     * setting-family. Provider-workers are tried in the order in which they are
     * added; i.e., the first provider-worker added to the array is the first one
     * that will be tried when looking for settings.
     *
     * @param worker
     *            Any object derived from the IProviderWorker interface.
     */
    public void addWorker(IProviderWorker worker) {
        m_workerList.add(worker);
    }

    /**
     * Number of provider workers added so far; zero means every lookup finds no value.
     */
    public long size() {
        return m_workerList.size();
    }

    @Override
    public Class getSettingClass(String settingName) {
        Setting setting = m_family.getSetting(settingName);
        Class c;
        if (null != setting) {
            c = setting.getSettingClass();
        } else {
            c = null;
        }
        return c;
    }

    @Override
    public String getValueRaw(String settingName) {
        IReplayRecordLogEntryAction recordAction = null;
        IReplayPlaybackLogEntryAction playbackAction = null;
        String settingValue = null;

        try {
         	if (m_replayGetValueRaw != null) {
         		// In playback the next recorded entry replaces the provider scan entirely, so the
         		// workers are never asked.
         		if (m_replayGetValueRaw.isPlayingBack()) {
         			playbackAction = m_replayGetValueRaw.getPlayback().getNextLogEntryAction();
         			IReplayPlaybackLogEntryItem item = playbackAction.getItem();
         			if (item.isThrowable()) {
         				// Recorded failures are rethrown as RuntimeException, matching what the
         				// catch block below records.
         				throw (RuntimeException)item.getThrowable();
         			} else {
         				// Compares the family display name and setting name with the request
         				// stored in the recorded entry.
         				item.checkRequestParams(m_family.getDisplayName(), settingName);
         				settingValue = (String) item.getResponse(String.class);
         			}
         		} else if (m_replayGetValueRaw.isRecording()) {
         			// The action is keyed by family display name and setting name and is closed
         			// later with either the response or the thrown exception.
         			recordAction = m_replayGetValueRaw.getRecorder().beginAction(m_family.getDisplayName(), settingName);
         			recordAction.setNoChildPlayback(true);
         		}
         	}

         	// Runs whenever no playback entry was taken, that is, with replay off or while
         	// recording.
         	if (playbackAction == null) {
                for (IProviderWorker worker : m_workerList) {
                    settingValue = worker.getSettingValue(settingName);
                    if (getLogger().isDebugEnabled()) {
                        getLogger().debug(
                                worker.toString() + "found "
                                        + composeSettingValue(settingName, settingValue));
                    }
                    // A null answer means this worker lacks the setting; note the debug line above
                    // has already logged that null.
                    if (null == settingValue) // Continue if nothing returned
                    {
                        continue;
                    }
                    if (getLogger().isDebugEnabled()) {
                        getLogger().debug(
                                worker.toString() + "found" + " "
                                        + composeSettingValue(settingName, settingValue));
                    }
                    // First non-null answer wins: with workers returning null, "5" and "7" in that
                    // order, the result is "5". If all return null the result stays null.
                    break;
                }

                if (recordAction != null) {
                	// A null result is recorded too, so playback reproduces a missing value.
                	recordAction.setResponse(settingValue);
                	recordAction.close();
                }
         	}
        } catch (RuntimeException ex) {
        	// The exception is recorded before being rethrown so playback raises the same failure
        	// at the same point.
        	if (recordAction != null) {
        		recordAction.setThrowable(ex);
        		recordAction.close();
        	}
        	throw ex;
        }

        return settingValue;
    }

    /**
     * Same first-wins scan as getValueRaw but without replay; resolves property placeholders in
     * the found value and returns an empty string when no worker has one.
     */
    String getValueAndProvider(String settingName) {
        String settingValue = null;
        IProviderWorker providerWorker = null;
        for (IProviderWorker worker : m_workerList) {
            settingValue = worker.getSettingValue(settingName);
            if (null != settingValue) {
                providerWorker = worker;
                break;
            }
        }

        StringBuilder sb = new StringBuilder();
        if (settingValue != null) {
            PropertyPlaceholderVisitor propertiesPlaceholderVisitor = new PropertyPlaceholderVisitor(LOGGER);
            Object realSettingValue = propertiesPlaceholderVisitor.resolveValue(settingValue);
            sb.append("Setting Value=").append(realSettingValue).append(". Provider=").append(
                    providerWorker).append(".");
        }
        return sb.toString();
    }

    /**
     * Asks every worker rather than stopping at the first hit, listing each non-null value with
     * its provider so shadowed values are visible; returns an empty string if none has one.
     */
    String getValueAndAllProviders(String settingName) {
        StringBuilder sb = new StringBuilder();

        for (IProviderWorker worker : m_workerList) {
            String settingValue = worker.getSettingValue(settingName);
            PropertyPlaceholderVisitor propertiesPlaceholderVisitor = new PropertyPlaceholderVisitor(LOGGER);
            if (null != settingValue) {
                Object realSettingValue = propertiesPlaceholderVisitor.resolveValue(settingValue);
                sb.append("Setting Value=").append(realSettingValue).append(". Provider=").append(
                        worker).append(".\n\n");
            }
        }
        return sb.toString();
    }

    @Override
    public String getValueAsString(String settingName) {
        String settingValue = getValueRaw(settingName);

        // A null from the providers is allowed only for a setting declared in the family; a value
        // found by a provider is returned even for an undeclared name.
        if (null == settingValue) {
            Setting setting = m_family.getSetting(settingName);
            if (null == setting) {
                throw new ConfigurationNoSuchSettingException("The setting '"
                        + m_family.toString() + "/" + settingName
                        + "' does not exist.");
            }
        }

        // The captured text goes through composeSettingValue, so password settings are masked and
        // the value captured is the one before decryption.
        if (m_activityContext != null && m_activityContext.isActivityDataCaptureEnabled()) {
            IActivityDataCapture activityDataCapture = (IActivityDataCapture)
            m_activityContext.getObject(ACTIVITY_DATA_CAPTURE_KEY_NAME);
            activityDataCapture.appendData(composeSettingValue(settingName, settingValue));
        }

        // Decrypts only non-empty values of settings whose validation rule name is "Password" in
        // any letter case; empty and null values pass through unchanged.
        if (isPassword(settingName) && null != settingValue && !"".equals(settingValue)) {
            settingValue = ConfigurationCrypto.decrypt(settingValue);
        }

        if (getLogger().isDebugEnabled()) {
            getLogger().debug("Returning " + composeSettingValue(settingName, settingValue));
        }

        return settingValue;
    }

    @Override
    public Object getValueAsObject(String settingName) {
        // A null class here, for an undeclared or unclassed setting, is resolved by the
        // two-argument overload.
        Class classRequested = getSettingClass(settingName);

        Object out = getValueAsObject(settingName, classRequested);
        return out;
    }

    @Override
    public Collection<String> getSettingNameList() {
        return m_family.getSettingList();
    }

    @Override
    @SuppressWarnings("unchecked")
    public String getString(String settingName) {
        String settingValue = getValueAsString(settingName);
        Class<String> requestedClass = String.class;
        // Passes when the setting is undeclared, has no class, or is declared as String; any other
        // declared class raises ConversionException.
        confirmDatatype(settingName, settingValue, requestedClass);

        return settingValue;
    }

    /**
     * Checks only the declared class against the requested one, not the value itself; the returned
     * Setting is ignored by every caller shown.
     */
    private Setting confirmDatatype(String settingName, String settingValue,
            Class<?> requestedClass) {
        Setting settingObject = m_family.getSetting(settingName);

        if (null != settingObject) {
            Class<?> settingClass = settingObject.getSettingClass();
            if (null != settingClass && !requestedClass.equals(settingClass)) {
                throwConversionException(settingName, settingValue, settingClass,
                        requestedClass, null);
            }
        }
        return settingObject;
    }

    private String createConversionExceptionMessage(String settingName, String settingValue, Class<?> settingClass,
            Class<?> requestedClass) {
        String message = "The setting "
                + composeSettingValue(settingName, settingValue)
                + " cannot be converted. Its native type is " + settingClass
                + "; the requested type is " + requestedClass;

        return message;
    }

    private void throwConversionException(String settingName, String settingValue,
            Class<?> settingClass, Class<?> requestedClass, Exception e) {
        String message = createConversionExceptionMessage(settingName, settingValue, settingClass, requestedClass);
        throw new ConversionException(message, e);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Boolean getBoolean(String settingName) {
        String settingValue = getValueAsString(settingName);
        Class<Boolean> requestedClass = java.lang.Boolean.class;
        confirmDatatype(settingName, settingValue, requestedClass);

        // The message is built in advance because the converter needs it to report a value it
        // cannot parse.
        String exceptionMessage = createConversionExceptionMessage(settingName, settingValue,
                getSettingClass(settingName), requestedClass);
        Boolean out = ConfigurationTypeConverter.stringToBoolean(settingValue, exceptionMessage);
        return out;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Byte getByte(String settingName) {
        final String settingValue = getValueAsString(settingName);

        Class<Byte> requestedClass = java.lang.Byte.class;
        confirmDatatype(settingName, settingValue, requestedClass);

        Byte out = null;

        // A null value, allowed for a declared setting with no value, stays null instead of
        // failing.
        if (null == settingValue) {
            out = null;
        } else {
            try {
                // Out-of-range text such as "300" fails here and becomes a ConversionException
                // wrapping the parse error.
                out = Byte.parseByte(settingValue);
            } catch (Exception e) {
                throwConversionException(settingName, settingValue, getSettingClass(settingName),
                        requestedClass, e);
            }
        }
        return out;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Short getShort(String settingName) {
        final String settingValue = getValueAsString(settingName);
        Class<Short> requestedClass = java.lang.Short.class;
        confirmDatatype(settingName, settingValue, requestedClass);

        Short out = null;

        if (null == settingValue) {
            out = null;
        } else {
            try {
                // Same handling as getByte, limited to the short range.
                out = Short.parseShort(settingValue);
            } catch (Exception e) {
                throwConversionException(settingName, settingValue, getSettingClass(settingName),
                        requestedClass, e);
            }
        }
        return out;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Integer getInteger(String settingName) {
        final String settingValue = getValueAsString(settingName);
        Class<Integer> requestedClass = java.lang.Integer.class;
        confirmDatatype(settingName, settingValue, requestedClass);

        String exceptionMessage = createConversionExceptionMessage(settingName, settingValue,
                getSettingClass(settingName), requestedClass);
        Integer out = ConfigurationTypeConverter.stringToInteger(settingValue, exceptionMessage);
        return out;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Long getLong(String settingName) {
        final String settingValue = getValueAsString(settingName);
        Class<Long> requestedClass = java.lang.Long.class;
        confirmDatatype(settingName, settingValue, requestedClass);

        String exceptionMessage = createConversionExceptionMessage(settingName, settingValue,
                getSettingClass(settingName), requestedClass);
        Long out = ConfigurationTypeConverter.stringToLong(settingValue, exceptionMessage);
        return out;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Double getDouble(String settingName) {
        final String settingValue = getValueAsString(settingName);
        Class<Double> requestedClass = java.lang.Double.class;
        confirmDatatype(settingName, settingValue, requestedClass);

        Double out = null;

        if (null == settingValue) {
            out = null;
        } else {
            try {
                // Any parse failure, including null-free garbage text, becomes a
                // ConversionException carrying the cause.
                out = Double.parseDouble(settingValue);
            } catch (Exception e) {
                throwConversionException(settingName, settingValue, getSettingClass(settingName),
                        requestedClass, e);
            }
        }
        return out;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Date getDate(String settingName) {
        final String settingValue = getValueAsString(settingName);
        Class<Date> requestedClass = java.util.Date.class;
        confirmDatatype(settingName, settingValue, requestedClass);

        Date out = null;

        if (null == settingValue) {
            out = null;
        } else {
            try {
                // Try the legacy provider format first
                SimpleDateFormat sdf = new SimpleDateFormat(LEGACY_PROVIDER_DATE_FORMAT);
                out = sdf.parse(settingValue);
            } catch (ParseException e) {
                try { // Fall back to the lenient java.util.Date parser
                    out = new Date(Date.parse(settingValue));
                } catch (Exception e2) {
                    throwConversionException(settingName, settingValue, getSettingClass(settingName),
                            requestedClass, e);
                }
            }
        }
        return out;
    }

    @Override
    public Map<String, Object> getSettingMap() {
        // Covers only names declared in the family; settings with null values are left out, and
        // any conversion failure aborts the whole map.
        Map<String, Object> map = new ConfigurationMap<String, Object>();
        Collection<String> settingList = getSettingNameList();
        for (String settingName : settingList) {
            // Each value is typed by its declared class, so the map holds Integer, Boolean and
            // similar objects rather than raw strings.
            Object settingValue = getValueAsObject(settingName);
            if (null != settingValue) {
                map.put(settingName, settingValue);
            }
        }
        return map;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T getObjectFromFamily(Class<T> classRequested) {
        Map<String, Object> map = getSettingMap();

        try {
            // The requested class must declare a constructor taking a single Map; any reflection
            // or constructor failure becomes a ConversionException whose message includes the
            // original exception text.
            Constructor constructor = classRequested.getDeclaredConstructor(Map.class);
            T out = (T) constructor.newInstance(map);
            return out;
        } catch (Exception e) {
            throw new ConversionException("The " + m_family.toString()
                    + " cannot be converted to " + classRequested
                    + "\nConversion failed with exception " + e.toString());
        }
    }

    @SuppressWarnings("unchecked")
    public Object getValueAsObject(String settingName, Class classRequested) {

        // The setting is read before the null check, so an undeclared setting with no value still
        // raises ConfigurationNoSuchSettingException from getValueAsString.
        Setting settingObject = m_family.getSetting(settingName);
        String settingValue = getValueAsString(settingName);

        Object out = null;
        if (null == settingValue) {
            return null;
        }

        Class classSetting;

        if (null != settingObject) {
            classSetting = settingObject.getSettingClass();
        } else {
            classSetting = classRequested;
        }

        // Missing types fall back to each other: declared Integer with nothing requested gives
        // Integer, requested Long on an undeclared setting gives Long, and neither gives String.
        if (null == classRequested && null == classSetting) {
            classRequested = String.class;
            classSetting = String.class;
        } else if (null == classRequested) {
            classRequested = classSetting;
        } else if (null == classSetting) {
            classSetting = classRequested;
        }

        // Mismatched types, such as declared Integer with Long requested, fail at once without
        // trying to convert.
        if (classRequested.equals(classSetting)) {
            try {
                if (classRequested.equals(java.lang.Integer.class)) {
                    // Integer.decode also accepts hex and octal notation.
                    out = Integer.decode(settingValue);
                } else {
                    // Other classes need a constructor taking one String, as with Long or Double;
                    // a class without one fails into a ConversionException.
                    Constructor constructor = classRequested
                            .getDeclaredConstructor(String.class);
                    out = constructor.newInstance(settingValue);

                    if (classRequested.equals(Boolean.class)) {
                        // For capital-B Boolean, "1" is also accepted as true.
                        if ("1".equals(settingValue)) {
                            out = true;
                        }
                    }
                }
            } catch (Exception e) {
                throwConversionException(settingName, settingValue, classSetting,
                        classRequested, e);
            }
        } else {
            throwConversionException(settingName, settingValue, classSetting,
                    classRequested, null);
        }
        return out;
    }

    private boolean isPassword(String settingName) {
        Setting setting = m_family.getSetting(settingName);
        return isPassword(setting);
    }

    /**
     * Only the validation rule name decides this; an undeclared setting is never treated as a
     * password.
     */
    private boolean isPassword(Setting settingObject) {
        boolean isPassword;
        if (null == settingObject) {
            isPassword = false;
        } else if ("Password".equalsIgnoreCase(settingObject
                .getValidationRuleName())) {
            isPassword = true;
        } else {
            isPassword = false;
        }
        return isPassword;
    }

    /**
     * Builds the "displayName/setting = value" text used in logs, capture data and error messages,
     * with password settings always replaced by the placeholder, even when the value is null.
     */
    private String composeSettingValue(String settingName, String settingValue) {
        StringBuilder sb = new StringBuilder();

        sb.append(m_family.getDisplayName());
        sb.append("/");
        sb.append(settingName);
        sb.append(" = ");

        if (isPassword(settingName)) {
            sb.append(PASSWORD_PLACEHOLDER);
        } else {
            sb.append(settingValue);
        }

        return sb.toString();
    }

    /**
     * Returns the internal list itself, so changes made through it alter the workers that lookups
     * use.
     */
    List<IProviderWorker> getProvidersList() {
        return m_workerList;
    }

}
