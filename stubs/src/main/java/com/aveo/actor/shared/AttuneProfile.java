/*
 * Stand-in for the host agent framework's actor profile. Every write is a request: it reaches the
 * stored profile at once while immediate write execution is on (the default), and otherwise
 * waits, in order, for executeWriteRequests. A read sees the newest value written, queued or not.
 * A key holds a scalar (Integer, Long, String, Date or String[]) or a string array of item to
 * value.
 */
package com.aveo.actor.shared;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class AttuneProfile
{
	private final Map<String, Object> m_stored = new LinkedHashMap<>();
	private final Map<String, Object> m_newest = new LinkedHashMap<>();
	private final List<Runnable> m_requests = new ArrayList<>();
	private boolean m_immediateWriteExecution = true;

	public AttuneProfile(String[] embeddedDiscoveries, AttuneGeneratedKeyList generatedKeys)
	{
	}

	public void setImmediateWriteExecution(boolean immediate)
	{
		m_immediateWriteExecution = immediate;
	}

	/** Writes a scalar value: an Integer, Long, String, Date or String[]. */
	public void createKey(String key, Object value)
	{
		m_newest.put(key, value);
		request(() -> m_stored.put(key, value));
	}

	public void createStringArrayKeyAndItem(String key, String item, String value)
	{
		request(() -> items(key).put(item, value));
	}

	public void deleteStringArrayItem(String key, String item)
	{
		request(() -> {
			if (m_stored.get(key) instanceof Map)
				((Map<?, ?>) m_stored.get(key)).remove(item);
		});
	}

	public void executeWriteRequests()
	{
		m_requests.forEach(Runnable::run);
		m_requests.clear();
	}

	public int readInt(String key) throws Exception
	{
		return (Integer) read(key);
	}

	public String[] readStringList(String key) throws Exception
	{
		return (String[]) read(key);
	}

	private Object read(String key) throws Exception
	{
		Object value = m_newest.get(key);
		if (value == null)
			throw new Exception("No value written to " + key);
		return value;
	}

	private void request(Runnable write)
	{
		if (m_immediateWriteExecution)
			write.run();
		else
			m_requests.add(write);
	}

	@SuppressWarnings("unchecked")
	private Map<String, String> items(String key)
	{
		return (Map<String, String>) m_stored.computeIfAbsent(key, k -> new LinkedHashMap<String, String>());
	}

	/** The stored keys in the order first written: "KEY = value" and "KEY[item] = value" lines. */
	List<String> lines()
	{
		List<String> lines = new ArrayList<>();
		m_stored.forEach((key, value) -> {
			if (value instanceof Map)
				((Map<?, ?>) value).forEach((item, itemValue) -> lines.add(key + "[" + item + "] = " + itemValue));
			else if (value instanceof Date)
				lines.add(key + " = " + new SimpleDateFormat(DIStringToDate.kAgentFormat).format((Date) value));
			else if (value instanceof String[])
				lines.add(key + " = " + String.join(", ", (String[]) value));
			else
				lines.add(key + " = " + value);
		});
		return lines;
	}
}
