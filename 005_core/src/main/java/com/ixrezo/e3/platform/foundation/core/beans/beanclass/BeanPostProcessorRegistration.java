package com.ixrezo.e3.platform.foundation.core.beans.beanclass;

import com.ixrezo.e3.platform.foundation.core.beans.IInitializingBean;

import org.springframework.beans.BeansException;
import org.springframework.beans.factory.config.BeanFactoryPostProcessor;
import org.springframework.beans.factory.config.BeanPostProcessor;
import org.springframework.beans.factory.config.ConfigurableListableBeanFactory;
import org.springframework.core.Ordered;
import org.springframework.util.Assert;

/**
 * This is for registering bean post processors early in the context creation
 * process.
 *
 */
public class BeanPostProcessorRegistration
	implements BeanFactoryPostProcessor, Ordered, IInitializingBean
{
	private BeanPostProcessor m_beanPostProcessor;
	/**
	 * Zero unless set. It orders this factory post processor, not the processor it registers.
	 */
	private int m_order;


	/**
	 * Called by Spring when our context is constructed.
	 * <p/>
	 * This method calls addBeanPostProcessor() on the given
	 * ConfigurableListableBeanFactory, using the configured bean post processor.
	 *
	 * @param beanFactory the bean factory that we will be modifying.
	 * @throws org.springframework.beans.BeansException if something goes wrong during the
	 *                                                  register of this bean post processor
	 */
	public void postProcessBeanFactory(final ConfigurableListableBeanFactory beanFactory)
		throws BeansException
	{
		// Adds the configured processor directly during factory post-processing, so it applies to
		// beans created afterwards. There is no null check here; afterPropertiesSet is the only
		// guard.
		beanFactory.addBeanPostProcessor(this.m_beanPostProcessor);
	}

	/**
	 * Returns the order for this instance; zero unless set.
	 *
	 * @return the order.
	 */
	public int getOrder()
	{
		return this.m_order;
	}

	/**
	 * Makes sure that we have a valid BeanPostProcessor.
	 *
	 * @throws Exception thrown when a bean post processor is not provided.
	 */
	@Override
	public void afterPropertiesSet() throws Exception
	{
		// Throws IllegalArgumentException when no processor was set.
		Assert.notNull(this.m_beanPostProcessor, "BeanPostProcessor");
	}

	/**
	 * Required property.
	 * <p/>
	 * Sets the BeanPostProcessor instance that we need to add to the bean
	 * factory.
	 *
	 * @param beanPostProcessor the bean post processor that we will add to the
	 *                          bean factory
	 */
	public void setBeanPostProcessor(final BeanPostProcessor beanPostProcessor)
	{
		this.m_beanPostProcessor = beanPostProcessor;
	}

	public BeanPostProcessor getBeanPostProcessor()
	{
		return m_beanPostProcessor;
	}

	public void setOrder(final int order)
	{
		this.m_order = order;
	}
}
