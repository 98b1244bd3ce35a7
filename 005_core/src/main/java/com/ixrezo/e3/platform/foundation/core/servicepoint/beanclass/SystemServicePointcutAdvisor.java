/*
 * Spring AOP advice for one service point. The class is its own advisor, pointcut, class filter,
 * method matcher and interceptor. setServiceMap turns the configured map of pointcut names to
 * method lists into per-pointcut method sets, cache and log configs, and one combined name set
 * that matches(Method, Class) checks. afterPropertiesSet looks up the optional test interceptor,
 * notification beans and replay instance. invoke uses the counter family that only matches(Class)
 * fetches, so that must run first. Each advised call may be served from the call cache, replay
 * playback or a mock response before the target is invoked; afterwards the result is logged and
 * stored in the cache as configured.
 */
package com.ixrezo.e3.platform.foundation.core.servicepoint.beanclass;

import com.ixrezo.e3.platform.foundation.core.beans.BeanFactory;
import com.ixrezo.e3.platform.foundation.core.beans.IBeanNameAware;
import com.ixrezo.e3.platform.foundation.core.beans.IInitializingBean;
import com.ixrezo.e3.platform.foundation.core.cache.CacheRuntimeException;
import com.ixrezo.e3.platform.foundation.core.cache.ICache;
import com.ixrezo.e3.platform.foundation.core.cache.ICacheable;
import com.ixrezo.e3.platform.foundation.core.cache.ICacheableTyped;
import com.ixrezo.e3.platform.foundation.core.cache.servicepoint.CacheMethodConfig;
import com.ixrezo.e3.platform.foundation.core.monitoring.IMonitorContext;
import com.ixrezo.e3.platform.foundation.core.monitoring.IMonitorCounterFamily;
import com.ixrezo.e3.platform.foundation.core.replay.IReplay;
import com.ixrezo.e3.platform.foundation.core.replay.IReplayPlaybackLogEntryAction;
import com.ixrezo.e3.platform.foundation.core.replay.IReplayPlaybackLogEntryItem;
import com.ixrezo.e3.platform.foundation.core.replay.IReplayRecordLogEntryAction;
import com.ixrezo.e3.platform.foundation.core.replay.internal.ReplaySystemInternal;
import com.ixrezo.e3.platform.foundation.core.servicepoint.IServicePointNotification;
import com.ixrezo.e3.platform.foundation.core.servicepoint.IServicePointTestInterceptor;
import com.ixrezo.e3.platform.foundation.core.servicepoint.ServicePointInvocationFlow;
import com.ixrezo.e3.platform.foundation.core.servicepoint.servicepointlog.IServicePointLoggable;
import com.ixrezo.e3.platform.foundation.core.servicepoint.servicepointlog.IServicePointLoggableResponseType;
import com.ixrezo.e3.platform.foundation.core.servicepoint.servicepointlog.ServicePointLogEntryRequest;
import com.ixrezo.e3.platform.foundation.core.servicepoint.servicepointlog.beanclass.ServicePointLogConfig;
import com.ixrezo.e3.platform.foundation.core.servicepoint.servicepointlog.internal.ServicePointLogger;
import com.ixrezo.e3.platform.foundation.core.util.concurrent.PlatformReentrantReadWriteLock;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.aopalliance.aop.Advice;
import org.aopalliance.intercept.MethodInterceptor;
import org.aopalliance.intercept.MethodInvocation;
import org.springframework.aop.ClassFilter;
import org.springframework.aop.MethodMatcher;
import org.springframework.aop.Pointcut;
import org.springframework.aop.PointcutAdvisor;
import org.springframework.beans.factory.NoSuchBeanDefinitionException;

/**
 * Implements the pointcut and advice for service point invocations.  This class is
 * the advisor/pointcut/advice.  Around each matched method it applies replay, call caching
 * and call logging as configured through the service map.
 */
