/*
 * Calls the private loader directly with chosen settings and checks how many controls come back
 * for a bad count, a gap in the numbering, an unknown factory and a class of the wrong type.
 */
package com.rennemex;

import static org.junit.Assert.assertEquals;

import com.rennemex.ui.tools.TreeControl;

import java.lang.reflect.Method;

import org.junit.Test;

/**
 * How PerfMonApplication loads its controls from the settings.
 */
public class ControlLoadingTest
{
	private static final String APPLICATION = "com.rennemex.ui.ApplicationTreeControl";

	private static void set(String key, String value)
	{
		// Clearing the key, rather than setting it, keeps a value from an earlier test out of this
		// one, since system properties last for the whole run.
		if (value == null)
		{
			System.clearProperty(key);
		}
		else
		{
			System.setProperty(key, value);
		}
	}

	/* Load the controls with the given settings and count them */
	private static int load(String count, String name0, String method0, String name2) throws Exception
	{
		set("perf.control.count", count);
		set("perf.control0.name", name0);
		set("perf.control0.method", method0);
		set("perf.control2.name", name2);
		set("perf.control2.method", method0);

		// The loader is private and static, so it is reached by reflection and invoked with no
		// target object.
		Method method = PerfMonApplication.class.getDeclaredMethod("loadTreeControls");
		method.setAccessible(true);
		return ((TreeControl[]) method.invoke(null)).length;
	}

	@Test
	public void aCountThatIsNotANumberStillLoadsControlZero() throws Exception
	{
		assertEquals(1, load("x", APPLICATION, "instance", null));
	}

	@Test
	public void aMissingNameEndsTheScan() throws Exception
	{
		// Control 2 is set but control 1 is not, so only control 0 is loaded.
		assertEquals(1, load("3", APPLICATION, "instance", APPLICATION));
	}

	@Test
	public void anUnknownFactoryFallsBackToThePrivateConstructor() throws Exception
	{
		assertEquals(0, load("1", APPLICATION, "noSuchMethod", null));
	}

	@Test
	public void aClassThatIsNotATreeControlIsDropped() throws Exception
	{
		assertEquals(0, load("1", "java.util.Vector", null, null));
	}
}
