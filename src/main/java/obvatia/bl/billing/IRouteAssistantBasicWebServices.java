package obvatia.bl.billing;

/**
 * Status codes and text markers shared by the route assistant web services.
 */
public interface IRouteAssistantBasicWebServices

{

	/**
	 * Negative for unexpected errors, zero for success, positive for states reported to the
	 * client.
	 */
	int STATUS_UNEXPECTED = -1; //specific values
	int STATUS_OK = 0; //generic value
	int STATUS_INVALIDPLANT = 1; //specific value for return back to the client
	int STATUS_PDACODENOTFOUND = 2; //specific value for return back to the client
	int STATUS_PDANOTSETUP = 3;
	int STATUS_NODATAFOUND = 4;
	
	String NEWLINE = "\r\n";
	String TAB = "\t";
	String PDA_ZIP_VERS = "12.00";
	String PDA_UNZIP_VERS = "11.";
	String PDA_CONTRACTS_VERS = "13.00";
	 /**
	  * ST and ED are single-character markers, while the _UNZIP forms are three-character text
	  * markers.
	  */
	 String ST = Character.toString('\u00a1');
	String ED = Character.toString('\u00a2');
	String ST_UNZIP = "!;!";
	String ED_UNZIP = "#;#";
	String SPACE = " ";
	String EMPTY = "";

}
