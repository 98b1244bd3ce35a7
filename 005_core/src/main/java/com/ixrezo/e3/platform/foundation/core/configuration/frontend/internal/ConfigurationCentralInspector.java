package com.ixrezo.e3.platform.foundation.core.configuration.frontend.internal;

import com.ixrezo.e3.platform.foundation.core.activity.IActivityContext;
import com.ixrezo.e3.platform.foundation.core.activity.IActivityOperation;
import com.ixrezo.e3.platform.foundation.core.configuration.frontend.ConfigurationCentralStatic;
import com.ixrezo.e3.platform.foundation.core.configuration.frontend.ISettingFamily;
import com.ixrezo.e3.platform.foundation.core.configuration.provider.common.IProviderWorker;
import com.ixrezo.e3.platform.foundation.core.logging.LogUtil;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.util.StringUtils;

/**
 * Implementation of JMX MBean Interface that provides management functionality 
 * for the ConfigurationCentral.class.
 *
 */
public class ConfigurationCentralInspector implements ConfigurationCentralInspectorMBean {
	
	/**
	 * Looked up by name at run time. When the class is absent, the operation runs directly without
	 * an activity.
	 */
	private static final String ACTIVITY_SYSTEM_CLASS_NAME = "com.ixrezo.e3.platform.foundation.activity.ActivitySystem"; 
	private static final String ACTIVITY_RUNINNEWCONTEXT_METHOD_NAME = "runInNewContext";

	/**
	 * Given a setting family name dumps out a full list of all providers attached to that setting family. 
	 * This can be useful if manally loading providers or creating dynamic providers. You can see how
	 * Currently the providers are wired in.
	 */
	public String getSettingFamilyProviders(String familyName) {
		// Blank input gets a prompt message back instead of an exception, as the result is shown
		// to the JMX caller.
		if (StringUtils.hasText(familyName) == false) {
			return "Please enter the setting family name.";
		}
		
		List<String> returnValueList = new ArrayList<String>();
		// The operation fills returnValueList, which is read once the operation has finished.
		IActivityOperation operation = new GetSettingFamilyProvidersOperation(familyName.trim(), returnValueList);
		
		// Start an activity and execute the operation in it.
		String result = runOperationInActivity("GetSettingFamilyProviders",operation,returnValueList);
			
		return result;		
	}
	
	/**
	 * Given a family name and setting name dumps the current value of that settings and all possible
	 * values. This is usefull if you want to know if current providers are overriding each other.
	 * i.e., Which value is winning and also which value could win if other values weren't there.
	 */
	public String getSettingValueAndAllProviders(String familyName, String settingName, String attributeValues) {
		if (StringUtils.hasText(familyName) == false || StringUtils.hasText(settingName) == false) {
			return "Please enter the setting family and setting name.";
		}
		
		List<String> returnValueList = new ArrayList<String>();		
		IActivityOperation operation =
			new GetSettingValueAndAllProvidersOperation(
				familyName.trim(), settingName.trim(), attributeValues,returnValueList);
		
		// Start an activity and execute the operation in it.
		String result = runOperationInActivity("GetSettingValueAndAllProviders Activity",operation,returnValueList);

		return result;		
		
	}
	
	/**
	 * Given a family name and setting name dumps the current value of that settings and the provider
	 * that set it. 
	 */
	public String getSettingValueAndProvider(String familyName, String settingName, String attributeValues) {
		if (StringUtils.hasText(familyName) == false || StringUtils.hasText(settingName) == false) {
			return "Please enter the setting family and setting name.";
		}
	
		List<String> returnValueList = new ArrayList<String>();		
		IActivityOperation operation =
			new GetSettingValueAndProviderOperation(
				familyName.trim(), settingName.trim(), attributeValues,returnValueList);
		
		// Start an activity and execute the operation in it.
		String result = runOperationInActivity("GetSettingValueAndProvider Activity",operation,returnValueList);
			
		return result;		
	}

