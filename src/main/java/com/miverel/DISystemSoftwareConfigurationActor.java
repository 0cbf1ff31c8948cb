/*
 * Stores one machine's system software configuration in a profile. The constructor declares every
 * profile key the actor writes and the eight discovery GUIDs it needs. processDiscovery handles
 * one discovery per call and picks its branch by comparing the discovery's GUID, ignoring case.
 * The OS and language branches write single keys from entry 0. The other branches write
 * string-array items, each named by a composite string, and the removal branch and entries flagged
 * as deleted remove items instead. Immediate writes are turned off at construction, so each call
 * ends by flushing its queued writes with executeWriteRequests.
 */
package com.miverel;

import com.aveo.actor.shared.AttuneActor;
import com.aveo.actor.shared.AttuneDiscovery;
import com.aveo.actor.shared.AttuneGeneratedKeyList;
import com.aveo.actor.shared.AttuneProfile;
import com.aveo.actor.shared.AttuneTarget;
import com.aveo.actor.shared.ProfileMachineConfiguration;
import com.aveo.utils.JavaTrace;

/**
 * Actor that collects OS version, system component files, startup entries, autoexec commands and
 * language settings into the machine configuration profile.
 * It also collects config file values and run key entries into the same profile.
 */
public class DISystemSoftwareConfigurationActor extends AttuneActor {


private static final String kDescription = "System Software Configuration Collector";
private static final String kName = "System Software Configuration Actor";
private static final String kGUID = "{07C2DE61-20D5-11d2-8E33-0000C0AFD4F3}";
private static final String kFileVersion = "1.0";
/**
 * Each discovery GUID is matched against discovery.getGUID() with equalsIgnoreCase, so letter case
 * in the incoming GUID does not matter, and each one is also listed in m_requiredDiscoveries.
 */
private static final String kOS_INFORMATION_DISCOVERY_GUID = "{3F8A7150-80AB-11d2-848B-00C026201F4B}";
private static final String kSYTEM_COMPONENTS_DISCOVERY_GUID = "{D2B466E1-0526-11d2-8E33-0000C0AFD4F3}";
private static final String kCONFIG_FILE_DISCOVERY_GUID = "{8C5F4281-0C17-11d2-8E33-0000C0AFD4F3}";
private static final String kSTARTUP_GROUP_DISCOVERY_GUID = "{8C5F4282-0C17-11d2-8E33-0000C0AFD4F3}";
private static final String kRUN_KEY_DISCOVERY_GUID = "{8C5F4283-0C17-11d2-8E33-0000C0AFD4F3}";
private static final String kAUTOEXEC_RUN_DISCOVERY_GUID = "{8C5F4284-0C17-11d2-8E33-0000C0AFD4F3}";
private static final String kSYTEM_COMPONENTS_REMOVAL_DISCOVERY_GUID = "{FB897321-A9F0-11d2-8A88-0000C0AFD4F3}";
private static final String kLANGUAGE_DISCOVERY_GUID = "{7EDE32A1-BAAF-11d2-8A88-0000C0AFD4F3}";

// Parameters
private static final String kFileNameParam = "File Name (string)";
/**
 * These labels are passed as field names to the discovery's getStringValue, so they must keep the
 * exact text, including the type suffix in parentheses.
 */
private static final String kFilePathParam = "File Path (string)";
private static final String kVersionParam = "Version (string)";
private static final String kCreatedParam = "Created (string MM/DD/YYYY HH:MM)";
private static final String kModifiedParam = "Modified (string MM/DD/YYYY HH:MM)";
private static final String kSizeParam = "Size (string)";


/**
 * Builds the target, declares the generated keys, creates the profile and lists the required
 * discoveries, then sets the actor's identity fields from the constants above.
 */
public DISystemSoftwareConfigurationActor() throws  Exception
{
	JavaTrace.trace("DISystemSoftwareConfigurationActor", 4, "Constructor");

	AttuneGeneratedKeyList generatedKeyList;
	// The empty array gives the profile no required parameters.
	String[] paramsRequired={};

	m_target = new AttuneTarget();

	// Every key that processDiscovery writes or deletes appears in this list, from the five OS
	// keys through the two run-key arrays.
	generatedKeyList = new AttuneGeneratedKeyList();
	generatedKeyList.Add(ProfileMachineConfiguration.OSINFO_MAJOR_VERSION);
	generatedKeyList.Add(ProfileMachineConfiguration.OSINFO_MINOR_VERSION);
	generatedKeyList.Add(ProfileMachineConfiguration.OSINFO_BUILD_NUMBER);
	generatedKeyList.Add(ProfileMachineConfiguration.OSINFO_PLATFORM_ID);
	generatedKeyList.Add(ProfileMachineConfiguration.OSINFO_EXTRA_INFORMATION);
	generatedKeyList.Add(ProfileMachineConfiguration.FILEINFO_VERSION);
	generatedKeyList.Add(ProfileMachineConfiguration.FILEINFO_CREATED);
	generatedKeyList.Add(ProfileMachineConfiguration.FILEINFO_MODIFIED);
	generatedKeyList.Add(ProfileMachineConfiguration.STARTUP_GROUP_INFO_ARGS);
	generatedKeyList.Add(ProfileMachineConfiguration.AUTOEXEC_COMMAND);
	generatedKeyList.Add(ProfileMachineConfiguration.SYSTEM_PRIMARY_LANGID);
	generatedKeyList.Add(ProfileMachineConfiguration.SYSTEM_SUB_LANGID);
	generatedKeyList.Add(ProfileMachineConfiguration.USER_PRIMARY_LANGID);
	generatedKeyList.Add(ProfileMachineConfiguration.USER_SUB_LANGID);
	generatedKeyList.Add(ProfileMachineConfiguration.SYSTEM_COUNTRY);
	generatedKeyList.Add(ProfileMachineConfiguration.SYSTEM_DEFAULT_CODE_PAGE);
	generatedKeyList.Add(ProfileMachineConfiguration.SYSTEM_DEFAULT_ANSI_CODE_PAGE);
	generatedKeyList.Add(ProfileMachineConfiguration.USER_COUNTRY);
	generatedKeyList.Add(ProfileMachineConfiguration.USER_DEFAULT_CODE_PAGE);
	generatedKeyList.Add(ProfileMachineConfiguration.USER_DEFAULT_ANSI_CODE_PAGE);
	generatedKeyList.Add(ProfileMachineConfiguration.CONFIGURATION_VALUE);
	generatedKeyList.Add(ProfileMachineConfiguration.RUN_INFO_NAME);
	generatedKeyList.Add(ProfileMachineConfiguration.RUN_INFO_PATH);


	m_profile = new AttuneProfile(paramsRequired, generatedKeyList);
	// There are eight slots, one for each discovery GUID constant, and processDiscovery has a
	// branch for each of them.
	m_requiredDiscoveries = new String[8];
	m_requiredDiscoveries[0] = kOS_INFORMATION_DISCOVERY_GUID;
	m_requiredDiscoveries[1] = kSYTEM_COMPONENTS_DISCOVERY_GUID;
	m_requiredDiscoveries[2] = kSTARTUP_GROUP_DISCOVERY_GUID;
	m_requiredDiscoveries[3] = kAUTOEXEC_RUN_DISCOVERY_GUID;
	m_requiredDiscoveries[4] = kSYTEM_COMPONENTS_REMOVAL_DISCOVERY_GUID;
	m_requiredDiscoveries[5] = kLANGUAGE_DISCOVERY_GUID;
	m_requiredDiscoveries[6] = kCONFIG_FILE_DISCOVERY_GUID;
	m_requiredDiscoveries[7] = kRUN_KEY_DISCOVERY_GUID;

	m_guid = kGUID;
	m_name = kName;
	m_description = kDescription;
	m_fileVersion = kFileVersion;
	m_interfaceVersionExpected = 3;

	// disable auto flush
	m_profile.setImmediateWriteExecution(false);

}

/**
 * The if-else chain runs at most one branch. An unmatched GUID queues nothing and goes straight to
 * the flush at the end.
 */
public void processDiscovery(AttuneDiscovery discovery) throws Exception
{
	JavaTrace.trace("DISystemSoftwareConfigurationActor", 4, "processDiscovery(" + discovery.getGUID() + ")");

	int i;
	String keyName;

	if (discovery.getGUID().equalsIgnoreCase(kOS_INFORMATION_DISCOVERY_GUID))
	{
		// Scalar OS values are read from entry 0 only. Each Long is narrowed with intValue, which
		// keeps the low 32 bits, so 4294967297 would be stored as 1.
		m_profile.createKey(	ProfileMachineConfiguration.OSINFO_MAJOR_VERSION.getKey(),
							(discovery.getLongValue("major version (long)", 0)).intValue());
							
		m_profile.createKey(	ProfileMachineConfiguration.OSINFO_MINOR_VERSION.getKey(),
							(discovery.getLongValue("minor version (long)", 0)).intValue());
		m_profile.createKey(	ProfileMachineConfiguration.OSINFO_BUILD_NUMBER.getKey(),
							(discovery.getLongValue("build number (long)", 0)).intValue());
		m_profile.createKey(ProfileMachineConfiguration.OSINFO_PLATFORM_ID.getKey(),
							(discovery.getLongValue("platform id (long)", 0)).intValue());
		m_profile.createKey(	ProfileMachineConfiguration.OSINFO_EXTRA_INFORMATION.getKey(),
							discovery.getStringValue("csd version (string)", 0));
	}
	else if (discovery.getGUID().equalsIgnoreCase(kSYTEM_COMPONENTS_DISCOVERY_GUID))
	{
		// Each file is identified by name and size joined with a colon, for example "a.dll" and
		// "2048" giving "a.dll:2048". The same item name is used in the version, created and
		// modified arrays, so the three values for one file line up.
		for (i = 0; i < discovery.getNumEntries(); i++)
		{
			// Get keyName
			keyName = discovery.getStringValue(kFileNameParam, i)
				+ ":" + discovery.getStringValue(kSizeParam, i);
			m_profile.createStringArrayKeyAndItem(ProfileMachineConfiguration.FILEINFO_VERSION.getKey(), keyName, discovery.getStringValue(kVersionParam, i));
			m_profile.createStringArrayKeyAndItem(ProfileMachineConfiguration.FILEINFO_CREATED.getKey(), keyName, discovery.getStringValue(kCreatedParam, i));
			m_profile.createStringArrayKeyAndItem(ProfileMachineConfiguration.FILEINFO_MODIFIED.getKey(), keyName, discovery.getStringValue(kModifiedParam, i));
		}
	}
	else if (discovery.getGUID().equalsIgnoreCase(kSYTEM_COMPONENTS_REMOVAL_DISCOVERY_GUID))
	{
		// Builds the item name exactly as the components branch does, so a removal entry addresses
		// the items that branch created. Changing the format in only one place would make
		// deletions miss.
		for (i = 0; i < discovery.getNumEntries(); i++)
		{
			// Get keyName
			keyName = discovery.getStringValue(kFileNameParam, i)
				+ ":" + discovery.getStringValue(kSizeParam, i);
			m_profile.deleteStringArrayItem(ProfileMachineConfiguration.FILEINFO_VERSION.getKey(), keyName);
			m_profile.deleteStringArrayItem(ProfileMachineConfiguration.FILEINFO_CREATED.getKey(), keyName);
			m_profile.deleteStringArrayItem(ProfileMachineConfiguration.FILEINFO_MODIFIED.getKey(), keyName);
		}
	}
	else if (discovery.getGUID().equalsIgnoreCase(kSTARTUP_GROUP_DISCOVERY_GUID))
	{
		for (i = 0; i < discovery.getNumEntries(); i++)
		{
			// Startup items are named by the target name alone, so two entries with the same
			// target name refer to the same item.
			keyName = discovery.getStringValue("Target Name (string)", i);

			// Only a Deleted value of exactly 1 removes the item. Any other value, such as 0 or 2,
			// creates the item with the target's arguments.
			if (1 == discovery.getLongValue("Deleted (long)", i).intValue())
				m_profile.deleteStringArrayItem(ProfileMachineConfiguration.STARTUP_GROUP_INFO_ARGS.getKey(), keyName);
			else
				m_profile.createStringArrayKeyAndItem(ProfileMachineConfiguration.STARTUP_GROUP_INFO_ARGS.getKey(), keyName,
												  discovery.getStringValue("Target Args (string)", i));
		}
	}
	else if (discovery.getGUID().equalsIgnoreCase(kAUTOEXEC_RUN_DISCOVERY_GUID))

	{

		for (i = 0; i < discovery.getNumEntries(); i++)
		{
			// The command text is both the item name and its stored value. This lets a later
			// deleted entry with the same command remove it.
			String commandName = discovery.getStringValue("Command (string)", i);

			if (1 == discovery.getLongValue("Deleted (long)", i).intValue())
				m_profile.deleteStringArrayItem(ProfileMachineConfiguration.AUTOEXEC_COMMAND.getKey(), commandName);
			else
				m_profile.createStringArrayKeyAndItem(ProfileMachineConfiguration.AUTOEXEC_COMMAND.getKey(), commandName, commandName);
				
		}

	}

	else if (discovery.getGUID().equalsIgnoreCase(kLANGUAGE_DISCOVERY_GUID))
	{
		// The trace lines at level 4 mark the start and end of the language branch.
		JavaTrace.trace("DISystemSoftwareConfigurationActor", 4, "processDiscovery kLANGUAGE_DISCOVERY_GUID begins");


		// The language IDs are stored as ints. The country and code-page fields below are read
		// with getStringValue, so those keys hold strings.
		m_profile.createKey(	ProfileMachineConfiguration.SYSTEM_PRIMARY_LANGID.getKey(),
							(discovery.getLongValue("System Default Primary LangID (long)", 0)).intValue());
		m_profile.createKey(	ProfileMachineConfiguration.SYSTEM_SUB_LANGID.getKey(),
							(discovery.getLongValue("System Default Sub LangID (long)", 0)).intValue());
							
		m_profile.createKey(	ProfileMachineConfiguration.USER_PRIMARY_LANGID.getKey(),
							(discovery.getLongValue("User Default Primary LangID (long)", 0)).intValue());
		m_profile.createKey(ProfileMachineConfiguration.USER_SUB_LANGID.getKey(),
							(discovery.getLongValue("User Default Sub LangID (long)", 0)).intValue());
							
		m_profile.createKey(	ProfileMachineConfiguration.SYSTEM_COUNTRY.getKey(),
							discovery.getStringValue("System Locale Country (long)", 0));

		m_profile.createKey(	ProfileMachineConfiguration.SYSTEM_DEFAULT_CODE_PAGE.getKey(),
							discovery.getStringValue("System Locale Default Code Page (long)", 0));

		m_profile.createKey(	ProfileMachineConfiguration.SYSTEM_DEFAULT_ANSI_CODE_PAGE.getKey(),
							discovery.getStringValue("System Locale Default ANSI Code Page (long)", 0));

        m_profile.createKey(    ProfileMachineConfiguration.USER_COUNTRY.getKey(),
                            discovery.getStringValue("User Locale Country (long)", 0));

		m_profile.createKey(	ProfileMachineConfiguration.USER_DEFAULT_CODE_PAGE.getKey(),
							discovery.getStringValue("User Locale Default Code Page (long)", 0));

		m_profile.createKey(	ProfileMachineConfiguration.USER_DEFAULT_ANSI_CODE_PAGE.getKey(),
							discovery.getStringValue("User Locale Default ANSI Code Page (long)", 0));
                            
		JavaTrace.trace("DISystemSoftwareConfigurationActor", 4, "processDiscovery kLANGUAGE_DISCOVERY_GUID ends");

    }
	else if (discovery.getGUID().equalsIgnoreCase(kCONFIG_FILE_DISCOVERY_GUID))
	{
		String fileSectionAndKey;
		String value;

		for (i = 0; i < discovery.getNumEntries(); i++)
		{
			// The item name joins file, section and key with colons, for example
			// "app.ini:Main:Mode". This branch only creates items and never deletes them.
			fileSectionAndKey = discovery.getStringValue("File (string)", i) + ":" +
					   discovery.getStringValue("Section (string)", i) + ":" +
					   discovery.getStringValue("Key (string)", i);

			value = discovery.getStringValue("Value (string)", i);

			//create key

			m_profile.createStringArrayKeyAndItem(ProfileMachineConfiguration.CONFIGURATION_VALUE.getKey(), fileSectionAndKey, value);
		}
	}
	else if (discovery.getGUID().equalsIgnoreCase(kRUN_KEY_DISCOVERY_GUID))
	{
		String regKeyAndLabel;
		String name;
		String path;

		for (i = 0; i < discovery.getNumEntries(); i++)
		{
			// The registry key and label joined by a colon name the item in both the RUN_INFO_NAME
			// and RUN_INFO_PATH arrays, so one run entry's name and path share the same item name.
			regKeyAndLabel = discovery.getStringValue("Registry Key (string)", i) + ":" +
							  discovery.getStringValue("Label (string)", i);


			name = discovery.getStringValue("Target Name (string)", i);
			m_profile.createStringArrayKeyAndItem(ProfileMachineConfiguration.RUN_INFO_NAME.getKey(), regKeyAndLabel, name);

			path = discovery.getStringValue("Target Path (string)", i);
			m_profile.createStringArrayKeyAndItem(ProfileMachineConfiguration.RUN_INFO_PATH.getKey(), regKeyAndLabel, path);
		}
	}

	// This line runs after whichever branch was taken. An exception thrown inside a branch
	// propagates before reaching it, so writes queued earlier in that call are not flushed here.
	m_profile.executeWriteRequests(); // calls to set value don't autoflush if not instructed at construction.
}

} // end of DISystemSoftwareConfigurationActor
