package obvatia.ts.pwb;

import obvatia.bl.pwb.LTXSortingDeviceMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * The command messages of the workstation's sort device, in the order they are sent for one
 * location (filled by the sort-device screen; ScreenSortDeviceInfo sends them to move a location).
 */
public class SortDeviceControlBuffer
{
	/**
	 * A shared ArrayList without locking: fill it and read it on the same thread. sendLocation
	 * empties and refills it for each location.
	 */
	public static List<LTXSortingDeviceMessage> commands = new ArrayList<LTXSortingDeviceMessage>();
}
