package com.ixrezo.e3.platform.foundation.core.util;

import java.io.CharArrayReader;
import java.io.IOException;
import java.io.PushbackReader;
import java.util.HashMap;
import java.util.Map;

/**
 * Recursively resolves embedded properties within property values.
 */
public class RecursivePropertiesProcessor
{
	
	private static final int TOKEN_EOF = 0, TOKEN_CHAR = 1, TOKEN_BEGIN_PROPERTY = 2, TOKEN_END_PROPERTY = 3, 
		TOKEN_DEFAULT_SEPARATOR = 4;
		
	private final Map<String, String> m_propertyCache;
	private final boolean m_useCache;
	private final IRecursivePropertiesProcessorBacking m_propertiesBacking;
	
	/**
	 * Creates a new recursive properties processor.
	 * 
	 * @param propertiesBacking
	 *            properties source
	 */
	public RecursivePropertiesProcessor(final IRecursivePropertiesProcessorBacking propertiesBacking)
	{
		m_useCache = propertiesBacking.useCache();
		m_propertiesBacking = propertiesBacking;
		if (m_useCache)
		{
			m_propertyCache = new HashMap<String, String>();
		}
		else
		{
			m_propertyCache = null;
		}
	}
	
	/**
	 * Returns the next token (character or special) in an input stream. Special tokens include the character
	 * sequences ${, } and =. The token type is kept in the upper 16 bits, the character in the lower 16 bits.
	 * 
	 * @param input
	 *            a PushbackReader
	 * @return the token
	 * @throws IOException
	 *             if an error occurred reading the input stream
	 */
	private static final int nextToken(final PushbackReader input) throws IOException
	{
		final int nextChar = input.read();
		final int tokenType;
		if (nextChar == -1)
		{
			tokenType = TOKEN_EOF;
		}
		else if (nextChar == '$')
		{
			final int nextNextChar = input.read();
			if (nextNextChar == '{')
			{
				tokenType = TOKEN_BEGIN_PROPERTY;
			}
			else
			{
				if (nextNextChar != -1)
				{
					input.unread(nextNextChar);
				}
				tokenType = TOKEN_CHAR;
			}
		}
		else if (nextChar == '}')
		{
			tokenType = TOKEN_END_PROPERTY;
		}
		else if (nextChar == '=')
		{
			tokenType = TOKEN_DEFAULT_SEPARATOR;
		}
		else
		{
			tokenType = TOKEN_CHAR;
		}
		return ((tokenType << 16) | (nextChar & 0x0000FFFF));
	}
	
	private static final char tokenChar(final int token)
	{
		return (char) (token & 0x0000FFFF);
	}
	
	private static final int tokenType(final int token)
	{
		return (token & 0xFFFF0000) >> 16;
	}
	
	/**
	 * Processes a property in the input stream and appends the value to the output buffer. The ${
	 * sequence at the beginning of the property is assumed to have already been consumed.
	 * 
	 * @param parentKey
	 *            key of the property whose value is being resolved
	 * @param input
	 *            input stream
	 * @param result
	 *            result buffer
	 * @throws IOException
	 *             if an error occurred reading the input stream
	 */
	private void processProperty(final String parentKey, final PushbackReader input, final StringBuilder result)
			throws IOException
	{
		final int startPos = result.length();
		int defaultSeparatorPos = -1;
		int token;
		do
		{
			token = nextToken(input);
			switch (tokenType(token))
			{
			case TOKEN_EOF:
				// unterminated property: keep the text as it was
				result.insert(startPos, '{');
				result.insert(startPos, '$');
				return;
			case TOKEN_CHAR:
				result.append(tokenChar(token));
				break;
			case TOKEN_BEGIN_PROPERTY:
				processProperty(parentKey, input, result);
				break;
			case TOKEN_DEFAULT_SEPARATOR:
				defaultSeparatorPos = result.length();
				break;
			case TOKEN_END_PROPERTY:
				final String propertyName;
				String propertyDefaultValue = null;
				if (defaultSeparatorPos == -1)
				{
					propertyName = result.substring(startPos);
				}
				else
				{
					propertyName = result.substring(startPos, defaultSeparatorPos);
					propertyDefaultValue = result.substring(defaultSeparatorPos);
				}
				if (PropertyScope.isInScope(propertyName))
				{
					throw new PropertyInfiniteLoopException("Infinite loop processing property '" + parentKey + "'");
				}
				String propertyValue = getInternal(propertyName);
				if (propertyValue == null)
				{
					propertyValue = propertyDefaultValue;
				}
				if (propertyValue == null)
				{
					propertyValue = m_propertiesBacking.getDefault(propertyName);
				}
				if (propertyValue == null)
				{
					result.insert(startPos, '{');
					result.insert(startPos, '$');
					result.append('}');
				}
				else
				{
					result.setLength(startPos);
					result.append(propertyValue);
				}
				return;
			}
		}
		while (tokenType(token) != TOKEN_EOF);
	}
	
