/*
 * Checks what DIHardwareConfigurationActor writes to its profile by running discovery text through
 * HostRun.print and comparing the printed lines. The helpers build discovery text: device() puts a
 * description in front of one shared block holding every device field, printer() builds a full
 * printer entry, and removal() builds a discovery naming a GUID and a description to delete. Tests
 * join these strings in order, so a removal only sees what earlier discoveries in the same text
 * wrote. Each printed profile begins with the actor's name line, which assertions either include
 * or drop before comparing.
 */
package com.miverel;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

class DIHardwareConfigurationActorTest
{
	/**
	 * The first three constants end in a newline so entry lines can follow directly. GENERIC has
	 * none because tests also pass it as the Guid field of a removal, and they add the newline
	 * themselves where it starts a discovery.
	 */
	private static final String PROCESSOR = "{B9A92540-06D0-11d2-839F-00400542D437}\n";
	private static final String PRINTER = "{B9A92580-06D0-11d2-839F-00400542D437}\n";
	private static final String REMOVAL = "{B9A92590-06D0-11d2-839F-00400542D437}\n";
	private static final String GENERIC = "{B9A92542-06D0-11d2-839F-00400542D437}";

	/** Every field any device class reads, each with its own value. */
	private static final String DEVICE_FIELDS = """
			Class (string)=Cls
			Manufacturer (string)=Maker
			Driver Date (string)=01-02-1998
			Driver Description (string)=DrvDesc
			INF File Name (string)=dev.inf
			INF File Section (string)=Sect
			Driver Provider (string)=Prov
			Just Added (DWORD)=11
			Hardware Key (string)=HwKey
			Drive Letters (string)=D
			Is Removable (bool)=12
			Is DMA Enabled (bool)=13
			Device VxDs (string)=vxd
			Device Loader (string)=Loader
			Is Slow (bool)=14
			Default Gateway (string)=gw
			IP Address (string)=ip
			IP Mask (string)=mask
			Contention (string)=cont
			Device Enumerator (string)=enum
			Port Driver (string)=pdrv
			Hardware Revision (DWORD)=15
			Printer ID (DWORD)=16
			NTMP Driver (string)=ntmp
			Keyboard Type (int)=17
			Keyboard Subtype (int)=18
			Function Keys (int)=19
			Mouse Type (string)=PS2
			Button Count (int)=20
			Version (string)=v4
			Digital Audio Play (DWORD)=21
			Port Name (string)=COM2

			""";

	/**
	 * Key suffixes and values that every device class writes, in "SUFFIX=value" form, with the
	 * values device("Dev") produces: DESCRIPTIONS gets Dev and JUSTINSERTED gets 11 from Just
	 * Added. No value may hold a space, because the parameterized test splits this text on spaces.
	 */
	private static final String COMMON_KEYS = "DESCRIPTIONS=Dev MANUFACTURERS=Maker DRIVERDATES=01-02-1998 DRIVERDESCRIPTIONS=DrvDesc "
			+ "INFFILES=dev.inf INFSECTIONS=Sect PROVIDERS=Prov JUSTINSERTED=11 HARDWAREKEY=HwKey";

	/**
	 * Runs the hardware actor alone, so the first output line is its name and every later line is
	 * one of its keys.
	 */
	private static String print(String discoveries) throws Exception
	{
		return HostRun.print(discoveries, DIHardwareConfigurationActor.class);
	}

	/**
	 * The description becomes the item that every device key is stored under. The blank line at
	 * the end of DEVICE_FIELDS closes the entry, so consecutive calls give separate entries.
	 */
	private static String device(String description)
	{
		return "Description (string)=" + description + "\n" + DEVICE_FIELDS;
	}

	/**
	 * The printer name becomes the item of every printer key. The closing blank line ends the
	 * entry so printers can be chained.
	 */
	private static String printer(String name, String driver)
	{
		return "Printer Name (string)=" + name + "\nPort Name (string)=LPT1:\nDriver Name (string)=" + driver + "\nDriver Version (WORD)=1024\n"
				+ "Print Processor (string)=WinPrint\nData Type (string)=RAW\nParameters (string)=none\nAttributes (DWORD)=512\n"
				+ "Priority (WORD)=1\nDefault Priority (WORD)=2\nStatus (DWORD)=3\nQueued Jobs (DWORD)=4\n\n";
	}

	/**
	 * Starts a new discovery under REMOVAL, so it must come after the entries it deletes. guid
	 * names the branch to delete from and description names the item.
	 */
	private static String removal(String guid, String description)
	{
		return REMOVAL + "Guid (string)=" + guid + "\nDescription (string)=" + description + "\n\n";
	}

