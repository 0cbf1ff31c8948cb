/*
 * Checks DISystemSoftwareConfigurationActor on each of its discovery types: OS version, system
 * components, startup group, autoexec, languages, configuration file values and run-key entries.
 * Each test runs this actor alone through HostRun.print and compares the whole printed profile,
 * whose first line is the actor's name. Several tests mix creating and deleting entries in one
 * text, so the expected output holds only what survives the later entries.
 */
package com.miverel;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class DISystemSoftwareConfigurationActorTest
{
	private static String print(String discoveries) throws Exception
	{
		return HostRun.print(discoveries, DISystemSoftwareConfigurationActor.class);
	}

	/**
	 * The created and modified times are fixed, so expected lines differ only by name, size and
	 * version. The closing blank line ends the entry so components can be chained.
	 */
	private static String component(String name, String size, String version)
	{
		return "File Name (string)=" + name + "\nSize (string)=" + size + "\nVersion (string)=" + version
				+ "\nCreated (string MM/DD/YYYY HH:MM)=05/11/1998 20:01\nModified (string MM/DD/YYYY HH:MM)=05/12/1998 21:02\n\n";
	}

	@Test
	void osInformationWritesVersionBuildPlatformAndExtraInformation() throws Exception
	{
		assertEquals("""
				System Software Configuration Actor
				OSINFO_MAJOR_VERSION = 4
				OSINFO_MINOR_VERSION = 10
				OSINFO_BUILD_NUMBER = 1998
				OSINFO_PLATFORM_ID = 1
				OSINFO_EXTRA_INFORMATION = Second Edition
				""", print("""
				{3F8A7150-80AB-11d2-848B-00C026201F4B}
				major version (long)=4
				minor version (long)=10
				build number (long)=1998
				platform id (long)=1
				csd version (string)=Second Edition
				"""));
	}

	@Test
	void systemComponentsWriteFileInfoKeyedByNameAndSize() throws Exception
	{
		assertEquals("""
				System Software Configuration Actor
				FILEINFO_VERSION[kernel32.dll:471040] = 4.10
				FILEINFO_CREATED[kernel32.dll:471040] = 05/11/1998 20:01
				FILEINFO_MODIFIED[kernel32.dll:471040] = 05/12/1998 21:02
				""", print("{D2B466E1-0526-11d2-8E33-0000C0AFD4F3}\n" + component("kernel32.dll", "471040", "4.10")));
	}

	@Test
	void componentsRemovalDeletesFromAllThreeKeysButKeepsTheSameNameWithAnotherSize() throws Exception
	{
		// Two components share a name but differ in size, so they are separate items. The removal
		// names only a.dll with size 100.
		String discoveries = "{D2B466E1-0526-11d2-8E33-0000C0AFD4F3}\n" + component("a.dll", "100", "1.0") + component("a.dll", "200", "2.0")
				+ "{FB897321-A9F0-11d2-8A88-0000C0AFD4F3}\nFile Name (string)=a.dll\nSize (string)=100\n";

		assertEquals("""
				System Software Configuration Actor
				FILEINFO_VERSION[a.dll:200] = 2.0
				FILEINFO_CREATED[a.dll:200] = 05/11/1998 20:01
				FILEINFO_MODIFIED[a.dll:200] = 05/12/1998 21:02
				""", print(discoveries));
	}

	@Test
	void startupGroupDeletesOnlyWhereDeletedIsOne() throws Exception
	{
		// The second Notes entry has Deleted=2, which does not count as a delete, so Notes stays.
		// In the second discovery, Deleted=1 removes Clock, which the first discovery wrote with
		// Deleted=0.
		assertEquals("""
				System Software Configuration Actor
				STARTUP_GROUP_INFO_ARGS[Notes.lnk] = /minimized
				""", print("""
				{8C5F4282-0C17-11d2-8E33-0000C0AFD4F3}
				Target Name (string)=Clock.lnk
				Target Args (string)=/small
				Deleted (long)=0

				Target Name (string)=Notes.lnk
				Target Args (string)=/minimized
				Deleted (long)=2

				{8C5F4282-0C17-11d2-8E33-0000C0AFD4F3}
				Target Name (string)=Clock.lnk
				Deleted (long)=1
				"""));
	}

	@Test
	void autoexecCreatesTheCommandOrDeletesIt() throws Exception
	{
		// Each command is both the item and the value. The SET TEMP command is written and then
		// removed by a later entry with Deleted=1. In these text blocks a doubled backslash is one
		// backslash.
		assertEquals("""
				System Software Configuration Actor
				AUTOEXEC_COMMAND[C:\\DOS\\SMARTDRV.EXE] = C:\\DOS\\SMARTDRV.EXE
				""", print("""
				{8C5F4284-0C17-11d2-8E33-0000C0AFD4F3}
				Command (string)=SET TEMP=C:\\TEMP
				Deleted (long)=0

				Command (string)=C:\\DOS\\SMARTDRV.EXE
				Deleted (long)=0

				Command (string)=SET TEMP=C:\\TEMP
				Deleted (long)=1
				"""));
	}

	@Test
	void languageWritesTheTenLanguageCountryAndCodePageKeys() throws Exception
	{
		// Each of the ten long fields becomes one scalar key, printed in the order written.
		assertEquals("""
				System Software Configuration Actor
				SYSTEM_PRIMARY_LANGID = 9
				SYSTEM_SUB_LANGID = 1
				USER_PRIMARY_LANGID = 7
				USER_SUB_LANGID = 2
				SYSTEM_COUNTRY = 1
				SYSTEM_DEFAULT_CODE_PAGE = 437
				SYSTEM_DEFAULT_ANSI_CODE_PAGE = 1252
				USER_COUNTRY = 49
				USER_DEFAULT_CODE_PAGE = 850
				USER_DEFAULT_ANSI_CODE_PAGE = 1250
				""", print("""
				{7EDE32A1-BAAF-11d2-8A88-0000C0AFD4F3}
				System Default Primary LangID (long)=9
				System Default Sub LangID (long)=1
				User Default Primary LangID (long)=7
				User Default Sub LangID (long)=2
				System Locale Country (long)=1
				System Locale Default Code Page (long)=437
				System Locale Default ANSI Code Page (long)=1252
				User Locale Country (long)=49
				User Locale Default Code Page (long)=850
				User Locale Default ANSI Code Page (long)=1250
				"""));
	}

	@Test
	void configFileValuesAreKeyedByFileSectionAndKey() throws Exception
	{
		// The item joins file, section and key with colons, so entries from two files become two
		// items of one key.
		assertEquals("""
				System Software Configuration Actor
				CONFIGURATION_VALUE[win.ini:boot:shell] = Explorer.exe
				CONFIGURATION_VALUE[system.ini:386Enh:PagingFile] = C:\\WIN386.SWP
				""", print("""
				{8C5F4281-0C17-11d2-8E33-0000C0AFD4F3}
				File (string)=win.ini
				Section (string)=boot
				Key (string)=shell
				Value (string)=Explorer.exe

				File (string)=system.ini
				Section (string)=386Enh
				Key (string)=PagingFile
				Value (string)=C:\\WIN386.SWP
				"""));
	}

	@Test
	void runKeyEntriesWriteNameAndPathUnderRegistryKeyAndLabel() throws Exception
	{
		// The item joins registry key and label with a colon. Target name and target path are
		// written to two separate keys.
		assertEquals("""
				System Software Configuration Actor
				RUN_INFO_NAME[HKLM\\Run:Scheduler] = scheduler.exe
				RUN_INFO_PATH[HKLM\\Run:Scheduler] = C:\\Scheduler
				""", print("""
				{8C5F4283-0C17-11d2-8E33-0000C0AFD4F3}
				Registry Key (string)=HKLM\\Run
				Label (string)=Scheduler
				Target Name (string)=scheduler.exe
				Target Path (string)=C:\\Scheduler
				"""));
	}
}
