/*
 * Holds the alarm log as a tree node, made once on the first call to instance and then shared by
 * every caller.
 */
package com.rennemex.util;

import com.rennemex.QConstants;

/**
 * The alarm log.
 */
public class AlarmManager extends EntryManager
{
	/* The only instance */
	private static AlarmManager s_Instance = null;

	private AlarmManager()
	{
		super(QConstants.getString("alarm"));
	}

	public static synchronized AlarmManager instance()
	{
		if (s_Instance == null)
		{
			s_Instance = new AlarmManager();
		}

		return s_Instance;
	}
}
