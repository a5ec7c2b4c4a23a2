/*
 * Shows the progress of a long-running process in a window with a log, an optional progress bar
 * and Cancel/Close, Print and Save buttons. Callers append messages, where a leading '~' marks an
 * error and a leading '^' a warning. Each message is queued as a styled Pair, and a 500 ms Swing
 * timer moves queued text into the text pane, dropping the oldest text once the log passes
 * maxBytesForLog. The expected order of calls is construction, then startProcess, then messages
 * and bar updates, then endProcess. endProcess may close the window at once or start a one-second
 * countdown, and every close, whether by button, Escape, window frame or timer, goes through
 * this_windowClosing.
 */
package obvatia.util;

import obvatia.callback.CallbackObject;
import obvatia.proxy.ProxyAppServer;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.print.Book;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterJob;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.LineNumberReader;
import java.io.OutputStreamWriter;
import java.io.PrintStream;
import java.io.StringReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.ConcurrentModificationException;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JScrollPane;
import javax.swing.JTextPane;
import javax.swing.KeyStroke;
import javax.swing.ScrollPaneConstants;
import javax.swing.Timer;
import javax.swing.filechooser.FileNameExtensionFilter;
import javax.swing.text.Document;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyledDocument;

/**
 * Serves as the ActionListener of both timerInsertString and the countdown timer; actionPerformed
 * tells the two apart by comparing the event source.
 */
public class JGenerationProgress extends JFrame implements IProgressListener,ActionListener
{
  /**
   * Supplies every user-visible message and button label by key.
   */
  ABSResourceBundle res= ABSResourceBundle.getBundle("JGenerationProgress_Res");
  public static final Color WARNING_COLOR = Color.blue;
  public static final Color ERROR_COLOR = ABSStyleProperties.NEW_RED_COLOR;
    /**
     * Holds Pair entries in insertion order; appendMessageToWindow and endProcess add to it, and
     * the timer callback, which runs on the event dispatch thread, reads and trims it, so the list
     * is synchronized.
     */
    private List queue = Collections.synchronizedList(new LinkedList());
    private int lastIndexOfStringInserted; // index of the last queued message written to the document
    /**
     * Document offset where the latest appended message starts; a Pair with removeLen above 0
     * deletes text from here before inserting, which lets the countdown digit be replaced in
     * place.
     */
    private int docLengthPrevious;
    /**
     * Started in the constructor and stopped either in this_windowClosing once the process is
     * finished or in actionPerformed after the countdown has reached zero.
     */
    private Timer timerInsertString;
  private JTextPane txtArea;
  private JProgressBar progressBar = new JProgressBar();
  private JCheckBox cbAutoClose = new JCheckBox();
  private JButton btnCancelAndClose = new JButton();
  private JButton btnPrint = new JButton();
  private JButton btnSave = new JButton();
  private boolean usePrintButton = false;
  private boolean useProgressBar = false;
  /**
   * When true, startProcess logs a start message and endProcess logs the elapsed time as h:m:s.
   */
  private boolean showGenerationTime = false;
  private boolean showCancelledMsg = true;
  private boolean showAutoCloseCheckBox = true;
  private boolean showSaveAction = false;
  /**
   * Reset by startProcess, so the reported duration does not include the time between construction
   * and start.
   */
  private long startTime=System.currentTimeMillis();
  /**
   * processCanceled is set only after the user confirms the stop dialog and processFinished only
   * by endProcess; together they decide whether closing asks to cancel or disposes the window.
   */
  private boolean processCanceled = false;
  private boolean processFinished = false;
  private boolean processStarted = false;
  private CallbackObject callbackObject = null;
  private ArrayList processedObjects = new ArrayList();



  /**
   * Listeners get processStarted from startProcess and processFinished from this_windowClosing,
   * after which they are removed.
   */
  private ArrayList processListeners = new ArrayList();
    int line = 0;

    /**
     * Progress is tracked as units and, optionally, subunits per unit; the bar itself always shows
     * a percentage from 0 to 100.
     */
    private int noOfSubunitsBar = 0;
    private int noOfUnitsBar = 1;
    private int currentNoOfUnitsbar = 0;
    private int currentNoOfSubunitsBar = 0;


  /**
   * Countdown timer created by endProcess only when auto-close applies and a nonzero close time is
   * configured.
   */
  private Timer timer;
  /**
   * Seconds left before auto-close; loaded from the PROCESSWINDOWCLOSETIME setting and counted
   * down by the countdown timer.
   */
  private int counter = 0;
  private int docLength =0;
  /**
   * Incremented for each '~' and '^' message; endProcess keeps the window open when their sum is
   * nonzero.
   */
  private int errorCount=0;
  private int warningCount=0;

    /**
     * One Integer per appended message: 0 plain, 1 error, 2 warning; createBook takes them in
     * order to pick each printed line's font.
     */
    private ArrayList fonts=null;
  /**
   * Latches to true once any message, after its marker is stripped, is longer than 95 characters,
   * and then selects landscape printing.
   */
  private boolean landscape=false;
  /**
   * Set on the first call of this_windowClosing that gets past the cancel question, so the
   * auto-close paths do not run the finishing logic a second time.
   */
  private boolean alreadyFinished;
  /**
   * Compared with the document length in characters, not bytes; once an insertion starts at or
   * beyond it, the oldest message is removed.
   */
  private long maxBytesForLog;
  /**
   * Default target for the Save dialog; Save does nothing while this is null.
   */
  private File fileToSave=null;
  private boolean userCanCancel=true;
  /**
   * When true, finished listeners are notified on a new thread instead of the caller's thread.
   */
  private boolean createFinishedThread=false;


