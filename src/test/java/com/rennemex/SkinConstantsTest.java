/*
 * Reads values from the test skin and checks that a missing or malformed value gives back the
 * default passed in.
 */
package com.rennemex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Point;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Reading the skin's values, with the defaults kept for what is missing or malformed.
 */
public class SkinConstantsTest
{
	@BeforeClass
	public static void useTestSkin()
	{
		System.setProperty("skins.path", "testskin/");
	}

	@Test
	public void colors()
	{
		assertEquals(Color.red, SkinConstants.getColor("red", Color.black));
		assertEquals(Color.green, SkinConstants.getColor("green", Color.black));
		assertEquals(Color.black, SkinConstants.getColor("malformed", Color.black));
	}

	@Test
	public void aMalformedYKeepsItsDefault()
	{
		// x is read from the skin as 5, while y is malformed and keeps its default of 2.
		assertEquals(new Point(5, 2), SkinConstants.getPoint("x", "y", 1, 2));
	}

	@Test
	public void missingKeysKeepTheirDefaults()
	{
		assertEquals(7, SkinConstants.getInt("missing", 7));
		assertTrue(SkinConstants.getBoolean("missing", true));
		// A missing string comes back as an empty string, not null.
		assertEquals("", SkinConstants.getString("missing"));
	}

	@Test
	public void aMissingIconIsStillAnIcon()
	{
		// An icon is returned even when its file is missing.
		assertNotNull(SkinConstants.getIcon("missing.gif"));
	}
}
