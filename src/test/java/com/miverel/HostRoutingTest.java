/*
 * Checks that routing matches a discovery's GUID regardless of case: the lowercase GUID still
 * reaches the software configuration actor. The GUID that no actor requires reaches neither actor,
 * so the usage actor prints only its name.
 */
package com.miverel;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class HostRoutingTest
{
	@Test
	void discoveryReachesOnlyActorsThatRequireItWhateverTheCaseOfItsGuid() throws Exception
	{
		String discoveries = """
				{c4caf3c1-1195-11d2-8e33-0000c0afd4f3}
				File Name (string)=app.exe
				Size (string)=1024
				Version (string)=1.0
				Created (string MM/DD/YYYY HH:MM)=01/02/1998 10:00
				Modified (string MM/DD/YYYY HH:MM)=03/04/1998 11:00

				{00000000-0000-0000-0000-000000000000}
				Name (string)=nobody
				""";

		assertEquals("""
				Software Configuration Actor
				FILEINFO_VERSION[app.exe:1024] = 1.0
				FILEINFO_CREATED[app.exe:1024] = 01/02/1998 10:00
				FILEINFO_MODIFIED[app.exe:1024] = 03/04/1998 11:00
				System Usage Actor
				""", HostRun.print(discoveries, DISoftwareConfigurationActor.class, DISystemUsageActor.class));
	}
}