	@Test
	void processorWritesArchitectureLevelRevisionAndCount() throws Exception
	{
		assertEquals("""
				Hardware Configuration Actor
				HARDWARE_PROCESSOR_ARCHITECTURE = 0
				HARDWARE_PROCESSOR_LEVEL = 6
				HARDWARE_PROCESSOR_REVISION = 3
				HARDWARE_PROCESSOR_COUNT = 2
				""", print(PROCESSOR + """
				Processor Architecture (WORD)=0
				Processor Level (WORD)=6
				Processor Revision (WORD)=3
				Number of Processors (DWORD)=2
				"""));
	}

	@Test
	void dwordAboveTheIntRangeIsNarrowed() throws Exception
	{
		String printed = print(PROCESSOR + """
				Processor Architecture (WORD)=0
				Processor Level (WORD)=6
				Processor Revision (WORD)=3
				Number of Processors (DWORD)=4294967295
				""");

		// Index 4 is the count line, after the name, architecture, level and revision lines.
		// 4294967295 is 2^32 - 1, and its low 32 bits read as a signed int give -1, so a DWORD
		// beyond Integer.MAX_VALUE wraps instead of failing.
		assertEquals("HARDWARE_PROCESSOR_COUNT = -1", printed.split("\n")[4]);
	}

	@Test
	void ramWritesTotalPhysicalMegabytes() throws Exception
	{
		assertEquals("Hardware Configuration Actor\nHARDWARE_TOTAL_PHYSICAL_MEGABYTES = 128\n",
				print("{B9A92541-06D0-11d2-839F-00400542D437}\nRAM (DWORD)=128\n"));
	}

	@Test
	void printerWritesTwelveArraysKeyedByPrinterName() throws Exception
	{
		assertEquals("""
				Hardware Configuration Actor
				HARDWARE_PRINTER_NAMES[Office] = Office
				HARDWARE_PRINTER_PORTNAMES[Office] = LPT1:
				HARDWARE_PRINTER_DRIVERNAMES[Office] = Laser 4
				HARDWARE_PRINTER_DRIVERVERSIONS[Office] = 1024
				HARDWARE_PRINTER_PRINTPROCESSORS[Office] = WinPrint
				HARDWARE_PRINTER_DATATYPES[Office] = RAW
				HARDWARE_PRINTER_PARAMETERS[Office] = none
				HARDWARE_PRINTER_ATTRIBUTES[Office] = 512
				HARDWARE_PRINTER_PRIORITIES[Office] = 1
				HARDWARE_PRINTER_DEFAULTPRIORITIES[Office] = 2
				HARDWARE_PRINTER_STATUS[Office] = 3
				HARDWARE_PRINTER_QUEUEDJOBS[Office] = 4
				""", print(PRINTER + printer("Office", "Laser 4")));
	}

	@Test
	void printersSharingADriverKeepTheirOwnItemsAndRemovalDeletesByPrinterName() throws Exception
	{
		// Both printers use the same driver, so any overlap between them would show if items were
		// not kept apart by printer name.
		String both = PRINTER + printer("Office", "Laser 4") + printer("Front Desk", "Laser 4");

		assertTrue(print(both).contains("HARDWARE_PRINTER_NAMES[Office] = Office\nHARDWARE_PRINTER_NAMES[Front Desk] = Front Desk\n"));
		// PRINTER.trim() drops the newline so the GUID can serve as the Guid field. Removing
		// Office must give exactly the output of a run that only ever saw Front Desk.
		assertEquals(print(PRINTER + printer("Front Desk", "Laser 4")), print(both + removal(PRINTER.trim(), "Office")));
	}

	@Test
	void devicesAreKeyedByDescriptionAndGenericOnesWriteTheirClass() throws Exception
	{
		String printed = print(GENERIC + "\n" + device("Bridge") + device("Controller"));

		// The nine common keys plus CLASSES make ten keys with two items each, and the name line
		// makes 21 lines.
		assertEquals(21, printed.split("\n").length);
		// CLASSES comes out before DESCRIPTIONS, and each lists Bridge before Controller in entry
		// order. The second argument prints the whole output if the check fails.
		assertTrue(printed.startsWith("""
				Hardware Configuration Actor
				HARDWARE_DEVICE_GENERIC_CLASSES[Bridge] = Cls
				HARDWARE_DEVICE_GENERIC_CLASSES[Controller] = Cls
				HARDWARE_DEVICE_GENERIC_DESCRIPTIONS[Bridge] = Bridge
				HARDWARE_DEVICE_GENERIC_DESCRIPTIONS[Controller] = Controller
				"""), printed);
	}

