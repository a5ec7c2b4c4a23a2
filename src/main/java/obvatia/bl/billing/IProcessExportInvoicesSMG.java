/*
 * Declares only a log name constant for the invoice export process.
 */
package obvatia.bl.billing;

public interface IProcessExportInvoicesSMG
{ public static final String LOG_NAME = "ExportInvoicesExternalPrint";
	
}
