package com.rennemex;

import static org.junit.Assert.assertNull;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * A vendor bundle that can't be loaded leaves only the default vendor bundle.
 */
public class VendorFallbackTest
{
	@BeforeClass
	public static void nameAMissingBundle()
	{
		System.setProperty("vendor0", "testvendor0");
		System.setProperty("vendor1", "nosuchvendor");
	}

	@Test
	public void aMissingBundleLeavesOnlyTheDefault()
	{
		// vendor1 fails to load, so vendor0 is dropped too, and only0 is not found.
		assertNull(QConstants.getVendorString("only0"));
	}
}
