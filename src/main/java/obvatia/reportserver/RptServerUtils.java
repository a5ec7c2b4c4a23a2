package obvatia.reportserver;

public class RptServerUtils {

	/**
	 * Pomocna metoda koja vraca naziv reporta bez "file:" prefixa.
	 * Za <code>null</code> vraca <code>null</code>.
	 * 
	 * @param rptName Naziv reporta.
	 * 
	 * @return Naziv reporta bez "file:" prefixa.
	 */
	public static String extractRptName(String rptName) {
		String hlp = rptName;
		if (hlp != null) {
			if (hlp.toLowerCase().startsWith("file:")) hlp = hlp.substring(5, hlp.length());
		}
		return hlp;
	}

}
