/*
 * Checks text lookups, the date format, and the order in which vendor bundles are searched for a
 * key.
 */
package com.rennemex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Date;
import java.util.MissingResourceException;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Text lookups in QResource, and the search order of the vendor bundles.
 */
public class QConstantsTest
{
	@BeforeClass
	public static void nameTwoVendorBundles()
	{
		System.setProperty("vendor", "testvendor");
		System.setProperty("vendor0", "testvendor0");
	}

	@Test
	public void textLookups()
	{
		assertEquals("Application", QConstants.getString("application"));

		String date = QConstants.DATE_FORMAT.format(new Date(1000000000000L));
		// 1000000000000 ms is 01:46:40 UTC on Sunday 9 September 2001. Zones far enough west give
		// Saturday the 8th, and the seconds stay at 40.
		assertTrue(date, date.matches("(Sat|Sun) Sep 0[89] \\d\\d:\\d\\d:40 \\S+ 2001"));
	}

	@Test(expected = MissingResourceException.class)
	public void anUnknownKeyThrows()
	{
		QConstants.getString("no_such_key");
	}

	@Test
	public void vendorBundlesAreSearchedInOrder()
	{
		// A key in both bundles comes from the unnumbered one, so that bundle is searched first; a
		// key in neither gives null, not an exception.
		assertEquals("unnumbered", QConstants.getVendorString("both"));
		assertEquals("vendor0", QConstants.getVendorString("only0"));
		assertNull(QConstants.getVendorString("neither"));
	}
}
