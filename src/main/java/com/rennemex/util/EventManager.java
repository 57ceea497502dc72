/*
 * Holds the event log as a tree node, made once on the first call to instance and then shared by
 * every caller.
 */
package com.rennemex.util;

import com.rennemex.QConstants;

/**
 * The event log.
 */
public class EventManager extends EntryManager
{
	/* The only instance */
	private static EventManager s_Instance = null;

	private EventManager()
	{
		super(QConstants.getString("event"));
	}

	public static synchronized EventManager instance()
	{
		if (s_Instance == null)
		{
			s_Instance = new EventManager();
		}

		return s_Instance;
	}
}
