package com.ixrezo.e3.platform.foundation.core.beans.beanclass;

import org.apache.log4j.Logger;
import org.springframework.beans.BeansException;
import org.springframework.beans.factory.BeanDefinitionStoreException;
import org.springframework.beans.factory.BeanFactory;
import org.springframework.beans.factory.BeanFactoryAware;
import org.springframework.beans.factory.BeanNameAware;
import org.springframework.beans.factory.config.BeanDefinition;
import org.springframework.beans.factory.config.BeanFactoryPostProcessor;
import org.springframework.beans.factory.config.ConfigurableListableBeanFactory;
import org.springframework.core.Ordered;

/**
 * {@link BeanFactoryPostProcessor} implementation that attempts to replace
 * ${...} placeholders with property from the configuration system using the
 * {@link PropertyPlaceholderVisitor}.
 */
@SuppressWarnings("CastToAnnotatedType")
public class BeanFactoryPropertyPlaceholderConfigurer
	implements BeanFactoryPostProcessor, BeanNameAware, BeanFactoryAware, Ordered
{
    private static final Logger LOGGER =
        Logger.getLogger(BeanFactoryPropertyPlaceholderConfigurer.class);

    private static final String PROTOTYPE_STR = "prototype";
	/**
	 * Our "ordered" values.
	 */
	private int m_order = Integer.MAX_VALUE;
	/**
	 * The bean factor that we belong to.
	 */
	private BeanFactory m_myBeanFactory;
	/**
	 * Our name.
	 */
	private String m_beanName;


	/**
	 * Sets the ordering used on BeanPostProcessor instances.
	 *
	 * @param order if we order.
	 */
	public void setOrder(final int order)
	{
		this.m_order = order;
	}

	/**
	 * Returns our order.
	 *
	 * @return the order value.
	 */
	public int getOrder()
	{
		return m_order;
	}

	/**
	 * Provides the current BeanFactory instance where we belong.
	 * <p/>
	 * This is used to see if the Beans that we need to modify are in our factory
	 * or not.
	 *
	 * @param beanFactory the bean factory that we belong to.
	 * @throws BeansException if something happens in subclasses.
	 */
	public void setBeanFactory(final BeanFactory beanFactory) throws BeansException
	{
		this.m_myBeanFactory = beanFactory;
	}

	/**
	 * Provides our name as it was applied in xml.
	 *
	 * @param name our name as it was applied in xml.
	 */
	public void setBeanName(final String name)
	{
		this.m_beanName = name;
	}

	/**
	 * This method processes all of the names of beans that are in your
	 * factory, to see if they have property replacement modifications,
	 * and then processes the elements.
	 *
	 * @param beanFactory the factory that beans are being resolved from.
	 * @throws BeansException if we detect that something is wrong.
	 */
	@Override
	public void postProcessBeanFactory(final ConfigurableListableBeanFactory beanFactory)
		throws BeansException
	{
		final String[] beanNames = beanFactory.getBeanDefinitionNames();

		// One visitor is shared across every bean definition in this pass.
		final PropertyPlaceholderVisitor visitor = new PropertyPlaceholderVisitor(LOGGER);
		// Only the factory this configurer was given through setBeanFactory is processed. For any
		// other factory the call does nothing.
		if (beanFactory.equals(this.m_myBeanFactory))
		{
			for (final String beanName : beanNames)
			{
                // Skips this configurer's own definition.
                if (!beanName.equals(this.m_beanName))
                {
                    final BeanDefinition beanDef = beanFactory.getBeanDefinition(beanName);

                    try
                    {
                        // Non-prototype definitions are always visited, including those with a
                        // null scope. Prototype definitions are visited only when they have
                        // constructor arguments; otherwise they are left unchanged here. The scope
                        // check ignores case.
                        if (!PROTOTYPE_STR.equalsIgnoreCase(beanDef.getScope())
                            || (PROTOTYPE_STR.equalsIgnoreCase(beanDef.getScope())
                                   && beanDef.getConstructorArgumentValues().getArgumentCount() > 0))
                        {
                            visitor.visitBeanDefinition(beanDef);
                        }
                    }
                    catch (final BeanDefinitionStoreException ex)
                    {
                        // Rethrows with the resource description and bean name so the failing
                        // definition can be located. Only the message of the original exception is
                        // kept.
                        throw new BeanDefinitionStoreException(beanDef.getResourceDescription(),
                                                               beanName, ex.getMessage());
                    }
                }
			}
		}
	}
}
