package com.ixrezo.e3.platform.foundation.core.util;

import com.ixrezo.e3.platform.foundation.core.logging.LogUtil;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Enumeration;
import java.util.LinkedList;
import java.util.List;
import java.util.regex.Pattern;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.springframework.core.io.Resource;
import org.springframework.core.io.support.PathMatchingResourcePatternResolver;
import org.springframework.util.ResourceUtils;

/**
 * This class is meant to be used by the Configuration system. In order to find
 * files for the platform, it cannot use a directory lookup unless it is in
 * development mode.  In order to find files in shipped code, jar lookups need
 * to be performed.  Jars that may be shipped may include internal jars (e.g.,
 * foundation jars) and jars that may not be shipped AND may include duplicate
 * files.
 */
public class FileFinder
{
	/**
	 * Each class path root with a manifest has one at this path, so listing it enumerates those
	 * jars and directories.
	 */
	private static final String MANIFEST_FILE_PATTERN = "META-INF/MANIFEST.MF";
	
	private static final Logger LOGGER = Logger.getLogger(FileFinder.class);

    private static final PathMatchingResourcePatternResolver PATTERN_RESOLVER;
    /**
     * Base URLs of jars whose manifest contains "Platform-Search: true". This is always a subset
     * of ALL_JARS_LIST.
     */
    private static final List<String> PLATFORM_SEARCH_LIST;
	/**
	 * Base URL of every class path entry that has a manifest, in class loader order.
	 */
	private static final List<String> ALL_JARS_LIST;

    /**
     * Runs once at class load. If listing manifests fails, the failure is logged and both lists
     * stay empty, so later searches see only file patterns.
     */
    static
    {
        PATTERN_RESOLVER = new FixedPathMatchingResourcePatternResolver();
        PLATFORM_SEARCH_LIST = new LinkedList<String>();
		ALL_JARS_LIST = new LinkedList<String>();

        final ClassLoader loader = FileFinder.class.getClassLoader();
        Enumeration manifestFileURLs = null;
		// One 1024-byte buffer is reused for every manifest read.
		final byte[] fileData = new byte[1024];
        try {
			manifestFileURLs = loader.getResources(MANIFEST_FILE_PATTERN);
		} catch (IOException ex) {
			// If there's an exception in getting resources, this will catch and indicate the failure and then fall thru and "initialize" the collection.
			LOGGER.log(Level.FATAL, "getResources(\"" + MANIFEST_FILE_PATTERN + "\") threw an exception:\n" + LogUtil.getExceptionStackTrace(ex));
		}
        
        if (manifestFileURLs != null){
			while (manifestFileURLs.hasMoreElements()){
				final URL manifestFileURL = (URL) manifestFileURLs.nextElement();

				// All jar urls end with MANIFEST_FILE_PATTERN; subtract it off
				String urlString = manifestFileURL.toString();
				// For example, "jar:file:/lib/a.jar!/META-INF/MANIFEST.MF" becomes
				// "jar:file:/lib/a.jar!/". Search patterns are appended to this base.
				final String jarUrlBase = urlString.substring(0, urlString.indexOf(MANIFEST_FILE_PATTERN));
				
				// Added before the manifest is read, so a jar whose manifest can't be opened is
				// still in the all-jars list but never in the platform list.
				ALL_JARS_LIST.add(jarUrlBase);
				
				if (LOGGER.isDebugEnabled()) {
					LOGGER.debug("Investigating jar file " + jarUrlBase + " to see if we should use it to search for platform files.");
				}

				InputStream in = null;
				try {
					in = manifestFileURL.openStream();
				} catch (IOException ex){
					LOGGER.error("openStream(\"" + manifestFileURL.toString() + "\") threw an exception:\n" + LogUtil.getExceptionStackTrace(ex));
				}
				
				if (in != null){
					try {
						try{
							final StringBuilder manifestFileContents = new StringBuilder();
							int numRead;
							// Read the whole file in.
							do {
								numRead = in.read(fileData);
								if (numRead != -1){
									// The whole file is gathered before searching, so a marker
									// split across two 1024-byte reads is still found.
									manifestFileContents.append(new String(fileData, 0, numRead));
								}
							} while (numRead != -1);
				
							// Plain substring match: spacing and case must be exactly as written.
							if (manifestFileContents.indexOf("Platform-Search: true") >= 0){
								PLATFORM_SEARCH_LIST.add(jarUrlBase);
							}
						} finally {
							in.close();
						}
					} catch (IOException ex){
						LOGGER.error("Read or close of \"" + manifestFileURL.toString() + "\") threw an exception:\n" + LogUtil.getExceptionStackTrace(ex));
					}
				}
			}
		}
    }


