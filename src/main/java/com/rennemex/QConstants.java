package com.rennemex;

import com.rennemex.util.Trace;
import com.rennemex.util.Utilities;

import java.text.DateFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Static initialisation reads the main bundle, and getVendorResource runs at class load. A missing
 * key in com.rennemex.QResource throws MissingResourceException here and makes the whole class
 * unusable.
 */
public class QConstants
{

	/** Resource bundle to use for properties.  */
	private static final ResourceBundle BUNDLE      		= ResourceBundle.getBundle("com.rennemex.QResource");
	/** The resources for the vendor */
	private static final ResourceBundle[] VENDOR_BUNDLES	= getVendorResource();
	
	/** The resource key for the vendor */
	public static final String VENDOR_RESOURCE_KEY 			= "vendor";
	
	/** The default vendor resource bundle */
	public static final String DEFAULT_VENDOR 				= "com.rennemex.qms.hba.vendor.rennemex.VendorResource";
	
	/* Browser Properties */
	
	/** Prop. Key for the relative location of the browser if one exists */
	public static final String BROWSER_LOCATION_KEY 		= BUNDLE.getString("node_browser_location");

	/* Splash Screen Properties */
	
	/** Prop. Key for the time of the splash screen */
	public static final String SPLASH_DELAY_KEY 			= "splash.delay";

	/** Prop. Key for the key to the message of the splash screen */
	public static final String SPLASH_INFO_KEY  			= "splash.info";
	
	/** Prop. Key for the key to the version paint of the splash screen */
	public static final String PAINT_VERSION_KEY			= "paint.ver";

	/* Constants for properties in the preferences that we know. */

	/** The default browser location */
	public static final String DEFAULT_BROWSER_LOCATION 	= BUNDLE.getString("iexplore_exe");

	/* Warning properties used for the alarm log */
	
	
	/** Display the warning dialog? */
	public static final String WARNING_DISPLAY_KEY          = BUNDLE.getString("warn_display_key");
	
	/** Warning boolean property that should be persisted between invocations */
	public static final String WARNING_PERSIST_KEY  = BUNDLE.getString("node_option_warning_persist_enable");

	/** Configuration changes boolean property that should be persisted between invocations */
	public static final String CONFIG_CHANGE_PERSIST_KEY    = BUNDLE.getString("node_option_config_change_persist_enable");	


	/** Configuration change alarm key */
	public static final String CONFIG_ALARM_KEY = "node.option.config.change";

	
	/* Various logs in application */
	
	/** Alarm Log file path */
	public static final String ALARM_LOG_FILENAME_PATH   = BUNDLE.getString("alarms_txt");
	
	/** Event Log file path */
	public static final String EVENT_LOG_FILENAME_PATH   = BUNDLE.getString("events_txt");
	
	/** Universal name and path  for the host file */
	public static final String HOST_LOG_FILENAME_PATH   = BUNDLE.getString("hosts_txt");
	
	/** Size of the Alarm log */
	public static final String ALARM_LOG_SIZE_KEY           = BUNDLE.getString("node_alarm_log_size");
	
	/** Size of the Event log */
	public static final String EVENT_LOG_SIZE_KEY           = BUNDLE.getString("node_log_size");
	
	/** Informational entry */
	public static final String LOG_INFORMATIONAL_KEY        = BUNDLE.getString("node_log");
	
	/** Warning entry */
	public static final String LOG_WARNING_KEY              = BUNDLE.getString("node_log_warning");

	/** Key to the port number */
	public static final String PORT_NUMBER_KEY = "node.instance.portnumber";

	/** The date format */
	public static final DateFormat DATE_FORMAT = (DateFormat) QConstants.getObject("date_formatter");
	
	/* Delimter used to seperate data within in the log files */
	
	public static final String LOG_DATA_DELIMETER = ", ";

	/**
	 * @param key
	 *            for the bundle look'up
	 * @return The String value
	 */
	public static String getString(String key)
	{
		// This throws MissingResourceException for an unknown key. Unlike the vendor lookups, it
		// has no null fallback.
		String value = BUNDLE.getString(key);

		Trace.traceAt(900,"returning Bundle String:  " + value + " from key:  " + key + ".");

		return value;
	}

	/**
	 * @param key
	 *            A Object for the resource checking, typically a String.
	 * @return The Object value
	 */
	public static Object getObject(String key)
	{
		Object value = BUNDLE.getObject(key);

		Trace.traceAt(900,"returning Bundle Object:  " + value + " from key:  " + key + ".");

		return value;
	}

