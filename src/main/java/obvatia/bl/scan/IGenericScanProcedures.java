package obvatia.bl.scan;

public interface IGenericScanProcedures {
	
	/**
	 * This is the dialog name used to identify the treatment scan window.
	 */
	public static final String TREATMENT_SCAN_DLG = "TreatmentScan";		//Treatment scan window name

}
