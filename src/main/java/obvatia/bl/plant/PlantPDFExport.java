/*
 * Holds one plant's PDF export setting for one report type: the report number and name, whether
 * PDF is exported, which keyword file format is used, and a dbFlag character. The numeric
 * constants list the values reportNumber and keywordFileFormat take, and fillDefaultValues sets
 * the format to the first of the two format constants.
 */
package obvatia.bl.plant;

import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObjectDesc;

public class PlantPDFExport extends PersistentObjectDesc implements IPOChild {
    /**
     * Report numbers 1 to 6 for reportNumber; fillDefaultValues sets 0, which matches none of
     * them.
     */
    public static final long REPORT_NUMBER_DELIVERY_NOTES = 1;
    public static final long REPORT_NUMBER_WEIGHING_TICKETS = 2;
    public static final long REPORT_NUMBER_INVOICES = 3;
    public static final long REPORT_NUMBER_INVOICE_APPENDICES = 4;
    public static final long REPORT_NUMBER_SALES_NOTES = 5;
    public static final long REPORT_NUMBER_CLIENT_DELIVERY_NOTES = 6;

    /**
     * Property name strings; PLANT_ID has the same value as Plant.PLANTID.
     */
    public static final String PLANT_ID = "plant_id";
    public static final String KEYWORDFILEFORMAT = "keywordfileformat";

    /**
     * Values for keywordFileFormat; Plant.fillDefaultValues uses 0 for its own field of this name,
     * which is neither.
     */
    public static final int KEYWORDFILEFORMAT_SAPERION = 1;
    public static final int KEYWORDFILEFORMAT_D3 = 2;

    private Plant plant;
    private long reportNumber;
    private String reportName;
    private boolean exportPDF;
    private int keywordFileFormat;
    private char dbFlag = 'X';

    public PlantPDFExport() {
        this(-1);
    }

    public PlantPDFExport(long id) {
        super(id);
    }

    /**
     * Leaves dbFlag at its current value.
     */
    public void fillDefaultValues() {
        plant = null;
        reportNumber = 0;
        reportName = null;
        exportPDF = false;
        keywordFileFormat = KEYWORDFILEFORMAT_SAPERION;
    }

    public void setPlant(Plant plant) {
        this.plant = plant;
    }

    public Plant getPlant() {
        return plant;
    }

    public void setReportNumber(long reportNumber) {
        this.reportNumber = reportNumber;
    }

    public long getReportNumber() {
        return reportNumber;
    }

    public void setReportName(String reportName) {
        this.reportName = reportName;
    }

    public String getReportName() {
        return reportName;
    }

    public void setExportPDF(boolean exportPDF) {
        this.exportPDF = exportPDF;
    }

    public boolean isExportPDF() {
        return exportPDF;
    }

    public void setDbFlag(char dbFlag) {
        this.dbFlag = dbFlag;
    }

    public char getDbFlag() {
        return dbFlag;
    }

    public int getKeywordFileFormat() {
        return keywordFileFormat;
    }

    public void setKeywordFileFormat(int keywordFileFormat) {
        this.keywordFileFormat = keywordFileFormat;
    }
}
