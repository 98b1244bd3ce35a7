/*
 * Runs the three configuration command-line tools on sample inputs and checks their output.
 * CompileFromConfigInterface writes an Impl source for one named interface, or for every
 * @BizConfig type on the class path. The test compiles that source with the system Java compiler
 * and loads it to read values. CompileFromConfigurationXml turns *config.xml files under a root
 * into an interface and a properties.xml file, numbers a repeated family, and exits with status 1
 * when run without -p. ValidatePropertyFile returns one message per problem it finds in a property
 * file. Every output goes into a TemporaryFolder.
 */
package com.ixrezo.e3.platform.foundation.configuration.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ixrezo.e3.platform.foundation.configuration.BaseConfiguration;
import com.ixrezo.e3.platform.foundation.configuration.sample.ShopConfig;
import com.ixrezo.e3.platform.foundation.configuration.sample.Site;
import com.ixrezo.e3.platform.foundation.core.configuration.ConfigurationException;

import java.io.File;
import java.io.FileInputStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.Permission;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;

import javax.tools.ToolProvider;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.springframework.core.io.FileSystemResource;

/**
 * The three command-line tools on the sample inputs under src/test/resources.
 */
public class ToolsTest {

	/**
	 * The package path of the sample types, used to find generated files under an output folder.
	 */
	private static final String SAMPLE = "com/ixrezo/e3/platform/foundation/configuration/sample/";

	static {
		// Set when the class loads, before any configuration is read, so the compiled
		// implementation sees the sample properties.
		System.setProperty(BaseConfiguration.SYSTEM_PROPERTY_BIZCONFIG_ROOT, "target/test-classes/bizconfig/");
	}

	@Rule
	public TemporaryFolder m_out = new TemporaryFolder();

	@Test
	public void compileFromConfigInterfaceWritesImplForOneInterfaceOrEveryBizConfig() throws Exception {
		File one = m_out.newFolder();
		// -i names one interface and -o the output root; the source lands under the package path.
		CompileFromConfigInterface.main(new String[] { "-i", ShopConfig.class.getName(), "-o", one.getPath() });
		File impl = new File(one, SAMPLE + "ShopConfigImpl.java");
		// The system compiler returns 0 on success; passing the test class path lets the generated
		// source resolve the configuration classes.
		assertEquals(0, ToolProvider.getSystemJavaCompiler().run(null, null, null,
				"-cp", System.getProperty("java.class.path"), "-d", one.getPath(), impl.getPath()));
		// A child class loader over the output folder delegates to the test loader, so the
		// generated class implements the same ShopConfig the cast expects.
		ShopConfig shop = (ShopConfig)new URLClassLoader(new URL[] { one.toURI().toURL() }, getClass().getClassLoader())
				.loadClass(ShopConfig.class.getName() + "Impl").newInstance();
		// The compiled class gives the same values as the runtime proxy for these sites.
		assertEquals(20, shop.getMaxItems(new Site("1", "en_US")));
		assertEquals("EUR", shop.getCurrency(new Site("1", "de_DE")));
		assertTrue(shop.isOpen(new Site("2", "en_US")));

		File all = m_out.newFolder();
		// The -o=path form is accepted too; without -i every @BizConfig type is generated, which
		// here includes ShopConfig and PriceConfig.
		CompileFromConfigInterface.main(new String[] { "-o=" + all.getPath() });
		assertTrue(new File(all, SAMPLE + "ShopConfigImpl.java").isFile());
		assertTrue(new File(all, SAMPLE + "PriceConfigImpl.java").isFile());
	}

	/** Not a @BizConfig type, so the class path scan leaves it alone. */
	interface NoContext {
		/**
		 * This method takes no IStripingContext, which generateClass rejects.
		 */
		int getMaxItems();
	}

	@Test(expected = ConfigurationException.class)
	public void compileFromConfigInterfaceRefusesMethodWithoutStripingContext() throws Exception {
		// Calling generateClass directly bypasses the class path scan and forces the rejection.
		new CompileFromConfigInterface().generateClass(NoContext.class, m_out.getRoot().getPath());
	}

