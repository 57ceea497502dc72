package com.rennemex;

import com.rennemex.util.Trace;
import com.rennemex.util.Utilities;

import java.awt.Color;
import java.awt.Point;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.swing.Icon;
import javax.swing.ImageIcon;

/**
 * SkinConstants.java
 *  
 * This class contains the skin specific constants which can be modified by the 
 * end user.
 */
public class SkinConstants
{
    /** The default path to the skin specific resources */
    private static final String DEFAULT_PATH = "skins/rennemex/";
    
    /** The skin file system property key */
    private static final String SKINS_PATH_KEY = "skins.path";
    
    /** The text values key for the text file */
    private static final String TEXT_KEY = "skin";
    
    /** The skin path variable */
    private static final String SKINS_PATH;
    
    /** Resource bundle containing the text resources */
    private static final ResourceBundle TEXT_BUNDLE;
    
    /** The default color for a value that cannot be read from the file */
    public static final Color DEFAULT_COLOR = Color.white;
    
    /** The default location for a value that cannot be redad from the file */
    public static final String DEFAULT_LOCATION = "Center"; 
    
    
    /*
     * Initialize our constants
     */
    static
    {
        // The skin path is used as a file-system prefix for icons and as a bundle base name for
        // text, so it should end with a separator.
        SKINS_PATH = Utilities.getProperty(SKINS_PATH_KEY, DEFAULT_PATH);
        // This must run before the icon constants below, because static initialisers run in text
        // order and getIcon reads SKINS_PATH.
        TEXT_BUNDLE = getTextBundle();
    }

    
    /*
     * Images Constants
     */   
    /** The path to tree graphic */
    public static final String TREE_IMAGE_PATH = SKINS_PATH + "tree_simplify.gif";   

    /** [icon] The about image */
    public static final Icon ABOUT_IMAGE 				= getIcon( "about.gif" );

