/*
 * Static error reporter shared by the whole process. Callers pass a throwable and an optional
 * friendly message; handle chooses a user message and details by exception type, and notifyError
 * writes them to the error log and can show a modal error dialog. All settings live in static
 * fields, so setLogFileName, setParentFrame, setUserName and setDialogError affect every later
 * call. When logging is enabled, setLogFileName must run first; otherwise notifyError and addToLog
 * show an error dialog and end the process with System.exit(0). When logging is disabled,
 * everything goes to standard error instead.
 */
package obvatia.util;

import obvatia.exceptions.ExceptionHandlerBase;
import obvatia.exceptions.OutOfMemoryWarningException;
import obvatia.exceptions.RecordChangedException;
import obvatia.exceptions.ServerArchipelException;

import java.awt.Frame;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.lang.reflect.InvocationTargetException;
import java.rmi.RemoteException;
import java.rmi.UnmarshalException;

public final class ExceptionHandler extends ExceptionHandlerBase {

    /**
     * Loaded lazily on the first call to handle, addToLog or notifyError.
     */
    static ABSResourceBundle res;
    
    public static final int DEBUG = 0;
    public static final int RELEASE = 1;
    
    /**
     * Owner of every dialog shown; may be null.
     */
    private static Frame parentFrame;
    /**
     * Stays DEBUG until setWorkingMode is called.
     */
    private static int workingMode = DEBUG;
    /**
     * User name stored with each log entry; notifyError replaces a null value with 'system'
     * permanently.
     */
    private static String strUser = null;
    private static Frame prevParent = null;
    private static int printDebug = 0;
    
    /**
     * Dialog implementation; a DlgError is created when first needed unless setDialogError has
     * supplied one.
     */
    private static IABSDialogError dialogError = null;
    /**
     * When false, no error log is created, and messages go to standard error without any dialog.
     */
    private static boolean createLogFileAndShowErrDialog = true;

    public static final String SERVERERRORLOG = "ServerErrorLog";
    public static final String CLIENTERRORLOG = "ClientErrorLog";
    public static final String CLIENTJAVACONSOLELOG = "ClientJavaConsoleLog";
    public static final String HEALTHCHECKCLIENTLOG = "ABSHealthCheckClient.log";
    
    public static void setUserName(String userName) {
        ExceptionHandler.strUser = userName;
    }
    
    /**
     * Joins path, root, '_', the year number, '_', the week number passed through fill2chars, and
     * '.txt', both numbers taken from ABSUtil for the current time, so each week gets its own
     * file. For example, root ServerErrorLog gives ServerErrorLog_<year>_<week>.txt. The path is
     * concatenated directly, so it needs its own trailing separator.
     */
    public static String getFileName(String aPath, String aRootFileName) {
        int year = ABSUtil.getYearNumberOfWeek(new java.util.Date(System.currentTimeMillis()));
        int week = ABSUtil.getWeekNumber(new java.util.Date(System.currentTimeMillis()));
        return aPath + aRootFileName + "_" + year + "_" + ABSUtil.fill2chars("" + week) + ".txt";
    }

    /**
     * Sends both System.out and System.err to the weekly file under the directory path. The file
     * is opened in append mode with auto-flush, so output keeps adding to the same week's file
     * across restarts. If the file cannot be opened, the error message goes to the unchanged
     * standard output.
     */
    public static void redirectConsoleOutput(String path, String name) {
        String logName = ExceptionHandler.getFileName("", name);
        try {
            PrintStream ps = new PrintStream(new BufferedOutputStream(
                    new FileOutputStream(new File(path, logName), true)), true);
            System.setOut(ps);
            System.setErr(ps);
        } catch (Exception e) {
            System.out.println(e.getMessage());
        }
    }
    
    public static void setLogFileName(String aPath, String aErrorLogFileName) {
        setLogFileName(aPath, aErrorLogFileName, true);
    }
    
    public static void setLogFileName(String aPath, String aErrorLogFileName, boolean aCreateLogFileAndShowErrDialog) {
        // Stored before anything else, so the flag takes effect even if the call then fails.
        createLogFileAndShowErrDialog = aCreateLogFileAndShowErrDialog;
        try {
            // A second call once a log exists throws IllegalArgumentException, which is not caught
            // here; with the flag false no log is ever created, so this check never fires.
            if (ExceptionHandlerBase.getErrorLog() != null) 
                throw new IllegalArgumentException("Function should be called once.");

            if(createLogFileAndShowErrDialog)
                ExceptionHandlerBase.setErrorLog(new MessageQueueThread(aPath, aErrorLogFileName));
        } catch (ServerArchipelException sae) {
            // A failure to create the log is reported in a dialog when dialogs are enabled, and to
            // standard error otherwise.
            if(createLogFileAndShowErrDialog) {
                if (dialogError == null) dialogError = new DlgError();
                dialogError.showDialogError(parentFrame, sae.getMessage(), sae.getOriginalMessage());
            } else {
                System.err.println("ABSSolute error:");
                sae.printStackTrace(System.err);
            }
        }
    }
    
