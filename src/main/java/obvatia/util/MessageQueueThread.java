/*
 * Logs text messages asynchronously to a file through two background threads started by the
 * constructor. add sends each message to log4j and appends it to listBuffer. The LOG thread (run)
 * moves the pending batch into listLog, and the FileWriterThread writes listLog to the file and
 * clears it. In append mode the file name is recomputed before each batch and the file is reopened
 * when the name changes. done sets a shared flag and wakes both threads so they leave their wait
 * loops, and the writer closes the file as it exits.
 */
package obvatia.util;

import obvatia.exceptions.ServerArchipelException;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

public class MessageQueueThread implements Runnable
{
    public static final String NEWLINE = "\r\n";

    public static final String TAB = "\t";

    /**
     * Batch owned by the file writer; its monitor is also the signal between the two threads.
     */
    private List listLog = Collections.synchronizedList(new LinkedList());

    /**
     * Messages queued by add and not yet handed to the writer.
     */
    private List listBuffer = Collections.synchronizedList(new LinkedList());

    private OutputStreamWriter fileOutput;

    private String rootFileName = null;

    private String currentFileName = null;

    private boolean appendLogFile;

    private String path = "";

    private Logger logger = Logger.getLogger(getClass());

    private boolean threadDone = false;

    public MessageQueueThread(String path, String rootFileName) throws ServerArchipelException
    {
        this(path, rootFileName, true);
    }

    public MessageQueueThread(String path, String rootFileName, boolean serverInstance) throws ServerArchipelException
    {
        this(path, rootFileName, serverInstance, true);
    }

    public MessageQueueThread(String path, String rootFileName, boolean serverInstance, boolean append)
            throws ServerArchipelException
    {
        try
        {
            // An empty path leaves the "" default and skips folder creation below; a non-empty
            // path must end with a separator because names are concatenated.
            if (path.length() > 0)
            {
                this.path = path;
            }
            this.rootFileName = rootFileName;

            appendLogFile = append;

            // create a new logfile if we do not want to append
            currentFileName = appendLogFile ? ExceptionHandler.getFileName(path, rootFileName) : getFileNameIncludingTime(
                    path, rootFileName);
            if (path.length() > 0)
            {
                HelperTools.makeFolder(path);
            }
            fileOutput = new OutputStreamWriter(new FileOutputStream(currentFileName, appendLogFile));

            // The mover thread gets priority 4, one above the writer's 3.
            Thread logThread = AbsThreadFactory.getInstance().newThread(this, "LOG: " + currentFileName);
            logThread.setPriority(4);
            logThread.start();

            Thread fileWriterThread = AbsThreadFactory.getInstance().newThread(new FileWriterThread(),
                    "FWR: " + currentFileName);
            fileWriterThread.setPriority(3);
            fileWriterThread.start();
        }
        catch (Exception e)
        {
            e.printStackTrace();
            // For a server instance the failure is only printed, leaving an object whose file or
            // threads may not have been set up; otherwise it is rethrown with the original
            // message.
            if (!serverInstance)
            {
                throw new ServerArchipelException(e.getMessage());
            }
        }
    }

    public String getCurrentFileName()
    {
        return currentFileName;
    }

    private String getFileNameIncludingTime(String aPath, String aRootFileName)
    {
        // Produces root + "_" + two-digit year, month, day + "_" + hour, minute + ".txt", so two
        // instances started in the same minute get the same name.
        SimpleDateFormat sdf = new SimpleDateFormat("yyMMdd_HHmm");
        Date sysDate = new Date(System.currentTimeMillis());
        return aPath + aRootFileName + "_" + sdf.format(sysDate) + ".txt";
    }

    public int add(String strUser, String strMessage, String strAdditionalMessage, Throwable thr)
    {
        String strMessageForLog = null;
        String strStackTrace = null;
        // Initial capacity of 1 MiB for the captured trace; the stream still grows if the trace is
        // longer.
        int bufferSize = 1024 * 1024;
        if (thr == null)
        {
            // A null throwable still yields a "Stack trace:" line holding this marker.
            strStackTrace = "-no stack trace-";
        }
        else
        {
            ByteArrayOutputStream os = new ByteArrayOutputStream(bufferSize);
            PrintStream ps = new PrintStream(os, true);
            thr.printStackTrace(ps);
            strStackTrace = os.toString();
        }

        strMessageForLog = MessageQueueThread.formatException(true, true, true, strUser, strMessage,
                strAdditionalMessage, strStackTrace);
        // Logged as an exception, so log4j gets it at FATAL with a leading newline.
        return add(strMessageForLog, true, true);
    }

    public int add(String str)
    {
        return add(str, true);
    }

    public int add(String str, boolean canWriteBuffer)
    {
        return add(str, canWriteBuffer, false);
    }

    public int add(String str, boolean canWriteBuffer, boolean exceptionIncluded)
    {
        if (exceptionIncluded)
        {
            if (logger.isEnabledFor(Level.FATAL))
            {
                logger.fatal(NEWLINE + str);
            }
        }
        else
        {
            if (logger.isEnabledFor(Level.ERROR))
            {
                logger.error(str);
            }
        }

        // The index is the position within the pending batch, not a running count, because the
        // buffer is cleared on every hand-off.
        int index = 0;
        synchronized (listBuffer)
        {
            index = listBuffer.size();
            listBuffer.add(str);
        }

        // Without this notify, a mover that is already waiting leaves the message queued until a
        // later notify; a mover that is not waiting still picks it up on its next pass.
        if (canWriteBuffer)
        {
            setCanWrite();
        }

        return index;
    }

    public void setCanWrite()
    {
        synchronized (listBuffer)
        {
            listBuffer.notifyAll();
        }
    }

