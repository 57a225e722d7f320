/*
 * Demo that builds a map from name=value arguments and passes it, with the xml path in args[0], to
 * SpringContextUtils.contextMergedBeans, then prints every bean name and its instance.
 */
package org.zalrolin.springwebutils;

import java.util.HashMap;
import java.util.Map;

import org.springframework.context.ApplicationContext;

public class Example
{
	/**
	 * Merges name=value pairs into the xml context and prints the beans the xml defines.
	 * 
	 * @param args xmlContextPath, then name=value pairs
	 */
	public static void main(String[] args)
	{
		Map<String, String> beans = new HashMap<>();
		for (int i = 1; i < args.length; i++)
		{
			// Limit 2 keeps later '=' in the value, so "a=b=c" maps "a" to "b=c"; an argument
			// without '=' throws ArrayIndexOutOfBoundsException.
			String[] pair = args[i].split("=", 2);
			beans.put(pair[0], pair[1]);
		}
		
		ApplicationContext context = SpringContextUtils.contextMergedBeans(args[0], beans);
		
		//Print only the beans defined in the xml
		for (String name : context.getBeanDefinitionNames())
		{
			System.out.println(name + " = " + context.getBean(name));
		}
	}
}
