/*
 * Stand-in for the application server's IAppServerMgr, the shared services: the sound configurations (scan and
 * message sounds). A stored sound without its wave data gets the wave file stubs/data/sounds/<sound ID>.wav.
 */
package standin.appserver.services;

import obvatia.bl.garment.Sound;
import obvatia.bl.garment.SoundConfiguration;
import obvatia.exceptions.ServerArchipelException;
import obvatia.util.SoundPlayer;

import java.io.File;

import standin.appserver.Handler;

public class AppServerMgrHandler extends Handler {
	static final File SOUNDS = new File("stubs/data/sounds");

	/** The configuration of that ID with its sound, or null when none is stored. */
	public SoundConfiguration getSoundConfiguration(long soundConfigurationID) throws ServerArchipelException {
		SoundConfiguration sc = store().get(SoundConfiguration.class, soundConfigurationID);
		Sound sound = sc == null ? null : sc.getSound();
		File wav = sound == null ? null : new File(SOUNDS, sound.getID() + ".wav");
		if (sound != null && sound.getSoundData() == null && wav.isFile()) {
			try {
				Sound read = SoundPlayer.getSoundFromFile(wav);
				read.setID(sound.getID());
				sc.setSound(read);
			} catch (Exception e) {
				throw new ServerArchipelException("Sound " + wav + " cannot be read: " + e.getMessage());
			}
		}
		return sc;
	}
}
