/*
 * Stand-in for the host agent framework's discovery: a GUID and its entries, each entry mapping
 * field names such as "File Name (string)" to the text the host read for them.
 */
package com.aveo.actor.shared;

import java.util.List;
import java.util.Map;

public class AttuneDiscovery
{
	private final String m_guid;
	private final List<Map<String, String>> m_entries;

	public AttuneDiscovery(String guid, List<Map<String, String>> entries)
	{
		m_guid = guid;
		m_entries = entries;
	}

	public String getGUID()
	{
		return m_guid;
	}

	public int getNumEntries()
	{
		return m_entries.size();
	}

	/** The field's text as given, or null when the entry has no such field. */
	public String getStringValue(String name, int entry)
	{
		return m_entries.get(entry).get(name);
	}

	/** The field's text as a number, or null when the entry has no such field. */
	public Long getLongValue(String name, int entry)
	{
		String value = getStringValue(name, entry);
		return value == null ? null : Long.valueOf(value.trim());
	}
}