    //return true if error log file exists
    public static boolean getLogFileName() {
        // Despite its name, reports only whether an error log has been set.
        if (ExceptionHandlerBase.getErrorLog() == null) return false;
        return true;
    }
    
    public static void setDialogError(IABSDialogError dialog) {
        dialogError = dialog;
    }
    /**
     * Sets the working mode; values other than DEBUG and RELEASE fall back to RELEASE.
     * @param workingMode
     */
    public static void setWorkingMode(int workingMode) {
        // For example, passing 5 stores RELEASE.
        if(workingMode != DEBUG && workingMode != RELEASE) workingMode = RELEASE;
        ExceptionHandler.workingMode = workingMode;
    }
    
    public static boolean isDebugWorkingMode() {
        return workingMode == DEBUG;
    }

    public static void setParentFrame(Frame parentFrame) {
        ExceptionHandler.parentFrame = parentFrame;
    }

    /**
     * Null or unparsable text sets 0; a parse failure is also passed to handle, which logs it
     * without a dialog.
     */
    public static void setDebugPrint(String printDebugVal) // can be null
    {
        try {
            if(printDebugVal != null) {
                printDebug = Integer.parseInt(printDebugVal); // may throw NumberFormatException
            }
            else printDebug = 0;
        }
        catch(NumberFormatException ex) {
            printDebug = 0;
            handle(ex);
        }
    }
    
    public static int getDebugPrint() {
        return printDebug;
    }

    public static void handleWithLogOnly(Throwable thr, String strFriendlyUserMessage) {
        handle(thr, strFriendlyUserMessage, false);
    }
    
    public static void handleWithDialog(Throwable thr, String strFriendlyUserMessage) {
        handle(thr, strFriendlyUserMessage, true);
    }

    public static void handleWithDialog(Throwable thr, String strFriendlyUserMessage, Frame parent) {
        // Makes parent the dialog owner for this one call and restores the previous frame after
        // handle returns, which is after the modal dialog closes.
        prevParent = parentFrame;
        parentFrame = parent;
        handle(thr, strFriendlyUserMessage, true);
        parentFrame = prevParent;
    }
    
    /**
     * By default the error is only logged and no dialog is shown.
     */
    public static void handle(Throwable thr, String strFriendlyUserMessage) {
        handleWithLogOnly(thr, strFriendlyUserMessage);
    }
     
    public static void handle(Throwable thr) {
        handle(thr, null);
    }
     
