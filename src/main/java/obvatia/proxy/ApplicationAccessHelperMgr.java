/*
 * Sends label print requests to the application access manager. For each print queue that comes
 * back and whose printer is set to generate its print file on the client, it writes the queue's
 * text into the printer's print directory itself. Every create method takes the same path: the
 * manager builds the queue record, the GENERATEPRINTFILE_CLIENT check picks it, and
 * printLabelDirectly appends the text, logs any failure and reports the outcome back through
 * actionsAfterPrintLabelDirectly. The error log thread is shared by all methods and is ended by
 * stopRunningThreads; after that, the next error starts a new one.
 */
package obvatia.proxy;

import obvatia.bl.PersistentObject;
import obvatia.bl.applicationaccess.IApplicationAccessMgr;
import obvatia.bl.applicationaccess.IPrintQueue;
import obvatia.bl.applicationaccess.LabelPrinter;
import obvatia.bl.applicationaccess.LabelPrintersManagerCommon;
import obvatia.bl.applicationaccess.PrintQueue;
import obvatia.bl.applicationaccess.PrintQueueResidentialItem;
import obvatia.bl.plant.BusinessUnit;
import obvatia.exceptions.ServerArchipelException;
import obvatia.util.ABSFolders;
import obvatia.util.ABSUtil;
import obvatia.util.ExceptionHandler;
import obvatia.util.MessageQueueThread;
import obvatia.util.SelectionCriteria;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.util.ArrayList;

public class ApplicationAccessHelperMgr
{
    private IApplicationAccessMgr applicationAccessMgr;
    /**
     * Encoding used for the label text when it is written; it is fixed at construction from the
     * manager's label charset setting.
     */
    private Charset asciiCharsetForLabels;
    
    /**
     * Error log writer; it stays null until the first error and becomes null again after
     * stopRunningThreads.
     */
    private MessageQueueThread logFile;

    public ApplicationAccessHelperMgr(IApplicationAccessMgr applicationAccesMgr) 
    throws ServerArchipelException 
    {
        // With a null manager the setting 0 is used, and Charset.forName throws if the resolved
        // name is unknown, so construction can fail here.
        this.asciiCharsetForLabels = 
            Charset.forName(ABSUtil.getCharsetForSystemSetting(applicationAccesMgr != null ? applicationAccesMgr.getChSetForLabels() : 0));
        this.applicationAccessMgr = applicationAccesMgr;        
    }  
    
    /**
     * Creates the log at most once while the field is non-null. If the constructor throws, logFile
     * stays null and the next addToLog tries again; if only the first add throws, the error goes
     * into the log that was just made.
     */
    private void createLogFile()
    {
        if (logFile != null)
        {
            return;
        }
        try                
        {                    
            logFile = new MessageQueueThread(ABSFolders.getInstance().getUserLogFolder(), "PrintErrorLog", false);
            logFile.add("Printers Manager: STARTED");
        }catch (Exception e)
        {        
            if (logFile != null)
            {
                logFile.add("", "", "", e);
            }
        }        
    }
    
    public void stopRunningThreads()
    {
        if (logFile != null)
        {
            // done is called before the field is cleared so the thread is ended, and clearing it
            // lets a later error create a fresh log.
            logFile.done();
            logFile = null;
        }
    } 
    
    /**
     * In printLabelDirectly the first argument is the station number, which is logged in the user
     * position.
     */
    private void addToLog(String user, String printerCode, Throwable thr)
    {
        if (logFile == null)
            createLogFile();
        if (logFile != null)
            logFile.add(user, "Error printing for label printer with code " + printerCode, "", thr);
    }
    
    private void addToLog(String printerCode, Throwable thr)
    {
        if (logFile == null)
            createLogFile();
        if (logFile != null)
            logFile.add(printerCode, "Error", "", thr);
    }   
    /**
     * Plain text entry, written as printer code, then ": ", then the message.
     */
    private void addToLog(String printerCode, String error)
    {
        if (logFile == null)
            createLogFile();
        if (logFile != null)
            logFile.add(printerCode + ": " + error);;
    }
    
