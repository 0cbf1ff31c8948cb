/*
 * Turns hardware discoveries into profile writes. The constructor fills a 24-slot GUID table whose
 * positions select branches, registers 231 profile keys and puts m_profile in deferred mode.
 * processDiscovery then walks an if-else chain over that table and queues scalar createKey calls
 * or per-item string-array creates for each entry. It ends by flushing the queue with
 * executeWriteRequests. A removal discovery swaps in the GUID and Description it carries, so the
 * same branch issues deleteStringArrayItem calls for that one item instead. The two methods share
 * m_discoveryGUIDs and m_profile, and both are set up in the constructor.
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
 * Collects processor, memory, printer and per-class device data from discoveries and writes it
 * into the machine-configuration keys of the profile. Each GUID in m_discoveryGUIDs selects one
 * branch of processDiscovery. The removal discovery at index 3 has no branch of its own; it reuses
 * those branches in delete mode.
 */
public class DIHardwareConfigurationActor extends AttuneActor {
    
    /**
     * The three identity strings and the file version are copied into inherited fields at the end
     * of the constructor. kGUID is the value that ends up in m_guid.
     */
    private static final String kDescription	= "Hardware Configuration Collector";
    /**
     * Copied into m_name near the end of the constructor. processDiscovery reads none of the four
     * identity constants, so changing this text changes only what the inherited field reports.
     */
    private static final String kName		= "Hardware Configuration Actor";
    /**
     * This value is not among the twenty-four entries of m_discoveryGUIDs. A discovery that
     * arrives with this GUID therefore matches no branch in processDiscovery and leads only to the
     * final executeWriteRequests call.
     */
    private static final String kGUID		= "{D4037380-05D3-11d2-839F-00400542D437}";
        
    /**
     * Kept as text and copied unchanged into m_fileVersion. Nothing in this class parses it or
     * compares it, so any string is accepted here.
     */
    private static final String kFileVersion	= "1.0";

	// Associated Discovery GUIDs
    private String m_discoveryGUIDs[];

    /**
     * Builds the discovery GUID table, the list of profile keys this actor touches, and the
     * profile object, then fills the inherited identity fields. Writes are left deferred, so no
     * request reaches the profile until processDiscovery flushes them.
     */
    public DIHardwareConfigurationActor() throws Exception {
        // Runs before any field is assigned, so this trace line appears even when a later step of
        // the constructor throws. It uses the same class label and level 4 as every trace call in
        // processDiscovery.
        JavaTrace.trace("DIHardwareConfigurationActor", 4, "Constructor");

		// Position in this table carries meaning, because processDiscovery addresses entries by
		// index. Reordering or inserting here changes which branch a discovery reaches.
		m_discoveryGUIDs = new String[24];
	
		// Index 0 feeds the processor branch, which writes four scalar keys.
		m_discoveryGUIDs[0]		= "{B9A92540-06D0-11d2-839F-00400542D437}";
		// Index 1 feeds the RAM branch, which writes one scalar key.
		m_discoveryGUIDs[1]		= "{B9A92541-06D0-11d2-839F-00400542D437}";
		// Index 2 feeds the printer branch, whose items are keyed by printer name rather than by
		// description.
		m_discoveryGUIDs[2]		= "{B9A92580-06D0-11d2-839F-00400542D437}";
		// Index 3 marks a removal discovery. Its fields name another GUID from this table and the
		// item to delete, and processDiscovery reroutes it to that GUID's branch with deleteMode
		// set to 1.
		m_discoveryGUIDs[3]		= "{B9A92590-06D0-11d2-839F-00400542D437}";
		// Indexes 4 to 23 each feed one device-class branch, keyed by the Description field, in
		// this order: generic, disk drive, net, net transport, port, system, HDC, printer device,
		// media, net client, FDC, keyboard, mouse, tape detection, USB, display, CDROM, monitor,
		// modem, imaging.
		m_discoveryGUIDs[4]		= "{B9A92542-06D0-11d2-839F-00400542D437}";
		// Index 5, disk drive. Its branch writes twelve keys: the nine shared device keys plus
		// drive letters and the two bool fields, which are read as numbers.
		m_discoveryGUIDs[5]		= "{B9A92543-06D0-11d2-839F-00400542D437}";
		// Index 6, net. Twelve keys: the nine shared ones plus VxDs, device loader and the Is Slow
		// value.
		m_discoveryGUIDs[6]		= "{B9A92544-06D0-11d2-839F-00400542D437}";
		// Index 7, net transport. Twelve keys: the nine shared ones plus default gateway, IP
		// address and IP mask.
		m_discoveryGUIDs[7]		= "{B9A92545-06D0-11d2-839F-00400542D437}";
		// Index 8, port. Thirteen keys: the nine shared ones plus contention, device loader,
		// enumerator and port driver. All four extra fields are strings.
		m_discoveryGUIDs[8]		= "{B9A92546-06D0-11d2-839F-00400542D437}";
		// Index 9, system. Ten keys: the nine shared ones plus hardware revision, which is stored
		// as decimal text.
		m_discoveryGUIDs[9]		= "{B9A92547-06D0-11d2-839F-00400542D437}";
		// Index 10, HDC. Only the nine shared keys, so an HDC entry queues nine creates.
		m_discoveryGUIDs[10]	= "{B9A92548-06D0-11d2-839F-00400542D437}";
		// Index 11, printer device. Ten keys: the nine shared ones plus printer ID. These are
		// separate keys from the twelve printer keys that index 2 fills, and they use a different
		// item key.
		m_discoveryGUIDs[11]	= "{B9A92549-06D0-11d2-839F-00400542D437}";
		// Index 12, media. Eleven keys: the nine shared ones plus device loader and NTMP driver.
		m_discoveryGUIDs[12]	= "{B9A9254A-06D0-11d2-839F-00400542D437}";
		// Index 13, net client. Only the nine shared keys.
		m_discoveryGUIDs[13]	= "{B9A9254B-06D0-11d2-839F-00400542D437}";
		// Index 14, FDC. Only the nine shared keys.
		m_discoveryGUIDs[14]	= "{B9A9254C-06D0-11d2-839F-00400542D437}";
		// Index 15, keyboard. Fourteen keys, the largest device group: the nine shared ones plus
		// device loader, NTMP driver, type, subtype and function keys.
		m_discoveryGUIDs[15]	= "{B9A9254D-06D0-11d2-839F-00400542D437}";
		// Index 16, mouse. Twelve keys: the nine shared ones plus device loader, mouse type and
		// button count.
		m_discoveryGUIDs[16]	= "{B9A9254E-06D0-11d2-839F-00400542D437}";
		// Index 17, tape detection. Eleven keys: the nine shared ones plus device loader and port
		// driver.
		m_discoveryGUIDs[17]	= "{B9A9254F-06D0-11d2-839F-00400542D437}";
		// Index 18, USB. Eleven keys: the nine shared ones plus device loader and NTMP driver, the
		// same extra pair that the media branch writes to its own keys.
		m_discoveryGUIDs[18]	= "{B9A92550-06D0-11d2-839F-00400542D437}";
		// Index 19, display. Eleven keys: the nine shared ones plus device loader and a version
		// string.
		m_discoveryGUIDs[19]	= "{B9A92551-06D0-11d2-839F-00400542D437}";
		// Index 20, CDROM. Ten keys: the nine shared ones plus the digital audio value as decimal
		// text.
		m_discoveryGUIDs[20]	= "{B9A92552-06D0-11d2-839F-00400542D437}";
		// Index 21, monitor. Only the nine shared keys.
		m_discoveryGUIDs[21]	= "{B9A92553-06D0-11d2-839F-00400542D437}";
		// Index 22, modem. Ten keys: the nine shared ones plus port name.
		m_discoveryGUIDs[22]	= "{B9A92554-06D0-11d2-839F-00400542D437}";
		// Index 23, imaging, with only the nine shared keys. This fills the last slot, so no entry
		// of the 24-element array is left null. A null slot would make its equalsIgnoreCase test
		// in processDiscovery throw NullPointerException before any later branch could be tested.
		m_discoveryGUIDs[23]	= "{B9A92560-06D0-11d2-839F-00400542D437}";

        // The target is left as constructed. Nothing in this class configures it further.
        m_target = new AttuneTarget();
        
        // Passed as the first AttuneProfile argument. It has no elements, so every key this actor
        // names goes through the generated key list instead.
        String[] dummy = new String[0];
        
        // Holds every profile key that processDiscovery creates or deletes. It is handed to the
        // AttuneProfile constructor once the list is complete.
        AttuneGeneratedKeyList buffer = new AttuneGeneratedKeyList();
 
		// Keys this actor writes to the profile
	    buffer.Add(ProfileMachineConfiguration.HARDWARE_PROCESSOR_ARCHITECTURE);
	    // Level and revision follow architecture in the same order in which the processor branch
	    // writes them, and the processor count comes last. The four processor keys are the only
	    // ones that take narrowed int values.
	    buffer.Add(ProfileMachineConfiguration.HARDWARE_PROCESSOR_LEVEL);
	    buffer.Add(ProfileMachineConfiguration.HARDWARE_PROCESSOR_REVISION);
	    buffer.Add(ProfileMachineConfiguration.HARDWARE_PROCESSOR_COUNT);
	    // Filled only by the index 1 branch, from its single RAM field, and never deleted. No
	    // delete call in processDiscovery names any of these first five keys.
	    buffer.Add(ProfileMachineConfiguration.HARDWARE_TOTAL_PHYSICAL_MEGABYTES);
	    // The five keys above are scalar keys written with createKey. From here on, every key is a
	    // string array: items are added with createStringArrayKeyAndItem and removed with
	    // deleteStringArrayItem. These twelve printer keys match the twelve fields of the index 2
	    // branch, one key per field, in field order.
	    buffer.Add(ProfileMachineConfiguration.HARDWARE_PRINTER_NAMES);
	    // Port names, like every other printer key, are stored under the printer-name item. One
	    // printer therefore contributes one item to each of the twelve printer keys.
	    buffer.Add(ProfileMachineConfiguration.HARDWARE_PRINTER_PORTNAMES);
	    buffer.Add(ProfileMachineConfiguration.HARDWARE_PRINTER_DRIVERNAMES);
	    buffer.Add(ProfileMachineConfiguration.HARDWARE_PRINTER_DRIVERVERSIONS);
	    buffer.Add(ProfileMachineConfiguration.HARDWARE_PRINTER_PRINTPROCESSORS);
	    buffer.Add(ProfileMachineConfiguration.HARDWARE_PRINTER_DATATYPES);
	    // Parameters receives a string field. Attributes, the next key, receives the decimal text
	    // of a DWORD, so this list mixes string-sourced and number-sourced keys in field order.
	    buffer.Add(ProfileMachineConfiguration.HARDWARE_PRINTER_PARAMETERS);
	    buffer.Add(ProfileMachineConfiguration.HARDWARE_PRINTER_ATTRIBUTES);
	    buffer.Add(ProfileMachineConfiguration.HARDWARE_PRINTER_PRIORITIES);
	    buffer.Add(ProfileMachineConfiguration.HARDWARE_PRINTER_DEFAULTPRIORITIES);
	    buffer.Add(ProfileMachineConfiguration.HARDWARE_PRINTER_STATUS);
	    // Queued Jobs closes the printer group at twelve keys, so a printer discovery with three
	    // entries queues thirty-six creates.
	    buffer.Add(ProfileMachineConfiguration.HARDWARE_PRINTER_QUEUEDJOBS);
	    // Each device-class group begins with the same nine keys, from descriptions through
	    // hardware key, followed by its class-specific keys. Only this generic group also has a
	    // classes key. The groups appear in the same order as discovery indexes 4 to 23.
	    buffer.Add(ProfileMachineConfiguration.HARDWARE_DEVICE_GENERIC_CLASSES);
	    // Descriptions is the second generic key, after classes. In every other device group that
	    // follows, the descriptions key comes first.
	    buffer.Add(ProfileMachineConfiguration.HARDWARE_DEVICE_GENERIC_DESCRIPTIONS);
	    buffer.Add(ProfileMachineConfiguration.HARDWARE_DEVICE_GENERIC_MANUFACTURERS);
	    buffer.Add(ProfileMachineConfiguration.HARDWARE_DEVICE_GENERIC_DRIVERDATES);
	    buffer.Add(ProfileMachineConfiguration.HARDWARE_DEVICE_GENERIC_DRIVERDESCRIPTIONS);
	    buffer.Add(ProfileMachineConfiguration.HARDWARE_DEVICE_GENERIC_INFFILES);
	    buffer.Add(ProfileMachineConfiguration.HARDWARE_DEVICE_GENERIC_INFSECTIONS);
	    buffer.Add(ProfileMachineConfiguration.HARDWARE_DEVICE_GENERIC_PROVIDERS);
	    buffer.Add(ProfileMachineConfiguration.HARDWARE_DEVICE_GENERIC_JUSTINSERTED);
	    // Hardware key ends the nine shared keys. Nothing follows it in the generic group, which
	    // gives ten generic keys counting the classes key.
	    buffer.Add(ProfileMachineConfiguration.HARDWARE_DEVICE_GENERIC_HARDWAREKEY);
	    // Disk drive group: the nine shared keys, then three of its own, twelve in all.
	    buffer.Add(ProfileMachineConfiguration.HARDWARE_DEVICE_DISKDRIVE_DESCRIPTIONS);
	    buffer.Add(ProfileMachineConfiguration.HARDWARE_DEVICE_DISKDRIVE_MANUFACTURERS);
	    buffer.Add(ProfileMachineConfiguration.HARDWARE_DEVICE_DISKDRIVE_DRIVERDATES);
	    buffer.Add(ProfileMachineConfiguration.HARDWARE_DEVICE_DISKDRIVE_DRIVERDESCRIPTIONS);
	    buffer.Add(ProfileMachineConfiguration.HARDWARE_DEVICE_DISKDRIVE_INFFILES);
	    buffer.Add(ProfileMachineConfiguration.HARDWARE_DEVICE_DISKDRIVE_INFSECTIONS);
	    buffer.Add(ProfileMachineConfiguration.HARDWARE_DEVICE_DISKDRIVE_PROVIDERS);
	    buffer.Add(ProfileMachineConfiguration.HARDWARE_DEVICE_DISKDRIVE_JUSTINSERTED);
	    buffer.Add(ProfileMachineConfiguration.HARDWARE_DEVICE_DISKDRIVE_HARDWAREKEY);
	    // Drive letters is filled from a string field. The two keys after it receive the digit
	    // text of the two bool fields.
	    buffer.Add(ProfileMachineConfiguration.HARDWARE_DEVICE_DISKDRIVE_DRIVELETTERS);
	    buffer.Add(ProfileMachineConfiguration.HARDWARE_DEVICE_DISKDRIVE_ISREMOVABLE);
	    buffer.Add(ProfileMachineConfiguration.HARDWARE_DEVICE_DISKDRIVE_DMAENABLED);
	    // Net group: the nine shared keys, then VxDs, device loader and Is Slow, in the same order
	    // the net branch writes them.
	    buffer.Add(ProfileMachineConfiguration.HARDWARE_DEVICE_NET_DESCRIPTIONS);
	    buffer.Add(ProfileMachineConfiguration.HARDWARE_DEVICE_NET_MANUFACTURERS);
	    buffer.Add(ProfileMachineConfiguration.HARDWARE_DEVICE_NET_DRIVERDATES);
	    buffer.Add(ProfileMachineConfiguration.HARDWARE_DEVICE_NET_DRIVERDESCRIPTIONS);
	    buffer.Add(ProfileMachineConfiguration.HARDWARE_DEVICE_NET_INFFILES);
	    buffer.Add(ProfileMachineConfiguration.HARDWARE_DEVICE_NET_INFSECTIONS);
	    buffer.Add(ProfileMachineConfiguration.HARDWARE_DEVICE_NET_PROVIDERS);
	    buffer.Add(ProfileMachineConfiguration.HARDWARE_DEVICE_NET_JUSTINSERTED);
	    buffer.Add(ProfileMachineConfiguration.HARDWARE_DEVICE_NET_HARDWAREKEY);
	    buffer.Add(ProfileMachineConfiguration.HARDWARE_DEVICE_NET_VXDS);
	    buffer.Add(ProfileMachineConfiguration.HARDWARE_DEVICE_NET_DEVLOADER);
	    buffer.Add(ProfileMachineConfiguration.HARDWARE_DEVICE_NET_ISSLOW);
	    // Net transport group: the nine shared keys, then the three address keys.
	    buffer.Add(ProfileMachineConfiguration.HARDWARE_DEVICE_NETTRANSPORT_DESCRIPTIONS);
	    buffer.Add(ProfileMachineConfiguration.HARDWARE_DEVICE_NETTRANSPORT_MANUFACTURERS);
	    buffer.Add(ProfileMachineConfiguration.HARDWARE_DEVICE_NETTRANSPORT_DRIVERDATES);
	    buffer.Add(ProfileMachineConfiguration.HARDWARE_DEVICE_NETTRANSPORT_DRIVERDESCRIPTIONS);
	    buffer.Add(ProfileMachineConfiguration.HARDWARE_DEVICE_NETTRANSPORT_INFFILES);
	    buffer.Add(ProfileMachineConfiguration.HARDWARE_DEVICE_NETTRANSPORT_INFSECTIONS);
	    buffer.Add(ProfileMachineConfiguration.HARDWARE_DEVICE_NETTRANSPORT_PROVIDERS);
	    buffer.Add(ProfileMachineConfiguration.HARDWARE_DEVICE_NETTRANSPORT_JUSTINSERTED);
	    buffer.Add(ProfileMachineConfiguration.HARDWARE_DEVICE_NETTRANSPORT_HARDWAREKEY);
	    // Gateway, address and mask are listed in the order in which the net transport branch
	    // writes and deletes them.
	    buffer.Add(ProfileMachineConfiguration.HARDWARE_DEVICE_NETTRANSPORT_DEFAULTGATEWAY);
	    buffer.Add(ProfileMachineConfiguration.HARDWARE_DEVICE_NETTRANSPORT_IPADDRESS);
	    buffer.Add(ProfileMachineConfiguration.HARDWARE_DEVICE_NETTRANSPORT_IPMASK);
	    // Port group: the nine shared keys, then four of its own, thirteen in all.
	    buffer.Add(ProfileMachineConfiguration.HARDWARE_DEVICE_PORT_DESCRIPTIONS);
	    buffer.Add(ProfileMachineConfiguration.HARDWARE_DEVICE_PORT_MANUFACTURERS);
	    buffer.Add(ProfileMachineConfiguration.HARDWARE_DEVICE_PORT_DRIVERDATES);
	    buffer.Add(ProfileMachineConfiguration.HARDWARE_DEVICE_PORT_DRIVERDESCRIPTIONS);
	    buffer.Add(ProfileMachineConfiguration.HARDWARE_DEVICE_PORT_INFFILES);
	    buffer.Add(ProfileMachineConfiguration.HARDWARE_DEVICE_PORT_INFSECTIONS);
	    buffer.Add(ProfileMachineConfiguration.HARDWARE_DEVICE_PORT_PROVIDERS);
	    buffer.Add(ProfileMachineConfiguration.HARDWARE_DEVICE_PORT_JUSTINSERTED);
	    buffer.Add(ProfileMachineConfiguration.HARDWARE_DEVICE_PORT_HARDWAREKEY);
	    buffer.Add(ProfileMachineConfiguration.HARDWARE_DEVICE_PORT_CONTENTION);
	    buffer.Add(ProfileMachineConfiguration.HARDWARE_DEVICE_PORT_DEVLOADER);
	    buffer.Add(ProfileMachineConfiguration.HARDWARE_DEVICE_PORT_ENUMERATOR);
	    buffer.Add(ProfileMachineConfiguration.HARDWARE_DEVICE_PORT_PORTDRIVER);
	    // System group: the nine shared keys plus hardware revision, ten in all.
	    buffer.Add(ProfileMachineConfiguration.HARDWARE_DEVICE_SYSTEM_DESCRIPTIONS);
	    buffer.Add(ProfileMachineConfiguration.HARDWARE_DEVICE_SYSTEM_MANUFACTURERS);
	    buffer.Add(ProfileMachineConfiguration.HARDWARE_DEVICE_SYSTEM_DRIVERDATES);
	    buffer.Add(ProfileMachineConfiguration.HARDWARE_DEVICE_SYSTEM_DRIVERDESCRIPTIONS);
	    buffer.Add(ProfileMachineConfiguration.HARDWARE_DEVICE_SYSTEM_INFFILES);
	    buffer.Add(ProfileMachineConfiguration.HARDWARE_DEVICE_SYSTEM_INFSECTIONS);
	    buffer.Add(ProfileMachineConfiguration.HARDWARE_DEVICE_SYSTEM_PROVIDERS);
	    buffer.Add(ProfileMachineConfiguration.HARDWARE_DEVICE_SYSTEM_JUSTINSERTED);
	    buffer.Add(ProfileMachineConfiguration.HARDWARE_DEVICE_SYSTEM_HARDWAREKEY);
	    buffer.Add(ProfileMachineConfiguration.HARDWARE_DEVICE_SYSTEM_HWREVISION);
	    // HDC group: only the nine shared keys.
	    buffer.Add(ProfileMachineConfiguration.HARDWARE_DEVICE_HDC_DESCRIPTIONS);
	    buffer.Add(ProfileMachineConfiguration.HARDWARE_DEVICE_HDC_MANUFACTURERS);
	    buffer.Add(ProfileMachineConfiguration.HARDWARE_DEVICE_HDC_DRIVERDATES);
	    buffer.Add(ProfileMachineConfiguration.HARDWARE_DEVICE_HDC_DRIVERDESCRIPTIONS);
	    buffer.Add(ProfileMachineConfiguration.HARDWARE_DEVICE_HDC_INFFILES);
	    buffer.Add(ProfileMachineConfiguration.HARDWARE_DEVICE_HDC_INFSECTIONS);
	    buffer.Add(ProfileMachineConfiguration.HARDWARE_DEVICE_HDC_PROVIDERS);
	    buffer.Add(ProfileMachineConfiguration.HARDWARE_DEVICE_HDC_JUSTINSERTED);
	    buffer.Add(ProfileMachineConfiguration.HARDWARE_DEVICE_HDC_HARDWAREKEY);
	    // Device-printer group, distinct from the twelve printer keys listed earlier. It has the
	    // nine shared keys plus printer ID, and its items are keyed by Description rather than by
	    // printer name.
	    buffer.Add(ProfileMachineConfiguration.HARDWARE_DEVICE_PRINTER_DESCRIPTIONS);
	    buffer.Add(ProfileMachineConfiguration.HARDWARE_DEVICE_PRINTER_MANUFACTURERS);
	    buffer.Add(ProfileMachineConfiguration.HARDWARE_DEVICE_PRINTER_DRIVERDATES);
	    buffer.Add(ProfileMachineConfiguration.HARDWARE_DEVICE_PRINTER_DRIVERDESCRIPTIONS);
	    buffer.Add(ProfileMachineConfiguration.HARDWARE_DEVICE_PRINTER_INFFILES);
	    buffer.Add(ProfileMachineConfiguration.HARDWARE_DEVICE_PRINTER_INFSECTIONS);
	    buffer.Add(ProfileMachineConfiguration.HARDWARE_DEVICE_PRINTER_PROVIDERS);
	    buffer.Add(ProfileMachineConfiguration.HARDWARE_DEVICE_PRINTER_JUSTINSERTED);
	    buffer.Add(ProfileMachineConfiguration.HARDWARE_DEVICE_PRINTER_HARDWAREKEY);
	    buffer.Add(ProfileMachineConfiguration.HARDWARE_DEVICE_PRINTER_PRINTERID);
	    // Media group: the nine shared keys plus device loader and NTMP driver.
	    buffer.Add(ProfileMachineConfiguration.HARDWARE_DEVICE_MEDIA_DESCRIPTIONS);
	    buffer.Add(ProfileMachineConfiguration.HARDWARE_DEVICE_MEDIA_MANUFACTURERS);
	    buffer.Add(ProfileMachineConfiguration.HARDWARE_DEVICE_MEDIA_DRIVERDATES);
	    buffer.Add(ProfileMachineConfiguration.HARDWARE_DEVICE_MEDIA_DRIVERDESCRIPTIONS);
	    buffer.Add(ProfileMachineConfiguration.HARDWARE_DEVICE_MEDIA_INFFILES);
	    buffer.Add(ProfileMachineConfiguration.HARDWARE_DEVICE_MEDIA_INFSECTIONS);
	    buffer.Add(ProfileMachineConfiguration.HARDWARE_DEVICE_MEDIA_PROVIDERS);
	    buffer.Add(ProfileMachineConfiguration.HARDWARE_DEVICE_MEDIA_JUSTINSERTED);
	    buffer.Add(ProfileMachineConfiguration.HARDWARE_DEVICE_MEDIA_HARDWAREKEY);
	    buffer.Add(ProfileMachineConfiguration.HARDWARE_DEVICE_MEDIA_DEVLOADER);
	    buffer.Add(ProfileMachineConfiguration.HARDWARE_DEVICE_MEDIA_NTMPDRIVER);
	    // Net client group: only the nine shared keys.
	    buffer.Add(ProfileMachineConfiguration.HARDWARE_DEVICE_NETCLIENT_DESCRIPTIONS);
	    buffer.Add(ProfileMachineConfiguration.HARDWARE_DEVICE_NETCLIENT_MANUFACTURERS);
	    buffer.Add(ProfileMachineConfiguration.HARDWARE_DEVICE_NETCLIENT_DRIVERDATES);
	    buffer.Add(ProfileMachineConfiguration.HARDWARE_DEVICE_NETCLIENT_DRIVERDESCRIPTIONS);
	    buffer.Add(ProfileMachineConfiguration.HARDWARE_DEVICE_NETCLIENT_INFFILES);
	    buffer.Add(ProfileMachineConfiguration.HARDWARE_DEVICE_NETCLIENT_INFSECTIONS);
	    buffer.Add(ProfileMachineConfiguration.HARDWARE_DEVICE_NETCLIENT_PROVIDERS);
	    buffer.Add(ProfileMachineConfiguration.HARDWARE_DEVICE_NETCLIENT_JUSTINSERTED);
	    buffer.Add(ProfileMachineConfiguration.HARDWARE_DEVICE_NETCLIENT_HARDWAREKEY);
	    // FDC group: only the nine shared keys.
	    buffer.Add(ProfileMachineConfiguration.HARDWARE_DEVICE_FDC_DESCRIPTIONS);
	    buffer.Add(ProfileMachineConfiguration.HARDWARE_DEVICE_FDC_MANUFACTURERS);
	    buffer.Add(ProfileMachineConfiguration.HARDWARE_DEVICE_FDC_DRIVERDATES);
	    buffer.Add(ProfileMachineConfiguration.HARDWARE_DEVICE_FDC_DRIVERDESCRIPTIONS);
	    buffer.Add(ProfileMachineConfiguration.HARDWARE_DEVICE_FDC_INFFILES);
	    buffer.Add(ProfileMachineConfiguration.HARDWARE_DEVICE_FDC_INFSECTIONS);
	    buffer.Add(ProfileMachineConfiguration.HARDWARE_DEVICE_FDC_PROVIDERS);
	    buffer.Add(ProfileMachineConfiguration.HARDWARE_DEVICE_FDC_JUSTINSERTED);
	    buffer.Add(ProfileMachineConfiguration.HARDWARE_DEVICE_FDC_HARDWAREKEY);
	    // Keyboard group: the nine shared keys and five of its own, fourteen in all.
	    buffer.Add(ProfileMachineConfiguration.HARDWARE_DEVICE_KEYBOARD_DESCRIPTIONS);
	    buffer.Add(ProfileMachineConfiguration.HARDWARE_DEVICE_KEYBOARD_MANUFACTURERS);
	    buffer.Add(ProfileMachineConfiguration.HARDWARE_DEVICE_KEYBOARD_DRIVERDATES);
	    buffer.Add(ProfileMachineConfiguration.HARDWARE_DEVICE_KEYBOARD_DRIVERDESCRIPTIONS);
	    buffer.Add(ProfileMachineConfiguration.HARDWARE_DEVICE_KEYBOARD_INFFILES);
	    buffer.Add(ProfileMachineConfiguration.HARDWARE_DEVICE_KEYBOARD_INFSECTIONS);
	    buffer.Add(ProfileMachineConfiguration.HARDWARE_DEVICE_KEYBOARD_PROVIDERS);
	    buffer.Add(ProfileMachineConfiguration.HARDWARE_DEVICE_KEYBOARD_JUSTINSERTED);
	    buffer.Add(ProfileMachineConfiguration.HARDWARE_DEVICE_KEYBOARD_HARDWAREKEY);
	    // Type, subtype and function keys are listed here before device loader and NTMP driver,
	    // while the keyboard branch writes them after those two. The position of a key in this
	    // list is therefore not the order in which processDiscovery writes it.
	    buffer.Add(ProfileMachineConfiguration.HARDWARE_DEVICE_KEYBOARD_TYPE);
	    buffer.Add(ProfileMachineConfiguration.HARDWARE_DEVICE_KEYBOARD_SUBTYPE);
	    buffer.Add(ProfileMachineConfiguration.HARDWARE_DEVICE_KEYBOARD_FUNCTIONKEYS);
	    buffer.Add(ProfileMachineConfiguration.HARDWARE_DEVICE_KEYBOARD_DEVLOADER);
	    buffer.Add(ProfileMachineConfiguration.HARDWARE_DEVICE_KEYBOARD_NTMPDRIVER);
	    // Mouse group: the nine shared keys, then loader, type and buttons, in the order the mouse
	    // branch writes them.
	    buffer.Add(ProfileMachineConfiguration.HARDWARE_DEVICE_MOUSE_DESCRIPTIONS);
	    buffer.Add(ProfileMachineConfiguration.HARDWARE_DEVICE_MOUSE_MANUFACTURERS);
	    buffer.Add(ProfileMachineConfiguration.HARDWARE_DEVICE_MOUSE_DRIVERDATES);
	    buffer.Add(ProfileMachineConfiguration.HARDWARE_DEVICE_MOUSE_DRIVERDESCRIPTIONS);
	    buffer.Add(ProfileMachineConfiguration.HARDWARE_DEVICE_MOUSE_INFFILES);
	    buffer.Add(ProfileMachineConfiguration.HARDWARE_DEVICE_MOUSE_INFSECTIONS);
	    buffer.Add(ProfileMachineConfiguration.HARDWARE_DEVICE_MOUSE_PROVIDERS);
	    buffer.Add(ProfileMachineConfiguration.HARDWARE_DEVICE_MOUSE_JUSTINSERTED);
	    buffer.Add(ProfileMachineConfiguration.HARDWARE_DEVICE_MOUSE_HARDWAREKEY);
	    buffer.Add(ProfileMachineConfiguration.HARDWARE_DEVICE_MOUSE_DEVLOADER);
	    buffer.Add(ProfileMachineConfiguration.HARDWARE_DEVICE_MOUSE_TYPE);
	    buffer.Add(ProfileMachineConfiguration.HARDWARE_DEVICE_MOUSE_BUTTONS);
	    // Tape detection group: the nine shared keys plus device loader and port driver.
	    buffer.Add(ProfileMachineConfiguration.HARDWARE_DEVICE_TAPEDETECTION_DESCRIPTIONS);
	    buffer.Add(ProfileMachineConfiguration.HARDWARE_DEVICE_TAPEDETECTION_MANUFACTURERS);
	    buffer.Add(ProfileMachineConfiguration.HARDWARE_DEVICE_TAPEDETECTION_DRIVERDATES);
	    buffer.Add(ProfileMachineConfiguration.HARDWARE_DEVICE_TAPEDETECTION_DRIVERDESCRIPTIONS);
	    buffer.Add(ProfileMachineConfiguration.HARDWARE_DEVICE_TAPEDETECTION_INFFILES);
	    buffer.Add(ProfileMachineConfiguration.HARDWARE_DEVICE_TAPEDETECTION_INFSECTIONS);
	    buffer.Add(ProfileMachineConfiguration.HARDWARE_DEVICE_TAPEDETECTION_PROVIDERS);
	    buffer.Add(ProfileMachineConfiguration.HARDWARE_DEVICE_TAPEDETECTION_JUSTINSERTED);
	    buffer.Add(ProfileMachineConfiguration.HARDWARE_DEVICE_TAPEDETECTION_HARDWAREKEY);
	    buffer.Add(ProfileMachineConfiguration.HARDWARE_DEVICE_TAPEDETECTION_DEVLOADER);
	    buffer.Add(ProfileMachineConfiguration.HARDWARE_DEVICE_TAPEDETECTION_PORTDRIVER);
	    // USB group: the nine shared keys plus device loader and NTMP driver.
	    buffer.Add(ProfileMachineConfiguration.HARDWARE_DEVICE_USB_DESCRIPTIONS);
	    buffer.Add(ProfileMachineConfiguration.HARDWARE_DEVICE_USB_MANUFACTURERS);
	    buffer.Add(ProfileMachineConfiguration.HARDWARE_DEVICE_USB_DRIVERDATES);
	    buffer.Add(ProfileMachineConfiguration.HARDWARE_DEVICE_USB_DRIVERDESCRIPTIONS);
	    buffer.Add(ProfileMachineConfiguration.HARDWARE_DEVICE_USB_INFFILES);
	    buffer.Add(ProfileMachineConfiguration.HARDWARE_DEVICE_USB_INFSECTIONS);
	    buffer.Add(ProfileMachineConfiguration.HARDWARE_DEVICE_USB_PROVIDERS);
	    buffer.Add(ProfileMachineConfiguration.HARDWARE_DEVICE_USB_JUSTINSERTED);
	    buffer.Add(ProfileMachineConfiguration.HARDWARE_DEVICE_USB_HARDWAREKEY);
	    buffer.Add(ProfileMachineConfiguration.HARDWARE_DEVICE_USB_DEVLOADER);
	    buffer.Add(ProfileMachineConfiguration.HARDWARE_DEVICE_USB_NTMPDRIVER);
	    // Display group: the nine shared keys plus device loader and version.
	    buffer.Add(ProfileMachineConfiguration.HARDWARE_DEVICE_DISPLAY_DESCRIPTIONS);
	    buffer.Add(ProfileMachineConfiguration.HARDWARE_DEVICE_DISPLAY_MANUFACTURERS);
	    buffer.Add(ProfileMachineConfiguration.HARDWARE_DEVICE_DISPLAY_DRIVERDATES);
	    buffer.Add(ProfileMachineConfiguration.HARDWARE_DEVICE_DISPLAY_DRIVERDESCRIPTIONS);
	    buffer.Add(ProfileMachineConfiguration.HARDWARE_DEVICE_DISPLAY_INFFILES);
	    buffer.Add(ProfileMachineConfiguration.HARDWARE_DEVICE_DISPLAY_INFSECTIONS);
	    buffer.Add(ProfileMachineConfiguration.HARDWARE_DEVICE_DISPLAY_PROVIDERS);
	    buffer.Add(ProfileMachineConfiguration.HARDWARE_DEVICE_DISPLAY_JUSTINSERTED);
	    buffer.Add(ProfileMachineConfiguration.HARDWARE_DEVICE_DISPLAY_HARDWAREKEY);
	    buffer.Add(ProfileMachineConfiguration.HARDWARE_DEVICE_DISPLAY_DEVLOADER);
	    buffer.Add(ProfileMachineConfiguration.HARDWARE_DEVICE_DISPLAY_VERSION);
	    // CDROM group: the nine shared keys plus digital audio.
	    buffer.Add(ProfileMachineConfiguration.HARDWARE_DEVICE_CDROM_DESCRIPTIONS);
	    buffer.Add(ProfileMachineConfiguration.HARDWARE_DEVICE_CDROM_MANUFACTURERS);
	    buffer.Add(ProfileMachineConfiguration.HARDWARE_DEVICE_CDROM_DRIVERDATES);
	    buffer.Add(ProfileMachineConfiguration.HARDWARE_DEVICE_CDROM_DRIVERDESCRIPTIONS);
	    buffer.Add(ProfileMachineConfiguration.HARDWARE_DEVICE_CDROM_INFFILES);
	    buffer.Add(ProfileMachineConfiguration.HARDWARE_DEVICE_CDROM_INFSECTIONS);
	    buffer.Add(ProfileMachineConfiguration.HARDWARE_DEVICE_CDROM_PROVIDERS);
	    buffer.Add(ProfileMachineConfiguration.HARDWARE_DEVICE_CDROM_JUSTINSERTED);
	    buffer.Add(ProfileMachineConfiguration.HARDWARE_DEVICE_CDROM_HARDWAREKEY);
	    buffer.Add(ProfileMachineConfiguration.HARDWARE_DEVICE_CDROM_DIGITALAUDIO);
	    // Monitor group: only the nine shared keys.
	    buffer.Add(ProfileMachineConfiguration.HARDWARE_DEVICE_MONITOR_DESCRIPTIONS);
	    buffer.Add(ProfileMachineConfiguration.HARDWARE_DEVICE_MONITOR_MANUFACTURERS);
	    buffer.Add(ProfileMachineConfiguration.HARDWARE_DEVICE_MONITOR_DRIVERDATES);
	    buffer.Add(ProfileMachineConfiguration.HARDWARE_DEVICE_MONITOR_DRIVERDESCRIPTIONS);
	    buffer.Add(ProfileMachineConfiguration.HARDWARE_DEVICE_MONITOR_INFFILES);
	    buffer.Add(ProfileMachineConfiguration.HARDWARE_DEVICE_MONITOR_INFSECTIONS);
	    buffer.Add(ProfileMachineConfiguration.HARDWARE_DEVICE_MONITOR_PROVIDERS);
	    buffer.Add(ProfileMachineConfiguration.HARDWARE_DEVICE_MONITOR_JUSTINSERTED);
	    buffer.Add(ProfileMachineConfiguration.HARDWARE_DEVICE_MONITOR_HARDWAREKEY);
	    // Modem group: the nine shared keys plus port name.
	    buffer.Add(ProfileMachineConfiguration.HARDWARE_DEVICE_MODEM_DESCRIPTIONS);
	    buffer.Add(ProfileMachineConfiguration.HARDWARE_DEVICE_MODEM_MANUFACTURERS);
	    buffer.Add(ProfileMachineConfiguration.HARDWARE_DEVICE_MODEM_DRIVERDATES);
	    buffer.Add(ProfileMachineConfiguration.HARDWARE_DEVICE_MODEM_DRIVERDESCRIPTIONS);
	    buffer.Add(ProfileMachineConfiguration.HARDWARE_DEVICE_MODEM_INFFILES);
	    buffer.Add(ProfileMachineConfiguration.HARDWARE_DEVICE_MODEM_INFSECTIONS);
	    buffer.Add(ProfileMachineConfiguration.HARDWARE_DEVICE_MODEM_PROVIDERS);
	    buffer.Add(ProfileMachineConfiguration.HARDWARE_DEVICE_MODEM_JUSTINSERTED);
	    buffer.Add(ProfileMachineConfiguration.HARDWARE_DEVICE_MODEM_HARDWAREKEY);
	    buffer.Add(ProfileMachineConfiguration.HARDWARE_DEVICE_MODEM_PORTNAME);
	    // Imaging group: only the nine shared keys. It is the last group, matching discovery index
	    // 23.
	    buffer.Add(ProfileMachineConfiguration.HARDWARE_DEVICE_IMAGING_DESCRIPTIONS);
	    buffer.Add(ProfileMachineConfiguration.HARDWARE_DEVICE_IMAGING_MANUFACTURERS);
	    buffer.Add(ProfileMachineConfiguration.HARDWARE_DEVICE_IMAGING_DRIVERDATES);
	    buffer.Add(ProfileMachineConfiguration.HARDWARE_DEVICE_IMAGING_DRIVERDESCRIPTIONS);
	    buffer.Add(ProfileMachineConfiguration.HARDWARE_DEVICE_IMAGING_INFFILES);
	    buffer.Add(ProfileMachineConfiguration.HARDWARE_DEVICE_IMAGING_INFSECTIONS);
	    buffer.Add(ProfileMachineConfiguration.HARDWARE_DEVICE_IMAGING_PROVIDERS);
	    buffer.Add(ProfileMachineConfiguration.HARDWARE_DEVICE_IMAGING_JUSTINSERTED);
	    // Last key added. The list now holds 231 keys: five scalar, twelve printer and 214 across
	    // the twenty device groups. Every key named in processDiscovery appears here exactly once.
	    buffer.Add(ProfileMachineConfiguration.HARDWARE_DEVICE_IMAGING_HARDWAREKEY);    

		// Keys used in processDiscovery and keys listed above are kept in step. A key added to or
		// removed from a branch has a matching line in this list.
		m_profile = new AttuneProfile(dummy, buffer);

        // Every entry of m_discoveryGUIDs is required, including the removal GUID at index 3.
        m_requiredDiscoveries = new String[m_discoveryGUIDs.length];
	
		// Copies element by element, so m_requiredDiscoveries is a separate array that holds the
		// same String references as m_discoveryGUIDs.
		for (int i = 0; i < m_discoveryGUIDs.length; i++)
			m_requiredDiscoveries[i] = m_discoveryGUIDs[i];

        // The four identity fields are assigned after m_profile and m_requiredDiscoveries. If the
        // AttuneProfile constructor throws, the constructor exits and none of them is set.
        m_guid = kGUID;
        m_name = kName;
        m_description = kDescription;
        m_fileVersion = kFileVersion;
        // Set alongside the identity fields. Nothing else in this class reads it.
        m_interfaceVersionExpected = 3;

        // Pairs with the executeWriteRequests call at the end of processDiscovery, which is where
        // the deferred create and delete requests are sent.
        m_profile.setImmediateWriteExecution( false ); // deferred writes
    }

