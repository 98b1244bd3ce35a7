/*
 * Static helpers for configuration providers: finding the common dotted prefix of two names,
 * opening input streams from file names, files or URLs, parsing an XML file into a DOM document,
 * turning a file list or search pattern into strings, and cutting the last delimited segment off a
 * name. openDocument relies on the string-and-logger openInputStream, which tries the name as a
 * URL first and falls back to a local file. It closes the stream itself, whether or not parsing
 * succeeds.
 */
package com.ixrezo.e3.platform.foundation.core.configuration.provider.common;

import com.ixrezo.e3.platform.foundation.core.configuration.ConfigurationException;
import com.ixrezo.e3.platform.foundation.core.util.FileFinder;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.springframework.core.io.Resource;
import org.w3c.dom.Document;
import org.xml.sax.EntityResolver;
import org.xml.sax.helpers.DefaultHandler;

abstract public class ConfigurationProviderUtils
{
	/**
	 * Compares whole dot-separated segments, not characters. "a.b.c" and "a.b.d" give "a.b",
	 * "a.bc" and "a.bd" give "", and if either name is null the other is returned as is.
	 */
	public static String getCommonPrefix(final String name1, final String name2)
	{
		StringBuilder commonPrefix = new StringBuilder("");

		if (null == name1)
			return name2;

		if (null == name2)
			return name1;

		final String[] nameList1 = name1.split("\\.");
		final String[] nameList2 = name2.split("\\.");

		int iMax = 0;
		if (nameList1.length < nameList2.length)
			iMax = nameList1.length;
		else
			iMax = nameList2.length;

		// Starts at the shorter length, so "a.b" and "a.b.c" give "a.b" when no segment differs.
		int iCommonMax = iMax;
		{
			int i;
			for (i = 0; i < iMax; i++)
			{
				if (!nameList1[i].equals(nameList2[i]))
				{
					iCommonMax = i;
					break;
				}
			}
		}

		{
			int i;
			for (i = 0; i < iCommonMax; i++)
			{
				if (commonPrefix.length() > 0)
					commonPrefix.append(".");
				commonPrefix.append(nameList1[i]);
			}
		}

		return commonPrefix.toString();
	}

	public static InputStream openInputStream(final String fileName) throws FileNotFoundException
	{
		// Treats the name only as a local path; the logger overload below is the one that also
		// accepts URLs.
		if (fileName == null) return null;
		return new FileInputStream(fileName);
	}

	public static Document openDocument(final String filename) throws ConfigurationException
	{
		return ConfigurationProviderUtils.openDocument(filename, null);
	}

	/**
	 * Recoverable parse errors are ignored through DefaultHandler, which only throws on fatal
	 * errors. Every failure, including a missing file or a failed close, is rethrown as
	 * ConfigurationException with the same message. A null filename makes openInputStream return
	 * null, which DocumentBuilder.parse rejects with IllegalArgumentException, so it is wrapped
	 * too.
	 */
	public static Document openDocument(String filename, final EntityResolver er) throws ConfigurationException
	{
		final DocumentBuilderFactory documentBuilderFactory = DocumentBuilderFactory.newInstance();
		documentBuilderFactory.setNamespaceAware(true);
		documentBuilderFactory.setValidating(false);
		documentBuilderFactory.setXIncludeAware(true);
		documentBuilderFactory.setIgnoringComments(false);
		documentBuilderFactory.setIgnoringElementContentWhitespace(true);

		try
		{
			final DocumentBuilder documentBuilder = documentBuilderFactory.newDocumentBuilder();
			if (er != null) documentBuilder.setEntityResolver(er);
			documentBuilder.setErrorHandler(new DefaultHandler());

			final InputStream inputStream = ConfigurationProviderUtils.openInputStream(filename, null);
			final Document document;
			try
			{
				// The finally block closes the stream even when parsing throws.
				document = documentBuilder.parse(inputStream);
			}
			finally
			{
				ConfigurationProviderUtils.closeInputStream(inputStream);
			}

			return document;
		}
		catch (final Exception e)
		{
			throw new ConfigurationException(e.getMessage(), e);
		}
	}

	public static InputStream openInputStream(final String resourcePath, final Logger logger) throws IOException
	{
		if (resourcePath == null)
			return null;

		try
		{
			final URL url = new URL(resourcePath);
			return ConfigurationProviderUtils.openInputStream(url, logger);
		}
		catch (final MalformedURLException ex)
		{
			final File file = new File(resourcePath);
			final InputStream inputStream = new FileInputStream(file);
			// Logs only after the file opened, so a failed open leaves no debug line.
			if (null != logger) logger.log(Level.DEBUG, "Opening file " + file.getAbsolutePath());
			return inputStream;
		}
	}

	public static InputStream openInputStream(final File file) throws FileNotFoundException
	{
		if (file == null)
			return null;

		return new FileInputStream(file);
	}

	public static InputStream openInputStream(final URL url, final Logger logger) throws IOException
	{
		if (url == null)
			return null;

		final InputStream inputStream = url.openStream();
		if (null != logger) logger.log(Level.DEBUG, "Opening URL " + url.toString());
		return inputStream;
	}

	public static void closeInputStream(final InputStream inputStream) throws IOException
	{
		if (inputStream != null)
			inputStream.close();
	}

	/**
	 * A List is copied as trimmed strings with blanks dropped and nothing resolved. A String is
	 * treated as a platform resource pattern and expanded to resource URLs. Any other type, or a
	 * blank pattern, yields an empty list, but a pattern that matches nothing yields null.
	 */
	public static List<String> setFileResources(Object files) throws IOException
	{
		final List<String> urlList = new ArrayList<String>();
		if (files instanceof List)
		{
			final List list = (List) files;
			Iterator it = list.iterator();
			while (it.hasNext())
			{
				final String fileName = it.next().toString().trim();
				if (fileName.length() > 0)
					urlList.add(fileName);
			}
		}
		else if (files instanceof String)
		{
			String filePattern = ((String) files).trim();
			// Strip a leading '/' before resolving the pattern.
			if (filePattern.length() > 0 && filePattern.charAt(0) == '/')
				filePattern = filePattern.substring(1);
			if (filePattern.length() > 0)
			{
				final Resource[] fileResources;
				fileResources = FileFinder.findPlatformResources(new String[] { filePattern });
				if (null == fileResources || fileResources.length == 0) return null;
				for (Resource fileResource : fileResources)
					urlList.add(fileResource.getURL().toString());
			}
		}
		return urlList;
	}

	/**
	 * Returns the part before the last delimiter, so "a.b.c" with "." gives "a.b". When the
	 * delimiter is absent or only at index 0 (for example "abc" or ".abc"), it returns "". An
	 * empty input gives null.
	 */
	public static String removeTail(String str, String delimitor)
	{
		if (null == str)
			return null;

		int n = str.lastIndexOf(delimitor);

		if (0 == str.length())
			str = null;
		else if (0 < n)
			str = str.substring(0, n);
		else
			str = "";

		return str;
	}
}