    /**
     * Each entry of the returned list is cast to PrintQueue, so any other element type throws
     * ClassCastException. Null entries and entries whose printer does not generate the file on the
     * client are skipped, and a null list prints nothing here.
     */
    public void createPrinterQueueRecord(ArrayList pos, int labelTypeCodeOrName, long labelPrinterID, long labelLayoutID, int quantity, boolean freeOfCharge) throws ServerArchipelException
    {
        ArrayList posToPrint = applicationAccessMgr.createPrinterQueueRecord(pos, labelTypeCodeOrName, labelPrinterID, labelLayoutID, quantity, freeOfCharge);        
        if (posToPrint != null)
        {
            PrintQueue printQueue;
            int index = 0;
            while (index < posToPrint.size())
            {
                printQueue = (PrintQueue)posToPrint.get(index++);
                if (printQueue != null && printQueue.getLabelPrinter() != null && printQueue.getLabelPrinter().getGeneratePrintFile() == LabelPrinter.GENERATEPRINTFILE_CLIENT)
                {
                    printLabelDirectly(printQueue.getStringBufferToPrint(), printQueue);   
                }                                
            }            
        }        
    }
    
    /**
     * Single-object form of the same flow.
     */
    public void createPrinterQueueRecord(PersistentObject po, int labelTypePrintQueue, long labelPrinterID, long labelLayoutID, int quantity, boolean freeOfCharge) throws ServerArchipelException
    {
        PrintQueue printQueue = applicationAccessMgr.createPrinterQueueRecord(po, labelTypePrintQueue, labelPrinterID, labelLayoutID, quantity, freeOfCharge);                                
        if (printQueue != null && printQueue.getLabelPrinter() != null && printQueue.getLabelPrinter().getGeneratePrintFile() == LabelPrinter.GENERATEPRINTFILE_CLIENT)
        {
           printLabelDirectly(printQueue.getStringBufferToPrint(), printQueue);   
        }                                
    }
    
    public void createPrinterQueueRecord(PersistentObject po, int labelTypePrintQueue, long labelPrinterID, long labelLayoutID, int quantity, BusinessUnit invoiceBU, boolean freeOfCharge) throws ServerArchipelException
    {
        // Passes the fixed values -999L and 0 in the two positions the shorter overload lacks,
        // together with invoiceBU.
        PrintQueue printQueue = applicationAccessMgr.createPrinterQueueRecord(po, labelTypePrintQueue, labelPrinterID, labelLayoutID, quantity, -999L, 0, invoiceBU, freeOfCharge);                                
        if (printQueue != null && printQueue.getLabelPrinter() != null && printQueue.getLabelPrinter().getGeneratePrintFile() == LabelPrinter.GENERATEPRINTFILE_CLIENT)
        {
           printLabelDirectly(printQueue.getStringBufferToPrint(), printQueue);   
        }                                
    }
    
    /**
     * Test print for one printer and layout; only the client-side case is written here.
     */
    public void createPrinterQueueTestRecord(long labelPrinterID, long labelLayoutID) throws ServerArchipelException    
    {
        IPrintQueue printQueue = applicationAccessMgr.createPrinterQueueTestRecord(labelPrinterID, labelLayoutID);        
        if (printQueue != null && printQueue.getLabelPrinter() != null && printQueue.getLabelPrinter().getGeneratePrintFile() == LabelPrinter.GENERATEPRINTFILE_CLIENT)
        {
            printLabelDirectly(printQueue.getStringBufferToPrint(), printQueue);   
        }                                
    }
    
