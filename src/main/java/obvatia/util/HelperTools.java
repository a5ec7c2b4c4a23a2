/*
 * Static helpers that turn numeric date encodings held in Double values into java.sql dates and
 * timestamps, plus small null-defaulting, string, file, folder and calendar utilities. The date
 * parsers read the digits of the value's long part by position. doubleToTimestamp builds on
 * doubleToSQLDate and then clears the time of day. No method keeps state between calls.
 */
package obvatia.util;

import obvatia.exceptions.ServerArchipelException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.sql.Date;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;

public class HelperTools {
    
    /**
     * Returns null for a null input and whenever doubleToSQLDate yields null, which covers zero
     * and values with fewer than eight digits.
     */
    public static Timestamp doubleToTimestamp( Double dateDouble ) {
        if ( dateDouble == null )
            return null;
        
        Calendar cal = new GregorianCalendar();
        
        Date date = doubleToSQLDate( dateDouble );
        if ( date == null )
            return null;
        
        // doubleToSQLDate keeps the current time of day in its result, so the fields below are
        // cleared to put every timestamp at midnight in the default time zone.
        cal.setTime( date );
        // Calendar.HOUR_OF_DAY is the 24-hour field, so a date that was created during the
        // afternoon is also reset to midnight.
        cal.set( Calendar.HOUR_OF_DAY, 0 );
        cal.set( Calendar.MINUTE, 0 );
        cal.set( Calendar.SECOND, 0 );
        cal.set( Calendar.MILLISECOND, 0 );
        return new Timestamp(cal.getTime().getTime());
    }
    
    
    /**
     * Splits the digits of the long part by position: the year is the first four, the month the
     * next two, and the day all the remaining ones. Null, zero and fewer than eight digits give
     * null, and longValue drops any fraction.
     */
    public static Date doubleToSQLDate( Double date ) {
        if ( date == null || date.doubleValue() == 0.0 )
            return null;
        
        String dateAsString = Long.toString( date.longValue() );
        if ( dateAsString.length() < 8 )
            return null;
        
        Calendar cal = Calendar.getInstance();
        
        int year = Integer.valueOf( dateAsString.substring( 0, 4 ) );
        int month = Integer.valueOf( dateAsString.substring( 4, 6 ) );
        int day = Integer.valueOf( dateAsString.substring( 6 ) );
        // Calendar months are 0-based, hence month - 1. The calendar is lenient by default, so an
        // out-of-range month or day rolls into the next month or year instead of failing.
        cal.set( year, month - 1, day );
        
        return new Date( cal.getTime().getTime() );
    }
    
    
    /**
     * Uses the same positional split as doubleToSQLDate, but picks the year from the leading
     * digits. A leading 2 or a third digit of 0 gives 20 plus digits three and four, a third digit
     * of 9 gives 19 plus them, and anything else uses the first four digits. Fewer than six digits
     * makes substring throw.
     */
    public static Date doubleToSQLDateWithCheck( Double date ) {
        if ( date == null )
            return null;
        
        int year = 1900;

        String dateAsString = Long.toString( date.longValue() );
        if (dateAsString.startsWith( "2" ) ) 
            year = Integer.valueOf( "20" + dateAsString.substring( 2, 4 ) );
        else if (dateAsString.substring( 2, 3 ).equals( "0" ) )
            year = Integer.valueOf( "20" + dateAsString.substring( 2, 4 ) );
        else if (dateAsString.substring( 2, 3 ).equals( "9" ) )
            year = Integer.valueOf( "19" + dateAsString.substring( 2, 4 ) );
        else 
            year = Integer.valueOf( dateAsString.substring( 0, 4 ) );
        

        int month = Integer.valueOf( dateAsString.substring( 4, 6 ) );
        int day = Integer.valueOf( dateAsString.substring( 6 ) );
        
        Calendar cal = Calendar.getInstance();
        cal.set( year, month - 1, day );    
        
        return new Date( cal.getTime().getTime() );

    }
    
    
    /**
     * Parses like doubleToSQLDateWithCheck, but any exception while splitting or parsing, such as
     * from a too-short string, becomes a ServerArchipelException with the message Wrong date.
     */
    public static Date doubleToSQLDateWithCheckAndException( Double date ) throws ServerArchipelException {
        if ( date == null )
            return null;
        
        try {
            int year = 1900;
            String dateAsString = Long.toString( date.longValue() );
            if (dateAsString.startsWith( "2" ) ) 
                year = Integer.valueOf( "20" + dateAsString.substring( 2, 4 ) );
            else if (dateAsString.substring( 2, 3 ).equals( "0" ) )
                year = Integer.valueOf( "20" + dateAsString.substring( 2, 4 ) );
            else if (dateAsString.substring( 2, 3 ).equals( "9" ) )
                year = Integer.valueOf( "19" + dateAsString.substring( 2, 4 ) );
            else 
                year = Integer.valueOf( dateAsString.substring( 0, 4 ) );
            
            
            int month = Integer.valueOf( dateAsString.substring( 4, 6 ) );
            int day = Integer.valueOf( dateAsString.substring( 6 ) );
            
            Calendar cal = Calendar.getInstance();
            cal.set( year, month - 1, day );    
            
            return new Date( cal.getTime().getTime() );
        }
        catch( Exception ex ) {
            throw new ServerArchipelException( "Wrong date.", "" );
        }
    }

    
    /**
	 * Convert a date from btrieve format to sql date
	 */
    public static Date shortBtrieveDateToSQLDate( Double date ) {
        if ( date == null )
            return null;
        
        String dateAsString = null;
        try {
            dateAsString = Long.toString( date.longValue() );
            int year = 0;
            int month = 0;
            int day = 0;
            
            // Seven digits hold a three-digit year offset and six digits a two-digit one, and both
            // are added to 1900 below. Any other length takes the six-digit split, and fewer than
            // six digits throws inside the try.
            if ( dateAsString.length() == 7 ) {
            	year = Integer.valueOf( dateAsString.substring( 0, 3 ) );
            	month = Integer.valueOf( dateAsString.substring( 3, 5 ) );
            	day = Integer.valueOf( dateAsString.substring( 5, 7 ) );
            }
            else {
            	year = Integer.valueOf( dateAsString.substring( 0, 2 ) );
            	month = Integer.valueOf( dateAsString.substring( 2, 4 ) );
            	day = Integer.valueOf( dateAsString.substring( 4, 6 ) );
            }
            
            Calendar cal = Calendar.getInstance();
            cal.set( year + 1900, month - 1, day );
            
            return new Date( cal.getTime().getTime() );
        }
        catch( Exception ex ) {
            // Every parsing failure yields null, unlike doubleToSQLDateWithCheckAndException,
            // which throws.
            return null;
        }
        
    }

    
    public static Date util2SQLDate( java.util.Date utilDate ){
    	if ( utilDate == null )
    		return null;
        Date sqlDate = new Date( utilDate.getTime() );
        return sqlDate;
    }

    
    /**
     * Never returns null: a null input becomes the empty string.
     */
    public static String trim2(String s){
        if (s==null){
            return "";
        }else{
            return s.trim();
        }
        
    }
    
    
    /**
     * Copies the two-letter language codes known to Locale into a new raw ArrayList of String, in
     * the order Locale returns them.
     */
    public static ArrayList getISO639LanguageCodes(){
        ArrayList allLanguageCodes = new ArrayList();
        
        String[] allISOLanguages = Locale.getISOLanguages();
        for ( int i=0; i < allISOLanguages.length; i++ )
            allLanguageCodes.add( allISOLanguages[i] );
        
        return allLanguageCodes;
    }

    
    /**
     * Verifies if the specified file can be opened for writing; a missing file is created.
     */
    public static boolean existFile( String fileName ){
        File f = new File( fileName );
        FileOutputStream fr = null;
        
        try{
            // Append mode leaves an existing file's content untouched, while opening the stream
            // creates a missing file; the result reports only whether the open succeeded.
            fr = new FileOutputStream( f, true );
            return true;
        }catch( Exception ex ){
            return false;
        }finally{
        	// The stream is opened only to test access, so it is closed at once and a failure to
        	// close is ignored.
        	try {
				if (fr != null) {
					fr.close();
				}
			} catch (IOException e) {
				// Do nothing
			}
        }
    }
    
    
    public static void makeFolder( String folder ) {
        // A trailing separator is added when missing. mkdirs then creates every absent parent
        // folder, and nothing happens when the path is already a directory.
        File file = new File( folder.endsWith( "" + File.separatorChar ) ? folder : folder + File.separatorChar );
        if ( !file.isDirectory() )
            file.mkdirs();
    }
    
