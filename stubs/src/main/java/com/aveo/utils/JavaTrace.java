/*
 * Stand-in for the host agent's trace facility: a message reaches standard error when the run's
 * trace level (system property trace.level, 0 by default) is at least the message's level.
 */
package com.aveo.utils;

public class JavaTrace
{
	public static void trace(String source, int level, String message)
	{
		if (level <= Integer.getInteger("trace.level", 0))
			System.err.println(source + ": " + message);
	}
}
