package com.ixrezo.e3.platform.foundation.core.util;

import java.io.IOException;
import java.util.Enumeration;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import org.springframework.core.io.Resource;
import org.springframework.core.io.support.PathMatchingResourcePatternResolver;
import org.springframework.util.ResourceUtils;

/**
 * A PathMatchingResourcePatternResolver that finds the entries of a jar under a folder even when
 * the jar holds no entry for the folder itself. The base class opens a connection to the folder's
 * jar URL, which fails with FileNotFoundException for such jars.
 */
public class FixedPathMatchingResourcePatternResolver extends PathMatchingResourcePatternResolver
{
    /**
     * Reads the jar file named in the URL of rootDirResource directly and matches each entry
     * below the root folder against subPattern.
     */
    @Override
    protected Set<Resource> doFindPathMatchingJarResources(Resource rootDirResource, String subPattern)
        throws IOException
    {
        String urlFile = rootDirResource.getURL().getFile();
        int separatorIndex = urlFile.indexOf(ResourceUtils.JAR_URL_SEPARATOR);
        if (separatorIndex == -1)
        {
            return super.doFindPathMatchingJarResources(rootDirResource, subPattern);
        }
        String rootEntryPath = urlFile.substring(separatorIndex + ResourceUtils.JAR_URL_SEPARATOR.length());
        if (rootEntryPath.length() > 0 && !rootEntryPath.endsWith("/"))
        {
            rootEntryPath = rootEntryPath + "/";
        }
        final Set<Resource> result = new LinkedHashSet<Resource>(8);
        final JarFile jarFile = getJarFile(urlFile.substring(0, separatorIndex));
        try
        {
            for (Enumeration<JarEntry> entries = jarFile.entries(); entries.hasMoreElements();)
            {
                String entryPath = entries.nextElement().getName();
                if (entryPath.startsWith(rootEntryPath))
                {
                    String relativePath = entryPath.substring(rootEntryPath.length());
                    if (getPathMatcher().match(subPattern, relativePath))
                    {
                        result.add(rootDirResource.createRelative(relativePath));
                    }
                }
            }
        }
        finally
        {
            jarFile.close();
        }
        return result;
    }
}
