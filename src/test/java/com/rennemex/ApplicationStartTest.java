/*
 * Runs main end to end with its settings given as system properties, then checks where the frame
 * sits, its single tab, and the lines read into each log node.
 */
package com.rennemex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.rennemex.ui.MainFrame;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Toolkit;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Collections;

import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTree;
import javax.swing.tree.TreeNode;

import org.junit.Test;

/**
 * Starts the program as a user would, with two events and two hosts in its logs.
 */
public class ApplicationStartTest
{
	/* Set the one control of perfmon.properties */
	static void setApplicationControl()
	{
		// System properties win over perfmon.properties, so these settings hold whatever that file
		// says: one control, at index 0, made by its instance method.
		System.setProperty("perf.control.count", "1");
		System.setProperty("perf.control0.name", "com.rennemex.ui.ApplicationTreeControl");
		System.setProperty("perf.control0.method", "instance");
	}

	/* The tabs of the main frame */
	static JTabbedPane tabs()
	{
		// The frame's content pane holds the tab pane as its first component.
		return (JTabbedPane) MainFrame.instance().getContentPane().getComponent(0);
	}

	private static void write(String fileName, String text) throws IOException
	{
		FileWriter writer = new FileWriter(fileName);
		writer.write(text);
		writer.close();
	}

	private static String children(TreeNode node)
	{
		// Each node prints as its user object, so a log node's lines come out as a list such as
		// [host-a, host-b].
		return Collections.list(node.children()).toString();
	}

	@Test
	public void startShowsTheLogsInACentredFrame() throws Exception
	{
		setApplicationControl();
		write("hosts.txt", "host-a\nhost-b\n");
		write("events.txt", "event one\nevent two\n");
		File alarms = new File("alarms.txt");
		// The alarm file is removed, so the run has to create it empty.
		alarms.delete();

		String[] args = { "-first", "-second" };
		PerfMonApplication.main(args);

		assertSame(args, PerfMonApplication.getCommandLine());
		MainFrame frame = MainFrame.instance();
		assertTrue(frame.isShowing());
		Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
		// With the default 640 by 480 size on a 1920 by 1080 screen, the expected top-left corner
		// is (640, 300).
		assertEquals(new Point((screen.width - 640) / 2, (screen.height - 480) / 2), frame.getLocation());

		assertEquals(1, tabs().getTabCount());
		assertEquals("Application", tabs().getTitleAt(0));
		JTree tree = (JTree) ((JScrollPane) tabs().getComponentAt(0)).getViewport().getView();
		TreeNode root = (TreeNode) tree.getModel().getRoot();
		assertEquals("[Events, Alarms, Known Hosts]", children(root));
		assertEquals("[event one, event two]", children(root.getChildAt(0)));
		// The alarm node has no children because its file was just created empty.
		assertEquals(0, root.getChildAt(1).getChildCount());
		assertEquals("[host-a, host-b]", children(root.getChildAt(2)));
		assertTrue(alarms.isFile());
	}
}