    /**
     * clientDeliveryNoteID, isReprint and userSaysToInvoice go to the manager unchanged.
     */
    public void createResidentialPrinterQueueRecord(PersistentObject po, long labelPrinterID, long labelLayoutID, long clientDeliveryNoteID, 
                                                    int quantity, boolean isReprint, boolean userSaysToInvoice) throws ServerArchipelException
    {
        PrintQueueResidentialItem printQueue = applicationAccessMgr.createResidentialPrinterQueueRecord(po, labelPrinterID, labelLayoutID, 
                                                                                                        clientDeliveryNoteID, quantity, 
                                                                                                        isReprint, userSaysToInvoice);                                                            
        if (printQueue != null && printQueue.getLabelPrinter() != null && printQueue.getLabelPrinter().getGeneratePrintFile() == LabelPrinter.GENERATEPRINTFILE_CLIENT)
        {
            printLabelDirectly(printQueue.getStringBufferToPrint(), printQueue);   
        }                                
    }    
    
    
    /**
     * Write failures never escape as exceptions: they are logged and the method returns. The
     * finally block runs in every case, including after those returns, so
     * actionsAfterPrintLabelDirectly is always called with printedOK, which is true only once the
     * text has been written and flushed.
     */
    public void printLabelDirectly(StringBuffer sbuff, IPrintQueue printQueue) throws ServerArchipelException
    {
        boolean printedOK = false;
        FileOutputStream fos = null;
        OutputStreamWriter osw = null;
        String stationNr = "";
        try 
        {
            String fileName = null;            
            stationNr = printQueue.getStationNumber();
            // The name is built from this server's name and port, the fixed value 1, the queue
            // type and the station number.
            fileName = LabelPrintersManagerCommon.getLabelsFileName(ProxyAppServer.getInstance().getServerName(),
                                                                    ProxyAppServer.getInstance().getPortNumber(),
                                                                    1,
                                                                    printQueue.getPrintQueueType(),
                                                                    stationNr);
            String directory = printQueue.getLabelPrinter().getPrintDirectory() + File.separator;            
            //Check the existence of the directory (no exception is thrown here)
            ABSUtil.checkFolderExists(directory);
            File file = new File(directory, fileName);
            //The file may be briefly unavailable, so opening it is retried a few times
            boolean retry = false;
            int noOfRetries = 0;
            int MAX_NO_OF_RETRIES = 10;
            do
            {
                retry = false;
                try
                {
                    // Opens in append mode when the file already exists, so text already in it is
                    // kept; otherwise a new file is created.
                    fos = new FileOutputStream(file.getAbsolutePath(), file.exists());
                    osw = new OutputStreamWriter(fos, asciiCharsetForLabels);                    
                }catch (IOException fnfe)
                {
                    // Ten attempts in all: failures 1 to 9 each sleep 200 ms, about 1.8 s in
                    // total, and the tenth rethrows. An interrupted sleep is ignored and the loop
                    // keeps trying.
                    if (++noOfRetries >= MAX_NO_OF_RETRIES)
                        throw fnfe;
                    retry = true;
                    try
                    {
                        Thread.sleep(200);
                    }catch (InterruptedException ie)
                    {
                    }
                }
            }while (retry);
            osw.write(sbuff.toString());
            osw.flush();
            printedOK = true;
        }catch (FileNotFoundException fnfe)
        {
            addToLog(stationNr, printQueue.getLabelPrinter().getCode(), fnfe);  
            return;
        }catch (Exception ex)
        {
            // Any other failure, such as a null queue or null text, is logged as a wrong label
            // using the queue's string form; with a null queue nothing is logged.
            if (printQueue != null)
            {                
                addToLog(printQueue.getLabelPrinter().getCode(), "Wrong Label: " + printQueue);           
            }
            return;
        }finally 
        {
            try
            {
                // Closing the writer also closes the stream under it, so the second close acts on
                // a stream that is already closed.
                if (osw != null)
                {
                    osw.close();
                }
                if (fos != null)
                {
                    fos.close();
                }
            } catch (Exception ex)
            {
                addToLog(stationNr, printQueue.getLabelPrinter().getCode(), ex);
            }
            // Runs after the close attempts, whether printing succeeded or not.
            this.applicationAccessMgr.actionsAfterPrintLabelDirectly(printQueue, printedOK);           
        }
    }

    /**
     * Returns false both when no label printer matches the workstation and when the lookup throws,
     * because the exception goes to ExceptionHandler and is swallowed.
     */
    public boolean isAnyPrinterDefinedPerWorkStation(long workStationID) 
    {
       try
        {
            SelectionCriteria sc = new SelectionCriteria();        
            sc.addCondition("workstation", SelectionCriteria.EQUAL, Long.valueOf(workStationID), SelectionCriteria.AND);            
            return applicationAccessMgr.isAnyLabelPrinterDefined(sc);
        }catch (Exception e)
        {
            ExceptionHandler.handle(e);
            return false;
        }
    }
}