    /**
     * Each icon is loaded once when the class is initialised, and the file names are
     * case-sensitive on most file systems.
     */
    public static final Icon ABOUT_DEVICE_IMAGE 		= getIcon("about_device.gif");
    public static final Icon ABOUT_DIALOG_IMAGE 		= getIcon("about_dialog.gif");
    public static final Icon ABOUT_LUN_IMAGE 			= getIcon("about_lun.gif");
    public static final Icon ADAOTER_BAD_IMAGE 			= getIcon("adapter_bad.gif");
    public static final Icon ADAPTER_GOOD_IMAGE 		= getIcon("adapter_good.gif");
    public static final Icon ADAPTER_INFO_IMAGE 		= getIcon("adapter_info.gif");
    public static final Icon ADAPTER_LOOP_DOWN_IMAGE 	= getIcon("adapter_loop_down.gif");
    public static final Icon ADAPTER_TOGGLE_IMAGE 		= getIcon("adapter_toggle.gif");
    public static final Icon ADAPTER_UNKNOWN_IMAGE 		= getIcon("adapter_unknown.gif");
    public static final Icon ADAPTER_WARN_IMAGE 		= getIcon("adapter_warn.gif");
    public static final Icon ALARM_IMAGE 				= getIcon("alarm.gif");
    public static final Icon ALARM_DISABLE_IMAGE 		= getIcon("alarm_disable.gif");
    public static final Icon ALTERNATE_IMAGE 			= getIcon("alternate.gif");
    public static final Icon APPLICATION_IMAGE 			= getIcon("Application.gif");
    public static final Icon ARROW_IMAGE 				= getIcon("arrow.gif");
    public static final Icon CD_IMAGE 					= getIcon("cd.gif");
    public static final Icon CDROM_DEVICE_IMAGE 		= getIcon("cdrom_device.gif");
    public static final Icon CDROM_DEVICE_UNKNOWN_IMAGE = getIcon("cdrom_device_unknown.gif");
    public static final Icon CDROM_IMAGE 				= getIcon("cd_rom.gif");
    public static final Icon CHIP_IMAGE 				= getIcon("chip.gif");
    public static final Icon CLOCK_IMAGE 				= getIcon("clock.gif");
    public static final Icon CONFIG_IMAGE 				= getIcon("config.gif");
    public static final Icon CONFIG_DISABLE_IMAGE 		= getIcon("config_disable.gif");
    public static final Icon REFRESH_IMAGE 				= getIcon("refresh.gif");
    public static final Icon REFRESH_DISABLE_IMAGE 		= getIcon("refresh_disabled.gif");
    public static final Icon CONNECT_IMAGE              = getIcon("connect.GIF");
    public static final Icon CONNECTED_IMAGE 			= getIcon("connected.gif");
    public static final Icon CONNECTED_DISABLE_IMAGE 	= getIcon("connected_disable.gif");
    public static final Icon CORNER_IMAGE 				= getIcon("corner.gif");
    public static final Icon CURRENT_ALTERNATE_IMAGE 	= getIcon("current_alternate.gif");
    public static final Icon CURRENT_PREFERRED_IMAGE 	= getIcon("current_preferred.gif");
    public static final Icon DEVICE_IMAGE 				= getIcon("device.gif");
    public static final Icon DEVICE_INFO_IMAGE 			= getIcon("deviceinfo.gif");
    public static final Icon DEVICE_LIST_IMAGE 			= getIcon("device_list.gif");
    public static final Icon DEV_REP_WIZARD_IMAGE 		= getIcon("DevRepWizard.gif");
    public static final Icon DIAG_ERR_IMAGE 			= getIcon("diag_error.gif");
    public static final Icon DIAG_INFO_IMAGE 			= getIcon("diag_info.gif");
    public static final Icon DIAG_SUCCESS_IMAGE 		= getIcon("diag_success.gif");
    public static final Icon DIAG_WARN_IMAGE 			= getIcon("diag_warn.gif");
    public static final Icon DIAG_WARN_LG_IMAGE 		= getIcon("diag_warn_large.gif");
    public static final Icon DISK_DEVICE_IMAGE 			= getIcon("disk_device.gif");
    public static final Icon DISK_DEVICE_INACTIVE_IMAGE = getIcon("disk_device_inactive.gif");
    public static final Icon DISK_DEVICE_UNK_IMAGE 		= getIcon("disk_device_unknown.gif");
    public static final Icon DRIVE_INFO_IMAGE 			= getIcon("driveinfo.gif");
    public static final Icon EARTH_IMAGE 				= getIcon("earth.gif");
    public static final Icon EAST_ARROW_IMAGE 			= getIcon("EastArrow.gif");
    public static final Icon EMPG_IMAGE 				= getIcon("empg.gif");
    public static final Icon EMPG_CHIPS_IMAGE 			= getIcon("empgchips.gif");
    public static final Icon ERROR_IMAGE 				= getIcon("error.gif");
    public static final Icon EVENT_IMAGE 				= getIcon("event.gif");
    public static final Icon EVENT_LOG_IMAGE 			= getIcon("event_log_button.gif");
    public static final Icon EVENT_LOG_DISABLE_IMAGE 	= getIcon("event_log_button_disable.gif");
    public static final Icon EYE_IMAGE 					= getIcon("eye.gif");
    public static final Icon FAILOVER_IMAGE 			= getIcon("failover.gif");
    public static final Icon FIBRE_ADAPTER_IMAGE 		= getIcon("fibreadapter.gif");
    public static final Icon FIBRE_CONFIG_IMAGE 		= getIcon("fibreconfig.gif");
    public static final Icon FIBRE_LUN_CONFIG_IMAGE 	= getIcon("fibrelunconfig.gif");
    public static final Icon HIDDEN_IMAGE 				= getIcon("hidden.gif");
    public static final Icon HOST_IMAGE 				= getIcon("host.gif");
    public static final Icon HOST_PING_IMAGE 			= getIcon("host_ping.gif");
    public static final Icon HOSTS_IMAGE 				= getIcon("hosts.gif");
    public static final Icon HOST_UNK_IMAGE 			= getIcon("host_unknown.gif");
    public static final Icon INFO_IMAGE 				= getIcon("info.gif");
    public static final Icon JWIZARD_IMAGE 				= getIcon("JWizard.GIF");
    public static final Icon LINK_STATUS_IMAGE 			= getIcon("link_status.gif");
    public static final Icon LOGO_SMALL_IMAGE 			= getIcon("logo_small.gif");
    public static final Icon LUN_IMAGE 					= getIcon("lun.gif");
    public static final Icon LUN_UNK_IMAGE 				= getIcon("lun_unknown.gif");
    public static final Icon MANAGED_IMAGE 				= getIcon("managed.gif");
    public static final Icon OPEN_FILE_IMAGE 			= getIcon("openFile.gif");
    public static final Icon PATH_INFO_IMAGE 			= getIcon("pathinfo.gif");
    public static final Icon PORTMAP_IMAGE 				= getIcon("portmap.gif");
    public static final Icon PPG_IMAGE 					= getIcon("ppg.gif");
    public static final Icon PPG_CHIPS_IMAGE 			= getIcon("ppgchips.gif");
    public static final Icon PREFERRED_IMAGE			= getIcon("preferred.gif");
    public static final Icon BIG_LOGO_IMAGE 			= getIcon("bigLogo.gif");
    public static final Icon SAFTE_DEVICE_IMAGE 		= getIcon("safte_device.gif");
    public static final Icon SAFTE_DEVICE_UNK_IMAGE 	= getIcon("safte_device_unknown.gif");
    public static final Icon SORT_DOWN_IMAGE 			= getIcon("sortdown.gif");
    public static final Icon SORT_UP_IMAGE 				= getIcon("sortup.gif");
    public static final Icon SPLASH_IMAGE				= getIcon("splash.gif");
    public static final Icon STOP_IMAGE 				= getIcon("stop.gif");
    public static final Icon TAPE_INFO_IMAGE 			= getIcon("tapeinfo.gif");
    public static final Icon TAPE_DEVICE_IMAGE 			= getIcon("tape_device.gif");
    public static final Icon TAPE_DEVICE_UNK_IMAGE 		= getIcon("tape_device_unknown.gif");
    public static final Icon TOPO_ADAPTER_IMAGE 		= getIcon("topo_adapter.gif");
    public static final Icon TOPO_DEVICE_IMAGE 			= getIcon("topo_device.gif");
    public static final Icon UNINSTALL_IMAGE 			= getIcon("Uninstall.gif");
    public static final Icon UTILITIES_IMAGE 			= getIcon("utilities.gif");
    public static final Icon VIRTUAL_IMAGE 				= getIcon("virtual.gif");
    public static final Icon WARN_IMAGE 				= getIcon("warn.gif");
    public static final Icon WARNING_IMAGE 				= getIcon("warning.gif");
    public static final Icon WEST_ARROW_IMAGE 			= getIcon("WestArrow.gif");


