/*
 * Turns system usage discoveries into machine profile values: last launch, shutdown, crash, sleep,
 * wake and logon dates, running counts of crashes, sleeps and low battery readings, a recent logon
 * list with its count of distinct names, and virtual memory figures. The constructor registers the
 * profile keys and the seven discovery GUIDs the actor needs, and switches off immediate writes on
 * the profile. processDiscovery compares the discovery GUID case-insensitively to pick a branch
 * and stores values for each entry. It then calls executeWriteRequests once, even when no branch
 * matched. Counters are read back from the profile, fall back to zero when the read throws, and
 * are stored again after being incremented.
 */
package com.miverel;

import com.aveo.actor.shared.AttuneActor;
import com.aveo.actor.shared.AttuneDiscovery;
import com.aveo.actor.shared.AttuneGeneratedKeyList;
import com.aveo.actor.shared.AttuneProfile;
import com.aveo.actor.shared.AttuneTarget;
import com.aveo.actor.shared.DIStringToDate;
import com.aveo.actor.shared.ProfileMachineConfiguration;
import com.aveo.utils.JavaTrace;

import java.util.Date;

public class DISystemUsageActor extends AttuneActor
	{
	private static final String kDescription = "System Usage Collector";
	private static final String kName = "System Usage Actor";
	private static final String kGUID = "{1CDACF21-2183-11d2-8E33-0000C0AFD4F3}";
	private static final String kFileVersion = "1.0";

	/**
	 * Discovery GUIDs matched by processDiscovery; the constructor lists all seven in
	 * m_requiredDiscoveries.
	 */
	private static final String kORDERLY_SHUTDOWN_LAUNCH_DISCOVERY_GUID = "{33F66941-1566-11d2-8E33-0000C0AFD4F3}";
	private static final String kIMPROPER_SHUTDOWN_DISCOVERY_GUID		 = "{FB11C321-15A8-11d2-8E33-0000C0AFD4F3}";
	private static final String kSLEEP_AWAKE_DISCOVERY_GUID				 = "{FB11C322-15A8-11d2-8E33-0000C0AFD4F3}";
	private static final String kBATTERY_STATUS_DISCOVERY_GUID			 = "{FB11C323-15A8-11d2-8E33-0000C0AFD4F3}";
	private static final String kREMOVABLE_MEDIA_DISCOVERY_GUID			 = "{FB11C324-15A8-11d2-8E33-0000C0AFD4F3}";
	private static final String kWINDOWS_LOGON_DISCOVERY_GUID			 = "{FB11C325-15A8-11d2-8E33-0000C0AFD4F3}";
	private static final String kVIRTUAL_MEMORY_DISCOVERY_GUID			 = "{FB11C326-15A8-11d2-8E33-0000C0AFD4F3}";

	/**
	 * Returns a new array with user at index 0, followed by the leading entries of the old list in
	 * order, as long as the names plus one separator character each add up to at most 100; the
	 * remaining old entries are dropped. The user is always kept, even when the name alone is over
	 * 100 characters, and duplicates are not removed. Example: user "bob" with list
	 * {"alice","carol"} gives 3+1+5=9, then 9+1+5=15, so both fit and the result is
	 * {"bob","alice","carol"}.
	 */
	private String[] addNameToList(String[] logonInfoUserList, String user)
		{
		// Don't let them generate too long a list.
		int usersStringLength = user.length();
		int extraPasses = 0;
		// Stops at the first entry that does not fit, so shorter names after it are dropped as
		// well.
		while ((extraPasses < logonInfoUserList.length) &&
			   ((usersStringLength + 1 + logonInfoUserList[extraPasses].length()) <= 100))
			{
			usersStringLength += 1 + logonInfoUserList[extraPasses].length();
			++extraPasses;
			}
			
		// One slot for the user plus extraPasses kept entries, so an empty old list gives {user}.
		String [] returnList = new String[extraPasses+1];
		for (int i=0;i<extraPasses;++i)
			{
			// Shifted by one to leave index 0 free, which keeps the newest name first.
			returnList[i+1] = logonInfoUserList[i];
			}
		returnList[0] = user;
		return returnList;
		}

	public DISystemUsageActor() throws Exception
		{
		JavaTrace.trace("DISystemUsageActor", 
			4, 
			"Constructor");

	
	
		super.m_target = new AttuneTarget();
		
		// Embedded discoveries
		String[] embeddedDiscoveries = new String[0];
		
		// Profile keys
		AttuneGeneratedKeyList keys = new AttuneGeneratedKeyList();
		// These nineteen keys are exactly the ones processDiscovery writes, six of them for memory
		// figures.
		keys.Add(ProfileMachineConfiguration.USAGE_PREVIOUS_LAUNCH);
		keys.Add(ProfileMachineConfiguration.USAGE_PREVIOUS_SHUTDOWN);
		keys.Add(ProfileMachineConfiguration.USAGE_LAUNCH_TIME);
		keys.Add(ProfileMachineConfiguration.USAGE_LAST_CRASH);
		keys.Add(ProfileMachineConfiguration.USAGE_CRASH_COUNT);
		keys.Add(ProfileMachineConfiguration.USAGE_LAST_SLEEP);
		keys.Add(ProfileMachineConfiguration.USAGE_LAST_WAKE);
		keys.Add(ProfileMachineConfiguration.USAGE_SLEEP_COUNT);
		keys.Add(ProfileMachineConfiguration.USAGE_BELOW_TEN_PERCENT_COUNT);
		keys.Add(ProfileMachineConfiguration.LOGON_INFO_LAST_USER);
		keys.Add(ProfileMachineConfiguration.LOGON_INFO_LAST_TIME);
		keys.Add(ProfileMachineConfiguration.LOGON_INFO_USER_LIST);
		keys.Add(ProfileMachineConfiguration.LOGON_INFO_USER_COUNT);
		keys.Add(ProfileMachineConfiguration.VMINFO_TOTAL_PAGE_BYTES);
		keys.Add(ProfileMachineConfiguration.VMINFO_FREE_PAGE_BYTES); 
		keys.Add(ProfileMachineConfiguration.VMINFO_TOTAL_VIRTUAL_BYTES);
		keys.Add(ProfileMachineConfiguration.VMINFO_FREE_VIRTUAL_BYTES);
		keys.Add(ProfileMachineConfiguration.VMINFO_TOTAL_PHYSICAL_BYTES);
		keys.Add(ProfileMachineConfiguration.VMINFO_FREE_PHYSICAL_BYTES);
		
		
		// The profile is built with no embedded discoveries.
		super.m_profile = new AttuneProfile(embeddedDiscoveries, keys);
		
			
			
		// Discoveries to collect
		super.m_requiredDiscoveries  = new String[7];
		
		// The array size above must equal the number of GUIDs set here; adding a discovery means
		// growing it and adding a matching branch in processDiscovery.
		super.m_requiredDiscoveries[0] = kORDERLY_SHUTDOWN_LAUNCH_DISCOVERY_GUID;
		super.m_requiredDiscoveries[1] = kIMPROPER_SHUTDOWN_DISCOVERY_GUID	    ;
		super.m_requiredDiscoveries[2] = kSLEEP_AWAKE_DISCOVERY_GUID			    ;
		super.m_requiredDiscoveries[3] = kBATTERY_STATUS_DISCOVERY_GUID		    ;
		super.m_requiredDiscoveries[4] = kREMOVABLE_MEDIA_DISCOVERY_GUID	    ;
		super.m_requiredDiscoveries[5] = kWINDOWS_LOGON_DISCOVERY_GUID		    ;
		super.m_requiredDiscoveries[6] = kVIRTUAL_MEMORY_DISCOVERY_GUID		    ;
		
		// Actor root attributes
		super.m_guid = kGUID;
		super.m_name = kName;
		super.m_description = kDescription;
		super.m_fileVersion = kFileVersion;
		super.m_interfaceVersionExpected = 3;
		
		// Immediate writes are off here, and processDiscovery ends every call with
		// executeWriteRequests.
		super.m_profile.setImmediateWriteExecution(false);
		}
		
	/**
	 * Reads each entry i by field label through getStringValue or getLongValue and turns date
	 * strings into Date values with DIStringToDate before storing them. When a discovery holds
	 * several entries, each one overwrites the single-valued keys, so the last entry's values
	 * remain.
	 */
	public void processDiscovery(AttuneDiscovery discovery) throws Exception
		{
		JavaTrace.trace("DISystemUsageActor", 
			4, 
			"processDiscovery(" + discovery.getGUID() + ")");

		// Copy data to profile member

		int i;
		if (discovery.getGUID().equalsIgnoreCase(kORDERLY_SHUTDOWN_LAUNCH_DISCOVERY_GUID))
			{
			// Each entry writes three dates: previous launch, shutdown and the current launch.
			for (i = 0;i < discovery.getNumEntries();++i)
				{
				String aString = discovery.getStringValue("Previous Launch Time (string MM/DD/YYYY HH:MM)", i);
				Date tempDate = DIStringToDate.UDateFromAgentString(aString);
				super.m_profile.createKey(ProfileMachineConfiguration.USAGE_PREVIOUS_LAUNCH.getKey(), tempDate);
				aString = discovery.getStringValue("Shutdown Time (string MM/DD/YYYY HH:MM)", i);
				tempDate = DIStringToDate.UDateFromAgentString(aString);
				super.m_profile.createKey(ProfileMachineConfiguration.USAGE_PREVIOUS_SHUTDOWN.getKey(), tempDate);
				aString = discovery.getStringValue("Launch Time (string MM/DD/YYYY HH:MM)", i);
				tempDate = DIStringToDate.UDateFromAgentString(aString);
				super.m_profile.createKey(ProfileMachineConfiguration.USAGE_LAUNCH_TIME.getKey(), tempDate);
				}
			}
		else if (discovery.getGUID().equalsIgnoreCase(kIMPROPER_SHUTDOWN_DISCOVERY_GUID))
			{
			for (i = 0;i < discovery.getNumEntries();++i)
				{
				String aString = discovery.getStringValue("Shutdown Time (string MM/DD/YYYY HH:MM)", i);
				Date tempDate = DIStringToDate.UDateFromAgentString(aString);
				super.m_profile.createKey(ProfileMachineConfiguration.USAGE_LAST_CRASH.getKey(), tempDate);
				
				// Increment the crash count
				int IncompleteShutdowns;
				// If readInt throws, counting restarts from zero, so the stored crash count
				// becomes 1.
				try
					{
					IncompleteShutdowns = super.m_profile.readInt(ProfileMachineConfiguration.USAGE_CRASH_COUNT.getKey());
					}
				catch (Exception e)
					{
					JavaTrace.trace("DISystemUsageActor", 
						4, 
						"readInt(USAGE_CRASH_COUNT.getKey()) failed");
					IncompleteShutdowns = 0;
					}
				IncompleteShutdowns++;
				JavaTrace.trace("DISystemUsageActor", 
					4, 
					"Setting new USAGE_CRASH_COUNT value to " + IncompleteShutdowns);
				super.m_profile.createKey(ProfileMachineConfiguration.USAGE_CRASH_COUNT.getKey(), IncompleteShutdowns);
				}
			}
		else if (discovery.getGUID().equalsIgnoreCase(kSLEEP_AWAKE_DISCOVERY_GUID))
			{
			// Suspend and resume times are stored as the last sleep and wake; the sleep count
			// follows the same read, default and increment pattern as the crash count.
			for (i = 0;i < discovery.getNumEntries();++i)
				{
				String aString = discovery.getStringValue("Suspend Time (string MM/DD/YYYY HH:MM)", i);
				Date tempDate = DIStringToDate.UDateFromAgentString(aString);
				super.m_profile.createKey(ProfileMachineConfiguration.USAGE_LAST_SLEEP.getKey(), tempDate);
				aString = discovery.getStringValue("Resume Time (string MM/DD/YYYY HH:MM)", i);
				tempDate = DIStringToDate.UDateFromAgentString(aString);
				super.m_profile.createKey(ProfileMachineConfiguration.USAGE_LAST_WAKE.getKey(), tempDate);
				
				// Increment the sleep count
				int SuspendedTimes;
				try
					{
					SuspendedTimes = super.m_profile.readInt(ProfileMachineConfiguration.USAGE_SLEEP_COUNT.getKey());
					}
				catch (Exception e)
					{
					JavaTrace.trace("DISystemUsageActor", 
						4, 
						"readInt(USAGE_SLEEP_COUNT.getKey()) failed");
					SuspendedTimes = 0;
					}
				SuspendedTimes++;
				JavaTrace.trace("DISystemUsageActor", 
					4, 
					"Setting new USAGE_SLEEP_COUNT value to " + SuspendedTimes);
				super.m_profile.createKey(ProfileMachineConfiguration.USAGE_SLEEP_COUNT.getKey(), SuspendedTimes);
				}
			}
		else if (discovery.getGUID().equalsIgnoreCase(kBATTERY_STATUS_DISCOVERY_GUID))
			{
			for (i = 0;i < discovery.getNumEntries();++i)
				{
				int BatteryLifeCount;
				// Unlike the crash and sleep counts, a failed read here is not traced.
				try
					{
					BatteryLifeCount = super.m_profile.readInt(ProfileMachineConfiguration.USAGE_BELOW_TEN_PERCENT_COUNT.getKey());
					}
				catch (Exception e)
					{
					BatteryLifeCount = 0;
					}
				// Only readings below 10 are counted, so a reading of 10 leaves the count as it
				// was. The key is still written for every entry: after a failed read and a reading
				// of 55, it is stored as 0.
				long power = discovery.getLongValue("Battery Life Percent (DWORD)", i);
				if (power < 10)
					{
					BatteryLifeCount++;
					}
				super.m_profile.createKey(ProfileMachineConfiguration.USAGE_BELOW_TEN_PERCENT_COUNT.getKey(), BatteryLifeCount);
				}
			}
		else if (discovery.getGUID().equalsIgnoreCase(kWINDOWS_LOGON_DISCOVERY_GUID))
			{
			for (i = 0;i < discovery.getNumEntries();++i)
				{
				// The last user and last time keys take each entry's values in turn.
				String user = discovery.getStringValue("Name (string)", i);
				super.m_profile.createKey(ProfileMachineConfiguration.LOGON_INFO_LAST_USER.getKey(), user);
				
				String aString = discovery.getStringValue("Time (string MM/DD/YYYY HH:MM)", i);
				Date tempDate = DIStringToDate.UDateFromAgentString(aString);
				super.m_profile.createKey(ProfileMachineConfiguration.LOGON_INFO_LAST_TIME.getKey(), tempDate);
				

				String[] logonInfoUserList;
				try
					{
					// A failed read gives an empty list, so the list starts again with only this
					// user.
					logonInfoUserList = super.m_profile.readStringList(ProfileMachineConfiguration.LOGON_INFO_USER_LIST.getKey());
					}
				catch (Exception e)
					{
					logonInfoUserList = new String[0];
					JavaTrace.trace("DISystemUsageActor", 
						4, 
						"readStringList(LOGON_INFO_USER_LIST.getKey()) failed");
					}
				
				JavaTrace.trace("DISystemUsageActor", 
					4, 
					"before adding '" + user + "' to list, length == " + logonInfoUserList.length);

				// The new user goes first, and older names beyond the 100-character budget are
				// dropped before the list is saved.
				logonInfoUserList = addNameToList(logonInfoUserList, user);
				
				super.m_profile.createKey(ProfileMachineConfiguration.LOGON_INFO_USER_LIST.getKey(), logonInfoUserList);
				
				// Count the number of different people that have logged on to this machine
				// The count comes from the trimmed list, so it counts distinct names among the
				// most recent logons, not over all time.
				int NumberOfLogons = countUniqueNames(logonInfoUserList);
				// Example: a saved list of {"Bob","alice","bob"} stores a count of 2.
				super.m_profile.createKey(ProfileMachineConfiguration.LOGON_INFO_USER_COUNT.getKey(), NumberOfLogons);
				}
			}
			else if (discovery.getGUID().equalsIgnoreCase(kVIRTUAL_MEMORY_DISCOVERY_GUID))
			{
			for (i = 0;i < discovery.getNumEntries();++i)
				{
				// Each entry overwrites all six values, leaving the last entry's figures; the
				// DWORD is stored as a long, so figures above 2147483647 keep their value.
				super.m_profile.createKey(ProfileMachineConfiguration.VMINFO_TOTAL_PAGE_BYTES.getKey(), 
					discovery.getLongValue("Total Page Bytes (DWORD)", i).longValue());
				super.m_profile.createKey(ProfileMachineConfiguration.VMINFO_FREE_PAGE_BYTES.getKey(), 
					discovery.getLongValue("Free Page Bytes (DWORD)", i).longValue());
				super.m_profile.createKey(ProfileMachineConfiguration.VMINFO_TOTAL_VIRTUAL_BYTES.getKey(), 
					discovery.getLongValue("Total Virtual Bytes (DWORD)", i).longValue());
				super.m_profile.createKey(ProfileMachineConfiguration.VMINFO_FREE_VIRTUAL_BYTES.getKey(), 
					discovery.getLongValue("Free Virtual Bytes (DWORD)", i).longValue());
				super.m_profile.createKey(ProfileMachineConfiguration.VMINFO_TOTAL_PHYSICAL_BYTES.getKey(), 
					discovery.getLongValue("Total Physical Bytes (DWORD)", i).longValue());
				super.m_profile.createKey(ProfileMachineConfiguration.VMINFO_FREE_PHYSICAL_BYTES.getKey(), 
					discovery.getLongValue("Free Physical Bytes (DWORD)", i).longValue());
				}
			}
		else if (discovery.getGUID().equalsIgnoreCase(kREMOVABLE_MEDIA_DISCOVERY_GUID))
			{
			for (i = 0;i < discovery.getNumEntries();++i)
				{
				}
			}
		
		// Transfer data to database
		m_profile.executeWriteRequests();
		}

	/**
	 * Counts the entries whose name, ignoring case, does not appear again later in the list, which
	 * gives the number of distinct names. An empty list returns 0. Example {"Bob","alice","bob"}:
	 * "Bob" matches "bob" at index 2 and is skipped, while "alice" and "bob" are counted, so the
	 * result is 2. The nested loop makes the work quadratic in the list length.
	 */
	private int countUniqueNames(String[] logonInfoUserList)
		{
		// How many entries are there in logonInfoUserList that does not have a duplicate name
		// later in the list?
		int numberOfItems = 0;
		int listSize = logonInfoUserList.length;
		for (int i=0;i<listSize;++i)
			{
			boolean foundDuplicate = false;
			String cmpString = logonInfoUserList[i];
			// Only later entries are checked, so each name is counted once, at its last
			// occurrence.
			for (int j=i+1;j<listSize;++j)
				{
				if (cmpString.equalsIgnoreCase(logonInfoUserList[j]))
					{
					foundDuplicate = true;
					break;
					}
				}
			// An entry with no later duplicate counts toward the total.
			if (foundDuplicate == false)
				{
				++numberOfItems;
				}
			}
		return numberOfItems;
		}
	}
