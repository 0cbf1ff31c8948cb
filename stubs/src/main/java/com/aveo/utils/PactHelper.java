/*
 * Stand-in for the host agent's Windows registry access. It reads a registry export file, named by
 * the system property registry.file, of "[HKEY_LOCAL_MACHINE\path]" sections and "name"="value"
 * lines.
 */
package com.aveo.utils;

import java.nio.file.Files;
import java.nio.file.Paths;

public class PactHelper
{
	private static final int kHKEY_LOCAL_MACHINE = 0x80000002;

	/** The string value valueName under root\key; throws when it can't be read. */
	public String GetRegistryString(int root, String key, String valueName) throws Exception
	{
		String file = System.getProperty("registry.file");
		if (file == null)
			throw new Exception("No registry file: system property registry.file is not set");
		if (root != kHKEY_LOCAL_MACHINE)
			throw new Exception("The registry file holds HKEY_LOCAL_MACHINE alone");
		String section = "[HKEY_LOCAL_MACHINE\\" + key + "]";
		String name = "\"" + valueName + "\"=";
		boolean inSection = false;
		for (String line : Files.readAllLines(Paths.get(file)))
		{
			if (line.startsWith("["))
				inSection = line.trim().equalsIgnoreCase(section);
			else if (inSection && line.regionMatches(true, 0, name, 0, name.length()))
			{
				String value = line.substring(name.length()).trim();
				// An export quotes the value and escapes its backslashes and quotes.
				return value.substring(1, value.length() - 1).replaceAll("\\\\(.)", "$1");
			}
		}
		throw new Exception("No value " + valueName + " under " + section + " in " + file);
	}
}