	/* Methods */

	/**
	 * Initializes the text bundle for this class
	 * 
	 * @return a ResourceBundle for the skins/skin resource or null
	 */
	private final static ResourceBundle getTextBundle()
	{
	    ResourceBundle bundle = null;
	    
	    try
	    {
	    	// The bundle is resolved from the classpath with SKINS_PATH plus "skin" as its base
	    	// name. With the default path, that base name is skins/rennemex/skin.
	    	bundle = ResourceBundle.getBundle( SKINS_PATH + TEXT_KEY );
	    }
	    catch( MissingResourceException mre )
	    {
	    	// A null bundle makes every getter below return its default or an empty string.
	    	bundle = null;
	    	Trace.warn("Failed to load text resource bundle: " + TEXT_KEY);
	    }

	    return bundle;
	}
	

	/**
	 * Gets the icon for the given file name.
	 * 
	 * @param fileName The filename of the icon to retrieve
	 * @return the icon from the appropriate file, or null if fileName is null
	 */
	public static Icon getIcon( String fileName )
	{
		Icon icon = null;
        
        if ( fileName != null )
        {
            // ImageIcon reads from the file system relative to the working directory. A missing
            // file gives an icon with no image rather than an exception.
            icon = new ImageIcon(SKINS_PATH + fileName);
            
            // An image that did not load leaves the icon with no size.
            if( icon.getIconWidth() < 0 )
            {
        		// This does not seem to catch the FileNotFoundException
        		// But if the image did not load, we should set to an empty error image
    			// to avoid NullPointerException errors.
        		icon = new ImageIcon( new byte[]{} );
    			Trace.warn("Failed to load image: " + SKINS_PATH + fileName  );
            }
        }

		return icon;
	}

	
	/**
	 * Get a string value out of the default resource bundle (folder).
	 * 
	 * @param key the key for the string
	 * @returns The value for the key in a string, or "" if not found.
	 */
	public static String getString(String key)
	{
	    String result;
	    
	    // get the string from the bundle
	    if (TEXT_BUNDLE != null)
	    {
	        try
	        {
	            // A missing key yields an empty string, not null, so callers cannot tell a missing
	            // key from an empty value.
	            result = TEXT_BUNDLE.getString(key);
	        }
	        catch (MissingResourceException mre)
	        {
	            // ignore so we get the default
	            // just set our return value to an empty string
	            result = "";
	            Trace.warn("Failed to read text value: " + key);
	        }
	    }
	    else
	    {
	        // just set our return value to an empty string
	        result = "";
	    }
	    
	    return result;
	}
	
