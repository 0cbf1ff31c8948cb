package com.miverel;

import com.aveo.actor.shared.AttuneActor;
import com.aveo.actor.shared.AttuneDiscovery;
import com.aveo.actor.shared.AttuneGeneratedKeyList;
import com.aveo.actor.shared.AttuneProfile;
import com.aveo.actor.shared.AttuneTarget;
import com.aveo.actor.shared.ProfileMachineConfiguration;
import com.aveo.utils.JavaTrace;

public class DISoftwareConfigurationActor extends AttuneActor
{
	//actor guid, version 1.0
	private static final String kDescription = "Software Configuration Collector";
	private static final String kName = "Software Configuration Actor";

	private static final String kGUID = "{8B5386E1-20A7-11d2-8E33-0000C0AFD4F3}";
	private static final String kFileVersion = "1.0";

	// Discovery GUIDs.
	private static final String kEXECUTABLES_DISCOVERY_GUID = "{C4CAF3C1-1195-11d2-8E33-0000C0AFD4F3}";
	private static final String kEXECUTABLES_REMOVAL_DISCOVERY_GUID = "{4B5C9961-A7D8-11d2-8A88-0000C0AFD4F3}";

	// Discovery returned parameter names.
	private static final String kFileNameParam = "File Name (string)";
	private static final String kFilePathParam = "File Path (string)";
	private static final String kVersionParam = "Version (string)";
	private static final String kCreatedParam = "Created (string MM/DD/YYYY HH:MM)";
	private static final String kModifiedParam = "Modified (string MM/DD/YYYY HH:MM)";
	private static final String kSizeParam = "Size (string)";

	public DISoftwareConfigurationActor() throws Exception
	{
		JavaTrace.trace("DISoftwareConfigurationActor", 4, "Constructor");

		// CLEAR SOME STUF FIRST
		m_target = new AttuneTarget();

		// CREATE A PROFILE OBJECT
		final String[] machineKeys = new String[0];
		// These generated keys must be the ones processDiscovery writes to.
		AttuneGeneratedKeyList generatedKeys = new AttuneGeneratedKeyList();
		generatedKeys.Add(ProfileMachineConfiguration.FILEINFO_VERSION);
		generatedKeys.Add(ProfileMachineConfiguration.FILEINFO_CREATED);
		generatedKeys.Add(ProfileMachineConfiguration.FILEINFO_MODIFIED);

		m_profile = new AttuneProfile(machineKeys, generatedKeys);

		// What Discoveries this actor requires to do its job.
		m_requiredDiscoveries = new String[2];
		m_requiredDiscoveries[0] = kEXECUTABLES_DISCOVERY_GUID;
		m_requiredDiscoveries[1] = kEXECUTABLES_REMOVAL_DISCOVERY_GUID;

		m_guid					= kGUID;
		m_name					= kName;
		m_description			= kDescription;
		m_fileVersion			= kFileVersion;
		m_interfaceVersionExpected = 3;

		// This is an "actor" so don't set the immediate write execute.
		m_profile.setImmediateWriteExecution(false);
	}

	/**
	 * This method recieves discovery data (since it
	 * declared all the discoveries that is needs to function)
	 *
	 * @param aDiscovery This is the discovery that is generating the response.
	 * Use this object to determine what discovery is being processed and with which
	 * parameters.
	 */
	public void processDiscovery(AttuneDiscovery aDiscovery) throws Exception
	{
		JavaTrace.trace("DISoftwareConfigurationActor", 4, "processDiscovery(" + aDiscovery.getGUID() + ")");

		// GUIDs are matched ignoring case.
		if (aDiscovery.getGUID().equalsIgnoreCase(kEXECUTABLES_DISCOVERY_GUID))
		{
			// Add the new data to the ActorProfile.
			for (int x = 0; x < aDiscovery.getNumEntries(); x++)
			{
				// The entry key is file name, a colon, then size, so "app.exe" of size "1024"
				// becomes "app.exe:1024"; the removal branch must build it the same way or
				// deletions will miss.
				String sTempKey = aDiscovery.getStringValue(kFileNameParam, x) + ":" + aDiscovery.getStringValue(kSizeParam, x);

				m_profile.createStringArrayKeyAndItem(ProfileMachineConfiguration.FILEINFO_VERSION.getKey(), sTempKey, aDiscovery.getStringValue(kVersionParam, x));
				m_profile.createStringArrayKeyAndItem(ProfileMachineConfiguration.FILEINFO_CREATED.getKey(), sTempKey, aDiscovery.getStringValue(kCreatedParam, x));
				m_profile.createStringArrayKeyAndItem(ProfileMachineConfiguration.FILEINFO_MODIFIED.getKey(), sTempKey, aDiscovery.getStringValue(kModifiedParam, x));
			}

		}
		else if (aDiscovery.getGUID().equalsIgnoreCase(kEXECUTABLES_REMOVAL_DISCOVERY_GUID))
		{
			for (int x = 0; x < aDiscovery.getNumEntries(); x++)
			{
				String sTempKey = aDiscovery.getStringValue(kFileNameParam, x) + ":" + aDiscovery.getStringValue(kSizeParam, x);

				// Removes the entry from the same three keys the add branch fills; keep both lists
				// and the generated key list in the constructor in step.
				m_profile.deleteStringArrayItem(ProfileMachineConfiguration.FILEINFO_VERSION.getKey(), sTempKey);
				m_profile.deleteStringArrayItem(ProfileMachineConfiguration.FILEINFO_CREATED.getKey(), sTempKey);
				m_profile.deleteStringArrayItem(ProfileMachineConfiguration.FILEINFO_MODIFIED.getKey(), sTempKey);
			}
		}

		// Immediate write execution is off, so the creates and deletes above only queue. They are
		// applied here once per discovery, even when the GUID matches neither branch or there are
		// no entries.
		m_profile.executeWriteRequests();
	}
}
