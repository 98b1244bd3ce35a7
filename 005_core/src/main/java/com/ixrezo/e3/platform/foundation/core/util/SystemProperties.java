package com.ixrezo.e3.platform.foundation.core.util;

import java.lang.management.ManagementFactory;
import java.lang.management.RuntimeMXBean;
import java.net.InetAddress;
import java.net.UnknownHostException;

/**
 * Property-like access to system information. 
 *
 */
public class SystemProperties
{
	/**
	 * Delimiter between the process id and the computer name in the JVM name.
	 */
	private static final String JVM_PROCESSID_COMPUTERNAME_DELIMITER = "@";
	
	private static String s_canonicalHostName;
	
	private static String s_shortHostName;
	
	static 
	{
		try 
		{
			final InetAddress addr = InetAddress.getLocalHost();
			s_canonicalHostName = addr.getCanonicalHostName();
			s_shortHostName = addr.getHostName();
		} 
		catch (UnknownHostException e) 
		{
			throw new RuntimeException(e);
		}
	}
	
	private SystemProperties()
	{
	}
	
	public static String getHostName()
	{
		return s_canonicalHostName;
	}
	
	public static String getShortHostName()
	{
		return s_shortHostName;
	}
	
	public static String getJvmName() 
	{
		RuntimeMXBean rt = ManagementFactory.getRuntimeMXBean();
		String jvmName = rt.getName(); // format is: process@computerName
		return jvmName;
	}
	
	/**
	 * Returns the process id of the JVM, or -1 if not able to read value. 
	 */
	public static int getProcessId() 
	{
		String jvmName = getJvmName();
		int processId = -1;
		if (jvmName == null) {
			return processId;
		}
		int index = jvmName.indexOf(JVM_PROCESSID_COMPUTERNAME_DELIMITER);
		if (index > 0)
		{
			processId = Integer.parseInt(jvmName.substring(0, index));
		}
		return processId;
	}
}
