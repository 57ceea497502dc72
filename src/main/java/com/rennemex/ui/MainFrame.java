package com.rennemex.ui;

import com.rennemex.QConstants;
import com.rennemex.SkinConstants;
import com.rennemex.ui.tools.TreeControl;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;

/**
 * The main window, with a tab for each TreeControl.
 */
public class MainFrame extends JFrame
{
	/* The only instance */
	private static MainFrame s_Instance = null;

	/* The tabs holding the controls */
	private JTabbedPane m_Tabs = new JTabbedPane();

	private MainFrame()
	{
		super(QConstants.getString("RenneMex_Management"));

		// The cast assumes the logo is an ImageIcon; any other Icon throws ClassCastException
		// here.
		setIconImage(((ImageIcon) SkinConstants.LOGO_SMALL_IMAGE).getImage());
		// Closing this window ends the whole program.
		setDefaultCloseOperation(EXIT_ON_CLOSE);
		// The tabs are component 0 of the content pane, and the tests read them at that index.
		getContentPane().add(m_Tabs);

		/* The size is set here, as main centres the frame before it is shown */
		setSize(SkinConstants.getInt("frame.width", 640), SkinConstants.getInt("frame.height", 480));
	}

	public static synchronized MainFrame instance()
	{
		if (s_Instance == null)
		{
			s_Instance = new MainFrame();
		}

		return s_Instance;
	}

	/* Add a tab for each control */
	public void addControls(TreeControl[] controls)
	{
		for (int i = 0; i < controls.length; i++)
		{
			// Each tab is titled with the control's name. The tests reach the tree through the
			// scroll pane's viewport.
			m_Tabs.addTab(controls[i].getName(), new JScrollPane(controls[i]));
		}
	}
}