	public static String getVendorString(String key)
	{
		String value = null;
		
		// try our key from any vendor bundle
		for (int i=0; i<VENDOR_BUNDLES.length; i++)
		{
			try
			{
				 // Bundles are searched in load order: first the unnumbered vendor key, then
				 // vendor0, vendor1 and so on. The first bundle that has the key wins, and a miss
				 // in one bundle is swallowed so the search goes on.
				 value = VENDOR_BUNDLES[i].getString(key);
				 
				 // - if found, break
				 if ( value != null)
				 {
				 	break;
				 }
			}
			catch( Exception e)
			{
			}
		}

		Trace.traceAt(900,"returning Vendor String:  " + value + " from key:  " + key + ".");

		// The result is null when no vendor bundle has the key.
		return value;
	}

	/**
	 * @param key
	 *            A Object for the resource checking, typically a String.
	 * @return The Object value
	 */
	public static Object getVendorObject(String key)
	{
		Object value = null;

		// try our key from any vendor bundle
		for (int i=0; i<VENDOR_BUNDLES.length; i++)
		{
			try
			{
				 // The search order and null-on-miss rule are the same as in getVendorString.
				 value = VENDOR_BUNDLES[i].getObject(key);
				 
				 // - if found, break
				 if ( value != null)
				 {
				 	break;
				 }
			}
			catch( Exception e)
			{
			}
		}

		Trace.traceAt(900,"returning Vendor Object:  " + value + " from key:  " + key + ".");

		return value;
	}

	/**
	 * Gets the vendor related resource
	 * @return the vendor resource bundles
	 */
	private final static ResourceBundle[] getVendorResource()
	{
		ResourceBundle[] bundles = null;
		
		// this string holds the name of the resource bundle
		String vendorResource = null;

		// iterate through and find the number of
		// properties
		int i =0, j = 0;
		
		// - look for default name
        vendorResource = Utilities.getProperty(VENDOR_RESOURCE_KEY);

        // - if found, 
        if (vendorResource != null)
        {
        	// The unnumbered vendor property is counted first, so it takes slot 0 ahead of the
        	// numbered ones.
        	i++;
        }                
		
		do
		{
            // Numbered vendor keys must be consecutive from vendor0. The first missing index ends
            // the count. With vendor0 and vendor2 set, only vendor0 is counted.
            vendorResource = Utilities.getProperty(VENDOR_RESOURCE_KEY+j);
            j++;
            
            if (vendorResource != null)
            {
            	i++;
            }
		}
		while (vendorResource != null);

		Trace.traceAt(900,"We found " + i + " resource bundles.");
		
		// allocate our bundles
		bundles = new ResourceBundle[i];

		// read the bundles in
		i = 0;
		// The second pass must walk the same keys in the same order as the counting pass, or the
		// array slots would not line up.
		j = 0;
		
		try
		{
			// - with no vendor configured, use the default vendor bundle alone
			if (bundles.length == 0)
			{
				bundles = new ResourceBundle[] { ResourceBundle.getBundle(DEFAULT_VENDOR) };
			}

			// - read the default
	        vendorResource = Utilities.getProperty(VENDOR_RESOURCE_KEY);
	        if ( vendorResource != null)
	        {
		    	// If any single bundle is missing, every bundle already loaded is thrown away and
		    	// only the default vendor bundle is used.
		    	bundles[i] = ResourceBundle.getBundle(vendorResource);
		    	i++;
	        }
	        	   
			// loop through and get 			
			do
			{
	            vendorResource = Utilities.getProperty(VENDOR_RESOURCE_KEY+j);
	            j++;
	            
	            if (vendorResource != null)
	            {
	              Trace.traceAt(900,"Trying to load resource with key '" + vendorResource + "'.");
	              
	              bundles[i] = ResourceBundle.getBundle(vendorResource);
	              
	              Trace.traceAt(900,"Loaded resource with key '" + vendorResource + "'.");
	              
				  i++;
	            }
			}
			while (vendorResource != null);
		}
		catch (MissingResourceException e)
		{
            Trace.warn("Failed to load vendor resource: " + vendorResource);
     
            // try to load the default resource here...
            bundles = new ResourceBundle[1];
            
            try
            {
            	bundles[0] = ResourceBundle.getBundle(DEFAULT_VENDOR);
            }
            catch( MissingResourceException mre)
            {
            	// With neither the configured nor the default vendor bundle available, the process
            	// exits here during class loading.
            	System.out.println("Fatal Error: No vendor resource!");
            	System.exit(1);
            }
		}
		return bundles;
	}
}
