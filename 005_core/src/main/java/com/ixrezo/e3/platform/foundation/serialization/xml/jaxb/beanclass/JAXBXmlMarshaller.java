package com.ixrezo.e3.platform.foundation.serialization.xml.jaxb.beanclass;

import com.ixrezo.e3.platform.foundation.core.beans.IInitializingBean;
import com.ixrezo.e3.platform.foundation.serialization.xml.IXMLMarshaller;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

/**
 * An {@link IXMLMarshaller} binding documents with JAXB. The root element of a document names the
 * class it holds by its binary name, e.g. <code>&lt;com.acme.ShopSettings&gt;</code>. That class
 * is loaded through the thread's context class loader and the document is bound to it as its
 * declared type, so the class needs no root element annotation. A pooling marshaller keeps one
 * JAXB context per class; a disabled one refuses to unmarshal.
 */
public class JAXBXmlMarshaller implements IXMLMarshaller, IInitializingBean {

	/** Whether this marshaller may be used */
	private boolean m_isEnabled = false;

	/** Whether JAXB contexts are kept per class */
	private boolean m_isPooling = true;

	/** JAXB contexts per class, when pooling */
	private Map<Class<?>, JAXBContext> m_contextPool;

	public boolean getIsEnabled() {
		return m_isEnabled;
	}

	public void setIsEnabled(boolean isEnabled) {
		m_isEnabled = isEnabled;
	}

	public void setIsPooling(boolean isPooling) {
		m_isPooling = isPooling;
	}

	/**
	 * Sets up the context pool of a pooling marshaller.
	 */
	public void afterPropertiesSet() throws Exception {
		m_contextPool = m_isPooling ? new ConcurrentHashMap<Class<?>, JAXBContext>() : null;
	}

	public Object unmarshal(URL url) throws IOException {
		if (!m_isEnabled) {
			throw new IllegalStateException("JAXB xml marshaller is disabled");
		}
		InputStream in = url.openStream();
		try {
			XMLStreamReader reader = XMLInputFactory.newInstance().createXMLStreamReader(in);
			reader.nextTag();
			ClassLoader loader = Thread.currentThread().getContextClassLoader();
			Class<?> cls = Class.forName(reader.getLocalName(), true,
					loader != null ? loader : JAXBXmlMarshaller.class.getClassLoader());
			return getContext(cls).createUnmarshaller().unmarshal(reader, cls).getValue();
		} catch (XMLStreamException e) {
			throw new IOException("Cannot read " + url, e);
		} catch (ClassNotFoundException e) {
			throw new IOException("No class for the root element of " + url, e);
		} catch (JAXBException e) {
			throw new IOException("Cannot bind " + url, e);
		} finally {
			in.close();
		}
	}

	private JAXBContext getContext(Class<?> cls) throws JAXBException {
		Map<Class<?>, JAXBContext> pool = m_contextPool;
		if (pool == null) {
			return JAXBContext.newInstance(cls);
		}
		JAXBContext context = pool.get(cls);
		if (context == null) {
			context = JAXBContext.newInstance(cls);
			pool.put(cls, context);
		}
		return context;
	}
}
