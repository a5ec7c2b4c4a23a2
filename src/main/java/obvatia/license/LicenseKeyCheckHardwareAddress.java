package obvatia.license;

import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;

public class LicenseKeyCheckHardwareAddress extends LicenseKeyCheck
{
	/**
	* There is only one type of hardware/software key
	*/
	public void checkVersion() throws Exception
	{
	}

	/**
	* Get hardware address of connected network interfaces
	*/
	public String[] getHardwareKeys() throws Exception
	{
		// Only interfaces with a 6- or 8-byte hardware address give a key; the rest are skipped.
		Enumeration eth = NetworkInterface.getNetworkInterfaces();
		byte[] mac = null;
		ArrayList keys = new ArrayList();
		MacAddress macAddress = null;
		while ( eth.hasMoreElements()){
			NetworkInterface eth0 = (NetworkInterface)eth.nextElement();
			mac = eth0.getHardwareAddress();
			if ( mac != null ) {
				// Create a mac address of the correct format
				macAddress = MacAddress.createMacAddress( mac);
				if ( macAddress != null) {
					keys.add(macAddress.toString());
				}
			}
		}
		
		// Copies into an array that is never null; with no matching interfaces it has length 0.
		String[] keyAsString = new String[keys.size()];
		Iterator it = keys.iterator();
		for ( int i=0; it.hasNext(); i++)
			keyAsString[i] = (String)it.next();
		
		return keyAsString;
	}
}