	/**
	 * Context Operation to execute in activity
	 *
	 */
	private class GetSettingValueAndProviderOperation implements IActivityOperation {
		
		private String m_familyName;
		private String m_settingName;
		private String m_attributeValues;
		private List<String> m_returnValueList;
		
		GetSettingValueAndProviderOperation(
				String familyName, String settingName, String attributeValues, List<String> returnValueList) {
			
			this.m_familyName = familyName;
			this.m_settingName = settingName; 
			this.m_attributeValues = attributeValues;
			this.m_returnValueList = returnValueList;
		}
		
		public void execute(IActivityContext activity) {
			String valueAndAllProviders = null;

			// Attributes are applied only inside a real activity. In the local fallback, where
			// activity is null, they are ignored.
			if (activity != null) {
				
				Map<String,String> attributeValuesMap = parseAttributeValuesString(m_attributeValues);

				if (attributeValuesMap != null) {
					// Put the given attributes into the activity context so that
					// ConfigurationProviders can react to them.
					for (Map.Entry<String,String> entry : attributeValuesMap.entrySet()) {
						// Set before the family worker is fetched, so providers can react to them
						// while it is built.
						activity.setProperty(entry.getKey(), entry.getValue(), true);
					}
				}	
			}
			
			ISettingFamily settingFamily = ConfigurationCentralStatic.getFamilyWorker(m_familyName);
			
			// Only FamilyWorker offers the value and provider lookup.
			if (settingFamily instanceof FamilyWorker) {
				valueAndAllProviders = ((FamilyWorker)settingFamily).getValueAndProvider(m_settingName);
				m_returnValueList.add(valueAndAllProviders);
			}
		}
	}
	
	/**
	 * Context Operation to execute in activity
	 *
	 */
	private class GetSettingValueAndAllProvidersOperation implements IActivityOperation {
		
		private String m_familyName;
		private String m_settingName;
		private String m_attributeValues;
		private List<String> m_returnValueList;
		
		GetSettingValueAndAllProvidersOperation(
				String familyName, String settingName, String attributeValues, List<String> returnValueList) {
			
			this.m_familyName = familyName;
			this.m_settingName = settingName;
			this.m_attributeValues = attributeValues;
			this.m_returnValueList = returnValueList;
		}
		
		public void execute(IActivityContext activity) {
			String valueAndAllProviders = null;

			// Same rule as above: attributes take effect only when a real activity is present.
			if (activity != null) {
				
				Map<String,String> attributeValuesMap = parseAttributeValuesString(m_attributeValues);

				if (attributeValuesMap != null) {
					// Put the given attributes into the activity context so that
					// ConfigurationProviders can react to them.
					for (Map.Entry<String,String> entry : attributeValuesMap.entrySet()) {
						activity.setProperty(entry.getKey(), entry.getValue(), true);
					}
				}	
			}
			
			ISettingFamily settingFamily = ConfigurationCentralStatic.getFamilyWorker(m_familyName);
			
			// Only FamilyWorker offers the value and all providers lookup.
			if (settingFamily instanceof FamilyWorker) {
				valueAndAllProviders = ((FamilyWorker)settingFamily).getValueAndAllProviders(m_settingName);

				m_returnValueList.add(valueAndAllProviders);
			}
		}
	}
	
	/**
	 * Context Operation to execute in activity
	 *
	 */
	private class GetSettingFamilyProvidersOperation implements IActivityOperation {
		
		private String m_familyName;
		private List<String> m_returnValueList;
		
		GetSettingFamilyProvidersOperation(String familyName, List<String> returnValueList) {
			this.m_familyName = familyName;
			this.m_returnValueList = returnValueList;
		}
		