public class SystemServicePointcutAdvisor
	implements PointcutAdvisor, MethodInterceptor, Pointcut, ClassFilter, MethodMatcher, IInitializingBean, IBeanNameAware
{

	/**
	 * Static, so it is shared by every advisor instance and holds the name set by whichever
	 * instance last ran matches(Class).
	 */
	private static String s_servicepointCounterMetric = null;
	
	// Here for ClassFilter, MethodMatcher, & PointcutMethods
	private boolean m_pointcutAllMethods = false;
	/**
	 * Used as a set of method names; values are always null. It only feeds the method matcher,
	 * together with m_pointcutAllMethods, which any "*" entry or null method list turns on.
	 */
	private Map<String, Object> m_pointcutMethods = new HashMap<String, Object>();

	// Map of Service Methods per pointcut
	private Map<String, Map<String, Object>> m_serviceMethods = new HashMap<String, Map<String, Object>>();

	// CallCachingPointcut and CallLoggingPointcut configuration
	private Map<String, CacheMethodConfig> m_callCachingInfoMap = new HashMap<String, CacheMethodConfig>();
	/**
	 * Keyed by method name, with "*" as the fallback entry; one ServicePointLogConfig can sit
	 * under several names.
	 */
	private Map<String, ServicePointLogConfig> m_servicePointLogMap = new HashMap<String, ServicePointLogConfig>();
	/**
	 * Guards m_callCachingInfoMap during calls, because processCallCaching adds entries for
	 * unconfigured methods while other threads read the map.
	 */
	private PlatformReentrantReadWriteLock m_cacheInfoLock = new PlatformReentrantReadWriteLock();

	// Names of this service point and bean
	private String m_servicePointName = null;
	private String m_beanName = null;

	/**
	 * Stays null unless the replay system is enabled at afterPropertiesSet; invoke then skips
	 * recording and playback.
	 */
	private IReplay m_replay = null;
	
	/**
	 * Null until matches(Class) runs; every counter begin/end in this class goes through it.
	 */
	private IMonitorCounterFamily m_servicepointCounter = null;
	/**
	 * Null when no bean named after the service point plus "TestInterceptor" exists.
	 */
	private IServicePointTestInterceptor m_testInterceptor;
	/**
	 * Only the values are used; each bean is notified before cache or replay handling and again
	 * just before the target call.
	 */
	private Map<String, IServicePointNotification> m_servicePointNotifications;

	/**
	 * Seeds the "*" fallback cache config with cloning on. processCallCaching copies its cache and
	 * clone flag into entries it creates for unlisted methods. A "*" CallCachingPointcut entry
	 * from setServiceMap replaces it, because it is stored under the same key.
	 */
	public SystemServicePointcutAdvisor() {
		CacheMethodConfig defaultConfig = new CacheMethodConfig();
		defaultConfig.setClone(true);
		defaultConfig.setMethod("*");
		m_callCachingInfoMap.put("*", defaultConfig);
	}

	/**
	 * The name prefixes the test interceptor bean name and is passed to the interceptor,
	 * notifications and replay; if it is still null, matches(Class) fills it with the class
	 * string.
	 */
	public void setServicePointName(String name)
	{
		m_servicePointName = name;
	}

	public void setBeanName(String name)
	{
		m_beanName = name;
	}


	// Looks up the test interceptor, the notification beans and the replay instance
	public void afterPropertiesSet()
			throws Exception {

		// Without a service point name no interceptor is looked up. A missing bean counts as
		// having no interceptor, not as an error.
		if (m_servicePointName != null) {
			try {
				m_testInterceptor = (IServicePointTestInterceptor) BeanFactory.getBean(m_servicePointName + "TestInterceptor");
			} catch (NoSuchBeanDefinitionException ex) {
				m_testInterceptor = null;
			}
		}
		m_servicePointNotifications = BeanFactory.getBeansOfType(IServicePointNotification.class);

		// The replay instance is fetched once here, so enabling replay later does not affect this
		// advisor.
		if (ReplaySystemInternal.isReplayEnabled()) {
			m_replay = ReplaySystemInternal.getReplaySystem().getReplayInstance(SystemServicePointcutAdvisor.class);
		}
		
	}

	/**
	 * Returns the combined method-name set built by setServiceMap, not the map that was passed in.
	 */
	public Map getServiceMap() {
		return m_pointcutMethods;
	}

	// Populate the m_pointcutMethods and m_serviceMethods Maps
	public void setServiceMap(Map services) {
		// Each key is a pointcut name and each value is one method name (String), a List, or null
		// for all methods. Example: {"ReplayPointcut": "find"} gives m_serviceMethods
		// {"ReplayPointcut": {"find"}} and adds "find" to the matcher set.
		for (Object entryObj : services.entrySet()) {
			Map.Entry entry = (Map.Entry) entryObj;
			String serviceName = entry.getKey().toString();
			Object methodList = entry.getValue();
			if (methodList instanceof String) {
				Map<String, Object> methods = new HashMap<String, Object>();
				methods.put((String) methodList, null);
				m_pointcutMethods.put((String) methodList, null);
				m_serviceMethods.put(serviceName, methods);
			}
			else if (methodList instanceof List) {
				Map<String, Object> methods = new HashMap<String, Object>();
				for (Object method : (List) methodList) {
					// CallCachingPointcut list elements must be CacheMethodConfig objects; any
					// other element type fails the cast with ClassCastException.
					if ("CallCachingPointcut".equals(serviceName)) {
						CacheMethodConfig methodConf = (CacheMethodConfig) method;
						m_callCachingInfoMap.put(methodConf.getMethod(), methodConf);
						methods.put(methodConf.getMethod(), null);
						// "*" turns on matching of every method. It stays out of the matcher set
						// but is kept in this pointcut's method set, where serviceMethod finds it
						// via containsKey("*").
						if ("*".equals(methodConf.getMethod())) {
							m_pointcutAllMethods = true;
						} else {
							m_pointcutMethods.put(methodConf.getMethod(), null);
						}
					}
					else if ("CallLoggingPointcut".equals(serviceName)) {
						// Nothing is added to this pointcut's method set. The stored set is
						// therefore empty, and serviceMethod reports logging as applying to every
						// advised method; processCallLogging then picks per-method configs from
						// m_servicePointLogMap. For example, a config with methods ["get","put"]
						// maps both names to it.
						ServicePointLogConfig methodConf = (ServicePointLogConfig) method;
						for (String methodName : methodConf.getMethods()) {
							m_servicePointLogMap.put(methodName, methodConf);
							if ("*".equals(methodName)) {
								m_pointcutAllMethods = true;
							} else {
								m_pointcutMethods.put(methodName, null);
							}
						}
					}
					else {
						// Other pointcuts, such as ReplayPointcut, take plain method-name strings.
						methods.put((String) method, null);
						m_pointcutMethods.put((String) method, null);
					}
				}
				// An empty list gives an empty set, which serviceMethod treats as matching every
				// method name.
				m_serviceMethods.put(serviceName, methods);
			}
			else if (methodList == null) {
				// A null list advises every method and stores the pointcut with a null set, which
				// serviceMethod reads as applying to all methods.
				m_pointcutAllMethods = true;
				m_serviceMethods.put(serviceName, null);
			}
			else {
				throw new IllegalArgumentException("The type passed in is not a String or a List");
			}
		}
	}


	/////////////////////////
	// PointcutAdvisor //
	/////////////////////////

	/**
	 * Return the pointcut part.
	 */
	public Pointcut getPointcut() {
		return this;
	}

	public boolean isPerInstance() {
		return false;
	}

	/**
	 * Return the advice part.
	 */
	public Advice getAdvice() {
		return this;
	}

	// Used in the invoke to check whether a pointcut applies to the method
	private boolean serviceMethod(String serviceName, String methodName) {
		// Three cases decide the result. A pointcut absent from the map returns false through
		// containsKey, and one stored with a null set returns true. Otherwise it returns true for
		// an empty set, the exact name or "*". Example: {"ReplayPointcut": {"find"}} gives true
		// for ("ReplayPointcut","find"), false for ("ReplayPointcut","save") and false for
		// ("CallCachingPointcut","find").
		Map<String, Object> methods = m_serviceMethods.get(serviceName);
		if (methods == null) {
			return m_serviceMethods.containsKey(serviceName);
		}
		else {
			return (methods.size() == 0 || methods.containsKey(methodName) || methods.containsKey("*"));
		}
	}

	/////////////////////////////////
	// MethodInterceptor //
	/////////////////////////////////

	/**
	 * Implement the advice: replay, call caching and call logging around the invocation.
	 */
	public Object invoke(MethodInvocation invocation)
			throws Throwable {

		String methodName = invocation.getMethod().getName();

		// Outer counter "<method>.invoke". invokeSuccess becomes false only when the target call
		// throws, so a replayed throwable or a cache exception still ends this counter as a
		// success.
		IMonitorContext contextInvoke = m_servicepointCounter.begin(methodName + ".invoke");
		boolean invokeSuccess = true;
		Object rval = null;
		try
		{
			// Check which pointcuts apply to this method
			boolean replayIsEnabled = serviceMethod("ReplayPointcut", methodName);
			boolean cachingIsEnabled = serviceMethod("CallCachingPointcut", methodName);
			boolean loggingIsEnabled = serviceMethod("CallLoggingPointcut", methodName);

			CallCachingParams cacheCallParams = null;

			// SKIP_CORE turns off replay, caching and logging for this call. The target still runs
			// unless the interceptor supplies a mock response.
			if (m_testInterceptor != null) {
				ServicePointInvocationFlow result = m_testInterceptor.beforeCore(m_servicePointName, methodName);
				if (result == ServicePointInvocationFlow.SKIP_CORE) {
					replayIsEnabled = false;
					cachingIsEnabled = false;
					loggingIsEnabled = false;
				}
			}

			// Exceptions from invoke here propagate to the caller, unlike invokeProceed below.
			if (m_servicePointNotifications != null) {
				for (IServicePointNotification notificationBean : m_servicePointNotifications.values()) {
					notificationBean.invoke(m_servicePointName, methodName);
				}
			}

			IReplayRecordLogEntryAction recordAction = null;
			IReplayPlaybackLogEntryAction playbackAction = null;

			// Caching takes precedence: when it applies, replay neither records nor plays back. A
			// null from the cache, including a cached value that deserializes to null, counts as a
			// miss.
			if (cachingIsEnabled) {
				cacheCallParams = processCallCaching(invocation);
				if (cacheCallParams.m_value != null) {
					rval = cacheCallParams.m_value;
				}
			}
			else {
				// Record or playback based on the ReplaySystem's mode
				if (replayIsEnabled && m_replay != null) {
					// Playback takes the next logged action in order. A recorded throwable is
					// rethrown without calling the target. Otherwise the request is checked and
					// the recorded response returned; a null response falls through to the mock or
					// the real call.
					if (m_replay.isPlayingBack()) {
						playbackAction = m_replay.getPlayback().getNextLogEntryAction();

						IReplayPlaybackLogEntryItem item = playbackAction.getItem();
						if (item.isThrowable()) {
							throw item.getThrowable();
						} else {
							item.checkRequestParams(m_servicePointName, methodName);
							rval = item.getResponse(Object.class);
						}
					} else if (m_replay.isRecording()) {
						// The action opened here is completed after the target call, with either
						// the response or the throwable.
						recordAction = m_replay.getRecorder().beginAction(m_servicePointName, methodName);
						recordAction.setNoChildPlayback(true);
					}
				}
			}
			// The mock response is consulted only when neither cache nor playback produced a
			// value.
			if (rval == null) {
				rval = (m_testInterceptor == null ? null : m_testInterceptor.getMockResponse());
			}
			if (rval == null) {
				// Inner counter "<method>.call" times only the path that reaches the target.
				IMonitorContext context = m_servicepointCounter.begin(methodName + ".call");
				try
				{

					if (m_testInterceptor != null) {
						m_testInterceptor.beforeInvoke(m_servicePointName, methodName);
					}

					if (m_servicePointNotifications != null) {
						for (IServicePointNotification notificationBean : m_servicePointNotifications.values()) {
							// Failures in invokeProceed are swallowed so a notification cannot
							// stop the call.
							try {
								notificationBean.invokeProceed(m_servicePointName, methodName);
							} catch (Throwable th) { }
						}
					}

					try {
						rval = invocation.proceed();
						if (recordAction != null) {
							// The cast sits inside the try, so a result that is not Serializable
							// throws ClassCastException into the failure path below and is
							// recorded as the throwable.
							recordAction.setResponse((Serializable) rval);
							recordAction.close();
						}
					} catch (Throwable t) {
						// On failure, the test hook receives the throwable, error logging runs
						// without a response, replay records the throwable, and the original
						// throwable is rethrown, so nothing is cached.
						if (m_testInterceptor != null) {
							m_testInterceptor.afterInvoke(m_servicePointName, methodName, t);
						}
						invokeSuccess = false;
						if (loggingIsEnabled) {
							processCallLoggingDuringException(invocation, null);
						}
						if (recordAction != null) {
							recordAction.setThrowable(t);
							recordAction.close();
						}
						throw t;
					}

					if (m_testInterceptor != null) {
						m_testInterceptor.afterInvoke(m_servicePointName, methodName);
					}
				}
				finally
				{
					// Ends the inner counter on both the success and the exception path.
					m_servicepointCounter.end(context, invokeSuccess);
				}

				// Only a real target call reaches here, so only fresh results are stored in the
				// cache; a mock response on a cache miss is logged but not cached.
				if (loggingIsEnabled) {
					processCallLogging(invocation, rval);
				}
				if (cachingIsEnabled) {
					cacheCallParams.m_value = rval;
					postProcessCallCaching(invocation, cacheCallParams);
				}
			} else {
				// Results from the cache, playback or a mock are logged but never stored again.
				if (loggingIsEnabled) {
					processCallLogging(invocation, rval);
				}
			}

			// Skipped when an exception escapes above.
			if (m_testInterceptor != null) {
				m_testInterceptor.afterCore(m_servicePointName, methodName);
			}

		}
		finally
		{
			m_servicepointCounter.end(contextInvoke, invokeSuccess);
		}

		return rval;
	}


	/////////////////////////////
	// Pointcut //
	/////////////////////////////

	/**
	 * Return the class filter part.
	 */
	public ClassFilter getClassFilter() {
		return this;
	}

	/**
	 * Return the method pointcut matcher.
	 */
	public MethodMatcher getMethodMatcher() {
		return this;
	}

	/////////////////////////////////
	// ClassFilter //
	/////////////////////////////////

	public static String getServicePointCounterMetric()
	{
		return s_servicepointCounterMetric;
	}

	/**
	 * Matches every class; sets up the counter metric name and the counter family.
	 */
	public boolean matches(Class clazz) {
		// Synchronized because it writes both instance fields and the static metric name. Every
		// class matches; filtering is done by method name only.
		synchronized(this)
		{
			if (m_servicePointName != null)
				s_servicepointCounterMetric = m_servicePointName;
			else
			{
				s_servicepointCounterMetric = clazz.toString();
				// With no configured name, the Class.toString() text becomes the service point
				// name used in later callbacks.
				m_servicePointName =  clazz.toString();
			}

			if (null == m_servicepointCounter)
			{
				// Fetched once per advisor, by a fixed bean name.
				m_servicepointCounter = (IMonitorCounterFamily)BeanFactory.getBean("com.ixrezo.e3.platform.foundation.core.servicepoint.CounterFamily");
			}
		}
		return true;
	}

	/**
	 * False, so Spring never calls the three-argument matches.
	 */
	public boolean isRuntime() {
		return false;
	}


	//////////////////////////////
	// MethodMatcher //
	//////////////////////////////

	/**
	 * Is this method advised?  All matching is
	 * done on method name only, across all services in a single Map.
	 */
	public boolean matches(Method method, Class targetClass) {
		// Matching uses the method name only, so every overload and every target class share the
		// result. Example: with "find" in the set, both find(String) and find(int) are advised.
		return (m_pointcutAllMethods || m_pointcutMethods.containsKey(method.getName()));
	}

	/**
	 * We don't allow runtime matching.
	 */
	public boolean matches(Method method, Class targetClass, Object[] args) {
		return false;
	}


	/////////////////////////////
	// Logging            //
	/////////////////////////////

	/**
	 * Logs the request and/or the response as configured for the method.
	 */
	protected boolean processCallLoggingHelper (MethodInvocation invocation,
									  ServicePointLogConfig methodConf,
									  IServicePointLoggable request,
									  IServicePointLoggable response)
	{
		// The logger is named after the request's class, or "ServicePointLog" when the argument is
		// not loggable. The branches log request and response, request only (null response), or
		// response only (null request). Returns false when neither flag is set.
		String methodName = invocation.getMethod().getName();
		IMonitorContext startcontext = m_servicepointCounter.begin(methodName + ".processCallLoggingHelper");
		boolean logged = false;
		try {
			if (methodConf.getLogRequest() && methodConf.getLogResponse()) {
				ServicePointLogger logger;
				if (request == null) {
					logger = ServicePointLogger.getLogger("ServicePointLog", methodConf.getLogLevel());
				} else {
					logger = ServicePointLogger.getLogger(request.getClass().getName(), methodConf.getLogLevel());
				}
				ServicePointLogEntryRequest requestEntry = logger.logRequest(methodConf, request);
				logger.logResponse(requestEntry, response, (byte) 0);
				logged = true;
			} else if (methodConf.getLogRequest()) {
				ServicePointLogger logger;
				if (request == null) {
					logger = ServicePointLogger.getLogger("ServicePointLog", methodConf.getLogLevel());
				} else {
					logger = ServicePointLogger.getLogger(request.getClass().getName(), methodConf.getLogLevel());
				}
				ServicePointLogEntryRequest requestEntry = logger.logRequest(methodConf, request);
				logger.logResponse(requestEntry, (IServicePointLoggable) null, (byte) 0);
				logged = true;
			} else if (methodConf.getLogResponse()) {
				ServicePointLogger logger;
				if (request == null) {
					logger = ServicePointLogger.getLogger("ServicePointLog", methodConf.getLogLevel());
				} else {
					logger = ServicePointLogger.getLogger(request.getClass().getName(), methodConf.getLogLevel());
				}
				ServicePointLogEntryRequest requestEntry = logger.logRequest(methodConf, (IServicePointLoggable) null);
				logger.logResponse(requestEntry, response, (byte) 0);
				logged = true;
			}
		}
		finally
		{
			m_servicepointCounter.end(startcontext, logged);
		}

		return logged;

	}

	/**
	 * Implement the processing to express logging behavior.
	 */
	protected void processCallLogging(MethodInvocation invocation, Object responseObject)
		throws Throwable
	{
		String methodName = invocation.getMethod().getName();
		IMonitorContext startcontext = m_servicepointCounter.begin(methodName + ".processCallLogging");
		boolean success = false;

		try
			{
			Object[] objs = invocation.getArguments();
			// Only single-argument methods are logged; others leave success false.
			if (objs.length == 1) {

				IServicePointLoggable request = null;
				IServicePointLoggable response = null;
				IServicePointLoggableResponseType responseType = null;
				if (objs[0] instanceof IServicePointLoggable) {
					request = (IServicePointLoggable) objs[0];
				}
				if (responseObject instanceof IServicePointLoggable) {
					response = (IServicePointLoggable) responseObject;
				}
				if (responseObject instanceof IServicePointLoggableResponseType) {
					responseType = (IServicePointLoggableResponseType) responseObject;
				}

				// Get the log configuration for this method
				ServicePointLogConfig methodConf;
				// A method-specific config wins over the "*" fallback.
				methodConf = m_servicePointLogMap.get(invocation.getMethod().getName());
				if (methodConf == null) {
					methodConf = m_servicePointLogMap.get("*");
				}

				// for response types, we may have special rules for logging requests/responses
				if (methodConf != null && responseType != null) {
					boolean logit = true;
					boolean codeMatched = false;

					// get the response code
					int responseCode = responseType.getResponseCode();

					// If any inclusive criteria is turned on, the default is to not log
					// unless one of them matches.

					if (methodConf.isLogOnResponseCodeEnabled() || methodConf.isLogOnResponseCodeStartRangeEnabled() || methodConf.isLogOnResponseCodeEndRangeEnabled()) {
						// Example: include list {200} and start range 500 with no end range. Code
						// 200 is logged through the list, 503 is logged because it is at least
						// 500, and 404 is not logged.
						logit = false; // default is to prevent from logging

						if (methodConf.isLogOnResponseCodeEnabled()) {
							int[] list = methodConf.getLogOnResponseCodeList();
							for (int i : list) {
								if (i == responseCode) {
									logit = true;
									codeMatched = true;
									break;
								}
							}
						}

						if (!codeMatched) {
							int startRange;
							int endRange;
							if (methodConf.isLogOnResponseCodeStartRangeEnabled() && methodConf.isLogOnResponseCodeEndRangeEnabled()) {
								startRange = methodConf.getLogOnResponseCodeStartRange();
								endRange = methodConf.getLogOnResponseCodeEndRange();

								if (responseCode >= startRange && responseCode <= endRange) {
									logit = true;
								}
							} else if (methodConf.isLogOnResponseCodeStartRangeEnabled()) {
								startRange = methodConf.getLogOnResponseCodeStartRange();

								if (responseCode >= startRange)
									logit = true;
							} else if (methodConf.isLogOnResponseCodeEndRangeEnabled()) {
								endRange = methodConf.getLogOnResponseCodeEndRange();

								if (responseCode <= endRange) {
									logit = true;
								}
							}
						}
					}
					// Exclusions are applied after the include rules and override them. Example:
					// include range 400–599 with exclude list {404} means 404 sets logit true,
					// then false, so it is not logged.
					if (methodConf.isDonotLogOnResponseCodeEnabled() || methodConf.isDonotLogOnResponseCodeStartRangeEnabled() || methodConf.isDonotLogOnResponseCodeEndRangeEnabled()) {
						// not logging if responsecode inside the donot list and/or range

						codeMatched = false;
						if (methodConf.isDonotLogOnResponseCodeEnabled()) {
							int[] list = methodConf.getDonotLogOnResponseCodeList();
							for (int i : list) {
								if (i == responseCode) {
									logit = false;
									codeMatched = true;
									break;
								}
							}
						}

						if (!codeMatched && (methodConf.isDonotLogOnResponseCodeStartRangeEnabled() || methodConf.isDonotLogOnResponseCodeEndRangeEnabled())) {
							int startRange;
							int endRange;
							// Both bounds are read even if only one is enabled, but only enabled
							// bounds are compared.
							startRange = methodConf.getDonotLogOnResponseCodeStartRange();
							endRange = methodConf.getDonotLogOnResponseCodeEndRange();

							if (methodConf.isDonotLogOnResponseCodeStartRangeEnabled() && methodConf.isDonotLogOnResponseCodeEndRangeEnabled()) {
								if (responseCode >= startRange && responseCode <= endRange) {
									logit = false;
								}
							} else if (methodConf.isDonotLogOnResponseCodeStartRangeEnabled()) {
								if (responseCode >= startRange) {
									logit = false;
								}
							} else if (methodConf.isDonotLogOnResponseCodeEndRangeEnabled()) {
								if (responseCode <= endRange) {
									logit = false;
								}
							}
						}
					}

					// A filtered-out call ends the counter as unsuccessful, the same as a failed
					// log.
					success = logit;
					// Now, log entry if allowed per response type
					if (logit) {
						success = processCallLoggingHelper(invocation, methodConf, request, response);
					}
				}
				// no thing extra, just log it.
				else if (methodConf != null) {
					success = processCallLoggingHelper(invocation, methodConf, request, response);
				}
			}
		}
		finally
		{
			m_servicepointCounter.end(startcontext, success);
		}

		return;
	}

	/**
	 * Implement the processing to log an entry during an exception.
	 */
	protected void processCallLoggingDuringException(MethodInvocation invocation, Object responseObject)
		throws Throwable
	{
		String methodName = invocation.getMethod().getName();
		IMonitorContext startcontext = m_servicepointCounter.begin(methodName + ".processCallLoggingDuringException");

		boolean success = false;

		try
		{

			Object[] objs = invocation.getArguments();
			// Like processCallLogging, only single-argument methods are considered.
			if (objs.length == 1) {

				IServicePointLoggable request = null;
				IServicePointLoggable response = null;
				if (objs[0] instanceof IServicePointLoggable) {
					request = (IServicePointLoggable) objs[0];
				}
				if (responseObject instanceof IServicePointLoggable) {
					response = (IServicePointLoggable) responseObject;
				}
				// Get the log configuration for this method
				ServicePointLogConfig methodConf;
				methodConf = m_servicePointLogMap.get(invocation.getMethod().getName());
				if (methodConf == null) {
					methodConf = m_servicePointLogMap.get("*");
				}

				// Now, log entry if allowed
				if (methodConf != null)
				{
					// The logger is named after the argument's class even when that argument is
					// not loggable, which differs from processCallLoggingHelper.
					ServicePointLogger logger = ServicePointLogger.getLogger(objs[0] == null ? "ServicePointLog" : objs[0].getClass().getName(), methodConf.getLogLevel());
					// Nothing is logged unless logOnError is set. The response side is always null
					// because no result exists; success is true whenever logOnError is set, even
					// if neither log flag is on.
					if (methodConf.getLogOnError()) {
						if (methodConf.getLogRequest()) {
							ServicePointLogEntryRequest requestEntry = logger.logRequest(request);
							logger.logResponse(requestEntry, (IServicePointLoggable) null, (byte) 0);
						} else if (methodConf.getLogResponse()) {
							ServicePointLogEntryRequest requestEntry = logger.logRequest((IServicePointLoggable) null);
							logger.logResponse(requestEntry, (IServicePointLoggable) null, (byte) 0);
						}
						success = true;
					}
				}
			}
		}
		finally
		{
			m_servicepointCounter.end(startcontext, success);
		}
		return;
	}

	/////////////////////////////
	// Properties and Helpers  //
	/////////////////////////////

	class CallCachingParams
	{
		/**
		 * Carries state from processCallCaching to postProcessCallCaching: the key, the hit value
		 * or later the fresh result, the method config and the resolved cache.
		 */
		public Object m_key;
		public Object m_value;
		public CacheMethodConfig m_methodInfo;
		public ICache m_callCache;
	}

	/**
	 * Implement the processing to express caching behavior.
	 */
	protected CallCachingParams processCallCaching(MethodInvocation invocation)
		throws Throwable
	{
		String methodName = invocation.getMethod().getName();
		IMonitorContext startcontext = m_servicepointCounter.begin(methodName + ".processCallCaching");
		CallCachingParams params = new CallCachingParams();
		try
		{
			// Get the call caching configuration for this method
			CacheMethodConfig info;
			try {
				// Short read-locked lookups keep readers concurrent while new entries are inserted
				// under the write lock below.
				m_cacheInfoLock.readLock().lock();
				info = m_callCachingInfoMap.get(methodName);
			}
			finally {
				m_cacheInfoLock.readLock().unlock();
			}

			ICacheable request;
			// cache element is not defined. Validate parameter and set configuration
			if (info == null) {
				// The first call of a method without a config must pass exactly one ICacheable
				// argument, or CacheRuntimeException is thrown.
				if (invocation.getArguments() == null || invocation.getArguments().length != 1 || !(invocation.getArguments()[0] instanceof ICacheable))
                {
					throw new CacheRuntimeException("There must be a single parameter for method '" + methodName + "' that implements ICacheable.");
				}
				else {
					request = (ICacheable) invocation.getArguments()[0];

					CacheMethodConfig defaultConfig;
					try {
						m_cacheInfoLock.readLock().lock();
						defaultConfig = m_callCachingInfoMap.get("*");
					}
					finally {
						m_cacheInfoLock.readLock().unlock();
					}
					ICache cache;
					if (request instanceof ICacheableTyped) {
						// A typed request names its cache bean; otherwise the "*" default's cache
						// is used. A missing cache fails here, before any entry is created.
						cache = (ICache) BeanFactory.getBean(((ICacheableTyped) request).getCacheType());
					}
					else {
						cache = defaultConfig.getCache();
					}
					if (cache == null) {
						throw new CacheRuntimeException("No cache instance found for call caching method '" + methodName + "'");
					}

					// The new entry copies the default's cache and clone flag, even for typed
					// requests, whose cache is resolved again per call below. Once stored, later
					// calls skip this validation.
					info = new CacheMethodConfig();
					info.setCache(defaultConfig.getCache());
					info.setClone(defaultConfig.getClone());
					info.setMethod(invocation.getMethod().getName());
					try {
						m_cacheInfoLock.writeLock().lock();
						m_callCachingInfoMap.put(methodName, info);
					}
					finally {
						m_cacheInfoLock.writeLock().unlock();
					}
				}
			}
			else {
				// Configured methods skip validation; the first argument is cast directly to
				// ICacheable.
				request = (ICacheable) invocation.getArguments()[0];
			}


			IMonitorContext cacheContext = m_servicepointCounter.begin(methodName + ".processCallCaching.getCacheKey");
			boolean cacheFound = false;
			try
			{
				if (request instanceof ICacheableTyped) {
					// The cache is resolved on every call, so typed requests can target different
					// caches under the same method.
					params.m_callCache = (ICache) BeanFactory.getBean(((ICacheableTyped) request).getCacheType());
				}
				else {
					params.m_callCache = info.getCache();
				}
				// see if request is already in cache
				params.m_key = request.getCacheKey();
				params.m_value = params.m_callCache.get(params.m_key);
				params.m_methodInfo = info;

				// count the cache hit
				if (params.m_value != null)
				{
						// Reported to the counter as a hit (true) or miss (false).
						cacheFound = true;
				}

				// If item is retrieved from the cache, and the clone flag is enabled.
				// The object is cloned using serialization.
				if (params.m_value != null && info.getClone()) {
					byte[] bytes = (byte[]) params.m_value;
					ByteArrayInputStream byteStream = new ByteArrayInputStream(bytes);
					ObjectInputStream objStream = new ObjectInputStream(byteStream);
					try {
						params.m_value = objStream.readObject();
					} finally {
						objStream.close();
					}
				}
			}
			finally
			{
				m_servicepointCounter.end(cacheContext, cacheFound);
			}			
		}
		finally
		{
			// Always ends as a success, even when an exception propagates.
			m_servicepointCounter.end(startcontext, true);
		}
		
		return params;
	}

	protected void postProcessCallCaching(MethodInvocation invocation, CallCachingParams params)
		throws Throwable
	{
		String methodName = invocation.getMethod().getName();
		IMonitorContext startcontext = m_servicepointCounter.begin(methodName + ".postProcessCallCaching");
		
		try {
			// A null value passes the check and is serialized as a null reference. The stored byte
			// array is what processCallCaching deserializes on a hit.
			if (params.m_methodInfo.getClone()) {
				if (params.m_value != null && !(params.m_value instanceof Serializable)) {
					throw new CacheRuntimeException("The parameter for method '" +
							params.m_methodInfo.getMethod() + "' must implement Serializable " +
							"in order to be cloned via call caching.");
				}

				// Clone the value by serializing it before storing it in the cache.
				ByteArrayOutputStream bytes = new ByteArrayOutputStream();
				ObjectOutputStream objStream = new ObjectOutputStream(bytes);
				try {
					objStream.writeObject(params.m_value);
				} finally {
					objStream.close();
				}
				params.m_callCache.put(params.m_key, bytes.toByteArray());
			} else {
				// clone is not asked for, so just put it in cache
				params.m_callCache.put(params.m_key, params.m_value);
			}
		}
		finally
		{
			m_servicepointCounter.end(startcontext, true);
		}
	}
}
