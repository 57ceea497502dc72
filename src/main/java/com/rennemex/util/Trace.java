package com.rennemex.util;

/**
 * Prints the program's traces and warnings.
 */
public class Trace
{
	/* Whether traces are printed */
	private static boolean s_Enabled = false;

	/* Switch trace output on or off */
	public static void begin(boolean enabled)
	{
		// Traces are off until begin(true) is called.
		s_Enabled = enabled;
	}

	/* Print the text with its level while tracing is on */
	public static void traceAt(int level, String text)
	{
		if (s_Enabled)
		{
			// For example, traceAt(2, "x") prints "[2] x".
			System.out.println("[" + level + "] " + text);
		}
	}

	/* Warnings are always printed */
	public static void warn(String text)
	{
		System.err.println("Warning: " + text);
	}
}