	@Test
	public void compileFromConfigurationXmlConvertsUnderRelativeRoot() throws Exception {
		// -r is a relative root and -p an Ant-style pattern matched under it; converted types land
		// under their package path in the output.
		CompileFromConfigurationXml.main(new String[] { "-r", "target/test-classes/oldconfig", "-p", "**/*config.xml",
				"-o", m_out.getRoot().getPath() });
		File dir = new File(m_out.getRoot(), "com/ixrezo/shop");
		String iface = new String(Files.readAllBytes(new File(dir, "CheckoutConfiguration.java").toPath()), "UTF-8");
		// Each old setting becomes a getter that takes an IStripingContext, and GiftWrap gets a
		// boolean type.
		assertTrue(iface, iface.contains("int getMaxItems(IStripingContext ctx);"));
		assertTrue(iface, iface.contains("boolean getGiftWrap(IStripingContext ctx);"));
		Properties props = new Properties();
		props.loadFromXML(new FileInputStream(new File(dir, "CheckoutConfiguration.properties.xml")));
		assertEquals("10", props.getProperty("MaxItems"));
		// Striped values use keys of the form "Name ? attribute=value": 20 for site 1 overrides
		// the default of 10.
		assertEquals("20", props.getProperty("MaxItems ? siteid=1"));
		// loadFromXML unescapes the XML, so the ampersand comes back as a plain character.
		assertEquals("Welcome & enjoy", props.getProperty("Banner ? siteid=1"));
		assertEquals("false", props.getProperty("GiftWrap"));
		// The order entry lists the striping attributes, siteid before locale.
		assertEquals("siteid,locale", props.getProperty("order"));
	}

	@Test
	public void compileFromConfigurationXmlExtendsTheFirstInterfaceOfARepeatedFamily() throws Exception {
		// Renames the sample family to Cart and writes it into both folder a and folder b, so the
		// tool meets the same family twice.
		String xml = new String(Files.readAllBytes(Paths.get("target/test-classes/oldconfig/shop/checkout.config.xml")), "UTF-8")
				.replace("com.ixrezo.shop.Checkout", "com.ixrezo.shop.Cart");
		File root = m_out.newFolder();
		for (String name : new String[] { "a", "b" }) {
			File dir = new File(root, name);
			dir.mkdirs();
			Files.write(new File(dir, "cart.config.xml").toPath(), xml.getBytes("UTF-8"));
		}
		File out = m_out.newFolder();
		CompileFromConfigurationXml.main(new String[] { "-r", root.getPath(), "-p", "**/*config.xml", "-o", out.getPath() });
		// The second copy is written as CartConfiguration1 and extends the first copy's
		// CartConfiguration.
		String iface = new String(Files.readAllBytes(new File(out, "com/ixrezo/shop/CartConfiguration1.java").toPath()), "UTF-8");
		assertTrue(iface, iface.contains("public interface CartConfiguration1 extends CartConfiguration"));
	}

	@Test
	public void compileFromConfigurationXmlRefusesMissingPattern() {
		// main calls System.exit when -p is not given. A security manager that allows everything
		// but turns exit into an exception lets the test see the status without stopping the JVM.
		SecurityManager previous = System.getSecurityManager();
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkPermission(Permission perm) {
			}

			@Override
			public void checkExit(int status) {
				// The exit status travels in the message and is checked as "exit 1" below.
				throw new SecurityException("exit " + status);
			}
		});
		try {
			CompileFromConfigurationXml.main(new String[] { "-r", "target/test-classes/oldconfig", "-o", m_out.getRoot().getPath() });
			fail("no exit");
		} catch (SecurityException e) {
			assertEquals("exit 1", e.getMessage());
		} finally {
			// Restored in the finally block so that later tests run under the previous security
			// manager.
			System.setSecurityManager(previous);
		}
		// Nothing is written to the output when the arguments are rejected.
		assertEquals(0, m_out.getRoot().list().length);
	}

	@Test
	public void validatePropertyFileReportsEachWrongKeyOrValue() throws Exception {
		// The sample file in bizconfig yields no messages.
		assertEquals(Arrays.asList(),
				ValidatePropertyFile.validate(new FileSystemResource("target/test-classes/bizconfig/" + SAMPLE + "ShopConfig.properties.xml")));
		List<String> messages = ValidatePropertyFile.validate(
				new FileSystemResource("target/test-classes/badconfig/" + SAMPLE + "ShopConfig.properties.xml"));
		// The bad file has four problems: a value that cannot be converted, a key with an unknown
		// striping token, a key with no matching method, and a method without a default.
		assertEquals(messages.toString(), 4, messages.size());
		assertTrue(messages.contains("The value ['ten'] for key ['MaxItems'] cannot be converted to int"));
		assertTrue(messages.contains("The key 'Currency ? region=eu' contains an invalid token = [region]"));
		assertTrue(messages.contains("A matching method for the property ['Colour'] does not exist in the interface"));
		// The message about the method without a default comes first in the list.
		assertTrue(messages.toString(), messages.get(0).startsWith("A default value has not been defined for method"));
	}
}
