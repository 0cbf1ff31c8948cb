/*
 * Stand-in for the host agent framework's parser of the agent's "MM/DD/YYYY HH:MM" time text.
 */
package com.aveo.actor.shared;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DIStringToDate
{
	static final String kAgentFormat = "MM/dd/yyyy HH:mm";

	/** Parses agent time text such as "12/31/1999 23:59"; throws on text it can't parse. */
	public static Date UDateFromAgentString(String text) throws Exception
	{
		SimpleDateFormat format = new SimpleDateFormat(kAgentFormat);
		format.setLenient(false);
		return format.parse(text);
	}
}