  /**
   * True when the configured close time is 0, meaning that a successful run with auto-close closes
   * the window without any countdown.
   */
  private boolean dontCount=false;

  /**
   * Each shorter constructor forwards to the next longer one; unspecified options default to
   * showing generation time, the cancel message and the auto-close box, a 50,000-character log
   * limit, no print button flag, no progress bar and no Save button.
   */
  public JGenerationProgress(String title)
  {
    this(title, false, true, false, true);
  }
  public JGenerationProgress(String title, boolean usePrintButton)
  {
    this(title, usePrintButton, true, false, true);
  }
  public JGenerationProgress(String title, boolean usePrintButton, boolean showGenerationTime)
  {
    this(title, usePrintButton, showGenerationTime, false, true);
  }
  public JGenerationProgress(String title, boolean usePrintButton, boolean showGenerationTime, boolean useProgressBar)
  {
    this(title, usePrintButton, showGenerationTime, useProgressBar, true);
  }
public JGenerationProgress(String title, boolean usePrintButton, boolean showGenerationTime, boolean useProgressBar, boolean showCancelledMsg)
    {
      this(title, usePrintButton, showGenerationTime, useProgressBar, showCancelledMsg, true);
    }
  public JGenerationProgress(String title, boolean usePrintButton, boolean showGenerationTime, boolean useProgressBar, boolean showCancelledMsg, boolean showAutoCloseCheckBox)
    {
      this(title, usePrintButton, showGenerationTime, useProgressBar, showCancelledMsg, showAutoCloseCheckBox, 1000*50);

    }
    public JGenerationProgress(String title, boolean usePrintButton, boolean showGenerationTime, boolean useProgressBar, boolean showCancelledMsg, boolean showAutoCloseCheckBox, long maxBytesForLog)
    {
    this(title, usePrintButton, showGenerationTime, useProgressBar, showCancelledMsg, showAutoCloseCheckBox, maxBytesForLog, false);
    }

  /**
   * Reads the auto-close time, builds the components and starts the insert timer while the window
   * stays hidden; startProcess is what makes the window visible.
   */
  public JGenerationProgress(String title, boolean usePrintButton, boolean showGenerationTime, boolean useProgressBar, boolean showCancelledMsg, boolean showAutoCloseCheckBox, long maxBytesForLog, boolean showSaveAction)
  {

    this.usePrintButton = usePrintButton;
    this.showGenerationTime = showGenerationTime;
    this.useProgressBar = useProgressBar;
    this.showCancelledMsg = showCancelledMsg;
    this.showAutoCloseCheckBox = showAutoCloseCheckBox;
    if (useProgressBar)
    {
      progressBar.setStringPainted(true);
    }
    fonts=new ArrayList();
    this.maxBytesForLog = maxBytesForLog;
    this.showSaveAction=showSaveAction;
    // If reading the setting fails, counter becomes 0, which is then handled like a configured
    // close time of 0.
    try
    {
      counter = ProxyAppServer.getInstance().getIntegerSettingValue("PROCESSWINDOWCLOSETIME");
    }
    catch (Exception ex)
    {
      ExceptionHandler.handle(ex);
      counter=0;
    }
    if (counter==0)
    {
      dontCount=true;
    }
    else
    {
      dontCount=false;
    }
    jbInit();
    setTitle(title);
    Image img = ABSIconProvider.getInstance().getImage("/obvatia/icons/abslogo.png");
    setIconImage(img);
    // With DO_NOTHING_ON_CLOSE, the frame's close button only reaches this_windowClosing, which
    // can refuse to close a running process.
    setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
    addWindowListener(new WindowAdapter()
    {
      public void windowClosing(WindowEvent e)
      {
        this_windowClosing(e);
      }
    });

    txtArea.setFont(new Font("Courier new", Font.PLAIN, 12));
    setVisible(false);
    // pack must run before centerDialog, because centering uses the packed frame size.
    pack();
    centerDialog();

    lastIndexOfStringInserted = -1;
    timerInsertString = new Timer(500, this);
    // The timer runs from construction on, so messages appended before startProcess are still
    // shown once the window appears.
    timerInsertString.start();

  }
  public int getErrorCount()
  {
    return errorCount;
  }
  public void addABSProcessListener(ABSProcessListener pl)
  {
    processListeners.add(pl);
  }

  public void removeABSProcessListener(ABSProcessListener pl)
  {
    processListeners.remove(pl);
  }
  /**
   * The text is only queued, not inserted; a message that itself begins with '~' or '^' is still
   * styled and counted as an error or warning.
   */
  public synchronized void setMessage(String msg) throws ProcessCancelledException
  {
    appendMessageToWindow(msg);
  }



    /**
     * The '~' marker is removed again by appendMessageToWindow, which styles the message as an
     * error and counts it.
     */
    public synchronized void setErrorMessage(String msg) throws ProcessCancelledException
  {
    setMessage('~'+msg);
  }