    public static String formatException(boolean includeHeader, boolean tab, boolean includeDateTime, String strUser,
            String strMessage, String strAdditionalMessage, String strStackTrace)
    {
        return formatException(includeHeader, tab, includeDateTime, strUser, strMessage, strAdditionalMessage,
                strStackTrace, true);
    }

    public static String formatException(boolean includeHeader, boolean tab, boolean includeDateTime, String strUser,
            String strMessage, String strAdditionalMessage, String strStackTrace, boolean addFixedText)
    {
        // Sections whose argument is null are left out. For example, header off, tab off, user "u"
        // and message "m" give "When: ...", "User: u" and "Error message: m", each followed by
        // CRLF.
        Date currentDateTime = Calendar.getInstance().getTime();
        String strTab = tab ? "\t" : "";

        String msg = "";
        if (includeHeader)
        {
            msg += "*----> ABSSolute exception occurred <----*\r\n";
        }
        if (currentDateTime != null && includeDateTime)
        {
            msg += strTab + "When: " + currentDateTime + NEWLINE;
        }
        if (strUser != null)
        {
            msg += strTab + "User: " + strUser + NEWLINE;
        }
        if (strMessage != null)
        {
            msg += strTab + (addFixedText ? "Error message: " : "") + strMessage + NEWLINE;
        }
        if (strAdditionalMessage != null)
        {
            msg += strTab + (addFixedText ? "Additional error message: " : "") + strAdditionalMessage + NEWLINE;
        }
        if (strStackTrace != null)
        {
            msg += strTab + "Stack trace: " + strStackTrace + NEWLINE;
        }

        return msg;
    }

    public void done()
    {
        // Set before notifying, so each thread that wakes sees the flag and leaves its wait loop.
        threadDone = true;
        if (listBuffer != null)
        {
            synchronized (listBuffer)
            {
                listBuffer.notifyAll();
            }
        }
        if (listLog != null)
        {
            synchronized (listLog)
            {
                listLog.notifyAll();
            }
        }
    }

    private void clostLogFile() throws IOException
    {
        if (fileOutput != null)
        {
            fileOutput.flush();
            fileOutput.close();
            // Set to null so a second call, from the writer's final cleanup, does nothing.
            fileOutput = null;
        }
    }

    public void run()
    {
        try
        {
            while (!threadDone)
            {
                // The 10 ms pause lets several adds collect into one batch before the hand-off.
                Thread.sleep(10);

                // The lock order is listBuffer and then listLog. The writer holds listLog while it
                // writes, so during disk writes the mover blocks here and add blocks on
                // listBuffer.
                synchronized (listBuffer)
                {
                    while (!threadDone && listBuffer.isEmpty())
                    {
                        listBuffer.wait();
                    }

                    // Also reached after done when messages are still pending, so they get one
                    // last hand-off before the loop ends.
                    if (!listBuffer.isEmpty())
                    {
                        synchronized (listLog)
                        {
                            listLog.addAll(listBuffer);
                            listBuffer.clear();

                            // Wakes the writer waiting on listLog; the notify on listBuffer wakes
                            // any other waiters on the buffer.
                            listBuffer.notifyAll();
                            listLog.notifyAll();
                        }
                    }
                }
            }
        }
        catch (InterruptedException e)
        {
            e.printStackTrace();
        }
    }

    class FileWriterThread implements Runnable
    {
        public void run()
        {
            try
            {
                while (!threadDone)
                {
                    synchronized (listLog)
                    {
                        while (!threadDone && listLog.isEmpty())
                        {
                            listLog.wait();
                        }

                        if (!listLog.isEmpty())
                        {
                            try
                            {
                                // In non-append mode the name never changes, so no reopen happens.
                                String newFileName = appendLogFile ? ExceptionHandler.getFileName(path, rootFileName)
                                        : currentFileName;
                                if (!currentFileName.equals(newFileName))
                                {
                                    clostLogFile();
                                    currentFileName = newFileName;
                                    fileOutput = new OutputStreamWriter(new FileOutputStream(newFileName, appendLogFile));
                                }

                                for (int i = 0; i < listLog.size(); i++)
                                {
                                    String strMessage = (String) listLog.get(i);
                                    // Null and whitespace-only messages are skipped; each written
                                    // message ends with CRLF.
                                    if (strMessage != null && !strMessage.trim().equals(""))
                                    {
                                        writeToFile(strMessage);
                                    }
                                }
                            }
                            catch (Exception e)
                            {
                                e.printStackTrace();
                            }
                            finally
                            {
                                try
                                {
                                    fileOutput.flush();
                                }
                                catch (Exception e)
                                {
                                    e.printStackTrace();
                                }
                                // The batch is cleared even when writing threw, so those entries
                                // are not retried.
                                listLog.clear();
                            }
                        }
                    }
                }
            }
            catch (InterruptedException e)
            {
            }
            finally
            {
                try
                {
                    // Runs whether the loop ended through done or through interruption, so the
                    // writer is always flushed and closed here.
                    clostLogFile();
                }
                catch (IOException ex)
                {
                    ex.printStackTrace();
                }
            }
        }

        private void writeToFile(String strMessage) throws IOException, FileNotFoundException
        {
            try
            {
                fileOutput.write(strMessage);
                fileOutput.write(NEWLINE);
            }
            catch (Exception e)
            {
                // Any write failure, including a null writer after a failed open, reopens the
                // current file and tries once more; a second failure propagates to the batch loop,
                // which prints it.
                fileOutput = new OutputStreamWriter(new FileOutputStream(currentFileName, appendLogFile));
                fileOutput.write(strMessage);
                fileOutput.write(NEWLINE);
            }
        }
    }
}
