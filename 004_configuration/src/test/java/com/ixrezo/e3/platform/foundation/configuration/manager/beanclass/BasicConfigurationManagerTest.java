/*
 * Builds BasicConfigurationManager instances for a given host name and checks which folder's
 * ShopSettings wins: hosts over deploymentunits over farms over base. The helper sets the JAXB
 * marshaller and the host before afterPropertiesSet. After each setter the test calls refresh so
 * the change takes effect.
 */
package com.ixrezo.e3.platform.foundation.configuration.manager.beanclass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ixrezo.e3.platform.foundation.configuration.sample.ShopSettings;
import com.ixrezo.e3.platform.foundation.serialization.xml.jaxb.beanclass.JAXBXmlMarshaller;

import org.junit.Test;

/**
 * Configuration objects from target/test-classes/appconfig (base, farms/prod, deploymentunits/du1,
 * hosts/web0[1-3]), the root, farm and deployment unit coming from startup.properties.
 */
public class BasicConfigurationManagerTest {

	private static BasicConfigurationManager manager(String hostName) throws Exception {
		BasicConfigurationManager manager = new BasicConfigurationManager();
		manager.setDefaultXMLMarshaller(new JAXBXmlMarshaller());
		manager.setHostName(hostName);
		manager.afterPropertiesSet();
		return manager;
	}

	@Test
	public void mostSpecificFolderWins() throws Exception {
		// web02 has its own hosts folder, so the host copy wins, and the init method has run on
		// it.
		ShopSettings settings = manager("web02").getConfiguration(ShopSettings.class);
		assertEquals("hosts", settings.greeting);
		assertTrue(settings.initialized);

		// db01 has no hosts folder, so the deployment unit copy applies.
		BasicConfigurationManager manager = manager("db01");
		assertEquals("deploymentunits", manager.getConfiguration(ShopSettings.class).greeting);
		// An empty id drops the deployment unit level after refresh, leaving the farm copy.
		manager.setDeploymentUnitId("");
		manager.refresh();
		assertEquals("farms", manager.getConfiguration(ShopSettings.class).greeting);
		manager.setFarmName("");
		manager.refresh();
		assertEquals("base", manager.getConfiguration(ShopSettings.class).greeting);
		// A class with no configuration file yields null rather than an exception.
		assertNull(manager.getConfiguration(String.class));
	}
}