		public void execute(IActivityContext activity) {

			List<IProviderWorker> providersList = null;
			
			ISettingFamily settingFamily = ConfigurationCentralStatic.getFamilyWorker(m_familyName);
			
			// Only FamilyWorker offers the providers list.
			if (settingFamily instanceof FamilyWorker) {
				providersList = ((FamilyWorker)settingFamily).getProvidersList();
			
				if (providersList != null) {
					// One string holds all provider workers, separated by blank lines.
					StringBuilder sb = new StringBuilder();
					for (IProviderWorker providerWorker : providersList) {
						sb.append(providerWorker.toString());
						sb.append("\n\n");
					}

					m_returnValueList.add(sb.toString());
				}
			}
		}
	}	
	
	/**
	 * Run an activity operation in a new context, if possible.
	 * @param activityName name of the activity to start
	 * @param operation the operation to run
	 * @param returnValueList list the operation writes its result into
	 * @return the result of the operation, or the stack trace if it failed
	 */
	@SuppressWarnings("unchecked")
	private String runOperationInActivity(String activityName, IActivityOperation operation, List<String> returnValueList) {
		
		Class activitySystemClass = null;
		String returnValue = null;
		String exceptionStackString = null;
		
		// Use reflection so the activity system is only used when it is on the classpath.
		try {
			activitySystemClass = Class.forName(ACTIVITY_SYSTEM_CLASS_NAME);

			try {
				Method method = activitySystemClass.getMethod(ACTIVITY_RUNINNEWCONTEXT_METHOD_NAME, new Class[] {String.class, IActivityOperation.class});
				// Exceptions thrown by the operation arrive here wrapped by Method.invoke in an
				// InvocationTargetException. The wrapper's stack trace is what the caller gets
				// back.
				method.invoke(null /* static */, activityName, operation);
			} catch (Throwable t) {
				exceptionStackString = LogUtil.getExceptionStackTrace(t);
			}				
			
		} catch (ClassNotFoundException cnfe) {
			// Since the activity system class not found just run the operation locally.
			try {
				// Runs with a null activity, so any attribute values given are not applied to a
				// context.
				operation.execute(null);
			} catch (Throwable t) {
				exceptionStackString = LogUtil.getExceptionStackTrace(t);
			}			
		}		

		// A failure replaces any result, and the stack trace is returned as the answer.
		if (exceptionStackString != null) {
			return exceptionStackString;
		}
		
		// Only the first entry is used. Null is returned when the operation added nothing, e.g.
		// when the family worker is not a FamilyWorker.
		if (returnValueList != null && returnValueList.size() > 0) {
			// This is the only possible return value for now.
			returnValue = returnValueList.get(0);
		}
		
		return returnValue;
	}	
	

	/**
	 * Takes a string of attribute/value pairs delimited by commas and builds a map
	 * out of the pairs. The attribute and value are separated by an equal (=) sign.
	 * i.e., provider=myprovider, application=myapplication
	 * 
	 * Pairs without an attribute key before the equal sign are ignored.
	 * @param attributeValues the comma delimited attribute/value pairs
	 * @return the map of attributes to values, or null if no text was given
	 */
	private Map<String,String> parseAttributeValuesString(String attributeValues) {
		
		// A blank string yields null, and callers then set no properties.
		if (StringUtils.hasText(attributeValues) == false) {
			return null;
		}
		
		// Parse out the attribute values into a map.
		Map<String,String> attributeValuesMap = new HashMap<String,String>();
		
		String []keyValuePairArray = StringUtils.commaDelimitedListToStringArray(attributeValues);
		
		if (keyValuePairArray != null) {
			for (String keyValuePair : keyValuePairArray) {
				if (keyValuePair != null) {
					int index = keyValuePair.indexOf("=");
					// Example: "provider=p, application=a" gives provider→p and application→a.
					// "=x" is skipped because the index is 0, "k=" maps k to "", and "a=b=c" maps
					// a to "b=c". A later duplicate key overwrites an earlier one.
					if (index > 0) {
						// Only add if there is something before the equal sign
						String key = keyValuePair.substring(0, index).trim();
						String value = keyValuePair.substring(index + 1).trim();		
						attributeValuesMap.put(key, value);
					}
				}
			}
		}		
		
		return attributeValuesMap;
	}	

}
