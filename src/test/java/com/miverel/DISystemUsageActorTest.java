/*
 * Checks the usage keys written by DISystemUsageActor: launch and shutdown times, crashes, sleep,
 * battery, logons and virtual memory. logon() and userListAfter() build a logon discovery from
 * chosen names, so the user-list length rules can be tested with names of exact lengths.
 */
package com.miverel;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class DISystemUsageActorTest
{
	private static final String LOGON = "{FB11C325-15A8-11d2-8E33-0000C0AFD4F3}\n";

	private static String print(String discoveries) throws Exception
	{
		return HostRun.print(discoveries, DISystemUsageActor.class);
	}

	private static String logon(String name)
	{
		// Every logon gets the same time, so the list order under test comes from entry order, not
		// from the times.
		return "Name (string)=" + name + "\nTime (string MM/DD/YYYY HH:MM)=06/08/1998 08:30\n\n";
	}

	/** The user list and distinct-name count printed after the given logons, oldest first. */
	private static String userListAfter(String... names) throws Exception
	{
		// One logon discovery holding one entry per name, in the order given.
		StringBuilder discoveries = new StringBuilder(LOGON);
		for (String name : names)
			discoveries.append(logon(name));
		String[] lines = print(discoveries.toString()).split("\n");
		// Indexes 3 and 4 are the list and count lines. Before them come the name line, LAST_USER
		// and LAST_TIME.
		return lines[3] + "\n" + lines[4];
	}

	@Test
	void orderlyShutdownLaunchWritesPreviousLaunchPreviousShutdownAndLaunchTime() throws Exception
	{
		assertEquals("""
				System Usage Actor
				USAGE_PREVIOUS_LAUNCH = 06/01/1998 08:00
				USAGE_PREVIOUS_SHUTDOWN = 06/01/1998 18:00
				USAGE_LAUNCH_TIME = 06/02/1998 08:05
				""", print("""
				{33F66941-1566-11d2-8E33-0000C0AFD4F3}
				Previous Launch Time (string MM/DD/YYYY HH:MM)=06/01/1998 08:00
				Shutdown Time (string MM/DD/YYYY HH:MM)=06/01/1998 18:00
				Launch Time (string MM/DD/YYYY HH:MM)=06/02/1998 08:05
				"""));
	}

	@Test
	void improperShutdownsRecordTheLastCrashAndCountEachEntry() throws Exception
	{
		// Two entries give a count of 2, and the later entry's time becomes the last crash.
		assertEquals("""
				System Usage Actor
				USAGE_LAST_CRASH = 06/05/1998 14:45
				USAGE_CRASH_COUNT = 2
				""", print("""
				{FB11C321-15A8-11d2-8E33-0000C0AFD4F3}
				Shutdown Time (string MM/DD/YYYY HH:MM)=06/04/1998 11:20

				Shutdown Time (string MM/DD/YYYY HH:MM)=06/05/1998 14:45
				"""));
	}

	@Test
	void sleepAwakeRecordsLastSleepLastWakeAndCountsIt() throws Exception
	{
		assertEquals("""
				System Usage Actor
				USAGE_LAST_SLEEP = 06/06/1998 19:30
				USAGE_LAST_WAKE = 06/07/1998 07:10
				USAGE_SLEEP_COUNT = 1
				""", print("""
				{FB11C322-15A8-11d2-8E33-0000C0AFD4F3}
				Suspend Time (string MM/DD/YYYY HH:MM)=06/06/1998 19:30
				Resume Time (string MM/DD/YYYY HH:MM)=06/07/1998 07:10
				"""));
	}

	@Test
	void batteryStatusCountsEntriesBelowTenPercentButNotTen() throws Exception
	{
		// Only 9 is below ten. 10 is not counted, so the comparison is strictly less than.
		assertEquals("""
				System Usage Actor
				USAGE_BELOW_TEN_PERCENT_COUNT = 1
				""", print("""
				{FB11C323-15A8-11d2-8E33-0000C0AFD4F3}
				Battery Life Percent (DWORD)=9

				Battery Life Percent (DWORD)=10

				Battery Life Percent (DWORD)=80
				"""));
	}

	@Test
	void windowsLogonRecordsLastUserAndNewestFirstListWithDistinctCountIgnoringCase() throws Exception
	{
		// The list runs newest first and keeps both alice and Alice. The count treats names as
		// equal regardless of case, so three logons give 2.
		assertEquals("""
				System Usage Actor
				LOGON_INFO_LAST_USER = Alice
				LOGON_INFO_LAST_TIME = 06/08/1998 16:45
				LOGON_INFO_USER_LIST = Alice, bob, alice
				LOGON_INFO_USER_COUNT = 2
				""", print(LOGON + logon("alice") + logon("bob") + """
				Name (string)=Alice
				Time (string MM/DD/YYYY HH:MM)=06/08/1998 16:45
				"""));
	}

	@Test
	void userListKeepsNamesWithinOneHundredCharactersAndStopsAtTheFirstThatPasses() throws Exception
	{
		// Each name is one letter repeated, so only its length affects the result.
		String e49 = "e".repeat(49), f50 = "f".repeat(50), f60 = "f".repeat(60), g40 = "g".repeat(40), h101 = "h".repeat(101);
		// 50 + 1 + 49 is exactly 100, so both stay.
		assertEquals("LOGON_INFO_USER_LIST = " + f50 + ", " + e49 + "\nLOGON_INFO_USER_COUNT = 2", userListAfter(e49, f50));
		// 40 + 1 + 60 passes 100: the 60 goes, and so does "e" after it, though it would fit.
		assertEquals("LOGON_INFO_USER_LIST = " + g40 + "\nLOGON_INFO_USER_COUNT = 1", userListAfter("e", f60, g40));
		// A name over 100 characters stands alone.
		assertEquals("LOGON_INFO_USER_LIST = " + h101 + "\nLOGON_INFO_USER_COUNT = 1", userListAfter("bob", h101));
	}

	@Test
	void virtualMemoryWritesTheSixByteFiguresAboveTheIntRangeToo() throws Exception
	{
		// 4294836224 and 3221225472 are beyond Integer.MAX_VALUE, yet these keys print them in
		// full instead of wrapping.
		assertEquals("""
				System Usage Actor
				VMINFO_TOTAL_PAGE_BYTES = 268435456
				VMINFO_FREE_PAGE_BYTES = 201326592
				VMINFO_TOTAL_VIRTUAL_BYTES = 4294836224
				VMINFO_FREE_VIRTUAL_BYTES = 2050000000
				VMINFO_TOTAL_PHYSICAL_BYTES = 3221225472
				VMINFO_FREE_PHYSICAL_BYTES = 33554432
				""", print("""
				{FB11C326-15A8-11d2-8E33-0000C0AFD4F3}
				Total Page Bytes (DWORD)=268435456
				Free Page Bytes (DWORD)=201326592
				Total Virtual Bytes (DWORD)=4294836224
				Free Virtual Bytes (DWORD)=2050000000
				Total Physical Bytes (DWORD)=3221225472
				Free Physical Bytes (DWORD)=33554432
				"""));
	}
}
