package obvatia.license;

/**
 * Subclasses decide where hardware keys come from. doKeyCheck fixes the order: the version check
 * first, then the key lookup.
 */
public abstract class LicenseKeyCheck
{
	/**
	* Check which version of the LicenseKeyCheck is required for the key
	* Throws exception if the current key is not compatible with the LicenceKeyCheck
	*/
	public abstract void checkVersion() throws Exception;
	
	/**
	* Get hardware keys
	* returns null if no hardware keys were found, but multiple keys if present
	*/
	public abstract String[] getHardwareKeys() throws Exception;

	/**
	* Do the actual hard- and software key checks
	*/
	public void doKeyCheck() throws Exception
	{
		// An exception here stops the check before any keys are read.
		checkVersion();
		String[] hwKeys = getHardwareKeys();
		
		if (hwKeys == null)
			System.out.println("No key found.");		
		else {
			System.out.print("" + hwKeys.length + " keys found : ");	
			for ( int i=0; i<hwKeys.length; i++) 
				if ( hwKeys[i] == null )
					System.out.print("Key " + i + " is " + hwKeys[i] + " length 0.");		
				else
					System.out.print("Key " + i + " is " + hwKeys[i] + " length " + hwKeys[i].length() + ". ");		

			System.out.println("");
		}
	}
}
