package com.rennemex;

import com.rennemex.ui.MainFrame;
import com.rennemex.ui.tools.TreeControl;
import com.rennemex.util.AlarmManager;
import com.rennemex.util.CommandInterpreter;
import com.rennemex.util.EventManager;
import com.rennemex.util.HostManager;
import com.rennemex.util.Trace;
import com.rennemex.util.Utilities;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.lang.reflect.Method;
import java.util.Vector;

import javax.swing.JOptionPane;

/**
 * Launches the application.
 */

public class PerfMonApplication
{
	
	/* Constants needed by other classes */
	
	/* An integer representing that an instance of the program already exists */
		public static final int SINGLE_INSTANCE_CHECK_FAILURE = 999;
        
    	/* The default port to contact the application on */
		public static final int DEFAULT_PORT = 32022;
	
    	/* Information to load controls */
	    private static final String COUNT_KEY     = "perf.control.count";
    	private static final String CONTROL_STRING= "perf.control";
	   	private static final String NAME_STRING   = ".name";
	    private static final String METHOD_STRING = ".method";
	    private static final String APP_NAME      = "Sansurfer Fabric View";
	    
	    /* Command line passed to the application */
	    private static String[] m_CommandLine = null;

    /* Start up procedure that is always called on start */
 
	private static void init(TreeControl[] controls)
	{


		/* Open up the log files. */

		if (!EventManager.instance().open(QConstants.EVENT_LOG_FILENAME_PATH))
		{
			// A failed open only shows a dialog. Startup goes on without that log.
			JOptionPane.showMessageDialog(MainFrame.instance(), "Unable to open Event log.  Check\nfile or directory permissions.",
				"Event Log", JOptionPane.ERROR_MESSAGE);

		}

		if (!AlarmManager.instance().open(QConstants.ALARM_LOG_FILENAME_PATH))
		{
			JOptionPane.showMessageDialog(MainFrame.instance(), "Unable to open Alarm log.  Check\nfile or directory permissions.",
				"Alarm Log", JOptionPane.ERROR_MESSAGE);

		}

		if (!HostManager.instance().open(QConstants.HOST_LOG_FILENAME_PATH))
		{
			JOptionPane.showMessageDialog(MainFrame.instance(), "Unable to open Host file.  Check\nfile or directory permissions.",
				"Host Log", JOptionPane.ERROR_MESSAGE);

		}

		MainFrame.instance().addControls(controls);
	}

	
	/* Method that will dynamically load the controls from resource bundle and will return vector
		containing all the controls that were loaded successfully from resources */
		
		
	private static TreeControl[] loadTreeControls()
	{
		/* Vector to store the controls in */
		
		Vector vecControls = new Vector();
		
		/*contains whether object method successfully loaded */
		
		boolean loadedMethod = false;
		
		
		/* strings to hold Control names, method names for classes, and string containing number of
			controls. */
		
		String name=null;
		// Each control is described by a pair of keys, perf.control<N>.name and
		// perf.control<N>.method, with N counting up from 0.
		String meth =null;
		String countStr = Utilities.getProperty(COUNT_KEY);
		int controlCount;

		/* If no valid count given assume 1 control, otherwise use count given */
		try
		{
			// A missing or non-numeric count falls back to one control, so perf.control0 is still
			// tried. Integer.parseInt throws NumberFormatException on null as well.
			controlCount = Integer.parseInt(countStr);
		}
		catch (NumberFormatException nfe)
		{
			controlCount = 1;
		}

		
		
		/* Controls will be numbered at resource and prepended with "perf.control"
			with the count being the amount of controls listed in resource as X and count starting at
			0 in perf.control0. Example to run count = 2 controls 0 and 1 must be listed in controls*/
		for (int count = 0; count < controlCount; count++)
		{
			/* Get the name and method  names for the class*/
			
			name = Utilities.getProperty(CONTROL_STRING + count + NAME_STRING);
			meth = Utilities.getProperty(CONTROL_STRING + count + METHOD_STRING);
			
			/* if no name specified stop looking for controls */
			
			if (name == null)
			{
				// The first index with no name ends the scan, so a gap hides every later entry.
				// With count 3 and no perf.control1, only control 0 is loaded.
				break;
			}
			
			
			try
			{	
				// This is reset on every pass so a factory method that ran for an earlier control
				// does not stop this one from being constructed.
				loadedMethod = false;
				
				/* attempt to get class for named object */
				Class c = Class.forName(name);
				Object obj = null;
				
				/* if the class is an object then continue loading */
				if (c != null)
				{
					/* If there is a specified method try and get instance */
					if (meth != null)
					{
						try
						{
							// The factory method must be public, static and take no arguments. Any
							// failure to find or invoke it is swallowed and the class is
							// instantiated directly instead.
							Method m = c.getMethod(meth, null);
							obj = m.invoke(c,null);
							loadedMethod = true;
						}
						catch (Exception e)
						{
							
						}
					} 
					
					/* if unable to get an instance from the method create a new class instance*/
					
					if (!loadedMethod)
					{
						// The fallback needs an accessible no-argument constructor. If it fails,
						// the outer catch skips this control with a warning.
						obj = c.newInstance();
						
					}	
				}
				
				/* If object valid and is treecontrol place in list */
				
				if ((obj != null) && (obj instanceof TreeControl))	
				{
					// Objects that are not TreeControls are dropped silently, so a misspelled
					// class name only shows up as a lower loaded count.
					vecControls.addElement(obj);
				}	
			}
			catch (Exception e)
			{
				Trace.warn("Failed to load TreeControl: " + name);
			}
		}

		TreeControl[] controls = new TreeControl[vecControls.size()];
		vecControls.copyInto(controls);
		
		// An empty result is only logged. The application still starts, just with no controls.
		if (controls.length < 1)
		{
			Trace.warn("Failed to load any TreeControls!");
		}
		
		Trace.traceAt(900, "PerfMonApplication: TreeControls loaded: " + controls.length);
		return controls;		
	}  
	
