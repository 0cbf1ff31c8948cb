/*
 * Checks the first-boot time, seat owner and boot count written by DIInitialDataActor. Before each
 * run the test sets the registry.file system property to choose the registry file the actor reads.
 */
package com.miverel;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.jupiter.api.Test;

class DIInitialDataActorTest
{
	/**
	 * A GUID line followed by a blank line: one boot discovery with no fields. Repeating it counts
	 * as another boot.
	 */
	private static final String BOOT = "{08A855F0-7F40-11d2-848A-00C026201F4B}\n\n";

	private static String[] lines(String discoveries, String registryFile) throws Exception
	{
		// The property is set globally and never cleared, so it stays in force for later tests in
		// the same JVM.
		System.setProperty("registry.file", registryFile);
		return HostRun.print(discoveries, DIInitialDataActor.class).split("\n");
	}

	@Test
	void firstBootRecordsBootTimeSeatOwnerAndOneBoot() throws Exception
	{
		// The start time is rounded down to the whole minute because the printed time carries no
		// seconds.
		long before = System.currentTimeMillis() / 60000 * 60000;
		String[] lines = lines(BOOT, "stubs/registry.reg");

		assertEquals(4, lines.length);
		assertTrue(lines[1].startsWith("INITIAL_DATA_FIRST_BOOT_TIME = "), lines[1]);
		// substring(31) skips the 31 characters of "INITIAL_DATA_FIRST_BOOT_TIME = ".
		Date bootTime = new SimpleDateFormat("MM/dd/yyyy HH:mm").parse(lines[1].substring(31));
		assertTrue(bootTime.getTime() >= before && bootTime.getTime() <= System.currentTimeMillis(), lines[1]);
		assertEquals("INITIAL_DATA_SEAT_OWNER = Harbor Instruments Ltd", lines[2]);
		assertEquals("INITIAL_DATA_NUM_BOOTS = 1", lines[3]);
	}

	@Test
	void laterBootKeepsFirstBootTimeAndSeatOwnerAndCountsUp() throws Exception
	{
		String[] lines = lines(BOOT + BOOT, "stubs/registry.reg");

		assertEquals(4, lines.length);
		assertTrue(lines[1].startsWith("INITIAL_DATA_FIRST_BOOT_TIME = "), lines[1]);
		assertEquals("INITIAL_DATA_SEAT_OWNER = Harbor Instruments Ltd", lines[2]);
		assertEquals("INITIAL_DATA_NUM_BOOTS = 2", lines[3]);
	}

	@Test
	void unreadableRegistryGivesTheDefaultSeatOwner() throws Exception
	{
		assertEquals("INITIAL_DATA_SEAT_OWNER = Sample Company", lines(BOOT, "stubs/no-such-file.reg")[2]);
	}
}
