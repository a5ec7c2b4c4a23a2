package obvatia.scan.multiread.events;

import obvatia.scan.multiread.devices.AntennaStatus;

import java.util.EventObject;

/**
 * The antennas of a UHF reader changed state.
 */
public class AntennaStateEvent extends EventObject {

	private final AntennaStatus status;

	/**
	 * source is the object that reported the change; EventObject rejects a null source.
	 */
	public AntennaStateEvent(Object source, AntennaStatus status) {
		super(source);
		this.status = status;
	}

	public AntennaStatus getStatus() {
		return status;
	}
}
