package com.rennemex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.rennemex.qms.hba.vendor.rennemex.VendorResource;

import java.lang.reflect.Field;
import java.util.ResourceBundle;

import org.junit.Test;

/**
 * With no vendor bundle named in the settings, the default vendor bundle is the one searched.
 */
public class DefaultVendorTest
{
	@Test
	public void noVendorSettingUsesTheDefault() throws Exception
	{
		// VENDOR_BUNDLES is a private static field, so it is read by reflection.
		Field field = QConstants.class.getDeclaredField("VENDOR_BUNDLES");
		field.setAccessible(true);
		ResourceBundle[] bundles = (ResourceBundle[]) field.get(null);

		// With no vendor settings, the default bundle is the only one searched.
		assertEquals(1, bundles.length);
		assertTrue(bundles[0] instanceof VendorResource);
	}
}
