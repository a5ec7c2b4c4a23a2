package obvatia.newprintingengine;

import obvatia.bl.applicationaccess.ReportServer;
import obvatia.util.ParameterValue;

import com.inet.viewer.ReportView;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

/**
 * ReportEngine holds the report template, the parameter values
 * and the print settings of a report to be printed
 */
public class ReportEngineNew {

    private String reportFileName;
    private String reportURL;
    /**
     * Holds ParameterValue entries in the order they were set; setting the same name twice adds a
     * second entry rather than replacing the first.
     */
    private ArrayList paramsValues = new ArrayList();
    private boolean printToPostscript;
    /**
     * Defaults to a single copy; the setter does not check the range, so zero or negative values
     * pass through unchanged.
     */
    private int noOfCopies = 1;
    private String printerName;
    private Locale locale;
    private String dialogCode;
    private AbstractPrintBatch printBatch;
    private InvoiceInfo invoiceInfo;
    private ReportView reportView;
    private ReportServer reportServer;

    private String fileNameForExport;
    private String pdfExportPath;
    private boolean cancelled;

    private HashMap printProps = new HashMap();

    /**
     * -1 is the value until setPrintFactor is called, so any caller can tell an unset factor from
     * a set one.
     */
    private double printFactor = -1;


    /**
     * Constructs a new ReportEngine with the report template set to reportFileName
     * @param reportFileName the name of the report template to print
     */
    public ReportEngineNew(String reportFileName) {
        this.reportFileName = reportFileName;
    }

    public ReportEngineNew(String reportFileName, String sendToDialogCode) {
        this.reportFileName = reportFileName;
        this.dialogCode = sendToDialogCode;
    }  
    
    
    /**
     * Constructs a new ReportEngine with a batch of printouts
     * @param printBatch complex object
     */
    public ReportEngineNew(PrintBatch printBatch, String sendToDialogCode) {
        this.printBatch = printBatch;
        this.dialogCode = sendToDialogCode;
    }

    
    /**
     * Sets the dialog code
     * @param dialogCode String
     */
    public void setDialogCode(String dialogCode){
    	this.dialogCode = dialogCode;
    }
    
    
    /**
     * Gets the dialog code
     * @return String
     */
    public String getDialogCode(){
    	return dialogCode;
    }
    
    
    /**
     * Sets the print batch
     * @param printBatch AbstractPrintBatch
     */
    public void setPrintBatch(AbstractPrintBatch printBatch){
    	this.printBatch = printBatch;
    }
    
    
    /**
     * Gets the print batch
     * @return printBatch AbstractPrintBatch
     */
    public AbstractPrintBatch getPrintBatch(){
    	return printBatch;
    }
    
    
    /**
     * Sets the new report file to be opened
     * @param reportFileName the name of the report file
     */
    public void setReportFileName(String reportFileName) {
        this.reportFileName = reportFileName;
    }

    /**
     * Returns the currently set report file name
     * @return the name of the report file
     */
    public String getReportFileName() {
        return reportFileName;
    }

    /**
     * Sets whether the report engine is supposed to print to postscript printer
     * @param printToPostscript true if print to postscript printer, false if not
     */
    public void setPrintToPostscript(boolean printToPostscript) {
        this.printToPostscript = printToPostscript;
    }

    /**
     * Returns true if the report engine is set to print to postscript printer
     * @return true if print to postscript, otherwise false
     */
    public boolean isPrintToPostscript() {
        return printToPostscript;
    }

    /**
     * Returns the currently set URL of the report
     * @return URL toi the report
     */
    public String getReportURL() {
        return reportURL;
    }

    /**
     * Sets the report URL
     * @param reportURL
     */
    public void setReportURL(String reportURL) {
        this.reportURL = reportURL;

    }


    /**
     * Wraps the value in single quotes before encoding, so "abc" is stored as the encoded form of
     * 'abc'.
     */
    public void setStringParameter(String paramName, String paramValue) {
        setParameter(paramName, "'" + paramValue + "'");
    }

