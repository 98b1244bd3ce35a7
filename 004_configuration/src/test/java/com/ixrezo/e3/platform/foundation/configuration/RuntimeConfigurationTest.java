/*
 * Checks typed configuration at run time. Proxies from ConfigurationHelper for the sample
 * interfaces return values chosen by the Site striping context. StcsTypeConverter turns strings
 * into arrays and maps. An absent setting falls back to a trailing default argument or raises
 * ConfigurationNoSuchSettingException. StcsBeanFactoryPostProcessor fills annotated fields of a
 * Spring bean. ShopFamily values come from the configuration central set up through
 * startup.properties.
 */
package com.ixrezo.e3.platform.foundation.configuration;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.ixrezo.e3.platform.foundation.configuration.sample.ShopConfig;
import com.ixrezo.e3.platform.foundation.configuration.sample.ShopFamily;
import com.ixrezo.e3.platform.foundation.configuration.sample.ShopTexts;
import com.ixrezo.e3.platform.foundation.configuration.sample.Site;
import com.ixrezo.e3.platform.foundation.core.configuration.ConfigurationNoSuchSettingException;
import com.ixrezo.e3.platform.foundation.core.configuration.frontend.ApplicationConfiguration;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import org.junit.Test;
import org.springframework.beans.factory.support.DefaultListableBeanFactory;
import org.springframework.beans.factory.support.RootBeanDefinition;

/**
 * Typed configuration at run time from target/test-classes/bizconfig and the configuration
 * central (startup.properties).
 */
public class RuntimeConfigurationTest {

	static {
		// Runs when the class loads, before any test of this class reaches ConfigurationHelper;
		// the trailing slash is part of the root path.
		System.setProperty(BaseConfiguration.SYSTEM_PROPERTY_BIZCONFIG_ROOT, "target/test-classes/bizconfig/");
	}

	@Test
	public void proxyGivesTypedStripedValues() {
		ShopConfig shop = ConfigurationHelper.getConfigurationBeanFor(ShopConfig.class);
		// MaxItems depends on the site: 20 for site 1 and 10 for site 2.
		assertEquals(20, shop.getMaxItems(new Site("1", "en_US")));
		assertEquals(10, shop.getMaxItems(new Site("2", "de_DE")));
		// Site 1 gives EUR with de_DE and USD with en_US, while site 2 with de_DE gives USD, so
		// the value depends on site and locale together.
		assertEquals("EUR", shop.getCurrency(new Site("1", "de_DE")));
		assertEquals("USD", shop.getCurrency(new Site("1", "en_US")));
		assertEquals("USD", shop.getCurrency(new Site("2", "de_DE")));
		assertTrue(shop.isOpen(new Site("1", "en_US")));
	}

	@Test
	public void typeConverterFillsPrimitiveArraysAndSkipsBlankMapEntries() {
		StcsTypeConverter converter = new StcsTypeConverter();
		// "1, 2" becomes an int array of two elements, with the space after the comma ignored.
		assertArrayEquals(new int[] { 1, 2 }, converter.convertIfNecessary("1, 2", int[].class));
		Map<String, Integer> expected = new HashMap<String, Integer>();
		expected.put("a", 1);
		expected.put("b", 2);
		// Empty entries are skipped: "a=1,,b=2," yields exactly two entries, with each value
		// converted to Integer.
		assertEquals(expected, converter.parseMap("a=1,,b=2,", String.class, Integer.class));
	}

	@Test
	public void missingSettingFallsBackToDefaultArgumentOrIsReported() {
		ShopTexts texts = ConfigurationHelper.getConfigurationBeanFor(ShopTexts.class);
		assertEquals("Corner shop", texts.getTitle(new Site("1", "en_US")));
		// motto and discount are absent from the configuration, so the proxy returns the last
		// argument, here "Hello" and 5.
		assertEquals("Hello", texts.getMotto(new Site("1", "en_US"), "Hello"));
		assertEquals(5, texts.getDiscount(new Site("1", "en_US"), 5));
		try {
			// Asking for motto directly, with no fallback argument, must throw; reaching the
			// AssertionError means it did not.
			new ConfigurationHelper(ShopTexts.class).getConfigurationValue("motto", new Site("1", "en_US"));
		} catch (ConfigurationNoSuchSettingException expected) {
			return;
		}
		throw new AssertionError("no ConfigurationNoSuchSettingException");
	}

	/** A bean with configuration fields, as an application declares it. */
	public static class Shop {
		/**
		 * Filled by the post-processor with the same proxy instance that ConfigurationHelper hands
		 * out.
		 */
		@BizConfig
		ShopConfig m_config;

		/**
		 * Filled with a ShopFamily whose values come from the configuration central.
		 */
		@ApplicationConfiguration
		ShopFamily m_family;
	}

	@Test
	public void springPostProcessorsInjectConfigurationFields() {
		DefaultListableBeanFactory beanFactory = new DefaultListableBeanFactory();
		beanFactory.registerBeanDefinition("shop", new RootBeanDefinition(Shop.class));
		// The post-processor is applied by hand, with no application context, before any bean is
		// created.
		new StcsBeanFactoryPostProcessor().postProcessBeanFactory(beanFactory);

		// Besides filling fields, the processor registers the ShopConfig proxy as a bean named
		// after the interface's fully qualified name.
		assertSame(ConfigurationHelper.getConfigurationBeanFor(ShopConfig.class), beanFactory.getBean(ShopConfig.class.getName()));
		Shop shop = beanFactory.getBean("shop", Shop.class);
		assertSame(ConfigurationHelper.getConfigurationBeanFor(ShopConfig.class), shop.m_config);
		assertEquals("Hello", shop.m_family.getGreeting());
		assertEquals(12, shop.m_family.getLimit());
		// The injected family object must support equals and hashCode, so it can be compared and
		// kept in a HashSet.
		assertEquals(shop.m_family, shop.m_family);
		assertTrue(new HashSet<Object>(Collections.singleton(shop.m_family)).contains(shop.m_family));
	}
}
