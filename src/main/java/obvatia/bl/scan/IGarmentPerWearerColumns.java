/*
 * Names the column indexes of the garments-per-wearer table, numbered without gaps from 0 to 47.
 * GarmentsPerWearerTableRowHelper switches on these values to pick each cell. The helper also
 * serves column 48 by a literal, so a constant at 48 would have to match that.
 */
package obvatia.bl.scan;

public class IGarmentPerWearerColumns {

	/**
	 * For NonUniqueItem rows, this column yields an empty string.
	 */
	public static final int IDCODE = 0;
	public static final int PRODUCT  = 1;
	public static final int SIZE = 2;
	public static final int DESCRIPTION = 3;
	public static final int SEQ = 4;
	public static final int ISSUEDATE = 5;
	public static final int MODIFICATION = 6;
	public static final int FLAG = 7;
	public static final int FLAGDESCR = 8;
	public static final int SIZEDESCR = 9;
	public static final int BUSINESSUNIT = 10;
	public static final int BUSINESSUNITDESCR = 11;
	public static final int WASHES = 12;
	public static final int REPAIRS = 13;
	public static final int REWASHES = 14;
	public static final int LASTINSCAN = 15;
	public static final int LASTOUTSCAN = 16;
	public static final int LASTSCAN = 17;
	public static final int ITEMINFOUPDATE = 18;
	public static final int STATUS = 19;
	public static final int STATUSDESCR = 20;
	public static final int STATUSCHANGEDATE = 21;
	public static final int PREVSTATUS = 22;
	public static final int PREVSTATUSDESCR = 23;
	public static final int STAY = 24;
	public static final int STAYDESCR = 25;
	public static final int STAYCHANGEDATE = 26;
	public static final int PREVSTAY = 27;
	public static final int PREVSTAYDESCR = 28;
	public static final int CUSTOMEROWNED = 29;
	public static final int FINISHINGMETHOD = 30;
	/**
	 * The helper returns the finishing method's description for this column.
	 */
	public static final int FINISHINGMETHOD1 = 31;
	public static final int QUALITYGRADE = 32;
	public static final int QUALITYGRADEDESCR = 33;
	public static final int GARMENTSEQ = 34;
	public static final int WASHESTHISISSUE = 35;
	public static final int REPAIRSTHISISSUE = 36;
	public static final int REWASHTHISISSUE = 37;
	public static final int FREEEXTRAGARMENT = 38;
	public static final int ENDDATEFREEEXTRA = 39;
	public static final int SECONDARYIDCODE = 40;
	public static final int SYSTEMUSER = 41;
	public static final int TIMESTAMP = 42;
	public static final int REPLACEMENTWORKORDER = 43;
	public static final int REASONCODE = 44;
	public static final int REASONCODEDESCR = 45;
	public static final int STARTRENTDATE = 46;
	/**
	 * This is the highest named index; the helper's literal column 48 follows it.
	 */
	public static final int CHARGEDFORLOSS = 47;
	

	
}