	/* Get the command line passed in to start the application */
	
	public static String [] getCommandLine()
	{
		return m_CommandLine;
	}

	public static void main(String[] args)
	{

		/* Make sure traces are recognized */

		Trace.begin(true);

		/* Get the command line passed into the program. */

		m_CommandLine = args;

		/* Load the controls based on the resource file */

		TreeControl[] controls = loadTreeControls();

		/* Vector storing the command interpreter for each control  */

		Vector vecInterpreters = new Vector(controls.length);

		/* For each control load the interpretor into the vector */

		for (int i = 0; i < controls.length; i++)
		{
			// Controls without an interpreter are left out, so the interpreter array can be
			// shorter than the controls array and indexes do not match.
			CommandInterpreter interpreter = controls[i].getCommandInterpreter();

			if (interpreter != null)
			{
				vecInterpreters.addElement(interpreter);
			}

		}

		CommandInterpreter[] interpreters = new CommandInterpreter[vecInterpreters.size()];
		vecInterpreters.copyInto(interpreters);

		/* Initialize the program */

		for (int i = 0; i < controls.length; i++)
		{
			// Every control is started before the log files are opened and the controls are added
			// to the frame in init.
			controls[i].startup();
		}
		MainFrame l_MainFrame= MainFrame.instance();
		// Center the window
        Dimension screenSize = Toolkit.getDefaultToolkit ().getScreenSize ();
        // The size is clamped to the screen so an oversized frame is placed at 0,0 instead of at a
        // negative offset.
        Dimension frameSize = l_MainFrame.getSize ();

        if (frameSize.height > screenSize.height)
        {
            frameSize.height = screenSize.height;
        }

        if (frameSize.width > screenSize.width)
        {
            frameSize.width = screenSize.width;
        }

        l_MainFrame.setLocation ((screenSize.width - frameSize.width) / 2, (screenSize.height - frameSize.height) / 2);
		
		// The frame is shown only after the logs are opened and the controls are added, so any
		// open-failure dialogs appear before it.
		init(controls);
		
		l_MainFrame.setVisible(true);
		

		/* Run any pending finalizers */
		
		System.runFinalization();
		
		
	}




}
