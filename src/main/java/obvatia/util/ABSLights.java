package obvatia.util;

import java.util.HashMap;
import java.util.Map;

/**
 * The signal lights of a scan station (green: scan accepted, red: scan rejected). They are
 * driven by the command SignalLights in the bin folder, called with ACCEPTED, REJECTED or OFF
 * (see BinFolderCommand). A station without lights has no such command.
 */
public class ABSLights
{
	public static final String ACCEPTED = "ACCEPTED";
	public static final String REJECTED = "REJECTED";
	public static final String OFF = "OFF";

	private static final Map<String, ABSLights> instances = new HashMap<String, ABSLights>();

	private final BinFolderCommand command;
	private final boolean showError;

	private ABSLights(String binFolder, boolean showError)
	{
		this.command = new BinFolderCommand(binFolder, "SignalLights");
		this.showError = showError;
	}

	/** One instance for each bin folder and error mode. */
	public static synchronized ABSLights getInstance(String binFolder, boolean showError)
	{
		String key = binFolder + "|" + showError;
		ABSLights lights = instances.get(key);
		if (lights == null) {
			lights = new ABSLights(binFolder, showError);
			instances.put(key, lights);
		}
		return lights;
	}

	public void sendEventSignalLightScanAcceptedOn()
	{
		command.runLater(showError, ACCEPTED);
	}

	public void sendEventSignalLightScanRejectedOn()
	{
		command.runLater(showError, REJECTED);
	}

	public void sendEventSignalLightScanALLOff()
	{
		command.runLater(showError, OFF);
	}
}
