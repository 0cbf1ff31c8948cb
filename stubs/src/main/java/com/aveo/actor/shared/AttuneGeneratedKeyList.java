/*
 * Stand-in for the host agent framework's list of the profile keys an actor declares.
 */
package com.aveo.actor.shared;

import java.util.ArrayList;
import java.util.List;

public class AttuneGeneratedKeyList
{
	final List<ProfileMachineConfiguration> m_keys = new ArrayList<>();

	public void Add(ProfileMachineConfiguration key)
	{
		m_keys.add(key);
	}
}