    /**
     * Sets the value for the report parameter
     * @param paramName name of the parameter
     * @param paramValue value of the parameter
     */
    public void setParameter(String paramName, String paramValue) {
        try {
            // The value is URL-encoded with the engine charset before it is stored, so
            // getParamsValues returns encoded text, not the raw value.
            String valueEncoded = URLEncoder.encode(paramValue, PrintingEngineManager.getInstance().getEngineCharset());
            paramsValues.add(new ParameterValue(paramName, valueEncoded));
            // A language code parameter also sets the locale when its value is exactly five
            // characters, e.g. "de_CH" gives language "de" and country "CH". The third character
            // is skipped, whatever it is.
            if (paramName.equals("{?PARAM_LANGUAGECODE}")) {
                if (paramValue != null && paramValue.length() == 5) {
                    locale = new Locale(paramValue.substring(0,2), paramValue.substring(3,5));
                }
            }
        } catch (UnsupportedEncodingException ue) {
            // An unsupported charset does not fail the call; the parameter is still added, with a
            // fixed error text as its value.
            paramsValues.add(new ParameterValue(paramName, "Error parsing parameter"));
        }

    }

    /**
     * Clears all currently set parametervalues
     */
    public void clearParameters() {
        paramsValues.clear();
    }

    /**
     * Returns the live list, so changes the caller makes show up in this engine.
     */
    public ArrayList getParamsValues() {
        return paramsValues;
    }

    public void setNoOfCopies(int noOfCopies) {
        this.noOfCopies = noOfCopies;
    }

    public int getNoOfCopies() {
        return noOfCopies;
    }

    public void setPrinterName(String printerName) {
        this.printerName = printerName;
    }

    public String getPrinterName() {
        return printerName;
    }

    public void setLocale(Locale locale) {
        this.locale = locale;
    }

    public Locale getLocale() {
        return locale;
    }

    public void setInvoiceInfo(InvoiceInfo invoiceInfo) {
        this.invoiceInfo = invoiceInfo;
    }

    public InvoiceInfo getInvoiceInfo() {
        return invoiceInfo;
    }

    public void setReportView(ReportView reportView) {
        this.reportView = reportView;
    }

    public ReportView getReportView() {
        return reportView;
    }

    /**
     * Two engines are equal when their report URLs are equal. Two null URLs count as equal.
     * hashCode is not overridden to match.
     */
    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof ReportEngineNew)) {
            return false;
        }

        ReportEngineNew ren = (ReportEngineNew) obj;
        return getReportURL() == null ? ren.getReportURL() == null : getReportURL().equals(ren.getReportURL());
    }

    public void setReportServer(ReportServer reportServer) {
        this.reportServer = reportServer;
    }

    public ReportServer getReportServer() {
        return reportServer;
    }

    public void setFileNameForExport(String fileNameForExport) {
        this.fileNameForExport = fileNameForExport;
    }

    public String getFileNameForExport() {
        return fileNameForExport;
    }

    public void setPdfExportPath(String pdfExportPath) {
        this.pdfExportPath = pdfExportPath;
    }

    public String getPdfExportPath() {
        return pdfExportPath;
    }

    /**
     * Keeps the given map itself, not a copy.
     */
    public void setPrintProps(HashMap printProps) {
        this.printProps = printProps;
    }

    public HashMap getPrintProps() {
        return printProps;
    }

    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public void setPrintFactor(double printFactor) {
        this.printFactor = printFactor;
    }
    public double getPrintFactor() {
        return printFactor;
    }

    public static class InvoiceInfo {
        private long invoiceNumber;
        private int reportType;
        private long customerNumber;

        public InvoiceInfo(long invoiceNumber, int reportType, long customerNumber) {
            this.invoiceNumber = invoiceNumber;
            this.reportType = reportType;
            this.customerNumber = customerNumber;
        }

        public void setInvoiceNumber(long invoiceNumber) {
            this.invoiceNumber = invoiceNumber;
        }

        public long getInvoiceNumber() {
            return invoiceNumber;
        }

        public void setReportType(int reportType) {
            this.reportType = reportType;
        }

        public int getReportType() {
            return reportType;
        }

        public void setCustomerNumber(long customerNumber) {
            this.customerNumber = customerNumber;
        }

        public long getCustomerNumber() {
            return customerNumber;
        }
    }

}