    /**
     * max visibility is private
     */
    private FileFinder()
    {
        // Nothing to do here, just a place holder for a constructor
    }


    private static final List<Resource> findResources(
		final String[]	jarResourcePatterns,
		final String[]	fileResourcePatterns,
		final List<String> searchList)
    {
        // Jar results come first, ordered by pattern then by jar, followed by file-pattern
        // results. Matches of the same file in several jars are all kept.
        final List<Resource> outList = new LinkedList<Resource>();

        // Gather the resources that match the patterns from the jars
        for (final String jarResourcePattern: jarResourcePatterns)
        {
            for (final String jarURL: searchList)
            {
				// A failure for one jar and pattern pair is logged and skipped, so the remaining
				// pairs are still searched.
				try{
					final Resource[] resArray = PATTERN_RESOLVER.getResources(
							jarURL + jarResourcePattern);
		
					for (final Resource res: resArray)
					{
						// getResources returns some classpath such as .../classes; just test to ensure that the item exists
						if (res.exists())
						{
							outList.add(res);
						}
					}
				} catch (IOException ex){
					// noop on IO exceptions - just means no file found
					LOGGER.debug("Failed to resolve a jar resource", ex);
				} catch (Exception ex){
					// try and catch random exceptions that will cause us problems
					LOGGER.warn("Failed to resolve a jar resource", ex);
				}
            }
        }

        // Now, add file references. The invoker may use 2 different patterns
        // so we can do one that looks in the actual file system when in dev mode
        if (fileResourcePatterns != null)
        {
            for (String filePattern: fileResourcePatterns)
            {
                if (!ResourceUtils.isUrl(filePattern))
                {
                    filePattern = "classpath*:" + filePattern;
                }

                try
                {
                    final Resource[] resArray = PATTERN_RESOLVER.getResources(filePattern);
                    for (final Resource res: resArray)
                    {
                        // getResources returns some classpath such as .../classes; just test to ensure that the item exists
                        if (res.exists())
                        {
                            outList.add(res);
                        }
                    }
                } catch (IOException ex){
					// noop on IO exceptions - just means no file found
					LOGGER.debug("Failed to resolve a file resource", ex);
				} catch (Exception ex){
					// try and catch random exceptions that will cause us problems
					LOGGER.warn("Failed to resolve a file resource", ex);
				}
            }
        }

        return outList;
    }


    /**
     * Get the special patterns for the specified string. Specify the exact same
     * pattern file search and jar search.
     */
    public static final String[] buildPlatformResourcePatterns(
        final String[] resourcePatterns)
    {
        // The same patterns serve for both the jar search and the file search.
        return buildPlatformResourcePatterns(resourcePatterns, resourcePatterns);
    }


    /**
     * Get the special patterns for the specified string. Specify the exact file
     * file search and jar search.
     */
    public static final String[] buildPlatformResourcePatterns(
        final String[] jarResourcePatterns,         // patterns that will be searched for in jars
        final String[] fileResourcePatterns         // patterns that will be searched in the file system
        )
    {
        // For example, 2 jar patterns with 3 platform jars and 1 file pattern give 2 × 3 + 1 = 7
        // entries. A null file array adds none.
        final String[] out = new String[ jarResourcePatterns.length *
                                         PLATFORM_SEARCH_LIST.size() +
                                         (fileResourcePatterns == null ? 0 :
                                         fileResourcePatterns.length)];
        int outPos = 0;
        for (final String jarResourcePattern: jarResourcePatterns)
        {
            for (final String jarURL: PLATFORM_SEARCH_LIST)
            {
                out[outPos++] = jarURL + jarResourcePattern;
            }
        }

        // Now, add file references. The invoker may use 2 different patterns
        // so we can do one that looks in the actual file system when in dev mode
        if (fileResourcePatterns != null)
        {
            for (final String fileResourcePattern: fileResourcePatterns)
            {
                // File patterns are copied as given, without the classpath*: prefix that
                // findResources adds.
                out[outPos++] = fileResourcePattern;
            }
        }

        return out;
    }


