package com.ixrezo.e3.es.payment.common.status.util;

import java.net.InetAddress;
import java.net.UnknownHostException;

/**
 * Convenience class to provide metadata about the local host
 * 
 */
public class MetadataHelper {
	
	private static String s_localHost;
	private static String s_localHostAddress;
	
	static {
		// This resolves once at class load; if the local host cannot be resolved, both values
		// become "unknown" instead of failing class initialization.
		try {
			InetAddress ia = InetAddress.getLocalHost();
			s_localHost = ia.getHostName();
			s_localHostAddress = ia.getHostAddress();
		} catch (UnknownHostException e) {
			s_localHost = "unknown";
			s_localHostAddress = "unknown";
		}		
	}
	
	private MetadataHelper() {
		
	}

	/**
	 * 
	 * @return the local host
	 */
	public static String getLocalHost() {
		return s_localHost;
	}

	/**
	 * 
	 * @return the local host ip address
	 */
	public static String getLocalHostAddress() {
		return s_localHostAddress;
	}
}