    /**
     * The '^' marker is removed again by appendMessageToWindow, which styles the message as a
     * warning and counts it.
     */
    public synchronized void setWarningMessage(String msg) throws ProcessCancelledException
    {
    setMessage('^'+msg);
    }


  /**
   * Treated exactly like a plain message.
   */
  public synchronized void setCancelledMessage(String msg) throws ProcessCancelledException
  {
    setMessage(msg);
  }



  /**
   * A null or empty list is ignored; every element must be a String or the cast throws.
   */
  public void appendMessagesToWindow(ArrayList al)
  {
    if (al == null || al.size() == 0)
      return;
    for (Iterator it = al.iterator(); it.hasNext(); )
    {
      String msg = (String) it.next();
      appendMessageToWindow(msg);
    }
  }
  /**
   * Strips the marker, builds the attributes, updates the counters and the landscape flag, and
   * queues the line; a null or empty message is dropped without adding a font code.
   */
  private void appendMessageToWindow(String msg)
  {
    if (msg == null || msg.length() == 0)
      return;

    SimpleAttributeSet simpleAttributeSet = new SimpleAttributeSet();
    // Print font code for this message, which is stored in fonts at the end of the method.
    int f=0;
    if (msg.charAt(0)=='~')
    {
      // Error message
      StyleConstants.setForeground(simpleAttributeSet,ERROR_COLOR );
      StyleConstants.setItalic(simpleAttributeSet, true);
      msg = msg.substring(1);
      errorCount++;
      f=1;
      if (!landscape)
      {
        // For example, a 100-character error text sets landscape to true, and the guard above
        // keeps it true for every later message.
        landscape=(msg.length()>95);
      }
    }
    else if (msg.charAt(0)=='^')
    {
      // Warning message
      StyleConstants.setForeground(simpleAttributeSet,WARNING_COLOR );
      StyleConstants.setItalic(simpleAttributeSet, true);
      msg = msg.substring(1);
      warningCount++;
      f=2;
      if (!landscape)
      {
        landscape=(msg.length()>95);
      }
    }
    else
    {
      StyleConstants.setForeground(simpleAttributeSet,Color.black);
      StyleConstants.setItalic(simpleAttributeSet, false);
      if (!landscape)
      {
        landscape=(msg.length()>95);
      }
    }

    StyledDocument doc=(StyledDocument)txtArea.getDocument();
    // The trailing newline makes each message its own document line, which createBook relies on
    // when it counts and reads rows.
    msg = msg + "\n" ;
    queue.add(new Pair(msg, simpleAttributeSet));
    try
    {
     // The text is still in the queue, so this moves the caret to the end of the text inserted so
     // far.
     txtArea.setCaretPosition(doc.getLength());
    }
    catch (Exception e)
    {
     e.printStackTrace();
    }
    fonts.add(f);
  }


  /**
   * Shows the window, restarts the clock, enables Cancel only if the user may cancel and notifies
   * every registered listener.
   */
  public void startProcess()
  {
    processStarted=true;
    setVisible(true);
    startTime=System.currentTimeMillis();
    if (showGenerationTime) appendMessageToWindow(res.getString("msgStart_process"));
    btnCancelAndClose.setEnabled(userCanCancel);
    for ( final Iterator it = processListeners.iterator(); it.hasNext(); )
    {
      ABSProcessListener pl = (ABSProcessListener) it.next();
      pl.processStarted();
    }
  }


  /**
   * Marks the process finished, enables Close, Print and Save, fills the bar and, if auto-close is
   * selected, either reports the error counts or closes the window.
   */
  public void endProcess()
  {
    if (showGenerationTime)
    {
      long endTime = System.currentTimeMillis();
      // For example, 3725 elapsed seconds give hours 1, minutes (3725 - 3600) / 60 = 2 and seconds
      // 3725 - 120 - 3600 = 5, which is logged as "1:2:5".
      long diff = (endTime - startTime) / 1000;
      long hours = diff / 3600, minutes = (diff - 3600 * hours) / 60, seconds =
      diff - 60 * minutes - 3600 * hours;
      appendMessageToWindow(res.getString("msgEnd_generation_Total") + " " + hours + ':' + minutes + ':' + seconds + " " + "h:m:s");
    }

    processFinished = true;
    // Save is enabled here whatever the options, but it only acts when showSaveAction attached its
    // listener in jbInit.
    btnSave.setEnabled(true);
    btnCancelAndClose.setText(res.getString("btnCancelAndClose_Text"));
    btnCancelAndClose.setEnabled(true);
    btnPrint.setEnabled(true);
    progressBar.setValue(progressBar.getMaximum());
    if (cbAutoClose.isSelected())
    {
      // With any error or warning, the window stays open and a bold summary with both counts is
      // queued.
      if (errorCount+warningCount!=0)
      {
       docLength = txtArea.getDocument().getLength();
       SimpleAttributeSet attrs = new SimpleAttributeSet();
       StyleConstants.setBold(attrs, true);
       try
       {
         SoundPlayer.playSound(ABSSoundsProvider.getInstance().getProcessErrorSound());
         queue.add(new Pair(res.getString("msgThere_are")+" "+errorCount+" "+res.getString("msgErrors_and")+" "+warningCount+" "+res.getString("msgWarnings_The_dialog"), attrs));

       }
       catch (Exception ex)
       {
         ex.printStackTrace();
       }


      }
      else
      {
        docLength = txtArea.getDocument().getLength();
        SimpleAttributeSet attrs = new SimpleAttributeSet();
        StyleConstants.setBold(attrs, true);
        try
        {
          SoundPlayer.playSound(ABSSoundsProvider.getInstance().getProcessOkSound());
          // The count is the first character of this line at docLengthPrevious; each countdown
          // tick queues a Pair with removeLen 1 that replaces that character.
          queue.add(new Pair("" + counter + " "+res.getString("msgSeconds_to_close_"), attrs));


        }
        catch (Exception ex)
        {
          ex.printStackTrace();
        }
        // With a close time of 0, the window finishes and hides at once; alreadyFinished skips the
        // finishing logic if a close already ran it.
        if (dontCount)
        {
          if (!alreadyFinished)
          {
            this_windowClosing(null);
          }
          setVisible(false);
        }
        else
        {
          timer = new Timer(1000, this);
          timer.start();
        }
      }
    }

    try
    {
      // Ends the server-side callback registered for this process; a failure is only logged, so
      // endProcess still completes.
      if (callbackObject != null)
        ProxyAppServer.getInstance().getCallbackManager().endCallbackObject(callbackObject.getIdentifier());
    }
    catch (Exception e)
    {
      ExceptionHandler.addToLog(e.getMessage());
    }
  }


