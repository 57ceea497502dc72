package com.rennemex.ui.tools;

import com.rennemex.util.CommandInterpreter;

import javax.swing.JTree;

/**
 * A tree that PerfMonApplication loads by name from the settings and shows in its own tab.
 */
public abstract class TreeControl extends JTree
{
	/* The control's command interpreter, or null if it has none */
	public abstract CommandInterpreter getCommandInterpreter();

	/* Called once at start, before the logs are opened */
	public abstract void startup();
}
