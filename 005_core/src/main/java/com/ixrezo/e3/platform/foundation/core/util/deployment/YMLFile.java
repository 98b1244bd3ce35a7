package com.ixrezo.e3.platform.foundation.core.util.deployment;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.springframework.util.StringUtils;

/*************************************************************************************************************************************************
 * This class is similar to {@link PropertiesFile}. But works specifically for parsing YML files. It removes the comments from each line and sets
 * the values only if the whole line is not just a comment. Comments are Identifies with "#"
 * 
 * 
 */
public class YMLFile {

	private static final String HEAD = "head";

	// A comment line is identified with this.
	private static final String COMMENT_KEY = "#";

	private static final Pattern FILE_ID_LINE_PATTERN = Pattern.compile("^#.*\\$Id:(.*)\\$$");

	// Key-Value pairs are separated with this.
	private static final String KEY_VALUE_SEPARATOR = ":";

	/*
	 * Any of these characters are removed if they exist in the String.
	 */
	private static final String CHARS_TO_DELETE = " \t";

	private Map<String, String> m_properties = new HashMap<String, String>();

	// file identifier.
	private String m_fileId;

	/**
	 * Constructor.
	 * 
	 * @param ymlFilePath -
	 *            Name of the file, along with the path.
	 * @throws IOException.
	 */
	public YMLFile(String ymlFilePath) throws IOException {
		parseYMLFile(new FileReader(ymlFilePath));
	}

	/**
	 * Constructor.
	 * 
	 * @param ymlFileReader -
	 *            Reader supplying the YML content.
	 * @throws IOException.
	 */
	public YMLFile(Reader ymlFileReader) throws IOException {
		parseYMLFile(ymlFileReader);
	}

	/**
	 * Parses the Yml file to extract the key-value pairs.
	 * 
	 * @throws IOException
	 */
	final void parseYMLFile(Reader reader) throws IOException {
		BufferedReader br = null;
		try {
			String strLine = null;
			String lineValue = null;
			int index = 0;

			// Create a Buffered reader to read the Reader object.
			br = new BufferedReader(reader);
			// Read File Line By Line
			while ((strLine = br.readLine()) != null) {
				// Trim the line
				strLine = strLine.trim();

				// Calculate the occurrence of the COMMENT_KEY
				index = strLine.indexOf(COMMENT_KEY);
				lineValue = strLine;

				// lines starting with a '#' need to be ignored.
				if (index == 0) {
					// Only a whole '#' line ending in '$' sets the id: '# $Id: app.yml 7 $' gives
					// 'app.yml 7'; a later match overwrites it.
					Matcher matcher = FILE_ID_LINE_PATTERN.matcher(lineValue);
					if (matcher.matches()) {
						m_fileId = matcher.group(1).trim();
					}
					continue;
				} else if (index > 0) {
					// The String contains a key and a value along with a comment.
					// Only extract the value after checking if it is not a comment.

					String strComment = strLine.substring(index + 1);

					// The String is not a comment. Consider only that part.
					if (!strComment.equalsIgnoreCase(HEAD)) {
						// Reached only when the text after '#' is not 'head' in any case; 'rev:
						// abc#HEAD' keeps the '#', giving value 'abc#HEAD', while 'rev: abc #
						// HEAD' is cut to 'abc'.
						lineValue = strLine.substring(0, index);
					}
				}

				// Calculate the occurrence of the KEY_VALUE_SEPARATOR
				index = lineValue.indexOf(KEY_VALUE_SEPARATOR);

				// Extract the Key and the Value
				String key;
				String value;
				if (index > 0) {
					// Add it to the map. Remove any spaces from the Key and the Value.
					key = StringUtils.deleteAny(lineValue.substring(0, index), CHARS_TO_DELETE);
					value = StringUtils.deleteAny(lineValue.substring(index + KEY_VALUE_SEPARATOR.length()),
							CHARS_TO_DELETE);

					m_properties.put(key, value);
				}
			}
		} finally {
			if (br != null) {
				// Closing the wrapper also closes the caller's Reader.
				br.close();
			}
		}
	}

	public String getProperty(String key) {
		return m_properties.get(key);
	}

	public Map<String, String> getProperties() {
		// Returns the live map, so changes by the caller affect getProperty.
		return m_properties;
	}

	public String getFileId() {
		return m_fileId;
	}

}