    /**
     * Checks the throwable's type in order, and the first match logs and returns.
     * UnmarshalException is itself a RemoteException, so it is tested first to catch the
     * out-of-memory case.
     */
    public static void handle(Throwable thr, String strFriendlyUserMessage, boolean bShow) {
        if(res == null)
            res = ABSResourceBundle.getBundle("ExceptionHandlerServer_Res"); 

        Throwable excToPrintStack = null;
        try {
            String finalFriendlyUserMessage = "";
            if(thr instanceof ServerArchipelException) //assuming 100% friendly message
            {
                ServerArchipelException exc = (ServerArchipelException)thr;
                // For example, friendly 'Save failed' with message 'Disk full' gives 'Save failed
                // Disk full'; a null friendly message leaves the exception's own message
                // unchanged.
                String strError = strFriendlyUserMessage == null ? exc.getMessage() : strFriendlyUserMessage + " " + exc.getMessage();
                notifyError(strError, exc.getOriginalMessage(), exc, bShow);
                excToPrintStack = exc;
                return;
            }            
            else if(thr instanceof UnmarshalException) {
                UnmarshalException ue = (UnmarshalException)thr;
                Throwable thr2 = ue.getCause();
                // Only an out-of-memory warning wrapped in the unmarshal error takes this branch,
                // and the cause is logged rather than the wrapper. Any other unmarshal failure
                // continues to the RemoteException branch.
                if(thr2 != null && thr2 instanceof OutOfMemoryWarningException) {
                    // Requests garbage collection before reporting.
                    System.gc();
                    finalFriendlyUserMessage = res.getString("msgNoMem1") + "\n" + 
                                                res.getString("msgNoMem2");
                    notifyError(finalFriendlyUserMessage, thr2.toString(), thr2, bShow);
                    excToPrintStack = ue.getCause();
                    return;
                }
            }
            // other unmarshal failures are handled as network errors
            if(thr instanceof RemoteException) {
                RemoteException re = (RemoteException)thr;
                // The friendly text and the network notice are joined by a newline; with null
                // friendly text only the notice remains, while an empty string still gets the
                // leading newline.
                finalFriendlyUserMessage = strFriendlyUserMessage == null ? "" : strFriendlyUserMessage;
                if(strFriendlyUserMessage != null) finalFriendlyUserMessage += "\n";
                finalFriendlyUserMessage += res.getString("There_is_a_network"); 
                notifyError(finalFriendlyUserMessage, thr.toString(), thr, bShow);
                excToPrintStack = thr;
                return;
            } 
            else if(thr instanceof InvocationTargetException) {
                InvocationTargetException ite = (InvocationTargetException)thr;
                finalFriendlyUserMessage = strFriendlyUserMessage;
                if(strFriendlyUserMessage == null || strFriendlyUserMessage.length() == 0) {
                    finalFriendlyUserMessage = res.getString("Unexpected_exception_");
                }
                // Logs the wrapped target exception and its message rather than the reflection
                // wrapper.
                notifyError(finalFriendlyUserMessage, ite.getTargetException().getMessage(), ite.getTargetException(), bShow);
                excToPrintStack = thr;
                return;
            }
            else if(thr instanceof RecordChangedException) {
                RecordChangedException rce = (RecordChangedException)thr;
                // The message names the user and timestamp from the record's update info and
                // serves as both summary and details.
                finalFriendlyUserMessage = res.getString("Record_changed_by") + " " + 
                                            ((RecordChangedException)thr).getPOUpdateInfo().getSystemUserID() + " " +
                                            res.getString("at") + " " +
                                            ((RecordChangedException)thr).getPOUpdateInfo().getTimestamp();
                notifyError(finalFriendlyUserMessage, finalFriendlyUserMessage, thr, bShow);
                excToPrintStack = thr;
                return;
            } 
            else if(thr instanceof java.util.MissingResourceException) { 
                java.util.MissingResourceException mre = (java.util.MissingResourceException)thr;
                finalFriendlyUserMessage = res.getString("msgMissingResource");
                notifyError(finalFriendlyUserMessage, mre.getMessage(), thr, bShow);
                excToPrintStack = thr;
                return;
            }
            // Fallback for every other throwable: a null or empty friendly message is replaced by
            // the generic unexpected-exception text.
            if(strFriendlyUserMessage == null || strFriendlyUserMessage.length() == 0) { 
                finalFriendlyUserMessage = res.getString("Unexpected_exception_");
            }
            else {
                finalFriendlyUserMessage = strFriendlyUserMessage;
            }
            notifyError(finalFriendlyUserMessage, thr.getMessage(), thr, bShow);
            excToPrintStack = thr;
        } finally {
            if(workingMode == DEBUG && excToPrintStack != null) {
            }
        }
    }
    
    
    /**
     * Plain-text log entry. If logging is enabled but no log exists, it prints the message, shows
     * an error dialog and ends the process.
     */
    public static void addToLog(String strMessage) {
        if(!createLogFileAndShowErrDialog) {
            System.err.println("ABSSolute error: " + strMessage);
            return;
        }

        if(res == null)
            res = ABSResourceBundle.getBundle("ExceptionHandlerServer_Res");
        
        if (ExceptionHandlerBase.getErrorLog() == null) {
            System.out.println(strMessage);
            if (dialogError == null) dialogError = new DlgError();
            dialogError.showDialogError(parentFrame, res.getString("Error_Log_Name_not"));
            System.exit(0);
        }
        ExceptionHandlerBase.getErrorLog().add(strMessage);
    }

    /**
     * Never shows a dialog or exits; without a log the message goes to standard output.
     */
    public static void addToLogNoDialogMessage(String strMessage) {
        if (ExceptionHandlerBase.getErrorLog() != null) {
            ExceptionHandlerBase.getErrorLog().add(strMessage);
        } else {
            System.out.println(strMessage);
        }
    }
    
    /**
     * Common sink for handle. The entry is written to the log before any dialog appears, so it
     * exists even while the modal dialog stays open.
     */
    private static void notifyError(String userFriendlyMessage, String detailsMessage, Throwable thr, boolean bShow) {
        if(!createLogFileAndShowErrDialog) {
            System.err.println("ABSSolute error: " + userFriendlyMessage + " " + detailsMessage);
            // A throwable that is not an Exception, such as an Error or null, is printed as text
            // without a stack trace.
            if(thr instanceof Exception) 
                ((Exception)thr).printStackTrace(System.err);
            else 
                System.err.println(thr);
            return;
        }

        if(res == null)
            res = ABSResourceBundle.getBundle("ExceptionHandlerServer_Res"); 
        
        // No log: the stack trace goes to standard error, the user is told the log name was not
        // set, and the process ends once the dialog closes.
        if (ExceptionHandlerBase.getErrorLog() == null) {
            if(thr != null) thr.printStackTrace();
            if (dialogError == null) dialogError = new DlgError();
            dialogError.showDialogError(parentFrame, res.getString("Error_Log_Name_not"));
            System.exit(0);
        }
        if(strUser == null)
            strUser = "system";
        // Each entry records the user, both messages and the throwable.
        ExceptionHandlerBase.getErrorLog().add(strUser, userFriendlyMessage, detailsMessage, thr);
        if(workingMode == DEBUG) {
        }
        if(bShow) {
            if (dialogError == null) dialogError = new DlgError();
            dialogError.showDialogError(parentFrame, userFriendlyMessage, detailsMessage);
        }
    }
}
