package com.rennemex.util;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Reads the program's settings from perfmon.properties in the working directory. A system
 * property of the same name wins over the file.
 */
public class Utilities
{
	/* The settings file */
	private static final String PROPERTIES_FILE = "perfmon.properties";

	/* The settings read from the file, read once on first use */
	private static Properties s_Properties = null;

	/* Get a setting, or null if it is not set */
	public static String getProperty(String key)
	{
		return getProperty(key, null);
	}

	/* Get a setting, or the default value if it is not set */
	public static synchronized String getProperty(String key, String defaultValue)
	{
		// The file is read only on the first call, so later edits to it are not seen.
		if (s_Properties == null)
		{
			s_Properties = new Properties();

			try
			{
				InputStream in = new FileInputStream(PROPERTIES_FILE);

				try
				{
					s_Properties.load(in);
				}
				finally
				{
					in.close();
				}
			}
			catch (IOException e)
			{
				// A missing file leaves the settings empty and is not read again. Only system
				// properties and defaults then count.
				Trace.warn("Unable to read " + PROPERTIES_FILE + ": " + e.getMessage());
			}
		}

		// A system property comes first, then the file, then the default.
		return System.getProperty(key, s_Properties.getProperty(key, defaultValue));
	}
}
