package obvatia.license;

public class MacAddressIPv4 extends MacAddress
{
	/**
	* Constructor requiring the master mac address of 6-byte length.
	* Ensures valid of mac address 
	*/
	public MacAddressIPv4(byte[] mac) throws Exception 
	{
		// Keeps the given array by reference. A later change by the caller alters this address.
		if (mac.length == getValidMacAddressLength() )
			macAddress = mac;
		else
			throw new Exception( "Invalid mac address: "+mac.toString()); 
		return;
	}

	/**
	* Default constructor
	*/
	public MacAddressIPv4() 
	{
		// Create a mac address
		macAddress = new byte[getValidMacAddressLength()];
		return;
	}
	
	/**
	* Get length of the array in bytes
	*/
	public int getValidMacAddressLength()
	{
		return 6;
	}
	
	/**
	* Get bytearray as written by byte2Long to a long
	*/
	protected long byte2Long(byte[] mac)
	{
		// Returns 0 for null or a wrong-length array, which prints as all zero digits.
		long address = 0;

		if ( (mac != null) &&
 				     (mac.length == getValidMacAddressLength())
			) {
			// Big-endian: mac[0] ends up in bits 40-47. For example, 00:00:00:00:01:02 gives
			// 0x102.
			address = unsignedByteToLong( mac[5]);
		  address |= unsignedByteToLong( mac[4])<<8;
		  address |= unsignedByteToLong( mac[3])<<16;
		  address |= unsignedByteToLong( mac[2])<<24;
		  address |= unsignedByteToLong( mac[1])<<32;
		  address |= unsignedByteToLong( mac[0])<<40;
		}
		return address;
	}	
}
