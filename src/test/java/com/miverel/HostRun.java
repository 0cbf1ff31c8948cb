package com.miverel;

import com.aveo.actor.shared.ActorHost;

import java.io.BufferedReader;
import java.io.StringReader;
import java.util.Arrays;

/** Runs the stand-in host, as the program's start does, on discovery text written in a test. */
final class HostRun
{
	/** What the host prints for the given actors after routing the discoveries to them. */
	static String print(String discoveries, Class<?>... actors) throws Exception
	{
		String[] names = Arrays.stream(actors).map(Class::getName).toArray(String[]::new);
		return ActorHost.run(new BufferedReader(new StringReader(discoveries)), names);
	}
}
