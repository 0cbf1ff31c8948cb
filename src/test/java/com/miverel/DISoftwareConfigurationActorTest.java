/*
 * Checks that DISoftwareConfigurationActor stores each executable's version, created time and
 * modified time under an item made of file name and size joined by a colon. It also checks that a
 * removal naming that name and size deletes the item from all three keys.
 */
package com.miverel;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class DISoftwareConfigurationActorTest
{
	/**
	 * Two entries separated by a blank line. The closing blank line lets a removal discovery be
	 * appended directly.
	 */
	private static final String EXECUTABLES = """
			{C4CAF3C1-1195-11d2-8E33-0000C0AFD4F3}
			File Name (string)=editor.exe
			Size (string)=20480
			Version (string)=2.1
			Created (string MM/DD/YYYY HH:MM)=03/14/1998 09:30
			Modified (string MM/DD/YYYY HH:MM)=06/02/1998 17:45

			File Name (string)=calc.exe
			Size (string)=59392
			Version (string)=4.0
			Created (string MM/DD/YYYY HH:MM)=05/11/1998 08:00
			Modified (string MM/DD/YYYY HH:MM)=05/12/1998 09:00

			""";

	@Test
	void executablesWriteVersionCreatedAndModifiedKeyedByNameAndSize() throws Exception
	{
		// Keys print grouped: both VERSION items come before any CREATED item, each group in entry
		// order.
		assertEquals("""
				Software Configuration Actor
				FILEINFO_VERSION[editor.exe:20480] = 2.1
				FILEINFO_VERSION[calc.exe:59392] = 4.0
				FILEINFO_CREATED[editor.exe:20480] = 03/14/1998 09:30
				FILEINFO_CREATED[calc.exe:59392] = 05/11/1998 08:00
				FILEINFO_MODIFIED[editor.exe:20480] = 06/02/1998 17:45
				FILEINFO_MODIFIED[calc.exe:59392] = 05/12/1998 09:00
				""", HostRun.print(EXECUTABLES, DISoftwareConfigurationActor.class));
	}

	@Test
	void executablesRemovalDeletesTheItemFromAllThreeKeys() throws Exception
	{
		// The removal gives only file name and size, the two parts of the item, and that is enough
		// to delete all three values.
		String removal = """
				{4B5C9961-A7D8-11d2-8A88-0000C0AFD4F3}
				File Name (string)=editor.exe
				Size (string)=20480
				""";

		assertEquals("""
				Software Configuration Actor
				FILEINFO_VERSION[calc.exe:59392] = 4.0
				FILEINFO_CREATED[calc.exe:59392] = 05/11/1998 08:00
				FILEINFO_MODIFIED[calc.exe:59392] = 05/12/1998 09:00
				""", HostRun.print(EXECUTABLES + removal, DISoftwareConfigurationActor.class));
	}
}
