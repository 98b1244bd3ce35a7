package com.ixrezo.e3.platform.foundation.core.beans.beanclass;

import java.beans.PropertyDescriptor;

import org.apache.log4j.Logger;
import org.springframework.beans.MutablePropertyValues;
import org.springframework.beans.PropertyValue;
import org.springframework.beans.PropertyValues;
import org.springframework.beans.factory.config.InstantiationAwareBeanPostProcessorAdapter;
import org.springframework.core.Ordered;

/**
 * Instantiation aware bean post processor that attempts to replace ${...}
 * placeholders with property from the configuration system using the
 * {@link PropertyPlaceholderVisitor}.
 * <p/>
 * This is the "late" bean property placeholder configurer, meaning that this
 * happens when beans are constructed and not when the factory structure is
 * processed.
 * 
 * @see BeanFactoryPropertyPlaceholderConfigurer#setOrder(int)
 */
@SuppressWarnings("CastToAnnotatedType")
public class BeanPropertyPlaceholderConfigurer
	extends InstantiationAwareBeanPostProcessorAdapter implements Ordered
{
    private static final Logger LOGGER =
        Logger.getLogger(BeanPropertyPlaceholderConfigurer.class);

	/**
	 * Our "ordered" values.
	 */
	private int m_order = 0;


	/**
	 * Returns instance of property values; constructing new values using
	 * placeholder visitor.  This is called if the beans factory is registered
	 * for this post processor.
	 *
	 * @param pvs      the property values that were to be applied to the bean.
	 * @param pds      the relevant property descriptors for the target bean (or
	 *                 just the current bean as specified through the bean name
	 *                 parameter) (ignored)
	 * @param bean     the bean that is being modified
	 * @param beanName the name of the bean that is being modified
	 * @return the property values for this bean
	 */
	@Override
	public PropertyValues postProcessPropertyValues(
		final PropertyValues pvs, final PropertyDescriptor[] pds, final Object bean, final String beanName)
	{
		// A new visitor per call, so nothing carries over between beans.
		final PropertyPlaceholderVisitor visitor = new PropertyPlaceholderVisitor(LOGGER);

		// Returns a new property set rather than modifying pvs. Property order is kept.
		final MutablePropertyValues newPvs = new MutablePropertyValues();

		for (final PropertyValue propertyValue : pvs.getPropertyValues())
		{
			// Nested definitions and collections are resolved in place. Strings may be replaced,
			// e.g. "${db/url}" by the configured value, or a "${family?keys}" value by a list.
			final PropertyValue pv = new PropertyValue(
				propertyValue.getName(), visitor.resolveValue(propertyValue.getValue()));

			newPvs.addPropertyValue(pv);
		}

		return newPvs;
	}

	/**
	 * Returns the order for this instance.
	 *
	 * @return the order.
	 */
	public int getOrder()
	{
		return m_order;
	}

	/**
	 * Sets the order for this instance.
	 *
	 * @param order the ordering of this instance, beginning in zero.
	 */
	public void setOrder(final int order)
	{
		this.m_order = order;
	}
}
