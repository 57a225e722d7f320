package org.zalrolin.springwebutils;

import java.util.Map;

import org.springframework.beans.factory.support.DefaultListableBeanFactory;
import org.springframework.beans.factory.xml.XmlBeanDefinitionReader;
import org.springframework.context.ApplicationContext;
import org.springframework.context.support.GenericApplicationContext;

public class SpringContextUtils
{
	/**
	 * Merges the spring configuration at xmlContextPath with the beans specified in the map.
	 * Use this to include runtime configuration of beans in a xml context. Useful when you cannot
	 * or do not want to hard code a bean into the xml file.
	 * 
	 * @param xmlContextPath location of the xml bean definitions
	 * @param beans beans to register as singletons, keyed by bean name
	 * @return the refreshed context holding both the given beans and the xml definitions
	 */
	public static ApplicationContext contextMergedBeans(String xmlContextPath, Map<String, ?> beans)
	{
		//Add the given beans to the bean factory
		DefaultListableBeanFactory beanFactory = new DefaultListableBeanFactory();
		
		for (String beanName : beans.keySet())
		{
			// Registered objects are used as given, without wiring or init callbacks, so XML beans
			// can reference them by name. A null value is rejected by the factory.
			beanFactory.registerSingleton(beanName, beans.get(beanName));
		}
		
		//Create an application context backed by the bean factory.
		GenericApplicationContext context = new GenericApplicationContext(beanFactory);
		
		XmlBeanDefinitionReader xmlReader = new XmlBeanDefinitionReader(context);
		
		//load the xml bean definitions into the same context
		xmlReader.loadBeanDefinitions(xmlContextPath);
		// Refresh must follow loading the XML, since it builds the XML singletons and resolves
		// their references. A GenericApplicationContext accepts only one refresh.
		context.refresh();
		
		return context;
	}
	

}
