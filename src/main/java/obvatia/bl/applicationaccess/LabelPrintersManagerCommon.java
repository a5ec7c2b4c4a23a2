/*
 * Builds the file names that label print output is written to. The generation type picks a suffix:
 * host and port for server generation, or workstation code for client generation. The label type
 * then picks the base name and extension. For example, host "srv1", port 1099 and garments give
 * "ABSSOLUT_srv1_1099.LBL"; client generation with workstation "WS01" for residential items gives
 * "ABSPWB_WS01.LAB".
 */
package obvatia.bl.applicationaccess;

public class LabelPrintersManagerCommon {

	/**
	 * Base names and extensions for label types 1, 2 and 3, in that order; types 2 and 3 share the
	 * ".LAB" extension.
	 */
	public static final String PRINT_FILE_NAME  = "ABSSOLUT";
	public static final String PRINT_RFILE_NAME = "ABSPWB";
	public static final String PRINT_OFILE_NAME = "ABSORS";
	public static final String PRINT_FILE_EXT   = ".LBL";
	public static final String PRINT_RFILE_EXT  = ".LAB";
	public static final String PRINT_OFILE_EXT  = ".LAB";
	public static final String ERROR_FILE_NAME  = "PrintErrorLog";

	public static final String SEPARATOR = ",";
	public static final String SPACE 	 = " ";
	public static final String EMPTY 	 = "";
	public static final String CRLF  	 = "\r\n";
	public static final String CR  	 	 = "\r";
	public static final String LF  	 	 = "\n";





	/**
	 * Passes a null workstation code, so client generation through this overload yields a bare "_"
	 * suffix, for example "ABSORS_.LAB".
	 */
	public static String getLabelsFileName(
	      String currentServerHostName, int currentServerPortNumber, int generationType, int labelType) {
   return getLabelsFileName(
            currentServerHostName, currentServerPortNumber, generationType, labelType, null);
	}

   public static String getLabelsFileName(
         String currentServerHostName, int currentServerPortNumber, int generationType, int labelType,
         String workstationCode) {
      // Any generation type other than the two LabelPrinter constants throws a RuntimeException
      // before a name is built.
      boolean serverGeneration = true;
      switch (generationType) {
         case LabelPrinter.GENERATEPRINTFILE_SERVER: serverGeneration = true; break;
         case LabelPrinter.GENERATEPRINTFILE_CLIENT: serverGeneration = false; break;
         default: throw new RuntimeException("Unsupported 'generatePrintFile' parameter!\r\n"+
               "Should be "+LabelPrinter.GENERATEPRINTFILE_CLIENT+" (for client) or "+LabelPrinter.GENERATEPRINTFILE_SERVER+" (for server)!");
      }

      String fileNameSuffix = EMPTY;
      if(serverGeneration) {
         String nsHost = null;
         String nsPort = null;
         nsHost = currentServerHostName;
         // A null host name becomes empty, giving for example "ABSSOLUT__1099.LBL".
         if(nsHost==null) {
            nsHost = EMPTY;
         }
         nsPort = "" + currentServerPortNumber;
         if(nsPort==null) {
            nsPort = EMPTY;
         }
         // server-generated files are distinguished by host name and port
         fileNameSuffix = "_" + nsHost + "_" + nsPort;
      } else {
         // client-generated files are distinguished by workstation
         fileNameSuffix = "_" + (workstationCode==null? EMPTY : workstationCode);
      }
      String fileName = EMPTY;
      // Label types outside 1 to 3 throw a RuntimeException, so the returned name is never empty.
      switch (labelType) {
      case IPrintQueue.PRINTQUEUE_TYPE_GARMENTS  : fileName = PRINT_FILE_NAME + fileNameSuffix + PRINT_FILE_EXT   ; break;
      case IPrintQueue.PRINTQUEUE_TYPE_RESIDENTIAL  : fileName = PRINT_RFILE_NAME + fileNameSuffix + PRINT_RFILE_EXT ; break;
      case IPrintQueue.PRINTQUEUE_TYPE_ORS  : fileName = PRINT_OFILE_NAME + fileNameSuffix + PRINT_OFILE_EXT ; break;
      default : throw new RuntimeException("Unsupported 'labelType' parameter!\r\n"+
                              "Should be 1 (for garments), 2 (for residential items) or 3 (for ORS)!"
                              );
      }
      return fileName;
   }

}
