package obvatia.license;

/**
 * Base for addresses of 6 or 8 bytes. Each subclass replaces the initial 10-byte buffer with one
 * of its own length.
 */
public abstract class MacAddress
{
	protected byte[] macAddress = new byte[10] ;

	/**
	* Static method to create a MacAddressIPv4 (6 length) or MacAddressIPv6 (8 length) object from an byte array
	* NB: given object can be changed afterwards
	*/
	public static MacAddress createMacAddress( byte[] mac) throws Exception
	{
		MacAddress newMacAddress;
		// Any other length, such as an empty address, returns null rather than throwing. The
		// caller keeps ownership of the array, because it is stored without a copy.
		if ( macAddressIPv4.getValidMacAddressLength() == mac.length)
			newMacAddress = new MacAddressIPv4( mac );
		else if ( macAddressIPv6.getValidMacAddressLength() == mac.length)
			newMacAddress = new MacAddressIPv6( mac );
		else
			return null;
		return newMacAddress;
	}

	/**
	* Other constructors and default constructor
	*/
	public MacAddress ( MacAddress mac) {
		// Clone the argument
		this.setAddress(mac);
		return;
	}
	public MacAddress() {
		this.setAddress();
		return;
	}
	public MacAddress (String str) throws Exception {
		this.setMacAddress(str);
		return;
	}
	
	/**
	* Get bytearray as written by byte2Long to a long
	*/
	protected abstract long byte2Long(byte[] addr);

	/**
	* Get unsigned byte value in a long
	*/
	protected long unsignedByteToLong( byte b)
	{
		// The mask stops sign extension, so byte 0xF0 gives 240, not -16.
		return ((long)b)&0xFF;
	}

	/**
	* Get mac address as a String with the given separator
	*/
	public String toString( String separator)
	{
		StringBuffer sb = new StringBuffer(17);
		int shift;

		// Walks nibbles from the highest down. For 6 bytes the shift starts at 44, which gives 12
		// hex digits.
		for (shift = getValidMacAddressLength()*8 - 4;
			 shift >= 0; shift -= 4) {
            int nibble = (int) (byte2Long(macAddress) >>> shift);
            nibble &= 0x0f;
            char nibbleChar = (char) (nibble > 9 ? nibble + 'A' - 10 : nibble + '0');
            sb.append(nibbleChar);

			// A shift that is a multiple of 8 ends a byte, so "00:1A:2B:3C:4D:5E" comes out with
			// ":" as the separator.
			if ((shift & 7) == 0 && shift != 0) {  // separator after every byte except the last
			  sb.append( separator );
			}
		}
		return sb.toString();
	}
	
	/**
	* Get mac address as a String
	*/
	public String toString()
	{
		return toString("");
	}

	/**
	* Set new address by copying mac from the other object
	*/
	public void setAddress( MacAddress mac)
	{
		if (mac!=null) {
			// Shares the other object's array, so a later change through either one is seen by
			// both.
			this.macAddress = mac.macAddress;
		} else
			setAddress();
	}
	
	/**
	* Reset the mac address
	*/
	public void setAddress()
	{
		for (int i=0; i<this.macAddress.length; i++)
			this.macAddress[i] = 0;
	}

	/**
	* Set mac address from a string
	*/
	public void setMacAddress(String addr) throws Exception 
	{
		// Accepts ":" or "-" between parts. Exactly 6 or 8 parts are needed, and these must fit in
		// the current buffer.
		String[] part = addr.split("(\\:|\\-)");
		if (    ( part.length != macAddressIPv4.getValidMacAddressLength()) &&
				    ( part.length != macAddressIPv6.getValidMacAddressLength()))
			throw new Exception();

		try {
			for (int i = 0; i < part.length; i++) {
				// The cast keeps the low 8 bits, so "1FF" is stored as 0xFF and is not rejected.
				macAddress[i] = (byte) Integer.parseInt(part[i], 16);
			}
		} catch (NumberFormatException ex) {
			throw new Exception( "Invalid hex digit in MAC address: "+addr,ex); 
		}
	}
	
	/**
	* Get mac address as a byte array
	*/
	public byte[] getAddress()
	{
		return macAddress;
	}

	/**
	* Contains references to the different Mac address objects
	*/
	protected static final MacAddress macAddressIPv4 = new MacAddressIPv4();
	protected static final MacAddress macAddressIPv6 = new MacAddressIPv6();

	/**
	* Get length of the array in bytes
	*/
	public abstract int getValidMacAddressLength();
}
