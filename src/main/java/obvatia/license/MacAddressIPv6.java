package obvatia.license;

public class MacAddressIPv6 extends MacAddress
{
	/**
	* Constructor requiring the master mac address of 8-byte length.
	* Ensures valid of mac address 
	*/
	public MacAddressIPv6(byte[] mac) throws Exception 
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
	public MacAddressIPv6() 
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
		return 8;
	}
	
	/**
	* Get bytearray as written by byte2Long to a long
	*/
	protected long byte2Long(byte[] mac)
	{
		// Returns 0 for null or a wrong-length array.
		long address = 0;

		if ( (mac != null) &&
				     (mac.length == getValidMacAddressLength())
			) {
			address = unsignedByteToLong( mac[7]);
			address |= unsignedByteToLong( mac[6])<<8;
		  address |= unsignedByteToLong( mac[5])<<16;
		  address |= unsignedByteToLong( mac[4])<<24;
		  address |= unsignedByteToLong( mac[3])<<32;
		  address |= unsignedByteToLong( mac[2])<<40;
		  address |= unsignedByteToLong( mac[1])<<48;
		  // mac[0] takes the sign bit, so the long may be negative. toString still works because
		  // it uses the unsigned shift >>>.
		  address |= unsignedByteToLong( mac[0])<<56;
		}
		return address;
	}	
}