  private boolean firstTime = true;
  /**
   * Only the first call sets the bar range to 0..100; every later call just changes the unit count
   * used by the percentage formulas.
   */
  public void setNoOfUnitsBar(int noOfUnitsBar)
  {
    this.noOfUnitsBar = noOfUnitsBar;
    if (firstTime)
    {
      progressBar.setMinimum(0);
      progressBar.setMaximum(100);
      progressBar.setValue(0);
      progressBar.setStringPainted(true);
      firstTime = false;
    }

  }
  /**
   * A count of 0 is stored as 1, and the subunit position restarts at 0 for the new unit.
   */
  public void setNoOfSubunitsBar(int noOfSubUnitsBar)
  {
    noOfSubunitsBar = noOfSubUnitsBar;
    if (noOfSubunitsBar == 0)
      noOfSubunitsBar = 1;
    currentNoOfSubunitsBar = 0;
  }
  public void setProcessedObjects(ArrayList al)
  {
    processedObjects = al;
  }
  public ArrayList getProcessedObjects()
  {
    return processedObjects;
  }

  /**
   * Orientation comes from the landscape flag; nothing is printed when the book has no pages or
   * the user cancels the print dialog.
   */
  private void btnPrint_actionPerformed(ActionEvent e)
  {
    PrinterJob pj = PrinterJob.getPrinterJob();
    PageFormat format = pj.defaultPage();
    if (landscape)
    {
      format.setOrientation(PageFormat.LANDSCAPE);
    }
    else
    {
      format.setOrientation(PageFormat.PORTRAIT);
    }
    Book book = createBook(format);
    if (book.getNumberOfPages() > 0)
    {
      try
      {
        if (pj.printDialog())
        {
          pj.setPageable(book);
          pj.print();
        }
      }
      catch (Exception e1)
      {
      }
    }

  }


  /**
   * Opens a chooser preset to fileToSave and writes the whole log as plain text to the chosen
   * file.
   */
  private void btnSave_actionPerformed(ActionEvent e)
  {
    if (fileToSave!=null)
    {
      JFileChooser fd = new JFileChooser();
      String[] ext = new String[1];
      ext[0] = "txt";
      FileNameExtensionFilter filter = new FileNameExtensionFilter(res.getString("msgFileType"), ext);
      fd.setFileFilter(filter);
      fd.setFileSelectionMode(JFileChooser.FILES_ONLY);
      fd.setCurrentDirectory(fileToSave.getParentFile());
      fd.setSelectedFile(fileToSave);
      int state = fd.showSaveDialog(this);
      File file = fd.getSelectedFile();
      if (JFileChooser.APPROVE_OPTION == state && file != null)

      {
        try
        {
          // If the chosen file has the same canonical path as fileToSave, compared ignoring case,
          // nothing is written.
          if (file.getCanonicalPath()==null || fileToSave.getCanonicalPath()==null || !fileToSave.getCanonicalPath().equalsIgnoreCase(file.getCanonicalPath()))
          {
            // PrintStream(File) creates the file or truncates an existing one.
            PrintStream out = new PrintStream(file);
          try
          {
              String text = txtArea.getDocument().getText(0, txtArea.getDocument().getLength());
              out.print(text);
          }
          catch (Exception ex)
          {
            ExceptionHandler.handle(ex);
          }
          finally
          {
            out.close();
          }
        }
        }
        catch (Exception ex)
        {
          ExceptionHandler.handle(ex);
        }
      }
    }
  }


