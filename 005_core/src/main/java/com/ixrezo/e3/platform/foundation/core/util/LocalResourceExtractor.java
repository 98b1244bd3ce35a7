package com.ixrezo.e3.platform.foundation.core.util;

import com.ixrezo.e3.platform.foundation.core.configuration.frontend.ConfigurationCentralStatic;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.core.io.DefaultResourceLoader;
import org.springframework.core.io.Resource;
import org.springframework.core.io.ResourceLoader;
import org.springframework.util.Assert;
import org.springframework.util.FileCopyUtils;

/**
 * Extracts jar resources from jars to a local location, if needed, and returns
 * a local file reference to the resource.
 * 
 * This is very useful for copying zip or xml files located in jars to a local
 * place so they can be utilized by external libraries that utilize JDBC or
 * Tomcat (zips) or require real File handles to XML resources.
 * 
 * Currently, a localized resource cache has not been implemented, so the jar's
 * resource will be extracted each jvm execution if it isn't already there.
 * 
 *
 */
public class LocalResourceExtractor {

	private static final Logger LOGGER = Logger.getLogger(LocalResourceExtractor.class);

	/**
	 * A single shared instance keeps one extraction map, and all lookups are serialized on it.
	 */
	private static final LocalResourceExtractor EXTRACTOR = new LocalResourceExtractor();
	/**
	 * Maps a resource name to its extracted temp copy. Only jar resources are stored here; file
	 * resources are returned directly.
	 */
	private final Map<String, File> m_extracted = new HashMap<String, File>();

	public static LocalResourceExtractor getInstance() {
		return EXTRACTOR;
	}
	
	/**
	 * Gets the File reference. This resource can be in the filesystem or in a
	 * jar.
	 * 
	 * @param resourceName
	 *            the resource name; could be relative or absolute
	 * @return a reference to the requested file in the filesystem
	 * @throws IOException
	 *             thrown if we couldn't open the InputStream on the Resource
	 * @throws FileNotFoundException
	 *             thrown if we couldn't find the resource anywhere (file or
	 *             jar) or if we couldn't open the InputStream
	 */
	public File getLocalFileReference(final String resourceName) throws IOException, FileNotFoundException {
		// Null, empty or whitespace-only names are rejected with IllegalArgumentException.
		Assert.hasText(resourceName, "resourceName can't be null");
		synchronized (this) {
			// First see if we've already extracted this before.
			File extracted = m_extracted.get(resourceName);
			// If it's no longer there, just extract it again.
			if (extracted != null && extracted.exists())
				return extracted;
			// Otherwise, load it
			ResourceLoader loader = new DefaultResourceLoader();
			Resource res = loader.getResource(resourceName);
			URL url = res.getURL();
			String protocol = url.getProtocol();
			File ret = null;
			// Only jar entries are copied out, since file resources already have a real File. Any
			// other protocol is rejected.
			if ("jar".equals(protocol)) {
				extracted = extractJarFile(resourceName, res);
				m_extracted.put(resourceName, extracted);
				ret = extracted;
			} else if ("file".equals(protocol)) {
				ret = res.getFile();
			} else {
				throw new IllegalStateException("Can't process resource from "
						 + url.toExternalForm());
			}
			if (!ret.exists()) {
				throw new FileNotFoundException(resourceName + " not found.");
			}
			return ret;
		}
	}
	
	private File extractJarFile(String resourceName, Resource res) throws FileNotFoundException, IOException {
		// The resource name is used as a relative path under the configured temp directory, so
		// directories in the name become subdirectories there.
		File tempDir = new File(ConfigurationCentralStatic.getFamilyWorker("system.environment").getString("java.io.tmpdir"));
		if (!tempDir.exists()) {
			throw new IllegalStateException("Temp directory "
					+ tempDir.getAbsolutePath() + " does not exist.");
		}
		File file = new File(tempDir, resourceName);
		// If it already exists, make sure it's the right file.
		if (file.exists()) {
			// An existing copy is reused only when its bytes match the jar entry. Otherwise it is
			// deleted and rewritten.
			if (!compareFiles(res, file)) {
				if (!file.delete()) {
					// If we couldn't delete it, then we have a different file
					// being used.
					throw new IllegalStateException("File " + resourceName
							+ " already exists at " + file.getAbsolutePath()
							+ " and is in use.");
				}
				extractFile(file, res);
			}
		} else {
			File dir = file.getParentFile();
			if (!dir.exists()) {
				dir.mkdirs();
			}
			extractFile(file, res);
		}
		return file;
	}

	private boolean compareFiles(Resource res, File file) throws FileNotFoundException, IOException {

		InputStream isExist = null;
		InputStream isRes = null;
		boolean equal = false;
		try {

			isExist = new FileInputStream(file);
			isRes = res.getInputStream();
			equal = compareStream(isExist, isRes);
		} finally {
			// Both streams are closed even if the comparison throws. Close failures are logged,
			// not propagated.
			closeInputStream(isExist);
			closeInputStream(isRes);
		}
		return equal;
	}

	/**
	 * Compares in 4096-byte blocks and stops at the first size or content difference, or when a
	 * block comes back empty at end of stream.
	 */
	private boolean compareStream(final InputStream is1, final InputStream is2) throws IOException {
		byte[] buf1 = new byte[4096];
		byte[] buf2 = new byte[4096];
		int read1 = -1;
		boolean equal = true;
		do {
			read1 = readFullBuffer(is1, buf1);
			if (read1 != readFullBuffer(is2, buf2)) {
				equal = false;
				LOGGER.debug("Streams not the same size");
			} else if (!Arrays.equals(buf1, buf2)) {
				equal = false;
				LOGGER.debug("Streams not the same bytes");
			}
		} while (read1 > 0 && equal);
		return equal;
	}

	private int readFullBuffer(final InputStream is, byte[] bytes) throws IOException {
		int len = 0;
		int read = 0;
		// A single read may return fewer bytes than asked, so reading repeats until the buffer is
		// full or the stream ends. At end of stream it returns 0.
		for (; len < bytes.length && -1 != (read = is.read(bytes, len, bytes.length - len)) ; len += read);
		return len;
	}

	private void extractFile(final File dest, final Resource source) throws IOException {
		OutputStream os = new FileOutputStream(dest);
		FileCopyUtils.copy(source.getInputStream(), os);
	}

	/**
	 * A null stream raises NullPointerException, which is logged as a RuntimeException.
	 */
	private void closeInputStream(final InputStream is) {
		try {
			is.close();
		} catch (IOException e) {
			LOGGER.error("IOException while closing stream", e);
		} catch (RuntimeException e) {
			LOGGER.error("RuntimeException while closing stream", e);
		}		
	}
}
