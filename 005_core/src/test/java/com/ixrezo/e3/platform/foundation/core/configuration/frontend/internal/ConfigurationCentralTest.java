/*
 * Each test fetches one setting family by name through the static configuration central and checks
 * what its getters return for values held in the test resources. The tests cover typed conversion,
 * types declared in XML, system and environment values, precedence between appconfig levels,
 * super-families, placeholder expansion and aliases. Only the alias test starts a Spring context,
 * and it closes that context before returning.
 */
package com.ixrezo.e3.platform.foundation.core.configuration.frontend.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ixrezo.e3.platform.foundation.core.configuration.ConfigurationNoSuchSettingException;
import com.ixrezo.e3.platform.foundation.core.configuration.ConversionException;
import com.ixrezo.e3.platform.foundation.core.configuration.frontend.ConfigurationCentralStatic;
import com.ixrezo.e3.platform.foundation.core.configuration.frontend.ConfigurationPropertyHelper;
import com.ixrezo.e3.platform.foundation.core.configuration.frontend.ISettingFamily;
import com.ixrezo.e3.platform.foundation.core.configuration.frontend.ISuperFamily;
import com.ixrezo.e3.platform.foundation.core.configuration.frontend.beanclass.SuperFamilyImpl;
import com.ixrezo.e3.platform.foundation.core.util.PropertyInfiniteLoopException;

import java.util.Date;

import org.junit.Test;
import org.springframework.context.support.ClassPathXmlApplicationContext;

/**
 * The configuration central as a service reads it: startup.properties, core8.environment.properties,
 * the appconfig folders under classpath:core8appconfig, system properties and environment.
 */
public class ConfigurationCentralTest {

    /**
     * All tests go through this helper, so they all share whatever the static central has already
     * loaded.
     */
    private static ISettingFamily family(String name) {
        return ConfigurationCentralStatic.getFamilyWorker(name);
    }

    @Test
    public void typedGettersConvertOrThrow() {
        ISettingFamily typed = family("core8.typed");
        assertEquals(Integer.valueOf(42), typed.getInteger("count"));
        // 9000000000 is above the int maximum of 2147483647, so this setting only passes through a
        // real long conversion.
        assertEquals(Long.valueOf(9000000000L), typed.getLong("big"));
        assertEquals(2.5, typed.getDouble("ratio"), 0.0);
        assertEquals(Boolean.TRUE, typed.getBoolean("flag"));
        // getShort reads the same "count" key as getInteger above, so one stored value serves
        // several numeric types when it fits.
        assertEquals(Short.valueOf((short)42), typed.getShort("count"));
        Date when = typed.getDate("when");
        // Date.getYear counts from 1900, and only the year is checked, so the day and time parts
        // of the stored value cannot affect the result.
        assertEquals(120, when.getYear());
        try {
            // A non-numeric value must raise ConversionException rather than come back as null or
            // zero.
            typed.getInteger("word");
            fail();
        } catch (ConversionException expected) {
        }
        try {
            // An undefined key throws, unlike the key declared without a value further down, which
            // returns null.
            typed.getString("absent");
            fail();
        } catch (ConfigurationNoSuchSettingException expected) {
        }
    }

    @Test
    public void xmlSettingsKeepTheirDeclaredTypes() {
        ISettingFamily xml = family("core8.xml");
        assertEquals(Integer.valueOf(8080), xml.getInteger("port"));
        try {
            // A setting declared as an integer in XML is not turned into a string on request;
            // asking for the wrong type throws.
            xml.getString("port");
            fail();
        } catch (ConversionException expected) {
        }
        // declared without a value: null rather than an exception
        assertEquals(null, xml.getString("declared"));
    }

    @Test
    public void systemPropertiesAndEnvironment() {
        ISettingFamily env = family("system.environment");
        assertEquals(System.getProperty("java.version"), env.getString("java.version"));
        String path = System.getenv("PATH");
        // The comparison runs only when PATH is set in the environment and not as a system
        // property, so a system property of that name cannot decide the expected value.
        if (path != null && System.getProperty("PATH") == null) {
            assertEquals(path, env.getString("PATH"));
        }
    }

    @Test
    public void appconfigLevelsHostFirst() {
        ISettingFamily levels = family("core8.levels");
        // Each key is defined at a different set of levels, and the most specific level wins: host
        // over du over farm over base. "all" is defined everywhere and gives "host", while "only"
        // exists solely at base.
        assertEquals("host", levels.getString("all"));
        assertEquals("du", levels.getString("du"));
        assertEquals("farm", levels.getString("farm"));
        assertEquals("base", levels.getString("only"));
    }

    @Test
    public void superFamilies() {
        ISuperFamily sup = ConfigurationCentralStatic.getSuperFamily("core8.super");
        // containsAll lets the super-family hold more families than these two without failing the
        // test.
        assertTrue(sup.getFamilyNames().containsAll(java.util.Arrays.asList("a", "b")));
        assertEquals("2", sup.getSettingFamily("b").getString("v"));
        // Without a familyName property the bean name is the family name.
        SuperFamilyImpl named = new SuperFamilyImpl();
        // Only the bean name is set, so this must resolve the same super-family as the static
        // lookup.
        named.setBeanName("core8.super");
        assertTrue(named.getFamilyNames().containsAll(java.util.Arrays.asList("a", "b")));
    }

    @Test
    public void expansionThroughPropertyHelper() {
        ISettingFamily expand = family("core8.expand");
        // Expansion trace: ${name} gives World, ${core8.typed/count} reads another family and
        // gives 42, and ${nothing=dflt} falls back to the text after "=". The raw getString on the
        // next line keeps every placeholder unexpanded.
        assertEquals("Hello World 42 dflt", ConfigurationPropertyHelper.getValueAsString(expand, "greeting"));
        assertEquals("Hello ${name} ${core8.typed/count} ${nothing=dflt}", expand.getString("greeting"));
        try {
            // A setting whose expansion never settles must raise PropertyInfiniteLoopException
            // instead of recursing without end.
            ConfigurationPropertyHelper.getValueAsString(expand, "loop");
            fail();
        } catch (PropertyInfiniteLoopException expected) {
        }
    }

    @Test
    public void mappingManagerAliases() {
        // This context is what sets up the core8.alias mapping in this test; the finally block
        // closes it even when the assertion fails.
        ClassPathXmlApplicationContext context = new ClassPathXmlApplicationContext("core8-mapping.spring.xml");
        try {
            assertEquals(Integer.valueOf(42), family("core8.alias").getInteger("number"));
        } finally {
            context.close();
        }
    }
}
