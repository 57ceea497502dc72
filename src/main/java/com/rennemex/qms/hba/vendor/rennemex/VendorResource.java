package com.rennemex.qms.hba.vendor.rennemex;

import java.util.ListResourceBundle;

/**
 * The default vendor bundle, used when a configured vendor bundle can't be loaded.
 */
public class VendorResource extends ListResourceBundle
{
	/**
	 * Empty, so this bundle answers no key of its own.
	 */
	private static final Object[][] CONTENTS = {};

	public Object[][] getContents()
	{
		return CONTENTS;
	}
}
