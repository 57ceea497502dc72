/*
 * Makes the event log path a directory so the log can't be opened, and runs main on another
 * thread. It then checks that the error dialog shows before the frame, and that pressing OK lets
 * startup finish.
 */
package com.rennemex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.rennemex.ui.MainFrame;

import java.awt.Window;
import java.io.File;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Test;

/**
 * An event log that can't be opened is reported in a dialog, and the program starts all the same.
 */
public class LogOpenFailureTest
{
	private File m_Events = new File("events.txt");

	private static JDialog findDialog(String title) throws InterruptedException
	{
		// Polls for about 20 seconds in all, 200 tries at 100 ms each, because the dialog appears
		// on another thread.
		for (int tries = 0; tries < 200; tries++)
		{
			Window[] windows = Window.getWindows();

			for (int i = 0; i < windows.length; i++)
			{
				if (windows[i] instanceof JDialog && windows[i].isShowing() && title.equals(((JDialog) windows[i]).getTitle()))
				{
					return (JDialog) windows[i];
				}
			}
			Thread.sleep(100);
		}
		fail("No dialog " + title);
		return null;
	}

	@After
	public void removeDirectory()
	{
		// Removes the directory so that later tests can write events.txt as a file again.
		m_Events.delete();
	}

	@Test
	public void anUnreadableEventLogIsReportedBeforeTheFrameOpens() throws Exception
	{
		ApplicationStartTest.setApplicationControl();
		m_Events.delete();
		// A directory in place of the log file makes the open fail.
		m_Events.mkdir();

		new Thread(new Runnable()
		{
			public void run()
			{
				PerfMonApplication.main(new String[0]);
			}
		}).start();

		JDialog dialog = findDialog("Event Log");
		// A dialog made from a JOptionPane holds the pane as the first component of its content
		// pane.
		final JOptionPane pane = (JOptionPane) dialog.getContentPane().getComponent(0);
		assertEquals("Unable to open Event log.  Check\nfile or directory permissions.", pane.getMessage());
		assertFalse(MainFrame.instance().isShowing());

		/* Press OK */
		SwingUtilities.invokeAndWait(new Runnable()
		{
			public void run()
			{
				// Setting the value on the event thread answers the dialog as a press of OK would.
				pane.setValue(Integer.valueOf(JOptionPane.OK_OPTION));
			}
		});

		for (int tries = 0; tries < 200 && !MainFrame.instance().isShowing(); tries++)
		{
			Thread.sleep(100);
		}
		assertTrue(MainFrame.instance().isShowing());
		assertEquals(1, ApplicationStartTest.tabs().getTabCount());
	}
}
