/*
 * Drives ConfigurationUpdater against a depot laid out as numbered changelist folders under
 * target/updater-depot, which P4SourceControl syncs into target/updater-client. The test submits
 * changelist 1 and starts the updater with a one-second interval. It waits for the price file,
 * submits changelist 2, and polls until the PriceConfig proxy reports the new price. It checks
 * both the typed value and a synced appconfig file, and counts refresh calls on a stub
 * configuration manager.
 */
package com.ixrezo.e3.platform.foundation.configuration.manager.updater;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ixrezo.e3.platform.foundation.configuration.BaseConfiguration;
import com.ixrezo.e3.platform.foundation.configuration.ConfigurationHelper;
import com.ixrezo.e3.platform.foundation.configuration.sample.PriceConfig;
import com.ixrezo.e3.platform.foundation.configuration.sample.Site;
import com.ixrezo.e3.platform.foundation.core.configuration.frontend.IConfigurationManager;
import com.ixrezo.e3.platform.sourcecontrol.p4.P4SourceControl;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicInteger;

import org.apache.commons.io.FileUtils;
import org.junit.Test;

/**
 * ConfigurationUpdater on its schedule against a local depot (target/updater-depot) syncing into
 * a client workspace (target/updater-client) that holds the bizconfig root; the farm is "prod"
 * (startup.properties).
 */
public class ConfigurationUpdaterTest {

	/**
	 * Each subfolder named by a changelist number holds the files submitted in that changelist.
	 */
	private static final File DEPOT = new File("target/updater-depot");
	private static final File CLIENT = new File("target/updater-client");
	private static final String PRICE = "bizconfig/com/ixrezo/e3/platform/foundation/configuration/sample/PriceConfig.properties.xml";
	private static final String SHOP = "appconfig/base/shop/shop.appconfigobj.xml";

	static {
		// Clearing what an earlier run left behind keeps the first sync from seeing old
		// changelists.
		try {
			FileUtils.deleteDirectory(DEPOT);
			FileUtils.deleteDirectory(CLIENT);
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
		new File(CLIENT, "bizconfig").mkdirs();
		// The bizconfig root lies inside the client workspace, so the synced property files are
		// what the typed configuration reads.
		System.setProperty(BaseConfiguration.SYSTEM_PROPERTY_BIZCONFIG_ROOT, CLIENT.getPath() + "/bizconfig/");
	}

	/**
	 * Writes the content at DEPOT/<changelist>/<path>; for example submit(2, SHOP, ...) writes
	 * target/updater-depot/2/appconfig/base/shop/shop.appconfigobj.xml.
	 */
	private static void submit(int changelist, String path, String content) throws Exception {
		FileUtils.writeStringToFile(new File(DEPOT, changelist + "/" + path), content, "UTF-8");
	}

	/**
	 * Builds a java.util.Properties XML document with a single Price entry holding the given
	 * number.
	 */
	private static String price(int price) {
		return "<!DOCTYPE properties SYSTEM \"http://java.sun.com/dtd/properties.dtd\">"
				+ "<properties><entry key=\"Price\">" + price + "</entry></properties>";
	}

	@Test
	public void syncsFromDepotAndRefreshesWhatChanged() throws Exception {
		submit(1, PRICE, price(5));
		submit(1, SHOP, "<x>1</x>");
		submit(1, "appconfig/farms/prod/shop.appconfigobj.xml", "<x>farm</x>");
		File yml = new File("target/updater-deploymentunit.yml");
		// A deployment unit file whose three version keys are left empty; it is passed to the
		// updater below.
		FileUtils.writeStringToFile(yml, "appconfigBase_version:\nappconfigFarm_version:\nbizconfig_version:\n", "UTF-8");
		final AtomicInteger managerRefreshes = new AtomicInteger();

		ConfigurationUpdater updater = new ConfigurationUpdater();
		updater.setEnabled(true);
		updater.setP4SourceControl(new P4SourceControl(DEPOT, CLIENT));
		// A stub manager: configuration lookups return null, and each refresh only increments the
		// counter checked at the end.
		updater.setConfigurationManager(new IConfigurationManager() {
			public <T> T getConfiguration(Class<T> cls) {
				return null;
			}

			public void refresh() {
				managerRefreshes.incrementAndGet();
			}
		});
		updater.setDeploymentUnitFilePath(yml.getPath());
		updater.setIntervalInSeconds(1);
		// Starts the schedule; syncing runs in the background, so the test has to wait for its
		// results.
		updater.afterPropertiesSet();

		waitFor(new File(CLIENT, PRICE));
		PriceConfig prices = ConfigurationHelper.getConfigurationBeanFor(PriceConfig.class);
		assertEquals("<x>1</x>", new String(Files.readAllBytes(new File(CLIENT, SHOP).toPath()), "UTF-8"));
		assertEquals(5, prices.getPrice(new Site("1", "en_US")));

		submit(2, PRICE, price(7));
		submit(2, SHOP, "<x>2</x>");
		// Polls up to 100 times at 100 ms, about ten seconds, for changelist 2 to reach the proxy;
		// the assertion after the loop reports it if it never does.
		for (int i = 0; i < 100 && prices.getPrice(new Site("1", "en_US")) != 7; i++) {
			Thread.sleep(100);
		}
		assertEquals(7, prices.getPrice(new Site("1", "en_US")));
		assertEquals("<x>2</x>", new String(Files.readAllBytes(new File(CLIENT, SHOP).toPath()), "UTF-8"));
		// At least two refresh calls are expected after two synced changelists.
		assertTrue(managerRefreshes.get() >= 2);
	}

	private static void waitFor(File file) throws InterruptedException {
		// Up to 100 checks 100 ms apart; the extra 300 ms after the file appears gives the updater
		// time before the test reads through it.
		for (int i = 0; i < 100 && !file.isFile(); i++) {
			Thread.sleep(100);
		}
		Thread.sleep(300);
	}
}
