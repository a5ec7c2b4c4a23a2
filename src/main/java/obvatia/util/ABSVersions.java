/*
 * Holds fixed version strings for several libraries and components and returns each through its
 * own static getter. The values are compile-time constants, so nothing sets or computes them at
 * run time.
 */
package obvatia.util;

public class ABSVersions
{
	/**
	 * Every field is a plain string returned unchanged; some are dotted, others a single number or
	 * "?", so they share no format.
	 */
	private final static String jbclVersion="004.000.117.000";
	private final static String klgVersion="4.5.0";
	private final static String oracleVersion="?";
	private final static String btrieveVersion="4";

	private final static String designerVersion="6";
	private final static String absSwingVersion="18";
	private final static String absConversionDOSServerVersion="28";
	
	public static String getJbclVersion()
	{
		return jbclVersion;
	}
	public static String getKlgVersion()
	{
		return klgVersion;
	}
	public static String getOracleVersion() {
		return oracleVersion;
	}
	public static String getBtrieveVersion()
	{
		return btrieveVersion;
	}
	public static String getDesignerVersion() 
	{
		return designerVersion;
	}
	public static String getAbsSwingVersion() 
	{
		return absSwingVersion;
	}
	public static String getAbsConversionDOSServerVersion() {
		return absConversionDOSServerVersion;
	}

}
