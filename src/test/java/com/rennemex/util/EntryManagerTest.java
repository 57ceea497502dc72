/*
 * Opens logs in a fresh temporary folder for each test and checks the created file, the lines
 * read, and the failure on a directory.
 */
package com.rennemex.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileWriter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Opening a log file.
 */
public class EntryManagerTest
{
	@Rule
	public TemporaryFolder m_Folder = new TemporaryFolder();

	private EntryManager m_Log = new EntryManager("Log");

	@Test
	public void aMissingFileIsCreatedEmpty()
	{
		File file = new File(m_Folder.getRoot(), "new.txt");

		assertTrue(m_Log.open(file.getPath()));
		assertTrue(file.isFile());
		assertEquals(0, m_Log.getChildCount());
	}

	@Test
	public void eachLineIsAChild() throws Exception
	{
		File file = m_Folder.newFile("log.txt");
		FileWriter writer = new FileWriter(file);
		writer.write("first\nsecond\nthird\n");
		writer.close();

		m_Log.open(file.getPath());
		// After two opens the node still has three children, since open clears the old ones first.
		assertTrue(m_Log.open(file.getPath()));
		assertEquals(3, m_Log.getChildCount());
		assertEquals("second", m_Log.getChildAt(1).toString());
	}

	@Test
	public void aDirectoryGivesFalse()
	{
		// Reading a directory throws IOException, which open turns into false.
		assertFalse(m_Log.open(m_Folder.getRoot().getPath()));
	}
}