  private void copyFileContent(File exportFile, File newFile)
  {
    FileOutputStream fos = null;
    OutputStreamWriter osw = null;
    int chset=0;
    try
    {
      chset= ProxyAppServer.getInstance().getIntegerSettingValue("EXPORTCHARSET");
    }
    catch (Exception e)
    {
      ExceptionHandler.handle(e);
      chset=0;
    }

      Charset asciiCharset = Charset.forName(ABSUtil.getCharsetForSystemSetting(chset));

      FileReader fir = null;
    try
    {
        fos = new FileOutputStream(newFile.getAbsolutePath(),newFile.exists());
      osw = new OutputStreamWriter(fos, asciiCharset);
      fir = new FileReader(exportFile);
      int c = -1;
      int idx = 0;
      while ((c = fir.read()) != -1)
      {
        osw.write(c);
        if (++idx > 1000)
        {
          osw.flush();
          idx = 0;
        }
      }
      osw.flush();
    }
    catch (Exception ex)
    {
      ExceptionHandler.handle(ex);
    }
    finally
    {
      try
      {
        if (fir != null)
          fir.close();
      }
      catch (Exception ex)
      {
        ExceptionHandler.handleWithLogOnly(ex, "");
      }
      try
      {
        if (osw != null)
        {
          osw.close();
        }
        if (fos != null)
        {
          fos.close();
        }
      }
      catch (Exception ex)
      {
        ExceptionHandler.handleWithLogOnly(ex, "");
      }

    }
  }