	/**
	 * Get a color out of the default resource bundle (folder).
	 * 
	 * @param key the key
	 * @param defaultColor the default color
	 * @returns The value for the key in a color, or the default value if not
	 *          found
	 */	
	public static Color getColor(String key, Color defaultColor)
	{
	    Color color = defaultColor;
	    
	    // get the color out of it
	    if (TEXT_BUNDLE != null)
	    {
	        try
	        {
	            // Integer.decode accepts decimal, 0x/#-prefixed hex and leading-0 octal, so
	            // 0xFF0000 and #FF0000 both give red. Any alpha bits are ignored by this Color
	            // constructor.
	            Integer value = Integer.decode(TEXT_BUNDLE.getString(key));
	            color = new Color(value.intValue());
	        }
	        catch (MissingResourceException mre)
	        {
	            // ignore so we get the default
	            Trace.warn("Failed to load color for key: " + key);
	        }
	        	/*
	         * This class is actually creating the color
	         * that is why lets add a exception here if 
	         * it does not like the value it could be a 
	         * malformed value in the skin.properties
	         *
	         */
	        catch (NumberFormatException nfe)
	        {
	        	
	            // ignore so we get the default
	            Trace.warn("Bad format for color key: " + key);
	        }
	    }
	    
	    return color;
	}
		
	
	/**
	 * Get a point out of the default resource bundle (folder) by reading two
	 * separate integers for the x and y values.
	 * 
	 * @param xKey the key for the x point
	 * @param yKey the key for the y point
	 * @returns The value for the keys in a point, or the default values if not
	 *          found
	 */	
	public static Point getPoint(String xKey, String yKey, int defaultX, int defaultY)
	{
	    int x = defaultX;
	    int y = defaultY;

	    // get the coordinates out of it
	    if (TEXT_BUNDLE != null)
	    {
	        try
	        {
	            // If x parses but y fails, the default y is kept together with the parsed x.
	            x = Integer.parseInt(TEXT_BUNDLE.getString(xKey));
	            y = Integer.parseInt(TEXT_BUNDLE.getString(yKey));
	        }
	        catch (MissingResourceException mre)
	        {
	            // ignore so we get the default
	            Trace.warn("Missing values for keys: " + xKey + " " + yKey);
	        }
	        
	        // number conversion 
	        catch (NumberFormatException nfe)
	        {
	            Trace.warn("Bad format for values of keys: " + xKey + " " + yKey);
	        }
	    }

	    return new Point(x, y);
	}
		
	/**
	 * Get a int value out of the default resource bundle (folder).
	 * 
	 * @param key the key for the int
	 * @returns The value for the key in a int or default value if key not found
	 */
	
	public static int getInt(String key, int defaultValue)
	{
		int value = defaultValue;

		// get the value from
		if (TEXT_BUNDLE != null)
		{
			try
			{
				// Values outside the int range fail here with NumberFormatException and keep the
				// default.
				value = Integer.parseInt(TEXT_BUNDLE.getString(key));
			}
			catch (MissingResourceException mre)
			{
				// ignore so we get the default
				Trace.warn("Missing value for key: " + key);
			}
			catch (NumberFormatException nfe)
			{
				Trace.warn("Bad format for value of key: " + key);
			}
		}

		return value;
	}
		
	/**
	 * Get a boolean value out of the default resource bundle (folder).
	 * 
	 * @param key the key for the boolean
	 * @returns The value for the key in boolean or default value
	 */
	
	public static boolean getBoolean(String key, boolean defaultValue)
	{
		boolean value = defaultValue;

		// get the value from
		if (TEXT_BUNDLE != null)
		{
			try
			{
				// Any text other than a case-insensitive "true" gives false, not the default. Only
				// a missing key, or no bundle, keeps the default.
				value = Boolean.valueOf(TEXT_BUNDLE.getString(key)).booleanValue();
			}
			catch (MissingResourceException mre)
			{
				// ignore so we get the default
				Trace.warn("Missing value for key: " + key);
			}
			catch (NumberFormatException nfe)
			{
				Trace.warn("Bad format for value of key: " + key);
			}
		}

		return value;
	}
		
}

// *** EOF ***