	private String resolve(final String key, final String value)
	{
		if (value == null)
		{
			return null;
		}
		else if (value.indexOf("${") == -1)
		{
			return value;
		}
		else
		{
			try
			{
				final StringBuilder result = new StringBuilder();
				final PushbackReader input = new PushbackReader(new CharArrayReader(value.toCharArray()));
				if (key != null)
				{
					PropertyScope.addToScope(key);
				}
				try
				{
					int token;
					while (tokenType(token = nextToken(input)) != TOKEN_EOF)
					{
						switch (tokenType(token))
						{
						case TOKEN_BEGIN_PROPERTY:
							processProperty(key, input, result);
							break;
						case TOKEN_CHAR:
						case TOKEN_DEFAULT_SEPARATOR:
						case TOKEN_END_PROPERTY:
							result.append(tokenChar(token));
							break;
						}
					}
				}
				finally
				{
					if (key != null)
					{
						PropertyScope.removeFromScope(key);
					}
				}
				return result.toString();
			}
			catch (final IOException ex)
			{
				// Not expected when reading from an in-memory character array.
				return null;
			}
		}
	}
	
	private String getWithoutCache(final String key)
	{
		String prop = m_propertiesBacking.get(key);
		if (prop != null)
		{
			prop = resolve(key, prop);
		}
		return prop;
	}
	
	/**
	 * Expands any embedded properties (e.g., ${propertyName}) within a string.
	 * 
	 * @param value
	 *            Any string
	 * @return String with expanded embedded properties
	 */
	public String resolveString(final String value)
	{
		try
		{
			return resolve(null, value);
		}
		finally
		{
			PropertyScope.clearScope();
		}
	}
	
	private String getInternal(final String key)
	{
		if (m_propertyCache == null)
		{
			return getWithoutCache(key);
		}
		else
		{
			synchronized (m_propertyCache)
			{
				if (m_propertyCache.containsKey(key))
				{
					return m_propertyCache.get(key);
				}
				else
				{
					final String prop = getWithoutCache(key);
					m_propertyCache.put(key, prop);
					return prop;
				}
			}
		}
	}
	
	/**
	 * Gets a property value.
	 * 
	 * @param key
	 *            property key
	 * @return property value, if any
	 */
	public String get(final String key)
	{
		try
		{
			return getInternal(key);
		}
		finally
		{
			PropertyScope.clearScope();
		}
	}
	
	/**
	 * Gets a snapshot of the property cache.
	 * 
	 * @return property cache
	 */
	public Map<String, String> getPropertyCache()
	{
		if (m_propertyCache == null)
		{
			return new HashMap<String, String>();
		}
		synchronized (m_propertyCache)
		{
			return new HashMap<String, String>(m_propertyCache);
		}
	}
	
	private static class PropertyScope
	{
		private static final TLSPropertyScope SEEN_BEFORE_TLS = new TLSPropertyScope();
		
		public static boolean isInScope(final String propertyName)
		{
			return SEEN_BEFORE_TLS.get().containsKey(propertyName);
		}
		
		public static void addToScope(final String propertyName)
		{
			SEEN_BEFORE_TLS.get().put(propertyName, null);
		}
		
		public static void removeFromScope(final String propertyName)
		{
			SEEN_BEFORE_TLS.get().remove(propertyName);
		}
		
		public static void clearScope()
		{
			SEEN_BEFORE_TLS.get().clear();
		}
		
		private static class TLSPropertyScope extends ThreadLocal<Map<String, Object>>
		{
			
			@Override
			public Map<String, Object> initialValue()
			{
				return new HashMap<String, Object>();
			}
		}
		
	}
	
}
