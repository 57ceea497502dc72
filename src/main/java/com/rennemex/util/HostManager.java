/*
 * Holds the known hosts file as a tree node, made once on the first call to instance and then
 * shared by every caller.
 */
package com.rennemex.util;

import com.rennemex.QConstants;

/**
 * The known hosts file.
 */
public class HostManager extends EntryManager
{
	/* The only instance */
	private static HostManager s_Instance = null;

	private HostManager()
	{
		super(QConstants.getString("Known_Hosts"));
	}

	public static synchronized HostManager instance()
	{
		if (s_Instance == null)
		{
			s_Instance = new HostManager();
		}

		return s_Instance;
	}
}
