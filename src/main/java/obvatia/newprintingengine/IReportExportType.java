/*
 * Integer codes 0 to 2 naming the kinds of report export.
 */
package obvatia.newprintingengine;

public interface IReportExportType {
	int EXPORT_TYPE_NORMAL = 0;
	int EXPORT_TYPE_DOCUWARE = 1;
	int EXPORT_TYPE_SMG = 2;
}
