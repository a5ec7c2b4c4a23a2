/*
 * Stand-in for the application server's IAppServerMgr, the shared services: the sound configurations (scan and
 * message sounds) and the report-server clusters. A stored sound without its wave data gets the wave file stubs/data/sounds/<sound ID>.wav.
 */
package standin.appserver.services;

import obvatia.bl.applicationaccess.ReportServerCluster;
import obvatia.bl.garment.Sound;
import obvatia.bl.garment.SoundConfiguration;
import obvatia.exceptions.ServerArchipelException;
import obvatia.util.SoundPlayer;

import java.io.File;
import java.util.HashMap;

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

	/** The report-server clusters stored, by ID; without one the client uses the report server of its settings. */
	public HashMap<Long, ReportServerCluster> buildListOfReportServers() {
		HashMap<Long, ReportServerCluster> clusters = new HashMap<>();
		for (ReportServerCluster cluster : store().all(ReportServerCluster.class))
			clusters.put(cluster.getID(), cluster);
		return clusters;
	}
}
