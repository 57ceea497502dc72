package com.rennemex.util;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * A log file whose lines are held as the children of this tree node.
 */
public class EntryManager extends DefaultMutableTreeNode
{
	public EntryManager(String name)
	{
		super(name);
	}

	/* Open the log, creating it when it does not exist, and read its lines */
	public boolean open(String fileName)
	{
		// Cleared first, so opening again replaces the lines rather than appending to them.
		removeAllChildren();

		try
		{
			File file = new File(fileName);
			// A missing file is created empty. An existing file is left as it is.
			file.createNewFile();

			BufferedReader reader = new BufferedReader(new FileReader(file));

			try
			{
				String line;

				while ((line = reader.readLine()) != null)
				{
					add(new DefaultMutableTreeNode(line));
				}
			}
			finally
			{
				reader.close();
			}
		}
		catch (IOException e)
		{
			// The old lines are already gone, so a failed open leaves the node empty.
			Trace.warn("Unable to open " + fileName + ": " + e.getMessage());
			return false;
		}

		return true;
	}
}
