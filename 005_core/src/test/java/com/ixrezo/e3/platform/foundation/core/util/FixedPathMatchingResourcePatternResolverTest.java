/*
 * A single test writes a jar that holds file entries but no directory entries, then checks that
 * the resolver still finds files by both a single-level pattern and a "**" pattern.
 */
package com.ixrezo.e3.platform.foundation.core.util;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.FileOutputStream;
import java.util.jar.JarOutputStream;
import java.util.zip.ZipEntry;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.springframework.core.io.Resource;

public class FixedPathMatchingResourcePatternResolverTest {

    @Rule
    public TemporaryFolder m_folder = new TemporaryFolder();

    /** A jar written without directory entries still yields the files under a folder. */
    @Test
    public void findsFilesInJarWithoutDirectoryEntries() throws Exception {
        File jar = m_folder.newFile("plain.jar");
        JarOutputStream out = new JarOutputStream(new FileOutputStream(jar));
        // Only file entries are written, with no "dir/" or "dir/sub/" entries, which is the case
        // being tested.
        for (String name : new String[] {"dir/a.xml", "dir/b.txt", "dir/sub/c.xml", "other/d.xml"}) {
            out.putNextEntry(new ZipEntry(name));
            out.write('x');
            out.closeEntry();
        }
        out.close();

        Resource[] found = new FixedPathMatchingResourcePatternResolver()
            .getResources("jar:" + jar.toURI() + "!/dir/*.xml");
        assertEquals(1, found.length);
        assertEquals("a.xml", found[0].getFilename());
        assertEquals(3, new FixedPathMatchingResourcePatternResolver()
            .getResources("jar:" + jar.toURI() + "!/**/*.xml").length);
    }
}
