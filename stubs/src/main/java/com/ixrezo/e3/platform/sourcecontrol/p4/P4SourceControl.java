package com.ixrezo.e3.platform.sourcecontrol.p4;

import com.ixrezo.e3.platform.sourcecontrol.ISourceControl;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;

/**
 * Stand-in for the maker's Perforce client; no Perforce server runs here. A local directory plays
 * the depot: each numbered folder in it is a submitted changelist holding the files it changed at
 * their depot paths, e.g. {@code <depot>/12/bizconfig/com/x/Foo.properties.xml}. A file's content
 * at changelist N is its copy in the highest changelist folder not above N. The client workspace
 * is another local directory, into which {@link #synchronize} copies the files. Deletes are not
 * modelled. The boolean argument of the listing and sync calls is accepted as the callers pass it
 * and has no use here.
 */
public class P4SourceControl implements ISourceControl {

	/** Thrown when no changelist touched a path. */
	public static class NoChangesFoundInThePathException extends IOException {
		private static final long serialVersionUID = 1L;

		public NoChangesFoundInThePathException(String message) {
			super(message);
		}
	}

	private static final String HEAD_REVISION = "#head";
	private static final String SUBFOLDER_WILDCARD = "/...";

	/** folder of numbered changelist folders */
	private final File m_depotRoot;

	/** client workspace that files are synced into */
	private final File m_clientRoot;

	public P4SourceControl(File depotRoot, File clientRoot) {
		m_depotRoot = depotRoot;
		m_clientRoot = clientRoot;
	}

	public long getLatestSubmittedChangelist(String path) throws IOException {
		long latest = -1;
		for (long changelist : changelists()) {
			if (!collect(changelist, folderOf(path)).isEmpty()) {
				latest = changelist;
			}
		}
		if (latest < 0) {
			throw new NoChangesFoundInThePathException("No changes found in the path " + path);
		}
		return latest;
	}

	public List<String> getAffectedFiles(String revision, String path, boolean flag) throws IOException {
		List<String> affected = new ArrayList<String>();
		for (Map.Entry<String, File> entry : filesAt(revision, path).entrySet()) {
			File clientFile = new File(m_clientRoot, entry.getKey());
			if (!clientFile.isFile()
					|| !Arrays.equals(Files.readAllBytes(clientFile.toPath()), Files.readAllBytes(entry.getValue().toPath()))) {
				affected.add(entry.getKey());
			}
		}
		return affected;
	}

	public void synchronize(String revision, String path, boolean flag) throws IOException {
		Map<String, File> files = filesAt(revision, path);
		for (String file : getAffectedFiles(revision, path, flag)) {
			File clientFile = new File(m_clientRoot, file);
			clientFile.getParentFile().mkdirs();
			Files.copy(files.get(file).toPath(), clientFile.toPath(), StandardCopyOption.REPLACE_EXISTING);
		}
	}

	public long getTopKnownChangeListInDepot() throws IOException {
		TreeSet<Long> changelists = changelists();
		return changelists.isEmpty() ? 0 : changelists.last();
	}

	/**
	 * Depot path of each file under the path, as of the revision, mapped to the copy holding it.
	 */
	private Map<String, File> filesAt(String revision, String path) throws IOException {
		long top = Long.MAX_VALUE;
		if (revision != null && revision.trim().length() > 0 && !HEAD_REVISION.equals(revision.trim())) {
			if (!revision.trim().startsWith("@")) {
				throw new IOException("Unsupported revision " + revision);
			}
			try {
				top = Long.parseLong(revision.trim().substring(1));
			} catch (NumberFormatException e) {
				throw new IOException("Unsupported revision " + revision, e);
			}
		}
		Map<String, File> files = new TreeMap<String, File>();
		for (long changelist : changelists()) {
			if (changelist <= top) {
				files.putAll(collect(changelist, folderOf(path)));
			}
		}
		return files;
	}

	/**
	 * Numbers of the changelist folders, ascending.
	 */
	private TreeSet<Long> changelists() throws IOException {
		String[] names = m_depotRoot.list();
		if (names == null) {
			throw new IOException("Depot folder not found: " + m_depotRoot);
		}
		TreeSet<Long> changelists = new TreeSet<Long>();
		for (String name : names) {
			if (name.matches("[0-9]+")) {
				changelists.add(Long.valueOf(name));
			}
		}
		return changelists;
	}

	private static String folderOf(String path) {
		String folder = path.endsWith(SUBFOLDER_WILDCARD) ? path.substring(0, path.length() - SUBFOLDER_WILDCARD.length()) : path;
		return folder.startsWith("/") ? folder.substring(1) : folder;
	}

	private Map<String, File> collect(long changelist, String folder) {
		Map<String, File> files = new TreeMap<String, File>();
		collect(new File(new File(m_depotRoot, Long.toString(changelist)), folder), folder, files);
		return files;
	}

	private static void collect(File dir, String depotPath, Map<String, File> files) {
		File[] children = dir.listFiles();
		if (children != null) {
			for (File child : children) {
				String childPath = depotPath + "/" + child.getName();
				if (child.isDirectory()) {
					collect(child, childPath, files);
				} else {
					files.put(childPath, child);
				}
			}
		}
	}
}
