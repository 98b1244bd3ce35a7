package com.ixrezo.e3.platform.foundation.core.beans.local;

import org.springframework.beans.factory.xml.DefaultBeanDefinitionDocumentReader;
import org.springframework.util.StringUtils;
import org.w3c.dom.Element;

/**
 * Reads bean definitions as the default reader does, except that a beans element with no
 * default-lazy-init, or with "default", is read as default-lazy-init="true".
 */
public class LazyInitByDefaultBeanDefinitionDocumentReader extends DefaultBeanDefinitionDocumentReader {

	private static final String DEFAULT_LAZY_INIT_ATTRIBUTE = "default-lazy-init";

	public LazyInitByDefaultBeanDefinitionDocumentReader() {
		super();
	}

	@Override
	protected void doRegisterBeanDefinitions(Element root) {
		String lazyInit = root.getAttribute(DEFAULT_LAZY_INIT_ATTRIBUTE);
		if (!StringUtils.hasLength(lazyInit) || "default".equals(lazyInit)) {
			root.setAttribute(DEFAULT_LAZY_INIT_ATTRIBUTE, "true");
		}
		super.doRegisterBeanDefinitions(root);
	}
}