    /**
     * Find all resources for the given pattern and return an array containing
     * the strings in the results
     */
    public static final String[] findPlatformResourceStrings(
        final String[] resourcePatterns)
    {
        return findPlatformResourceStrings(resourcePatterns, resourcePatterns);
    }


    /**
     * Find all resources for the given pattern and return an array containing
     * the strings in the results
     */
    public static final String[] findPlatformResourceStrings(
        final String[] jarResourcePatterns,         // jar pattern to look for
        final String[] fileResourcePatterns         // file pattern to look for
        )
    {
        // Searches only platform-marked jars. Each result string is the Resource's toString text.
        final List<Resource> outList = findResources(
            jarResourcePatterns,
            fileResourcePatterns,
			PLATFORM_SEARCH_LIST);

        final String[] outArray = new String[outList.size()];

        for (int i = 0; i < outList.size(); i++)
        {
            outArray[i] = outList.get(i).toString();
        }

        return outArray;
    }
    
	/**
	 * Find all resources for the given pattern and return an array containing
	 * the strings in the results
	 */
	public static final String[] findAllResourceStrings(
		final String[] resourcePatterns)
	{
		return findAllResourceStrings(resourcePatterns, resourcePatterns);
	}

	/**
	 * Find all resources for the given pattern and return an array containing
	 * the strings in the results
	 */
	public static final String[] findAllResourceStrings(
		final String[] jarResourcePatterns,			// jar pattern to look for
		final String[] fileResourcePatterns			// file pattern to look for
		)
	{
		// Searches every jar that has a manifest, not just platform-marked ones.
		final List<Resource> outList = findResources(
			jarResourcePatterns,
			fileResourcePatterns,
			ALL_JARS_LIST);

		final String[] outArray = new String[outList.size()];

		for (int i = 0; i < outList.size(); i++)
		{
			outArray[i] = outList.get(i).toString();
		}

		return outArray;
	}

    /**
     * Find all resources for the given pattern and return an array containing
     * the results
     */
    public static final Resource[] findPlatformResources(
        final String[] resourcePatterns)
    {
        return findPlatformResources(resourcePatterns, resourcePatterns);
    }


    /**
     * Find all resources for the given pattern and return an array containing
     * the results
     */
    public static final Resource[] findPlatformResources(
        final String[] jarResourcePatterns,         // jar pattern to look for
        final String[] fileResourcePatterns         // file pattern to look for
        )
    {
        final List<Resource> outList = findResources(
            jarResourcePatterns,
            fileResourcePatterns,
			PLATFORM_SEARCH_LIST);


        return outList.toArray(new Resource[outList.size()]);
    }
    
	/**
	 * Find all resources for the given pattern and return an array containing
	 * the results
	 */
	public static final Resource[] findAllResources(
		final String[] resourcePatterns)
	{
		return findAllResources(resourcePatterns, resourcePatterns);
	}

	/**
	 * Find all resources for the given pattern and return an array containing
	 * the results
	 */
	public static final Resource[] findAllResources(
		final String[] jarResourcePatterns,         // jar pattern to look for
		final String[] fileResourcePatterns			// file pattern to look for
		)
	{
		final List<Resource> outList = findResources(
			jarResourcePatterns,
			fileResourcePatterns,
			ALL_JARS_LIST);


		return outList.toArray(new Resource[outList.size()]);
	}

	/**
	 * Returns jar paths rather than resources. The regex must match the whole path.
	 */
	public static final List<String> getJarsByPattern(String regExPattern){
		final List<String> jars = new LinkedList<String>();
		
		final Pattern pattern = Pattern.compile(regExPattern);
		
		for (String jar : ALL_JARS_LIST){
			// Strip the "jar:file:/" prefix and "!/" suffix to match against the plain jar path
			if (jar.startsWith("jar:file:/") && jar.endsWith("!/")){
				// "jar:file:/" is 10 characters and "!/" is 2, so "jar:file:/lib/a.jar!/" becomes
				// "lib/a.jar". Entries in any other form are matched as full URLs.
				jar = jar.substring(10, jar.length() - 2);
			}
			
			if (pattern.matcher(jar).matches()){
				jars.add(jar);
			}
		}
		
		return jars;
	}
}