    public static int getCurrentDayNumber(){
        Locale nlLocale = new Locale( "nl", "NL" );
        Calendar cd = Calendar.getInstance( nlLocale );
        // Depends only on the Dutch locale's first day of week, not on today's date: when that is
        // Calendar.MONDAY, whose value is 2, the result is 7 + 1 = 8.
        int diffDayOfWeek = cd.getFirstDayOfWeek() - 1;
        return 7 + diffDayOfWeek;
    }

    
    public static Date getDatePlusDays(Date date, int noDays){
        Calendar cd = Calendar.getInstance();
        cd.setTime(date);
        // Calendar.DATE arithmetic carries over month and year ends, and a negative noDays moves
        // backwards.
        cd.add(Calendar.DATE, noDays );
        return new Date( cd.getTime().getTime() );
    }

    
    public static String trimLeadingChar(String strValue, char c){
        String res = strValue;
        
        // Removes every leading occurrence, not just one: "000120" with '0' gives "120", and a
        // string made only of c becomes empty.
        while (res.length()>0 && res.charAt(0)==c){
            res=res.substring(1);
        }
        
        return res;
    }
    
    
    /**
     * Null becomes 0, and the long and int variants below follow the same rule.
     */
    public static double getDoubleValue(Double value){
        if (value==null) return 0d;
        return value;
     }
    
    public static long getLongValue(Long value){
    	if (value==null) return 0l;
    	return value;
    }
    
    public static int getIntegerValue(Integer value){
        if (value==null) return 0;
        return value;
     }
    
}
