/*
 * Tests that a map bean keeps its identity and can be referenced from example.xml, and that a null
 * value is rejected.
 */
package org.zalrolin.springwebutils;

import static org.junit.Assert.*;

import java.util.Collections;
import java.util.Map;

import org.junit.Test;
import org.springframework.context.ApplicationContext;

public class SpringContextUtilsTest
{
	@Test
	public void xmlBeanReferencesGivenBean()
	{
		// A fresh String, not the literal, lets assertSame prove identity rather than equality.
		String name = new String("World");
		ApplicationContext context = SpringContextUtils.contextMergedBeans("classpath:example.xml", Map.of("name", name));
		assertEquals("World", context.getBean("greeting"));
		assertSame(name, context.getBean("name"));
	}
	
	@Test(expected = IllegalArgumentException.class)
	public void nullBeanIsRejected()
	{
		// singletonMap accepts a null value, unlike Map.of.
		SpringContextUtils.contextMergedBeans("classpath:example.xml", Collections.singletonMap("name", null));
	}
}