	@Test
	void removalDeletesTheItemFromEveryKeyOfTheNamedBranch() throws Exception
	{
		// The result is compared with a run that never saw Bridge, so no key may keep a Bridge
		// item and key order must stay the same.
		String printed = print(GENERIC + "\n" + device("Bridge") + device("Controller") + removal(GENERIC, "Bridge"));

		assertEquals(print(GENERIC + "\n" + device("Controller")), printed);
	}

	@Test
	void removalNamingAGuidOutsideTheTableDeletesNothing() throws Exception
	{
		// The removal names a GUID that matches no device branch, so the output must equal the run
		// without the removal.
		String printed = print(GENERIC + "\n" + device("Bridge") + removal("{00000000-06D0-11d2-839F-00400542D437}", "Bridge"));

		assertEquals(print(GENERIC + "\n" + device("Bridge")), printed);
	}

	/**
	 * Each row gives the first group of a GUID, the class name used in the key prefix, and the
	 * class's own key suffixes. '' marks classes that write only the common keys.
	 */
	@ParameterizedTest
	@CsvSource({
			"B9A92542, GENERIC, CLASSES=Cls",
			"B9A92543, DISKDRIVE, DRIVELETTERS=D ISREMOVABLE=12 DMAENABLED=13",
			"B9A92544, NET, VXDS=vxd DEVLOADER=Loader ISSLOW=14",
			"B9A92545, NETTRANSPORT, DEFAULTGATEWAY=gw IPADDRESS=ip IPMASK=mask",
			"B9A92546, PORT, CONTENTION=cont DEVLOADER=Loader ENUMERATOR=enum PORTDRIVER=pdrv",
			"B9A92547, SYSTEM, HWREVISION=15",
			"B9A92548, HDC, ''",
			"B9A92549, PRINTER, PRINTERID=16",
			"B9A9254A, MEDIA, DEVLOADER=Loader NTMPDRIVER=ntmp",
			"B9A9254B, NETCLIENT, ''",
			"B9A9254C, FDC, ''",
			"B9A9254D, KEYBOARD, DEVLOADER=Loader NTMPDRIVER=ntmp TYPE=17 SUBTYPE=18 FUNCTIONKEYS=19",
			"B9A9254E, MOUSE, DEVLOADER=Loader TYPE=PS2 BUTTONS=20",
			"B9A9254F, TAPEDETECTION, DEVLOADER=Loader PORTDRIVER=pdrv",
			"B9A92550, USB, DEVLOADER=Loader NTMPDRIVER=ntmp",
			"B9A92551, DISPLAY, DEVLOADER=Loader VERSION=v4",
			"B9A92552, CDROM, DIGITALAUDIO=21",
			"B9A92553, MONITOR, ''",
			"B9A92554, MODEM, PORTNAME=COM2",
			"B9A92560, IMAGING, ''",
	})
	void eachDeviceGuidFillsAndRemovalEmptiesItsOwnClassKeys(String guidStart, String deviceClass, String classKeys) throws Exception
	{
		// Every row shares the rest of the GUID, so only the first group varies.
		String guid = "{" + guidStart + "-06D0-11d2-839F-00400542D437}";
		List<String> expected = new ArrayList<>();
		// trim() strips the space left when classKeys is empty. Each pair becomes a line; for
		// example, GENERIC with "DESCRIPTIONS=Dev" gives
		// "HARDWARE_DEVICE_GENERIC_DESCRIPTIONS[Dev] = Dev".
		for (String pair : (COMMON_KEYS + " " + classKeys).trim().split(" "))
			expected.add("HARDWARE_DEVICE_" + deviceClass + "_" + pair.replace("=", "[Dev] = "));
		// Both lists are sorted, so the check ignores the order in which keys are written.
		expected.sort(null);

		// The lines are copied into an ArrayList because the list from List.of can't be changed by
		// remove or sort.
		List<String> printed = new ArrayList<>(List.of(print(guid + "\n" + device("Dev")).split("\n")));
		// Drops the actor's name line, which expected does not hold.
		printed.remove(0);
		printed.sort(null);

		assertEquals(expected, printed);
		// A removal for the same GUID and description must leave only the name line. Keys whose
		// items are all deleted print nothing, so every key this class wrote must lose its Dev
		// item.
		assertEquals("Hardware Configuration Actor\n", print(guid + "\n" + device("Dev") + removal(guid, "Dev")));
	}
}
