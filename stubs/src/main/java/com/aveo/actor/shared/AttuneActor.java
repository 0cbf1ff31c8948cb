/*
 * Stand-in for the host agent framework's actor base class: the fields an actor sets in its
 * constructor, which the host reads, and the one call the host makes for each discovery.
 */
package com.aveo.actor.shared;

public abstract class AttuneActor
{
	protected AttuneTarget m_target;
	/** GUIDs of the discoveries the host hands to this actor. */
	protected String[] m_requiredDiscoveries;
	protected AttuneProfile m_profile;
	protected String m_guid;
	protected String m_name;
	protected String m_description;
	protected String m_fileVersion;
	protected int m_interfaceVersionExpected;

	public abstract void processDiscovery(AttuneDiscovery discovery) throws Exception;
}
