package com.ixrezo.e3.platform.foundation.serialization.xml;

import java.io.IOException;
import java.net.URL;

/**
 * Reads objects from XML documents.
 */
public interface IXMLMarshaller {

	/**
	 * Reads the object held by the XML document at the given location.
	 * 
	 * @param url location of the document
	 * @return the object the document holds
	 * @throws IOException if the document cannot be read or bound
	 */
	Object unmarshal(URL url) throws IOException;
}