    /**
     * Lays the log out in 8-point monospaced text, with a page label on every page and the title
     * on the first page only.
     */
    Book createBook(PageFormat defaultFormat)
    {
        Book book = null;
        Font font = new Font("Monospaced", Font.PLAIN, 8);
        Font fontIt = new Font("Monospaced", Font.ITALIC, 8);
        Font fontBold = new Font("Monospaced", Font.BOLD, 8);
        book = new Book();
        int pageWidth = (int) defaultFormat.getImageableWidth();
        int pageHeight = (int) defaultFormat.getImageableHeight();
        // drawString places text with its baseline at y, so adding the font size keeps the first
        // line's glyphs inside the imageable area.
        int pageTop = (int) defaultFormat.getImageableY() + font.getSize();
        int pageLeft = (int) defaultFormat.getImageableX() + font.getSize();
        int pageWidth2 = (int) defaultFormat.getWidth();

        int row = 0;
        int numRows = 0;

        StringReader sr = null;
        try
        {
            String text = txtArea.getDocument().getText(0, txtArea.getDocument().getLength());
            numRows = new StringTokenizer(text, "\n").countTokens();

            sr = new StringReader(txtArea.getDocument().getText(0, txtArea.getDocument().getLength()));
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }

        LineNumberReader lnr = new LineNumberReader(sr);
        int xbase = pageLeft;
        int ybase = pageTop;
        int xstep = 0;
        int ystep = font.getSize();

        // The 3 lines subtracted make room for the header rows; for example, an imageable height
        // of 648 gives 648 / 8 - 3 = 78 lines per page.
        int NumberOfLinesPerPage = pageHeight / ystep - 3;

        int PageNumber = 0;
        int PageCount = numRows / NumberOfLinesPerPage + 1;
        // One spare slot is needed because a fresh page is always created after the last row is
        // appended; that final page is never added to the book.
        PagePrinter[] page = new PagePrinter[PageCount + 1];


        Integer f=null;

        int x = xbase;
        int y = ybase;

        page[PageNumber] = new PagePrinter();
        page[PageNumber].addPrintElement(new PrintElement(res.getString("msgPage")+" : " + String.valueOf(PageNumber + 1), font, x, y));
        y += ystep;
        String head=getTitle();
        // Prefixes 25 spaces so the bold title sits indented under the page label.
        for (int i=0;i<25;i++)
        {
          head=" "+head;
        }
        page[PageNumber].addPrintElement(new PrintElement(head, fontBold, x, y));
        y += ystep;
        page[PageNumber].addPrintElement(new PrintElement(" ", font, x, y));
        y += ystep;
        for (row = 0; row < numRows; row++)
        {
            try
            {
                String contents = lnr.readLine();
                // Takes font codes from the head of fonts, one per printed line, and uses 0 once
                // none remain.
                if (fonts.size()>0)
                {
                  f=(Integer)fonts.remove(0);
                }
                else
                {
                  f=0;
                }
                // Warnings print in italic and errors in bold, so the colour distinction of the
                // screen survives black-and-white output.
                if (f==2)
                {
                    page[PageNumber].addPrintElement(new PrintElement(contents, fontIt, x, y));
                }
                else if (f==1)
                {
                    page[PageNumber].addPrintElement(new PrintElement(contents, fontBold, x, y));
                }
                else
                {
                    page[PageNumber].addPrintElement(new PrintElement(contents, font, x, y));
                }
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
            y += ystep;
            x = xbase;
            // With 78 lines per page, rows 77, 155 and so on close a page, and so does the last
            // row, so a short final page is still appended.
            if ((row + 1) % NumberOfLinesPerPage == 0 || row == numRows - 1)
            {
                book.append(page[PageNumber], defaultFormat);
                PageNumber++;
                page[PageNumber] = new PagePrinter();
                x = xbase;
                y = ybase;
                page[PageNumber].addPrintElement(new PrintElement(res.getString("msgPage")+" : " + String.valueOf(PageNumber + 1), font, x, y));
                y += ystep;
                page[PageNumber].addPrintElement(new PrintElement(" ", font, x, y));
                y += ystep;
            }
        }
        return book;
    }

  /**
   * Empty hook that runs when the user confirms a stop and again just before the finished window
   * is disposed.
   */
  protected void processCancelled()
  {
  }
  /**
   * If the process is still running, cancellation is allowed and it has not already been
   * cancelled, this only asks whether to stop and returns either way. Otherwise it notifies the
   * listeners and, once the process is finished, stops the timers and disposes the window.
   */
  void this_windowClosing(WindowEvent e)
  {
    if (userCanCancel && !processCanceled && !processFinished)
    {
      if (0 == JOptionPane.showConfirmDialog(this, res.getString("msgDo_you_want_to_stop"), res.getString("msgQuestion"), JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE))
      {
        btnCancelAndClose.setText(res.getString("btnCancelAndClose_Text"));
        btnCancelAndClose.setEnabled(false);
        // Only sets the flag and calls the hook; the running work has to notice it through
        // isProcessCancelled.
        processCanceled = true;
        processCancelled();
        return;
      }
      return;
    }
    // Reached also when cancelling is disabled during a run: the listeners are notified, but the
    // window stays until processFinished is true.
    alreadyFinished = true;
    if (isCreateFinishedThread())
    {
      new Thread()
      {
        public void run()
        {
          try
          {
            for (final Iterator it = processListeners.iterator(); it.hasNext(); )
            {
              ABSProcessListener pl = (ABSProcessListener) it.next();
              pl.processFinished();
              // Removing each listener after it is notified means a later close will not notify it
              // again.
              it.remove();
            }
          }
          catch (ConcurrentModificationException ee)
          {
          }
        }
      }.start();
    }
    else
    {
      try
      {
        for (final Iterator it = processListeners.iterator(); it.hasNext(); )
        {
          ABSProcessListener pl = (ABSProcessListener) it.next();
          pl.processFinished();
          it.remove();
        }
      }
      catch (ConcurrentModificationException ee)
      {
      }
    }


    // After a confirmed cancel, the window stays open until endProcess sets processFinished and
    // the user closes it again.
    if (processFinished)
    {
        timerInsertString.removeActionListener(this);
        timerInsertString.stop();

        if (timer != null && timer.isRunning())
        {
          timer.removeActionListener(this);
          timer.stop();
        }
        queue.clear();
        processCancelled();
        dispose();
    }
  }


    /**
     * Insert-timer ticks move the queued Pairs into the document; countdown ticks lower counter,
     * close the window at zero and queue the new digit.
     */
    public void actionPerformed(ActionEvent e)
    {
        if (e.getSource().equals(timerInsertString))
        {
            // lastIndexOfStringInserted starts at -1 and is incremented before each read, so the
            // first queued message, often the start-of-process text, is read from index 0.
            if (lastIndexOfStringInserted + 1 > queue.size()) return;

            while (lastIndexOfStringInserted + 1 < queue.size()) // several messages may have been queued since the last tick
            {
                lastIndexOfStringInserted++;
                Pair pair = (Pair) queue.get(lastIndexOfStringInserted);

                Document doc = txtArea.getDocument();
                try
                {
                    // A replacement Pair deletes removeLen characters at the previous insert
                    // point; a normal Pair appends at the current end of the document.
                    if (pair.removeLen > 0)
                    {
                        doc.remove(docLengthPrevious, pair.removeLen);
                    }
                    else
                    {
                        docLengthPrevious = doc.getLength();
                    }
                    doc.insertString(docLengthPrevious, pair.msg, pair.attrib);
                    // Stored so the trimming step can later remove exactly this message's text
                    // from the start of the document.
                    pair.msgLength = doc.getLength() - docLengthPrevious;

                    // For example, with the default limit of 50,000, the first insertion that
                    // starts at offset 50,000 or later removes the oldest message in the queue.
                    if (docLengthPrevious >= maxBytesForLog)
                    {
                        Pair p = (Pair) queue.get(0);
                        if (p != null)
                        {
                          // Removing queue head 0 shifts every entry down by one, so the index
                          // must shift too, or the next message would be skipped.
                          lastIndexOfStringInserted--;
                            // The head pair at index 0 is the oldest message in the document, and
                            // its msgLength gives the length of text to remove.
                            doc.remove(doc.getStartPosition().getOffset(), p.msgLength);
                            docLengthPrevious = doc.getLength();
                          queue.remove(0);
                        }
                    }
                }
                catch (Exception ex)
                {
                    ex.printStackTrace();
                }
            } // while
          if (!dontCount) // with dontCount the counter stays 0, so the timer must keep running
          {
            if (counter==0)
            {
              timerInsertString.stop();
            }
          }
        }
        else if (e.getSource().equals(timer))
        {
            // With counter 5, successive ticks give 4, 3, 2, 1 and 0; at 0 the timer stops and the
            // window closes and hides.
            if (counter>0)
            {
              counter--;
            }
            if (counter == 0)
            {
                timer.stop();
                if (!alreadyFinished) this_windowClosing(null);

                setVisible(false);
            }
            SimpleAttributeSet attrs = new SimpleAttributeSet();
            StyleConstants.setBold(attrs, true);
            try
            {
                // removeLen 1 deletes the previous digit at docLengthPrevious before the new count
                // is inserted, for example "5 seconds…" becomes "4 seconds…".
                queue.add(new Pair("" + counter, attrs, 1));
            }
            catch (Exception ex1)
            {
                ex1.printStackTrace();
            }
        }
    }

  /**
   * Clamps the frame size to the screen first so the computed location is never negative.
   */
  private void centerDialog()
  {
    Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
    Dimension frameSize = this.getSize();
    if (frameSize.height > screenSize.height)
      frameSize.height = screenSize.height;
    if (frameSize.width > screenSize.width)
      frameSize.width = screenSize.width;
    setLocation((screenSize.width - frameSize.width) / 2, (screenSize.height - frameSize.height) / 2);
  }


  /**
   * Builds the text pane, the buttons and the optional progress bar and auto-close box, and wires
   * them to the close, print and save handlers.
   */
  private void jbInit()
  {
    txtArea = new JTextPane();
    txtArea.setEditable(false);
    txtArea.setContentType("text/rtf");
    cbAutoClose.setText(res.getString("cbAutoClose_Text"));
    // The checkbox starts from the user's last saved choice, and each change is saved back.
    cbAutoClose.setSelected(LastUserProperties.isAutoCloseProgressDlg());
    if (showAutoCloseCheckBox)
    {
      cbAutoClose.addItemListener(new ItemListener()
      {
        public void itemStateChanged(ItemEvent ie)
        {
          LastUserProperties.setAutoCloseProgressDlg(ie.getStateChange() == ItemEvent.SELECTED);
          if (timer != null && timer.isRunning())
          {
            // Unticking the box during a countdown stops it, so the window stays open.
            if (ie.getStateChange() == ItemEvent.DESELECTED)
            {
              timer.stop();
            }
          }
        }
      });
    }
    else
    {
      // With the box hidden, auto-close is forced off, so endProcess never closes the window on
      // its own.
      cbAutoClose.setSelected(false);
    }
    btnCancelAndClose.setText(res.getString("btnCancelAndClose_Text1"));
    btnCancelAndClose.setIcon(ABSIconProvider.getInstance().getImageIcon("/obvatia/icons/Cancel.gif"));
    btnCancelAndClose.setEnabled(false);
    btnCancelAndClose.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        this_windowClosing(null);
      }
    });
    AbstractAction closeAction = new AbstractAction("close")
    {
      public void actionPerformed(ActionEvent e)
      {
        this_windowClosing(null);
      }
    };
    // Escape, on key release, anywhere in the focused window runs the same close path as the
    // button.
    btnCancelAndClose.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0, true), "close");
    btnCancelAndClose.getActionMap().put(closeAction.getValue(Action.NAME), closeAction);

    btnPrint.setText(res.getString("btnPrint_Text"));
    btnPrint.setIcon(ABSIconProvider.getInstance().getImageIcon("/obvatia/icons/Print.gif"));
    btnPrint.setEnabled(false);
    btnPrint.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        btnPrint_actionPerformed(e);
      }
    });
    btnSave.setText(res.getString("btnSave_Text"));
    btnSave.setIcon(ABSIconProvider.getInstance().getImageIcon("/obvatia/icons/RptSave.gif"));
    btnSave.setEnabled(false);
    // Without this listener the Save button is never added to the panel either, so enabling it in
    // endProcess has no effect.
    if (showSaveAction)
    {
      btnSave.addActionListener(new ActionListener()
      {
        public void actionPerformed(ActionEvent e)
        {
          btnSave_actionPerformed(e);
        }
      });
    }
    JScrollPane scrollPane = new JScrollPane();
    scrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
    scrollPane.getViewport().setPreferredSize(new Dimension(400, 200));
    scrollPane.getViewport().add(txtArea, null);
    JPanel panelButtons = new JPanel();
    panelButtons.add(btnCancelAndClose);
    panelButtons.add(btnPrint);
    if (showAutoCloseCheckBox)
    {
      panelButtons.add(cbAutoClose);
    }
    if (showSaveAction)
    {
      panelButtons.add(btnSave);
    }
    JPanel panelBottom = new JPanel();
    panelBottom.setLayout(new BorderLayout());
    if (useProgressBar)
    {
      panelBottom.add(progressBar, BorderLayout.NORTH);
    }
    panelBottom.add(panelButtons, BorderLayout.CENTER);
    getContentPane().add(scrollPane, BorderLayout.CENTER);
    getContentPane().add(panelBottom, BorderLayout.SOUTH);
  }


    /**
     * Book gives each page its own PagePrinter, so print draws all its elements without checking
     * pageIndex.
     */
    static class PagePrinter implements Printable
    {
        Vector pageContents = new Vector();

    public PagePrinter()
    {
    }
    public int print(Graphics g, PageFormat pageFormat, int pageIndex)
    {
      Enumeration printElements = pageContents.elements();
      while (printElements.hasMoreElements())
      {
        PrintElement pe = (PrintElement) printElements.nextElement();
        pe.print(g);
      }
      return Printable.PAGE_EXISTS;
    }
    public void addPrintElement(PrintElement pe)
    {
      pageContents.addElement(pe);
    }

    }
    /**
     * Holds either a text line with a font or a named shape, positioned in page coordinates.
     */
    class PrintElement
    {
        static final int TEXT = 1;
        static final int GRAPHICS = 2;
        int type;
        String text;
        Font font;
        String shape;
        int x, y, width, height;

    public PrintElement(String text, Font font, int x, int y)
    {
      type = TEXT;
      this.text = text;
      this.font = font;
      this.x = x;
      this.y = y;
    }
    public PrintElement(String shape, int x, int y, int width, int height)
    {
      type = GRAPHICS;
      // Upper-casing makes the shape names in print match case-insensitively.
      this.shape = shape.toUpperCase();
      this.x = x;
      this.y = y;
      this.width = width;
      this.height = height;
    }
    public void print(Graphics g)
    {
      Font oldFont = g.getFont();
      if (type == TEXT)
      {
        g.setFont(font);
        // Tabs are turned into single spaces before drawing.
        text = text.replace('\t', ' ');
        g.drawString(text, x, y);
      }
      else if (type == GRAPHICS)
      {
        if (shape.equals("LINE"))
        {
          // For LINE, width and height are used as the end point's coordinates, not as sizes.
          g.drawLine(x, y, width, height);
        }
        else if (shape.equals("OVAL"))
        {
          g.drawOval(x, y, width, height);
        }
        else if (shape.equals("RECTANGLE"))
        {
          g.drawRect(x, y, width, height);
        }
      }
      // Restores the caller's font so elements printed later are not affected.
      g.setFont(oldFont);
    }

    }

    /**
     * One queued log entry: the text and attributes to insert, how many characters to delete
     * first, and, once inserted, how long it is in the document.
     */
    class Pair
    {
        public String msg;
        public SimpleAttributeSet attrib;
        public int removeLen;
        public int msgLength;

        public Pair(String msg, SimpleAttributeSet attrib)
        {
            this(msg,attrib,0);
        }

        public Pair(String msg, SimpleAttributeSet attrib,int removeLen)
        {
          this.removeLen=removeLen;
            this.msg = msg;
            this.attrib = attrib;
            this.msgLength = 0;
        }
    }


  /**
   * Work running outside this window can poll these flags to stop once the user has confirmed
   * cancellation.
   */
  public boolean isProcessCancelled()
  {
    return processCanceled;
  }
  public boolean isProcessEnded()
  {
    return processFinished;
  }
  public boolean isProcessStarted()
  {
    return processStarted;
  }
  public void setCurrentNoOfUnitsBar(int aCurrentNoOfUnitsBar)
  {
    currentNoOfUnitsbar = aCurrentNoOfUnitsBar;
    if (noOfUnitsBar > 0)
    {
      // For example, 4 units with 1 done gives 100 * 1 / 4 = 25 percent.
      progressBar.setValue(100 * currentNoOfUnitsbar / noOfUnitsBar);
    }
  }
  public void setCurrentNoOfSubunitsBar(int aCurrentNoOfSubUnitsBar)
  {
    currentNoOfSubunitsBar = aCurrentNoOfSubUnitsBar;
    if (noOfUnitsBar > 0)
    {
      // Adds the subunit share of the whole; with 4 units, 1 done, 5 subunits and 2 of them done,
      // the bar shows 25 + 200 / 20 = 35.
      progressBar.setValue(100 * currentNoOfUnitsbar / noOfUnitsBar + (noOfSubunitsBar == 0 ? 0 : currentNoOfSubunitsBar * 100 / (noOfUnitsBar * noOfSubunitsBar)));
    }
  }
  public void incrementBar()
  {
    // Advances one unit and recomputes the percentage without any subunit share.
    currentNoOfUnitsbar++;
    if (noOfUnitsBar > 0)
    {
      progressBar.setValue(100 * currentNoOfUnitsbar / noOfUnitsBar);
    }
  }
  public void incrementSubUnitsBar()
  {
    // For example, with 2 units, 0 done and 4 subunits, the third call gives 0 + 300 / 8 = 37 by
    // integer division.
    currentNoOfSubunitsBar++;
    if (noOfUnitsBar > 0)
    {
      progressBar.setValue(100 * currentNoOfUnitsbar / noOfUnitsBar + (noOfSubunitsBar == 0 ? 0 : currentNoOfSubunitsBar * 100 / (noOfUnitsBar * noOfSubunitsBar)));
    }
  }
  public void setCallbackObject(CallbackObject aCallbackObject)
  {
    // endProcess ends this callback on the server when it is not null.
    callbackObject = aCallbackObject;
  }
  public CallbackObject getCallbackObject()
  {
    return callbackObject;
  }

  public void setFileToSave(File fileToSave)
  {
    this.fileToSave = fileToSave;
  }

  public void setUserCanCancel(boolean userCanCancel)
  {
    // Read by startProcess to enable Cancel and by this_windowClosing to decide whether to ask
    // before stopping.
    this.userCanCancel = userCanCancel;
  }

  public boolean isUserCanCancel()
  {
    return userCanCancel;
  }
  public boolean isCreateFinishedThread()
  {
    return createFinishedThread;
  }
  public void setCreateFinishedThread(boolean createFinishedThread)
  {
    // Set this before the window is closed; it decides whether processFinished runs on the closing
    // thread or on a new one.
    this.createFinishedThread = createFinishedThread;
  }
}
