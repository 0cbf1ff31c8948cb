/*
 * Stand-in for the host agent, and the program's start. It loads the actor classes named on its
 * command line, reads discoveries from the text file named first, hands each discovery to every
 * actor whose m_requiredDiscoveries lists its GUID (ignoring case), then prints every actor's
 * profile.
 *
 * Discovery file: "#" lines are comments; a line beginning with "{" starts a discovery with that
 * GUID; each "Name (type)=value" line adds a field to the current entry; a blank line ends the
 * entry.
 */
package com.aveo.actor.shared;

import java.io.BufferedReader;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ActorHost
{
	public static void main(String[] args) throws Exception
	{
		try (BufferedReader in = Files.newBufferedReader(Paths.get(args[0])))
		{
			System.out.print(run(in, Arrays.copyOfRange(args, 1, args.length)));
		}
	}

	/**
	 * Runs the named actors on the discoveries read from in and returns the profiles as printed:
	 * each actor's name, then its stored keys. A discovery whose processing throws is reported on
	 * standard error and the run goes on.
	 */
	public static String run(BufferedReader in, String... actorClassNames) throws Exception
	{
		List<AttuneActor> actors = new ArrayList<>();
		for (String name : actorClassNames)
			actors.add((AttuneActor) Class.forName(name).getDeclaredConstructor().newInstance());

		for (AttuneDiscovery discovery : readDiscoveries(in))
			for (AttuneActor actor : actors)
				if (requires(actor, discovery.getGUID()))
				{
					try
					{
						actor.processDiscovery(discovery);
					}
					catch (Exception e)
					{
						System.err.println(actor.m_name + ": discovery " + discovery.getGUID() + " failed: " + e);
					}
				}

		StringBuilder out = new StringBuilder();
		for (AttuneActor actor : actors)
		{
			out.append(actor.m_name).append('\n');
			for (String line : actor.m_profile.lines())
				out.append(line).append('\n');
		}
		return out.toString();
	}

	private static boolean requires(AttuneActor actor, String guid)
	{
		for (String required : actor.m_requiredDiscoveries)
			if (guid.equalsIgnoreCase(required))
				return true;
		return false;
	}

	private static List<AttuneDiscovery> readDiscoveries(BufferedReader in) throws IOException
	{
		List<AttuneDiscovery> discoveries = new ArrayList<>();
		List<Map<String, String>> entries = null;
		Map<String, String> entry = null;
		int lineNumber = 0;
		for (String line; (line = in.readLine()) != null; )
		{
			lineNumber++;
			if (line.startsWith("#"))
				continue;
			if (line.startsWith("{"))
			{
				entries = new ArrayList<>();
				discoveries.add(new AttuneDiscovery(line.trim(), entries));
				entry = null;
			}
			else if (line.isBlank())
				entry = null;
			else
			{
				int equals = line.indexOf('=');
				if (entries == null || equals < 0)
					throw new IOException("Line " + lineNumber + " is no field of a discovery: " + line);
				if (entry == null)
				{
					entry = new LinkedHashMap<>();
					entries.add(entry);
				}
				entry.put(line.substring(0, equals), line.substring(equals + 1));
			}
		}
		return discoveries;
	}
}
