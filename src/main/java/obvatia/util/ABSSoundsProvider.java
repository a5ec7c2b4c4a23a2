/*
 * Gives screens the Sound configured for each system event, fetching it once from the application
 * server and caching it in one of two tables. The lookup is either by numeric id or by category
 * and event name. Each public getter passes a fixed id or event pair to one of the two private
 * lookups, and the two scanning getters first try to switch a signal light. A missing or failing
 * lookup caches a Sound with id -1, so later calls return null without asking the server again.
 * refreshConfiguredSound can overwrite an id's entry, and every getter goes through getInstance,
 * so all share the instance last set there or by the constructor.
 */
package obvatia.util;

import obvatia.bl.garment.Sound;
import obvatia.bl.garment.SoundConfiguration;
import obvatia.proxy.ProxyAppServer;

import java.util.Hashtable;

/**
 * <p>Description: System Sounds - Created to provide reference to system sounds.
 * For example the error scanning sound or the information message sound</p>
 *
 */

public class ABSSoundsProvider
{
	/**
	 * Caches Sound by id, with the long key autoboxed to Long; it also holds the -1 placeholder
	 * for ids that have no sound.
	 */
	private Hashtable htableConfiguredSounds = new Hashtable();
	/**
	 * Caches Sound by event name alone; the category passed with the event is not part of the key.
	 */
	private Hashtable htableConfiguredSoundsPerEvent = new Hashtable();
	private static ABSSoundsProvider soundsProvider = null;

	public ABSSoundsProvider()
	{
		// Each construction replaces the instance that getInstance hands out.
		soundsProvider = this;
	}
	public static ABSSoundsProvider getInstance()
	{
		if (soundsProvider == null)
		{
			soundsProvider = new ABSSoundsProvider();
		}
		return soundsProvider;
	}

	//------------------------------------------------------------------------------
	private Sound getConfiguredSound(long id)
	{
		Sound sound = null;
		// A cached entry, including the -1 placeholder, skips the server call.
		if (!htableConfiguredSounds.containsKey(id))
		{
			try
			{
				SoundConfiguration sc = ProxyAppServer.getInstance()
						.getAppServerMgr().getSoundConfiguration(id);
				if (sc != null && sc.getSound() != null)
				{
					sound = sc.getSound();
					htableConfiguredSounds.put(id, sc.getSound());
				}
			}
			catch (Exception ex)
			{
			}
		}
		else
		{
			sound = (Sound) htableConfiguredSounds.get(id);
		}

		// Reached when the server had no configuration, its Sound was null or the call threw;
		// caching Sound(-1) stops later calls from retrying.
		if (sound == null)
		{
			sound = new Sound(-1);
			htableConfiguredSounds.put(id, sound);
		}

		// Turns the placeholder, whether new or cached, into null, so callers get null for an
		// unconfigured id.
		if (sound != null && sound.getID() == -1)
		{
			sound = null;
		}

		return sound;
	} //end getConfiguredSound

	//------------------------------------------------------------------------------
	private Sound getConfiguredSoundForEvent(String category, String event)
	{
		Sound sound = null;
		// Same caching scheme as getConfiguredSound, but the server is asked through getGarmentMgr
		// by category and event.
		if (!htableConfiguredSoundsPerEvent.containsKey(event))
		{
			try
			{
				SoundConfiguration sc = ProxyAppServer
						.getInstance().getGarmentMgr()
						.getSoundConfigurationForEvent(category, event);
				if (sc != null && sc.getSound() != null)
				{
					sound = sc.getSound();
					htableConfiguredSoundsPerEvent.put(event, sc.getSound());
				}
			}
			catch (Exception ex)
			{
			}
		}
		else
		{

			sound = (Sound) htableConfiguredSoundsPerEvent.get(event);
		}

		if (sound == null)
		{

			sound = new Sound(-1);
			htableConfiguredSoundsPerEvent.put(event, sound);
		}

		if (sound != null && sound.getID() == -1)
		{

			sound = null;
		}

		return sound;
	}

	//------------------------------------------------------------------------------
	public void refreshConfiguredSound(long id, Sound s)
	{
		// Overwrites the cached entry, so the next getConfiguredSound for this id returns s
		// without asking the server; a Sound with id -1 makes it return null.
		htableConfiguredSounds.put(id, s);
	}

	//------------------------------------------------------------------------------
	public Sound getErrorMessageSound()
	{
		return ABSSoundsProvider.getInstance().getConfiguredSound(
				6L);
	}

	public Sound getWarningMessageSound()
	{
		return ABSSoundsProvider.getInstance().getConfiguredSound(
				7L);
	}

	public Sound getQuestionMessageSound()
	{
		return ABSSoundsProvider.getInstance().getConfiguredSound(
				8L);
	}

	public Sound getInformationMessageSound()
	{
		return ABSSoundsProvider.getInstance().getConfiguredSound(
				5L);
	}

	public Sound getProcessOkSound()
	{
		return ABSSoundsProvider.getInstance().getConfiguredSound(
				9L);
	}

	public Sound getProcessErrorSound()
	{
		return ABSSoundsProvider.getInstance().getConfiguredSound(
				10L);
	}

	public Sound getFinalInspectionErrorScanningSound()
	{
		return ABSSoundsProvider.getInstance().getConfiguredSoundForEvent(
				"Scanning", "Error Scan, Final Inspection");
	}

	public Sound getFinalInspectionGoodScanningSound()
	{
		return ABSSoundsProvider.getInstance().getConfiguredSoundForEvent(
				"Scanning", "Good Scan, Final Inspection");
	}

	public Sound getNewFollowUpSound()
	{
		return ABSSoundsProvider.getInstance().getConfiguredSound(
				11L);
	}

	public Sound getErrorScanningSound()
	{
		return getErrorScanningSound(true);
	}

	/**
	 * Tries to switch on the rejected-scan light before returning the sound for id 2; any
	 * exception from the folder or light lookup is ignored, so the sound is still returned.
	 */
	public Sound getErrorScanningSound(boolean showError)
	{
		try
		{
			String binFolder = ABSFolders.getInstance().getBinFolder();
			ABSLights.getInstance(binFolder, showError)
					.sendEventSignalLightScanRejectedOn();
		}
		catch (Exception ex)
		{
		// No light will be send
		}
		return ABSSoundsProvider.getInstance().getConfiguredSound(
				2L);
	}

	public Sound getGoodScanningSound()
	{
		return getGoodScanningSound(true);
	}

	/**
	 * Same as the error variant, but it calls the accepted-scan light and returns the sound for id
	 * 1.
	 */
	public Sound getGoodScanningSound(boolean showError)
	{
		try
		{
			String binFolder = ABSFolders.getInstance().getBinFolder();
			ABSLights.getInstance(binFolder, showError)
					.sendEventSignalLightScanAcceptedOn();
		}
		catch (Exception ex)
		{
			// No light will be send
		}
		return ABSSoundsProvider.getInstance().getConfiguredSound(
				1L);
	}

	public Sound getFlagScanningSound()
	{
		return ABSSoundsProvider.getInstance().getConfiguredSound(
				4L);
	}

	public Sound getDelFromStockScanningSound()
	{
		return ABSSoundsProvider.getInstance().getConfiguredSound(
				3L);
	}

	public Sound getMatTypeChangedSound()
	{
		return ABSSoundsProvider.getInstance().getConfiguredSound(
				12L);
	}

	public Sound getTouchscreenBeepSound()
	{
		return ABSSoundsProvider.getInstance().getConfiguredSound(
				13L);
	}
}
