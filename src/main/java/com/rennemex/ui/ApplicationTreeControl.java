package com.rennemex.ui;

import com.rennemex.QConstants;
import com.rennemex.ui.tools.TreeControl;
import com.rennemex.util.AlarmManager;
import com.rennemex.util.CommandInterpreter;
import com.rennemex.util.EventManager;
import com.rennemex.util.HostManager;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;

/**
 * The program's own control: a tree of its event log, alarm log and host file.
 */
public class ApplicationTreeControl extends TreeControl
{
	/* The only instance */
	private static ApplicationTreeControl s_Instance = null;

	private ApplicationTreeControl()
	{
		setName(QConstants.getString("application"));
	}

	/* The factory method named in the settings */
	public static synchronized ApplicationTreeControl instance()
	{
		if (s_Instance == null)
		{
			s_Instance = new ApplicationTreeControl();
		}

		return s_Instance;
	}

	public CommandInterpreter getCommandInterpreter()
	{
		// This control has no commands, so it returns no interpreter.
		return null;
	}

	public void startup()
	{
		// The root is labelled with the control's name, which is also its tab title.
		DefaultMutableTreeNode root = new DefaultMutableTreeNode(getName());

		// The adding order is the order shown: events, alarms, hosts. The start test expects this
		// order. Each log is a single shared node, and add moves a node from any earlier parent.
		root.add(EventManager.instance());
		root.add(AlarmManager.instance());
		root.add(HostManager.instance());

		// The whole model is replaced, so a second startup builds a new tree.
		setModel(new DefaultTreeModel(root));
	}
}