    /**
     * Dispatches one discovery by GUID. In fill mode the matching branch writes each entry's
     * fields into the profile. For a removal discovery, the branch named by the removal deletes
     * one item from every key it owns. A GUID that matches no table entry leads only to the final
     * flush. A null discovery throws NullPointerException in the trace call before anything else
     * runs.
     */
    public void processDiscovery( AttuneDiscovery discovery ) throws Exception {
        
        // getGUID is called here for the trace text and again on the next statement for dispatch.
        // Both calls run before any branch, and only the second result decides which branch is
        // taken.
        JavaTrace.trace("DIHardwareConfigurationActor", 4, 
                "processDiscovery("+discovery.getGUID()+")");

	    // Replaced below when the discovery is a removal, so the branch comparisons use the GUID
	    // the removal names rather than the removal GUID itself.
	    String guid = discovery.getGUID();
	    // The item key shared by every string-array write for one entry. In fill mode each entry
	    // sets it from its own fields before writing. In delete mode it keeps the value read from
	    // the removal discovery on every pass.
	    String dummy_hwkey = null;
	    // 0 fills the profile from the discovery's entries, and 1 deletes one item. Only the
	    // removal check sets 1, and the value stays fixed for the rest of the call.
	    int deleteMode = 0;

		// A removal discovery names the original discovery GUID and the item to delete
		if (m_discoveryGUIDs[3].equalsIgnoreCase(guid)) {
			// Only entry 0 is read, so later entries of a removal discovery add nothing except
			// extra passes of the delete loops. If this returns null, equalsIgnoreCase(null) is
			// false for every table entry and no branch runs. If it names the removal GUID itself,
			// no branch matches either, because index 3 has no branch.
			guid = discovery.getStringValue("Guid (string)", 0);
			// This value becomes the item key to delete. Device items are created under their
			// Description, so it matches them directly. Printer items from the index 2 branch are
			// created under the printer name, so a removal aimed there carries the printer name in
			// this field.
			dummy_hwkey = discovery.getStringValue("Description (string)", 0);
			// If the Description read above is null, dummy_hwkey stays null. The chosen branch
			// then passes null as the item key to every delete it issues.
			deleteMode = 1;
		}

		// The comparison ignores case, so an incoming GUID still matches even if its hex letters
		// differ in case from the mixed-case constants.
		if (m_discoveryGUIDs[0].equalsIgnoreCase(guid)) {
            // Only the processor branch traces its match. The RAM, printer and device branches run
            // without any trace line, so a log shows which processor discoveries arrived but not
            // the others.
            JavaTrace.trace("DIHardwareConfigurationActor", 4, "Got a processor-info discovery"); 
            
			// The names, type suffix included, are passed to the getters as they stand, so a
			// spelling change changes which field is read. Throughout this method, "(string)"
			// fields are read with getStringValue and every numeric suffix with getLongValue.
			String m_FieldNames[] = new String[4];

			// Index 0 feeds the architecture key. Each following index feeds the next processor
			// key in the same order: level, revision, then count.
			m_FieldNames[0] = "Processor Architecture (WORD)";
			m_FieldNames[1] = "Processor Level (WORD)";
			m_FieldNames[2] = "Processor Revision (WORD)";
			// This field is a DWORD rather than a WORD, yet it is read through getLongValue and
			// narrowed to int exactly like the three WORD fields.
			m_FieldNames[3] = "Number of Processors (DWORD)";
            // Every entry writes the same four scalar keys, so entries do not get separate items.
            // With several entries, requests for the same keys are queued in entry order. This
            // branch does not consult deleteMode.
            for (int i = 0; i < discovery.getNumEntries(); i ++)
		    {
                // Logged once per entry. A discovery with two entries gives two trace lines and
                // eight createKey requests.
                JavaTrace.trace("DIHardwareConfigurationActor", 4, "Writing processor stuff to the profile"); 
    		    // intValue narrows the Long to int, so a value above 2147483647 wraps; for
    		    // example, 4294967295 becomes -1. A null from getLongValue would throw
    		    // NullPointerException on this call.
    		    m_profile.createKey(ProfileMachineConfiguration.HARDWARE_PROCESSOR_ARCHITECTURE.getKey(),
    		            discovery.getLongValue(m_FieldNames[0], i).intValue());
    		    // With two entries whose levels read 6 and 15, two requests for the level key are
    		    // queued in that order, 6 then 15. Which value the profile holds after the flush
    		    // is decided by AttuneProfile.
    		    m_profile.createKey(ProfileMachineConfiguration.HARDWARE_PROCESSOR_LEVEL.getKey(),
    		            discovery.getLongValue(m_FieldNames[1], i).intValue());
    		    // Revision is narrowed the same way. A value within the WORD range, 0 to 65535,
    		    // fits in an int, so intValue leaves it unchanged.
    		    m_profile.createKey(ProfileMachineConfiguration.HARDWARE_PROCESSOR_REVISION.getKey(),
    		            discovery.getLongValue(m_FieldNames[2], i).intValue());
    		    // The count is written as read from each entry. Nothing here adds counts across
    		    // entries, so the last queued request carries the count of the last entry.
    		    m_profile.createKey(ProfileMachineConfiguration.HARDWARE_PROCESSOR_COUNT.getKey(),
    		            discovery.getLongValue(m_FieldNames[3], i).intValue());
		    }
        } else if (m_discoveryGUIDs[1].equalsIgnoreCase(guid)) {

			// A single field. Its value is written to the megabyte key without any scaling in
			// between.
			String m_FieldNames[] = new String[1];

		    // The RAM branch writes no trace line. With zero entries it queues nothing, and the
		    // method goes straight to the flush.
		    m_FieldNames[0] = "RAM (DWORD)";

		    // As in the processor branch, every entry targets the one scalar key, and deleteMode
		    // is not consulted.
		    for (int i = 0;  i < discovery.getNumEntries(); i ++)
		    {
			    // The same int narrowing applies: a DWORD of 3000000000 would be written as
			    // -1294967296.
			    m_profile.createKey(ProfileMachineConfiguration.HARDWARE_TOTAL_PHYSICAL_MEGABYTES.getKey(),
			            discovery.getLongValue(m_FieldNames[0], i).intValue());
		    }
        } else if (m_discoveryGUIDs[2].equalsIgnoreCase(guid)) {
            
			// Unlike the device branches, these names are built in both modes. The delete path
			// never reads them.
			String m_FieldNames[] = new String[12];

		    // Read twice per entry, once as the item key and once as the value stored under the
		    // names key. Each printer name therefore maps to itself in that array.
		    m_FieldNames[0] = "Printer Name (string)";
		    m_FieldNames[1] = "Port Name (string)";
		    m_FieldNames[2] = "Driver Name (string)";
		    // Driver Version is numeric while the fields around it are strings. The type suffix in
		    // each name matches the getter that the create calls use, so changing a suffix here
		    // without changing the getter below leaves the two out of step.
		    m_FieldNames[3] = "Driver Version (WORD)";
		    m_FieldNames[4] = "Print Processor (string)";
		    m_FieldNames[5] = "Data Type (string)";
		    m_FieldNames[6] = "Parameters (string)";
		    // Attributes, Priority, Default Priority, Status and Queued Jobs are all numeric. All
		    // five pass through getLongValue and end up as decimal text.
		    m_FieldNames[7] = "Attributes (DWORD)";
		    m_FieldNames[8] = "Priority (WORD)";
		    m_FieldNames[9] = "Default Priority (WORD)";
		    m_FieldNames[10] = "Status (DWORD)";
		    // Twelve names, one per printer key. Index i of this array pairs with the i-th printer
		    // key in the create list below.
		    m_FieldNames[11] = "Queued Jobs (DWORD)";
			// In delete mode every pass deletes the same item, so a removal discovery with n
			// entries issues n identical sets of twelve deletes. With zero entries, nothing is
			// deleted.
			for (int i = 0; i < discovery.getNumEntries(); i ++)
		    {
				// deleteMode is fixed for the whole call, so this test takes the same path on
				// every pass.
				if (deleteMode == 0)
				{
                    // The item key is the printer name, not the driver name, so two printers with
                    // the same driver keep separate items on every printer key.
                    dummy_hwkey = discovery.getStringValue(m_FieldNames[0], i);

				    // The item key was taken from the same entry i, so all twelve values for one
				    // printer are stored under that printer's name.
				    m_profile.createStringArrayKeyAndItem(ProfileMachineConfiguration.HARDWARE_PRINTER_NAMES.getKey(),
				            dummy_hwkey, discovery.getStringValue(m_FieldNames[0], i));
				    // Port Name is stored as received text under the printer-name item. The port
				    // name plays no part in choosing the item key.
				    m_profile.createStringArrayKeyAndItem(ProfileMachineConfiguration.HARDWARE_PRINTER_PORTNAMES.getKey(),
				            dummy_hwkey, discovery.getStringValue(m_FieldNames[1], i));
				    // Driver Name is only a stored value here. Two printers that share a driver
				    // still get two separate items because the key is the printer name.
				    m_profile.createStringArrayKeyAndItem(ProfileMachineConfiguration.HARDWARE_PRINTER_DRIVERNAMES.getKey(),
				            dummy_hwkey, discovery.getStringValue(m_FieldNames[2], i));
				    // Numeric fields are stored in the string arrays as decimal text; for example,
				    // a Driver Version of 1024 is stored as "1024". A null from getLongValue would
				    // throw NullPointerException on toString.
				    m_profile.createStringArrayKeyAndItem(ProfileMachineConfiguration.HARDWARE_PRINTER_DRIVERVERSIONS.getKey(),
				            dummy_hwkey, discovery.getLongValue(m_FieldNames[3], i).toString());
				    // Print processor, data type and parameters are strings and are passed to the
				    // profile unchanged. Whatever getStringValue returns, null included, is what
				    // gets stored.
				    m_profile.createStringArrayKeyAndItem(ProfileMachineConfiguration.HARDWARE_PRINTER_PRINTPROCESSORS.getKey(), 
				            dummy_hwkey, discovery.getStringValue(m_FieldNames[4], i));
				    m_profile.createStringArrayKeyAndItem(ProfileMachineConfiguration.HARDWARE_PRINTER_DATATYPES.getKey(),
				            dummy_hwkey, discovery.getStringValue(m_FieldNames[5], i));
				    // Parameters passes straight through from getStringValue, with no trimming or
				    // splitting in this method.
				    m_profile.createStringArrayKeyAndItem(ProfileMachineConfiguration.HARDWARE_PRINTER_PARAMETERS.getKey(),
				            dummy_hwkey, discovery.getStringValue(m_FieldNames[6], i));
				    // toString on the Long keeps the full value with no int narrowing. An
				    // Attributes value of 2147483648 is stored as "2147483648", whereas the
				    // processor branch would wrap such a value to a negative int.
				    m_profile.createStringArrayKeyAndItem(ProfileMachineConfiguration.HARDWARE_PRINTER_ATTRIBUTES.getKey(),
				            dummy_hwkey, discovery.getLongValue(m_FieldNames[7], i).toString());
				    // A Priority of 1 is stored as "1". The stored item is text, so any numeric
				    // comparison is left to whatever reads the key later.
				    m_profile.createStringArrayKeyAndItem(ProfileMachineConfiguration.HARDWARE_PRINTER_PRIORITIES.getKey(),
				            dummy_hwkey, discovery.getLongValue(m_FieldNames[8], i).toString());
				    // Default Priority is converted the same way, from its Long to decimal text,
				    // under the same printer-name item.
				    m_profile.createStringArrayKeyAndItem(ProfileMachineConfiguration.HARDWARE_PRINTER_DEFAULTPRIORITIES.getKey(),
				            dummy_hwkey, discovery.getLongValue(m_FieldNames[9], i).toString());
				    // A Status of 0 is stored as "0". Zero values are not skipped, so every
				    // printer entry creates an item in all twelve keys.
				    m_profile.createStringArrayKeyAndItem(ProfileMachineConfiguration.HARDWARE_PRINTER_STATUS.getKey(),
				            dummy_hwkey, discovery.getLongValue(m_FieldNames[10], i).toString());
				    // Last of the twelve creates. If any getter for this entry throws, the creates
				    // already issued stay issued, and the flush at the end of the method is not
				    // reached.
				    m_profile.createStringArrayKeyAndItem(ProfileMachineConfiguration.HARDWARE_PRINTER_QUEUEDJOBS.getKey(),
				            dummy_hwkey, discovery.getLongValue(m_FieldNames[11], i).toString());
				}  
                else
				{
				    // Covers the same twelve keys as the create calls above, in the same order, so
				    // every array that received the item is asked to drop it.
				    m_profile.deleteStringArrayItem(ProfileMachineConfiguration.HARDWARE_PRINTER_NAMES.getKey(),
				            dummy_hwkey);
				    // Delete mode calls no getter. Apart from the Guid and Description fields of
				    // entry 0, nothing in the removal discovery affects which deletes are issued;
				    // its entry count only sets how many passes run.
				    m_profile.deleteStringArrayItem(ProfileMachineConfiguration.HARDWARE_PRINTER_PORTNAMES.getKey(),
				            dummy_hwkey);
				    m_profile.deleteStringArrayItem(ProfileMachineConfiguration.HARDWARE_PRINTER_DRIVERNAMES.getKey(),
				            dummy_hwkey);
				    // Driver versions were stored under the same printer-name item as the names,
				    // so the same key string names them for removal.
				    m_profile.deleteStringArrayItem(ProfileMachineConfiguration.HARDWARE_PRINTER_DRIVERVERSIONS.getKey(),
				            dummy_hwkey);
				    m_profile.deleteStringArrayItem(ProfileMachineConfiguration.HARDWARE_PRINTER_PRINTPROCESSORS.getKey(), 
				            dummy_hwkey);
				    // Data types and parameters are removed by the same item key as every other
				    // printer key.
				    m_profile.deleteStringArrayItem(ProfileMachineConfiguration.HARDWARE_PRINTER_DATATYPES.getKey(),
				            dummy_hwkey);
				    m_profile.deleteStringArrayItem(ProfileMachineConfiguration.HARDWARE_PRINTER_PARAMETERS.getKey(),
				            dummy_hwkey);
				    // Numeric fields need no conversion here, because a delete names only the item
				    // key and never the text stored under it.
				    m_profile.deleteStringArrayItem(ProfileMachineConfiguration.HARDWARE_PRINTER_ATTRIBUTES.getKey(),
				            dummy_hwkey);
				    m_profile.deleteStringArrayItem(ProfileMachineConfiguration.HARDWARE_PRINTER_PRIORITIES.getKey(),
				            dummy_hwkey);
				    m_profile.deleteStringArrayItem(ProfileMachineConfiguration.HARDWARE_PRINTER_DEFAULTPRIORITIES.getKey(),
				            dummy_hwkey);
				    m_profile.deleteStringArrayItem(ProfileMachineConfiguration.HARDWARE_PRINTER_STATUS.getKey(),
				            dummy_hwkey);
				    // Last delete of a pass. dummy_hwkey is unchanged afterwards and is not read
				    // again before the flush.
				    m_profile.deleteStringArrayItem(ProfileMachineConfiguration.HARDWARE_PRINTER_QUEUEDJOBS.getKey(),
				            dummy_hwkey);
			    }	
		    }
        } else if (m_discoveryGUIDs[4].equalsIgnoreCase(guid)) {
          
			// Left null in delete mode. The fill path assigns it before the loop, and the delete
			// path never indexes it, so no null is ever dereferenced.
			String m_FieldNames[] = null;

			// deleteMode is fixed before dispatch, so this test and the one inside the loop always
			// take the same side within a call.
			if (deleteMode == 0)
			{
		        // Ten names for ten keys, so the generic branch reads every index from 0 to 9. No
		        // other device branch reads index 0.
		        m_FieldNames = new String[10];

				m_FieldNames[0] = "Class (string)";
				m_FieldNames[1] = "Description (string)";
				m_FieldNames[2] = "Manufacturer (string)";
				m_FieldNames[3] = "Driver Date (string)";
				m_FieldNames[4] = "Driver Description (string)";
				m_FieldNames[5] = "INF File Name (string)";
				m_FieldNames[6] = "INF File Section (string)";
				m_FieldNames[7] = "Driver Provider (string)";
				// Just Added is the only numeric field among the ten shared names. Every device
				// branch reads it at index 8 with getLongValue.
				m_FieldNames[8] = "Just Added (DWORD)";
				// Hardware Key is stored only as a value. The item key for every device class is
				// Description, not this field.
				m_FieldNames[9] = "Hardware Key (string)";
			}
			// Runs in both modes. In delete mode the discovery is the removal one, so its entry
			// count sets how many times the same item is deleted.
			for (int i = 0; i < discovery.getNumEntries(); i ++)
			{
				// Checked on every pass even though the result never changes within the call. In
				// fill mode each pass reassigns dummy_hwkey before any create, so no key carries
				// over from one entry to the next.
				if (deleteMode == 0)
				{
                    // Description is both the item key and the value stored under the descriptions
                    // key, so that array maps each description to itself. Devices with equal
                    // descriptions share one item key.
                    dummy_hwkey = discovery.getStringValue(m_FieldNames[1], i);

					// Only this branch writes the Class field. The other device branches list
					// Class at index 0 but start reading at index 1.
					m_profile.createStringArrayKeyAndItem(ProfileMachineConfiguration.HARDWARE_DEVICE_GENERIC_CLASSES.getKey(),
					        dummy_hwkey, discovery.getStringValue(m_FieldNames[0], i));
					// Descriptions is written second, after classes, and both use the same item
					// key.
					m_profile.createStringArrayKeyAndItem(ProfileMachineConfiguration.HARDWARE_DEVICE_GENERIC_DESCRIPTIONS.getKey(),
					        dummy_hwkey, discovery.getStringValue(m_FieldNames[1], i));
					// Two entries with descriptions "A" and "B" queue this create twice, once
					// under item "A" and once under item "B".
					m_profile.createStringArrayKeyAndItem(ProfileMachineConfiguration.HARDWARE_DEVICE_GENERIC_MANUFACTURERS.getKey(),
					        dummy_hwkey, discovery.getStringValue(m_FieldNames[2], i));
					// Driver Date arrives as a string and is stored as received. No date parsing
					// takes place in this method.
					m_profile.createStringArrayKeyAndItem(ProfileMachineConfiguration.HARDWARE_DEVICE_GENERIC_DRIVERDATES.getKey(),
					        dummy_hwkey, discovery.getStringValue(m_FieldNames[3], i));
					m_profile.createStringArrayKeyAndItem(ProfileMachineConfiguration.HARDWARE_DEVICE_GENERIC_DRIVERDESCRIPTIONS.getKey(),
					        dummy_hwkey, discovery.getStringValue(m_FieldNames[4], i));
					// INF file name and INF section go to separate keys, each under the same
					// Description item.
					m_profile.createStringArrayKeyAndItem(ProfileMachineConfiguration.HARDWARE_DEVICE_GENERIC_INFFILES.getKey(),
					        dummy_hwkey, discovery.getStringValue(m_FieldNames[5], i));
					m_profile.createStringArrayKeyAndItem(ProfileMachineConfiguration.HARDWARE_DEVICE_GENERIC_INFSECTIONS.getKey(),
					        dummy_hwkey, discovery.getStringValue(m_FieldNames[6], i));
					// Provider is the last string field before the numeric Just Added.
					m_profile.createStringArrayKeyAndItem(ProfileMachineConfiguration.HARDWARE_DEVICE_GENERIC_PROVIDERS.getKey(),
					        dummy_hwkey, discovery.getStringValue(m_FieldNames[7], i));
					// Just Added arrives as a number and is stored as decimal text; for example, 1
					// becomes "1".
					m_profile.createStringArrayKeyAndItem(ProfileMachineConfiguration.HARDWARE_DEVICE_GENERIC_JUSTINSERTED.getKey(),
					        dummy_hwkey, discovery.getLongValue(m_FieldNames[8], i).toString());
					// Hardware Key is written last. With three entries, the generic branch queues
					// thirty creates in total.
					m_profile.createStringArrayKeyAndItem(ProfileMachineConfiguration.HARDWARE_DEVICE_GENERIC_HARDWAREKEY.getKey(),
					        dummy_hwkey, discovery.getStringValue(m_FieldNames[9], i));
				}
                else
				{
					// Ten deletes, matching the ten keys created above in the same order.
					m_profile.deleteStringArrayItem(ProfileMachineConfiguration.HARDWARE_DEVICE_GENERIC_CLASSES.getKey(),
					        dummy_hwkey);
					// With one removal entry naming description "A", each of these ten deletes
					// targets item "A". A removal discovery with two entries issues twenty
					// deletes, all of them for "A".
					m_profile.deleteStringArrayItem(ProfileMachineConfiguration.HARDWARE_DEVICE_GENERIC_DESCRIPTIONS.getKey(),
					        dummy_hwkey);
					m_profile.deleteStringArrayItem(ProfileMachineConfiguration.HARDWARE_DEVICE_GENERIC_MANUFACTURERS.getKey(),
					        dummy_hwkey);
					m_profile.deleteStringArrayItem(ProfileMachineConfiguration.HARDWARE_DEVICE_GENERIC_DRIVERDATES.getKey(),
					        dummy_hwkey);
					m_profile.deleteStringArrayItem(ProfileMachineConfiguration.HARDWARE_DEVICE_GENERIC_DRIVERDESCRIPTIONS.getKey(),
					        dummy_hwkey);
					m_profile.deleteStringArrayItem(ProfileMachineConfiguration.HARDWARE_DEVICE_GENERIC_INFFILES.getKey(),
					        dummy_hwkey);
					m_profile.deleteStringArrayItem(ProfileMachineConfiguration.HARDWARE_DEVICE_GENERIC_INFSECTIONS.getKey(),
					        dummy_hwkey);
					m_profile.deleteStringArrayItem(ProfileMachineConfiguration.HARDWARE_DEVICE_GENERIC_PROVIDERS.getKey(),
					        dummy_hwkey);
					m_profile.deleteStringArrayItem(ProfileMachineConfiguration.HARDWARE_DEVICE_GENERIC_JUSTINSERTED.getKey(),
					        dummy_hwkey);
					// The hardware key item is removed last, matching the create order.
					m_profile.deleteStringArrayItem(ProfileMachineConfiguration.HARDWARE_DEVICE_GENERIC_HARDWAREKEY.getKey(),
					        dummy_hwkey);
				}
			}
        } else if (m_discoveryGUIDs[5].equalsIgnoreCase(guid)) {
            
			String m_FieldNames[] = null;

			// Field names are built only when filling, because the delete path reads nothing but
			// dummy_hwkey.
			if (deleteMode == 0)
			{
				
                // Indexes 10 to 12 are specific to disk drives. The two "(bool)" fields are read
                // with getLongValue, the same as the DWORD fields.
                m_FieldNames = new String[13];
				
                m_FieldNames[0] = "Class (string)";
				m_FieldNames[1] = "Description (string)";
				m_FieldNames[2] = "Manufacturer (string)";
				m_FieldNames[3] = "Driver Date (string)";
				m_FieldNames[4] = "Driver Description (string)";
				m_FieldNames[5] = "INF File Name (string)";
				m_FieldNames[6] = "INF File Section (string)";
				m_FieldNames[7] = "Driver Provider (string)";
				m_FieldNames[8] = "Just Added (DWORD)";
				m_FieldNames[9] = "Hardware Key (string)";
				// Drive Letters is read as a string and stored as one value per drive item,
				// without being split into separate letters.
				m_FieldNames[10] = "Drive Letters (string)";
				m_FieldNames[11] = "Is Removable (bool)";
				m_FieldNames[12] = "Is DMA Enabled (bool)";
			}
			// In delete mode, the removal discovery's entry count sets how many times the same
			// item is deleted.
			for (int i = 0; i < discovery.getNumEntries(); i ++)
			{
				// In fill mode each pass reassigns dummy_hwkey before any create, so the key of
				// one drive never carries into the next drive's writes.
				if (deleteMode == 0)
				{
		            // The item key comes from Description, as in the other device branches. Drives
		            // with equal descriptions share one item key.
		            dummy_hwkey = discovery.getStringValue(m_FieldNames[1], i);

					// Twelve creates per entry. A discovery with two drives queues twenty-four
					// requests.
					m_profile.createStringArrayKeyAndItem(ProfileMachineConfiguration.HARDWARE_DEVICE_DISKDRIVE_DESCRIPTIONS.getKey(),
					        dummy_hwkey, discovery.getStringValue(m_FieldNames[1], i));
					m_profile.createStringArrayKeyAndItem(ProfileMachineConfiguration.HARDWARE_DEVICE_DISKDRIVE_MANUFACTURERS.getKey(),
					        dummy_hwkey, discovery.getStringValue(m_FieldNames[2], i));
					m_profile.createStringArrayKeyAndItem(ProfileMachineConfiguration.HARDWARE_DEVICE_DISKDRIVE_DRIVERDATES.getKey(),
					        dummy_hwkey, discovery.getStringValue(m_FieldNames[3], i));
					m_profile.createStringArrayKeyAndItem(ProfileMachineConfiguration.HARDWARE_DEVICE_DISKDRIVE_DRIVERDESCRIPTIONS.getKey(),
					        dummy_hwkey, discovery.getStringValue(m_FieldNames[4], i));
					m_profile.createStringArrayKeyAndItem(ProfileMachineConfiguration.HARDWARE_DEVICE_DISKDRIVE_INFFILES.getKey(),
					        dummy_hwkey, discovery.getStringValue(m_FieldNames[5], i));
					m_profile.createStringArrayKeyAndItem(ProfileMachineConfiguration.HARDWARE_DEVICE_DISKDRIVE_INFSECTIONS.getKey(),
					        dummy_hwkey, discovery.getStringValue(m_FieldNames[6], i));
					m_profile.createStringArrayKeyAndItem(ProfileMachineConfiguration.HARDWARE_DEVICE_DISKDRIVE_PROVIDERS.getKey(),
					        dummy_hwkey, discovery.getStringValue(m_FieldNames[7], i));
					// Just Added sits at index 8 here, as in every device branch, between provider
					// and hardware key.
					m_profile.createStringArrayKeyAndItem(ProfileMachineConfiguration.HARDWARE_DEVICE_DISKDRIVE_JUSTINSERTED.getKey(),
					        dummy_hwkey, discovery.getLongValue(m_FieldNames[8], i).toString());
					m_profile.createStringArrayKeyAndItem(ProfileMachineConfiguration.HARDWARE_DEVICE_DISKDRIVE_HARDWAREKEY.getKey(),
					        dummy_hwkey, discovery.getStringValue(m_FieldNames[9], i));
					m_profile.createStringArrayKeyAndItem(ProfileMachineConfiguration.HARDWARE_DEVICE_DISKDRIVE_DRIVELETTERS.getKey(),
					        dummy_hwkey, discovery.getStringValue(m_FieldNames[10], i));
					// A bool field is stored as the digits of its Long value, never as "true" or
					// "false".
					m_profile.createStringArrayKeyAndItem(ProfileMachineConfiguration.HARDWARE_DEVICE_DISKDRIVE_ISREMOVABLE.getKey(),
					        dummy_hwkey, discovery.getLongValue(m_FieldNames[11], i).toString());
					// A DMA flag of 1 is stored as "1" and a flag of 0 as "0".
					m_profile.createStringArrayKeyAndItem(ProfileMachineConfiguration.HARDWARE_DEVICE_DISKDRIVE_DMAENABLED.getKey(),
					        dummy_hwkey, discovery.getLongValue(m_FieldNames[12], i).toString());
				}
				else
				{
					// Twelve deletes, one for each key created above. This branch creates no class
					// entry, so none is deleted.
					m_profile.deleteStringArrayItem(ProfileMachineConfiguration.HARDWARE_DEVICE_DISKDRIVE_DESCRIPTIONS.getKey(),
					        dummy_hwkey);
					// Each delete uses the removal Description as the item key. For a disk drive,
					// that value has to equal the Description the drive was filled under for its
					// items to be named.
					m_profile.deleteStringArrayItem(ProfileMachineConfiguration.HARDWARE_DEVICE_DISKDRIVE_MANUFACTURERS.getKey(),
					        dummy_hwkey);
					m_profile.deleteStringArrayItem(ProfileMachineConfiguration.HARDWARE_DEVICE_DISKDRIVE_DRIVERDATES.getKey(),
					        dummy_hwkey);
					m_profile.deleteStringArrayItem(ProfileMachineConfiguration.HARDWARE_DEVICE_DISKDRIVE_DRIVERDESCRIPTIONS.getKey(),
					        dummy_hwkey);
					m_profile.deleteStringArrayItem(ProfileMachineConfiguration.HARDWARE_DEVICE_DISKDRIVE_INFFILES.getKey(),
					        dummy_hwkey);
					m_profile.deleteStringArrayItem(ProfileMachineConfiguration.HARDWARE_DEVICE_DISKDRIVE_INFSECTIONS.getKey(),
					        dummy_hwkey);
					m_profile.deleteStringArrayItem(ProfileMachineConfiguration.HARDWARE_DEVICE_DISKDRIVE_PROVIDERS.getKey(),
					        dummy_hwkey);
					m_profile.deleteStringArrayItem(ProfileMachineConfiguration.HARDWARE_DEVICE_DISKDRIVE_JUSTINSERTED.getKey(),
					        dummy_hwkey);
					m_profile.deleteStringArrayItem(ProfileMachineConfiguration.HARDWARE_DEVICE_DISKDRIVE_HARDWAREKEY.getKey(),
					        dummy_hwkey);
					m_profile.deleteStringArrayItem(ProfileMachineConfiguration.HARDWARE_DEVICE_DISKDRIVE_DRIVELETTERS.getKey(),
					        dummy_hwkey);
					m_profile.deleteStringArrayItem(ProfileMachineConfiguration.HARDWARE_DEVICE_DISKDRIVE_ISREMOVABLE.getKey(),
					        dummy_hwkey);
					// Last disk delete. The loop then repeats all twelve for any further entry of
					// the removal discovery.
					m_profile.deleteStringArrayItem(ProfileMachineConfiguration.HARDWARE_DEVICE_DISKDRIVE_DMAENABLED.getKey(),
					        dummy_hwkey);
				}
			}
        } else if (m_discoveryGUIDs[6].equalsIgnoreCase(guid)) {
           
			String m_FieldNames[] = null;

			// Field names are built only for the fill path.
			if (deleteMode == 0)
			{
				// Indexes 10 to 12 are specific to this class: VxDs and Device Loader are strings,
				// and Is Slow is read as a number.
				m_FieldNames = new String[13];

				m_FieldNames[0] = "Class (string)";
				m_FieldNames[1] = "Description (string)";
				m_FieldNames[2] = "Manufacturer (string)";
				m_FieldNames[3] = "Driver Date (string)";
				m_FieldNames[4] = "Driver Description (string)";
				m_FieldNames[5] = "INF File Name (string)";
				m_FieldNames[6] = "INF File Section (string)";
				m_FieldNames[7] = "Driver Provider (string)";
				m_FieldNames[8] = "Just Added (DWORD)";
				m_FieldNames[9] = "Hardware Key (string)";
				// VxDs arrives as one string and is stored as one value under the adapter's
				// Description item.
				m_FieldNames[10] = "Device VxDs (string)";
				m_FieldNames[11] = "Device Loader (string)";
				m_FieldNames[12] = "Is Slow (bool)";
			}
			// With a removal discovery, every pass repeats the same twelve deletes.
			for (int i = 0; i < discovery.getNumEntries(); i ++)
			{
				// Fill mode reassigns dummy_hwkey at the start of each pass, so the key of one
				// adapter never carries into the next.
				if (deleteMode == 0)
				{
				    // The item key comes from Description. Adapters with equal descriptions share
				    // one item across all twelve net keys.
				    dummy_hwkey = discovery.getStringValue(m_FieldNames[1], i);
					
                    // Twelve creates per entry. Three adapters queue thirty-six requests.
                    m_profile.createStringArrayKeyAndItem(ProfileMachineConfiguration.HARDWARE_DEVICE_NET_DESCRIPTIONS.getKey(),
					        dummy_hwkey, discovery.getStringValue(m_FieldNames[1], i));
					m_profile.createStringArrayKeyAndItem(ProfileMachineConfiguration.HARDWARE_DEVICE_NET_MANUFACTURERS.getKey(),
					        dummy_hwkey, discovery.getStringValue(m_FieldNames[2], i));
					m_profile.createStringArrayKeyAndItem(ProfileMachineConfiguration.HARDWARE_DEVICE_NET_DRIVERDATES.getKey(),
					        dummy_hwkey, discovery.getStringValue(m_FieldNames[3], i));
					m_profile.createStringArrayKeyAndItem(ProfileMachineConfiguration.HARDWARE_DEVICE_NET_DRIVERDESCRIPTIONS.getKey(),
					        dummy_hwkey, discovery.getStringValue(m_FieldNames[4], i));
					m_profile.createStringArrayKeyAndItem(ProfileMachineConfiguration.HARDWARE_DEVICE_NET_INFFILES.getKey(),
					        dummy_hwkey, discovery.getStringValue(m_FieldNames[5], i));
					m_profile.createStringArrayKeyAndItem(ProfileMachineConfiguration.HARDWARE_DEVICE_NET_INFSECTIONS.getKey(),
					        dummy_hwkey, discovery.getStringValue(m_FieldNames[6], i));
					m_profile.createStringArrayKeyAndItem(ProfileMachineConfiguration.HARDWARE_DEVICE_NET_PROVIDERS.getKey(),
					        dummy_hwkey, discovery.getStringValue(m_FieldNames[7], i));
					m_profile.createStringArrayKeyAndItem(ProfileMachineConfiguration.HARDWARE_DEVICE_NET_JUSTINSERTED.getKey(),
					        dummy_hwkey, discovery.getLongValue(m_FieldNames[8], i).toString());
					m_profile.createStringArrayKeyAndItem(ProfileMachineConfiguration.HARDWARE_DEVICE_NET_HARDWAREKEY.getKey(),
					        dummy_hwkey, discovery.getStringValue(m_FieldNames[9], i));
					// VxDs and Device Loader are the net branch's two extra strings, and both are
					// stored unchanged.
					m_profile.createStringArrayKeyAndItem(ProfileMachineConfiguration.HARDWARE_DEVICE_NET_VXDS.getKey(),
					        dummy_hwkey, discovery.getStringValue(m_FieldNames[10], i));
					m_profile.createStringArrayKeyAndItem(ProfileMachineConfiguration.HARDWARE_DEVICE_NET_DEVLOADER.getKey(),
					        dummy_hwkey, discovery.getStringValue(m_FieldNames[11], i));
					// Is Slow is stored as decimal digits, like every other numeric field in this
					// method.
					m_profile.createStringArrayKeyAndItem(ProfileMachineConfiguration.HARDWARE_DEVICE_NET_ISSLOW.getKey(),
					        dummy_hwkey, discovery.getLongValue(m_FieldNames[12], i).toString());
				}
                else
				{
					// Twelve deletes, mirroring the create list above key for key.
					m_profile.deleteStringArrayItem(ProfileMachineConfiguration.HARDWARE_DEVICE_NET_DESCRIPTIONS.getKey(),
					        dummy_hwkey);
					// Each delete targets the removal Description, which has to equal the
					// Description the adapter was filled under.
					m_profile.deleteStringArrayItem(ProfileMachineConfiguration.HARDWARE_DEVICE_NET_MANUFACTURERS.getKey(),
					        dummy_hwkey);
					m_profile.deleteStringArrayItem(ProfileMachineConfiguration.HARDWARE_DEVICE_NET_DRIVERDATES.getKey(),
					        dummy_hwkey);
					m_profile.deleteStringArrayItem(ProfileMachineConfiguration.HARDWARE_DEVICE_NET_DRIVERDESCRIPTIONS.getKey(),
					        dummy_hwkey);
					m_profile.deleteStringArrayItem(ProfileMachineConfiguration.HARDWARE_DEVICE_NET_INFFILES.getKey(),
					        dummy_hwkey);
					m_profile.deleteStringArrayItem(ProfileMachineConfiguration.HARDWARE_DEVICE_NET_INFSECTIONS.getKey(),
					        dummy_hwkey);
					m_profile.deleteStringArrayItem(ProfileMachineConfiguration.HARDWARE_DEVICE_NET_PROVIDERS.getKey(),
					        dummy_hwkey);
					m_profile.deleteStringArrayItem(ProfileMachineConfiguration.HARDWARE_DEVICE_NET_JUSTINSERTED.getKey(),
					        dummy_hwkey);
					m_profile.deleteStringArrayItem(ProfileMachineConfiguration.HARDWARE_DEVICE_NET_HARDWAREKEY.getKey(),
					        dummy_hwkey);
					m_profile.deleteStringArrayItem(ProfileMachineConfiguration.HARDWARE_DEVICE_NET_VXDS.getKey(),
					        dummy_hwkey);
					m_profile.deleteStringArrayItem(ProfileMachineConfiguration.HARDWARE_DEVICE_NET_DEVLOADER.getKey(),
					        dummy_hwkey);
					// Is Slow is removed last, matching its place as the last create.
					m_profile.deleteStringArrayItem(ProfileMachineConfiguration.HARDWARE_DEVICE_NET_ISSLOW.getKey(),
					        dummy_hwkey);
				}
			}

        } else if (m_discoveryGUIDs[7].equalsIgnoreCase(guid)) {
           
	        String m_FieldNames[] = null;

			// Field names are built only for the fill path.
			if (deleteMode == 0)
			{
				// Indexes 10 to 12 hold gateway, address and mask as strings. They are stored as
				// received, with no parsing or validation here.
				m_FieldNames = new String[13];

				m_FieldNames[0] = "Class (string)";
				m_FieldNames[1] = "Description (string)";
				m_FieldNames[2] = "Manufacturer (string)";
				m_FieldNames[3] = "Driver Date (string)";
				m_FieldNames[4] = "Driver Description (string)";
				m_FieldNames[5] = "INF File Name (string)";
				m_FieldNames[6] = "INF File Section (string)";
				m_FieldNames[7] = "Driver Provider (string)";
				m_FieldNames[8] = "Just Added (DWORD)";
				m_FieldNames[9] = "Hardware Key (string)";
				m_FieldNames[10] = "Default Gateway (string)";
				m_FieldNames[11] = "IP Address (string)";
				m_FieldNames[12] = "IP Mask (string)";
			}
			// In delete mode, each entry of the removal discovery repeats the same twelve deletes.
			for (int i = 0; i < discovery.getNumEntries(); i ++)
			{
				if (deleteMode == 0)
				{
		            // The item key comes from Description, so two transports with equal
		            // descriptions share one item, including their address, mask and gateway
		            // values.
		            dummy_hwkey = discovery.getStringValue(m_FieldNames[1], i);
					// Twelve creates per entry. Two transports queue twenty-four requests.
					m_profile.createStringArrayKeyAndItem(ProfileMachineConfiguration.HARDWARE_DEVICE_NETTRANSPORT_DESCRIPTIONS.getKey(),
					        dummy_hwkey, discovery.getStringValue(m_FieldNames[1], i));
					m_profile.createStringArrayKeyAndItem(ProfileMachineConfiguration.HARDWARE_DEVICE_NETTRANSPORT_MANUFACTURERS.getKey(),
					        dummy_hwkey, discovery.getStringValue(m_FieldNames[2], i));
					m_profile.createStringArrayKeyAndItem(ProfileMachineConfiguration.HARDWARE_DEVICE_NETTRANSPORT_DRIVERDATES.getKey(),
					        dummy_hwkey, discovery.getStringValue(m_FieldNames[3], i));
					m_profile.createStringArrayKeyAndItem(ProfileMachineConfiguration.HARDWARE_DEVICE_NETTRANSPORT_DRIVERDESCRIPTIONS.getKey(),
					        dummy_hwkey, discovery.getStringValue(m_FieldNames[4], i));
					m_profile.createStringArrayKeyAndItem(ProfileMachineConfiguration.HARDWARE_DEVICE_NETTRANSPORT_INFFILES.getKey(),
					        dummy_hwkey, discovery.getStringValue(m_FieldNames[5], i));
					m_profile.createStringArrayKeyAndItem(ProfileMachineConfiguration.HARDWARE_DEVICE_NETTRANSPORT_INFSECTIONS.getKey(),
					        dummy_hwkey, discovery.getStringValue(m_FieldNames[6], i));
					m_profile.createStringArrayKeyAndItem(ProfileMachineConfiguration.HARDWARE_DEVICE_NETTRANSPORT_PROVIDERS.getKey(),
					        dummy_hwkey, discovery.getStringValue(m_FieldNames[7], i));
					m_profile.createStringArrayKeyAndItem(ProfileMachineConfiguration.HARDWARE_DEVICE_NETTRANSPORT_JUSTINSERTED.getKey(),
					        dummy_hwkey, discovery.getLongValue(m_FieldNames[8], i).toString());
					m_profile.createStringArrayKeyAndItem(ProfileMachineConfiguration.HARDWARE_DEVICE_NETTRANSPORT_HARDWAREKEY.getKey(),
					        dummy_hwkey, discovery.getStringValue(m_FieldNames[9], i));
					// The three address keys are written after the nine shared keys. If a shared
					// getter throws for an entry, the address creates for that entry are never
					// queued.
					m_profile.createStringArrayKeyAndItem(ProfileMachineConfiguration.HARDWARE_DEVICE_NETTRANSPORT_DEFAULTGATEWAY.getKey(),
					        dummy_hwkey, discovery.getStringValue(m_FieldNames[10], i));
					m_profile.createStringArrayKeyAndItem(ProfileMachineConfiguration.HARDWARE_DEVICE_NETTRANSPORT_IPADDRESS.getKey(),
					        dummy_hwkey, discovery.getStringValue(m_FieldNames[11], i));
					m_profile.createStringArrayKeyAndItem(ProfileMachineConfiguration.HARDWARE_DEVICE_NETTRANSPORT_IPMASK.getKey(),
					        dummy_hwkey, discovery.getStringValue(m_FieldNames[12], i));
				}
                else
				{
					// Twelve deletes, one per key created above, including the three address keys.
					m_profile.deleteStringArrayItem(ProfileMachineConfiguration.HARDWARE_DEVICE_NETTRANSPORT_DESCRIPTIONS.getKey(),
					        dummy_hwkey);
					// Each delete uses the removal Description as the item key for the transport
					// keys.
					m_profile.deleteStringArrayItem(ProfileMachineConfiguration.HARDWARE_DEVICE_NETTRANSPORT_MANUFACTURERS.getKey(),
					        dummy_hwkey);
					m_profile.deleteStringArrayItem(ProfileMachineConfiguration.HARDWARE_DEVICE_NETTRANSPORT_DRIVERDATES.getKey(),
					        dummy_hwkey);
					m_profile.deleteStringArrayItem(ProfileMachineConfiguration.HARDWARE_DEVICE_NETTRANSPORT_DRIVERDESCRIPTIONS.getKey(),
					        dummy_hwkey);
					m_profile.deleteStringArrayItem(ProfileMachineConfiguration.HARDWARE_DEVICE_NETTRANSPORT_INFFILES.getKey(),
					        dummy_hwkey );
					m_profile.deleteStringArrayItem(ProfileMachineConfiguration.HARDWARE_DEVICE_NETTRANSPORT_INFSECTIONS.getKey(),
					        dummy_hwkey);
					m_profile.deleteStringArrayItem(ProfileMachineConfiguration.HARDWARE_DEVICE_NETTRANSPORT_PROVIDERS.getKey(),
					        dummy_hwkey);
					m_profile.deleteStringArrayItem(ProfileMachineConfiguration.HARDWARE_DEVICE_NETTRANSPORT_JUSTINSERTED.getKey(),
					        dummy_hwkey);
					m_profile.deleteStringArrayItem(ProfileMachineConfiguration.HARDWARE_DEVICE_NETTRANSPORT_HARDWAREKEY.getKey(),
					        dummy_hwkey);
					m_profile.deleteStringArrayItem(ProfileMachineConfiguration.HARDWARE_DEVICE_NETTRANSPORT_DEFAULTGATEWAY.getKey(),
					        dummy_hwkey);
					m_profile.deleteStringArrayItem(ProfileMachineConfiguration.HARDWARE_DEVICE_NETTRANSPORT_IPADDRESS.getKey(),
					        dummy_hwkey);
					// The mask is removed last, as it was written last.
					m_profile.deleteStringArrayItem(ProfileMachineConfiguration.HARDWARE_DEVICE_NETTRANSPORT_IPMASK.getKey(),
					        dummy_hwkey);
				}
			}

        } else if (m_discoveryGUIDs[8].equalsIgnoreCase(guid)) {
            
			String m_FieldNames[] = null;
			
            // Field names are built only for the fill path.
            if (deleteMode == 0)
			{
				// Fourteen fields, the largest list in this method. The four port-specific fields,
				// 10 to 13, are all strings.
				m_FieldNames = new String[14];

				m_FieldNames[0] = "Class (string)";
				m_FieldNames[1] = "Description (string)";
				m_FieldNames[2] = "Manufacturer (string)";
				m_FieldNames[3] = "Driver Date (string)";
				m_FieldNames[4] = "Driver Description (string)";
				m_FieldNames[5] = "INF File Name (string)";
				m_FieldNames[6] = "INF File Section (string)";
				m_FieldNames[7] = "Driver Provider (string)";
				m_FieldNames[8] = "Just Added (DWORD)";
				m_FieldNames[9] = "Hardware Key (string)";
				// Contention is stored as text. Apart from Just Added, the port branch has no
				// numeric field, so only one of its thirteen values goes through toString.
				m_FieldNames[10] = "Contention (string)";
				m_FieldNames[11] = "Device Loader (string)";
				m_FieldNames[12] = "Device Enumerator (string)";
				m_FieldNames[13] = "Port Driver (string)";
			}
			// In delete mode, each entry of the removal discovery repeats the same thirteen
			// deletes.
			for (int i = 0; i < discovery.getNumEntries(); i ++)
			{
				if (deleteMode == 0)
				{
				    // The item key comes from Description, as in the other device branches.
				    dummy_hwkey = discovery.getStringValue(m_FieldNames[1], i);
					// Thirteen creates per entry, so two ports queue twenty-six requests.
					m_profile.createStringArrayKeyAndItem(ProfileMachineConfiguration.HARDWARE_DEVICE_PORT_DESCRIPTIONS.getKey(),
					        dummy_hwkey, discovery.getStringValue(m_FieldNames[1], i));
					m_profile.createStringArrayKeyAndItem(ProfileMachineConfiguration.HARDWARE_DEVICE_PORT_MANUFACTURERS.getKey(),
					        dummy_hwkey, discovery.getStringValue(m_FieldNames[2], i));
					m_profile.createStringArrayKeyAndItem(ProfileMachineConfiguration.HARDWARE_DEVICE_PORT_DRIVERDATES.getKey(),
					        dummy_hwkey, discovery.getStringValue(m_FieldNames[3], i));
					m_profile.createStringArrayKeyAndItem(ProfileMachineConfiguration.HARDWARE_DEVICE_PORT_DRIVERDESCRIPTIONS.getKey(), 
					        dummy_hwkey, discovery.getStringValue(m_FieldNames[4], i));
					m_profile.createStringArrayKeyAndItem(ProfileMachineConfiguration.HARDWARE_DEVICE_PORT_INFFILES.getKey(),
					        dummy_hwkey, discovery.getStringValue(m_FieldNames[5], i));
					m_profile.createStringArrayKeyAndItem(ProfileMachineConfiguration.HARDWARE_DEVICE_PORT_INFSECTIONS.getKey(),
					        dummy_hwkey, discovery.getStringValue(m_FieldNames[6], i));
					m_profile.createStringArrayKeyAndItem(ProfileMachineConfiguration.HARDWARE_DEVICE_PORT_PROVIDERS.getKey(), 
					        dummy_hwkey, discovery.getStringValue(m_FieldNames[7], i));
					m_profile.createStringArrayKeyAndItem(ProfileMachineConfiguration.HARDWARE_DEVICE_PORT_JUSTINSERTED.getKey(),
					        dummy_hwkey, discovery.getLongValue(m_FieldNames[8], i).toString());
					m_profile.createStringArrayKeyAndItem(ProfileMachineConfiguration.HARDWARE_DEVICE_PORT_HARDWAREKEY.getKey(),
					        dummy_hwkey, discovery.getStringValue(m_FieldNames[9], i));
					m_profile.createStringArrayKeyAndItem(ProfileMachineConfiguration.HARDWARE_DEVICE_PORT_CONTENTION.getKey(),
					        dummy_hwkey, discovery.getStringValue(m_FieldNames[10], i));
					m_profile.createStringArrayKeyAndItem(ProfileMachineConfiguration.HARDWARE_DEVICE_PORT_DEVLOADER.getKey(),
					        dummy_hwkey, discovery.getStringValue(m_FieldNames[11], i));
					// Enumerator and port driver close the port writes in the same order as the
					// port keys in the constructor's list.
					m_profile.createStringArrayKeyAndItem(ProfileMachineConfiguration.HARDWARE_DEVICE_PORT_ENUMERATOR.getKey(),
					        dummy_hwkey, discovery.getStringValue(m_FieldNames[12], i));
					m_profile.createStringArrayKeyAndItem(ProfileMachineConfiguration.HARDWARE_DEVICE_PORT_PORTDRIVER.getKey(),
					        dummy_hwkey, discovery.getStringValue(m_FieldNames[13], i));
				}
                else
				{
					// Thirteen deletes, covering the nine shared keys and the four port-specific
					// ones.
					m_profile.deleteStringArrayItem(ProfileMachineConfiguration.HARDWARE_DEVICE_PORT_DESCRIPTIONS.getKey(),
					        dummy_hwkey);
					// The item key is the removal Description, which has to equal the Description
					// each port was filled under.
					m_profile.deleteStringArrayItem(ProfileMachineConfiguration.HARDWARE_DEVICE_PORT_MANUFACTURERS.getKey(),
					        dummy_hwkey);
					m_profile.deleteStringArrayItem(ProfileMachineConfiguration.HARDWARE_DEVICE_PORT_DRIVERDATES.getKey(),
					        dummy_hwkey);
					m_profile.deleteStringArrayItem(ProfileMachineConfiguration.HARDWARE_DEVICE_PORT_DRIVERDESCRIPTIONS.getKey(),
					        dummy_hwkey);
					m_profile.deleteStringArrayItem(ProfileMachineConfiguration.HARDWARE_DEVICE_PORT_INFFILES.getKey(),
					        dummy_hwkey);
					m_profile.deleteStringArrayItem(ProfileMachineConfiguration.HARDWARE_DEVICE_PORT_INFSECTIONS.getKey(),
					        dummy_hwkey);
					m_profile.deleteStringArrayItem(ProfileMachineConfiguration.HARDWARE_DEVICE_PORT_PROVIDERS.getKey(),
					        dummy_hwkey);
					m_profile.deleteStringArrayItem(ProfileMachineConfiguration.HARDWARE_DEVICE_PORT_JUSTINSERTED.getKey(),
					        dummy_hwkey);
					m_profile.deleteStringArrayItem(ProfileMachineConfiguration.HARDWARE_DEVICE_PORT_HARDWAREKEY.getKey(),
					        dummy_hwkey);
					m_profile.deleteStringArrayItem(ProfileMachineConfiguration.HARDWARE_DEVICE_PORT_CONTENTION.getKey(),
					        dummy_hwkey);
					m_profile.deleteStringArrayItem(ProfileMachineConfiguration.HARDWARE_DEVICE_PORT_DEVLOADER.getKey(),
					        dummy_hwkey);
					m_profile.deleteStringArrayItem(ProfileMachineConfiguration.HARDWARE_DEVICE_PORT_ENUMERATOR.getKey(),
					        dummy_hwkey);
					// Port driver is removed last. A removal discovery with three entries issues
					// thirty-nine deletes in total.
					m_profile.deleteStringArrayItem(ProfileMachineConfiguration.HARDWARE_DEVICE_PORT_PORTDRIVER.getKey(),
					        dummy_hwkey);
				}
			}
        } else if (m_discoveryGUIDs[9].equalsIgnoreCase(guid)) {
            
		    String m_FieldNames[] = null;

			// Field names are built only for the fill path.
			if (deleteMode == 0)
			{
				// Index 10, Hardware Revision, is the only class-specific field, and it is a
				// DWORD.
				m_FieldNames = new String[11];

				m_FieldNames[0] = "Class (string)";
				m_FieldNames[1] = "Description (string)";
				m_FieldNames[2] = "Manufacturer (string)";
				m_FieldNames[3] = "Driver Date (string)";
				m_FieldNames[4] = "Driver Description (string)";
				m_FieldNames[5] = "INF File Name (string)";
				m_FieldNames[6] = "INF File Section (string)";
				m_FieldNames[7] = "Driver Provider (string)";
				m_FieldNames[8] = "Just Added (DWORD)";
				m_FieldNames[9] = "Hardware Key (string)";
				m_FieldNames[10] = "Hardware Revision (DWORD)";
			}
			// In delete mode, the removal discovery's entry count sets how often the same ten
			// deletes repeat.
			for (int i = 0; i < discovery.getNumEntries(); i ++)
			{
				if (deleteMode == 0)
				{
				    // The item key comes from Description.
				    dummy_hwkey = discovery.getStringValue(m_FieldNames[1], i);
					// Ten creates per entry, so a single system device queues ten requests.
					m_profile.createStringArrayKeyAndItem(ProfileMachineConfiguration.HARDWARE_DEVICE_SYSTEM_DESCRIPTIONS.getKey(),
					        dummy_hwkey, discovery.getStringValue(m_FieldNames[1], i));
					m_profile.createStringArrayKeyAndItem(ProfileMachineConfiguration.HARDWARE_DEVICE_SYSTEM_MANUFACTURERS.getKey(), 
					        dummy_hwkey, discovery.getStringValue(m_FieldNames[2], i));
					m_profile.createStringArrayKeyAndItem(ProfileMachineConfiguration.HARDWARE_DEVICE_SYSTEM_DRIVERDATES.getKey(),
					        dummy_hwkey, discovery.getStringValue(m_FieldNames[3], i));
					m_profile.createStringArrayKeyAndItem(ProfileMachineConfiguration.HARDWARE_DEVICE_SYSTEM_DRIVERDESCRIPTIONS.getKey(),
					        dummy_hwkey, discovery.getStringValue(m_FieldNames[4], i));
					m_profile.createStringArrayKeyAndItem(ProfileMachineConfiguration.HARDWARE_DEVICE_SYSTEM_INFFILES.getKey(),
					        dummy_hwkey, discovery.getStringValue(m_FieldNames[5], i));
					m_profile.createStringArrayKeyAndItem(ProfileMachineConfiguration.HARDWARE_DEVICE_SYSTEM_INFSECTIONS.getKey(),
					        dummy_hwkey, discovery.getStringValue(m_FieldNames[6], i));
					m_profile.createStringArrayKeyAndItem(ProfileMachineConfiguration.HARDWARE_DEVICE_SYSTEM_PROVIDERS.getKey(),
					        dummy_hwkey, discovery.getStringValue(m_FieldNames[7], i));
					// A Just Added value of 0 becomes "0" in the system just-inserted key.
					m_profile.createStringArrayKeyAndItem(ProfileMachineConfiguration.HARDWARE_DEVICE_SYSTEM_JUSTINSERTED.getKey(),
					        dummy_hwkey, discovery.getLongValue(m_FieldNames[8], i).toString());
					m_profile.createStringArrayKeyAndItem(ProfileMachineConfiguration.HARDWARE_DEVICE_SYSTEM_HARDWAREKEY.getKey(),
					        dummy_hwkey, discovery.getStringValue(m_FieldNames[9], i));
					// Hardware Revision is stored as decimal text, as with Just Added.
					m_profile.createStringArrayKeyAndItem(ProfileMachineConfiguration.HARDWARE_DEVICE_SYSTEM_HWREVISION.getKey(),
					        dummy_hwkey, discovery.getLongValue(m_FieldNames[10], i).toString());
				}
                else
				{
                    // Ten deletes, matching the ten keys written above.
                    m_profile.deleteStringArrayItem(ProfileMachineConfiguration.HARDWARE_DEVICE_SYSTEM_DESCRIPTIONS.getKey(),
					        dummy_hwkey);
					// Deletes here never read Hardware Revision. The item key alone picks what is
					// removed.
					m_profile.deleteStringArrayItem(ProfileMachineConfiguration.HARDWARE_DEVICE_SYSTEM_MANUFACTURERS.getKey(), 
					        dummy_hwkey);
					m_profile.deleteStringArrayItem(ProfileMachineConfiguration.HARDWARE_DEVICE_SYSTEM_DRIVERDATES.getKey(),
					        dummy_hwkey);
					m_profile.deleteStringArrayItem(ProfileMachineConfiguration.HARDWARE_DEVICE_SYSTEM_DRIVERDESCRIPTIONS.getKey(),
					        dummy_hwkey);
					m_profile.deleteStringArrayItem(ProfileMachineConfiguration.HARDWARE_DEVICE_SYSTEM_INFFILES.getKey(),
					        dummy_hwkey);
					m_profile.deleteStringArrayItem(ProfileMachineConfiguration.HARDWARE_DEVICE_SYSTEM_INFSECTIONS.getKey(),
					        dummy_hwkey);
					m_profile.deleteStringArrayItem(ProfileMachineConfiguration.HARDWARE_DEVICE_SYSTEM_PROVIDERS.getKey(),
					        dummy_hwkey);
					m_profile.deleteStringArrayItem(ProfileMachineConfiguration.HARDWARE_DEVICE_SYSTEM_JUSTINSERTED.getKey(),
					        dummy_hwkey);
					m_profile.deleteStringArrayItem(ProfileMachineConfiguration.HARDWARE_DEVICE_SYSTEM_HARDWAREKEY.getKey(),
					        dummy_hwkey);
					// The revision key is removed last, so each pass names all ten system keys
					// once.
					m_profile.deleteStringArrayItem(ProfileMachineConfiguration.HARDWARE_DEVICE_SYSTEM_HWREVISION.getKey(),
					        dummy_hwkey);
				}
			}

        } else if (m_discoveryGUIDs[10].equalsIgnoreCase(guid)) {
            
		    String m_FieldNames[] = null;

			// Field names are built only for the fill path.
			if (deleteMode == 0)
			{
				// Only the ten shared fields. This class has no specific field, so just indexes 1
				// to 9 are read.
				m_FieldNames = new String[10];
				m_FieldNames[0] = "Class (string)";
				m_FieldNames[1] = "Description (string)";
				m_FieldNames[2] = "Manufacturer (string)";
				m_FieldNames[3] = "Driver Date (string)";
				m_FieldNames[4] = "Driver Description (string)";
				m_FieldNames[5] = "INF File Name (string)";
				m_FieldNames[6] = "INF File Section (string)";
				m_FieldNames[7] = "Driver Provider (string)";
				m_FieldNames[8] = "Just Added (DWORD)";
				m_FieldNames[9] = "Hardware Key (string)";
			}
			// In delete mode, each pass repeats the same nine deletes.
			for (int i = 0; i < discovery.getNumEntries(); i ++)
			{
				if (deleteMode == 0)
				{
				    // The item key comes from Description.
				    dummy_hwkey = discovery.getStringValue(m_FieldNames[1], i);
					// Nine creates per entry. An HDC discovery with two entries queues eighteen.
					m_profile.createStringArrayKeyAndItem(ProfileMachineConfiguration.HARDWARE_DEVICE_HDC_DESCRIPTIONS.getKey(),
					        dummy_hwkey, discovery.getStringValue(m_FieldNames[1], i));
					m_profile.createStringArrayKeyAndItem(ProfileMachineConfiguration.HARDWARE_DEVICE_HDC_MANUFACTURERS.getKey(),
					        dummy_hwkey, discovery.getStringValue(m_FieldNames[2], i));
					m_profile.createStringArrayKeyAndItem(ProfileMachineConfiguration.HARDWARE_DEVICE_HDC_DRIVERDATES.getKey(),
					        dummy_hwkey, discovery.getStringValue(m_FieldNames[3], i));
					m_profile.createStringArrayKeyAndItem(ProfileMachineConfiguration.HARDWARE_DEVICE_HDC_DRIVERDESCRIPTIONS.getKey(),
					        dummy_hwkey, discovery.getStringValue(m_FieldNames[4], i));
					m_profile.createStringArrayKeyAndItem(ProfileMachineConfiguration.HARDWARE_DEVICE_HDC_INFFILES.getKey(),
					        dummy_hwkey, discovery.getStringValue(m_FieldNames[5], i));
					m_profile.createStringArrayKeyAndItem(ProfileMachineConfiguration.HARDWARE_DEVICE_HDC_INFSECTIONS.getKey(),
					        dummy_hwkey, discovery.getStringValue(m_FieldNames[6], i));
					m_profile.createStringArrayKeyAndItem(ProfileMachineConfiguration.HARDWARE_DEVICE_HDC_PROVIDERS.getKey(), 
					        dummy_hwkey, discovery.getStringValue(m_FieldNames[7], i));
					// Just Added is the only numeric value this branch stores.
					m_profile.createStringArrayKeyAndItem(ProfileMachineConfiguration.HARDWARE_DEVICE_HDC_JUSTINSERTED.getKey(),
					        dummy_hwkey, discovery.getLongValue(m_FieldNames[8], i).toString());
					m_profile.createStringArrayKeyAndItem(ProfileMachineConfiguration.HARDWARE_DEVICE_HDC_HARDWAREKEY.getKey(),
					        dummy_hwkey, discovery.getStringValue(m_FieldNames[9], i));
				}
			    else
				{
					// Nine deletes, matching the nine keys written above.
					m_profile.deleteStringArrayItem(ProfileMachineConfiguration.HARDWARE_DEVICE_HDC_DESCRIPTIONS.getKey(),
					        dummy_hwkey);
					// Each delete uses the removal Description as the item key for the HDC keys.
					m_profile.deleteStringArrayItem(ProfileMachineConfiguration.HARDWARE_DEVICE_HDC_MANUFACTURERS.getKey(),
					        dummy_hwkey);
					m_profile.deleteStringArrayItem(ProfileMachineConfiguration.HARDWARE_DEVICE_HDC_DRIVERDATES.getKey(),
					        dummy_hwkey);
					m_profile.deleteStringArrayItem(ProfileMachineConfiguration.HARDWARE_DEVICE_HDC_DRIVERDESCRIPTIONS.getKey(),
					        dummy_hwkey);
					m_profile.deleteStringArrayItem(ProfileMachineConfiguration.HARDWARE_DEVICE_HDC_INFFILES.getKey(),
					        dummy_hwkey);
					m_profile.deleteStringArrayItem(ProfileMachineConfiguration.HARDWARE_DEVICE_HDC_INFSECTIONS.getKey(),
					        dummy_hwkey);
					m_profile.deleteStringArrayItem(ProfileMachineConfiguration.HARDWARE_DEVICE_HDC_PROVIDERS.getKey(), 
					        dummy_hwkey);
					m_profile.deleteStringArrayItem(ProfileMachineConfiguration.HARDWARE_DEVICE_HDC_JUSTINSERTED.getKey(),
					        dummy_hwkey);
					// Last of nine deletes, so every HDC key written by the fill path is named
					// once per pass.
					m_profile.deleteStringArrayItem(ProfileMachineConfiguration.HARDWARE_DEVICE_HDC_HARDWAREKEY.getKey(),
					        dummy_hwkey);
				}
			}

        } else if (m_discoveryGUIDs[11].equalsIgnoreCase(guid)) {
            
		    String m_FieldNames[] = null;

			// Field names are built only for the fill path.
			if (deleteMode == 0)
			{
				// This branch writes the device-printer keys and is keyed by Description. It is
				// separate from the index 2 printer branch, which writes the plain printer keys
				// keyed by printer name. Printer ID at index 10 is a DWORD.
				m_FieldNames = new String[11];
				m_FieldNames[0] = "Class (string)";
				m_FieldNames[1] = "Description (string)";
				m_FieldNames[2] = "Manufacturer (string)";
				m_FieldNames[3] = "Driver Date (string)";
				m_FieldNames[4] = "Driver Description (string)";
				m_FieldNames[5] = "INF File Name (string)";
				m_FieldNames[6] = "INF File Section (string)";
				m_FieldNames[7] = "Driver Provider (string)";
				m_FieldNames[8] = "Just Added (DWORD)";
				m_FieldNames[9] = "Hardware Key (string)";
				m_FieldNames[10] = "Printer ID (DWORD)";
			}
			// In delete mode, each pass repeats the same ten deletes.
			for (int i = 0; i < discovery.getNumEntries(); i ++)
			{
				if (deleteMode == 0)
				{
				    // The item key comes from Description, not the printer name used by the index 2
				    // branch. A removal therefore needs the description to reach these items.
				    dummy_hwkey = discovery.getStringValue(m_FieldNames[1], i);
					// Ten creates per entry. Three printer devices queue thirty requests.
					m_profile.createStringArrayKeyAndItem(ProfileMachineConfiguration.HARDWARE_DEVICE_PRINTER_DESCRIPTIONS.getKey(),
					        dummy_hwkey, discovery.getStringValue(m_FieldNames[1], i));
					m_profile.createStringArrayKeyAndItem(ProfileMachineConfiguration.HARDWARE_DEVICE_PRINTER_MANUFACTURERS.getKey(),
					        dummy_hwkey, discovery.getStringValue(m_FieldNames[2], i));
					m_profile.createStringArrayKeyAndItem(ProfileMachineConfiguration.HARDWARE_DEVICE_PRINTER_DRIVERDATES.getKey(),
					        dummy_hwkey, discovery.getStringValue(m_FieldNames[3], i));
					m_profile.createStringArrayKeyAndItem(ProfileMachineConfiguration.HARDWARE_DEVICE_PRINTER_DRIVERDESCRIPTIONS.getKey(), 
					        dummy_hwkey, discovery.getStringValue(m_FieldNames[4], i));
					m_profile.createStringArrayKeyAndItem(ProfileMachineConfiguration.HARDWARE_DEVICE_PRINTER_INFFILES.getKey(),
					        dummy_hwkey, discovery.getStringValue(m_FieldNames[5], i));
					m_profile.createStringArrayKeyAndItem(ProfileMachineConfiguration.HARDWARE_DEVICE_PRINTER_INFSECTIONS.getKey(),
					        dummy_hwkey, discovery.getStringValue(m_FieldNames[6], i));
					m_profile.createStringArrayKeyAndItem(ProfileMachineConfiguration.HARDWARE_DEVICE_PRINTER_PROVIDERS.getKey(),
					        dummy_hwkey, discovery.getStringValue(m_FieldNames[7], i));
					m_profile.createStringArrayKeyAndItem(ProfileMachineConfiguration.HARDWARE_DEVICE_PRINTER_JUSTINSERTED.getKey(),
					        dummy_hwkey, discovery.getLongValue(m_FieldNames[8], i).toString());
					// Hardware Key is stored as received. It is not used to find the item on
					// removal; only Description is.
					m_profile.createStringArrayKeyAndItem(ProfileMachineConfiguration.HARDWARE_DEVICE_PRINTER_HARDWAREKEY.getKey(),
					        dummy_hwkey, discovery.getStringValue(m_FieldNames[9], i));
					// Printer ID is stored as decimal text.
					m_profile.createStringArrayKeyAndItem(ProfileMachineConfiguration.HARDWARE_DEVICE_PRINTER_PRINTERID.getKey(),
					        dummy_hwkey, discovery.getLongValue(m_FieldNames[10], i).toString());
				}
			    else
				{
					// Ten deletes, covering the nine shared keys plus the printer ID key.
					m_profile.deleteStringArrayItem(ProfileMachineConfiguration.HARDWARE_DEVICE_PRINTER_DESCRIPTIONS.getKey(),
					        dummy_hwkey);
					// These items are reached only when the removal Description equals the device
					// Description, even if the same printer also has items keyed by its name from
					// the index 2 branch.
					m_profile.deleteStringArrayItem(ProfileMachineConfiguration.HARDWARE_DEVICE_PRINTER_MANUFACTURERS.getKey(),
					        dummy_hwkey);
					m_profile.deleteStringArrayItem(ProfileMachineConfiguration.HARDWARE_DEVICE_PRINTER_DRIVERDATES.getKey(),
					        dummy_hwkey);
					m_profile.deleteStringArrayItem(ProfileMachineConfiguration.HARDWARE_DEVICE_PRINTER_DRIVERDESCRIPTIONS.getKey(), 
					        dummy_hwkey);
					m_profile.deleteStringArrayItem(ProfileMachineConfiguration.HARDWARE_DEVICE_PRINTER_INFFILES.getKey(),
					        dummy_hwkey);
					m_profile.deleteStringArrayItem(ProfileMachineConfiguration.HARDWARE_DEVICE_PRINTER_INFSECTIONS.getKey(),
					        dummy_hwkey);
					m_profile.deleteStringArrayItem(ProfileMachineConfiguration.HARDWARE_DEVICE_PRINTER_PROVIDERS.getKey(),
					        dummy_hwkey);
					m_profile.deleteStringArrayItem(ProfileMachineConfiguration.HARDWARE_DEVICE_PRINTER_JUSTINSERTED.getKey(),
					        dummy_hwkey);
					m_profile.deleteStringArrayItem(ProfileMachineConfiguration.HARDWARE_DEVICE_PRINTER_HARDWAREKEY.getKey(),
					        dummy_hwkey);
					// Printer ID is removed last. The plain printer keys filled by index 2 are not
					// touched by this branch.
					m_profile.deleteStringArrayItem(ProfileMachineConfiguration.HARDWARE_DEVICE_PRINTER_PRINTERID.getKey(),
					        dummy_hwkey);
				}
			}

        } else if (m_discoveryGUIDs[12].equalsIgnoreCase(guid)) {
           
		    String m_FieldNames[] = null;

			// Field names are built only for the fill path.
			if (deleteMode == 0)
			{
				// Device Loader and NTMP Driver at indexes 10 and 11 are both strings.
				m_FieldNames = new String[12];
				m_FieldNames[0] = "Class (string)";
				m_FieldNames[1] = "Description (string)";
				m_FieldNames[2] = "Manufacturer (string)";
				m_FieldNames[3] = "Driver Date (string)";
				m_FieldNames[4] = "Driver Description (string)";
				m_FieldNames[5] = "INF File Name (string)";
				m_FieldNames[6] = "INF File Section (string)";
				m_FieldNames[7] = "Driver Provider (string)";
				m_FieldNames[8] = "Just Added (DWORD)";
				m_FieldNames[9] = "Hardware Key (string)";
				m_FieldNames[10] = "Device Loader (string)";
				m_FieldNames[11] = "NTMP Driver (string)";
			}
			// In delete mode, each pass repeats the same eleven deletes.
			for (int i = 0; i < discovery.getNumEntries(); i ++)
			{    
				if (deleteMode == 0)
				{
				    // The item key comes from Description.
				    dummy_hwkey = discovery.getStringValue(m_FieldNames[1], i);
					// Eleven creates per entry. Two media devices queue twenty-two requests.
					m_profile.createStringArrayKeyAndItem(ProfileMachineConfiguration.HARDWARE_DEVICE_MEDIA_DESCRIPTIONS.getKey(),
					        dummy_hwkey, discovery.getStringValue(m_FieldNames[1], i));
					m_profile.createStringArrayKeyAndItem(ProfileMachineConfiguration.HARDWARE_DEVICE_MEDIA_MANUFACTURERS.getKey(),
					        dummy_hwkey, discovery.getStringValue(m_FieldNames[2], i));
					m_profile.createStringArrayKeyAndItem(ProfileMachineConfiguration.HARDWARE_DEVICE_MEDIA_DRIVERDATES.getKey(),
					        dummy_hwkey, discovery.getStringValue(m_FieldNames[3], i));
					m_profile.createStringArrayKeyAndItem(ProfileMachineConfiguration.HARDWARE_DEVICE_MEDIA_DRIVERDESCRIPTIONS.getKey(), 
					        dummy_hwkey, discovery.getStringValue(m_FieldNames[4], i));
					m_profile.createStringArrayKeyAndItem(ProfileMachineConfiguration.HARDWARE_DEVICE_MEDIA_INFFILES.getKey(),
					        dummy_hwkey, discovery.getStringValue(m_FieldNames[5], i));
					m_profile.createStringArrayKeyAndItem(ProfileMachineConfiguration.HARDWARE_DEVICE_MEDIA_INFSECTIONS.getKey(),
					        dummy_hwkey, discovery.getStringValue(m_FieldNames[6], i));
					m_profile.createStringArrayKeyAndItem(ProfileMachineConfiguration.HARDWARE_DEVICE_MEDIA_PROVIDERS.getKey(),
					        dummy_hwkey, discovery.getStringValue(m_FieldNames[7], i));
					m_profile.createStringArrayKeyAndItem(ProfileMachineConfiguration.HARDWARE_DEVICE_MEDIA_JUSTINSERTED.getKey(),
					        dummy_hwkey, discovery.getLongValue(m_FieldNames[8], i).toString());
					m_profile.createStringArrayKeyAndItem(ProfileMachineConfiguration.HARDWARE_DEVICE_MEDIA_HARDWAREKEY.getKey(),
					        dummy_hwkey, discovery.getStringValue(m_FieldNames[9], i));
					// Device Loader and NTMP Driver are stored as received strings. The USB branch
					// writes the same pair of fields to its own keys.
					m_profile.createStringArrayKeyAndItem(ProfileMachineConfiguration.HARDWARE_DEVICE_MEDIA_DEVLOADER.getKey(),
					        dummy_hwkey, discovery.getStringValue(m_FieldNames[10], i));
					m_profile.createStringArrayKeyAndItem(ProfileMachineConfiguration.HARDWARE_DEVICE_MEDIA_NTMPDRIVER.getKey(), 
					        dummy_hwkey, discovery.getStringValue(m_FieldNames[11], i));
				}
                else
				{
					// Eleven deletes, matching the eleven keys written above.
					m_profile.deleteStringArrayItem(ProfileMachineConfiguration.HARDWARE_DEVICE_MEDIA_DESCRIPTIONS.getKey(),
					        dummy_hwkey);
					// Each delete uses the removal Description as the item key for the media keys.
					m_profile.deleteStringArrayItem(ProfileMachineConfiguration.HARDWARE_DEVICE_MEDIA_MANUFACTURERS.getKey(),
					        dummy_hwkey);
					m_profile.deleteStringArrayItem(ProfileMachineConfiguration.HARDWARE_DEVICE_MEDIA_DRIVERDATES.getKey(),
					        dummy_hwkey);
					m_profile.deleteStringArrayItem(ProfileMachineConfiguration.HARDWARE_DEVICE_MEDIA_DRIVERDESCRIPTIONS.getKey(), 
					        dummy_hwkey);
					m_profile.deleteStringArrayItem(ProfileMachineConfiguration.HARDWARE_DEVICE_MEDIA_INFFILES.getKey(),
					        dummy_hwkey);
					m_profile.deleteStringArrayItem(ProfileMachineConfiguration.HARDWARE_DEVICE_MEDIA_INFSECTIONS.getKey(),
					        dummy_hwkey);
					m_profile.deleteStringArrayItem(ProfileMachineConfiguration.HARDWARE_DEVICE_MEDIA_PROVIDERS.getKey(),
					        dummy_hwkey);
					m_profile.deleteStringArrayItem(ProfileMachineConfiguration.HARDWARE_DEVICE_MEDIA_JUSTINSERTED.getKey(),
					        dummy_hwkey);
					m_profile.deleteStringArrayItem(ProfileMachineConfiguration.HARDWARE_DEVICE_MEDIA_HARDWAREKEY.getKey(),
					        dummy_hwkey);
					m_profile.deleteStringArrayItem(ProfileMachineConfiguration.HARDWARE_DEVICE_MEDIA_DEVLOADER.getKey(),
					        dummy_hwkey);
					// NTMP driver is removed last, mirroring the create order.
					m_profile.deleteStringArrayItem(ProfileMachineConfiguration.HARDWARE_DEVICE_MEDIA_NTMPDRIVER.getKey(),
					        dummy_hwkey);
				}
			}

        } else if (m_discoveryGUIDs[13].equalsIgnoreCase(guid)) {
           
		    String m_FieldNames[] = null;

			// Field names are built only for the fill path.
			if (deleteMode == 0)
			{
				// Only the ten shared fields. No class-specific field exists for this branch.
				m_FieldNames = new String[10];
				m_FieldNames[0] = "Class (string)";
				m_FieldNames[1] = "Description (string)";
				m_FieldNames[2] = "Manufacturer (string)";
				m_FieldNames[3] = "Driver Date (string)";
				m_FieldNames[4] = "Driver Description (string)";
				m_FieldNames[5] = "INF File Name (string)";
				m_FieldNames[6] = "INF File Section (string)";
				m_FieldNames[7] = "Driver Provider (string)";
				m_FieldNames[8] = "Just Added (DWORD)";
				m_FieldNames[9] = "Hardware Key (string)";				
			}
			// In delete mode, each pass repeats the same nine deletes.
			for (int i = 0; i < discovery.getNumEntries(); i ++)
			{
				if (deleteMode == 0)
				{
				    // The item key comes from Description.
				    dummy_hwkey = discovery.getStringValue(m_FieldNames[1], i);

					// Nine creates per entry. A net client discovery with four entries queues
					// thirty-six.
					m_profile.createStringArrayKeyAndItem(ProfileMachineConfiguration.HARDWARE_DEVICE_NETCLIENT_DESCRIPTIONS.getKey(),
					        dummy_hwkey, discovery.getStringValue(m_FieldNames[1], i));
					m_profile.createStringArrayKeyAndItem(ProfileMachineConfiguration.HARDWARE_DEVICE_NETCLIENT_MANUFACTURERS.getKey(),
					        dummy_hwkey, discovery.getStringValue(m_FieldNames[2], i));
					m_profile.createStringArrayKeyAndItem(ProfileMachineConfiguration.HARDWARE_DEVICE_NETCLIENT_DRIVERDATES.getKey(),
					        dummy_hwkey, discovery.getStringValue(m_FieldNames[3], i));
					m_profile.createStringArrayKeyAndItem(ProfileMachineConfiguration.HARDWARE_DEVICE_NETCLIENT_DRIVERDESCRIPTIONS.getKey(), 
					        dummy_hwkey, discovery.getStringValue(m_FieldNames[4], i));
					m_profile.createStringArrayKeyAndItem(ProfileMachineConfiguration.HARDWARE_DEVICE_NETCLIENT_INFFILES.getKey(),
					        dummy_hwkey, discovery.getStringValue(m_FieldNames[5], i));
					m_profile.createStringArrayKeyAndItem(ProfileMachineConfiguration.HARDWARE_DEVICE_NETCLIENT_INFSECTIONS.getKey(),
					        dummy_hwkey, discovery.getStringValue(m_FieldNames[6], i));
					m_profile.createStringArrayKeyAndItem(ProfileMachineConfiguration.HARDWARE_DEVICE_NETCLIENT_PROVIDERS.getKey(),
					        dummy_hwkey, discovery.getStringValue(m_FieldNames[7], i));
					// Just Added is the only numeric value here. Its Long is turned into decimal
					// text before it is stored.
					m_profile.createStringArrayKeyAndItem(ProfileMachineConfiguration.HARDWARE_DEVICE_NETCLIENT_JUSTINSERTED.getKey(),
					        dummy_hwkey, discovery.getLongValue(m_FieldNames[8], i).toString());
					m_profile.createStringArrayKeyAndItem(ProfileMachineConfiguration.HARDWARE_DEVICE_NETCLIENT_HARDWAREKEY.getKey(),
					        dummy_hwkey, discovery.getStringValue(m_FieldNames[9], i));
				}
                else
				{
					// Nine deletes, matching the nine keys written above.
					m_profile.deleteStringArrayItem(ProfileMachineConfiguration.HARDWARE_DEVICE_NETCLIENT_DESCRIPTIONS.getKey(),
					        dummy_hwkey);
					// Each delete uses the removal Description as the item key for the net client
					// keys.
					m_profile.deleteStringArrayItem(ProfileMachineConfiguration.HARDWARE_DEVICE_NETCLIENT_MANUFACTURERS.getKey(),
					        dummy_hwkey);
					m_profile.deleteStringArrayItem(ProfileMachineConfiguration.HARDWARE_DEVICE_NETCLIENT_DRIVERDATES.getKey(),
					        dummy_hwkey);
					m_profile.deleteStringArrayItem(ProfileMachineConfiguration.HARDWARE_DEVICE_NETCLIENT_DRIVERDESCRIPTIONS.getKey(), 
					        dummy_hwkey);
					m_profile.deleteStringArrayItem(ProfileMachineConfiguration.HARDWARE_DEVICE_NETCLIENT_INFFILES.getKey(),
					        dummy_hwkey);
					m_profile.deleteStringArrayItem(ProfileMachineConfiguration.HARDWARE_DEVICE_NETCLIENT_INFSECTIONS.getKey(),
					        dummy_hwkey);
					m_profile.deleteStringArrayItem(ProfileMachineConfiguration.HARDWARE_DEVICE_NETCLIENT_PROVIDERS.getKey(),
					        dummy_hwkey);
					m_profile.deleteStringArrayItem(ProfileMachineConfiguration.HARDWARE_DEVICE_NETCLIENT_JUSTINSERTED.getKey(),
					        dummy_hwkey);
					// Last of nine deletes per pass.
					m_profile.deleteStringArrayItem(ProfileMachineConfiguration.HARDWARE_DEVICE_NETCLIENT_HARDWAREKEY.getKey(),
					        dummy_hwkey);
				}
			}

        } else if (m_discoveryGUIDs[14].equalsIgnoreCase(guid)) {
            
		    String m_FieldNames[] = null;

			// Field names are built only for the fill path.
			if (deleteMode == 0)
			{
				// Only the ten shared fields, as in the HDC and net client branches.
				m_FieldNames = new String[10];
				m_FieldNames[0] = "Class (string)";
				m_FieldNames[1] = "Description (string)";
				m_FieldNames[2] = "Manufacturer (string)";
				m_FieldNames[3] = "Driver Date (string)";
				m_FieldNames[4] = "Driver Description (string)";
				m_FieldNames[5] = "INF File Name (string)";
				m_FieldNames[6] = "INF File Section (string)";
				m_FieldNames[7] = "Driver Provider (string)";
				m_FieldNames[8] = "Just Added (DWORD)";
				m_FieldNames[9] = "Hardware Key (string)";
			}
			// In delete mode, each pass repeats the same nine deletes.
			for (int i = 0; i < discovery.getNumEntries(); i ++)
			{
				if (deleteMode == 0)
				{
				    // The item key comes from Description.
				    dummy_hwkey = discovery.getStringValue(m_FieldNames[1], i);

					// Nine creates per entry: the same set of shared fields as the HDC branch,
					// written to the FDC keys instead.
					m_profile.createStringArrayKeyAndItem(ProfileMachineConfiguration.HARDWARE_DEVICE_FDC_DESCRIPTIONS.getKey(),
					        dummy_hwkey, discovery.getStringValue(m_FieldNames[1], i));
					m_profile.createStringArrayKeyAndItem(ProfileMachineConfiguration.HARDWARE_DEVICE_FDC_MANUFACTURERS.getKey(),
					        dummy_hwkey, discovery.getStringValue(m_FieldNames[2], i));
					m_profile.createStringArrayKeyAndItem(ProfileMachineConfiguration.HARDWARE_DEVICE_FDC_DRIVERDATES.getKey(),
					        dummy_hwkey, discovery.getStringValue(m_FieldNames[3], i));
					m_profile.createStringArrayKeyAndItem(ProfileMachineConfiguration.HARDWARE_DEVICE_FDC_DRIVERDESCRIPTIONS.getKey(), 
					        dummy_hwkey, discovery.getStringValue(m_FieldNames[4], i));
					m_profile.createStringArrayKeyAndItem(ProfileMachineConfiguration.HARDWARE_DEVICE_FDC_INFFILES.getKey(),
					        dummy_hwkey, discovery.getStringValue(m_FieldNames[5], i));
					m_profile.createStringArrayKeyAndItem(ProfileMachineConfiguration.HARDWARE_DEVICE_FDC_INFSECTIONS.getKey(),
					        dummy_hwkey, discovery.getStringValue(m_FieldNames[6], i));
					m_profile.createStringArrayKeyAndItem(ProfileMachineConfiguration.HARDWARE_DEVICE_FDC_PROVIDERS.getKey(), 
					        dummy_hwkey, discovery.getStringValue(m_FieldNames[7], i));
					// A Just Added value of 0 is stored as "0".
					m_profile.createStringArrayKeyAndItem(ProfileMachineConfiguration.HARDWARE_DEVICE_FDC_JUSTINSERTED.getKey(), 
					        dummy_hwkey, discovery.getLongValue(m_FieldNames[8], i).toString());
					m_profile.createStringArrayKeyAndItem(ProfileMachineConfiguration.HARDWARE_DEVICE_FDC_HARDWAREKEY.getKey(),
					        dummy_hwkey, discovery.getStringValue(m_FieldNames[9], i));
				}
                else
				{
					// Nine deletes, matching the nine keys written above.
					m_profile.deleteStringArrayItem(ProfileMachineConfiguration.HARDWARE_DEVICE_FDC_DESCRIPTIONS.getKey(),
					        dummy_hwkey);
					// Each delete uses the removal Description as the item key for the FDC keys.
					m_profile.deleteStringArrayItem(ProfileMachineConfiguration.HARDWARE_DEVICE_FDC_MANUFACTURERS.getKey(),
					        dummy_hwkey);
					m_profile.deleteStringArrayItem(ProfileMachineConfiguration.HARDWARE_DEVICE_FDC_DRIVERDATES.getKey(),
					        dummy_hwkey);
					m_profile.deleteStringArrayItem(ProfileMachineConfiguration.HARDWARE_DEVICE_FDC_DRIVERDESCRIPTIONS.getKey(), 
					        dummy_hwkey);
					m_profile.deleteStringArrayItem(ProfileMachineConfiguration.HARDWARE_DEVICE_FDC_INFFILES.getKey(),
					        dummy_hwkey);
					m_profile.deleteStringArrayItem(ProfileMachineConfiguration.HARDWARE_DEVICE_FDC_INFSECTIONS.getKey(),
					        dummy_hwkey);
					m_profile.deleteStringArrayItem(ProfileMachineConfiguration.HARDWARE_DEVICE_FDC_PROVIDERS.getKey(), 
					        dummy_hwkey);
					m_profile.deleteStringArrayItem(ProfileMachineConfiguration.HARDWARE_DEVICE_FDC_JUSTINSERTED.getKey(), 
					        dummy_hwkey);
					// Last of nine deletes per pass.
					m_profile.deleteStringArrayItem(ProfileMachineConfiguration.HARDWARE_DEVICE_FDC_HARDWAREKEY.getKey(),
					        dummy_hwkey);
				}
			}

        } else if (m_discoveryGUIDs[15].equalsIgnoreCase(guid)) {
            
	        String m_FieldNames[] = null;

			// Field names are built only for the fill path.
			if (deleteMode == 0)
			{
				// Indexes 12 to 14 carry an "(int)" suffix and are read with getLongValue, like
				// the DWORD fields. Indexes 10 and 11 are strings.
				m_FieldNames = new String[15];
				m_FieldNames[0] = "Class (string)";
				m_FieldNames[1] = "Description (string)";
				m_FieldNames[2] = "Manufacturer (string)";
				m_FieldNames[3] = "Driver Date (string)";
				m_FieldNames[4] = "Driver Description (string)";
				m_FieldNames[5] = "INF File Name (string)";
				m_FieldNames[6] = "INF File Section (string)";
				m_FieldNames[7] = "Driver Provider (string)";
				m_FieldNames[8] = "Just Added (DWORD)";
				m_FieldNames[9] = "Hardware Key (string)";
				m_FieldNames[10] = "Device Loader (string)";
				m_FieldNames[11] = "NTMP Driver (string)";
				// Type, subtype and function keys are listed here in the order in which they are
				// written below. The constructor's key list places them before loader and NTMP
				// driver instead.
				m_FieldNames[12] = "Keyboard Type (int)";
				m_FieldNames[13] = "Keyboard Subtype (int)";
				m_FieldNames[14] = "Function Keys (int)";
			}
			// In delete mode, each pass repeats the same fourteen deletes.
			for (int i = 0; i < discovery.getNumEntries(); i ++)
			{
				if (deleteMode == 0)
				{
				    // The item key comes from Description.
				    dummy_hwkey = discovery.getStringValue(m_FieldNames[1], i);
					// Fourteen creates per entry, the most of any device branch, so two keyboards
					// queue twenty-eight requests.
					m_profile.createStringArrayKeyAndItem(ProfileMachineConfiguration.HARDWARE_DEVICE_KEYBOARD_DESCRIPTIONS.getKey(),
					        dummy_hwkey, discovery.getStringValue(m_FieldNames[1], i));
					m_profile.createStringArrayKeyAndItem(ProfileMachineConfiguration.HARDWARE_DEVICE_KEYBOARD_MANUFACTURERS.getKey(),
					        dummy_hwkey, discovery.getStringValue(m_FieldNames[2], i));
					m_profile.createStringArrayKeyAndItem(ProfileMachineConfiguration.HARDWARE_DEVICE_KEYBOARD_DRIVERDATES.getKey(),
					        dummy_hwkey, discovery.getStringValue(m_FieldNames[3], i));
					m_profile.createStringArrayKeyAndItem(ProfileMachineConfiguration.HARDWARE_DEVICE_KEYBOARD_DRIVERDESCRIPTIONS.getKey(), 
					        dummy_hwkey, discovery.getStringValue(m_FieldNames[4], i));
					m_profile.createStringArrayKeyAndItem(ProfileMachineConfiguration.HARDWARE_DEVICE_KEYBOARD_INFFILES.getKey(),
					        dummy_hwkey, discovery.getStringValue(m_FieldNames[5], i));
					m_profile.createStringArrayKeyAndItem(ProfileMachineConfiguration.HARDWARE_DEVICE_KEYBOARD_INFSECTIONS.getKey(),
					        dummy_hwkey, discovery.getStringValue(m_FieldNames[6], i));
					m_profile.createStringArrayKeyAndItem(ProfileMachineConfiguration.HARDWARE_DEVICE_KEYBOARD_PROVIDERS.getKey(),
					        dummy_hwkey, discovery.getStringValue(m_FieldNames[7], i));
					m_profile.createStringArrayKeyAndItem(ProfileMachineConfiguration.HARDWARE_DEVICE_KEYBOARD_JUSTINSERTED.getKey(),
					        dummy_hwkey, discovery.getLongValue(m_FieldNames[8], i).toString());
					m_profile.createStringArrayKeyAndItem(ProfileMachineConfiguration.HARDWARE_DEVICE_KEYBOARD_HARDWAREKEY.getKey(),
					        dummy_hwkey, discovery.getStringValue(m_FieldNames[9], i));
					// Loader and NTMP driver are strings and come before the three numeric keys in
					// write order.
					m_profile.createStringArrayKeyAndItem(ProfileMachineConfiguration.HARDWARE_DEVICE_KEYBOARD_DEVLOADER.getKey(), 
					        dummy_hwkey, discovery.getStringValue(m_FieldNames[10], i));
					m_profile.createStringArrayKeyAndItem(ProfileMachineConfiguration.HARDWARE_DEVICE_KEYBOARD_NTMPDRIVER.getKey(),
					        dummy_hwkey, discovery.getStringValue(m_FieldNames[11], i));
					// The three int fields are stored as decimal text; for example, a Function
					// Keys value of 12 is stored as "12".
					m_profile.createStringArrayKeyAndItem(ProfileMachineConfiguration.HARDWARE_DEVICE_KEYBOARD_TYPE.getKey(),
					        dummy_hwkey, discovery.getLongValue(m_FieldNames[12], i).toString());
					// Subtype is converted like Type, through toString on the Long, with no
					// narrowing to int.
					m_profile.createStringArrayKeyAndItem(ProfileMachineConfiguration.HARDWARE_DEVICE_KEYBOARD_SUBTYPE.getKey(),
					        dummy_hwkey, discovery.getLongValue(m_FieldNames[13], i).toString());
					m_profile.createStringArrayKeyAndItem(ProfileMachineConfiguration.HARDWARE_DEVICE_KEYBOARD_FUNCTIONKEYS.getKey(),
					        dummy_hwkey, discovery.getLongValue(m_FieldNames[14], i).toString());
				}
			    else
				{
					// Fourteen deletes, covering the nine shared keys and the five
					// keyboard-specific ones.
					m_profile.deleteStringArrayItem(ProfileMachineConfiguration.HARDWARE_DEVICE_KEYBOARD_DESCRIPTIONS.getKey(),
					        dummy_hwkey);
					// Each delete uses the removal Description as the item key for the keyboard
					// keys.
					m_profile.deleteStringArrayItem(ProfileMachineConfiguration.HARDWARE_DEVICE_KEYBOARD_MANUFACTURERS.getKey(),
					        dummy_hwkey);
					m_profile.deleteStringArrayItem(ProfileMachineConfiguration.HARDWARE_DEVICE_KEYBOARD_DRIVERDATES.getKey(),
					        dummy_hwkey);
					m_profile.deleteStringArrayItem(ProfileMachineConfiguration.HARDWARE_DEVICE_KEYBOARD_DRIVERDESCRIPTIONS.getKey(), 
					        dummy_hwkey);
					m_profile.deleteStringArrayItem(ProfileMachineConfiguration.HARDWARE_DEVICE_KEYBOARD_INFFILES.getKey(),
					        dummy_hwkey);
					m_profile.deleteStringArrayItem(ProfileMachineConfiguration.HARDWARE_DEVICE_KEYBOARD_INFSECTIONS.getKey(),
					        dummy_hwkey);
					m_profile.deleteStringArrayItem(ProfileMachineConfiguration.HARDWARE_DEVICE_KEYBOARD_PROVIDERS.getKey(),
					        dummy_hwkey);
					m_profile.deleteStringArrayItem(ProfileMachineConfiguration.HARDWARE_DEVICE_KEYBOARD_JUSTINSERTED.getKey(),
					        dummy_hwkey);
					m_profile.deleteStringArrayItem(ProfileMachineConfiguration.HARDWARE_DEVICE_KEYBOARD_HARDWAREKEY.getKey(),
					        dummy_hwkey);
					m_profile.deleteStringArrayItem(ProfileMachineConfiguration.HARDWARE_DEVICE_KEYBOARD_DEVLOADER.getKey(), 
					        dummy_hwkey);
					m_profile.deleteStringArrayItem(ProfileMachineConfiguration.HARDWARE_DEVICE_KEYBOARD_NTMPDRIVER.getKey(),
					        dummy_hwkey);
					m_profile.deleteStringArrayItem(ProfileMachineConfiguration.HARDWARE_DEVICE_KEYBOARD_TYPE.getKey(),
					        dummy_hwkey);
					m_profile.deleteStringArrayItem(ProfileMachineConfiguration.HARDWARE_DEVICE_KEYBOARD_SUBTYPE.getKey(),
					        dummy_hwkey);
					// Function keys are removed last. A removal discovery with two entries issues
					// twenty-eight deletes.
					m_profile.deleteStringArrayItem(ProfileMachineConfiguration.HARDWARE_DEVICE_KEYBOARD_FUNCTIONKEYS.getKey(),
					        dummy_hwkey);
				}
			}

        } else if (m_discoveryGUIDs[16].equalsIgnoreCase(guid)) {
            
		    String m_FieldNames[] = null;

			// Field names are built only for the fill path.
			if (deleteMode == 0)
			{
				// Mouse Type is a string and is read with getStringValue, while Button Count next
				// to it is numeric.
				m_FieldNames = new String[13];
				m_FieldNames[0] = "Class (string)";
				m_FieldNames[1] = "Description (string)";
				m_FieldNames[2] = "Manufacturer (string)";
				m_FieldNames[3] = "Driver Date (string)";
				m_FieldNames[4] = "Driver Description (string)";
				m_FieldNames[5] = "INF File Name (string)";
				m_FieldNames[6] = "INF File Section (string)";
				m_FieldNames[7] = "Driver Provider (string)";
				m_FieldNames[8] = "Just Added (DWORD)";
				m_FieldNames[9] = "Hardware Key (string)";
				m_FieldNames[10] = "Device Loader (string)";
				m_FieldNames[11] = "Mouse Type (string)";
				// Button Count ends in "(int)" and is read with getLongValue, like the keyboard's
				// three int fields.
				m_FieldNames[12] = "Button Count (int)";
			}
			// In delete mode, each pass repeats the same twelve deletes.
			for (int i = 0; i < discovery.getNumEntries(); i ++)
			{    
				if (deleteMode == 0)
				{
				    // The item key comes from Description.
				    dummy_hwkey = discovery.getStringValue(m_FieldNames[1], i);         
					// Twelve creates per entry. Two mice queue twenty-four requests.
					m_profile.createStringArrayKeyAndItem(ProfileMachineConfiguration.HARDWARE_DEVICE_MOUSE_DESCRIPTIONS.getKey(),
					        dummy_hwkey, discovery.getStringValue(m_FieldNames[1], i));
					m_profile.createStringArrayKeyAndItem(ProfileMachineConfiguration.HARDWARE_DEVICE_MOUSE_MANUFACTURERS.getKey(),
					        dummy_hwkey, discovery.getStringValue(m_FieldNames[2], i));
					m_profile.createStringArrayKeyAndItem(ProfileMachineConfiguration.HARDWARE_DEVICE_MOUSE_DRIVERDATES.getKey(),
					        dummy_hwkey, discovery.getStringValue(m_FieldNames[3], i));
					m_profile.createStringArrayKeyAndItem(ProfileMachineConfiguration.HARDWARE_DEVICE_MOUSE_DRIVERDESCRIPTIONS.getKey(), 
					        dummy_hwkey, discovery.getStringValue(m_FieldNames[4], i));
					m_profile.createStringArrayKeyAndItem(ProfileMachineConfiguration.HARDWARE_DEVICE_MOUSE_INFFILES.getKey(),
					        dummy_hwkey, discovery.getStringValue(m_FieldNames[5], i));
					m_profile.createStringArrayKeyAndItem(ProfileMachineConfiguration.HARDWARE_DEVICE_MOUSE_INFSECTIONS.getKey(),
					        dummy_hwkey, discovery.getStringValue(m_FieldNames[6], i));
					m_profile.createStringArrayKeyAndItem(ProfileMachineConfiguration.HARDWARE_DEVICE_MOUSE_PROVIDERS.getKey(),
					        dummy_hwkey, discovery.getStringValue(m_FieldNames[7], i));
					m_profile.createStringArrayKeyAndItem(ProfileMachineConfiguration.HARDWARE_DEVICE_MOUSE_JUSTINSERTED.getKey(),
					        dummy_hwkey, discovery.getLongValue(m_FieldNames[8], i).toString());
					m_profile.createStringArrayKeyAndItem(ProfileMachineConfiguration.HARDWARE_DEVICE_MOUSE_HARDWAREKEY.getKey(),
					        dummy_hwkey, discovery.getStringValue(m_FieldNames[9], i));
					m_profile.createStringArrayKeyAndItem(ProfileMachineConfiguration.HARDWARE_DEVICE_MOUSE_DEVLOADER.getKey(), 
					        dummy_hwkey, discovery.getStringValue(m_FieldNames[10], i));
					// Mouse Type is stored as received text, with no numeric conversion.
					m_profile.createStringArrayKeyAndItem(ProfileMachineConfiguration.HARDWARE_DEVICE_MOUSE_TYPE.getKey(),
					        dummy_hwkey, discovery.getStringValue(m_FieldNames[11], i));
					// Button Count is stored as decimal text; for example, 3 becomes "3".
					m_profile.createStringArrayKeyAndItem(ProfileMachineConfiguration.HARDWARE_DEVICE_MOUSE_BUTTONS.getKey(),
					        dummy_hwkey, discovery.getLongValue(m_FieldNames[12], i).toString());
				}
                else
				{
					// Twelve deletes, matching the twelve keys written above.
					m_profile.deleteStringArrayItem(ProfileMachineConfiguration.HARDWARE_DEVICE_MOUSE_DESCRIPTIONS.getKey(),
					        dummy_hwkey);
					// Each delete uses the removal Description as the item key for the mouse keys.
					m_profile.deleteStringArrayItem(ProfileMachineConfiguration.HARDWARE_DEVICE_MOUSE_MANUFACTURERS.getKey(),
					        dummy_hwkey);
					m_profile.deleteStringArrayItem(ProfileMachineConfiguration.HARDWARE_DEVICE_MOUSE_DRIVERDATES.getKey(),
					        dummy_hwkey);
					m_profile.deleteStringArrayItem(ProfileMachineConfiguration.HARDWARE_DEVICE_MOUSE_DRIVERDESCRIPTIONS.getKey(), 
					        dummy_hwkey);
					m_profile.deleteStringArrayItem(ProfileMachineConfiguration.HARDWARE_DEVICE_MOUSE_INFFILES.getKey(),
					        dummy_hwkey);
					m_profile.deleteStringArrayItem(ProfileMachineConfiguration.HARDWARE_DEVICE_MOUSE_INFSECTIONS.getKey(),
					        dummy_hwkey);
					m_profile.deleteStringArrayItem(ProfileMachineConfiguration.HARDWARE_DEVICE_MOUSE_PROVIDERS.getKey(),
					        dummy_hwkey);
					m_profile.deleteStringArrayItem(ProfileMachineConfiguration.HARDWARE_DEVICE_MOUSE_JUSTINSERTED.getKey(),
					        dummy_hwkey);
					m_profile.deleteStringArrayItem(ProfileMachineConfiguration.HARDWARE_DEVICE_MOUSE_HARDWAREKEY.getKey(),
					        dummy_hwkey);
					m_profile.deleteStringArrayItem(ProfileMachineConfiguration.HARDWARE_DEVICE_MOUSE_DEVLOADER.getKey(), 
					        dummy_hwkey);
					m_profile.deleteStringArrayItem(ProfileMachineConfiguration.HARDWARE_DEVICE_MOUSE_TYPE.getKey(),
					        dummy_hwkey);
					// Buttons is removed last, matching the create order.
					m_profile.deleteStringArrayItem(ProfileMachineConfiguration.HARDWARE_DEVICE_MOUSE_BUTTONS.getKey(),
					        dummy_hwkey);
				}
			}
        } else if (m_discoveryGUIDs[17].equalsIgnoreCase(guid)) {
           
		    String m_FieldNames[] = null;

			// Field names are built only for the fill path.
			if (deleteMode == 0)
			{
				// Device Loader and Port Driver at indexes 10 and 11 are both strings.
				m_FieldNames = new String[12];
				m_FieldNames[0] = "Class (string)";
				m_FieldNames[1] = "Description (string)";
				m_FieldNames[2] = "Manufacturer (string)";
				m_FieldNames[3] = "Driver Date (string)";
				m_FieldNames[4] = "Driver Description (string)";
				m_FieldNames[5] = "INF File Name (string)";
				m_FieldNames[6] = "INF File Section (string)";
				m_FieldNames[7] = "Driver Provider (string)";
				m_FieldNames[8] = "Just Added (DWORD)";
				m_FieldNames[9] = "Hardware Key (string)";
				m_FieldNames[10] = "Device Loader (string)";
				m_FieldNames[11] = "Port Driver (string)";
			}
			// In delete mode, each pass repeats the same eleven deletes.
			for (int i = 0; i < discovery.getNumEntries(); i ++)
			{
				if (deleteMode == 0)
				{
				    // The item key comes from Description.
				    dummy_hwkey = discovery.getStringValue(m_FieldNames[1], i);

					// Eleven creates per entry. With no entries, nothing is queued for this branch
					// and only the flush runs.
					m_profile.createStringArrayKeyAndItem(ProfileMachineConfiguration.HARDWARE_DEVICE_TAPEDETECTION_DESCRIPTIONS.getKey(),
					        dummy_hwkey, discovery.getStringValue(m_FieldNames[1], i));
					m_profile.createStringArrayKeyAndItem(ProfileMachineConfiguration.HARDWARE_DEVICE_TAPEDETECTION_MANUFACTURERS.getKey(),
					        dummy_hwkey, discovery.getStringValue(m_FieldNames[2], i));
					m_profile.createStringArrayKeyAndItem(ProfileMachineConfiguration.HARDWARE_DEVICE_TAPEDETECTION_DRIVERDATES.getKey(),
					        dummy_hwkey, discovery.getStringValue(m_FieldNames[3], i));
					m_profile.createStringArrayKeyAndItem(ProfileMachineConfiguration.HARDWARE_DEVICE_TAPEDETECTION_DRIVERDESCRIPTIONS.getKey(), 
					        dummy_hwkey, discovery.getStringValue(m_FieldNames[4], i));
					m_profile.createStringArrayKeyAndItem(ProfileMachineConfiguration.HARDWARE_DEVICE_TAPEDETECTION_INFFILES.getKey(),
					        dummy_hwkey, discovery.getStringValue(m_FieldNames[5], i));
					m_profile.createStringArrayKeyAndItem(ProfileMachineConfiguration.HARDWARE_DEVICE_TAPEDETECTION_INFSECTIONS.getKey(),
					        dummy_hwkey, discovery.getStringValue(m_FieldNames[6], i));
					m_profile.createStringArrayKeyAndItem(ProfileMachineConfiguration.HARDWARE_DEVICE_TAPEDETECTION_PROVIDERS.getKey(),
					        dummy_hwkey, discovery.getStringValue(m_FieldNames[7], i));
					m_profile.createStringArrayKeyAndItem(ProfileMachineConfiguration.HARDWARE_DEVICE_TAPEDETECTION_JUSTINSERTED.getKey(),
					        dummy_hwkey, discovery.getLongValue(m_FieldNames[8], i).toString());
					m_profile.createStringArrayKeyAndItem(ProfileMachineConfiguration.HARDWARE_DEVICE_TAPEDETECTION_HARDWAREKEY.getKey(),
					        dummy_hwkey, discovery.getStringValue(m_FieldNames[9], i));
					// Device Loader and Port Driver are stored unchanged as strings.
					m_profile.createStringArrayKeyAndItem(ProfileMachineConfiguration.HARDWARE_DEVICE_TAPEDETECTION_DEVLOADER.getKey(), 
					        dummy_hwkey, discovery.getStringValue(m_FieldNames[10], i));
					m_profile.createStringArrayKeyAndItem(ProfileMachineConfiguration.HARDWARE_DEVICE_TAPEDETECTION_PORTDRIVER.getKey(), 
					        dummy_hwkey, discovery.getStringValue(m_FieldNames[11], i));
				}
				else
				{
					// Eleven deletes, matching the eleven keys written above.
					m_profile.deleteStringArrayItem(ProfileMachineConfiguration.HARDWARE_DEVICE_TAPEDETECTION_DESCRIPTIONS.getKey(),
					        dummy_hwkey);
					// Each delete uses the removal Description as the item key for the tape
					// detection keys.
					m_profile.deleteStringArrayItem(ProfileMachineConfiguration.HARDWARE_DEVICE_TAPEDETECTION_MANUFACTURERS.getKey(),
					        dummy_hwkey);
					m_profile.deleteStringArrayItem(ProfileMachineConfiguration.HARDWARE_DEVICE_TAPEDETECTION_DRIVERDATES.getKey(),
					        dummy_hwkey);
					m_profile.deleteStringArrayItem(ProfileMachineConfiguration.HARDWARE_DEVICE_TAPEDETECTION_DRIVERDESCRIPTIONS.getKey(), 
					        dummy_hwkey);
					m_profile.deleteStringArrayItem(ProfileMachineConfiguration.HARDWARE_DEVICE_TAPEDETECTION_INFFILES.getKey(),
					        dummy_hwkey);
					m_profile.deleteStringArrayItem(ProfileMachineConfiguration.HARDWARE_DEVICE_TAPEDETECTION_INFSECTIONS.getKey(),
					        dummy_hwkey);
					m_profile.deleteStringArrayItem(ProfileMachineConfiguration.HARDWARE_DEVICE_TAPEDETECTION_PROVIDERS.getKey(),
					        dummy_hwkey);
					m_profile.deleteStringArrayItem(ProfileMachineConfiguration.HARDWARE_DEVICE_TAPEDETECTION_JUSTINSERTED.getKey(),
					        dummy_hwkey);
					m_profile.deleteStringArrayItem(ProfileMachineConfiguration.HARDWARE_DEVICE_TAPEDETECTION_HARDWAREKEY.getKey(),
					        dummy_hwkey);
					m_profile.deleteStringArrayItem(ProfileMachineConfiguration.HARDWARE_DEVICE_TAPEDETECTION_DEVLOADER.getKey(), 
					        dummy_hwkey);
					// Port driver is removed last.
					m_profile.deleteStringArrayItem(ProfileMachineConfiguration.HARDWARE_DEVICE_TAPEDETECTION_PORTDRIVER.getKey(), 
					        dummy_hwkey);
				}
			}

        } else if (m_discoveryGUIDs[18].equalsIgnoreCase(guid)) {
            
		    String m_FieldNames[] = null;

			// Field names are built only for the fill path.
			if (deleteMode == 0)
			{
				// Device Loader and NTMP Driver at indexes 10 and 11 are both strings, as in the
				// media branch.
				m_FieldNames = new String[12];
				m_FieldNames[0] = "Class (string)";
				m_FieldNames[1] = "Description (string)";
				m_FieldNames[2] = "Manufacturer (string)";
				m_FieldNames[3] = "Driver Date (string)";
				m_FieldNames[4] = "Driver Description (string)";
				m_FieldNames[5] = "INF File Name (string)";
				m_FieldNames[6] = "INF File Section (string)";
				m_FieldNames[7] = "Driver Provider (string)";
				m_FieldNames[8] = "Just Added (DWORD)";
				m_FieldNames[9] = "Hardware Key (string)";
				m_FieldNames[10] = "Device Loader (string)";
				m_FieldNames[11] = "NTMP Driver (string)";
			}
			// In delete mode, each pass repeats the same eleven deletes.
			for (int i = 0; i < discovery.getNumEntries(); i ++)
			{
				if (deleteMode == 0)
				{
				    // The item key comes from Description.
				    dummy_hwkey = discovery.getStringValue(m_FieldNames[1], i);

					// Eleven creates per entry, written to the USB keys rather than the media
					// keys, even though both branches read the same field names.
					m_profile.createStringArrayKeyAndItem(ProfileMachineConfiguration.HARDWARE_DEVICE_USB_DESCRIPTIONS.getKey(), 
							dummy_hwkey, discovery.getStringValue(m_FieldNames[1], i));
					m_profile.createStringArrayKeyAndItem(ProfileMachineConfiguration.HARDWARE_DEVICE_USB_MANUFACTURERS.getKey(),
					        dummy_hwkey, discovery.getStringValue(m_FieldNames[2], i));
					m_profile.createStringArrayKeyAndItem(ProfileMachineConfiguration.HARDWARE_DEVICE_USB_DRIVERDATES.getKey(),
					        dummy_hwkey, discovery.getStringValue(m_FieldNames[3], i));
					m_profile.createStringArrayKeyAndItem(ProfileMachineConfiguration.HARDWARE_DEVICE_USB_DRIVERDESCRIPTIONS.getKey(), 
					        dummy_hwkey, discovery.getStringValue(m_FieldNames[4], i));
					m_profile.createStringArrayKeyAndItem(ProfileMachineConfiguration.HARDWARE_DEVICE_USB_INFFILES.getKey(),
					        dummy_hwkey, discovery.getStringValue(m_FieldNames[5], i));
					m_profile.createStringArrayKeyAndItem(ProfileMachineConfiguration.HARDWARE_DEVICE_USB_INFSECTIONS.getKey(),
					        dummy_hwkey, discovery.getStringValue(m_FieldNames[6], i));
					m_profile.createStringArrayKeyAndItem(ProfileMachineConfiguration.HARDWARE_DEVICE_USB_PROVIDERS.getKey(),
					        dummy_hwkey, discovery.getStringValue(m_FieldNames[7], i));
					m_profile.createStringArrayKeyAndItem(ProfileMachineConfiguration.HARDWARE_DEVICE_USB_JUSTINSERTED.getKey(),
					        dummy_hwkey, discovery.getLongValue(m_FieldNames[8], i).toString());
					m_profile.createStringArrayKeyAndItem(ProfileMachineConfiguration.HARDWARE_DEVICE_USB_HARDWAREKEY.getKey(), 
					        dummy_hwkey, discovery.getStringValue(m_FieldNames[9], i));
					m_profile.createStringArrayKeyAndItem(ProfileMachineConfiguration.HARDWARE_DEVICE_USB_DEVLOADER.getKey(), 
					        dummy_hwkey, discovery.getStringValue(m_FieldNames[10], i));
					// NTMP driver is the last USB value written.
					m_profile.createStringArrayKeyAndItem(ProfileMachineConfiguration.HARDWARE_DEVICE_USB_NTMPDRIVER.getKey(), 
					        dummy_hwkey, discovery.getStringValue(m_FieldNames[11], i));
				}
                else
				{
					// Eleven deletes, matching the eleven keys written above.
					m_profile.deleteStringArrayItem(ProfileMachineConfiguration.HARDWARE_DEVICE_USB_DESCRIPTIONS.getKey(), 
							dummy_hwkey);
					// Each delete uses the removal Description as the item key for the USB keys.
					m_profile.deleteStringArrayItem(ProfileMachineConfiguration.HARDWARE_DEVICE_USB_MANUFACTURERS.getKey(),
					        dummy_hwkey);
					m_profile.deleteStringArrayItem(ProfileMachineConfiguration.HARDWARE_DEVICE_USB_DRIVERDATES.getKey(),
					        dummy_hwkey);
					m_profile.deleteStringArrayItem(ProfileMachineConfiguration.HARDWARE_DEVICE_USB_DRIVERDESCRIPTIONS.getKey(), 
					        dummy_hwkey);
					m_profile.deleteStringArrayItem(ProfileMachineConfiguration.HARDWARE_DEVICE_USB_INFFILES.getKey(),
					        dummy_hwkey);
					m_profile.deleteStringArrayItem(ProfileMachineConfiguration.HARDWARE_DEVICE_USB_INFSECTIONS.getKey(),
					        dummy_hwkey);
					m_profile.deleteStringArrayItem(ProfileMachineConfiguration.HARDWARE_DEVICE_USB_PROVIDERS.getKey(),
					        dummy_hwkey);
					m_profile.deleteStringArrayItem(ProfileMachineConfiguration.HARDWARE_DEVICE_USB_JUSTINSERTED.getKey(),
					        dummy_hwkey);
					m_profile.deleteStringArrayItem(ProfileMachineConfiguration.HARDWARE_DEVICE_USB_HARDWAREKEY.getKey(), 
					        dummy_hwkey);
					m_profile.deleteStringArrayItem(ProfileMachineConfiguration.HARDWARE_DEVICE_USB_DEVLOADER.getKey(), 
					        dummy_hwkey);
					// Last of eleven deletes per pass.
					m_profile.deleteStringArrayItem(ProfileMachineConfiguration.HARDWARE_DEVICE_USB_NTMPDRIVER.getKey(), 
					        dummy_hwkey);
				}
			}

        } else if (m_discoveryGUIDs[19].equalsIgnoreCase(guid)) {
            
		    String m_FieldNames[] = null;

			// Field names are built only for the fill path.
			if (deleteMode == 0)
			{
				// Version at index 11 is a string, unlike the numeric Driver Version in the
				// printer branch, so it is stored exactly as received.
				m_FieldNames = new String[12];
				m_FieldNames[0] = "Class (string)";
				m_FieldNames[1] = "Description (string)";
				m_FieldNames[2] = "Manufacturer (string)";
				m_FieldNames[3] = "Driver Date (string)";
				m_FieldNames[4] = "Driver Description (string)";
				m_FieldNames[5] = "INF File Name (string)";
				m_FieldNames[6] = "INF File Section (string)";
				m_FieldNames[7] = "Driver Provider (string)";
				m_FieldNames[8] = "Just Added (DWORD)";
				m_FieldNames[9] = "Hardware Key (string)";
				m_FieldNames[10] = "Device Loader (string)";
				m_FieldNames[11] = "Version (string)";
            }
			// In delete mode, each pass repeats the same eleven deletes.
			for (int i = 0; i < discovery.getNumEntries(); i ++)
			{
				if (deleteMode == 0)
				{
				    // The item key comes from Description.
				    dummy_hwkey = discovery.getStringValue(m_FieldNames[1], i);

					// Eleven creates per entry. Two displays queue twenty-two requests.
					m_profile.createStringArrayKeyAndItem(ProfileMachineConfiguration.HARDWARE_DEVICE_DISPLAY_DESCRIPTIONS.getKey(), 
							dummy_hwkey, discovery.getStringValue(m_FieldNames[1], i));
					m_profile.createStringArrayKeyAndItem(ProfileMachineConfiguration.HARDWARE_DEVICE_DISPLAY_MANUFACTURERS.getKey(),
					        dummy_hwkey, discovery.getStringValue(m_FieldNames[2], i));
					m_profile.createStringArrayKeyAndItem(ProfileMachineConfiguration.HARDWARE_DEVICE_DISPLAY_DRIVERDATES.getKey(),
					        dummy_hwkey, discovery.getStringValue(m_FieldNames[3], i));
					m_profile.createStringArrayKeyAndItem(ProfileMachineConfiguration.HARDWARE_DEVICE_DISPLAY_DRIVERDESCRIPTIONS.getKey(), 
					        dummy_hwkey, discovery.getStringValue(m_FieldNames[4], i));
					m_profile.createStringArrayKeyAndItem(ProfileMachineConfiguration.HARDWARE_DEVICE_DISPLAY_INFFILES.getKey(),
					        dummy_hwkey, discovery.getStringValue(m_FieldNames[5], i));
					m_profile.createStringArrayKeyAndItem(ProfileMachineConfiguration.HARDWARE_DEVICE_DISPLAY_INFSECTIONS.getKey(),
					        dummy_hwkey, discovery.getStringValue(m_FieldNames[6], i));
					m_profile.createStringArrayKeyAndItem(ProfileMachineConfiguration.HARDWARE_DEVICE_DISPLAY_PROVIDERS.getKey(),
					        dummy_hwkey, discovery.getStringValue(m_FieldNames[7], i));
					m_profile.createStringArrayKeyAndItem(ProfileMachineConfiguration.HARDWARE_DEVICE_DISPLAY_JUSTINSERTED.getKey(),
					        dummy_hwkey, discovery.getLongValue(m_FieldNames[8], i).toString());
					m_profile.createStringArrayKeyAndItem(ProfileMachineConfiguration.HARDWARE_DEVICE_DISPLAY_HARDWAREKEY.getKey(), 
					        dummy_hwkey, discovery.getStringValue(m_FieldNames[9], i));
					m_profile.createStringArrayKeyAndItem(ProfileMachineConfiguration.HARDWARE_DEVICE_DISPLAY_DEVLOADER.getKey(), 
					        dummy_hwkey, discovery.getStringValue(m_FieldNames[10], i));
					// Version is passed straight from getStringValue, with no toString conversion
					// involved.
					m_profile.createStringArrayKeyAndItem(ProfileMachineConfiguration.HARDWARE_DEVICE_DISPLAY_VERSION.getKey(), 
					        dummy_hwkey, discovery.getStringValue(m_FieldNames[11], i));
				}
                else
				{
					// Eleven deletes, matching the eleven keys written above, including the
					// version key.
					m_profile.deleteStringArrayItem(ProfileMachineConfiguration.HARDWARE_DEVICE_DISPLAY_DESCRIPTIONS.getKey(), 
							dummy_hwkey);
					// Each delete uses the removal Description as the item key for the display
					// keys.
					m_profile.deleteStringArrayItem(ProfileMachineConfiguration.HARDWARE_DEVICE_DISPLAY_MANUFACTURERS.getKey(),
					        dummy_hwkey);
					m_profile.deleteStringArrayItem(ProfileMachineConfiguration.HARDWARE_DEVICE_DISPLAY_DRIVERDATES.getKey(),
					        dummy_hwkey);
					m_profile.deleteStringArrayItem(ProfileMachineConfiguration.HARDWARE_DEVICE_DISPLAY_DRIVERDESCRIPTIONS.getKey(), 
					        dummy_hwkey);
					m_profile.deleteStringArrayItem(ProfileMachineConfiguration.HARDWARE_DEVICE_DISPLAY_INFFILES.getKey(),
					        dummy_hwkey);
					m_profile.deleteStringArrayItem(ProfileMachineConfiguration.HARDWARE_DEVICE_DISPLAY_INFSECTIONS.getKey(),
					        dummy_hwkey);
					m_profile.deleteStringArrayItem(ProfileMachineConfiguration.HARDWARE_DEVICE_DISPLAY_PROVIDERS.getKey(),
					        dummy_hwkey);
					m_profile.deleteStringArrayItem(ProfileMachineConfiguration.HARDWARE_DEVICE_DISPLAY_JUSTINSERTED.getKey(),
					        dummy_hwkey);
					m_profile.deleteStringArrayItem(ProfileMachineConfiguration.HARDWARE_DEVICE_DISPLAY_HARDWAREKEY.getKey(), 
					        dummy_hwkey);
					m_profile.deleteStringArrayItem(ProfileMachineConfiguration.HARDWARE_DEVICE_DISPLAY_DEVLOADER.getKey(), 
					        dummy_hwkey);
					// Version is removed last.
					m_profile.deleteStringArrayItem(ProfileMachineConfiguration.HARDWARE_DEVICE_DISPLAY_VERSION.getKey(), 
					        dummy_hwkey);
				}
			}

        } else if (m_discoveryGUIDs[20].equalsIgnoreCase(guid)) {

		    String m_FieldNames[] = null;

			// Field names are built only for the fill path.
			if (deleteMode == 0)
			{
				// Digital Audio Play at index 10 is a DWORD.
				m_FieldNames = new String[11];
				m_FieldNames[0] = "Class (string)";
				m_FieldNames[1] = "Description (string)";
				m_FieldNames[2] = "Manufacturer (string)";
				m_FieldNames[3] = "Driver Date (string)";
				m_FieldNames[4] = "Driver Description (string)";
				m_FieldNames[5] = "INF File Name (string)";
				m_FieldNames[6] = "INF File Section (string)";
				m_FieldNames[7] = "Driver Provider (string)";
				m_FieldNames[8] = "Just Added (DWORD)";
				m_FieldNames[9] = "Hardware Key (string)";
				m_FieldNames[10] = "Digital Audio Play (DWORD)";
            }
			// In delete mode, each pass repeats the same ten deletes.
			for (int i = 0; i < discovery.getNumEntries(); i ++)
			{
				if (deleteMode == 0)
				{
				    // The item key comes from Description.
				    dummy_hwkey = discovery.getStringValue(m_FieldNames[1], i);
					// Ten creates per entry, two of them from numeric fields.
					m_profile.createStringArrayKeyAndItem(ProfileMachineConfiguration.HARDWARE_DEVICE_CDROM_DESCRIPTIONS.getKey(), 
							dummy_hwkey, discovery.getStringValue(m_FieldNames[1], i));
					m_profile.createStringArrayKeyAndItem(ProfileMachineConfiguration.HARDWARE_DEVICE_CDROM_MANUFACTURERS.getKey(),
					        dummy_hwkey, discovery.getStringValue(m_FieldNames[2], i));
					m_profile.createStringArrayKeyAndItem(ProfileMachineConfiguration.HARDWARE_DEVICE_CDROM_DRIVERDATES.getKey(),
					        dummy_hwkey, discovery.getStringValue(m_FieldNames[3], i));
					m_profile.createStringArrayKeyAndItem(ProfileMachineConfiguration.HARDWARE_DEVICE_CDROM_DRIVERDESCRIPTIONS.getKey(), 
					        dummy_hwkey, discovery.getStringValue(m_FieldNames[4], i));
					m_profile.createStringArrayKeyAndItem(ProfileMachineConfiguration.HARDWARE_DEVICE_CDROM_INFFILES.getKey(),
					        dummy_hwkey, discovery.getStringValue(m_FieldNames[5], i));
					m_profile.createStringArrayKeyAndItem(ProfileMachineConfiguration.HARDWARE_DEVICE_CDROM_INFSECTIONS.getKey(),
					        dummy_hwkey, discovery.getStringValue(m_FieldNames[6], i));
					m_profile.createStringArrayKeyAndItem(ProfileMachineConfiguration.HARDWARE_DEVICE_CDROM_PROVIDERS.getKey(),
					        dummy_hwkey, discovery.getStringValue(m_FieldNames[7], i));
					m_profile.createStringArrayKeyAndItem(ProfileMachineConfiguration.HARDWARE_DEVICE_CDROM_JUSTINSERTED.getKey(),
					        dummy_hwkey, discovery.getLongValue(m_FieldNames[8], i).toString());
					// Hardware Key is stored as received, just before the numeric digital audio
					// value.
					m_profile.createStringArrayKeyAndItem(ProfileMachineConfiguration.HARDWARE_DEVICE_CDROM_HARDWAREKEY.getKey(), 
					        dummy_hwkey, discovery.getStringValue(m_FieldNames[9], i));
					// Digital Audio Play is stored as decimal text.
					m_profile.createStringArrayKeyAndItem(ProfileMachineConfiguration.HARDWARE_DEVICE_CDROM_DIGITALAUDIO.getKey(), 
					        dummy_hwkey, discovery.getLongValue(m_FieldNames[10], i).toString());
				}
                else
				{
					// Ten deletes, matching the ten keys written above.
					m_profile.deleteStringArrayItem(ProfileMachineConfiguration.HARDWARE_DEVICE_CDROM_DESCRIPTIONS.getKey(), 
							dummy_hwkey);
					// Each delete uses the removal Description as the item key for the CDROM keys.
					m_profile.deleteStringArrayItem(ProfileMachineConfiguration.HARDWARE_DEVICE_CDROM_MANUFACTURERS.getKey(),
					        dummy_hwkey);
					m_profile.deleteStringArrayItem(ProfileMachineConfiguration.HARDWARE_DEVICE_CDROM_DRIVERDATES.getKey(),
					        dummy_hwkey);
					m_profile.deleteStringArrayItem(ProfileMachineConfiguration.HARDWARE_DEVICE_CDROM_DRIVERDESCRIPTIONS.getKey(), 
					        dummy_hwkey);
					m_profile.deleteStringArrayItem(ProfileMachineConfiguration.HARDWARE_DEVICE_CDROM_INFFILES.getKey(),
					        dummy_hwkey);
					m_profile.deleteStringArrayItem(ProfileMachineConfiguration.HARDWARE_DEVICE_CDROM_INFSECTIONS.getKey(),
					        dummy_hwkey);
					m_profile.deleteStringArrayItem(ProfileMachineConfiguration.HARDWARE_DEVICE_CDROM_PROVIDERS.getKey(),
					        dummy_hwkey);
					m_profile.deleteStringArrayItem(ProfileMachineConfiguration.HARDWARE_DEVICE_CDROM_JUSTINSERTED.getKey(),
					        dummy_hwkey);
					m_profile.deleteStringArrayItem(ProfileMachineConfiguration.HARDWARE_DEVICE_CDROM_HARDWAREKEY.getKey(), 
					        dummy_hwkey);
					// Digital audio is removed last.
					m_profile.deleteStringArrayItem(ProfileMachineConfiguration.HARDWARE_DEVICE_CDROM_DIGITALAUDIO.getKey(), 
					        dummy_hwkey);
				}
			}

        } else if (m_discoveryGUIDs[21].equalsIgnoreCase(guid)) {

		    String m_FieldNames[] = null;

			// Field names are built only for the fill path.
			if (deleteMode == 0)
			{
				// Only the ten shared fields. No monitor-specific field exists.
				m_FieldNames = new String[10];
				m_FieldNames[0] = "Class (string)";
				m_FieldNames[1] = "Description (string)";
				m_FieldNames[2] = "Manufacturer (string)";
				m_FieldNames[3] = "Driver Date (string)";
				m_FieldNames[4] = "Driver Description (string)";
				m_FieldNames[5] = "INF File Name (string)";
				m_FieldNames[6] = "INF File Section (string)";
				m_FieldNames[7] = "Driver Provider (string)";
				m_FieldNames[8] = "Just Added (DWORD)";
				m_FieldNames[9] = "Hardware Key (string)";
            }
			// In delete mode, each pass repeats the same nine deletes.
			for (int i = 0; i < discovery.getNumEntries(); i ++)
			{
				if (deleteMode == 0)
				{
				    // The item key comes from Description.
				    dummy_hwkey = discovery.getStringValue(m_FieldNames[1], i);
					// Nine creates per entry, all to monitor keys.
					m_profile.createStringArrayKeyAndItem(ProfileMachineConfiguration.HARDWARE_DEVICE_MONITOR_DESCRIPTIONS.getKey(), 
							dummy_hwkey, discovery.getStringValue(m_FieldNames[1], i));
					m_profile.createStringArrayKeyAndItem(ProfileMachineConfiguration.HARDWARE_DEVICE_MONITOR_MANUFACTURERS.getKey(),
					        dummy_hwkey, discovery.getStringValue(m_FieldNames[2], i));
					m_profile.createStringArrayKeyAndItem(ProfileMachineConfiguration.HARDWARE_DEVICE_MONITOR_DRIVERDATES.getKey(),
					        dummy_hwkey, discovery.getStringValue(m_FieldNames[3], i));
					m_profile.createStringArrayKeyAndItem(ProfileMachineConfiguration.HARDWARE_DEVICE_MONITOR_DRIVERDESCRIPTIONS.getKey(), 
					        dummy_hwkey, discovery.getStringValue(m_FieldNames[4], i));
					m_profile.createStringArrayKeyAndItem(ProfileMachineConfiguration.HARDWARE_DEVICE_MONITOR_INFFILES.getKey(),
					        dummy_hwkey, discovery.getStringValue(m_FieldNames[5], i));
					m_profile.createStringArrayKeyAndItem(ProfileMachineConfiguration.HARDWARE_DEVICE_MONITOR_INFSECTIONS.getKey(),
					        dummy_hwkey, discovery.getStringValue(m_FieldNames[6], i));
					m_profile.createStringArrayKeyAndItem(ProfileMachineConfiguration.HARDWARE_DEVICE_MONITOR_PROVIDERS.getKey(),
					        dummy_hwkey, discovery.getStringValue(m_FieldNames[7], i));
					// Just Added is the only numeric value here. A value of 1 is stored as "1".
					m_profile.createStringArrayKeyAndItem(ProfileMachineConfiguration.HARDWARE_DEVICE_MONITOR_JUSTINSERTED.getKey(),
					        dummy_hwkey, discovery.getLongValue(m_FieldNames[8], i).toString());
					m_profile.createStringArrayKeyAndItem(ProfileMachineConfiguration.HARDWARE_DEVICE_MONITOR_HARDWAREKEY.getKey(), 
					        dummy_hwkey, discovery.getStringValue(m_FieldNames[9], i));
				}
                else
				{
					// Nine deletes, matching the nine keys written above.
					m_profile.deleteStringArrayItem(ProfileMachineConfiguration.HARDWARE_DEVICE_MONITOR_DESCRIPTIONS.getKey(), 
							dummy_hwkey);
					// Each delete uses the removal Description as the item key for the monitor
					// keys.
					m_profile.deleteStringArrayItem(ProfileMachineConfiguration.HARDWARE_DEVICE_MONITOR_MANUFACTURERS.getKey(),
					        dummy_hwkey);
					m_profile.deleteStringArrayItem(ProfileMachineConfiguration.HARDWARE_DEVICE_MONITOR_DRIVERDATES.getKey(),
					        dummy_hwkey);
					m_profile.deleteStringArrayItem(ProfileMachineConfiguration.HARDWARE_DEVICE_MONITOR_DRIVERDESCRIPTIONS.getKey(), 
					        dummy_hwkey);
					m_profile.deleteStringArrayItem(ProfileMachineConfiguration.HARDWARE_DEVICE_MONITOR_INFFILES.getKey(),
					        dummy_hwkey);
					m_profile.deleteStringArrayItem(ProfileMachineConfiguration.HARDWARE_DEVICE_MONITOR_INFSECTIONS.getKey(),
					        dummy_hwkey);
					m_profile.deleteStringArrayItem(ProfileMachineConfiguration.HARDWARE_DEVICE_MONITOR_PROVIDERS.getKey(),
					        dummy_hwkey);
					m_profile.deleteStringArrayItem(ProfileMachineConfiguration.HARDWARE_DEVICE_MONITOR_JUSTINSERTED.getKey(),
					        dummy_hwkey);
					// Last of nine deletes per pass.
					m_profile.deleteStringArrayItem(ProfileMachineConfiguration.HARDWARE_DEVICE_MONITOR_HARDWAREKEY.getKey(), 
					        dummy_hwkey);
				}
			}

        } else if (m_discoveryGUIDs[22].equalsIgnoreCase(guid)) {
           
		    String m_FieldNames[] = null;

			// Field names are built only for the fill path.
			if (deleteMode == 0)
			{
				// Port Name at index 10 is a string. It is separate from the port names the index
				// 2 printer branch writes.
				m_FieldNames = new String[11];
				m_FieldNames[0] = "Class (string)";
				m_FieldNames[1] = "Description (string)";
				m_FieldNames[2] = "Manufacturer (string)";
				m_FieldNames[3] = "Driver Date (string)";
				m_FieldNames[4] = "Driver Description (string)";
				m_FieldNames[5] = "INF File Name (string)";
				m_FieldNames[6] = "INF File Section (string)";
				m_FieldNames[7] = "Driver Provider (string)";
				m_FieldNames[8] = "Just Added (DWORD)";
				m_FieldNames[9] = "Hardware Key (string)";
				m_FieldNames[10] = "Port Name (string)";
            }
			// In delete mode, each pass repeats the same ten deletes.
			for (int i = 0; i < discovery.getNumEntries(); i ++)
			{
				if (deleteMode == 0)
				{
				    // The item key comes from Description.
				    dummy_hwkey = discovery.getStringValue(m_FieldNames[1], i);
				    
					// Ten creates per entry. Two modems queue twenty requests.
					m_profile.createStringArrayKeyAndItem(ProfileMachineConfiguration.HARDWARE_DEVICE_MODEM_DESCRIPTIONS.getKey(), 
							dummy_hwkey, discovery.getStringValue(m_FieldNames[1], i));
					m_profile.createStringArrayKeyAndItem(ProfileMachineConfiguration.HARDWARE_DEVICE_MODEM_MANUFACTURERS.getKey(),
					        dummy_hwkey, discovery.getStringValue(m_FieldNames[2], i));
					m_profile.createStringArrayKeyAndItem(ProfileMachineConfiguration.HARDWARE_DEVICE_MODEM_DRIVERDATES.getKey(),
					        dummy_hwkey, discovery.getStringValue(m_FieldNames[3], i));
					m_profile.createStringArrayKeyAndItem(ProfileMachineConfiguration.HARDWARE_DEVICE_MODEM_DRIVERDESCRIPTIONS.getKey(), 
					        dummy_hwkey, discovery.getStringValue(m_FieldNames[4], i));
					m_profile.createStringArrayKeyAndItem(ProfileMachineConfiguration.HARDWARE_DEVICE_MODEM_INFFILES.getKey(),
					        dummy_hwkey, discovery.getStringValue(m_FieldNames[5], i));
					m_profile.createStringArrayKeyAndItem(ProfileMachineConfiguration.HARDWARE_DEVICE_MODEM_INFSECTIONS.getKey(),
					        dummy_hwkey, discovery.getStringValue(m_FieldNames[6], i));
					m_profile.createStringArrayKeyAndItem(ProfileMachineConfiguration.HARDWARE_DEVICE_MODEM_PROVIDERS.getKey(),
					        dummy_hwkey, discovery.getStringValue(m_FieldNames[7], i));
					m_profile.createStringArrayKeyAndItem(ProfileMachineConfiguration.HARDWARE_DEVICE_MODEM_JUSTINSERTED.getKey(),
					        dummy_hwkey, discovery.getLongValue(m_FieldNames[8], i).toString());
					m_profile.createStringArrayKeyAndItem(ProfileMachineConfiguration.HARDWARE_DEVICE_MODEM_HARDWAREKEY.getKey(), 
					        dummy_hwkey, discovery.getStringValue(m_FieldNames[9], i));
					// Port Name is stored as received, under the modem's Description item.
					m_profile.createStringArrayKeyAndItem(ProfileMachineConfiguration.HARDWARE_DEVICE_MODEM_PORTNAME.getKey(), 
					        dummy_hwkey, discovery.getStringValue(m_FieldNames[10], i));
				}
                else
                {
					// Ten deletes, matching the ten keys written above.
					m_profile.deleteStringArrayItem(ProfileMachineConfiguration.HARDWARE_DEVICE_MODEM_DESCRIPTIONS.getKey(), 
							dummy_hwkey);
					// Each delete uses the removal Description as the item key for the modem keys.
					m_profile.deleteStringArrayItem(ProfileMachineConfiguration.HARDWARE_DEVICE_MODEM_MANUFACTURERS.getKey(),
					        dummy_hwkey);
					m_profile.deleteStringArrayItem(ProfileMachineConfiguration.HARDWARE_DEVICE_MODEM_DRIVERDATES.getKey(),
					        dummy_hwkey);
					m_profile.deleteStringArrayItem(ProfileMachineConfiguration.HARDWARE_DEVICE_MODEM_DRIVERDESCRIPTIONS.getKey(), 
					        dummy_hwkey);
					m_profile.deleteStringArrayItem(ProfileMachineConfiguration.HARDWARE_DEVICE_MODEM_INFFILES.getKey(),
					        dummy_hwkey);
					m_profile.deleteStringArrayItem(ProfileMachineConfiguration.HARDWARE_DEVICE_MODEM_INFSECTIONS.getKey(),
					        dummy_hwkey);
					m_profile.deleteStringArrayItem(ProfileMachineConfiguration.HARDWARE_DEVICE_MODEM_PROVIDERS.getKey(),
					        dummy_hwkey);
					m_profile.deleteStringArrayItem(ProfileMachineConfiguration.HARDWARE_DEVICE_MODEM_JUSTINSERTED.getKey(),
					        dummy_hwkey);
					m_profile.deleteStringArrayItem(ProfileMachineConfiguration.HARDWARE_DEVICE_MODEM_HARDWAREKEY.getKey(), 
					        dummy_hwkey);
					// Port name is removed last.
					m_profile.deleteStringArrayItem(ProfileMachineConfiguration.HARDWARE_DEVICE_MODEM_PORTNAME.getKey(), 
					        dummy_hwkey);
				}
			}

        } else if (m_discoveryGUIDs[23].equalsIgnoreCase(guid)) {
           
		    String m_FieldNames[] = null;

			// Field names are built only for the fill path.
			if (deleteMode == 0)
			{
				// Only the ten shared fields. No imaging-specific field exists.
				m_FieldNames = new String[10];
				m_FieldNames[0] = "Class (string)";
				m_FieldNames[1] = "Description (string)";
				m_FieldNames[2] = "Manufacturer (string)";
				m_FieldNames[3] = "Driver Date (string)";
				m_FieldNames[4] = "Driver Description (string)";
				m_FieldNames[5] = "INF File Name (string)";
				m_FieldNames[6] = "INF File Section (string)";
				m_FieldNames[7] = "Driver Provider (string)";
				m_FieldNames[8] = "Just Added (DWORD)";
				m_FieldNames[9] = "Hardware Key (string)";
            }
			// In delete mode, each pass repeats the same nine deletes.
			for (int i = 0; i < discovery.getNumEntries(); i ++)
			{
				if (deleteMode == 0)
				{
				    // The item key comes from Description.
				    dummy_hwkey = discovery.getStringValue(m_FieldNames[1], i);
					// Nine creates per entry. This is the last branch tested, so a GUID that
					// reaches this test has failed every earlier comparison.
					m_profile.createStringArrayKeyAndItem(ProfileMachineConfiguration.HARDWARE_DEVICE_IMAGING_DESCRIPTIONS.getKey(), 
							dummy_hwkey, discovery.getStringValue(m_FieldNames[1], i));
					m_profile.createStringArrayKeyAndItem(ProfileMachineConfiguration.HARDWARE_DEVICE_IMAGING_MANUFACTURERS.getKey(),
					        dummy_hwkey, discovery.getStringValue(m_FieldNames[2], i));
					m_profile.createStringArrayKeyAndItem(ProfileMachineConfiguration.HARDWARE_DEVICE_IMAGING_DRIVERDATES.getKey(),
					        dummy_hwkey, discovery.getStringValue(m_FieldNames[3], i));
					m_profile.createStringArrayKeyAndItem(ProfileMachineConfiguration.HARDWARE_DEVICE_IMAGING_DRIVERDESCRIPTIONS.getKey(), 
					        dummy_hwkey, discovery.getStringValue(m_FieldNames[4], i));
					m_profile.createStringArrayKeyAndItem(ProfileMachineConfiguration.HARDWARE_DEVICE_IMAGING_INFFILES.getKey(),
					        dummy_hwkey, discovery.getStringValue(m_FieldNames[5], i));
					m_profile.createStringArrayKeyAndItem(ProfileMachineConfiguration.HARDWARE_DEVICE_IMAGING_INFSECTIONS.getKey(),
					        dummy_hwkey, discovery.getStringValue(m_FieldNames[6], i));
					m_profile.createStringArrayKeyAndItem(ProfileMachineConfiguration.HARDWARE_DEVICE_IMAGING_PROVIDERS.getKey(),
					        dummy_hwkey, discovery.getStringValue(m_FieldNames[7], i));
					m_profile.createStringArrayKeyAndItem(ProfileMachineConfiguration.HARDWARE_DEVICE_IMAGING_JUSTINSERTED.getKey(),
					        dummy_hwkey, discovery.getLongValue(m_FieldNames[8], i).toString());
					// Hardware key is the last imaging create of each pass.
					m_profile.createStringArrayKeyAndItem(ProfileMachineConfiguration.HARDWARE_DEVICE_IMAGING_HARDWAREKEY.getKey(), 
					        dummy_hwkey, discovery.getStringValue(m_FieldNames[9], i));
				}
                else
				{
					// Nine deletes, matching the nine keys written above.
					m_profile.deleteStringArrayItem(ProfileMachineConfiguration.HARDWARE_DEVICE_IMAGING_DESCRIPTIONS.getKey(), 
							dummy_hwkey);
					// Each delete uses the removal Description as the item key for the imaging
					// keys.
					m_profile.deleteStringArrayItem(ProfileMachineConfiguration.HARDWARE_DEVICE_IMAGING_MANUFACTURERS.getKey(),
					        dummy_hwkey);
					m_profile.deleteStringArrayItem(ProfileMachineConfiguration.HARDWARE_DEVICE_IMAGING_DRIVERDATES.getKey(),
					        dummy_hwkey);
					m_profile.deleteStringArrayItem(ProfileMachineConfiguration.HARDWARE_DEVICE_IMAGING_DRIVERDESCRIPTIONS.getKey(), 
					        dummy_hwkey);
					m_profile.deleteStringArrayItem(ProfileMachineConfiguration.HARDWARE_DEVICE_IMAGING_INFFILES.getKey(),
					        dummy_hwkey);
					m_profile.deleteStringArrayItem(ProfileMachineConfiguration.HARDWARE_DEVICE_IMAGING_INFSECTIONS.getKey(),
					        dummy_hwkey);
					m_profile.deleteStringArrayItem(ProfileMachineConfiguration.HARDWARE_DEVICE_IMAGING_PROVIDERS.getKey(),
					        dummy_hwkey);
					m_profile.deleteStringArrayItem(ProfileMachineConfiguration.HARDWARE_DEVICE_IMAGING_JUSTINSERTED.getKey(),
					        dummy_hwkey);
					// Last delete of the chain. Control then leaves the if-else chain and reaches
					// the flush.
					m_profile.deleteStringArrayItem(ProfileMachineConfiguration.HARDWARE_DEVICE_IMAGING_HARDWAREKEY.getKey(), 
					        dummy_hwkey);
				}
			}

        }
        // Sends every request queued during this call in one step. It runs for every discovery,
        // including one that matched no branch, or a removal naming a GUID outside the table. If
        // any getter or profile call above throws, execution never reaches this line.
        m_profile.executeWriteRequests();
    }
}
