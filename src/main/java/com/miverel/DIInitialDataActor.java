/*
 * Keeps machine start-up data in the actor's profile: when the boot discovery arrives, it stores
 * the first boot time, a boot counter and a seat sponsor read from the registry. The constructor
 * declares this single required discovery and the three generated keys. processDiscovery reads the
 * counter and treats zero as a first boot, writing the time and the sponsor only then. It stores
 * the incremented count on every boot. After the first boot discovery has been handled, on either
 * branch, the PactHelper is set to null.
 */
package com.miverel;

import com.aveo.actor.shared.AttuneActor;
import com.aveo.actor.shared.AttuneDiscovery;
import com.aveo.actor.shared.AttuneGeneratedKeyList;
import com.aveo.actor.shared.AttuneProfile;
import com.aveo.actor.shared.AttuneTarget;
import com.aveo.actor.shared.ProfileMachineConfiguration;
import com.aveo.utils.JavaTrace;
import com.aveo.utils.PactHelper;

import java.util.Date;

public class
DIInitialDataActor
extends AttuneActor
{
	// constants
	private static final String kDescription = "Tracks the first boot time, the number of boots, and the 'seat sponsor'.";
    private static final String kName = "DIInitialDataActor";
    private static final String kGUID = "{9D6272D0-EC04-11d2-A0BA-0050041CAF85}";
    private static final String kFileVersion = "1.0";

	// Discoveries
	private static final String kBootDiscovery = "{08A855F0-7F40-11d2-848A-00C026201F4B}";

	// Registry
	private static final String kKey			= "Software\\Aveo\\Attune\\Setup";
	private static final String kKeyValue		= "seat_sponsor";
	/**
	 * Root-hive handle passed to GetRegistryString along with kKey and kKeyValue.
	 */
	private static final int HKEY_LOCAL_MACHINE = 0x80000002;

	// attributes
	PactHelper		m_pactHelper;


	/**
	 * Constructor
	 */
	public
	DIInitialDataActor()
	throws Exception
	{
		m_target = new AttuneTarget();
		m_requiredDiscoveries = new String[1];
		m_requiredDiscoveries[0] = kBootDiscovery;

		String[] dta = new String[0];
		AttuneGeneratedKeyList generatedKeys = new AttuneGeneratedKeyList();
		generatedKeys.Add( ProfileMachineConfiguration.INITIAL_DATA_FIRST_BOOT_TIME );
		generatedKeys.Add( ProfileMachineConfiguration.INITIAL_DATA_NUM_BOOTS );
		generatedKeys.Add( ProfileMachineConfiguration.INITIAL_DATA_SEAT_OWNER );
		m_profile = new AttuneProfile( dta, generatedKeys );

		m_guid = kGUID;
		m_name = kName;
		m_description = kDescription;
        m_fileVersion = kFileVersion;
		m_interfaceVersionExpected = 3;

		m_pactHelper = new PactHelper();
	}

	/*
	 * processDiscovery
	 */
	public void
	processDiscovery(
		AttuneDiscovery in_discovery
	)
	throws Exception
	{
		JavaTrace.trace( "DIInitialDataActor", 4, "processDiscovery(" + in_discovery.getGUID() + ")" );

		if ( in_discovery.getGUID().equalsIgnoreCase( kBootDiscovery ) )
		{
			int numBoots = 0;

			// Any Throwable, such as a key that does not exist yet, leaves numBoots at 0, so a
			// failed read counts as a first boot.
			try { numBoots = m_profile.readInt( ProfileMachineConfiguration.INITIAL_DATA_NUM_BOOTS.getKey() ); }
			catch ( Throwable t ) 
			{ 
				JavaTrace.trace( "DIInitialDataActor", 4, "Reading num_boots failed, key doesn't exist yet." );
			}


			// first boot ???
			if ( numBoots == 0 )
			{
				// create key for date of first boot

                java.util.Calendar calendar = new java.util.GregorianCalendar();
				Date tempDate = calendar.getTime();

                m_profile.createKey( ProfileMachineConfiguration.INITIAL_DATA_FIRST_BOOT_TIME.getKey(), tempDate );

				// create key for for 'seat sponsor' (owner)

				if ( m_pactHelper != null )
				{
					String seatOwner;

					try { seatOwner = m_pactHelper.GetRegistryString( HKEY_LOCAL_MACHINE, kKey, kKeyValue ); }
					catch ( Throwable t )
					{
						JavaTrace.trace( "DIInitialDataActor", 4, "Reading seat_sponsor failed, version too old?" );
						// Fallback so that the seat owner key is still created when the registry
						// read fails.
						seatOwner = "Sample Company";
					}

                    m_profile.createKey( ProfileMachineConfiguration.INITIAL_DATA_SEAT_OWNER.getKey(), seatOwner );

					// Clearing the helper limits the sponsor lookup to one per actor instance; a
					// later zero count would write a boot time but skip the sponsor.
					m_pactHelper = null;
				}
			}
			else	// reboot
			{
				// A machine that has booted before needs no sponsor lookup, so the helper is
				// dropped here as well.
				m_pactHelper = null;
			}

			// increment boots and save

			numBoots++;

            // Example: on a first boot the read gives 0 and 1 is stored; on the next boot the read
            // gives 1 and 2 is stored.
            m_profile.createKey( ProfileMachineConfiguration.INITIAL_DATA_NUM_BOOTS.getKey(), numBoots );
		}
	}

	protected void customInitialize() throws Exception {}
}
