package com.ixrezo.e3.platform.foundation.core.beans.beanclass;

import com.ixrezo.e3.platform.foundation.core.configuration.ConfigurationNoSuchSettingException;
import com.ixrezo.e3.platform.foundation.core.configuration.frontend.ConfigurationCentralStatic;
import com.ixrezo.e3.platform.foundation.core.configuration.frontend.ConfigurationPropertyHelper;
import com.ixrezo.e3.platform.foundation.core.configuration.frontend.ISettingFamily;
import com.ixrezo.e3.platform.foundation.core.util.FileFinder;

import java.util.List;

import org.springframework.beans.factory.config.PropertyOverrideConfigurer;

/**
 * Provides some helper methods to help with creation of bean factories.
 *
 */
public abstract class BeanFactorySupport
{
	/**
	 * Default Bean name separator.
	 */
	private static final String DEFAULT_BEANNAME_SEPARATOR = "@";


	/**
	 * Given a list of setting names that provide user-supplied
	 * file names, adds the resolved file names to the given property
	 * filename list.  If a setting does not exist, it is ignored.
	 *
	 * @param userSuppliedPropertyFilenames user-supplied property file names in a setting
	 * @param propertyFilenames			    a list of all the property filenames
	 */
	private static void addUserSuppliedPropertyFilenames(
		final List<String> userSuppliedPropertyFilenames, final List<String> propertyFilenames)
	{
		// Every setting name is looked up in this one fixed family.
		final ISettingFamily family = ConfigurationCentralStatic.getFamilyWorker(
			"com.ixrezo.e3.platform.foundation.core.beans");
		for (final String userSuppliedFilename : userSuppliedPropertyFilenames)
		{
			String value = null;
			// A missing setting and a setting whose value is null are both skipped. Found values
			// are appended after the caller's entries, in input order, and duplicates are not
			// removed.
			try
			{
				value = ConfigurationPropertyHelper.getValueAsString(family, userSuppliedFilename);
			}
			catch (final ConfigurationNoSuchSettingException ex)  // continue
			{
			}

			if (value != null)
			{
				propertyFilenames.add(value);
			}
		}
	}

	/**
	 * Creates a new {@link BeanFactoryPropertyPlaceholderConfigurer} instance.
	 * <p/>
	 * The returned instance will have a {@link BeanFactoryPropertyPlaceholderConfigurer#setOrder(int)}
	 * set to {@link Integer#MAX_VALUE}
	 *
	 * @return a new PropertyPlaceholderConfigurer instance.
	 */
	public static BeanFactoryPropertyPlaceholderConfigurer createPropertyPlaceholderConfigurer()
	{
		// The order is left at the field default, Integer.MAX_VALUE, so this runs after other
		// ordered factory post processors.
		return new BeanFactoryPropertyPlaceholderConfigurer();
	}

	/**
	 * Constructs a {@link PropertyOverrideConfigurer} instance with the given property filenames and
	 * the default bean name separator.
	 *
	 * @param userSuppliedPropertyFilenames list of setting names whose values provide a property
	 *                                      file name
	 * @param propertyFilenames			    list of property file names
	 * @return the property override configurer instance
	 */
	public static PropertyOverrideConfigurer createPropertyOverrideConfigurer(
		final List<String> userSuppliedPropertyFilenames, final List<String> propertyFilenames)
	{
		// Appends to the caller's propertyFilenames list before copying it, so the caller sees the
		// added names afterwards.
		addUserSuppliedPropertyFilenames(userSuppliedPropertyFilenames, propertyFilenames);

		final String[] filenames = new String[propertyFilenames.size()];
		propertyFilenames.toArray(filenames);

		final PropertyOverrideConfigurer configurer = new PropertyOverrideConfigurer();
		configurer.setLocations(FileFinder.findPlatformResources(filenames));
		// Override keys use '@' instead of Spring's default '.', e.g. "myBean@timeout=30" sets
		// property timeout on bean myBean.
		configurer.setBeanNameSeparator(DEFAULT_BEANNAME_SEPARATOR);

		return configurer;
	}
}
