/*
 * Shows a dialog that logs the messages of a running process, optionally with a percentage
 * progress bar, and lets the user cancel, print the log or save a copy of a given file. Message
 * methods tag each line as plain, warning or error, count it and put it on a shared queue; a
 * half-second Swing timer drains that queue into the text pane, trimming the oldest text once the
 * log passes its size limit. startProcess shows the dialog and tells the process listeners;
 * endProcess enables the buttons and may start a one-second countdown that edits its number in
 * place and then closes the dialog. Closing goes through this_windowClosing, which asks before
 * cancelling a running process, or notifies and removes listeners after the end before stopping
 * both timers and disposing. A per-line font list, filled as messages arrive, drives the styles
 * that createBook uses when it lays the log out into printable pages.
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
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JScrollPane;
import javax.swing.JTextPane;
import javax.swing.KeyStroke;
import javax.swing.Timer;
import javax.swing.filechooser.FileNameExtensionFilter;
import javax.swing.text.Document;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyledDocument;

/**
* This is a modal dialog to display progress generation
*/
public class JModalGenerationProgress extends JDialog implements IProgressListener,ActionListener
{
    /**
     * Localized texts for labels, buttons and log messages, looked up by key.
     */
    ABSResourceBundle res = ABSResourceBundle.getBundle("JGenerationProgress_Res");

    public static final Color WARNING_COLOR = Color.blue;
    public static final Color ERROR_COLOR = ABSStyleProperties.NEW_RED_COLOR;
	
	/**
	 * Pending log lines with their styles, appended by the message methods and read by the insert
	 * timer; it is synchronized because both sides touch it, and drained entries stay in it until
	 * trimmed or cleared.
	 */
	private List queue = Collections.synchronizedList(new LinkedList());
    /**
     * Index of the last queue entry already written into the document; it starts at -1 so the
     * first entry drained is index 0.
     */
    private int lastIndexOfStringInserted;
    /**
     * Document offset where the most recent entry was inserted; countdown entries overwrite text
     * starting at this offset.
     */
    private int docLengthPrevious;
    /**
     * Fires every 500 ms and copies new queue entries into the text pane on the Swing event
     * thread.
     */
    private Timer timerInsertString;
 
    private JTextPane txtArea;
    private JProgressBar progressBar = new JProgressBar();
    private JCheckBox cbAutoClose = new JCheckBox();
    private  JButton btnCancelAndClose = new JButton();
    private  JButton btnPrint = new JButton();
    // button for saving the log
    private  JButton btnSave = new JButton();
	
    /**
     * Display options fixed by the constructor; the print button is created and added in every
     * case, so usePrintButton does not change the layout.
     */
    private boolean usePrintButton = false, useProgressBar = false, showGenerationTime = false;
    private boolean showCancelledMsg = true;
    private boolean showAutoCloseCheckBox = true;
    private boolean showSaveAction = false;
    /**
     * Reset by startProcess; endProcess measures the elapsed time from it.
     */
    private long startTime = System.currentTimeMillis();    
    /**
     * Lifecycle flags: processCanceled is set only by a confirmed cancel, processFinished only by
     * endProcess.
     */
    private boolean processCanceled = false, processFinished = false, processStarted = false;
    private CallbackObject callbackObject = null;
    private ArrayList processedObjects = new ArrayList();
    /**
     * Listeners told about start in startProcess and about the end when the dialog is closed after
     * the process finished.
     */
    private ArrayList processListeners = new ArrayList();
    
    int line = 0;
    /**
     * Progress state: the bar shows a percentage built from units done out of noOfUnitsBar,
     * refined by subunits within the current unit.
     */
    private int noOfSubunitsBar = 0;
    private int noOfUnitsBar = 1;
    private int currentNoOfUnitsbar = 0;
    private int currentNoOfSubunitsBar = 0;

    // countdown in seconds before the dialog closes automatically at the end of the process
    private Timer timer;
    /**
     * Seconds left in the auto-close countdown; when it reaches 0 the countdown closes the dialog
     * and the insert timer stops.
     */
    private int counter = 5;

    private int docLength = 0;

    /**
     * Counted by appendMessageToWindow for '~' and '^' messages; a nonzero total keeps the dialog
     * from auto-closing.
     */
    private int errorCount = 0;
    private int warningCount = 0;

    // fonts used for printing, one entry per logged line
    private ArrayList fonts = null;
    /**
     * Becomes true once any message longer than 95 characters arrives and never resets, so
     * printing uses landscape pages.
     */
    private boolean landscape = false;
    /**
     * Set when the finished branch of this_windowClosing runs, so the countdown does not close the
     * dialog a second time.
     */
    private boolean alreadyFinished;
    /**
     * Document length, in characters, at which the insert timer starts dropping the oldest logged
     * entries.
     */
    private long maxBytesForLog;

    // file to save the log
    private File fileToSave = null;

    /**
     * When false the cancel button stays disabled while running and closing never asks to stop the
     * process.
     */
    private boolean userCanCancel = true;
    /**
     * When true, listeners are told about the end on a new thread instead of the calling thread.
     */
    private boolean createFinishedThread = false;
    
	public JModalGenerationProgress(String title)
	{
		// Convenience constructors fill in defaults step by step; the chain ends with a
		// 50000-character log limit and no save button.
		this(title, false, true, false, true);
	}

	public JModalGenerationProgress(String title, boolean usePrintButton ){
		this(title, usePrintButton, true, false, true);
	}
	
	public JModalGenerationProgress(String title, boolean usePrintButton, boolean showGenerationTime)
	{
		this(title, usePrintButton, showGenerationTime, false, true);
	}

	public JModalGenerationProgress(String title, boolean usePrintButton, boolean showGenerationTime, boolean useProgressBar)
	{
		this(title, usePrintButton, showGenerationTime, useProgressBar, true);
	}
	
	public JModalGenerationProgress(String title, boolean usePrintButton, boolean showGenerationTime, boolean useProgressBar, boolean showCancelledMsg)
	{
		this(title, usePrintButton, showGenerationTime, useProgressBar, showCancelledMsg, true);
	}
	
	public JModalGenerationProgress(String title, boolean usePrintButton, boolean showGenerationTime, boolean useProgressBar, boolean showCancelledMsg, boolean showAutoCloseCheckBox){
	    this(title, usePrintButton, showGenerationTime, useProgressBar, showCancelledMsg, showAutoCloseCheckBox, 50000);
    }

    public JModalGenerationProgress(String title, boolean usePrintButton, boolean showGenerationTime, 
                                    boolean useProgressBar, boolean showCancelledMsg, boolean showAutoCloseCheckBox, long maxBytesForLog){
        this(title, usePrintButton, showGenerationTime, useProgressBar, showCancelledMsg, showAutoCloseCheckBox, maxBytesForLog, false );
    }
	// showSaveAction adds a button for saving the log
	public JModalGenerationProgress(String title, boolean usePrintButton, boolean showGenerationTime, 
	                                boolean useProgressBar, boolean showCancelledMsg, boolean showAutoCloseCheckBox, 
	                                long maxBytesForLog, boolean showSaveAction){
		// Builds a dialog with no owner window; the options must be stored before jbInit because
		// it reads them to build the layout.
		super();
        this.usePrintButton = usePrintButton;
        this.showGenerationTime = showGenerationTime;
        this.useProgressBar = useProgressBar;
        this.showCancelledMsg = showCancelledMsg;
        this.showAutoCloseCheckBox = showAutoCloseCheckBox;
        if(useProgressBar)
            progressBar.setStringPainted(true);
        fonts = new ArrayList();
        this.maxBytesForLog = maxBytesForLog;
        this.showSaveAction = showSaveAction;
        
		jbInit();
		setTitle(title);

        Image img = ABSIconProvider.getInstance().getImage("/obvatia/icons/abslogo.png");
        setIconImage(img);
        // The window's close button does nothing by itself, so every close goes through
        // this_windowClosing and its confirmation and cleanup.
        setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
        addWindowListener(new WindowAdapter()
        {
            public void windowClosing(WindowEvent e)
            {
                this_windowClosing(e);
            }
        });
        // A fixed-width font keeps columns of the log aligned on screen.
        txtArea.setFont(new Font("Courier new", Font.PLAIN, 12)); 
        
        // The dialog stays hidden until startProcess shows it.
        setVisible(false);
        pack();
		centerDialog();
        
        lastIndexOfStringInserted = -1;
        // The insert timer starts at construction, so messages logged before startProcess still
        // reach the pane.
        timerInsertString = new Timer(500, this);
        timerInsertString.start();
	}

	/**
	 * Number of '~' messages logged so far, including ones already trimmed from the pane.
	 */
	public int getErrorCount(){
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

    // message is written in black
	public synchronized void setMessage(String msg) throws ProcessCancelledException{
        // Synchronized with the other message methods, so lines from several callers are queued in
        // call order.
        appendMessageToWindow(msg);
    }

    // message is written in red
    public synchronized void setErrorMessage(String msg) throws ProcessCancelledException { 
        // The '~' prefix is what appendMessageToWindow reads to style, count and mark the line as
        // an error.
        setMessage( "~" + msg );
    }

    // message is written in blue
    public synchronized void setWarningMessage(String msg) throws ProcessCancelledException { 
        // The '^' prefix marks a warning the same way.
        setMessage( "^" + msg );
    }

    // message is written in black
    public synchronized void setCancelledMessage(String msg) throws ProcessCancelledException {
        setMessage(msg);
    } 

    /**
     * Null or empty lists are ignored; each string is logged as by setMessage, so prefixes apply
     * per entry.
     */
    public void appendMessagesToWindow(ArrayList al){
        if(al == null || al.size() == 0)
            return; 
        for(Iterator it = al.iterator(); it.hasNext(); )
            appendMessageToWindow((String)it.next());
    }

    // messages are queued and inserted into the document by timerInsertString
    private void appendMessageToWindow(String msg)
    {
        // Empty messages add nothing, not even a font entry, so the font list stays in step with
        // the logged lines.
        if( msg == null || msg.length() == 0 )  
            return;
        SimpleAttributeSet simpleAttributeSet = new SimpleAttributeSet();
        // Print style code kept in fonts for createBook: 0 plain, 1 bold for errors, 2 italic for
        // warnings.
        int f = 0;
        if (msg.charAt(0) == '~')
        {
            StyleConstants.setForeground(simpleAttributeSet, ERROR_COLOR);
            StyleConstants.setItalic(simpleAttributeSet, true);
            // The marker character is stripped before the length check and display, so a
            // 96-character error text plus '~' still counts as long.
            msg = msg.substring(1);
            errorCount++;
            // bold for ERROR; 1
            f = 1;
            if(!landscape)
                landscape = msg.length() > 95 ? true : false; 
        }
        else if(msg.charAt(0) == '^')
        {
            StyleConstants.setForeground(simpleAttributeSet, WARNING_COLOR);
            StyleConstants.setItalic(simpleAttributeSet, true);
            msg = msg.substring(1);
            warningCount++;
            // italics for WARNING; 2
            f = 2;
            if(!landscape)
                landscape = msg.length() > 95 ? true : false; 
        }
        else{
            StyleConstants.setForeground(simpleAttributeSet, Color.black);
            StyleConstants.setItalic(simpleAttributeSet, false);
            if(!landscape)
                landscape = (msg.length() > 95) ? true : false; 
        }

        StyledDocument doc = (StyledDocument)txtArea.getDocument();
        // Each message becomes one line in the pane; the countdown and summary entries added
        // elsewhere carry no newline.
        msg = msg + "\n";
        queue.add(new Pair(msg, simpleAttributeSet));
        
        // allow strings to scroll down during process
        try{
            // Scrolls to the current end; entries still waiting in the queue are not in the
            // document yet, so this follows the last drained text.
            txtArea.setCaretPosition(doc.getLength());		    
        }catch(Exception e){
            e.printStackTrace();
        }
        // field containing what string uses what font
        fonts.add(Integer.valueOf(f));
    }

    /*
     * IProgressListener section
     */

    public void startProcess()
    {
        // Shows the dialog, restarts the clock and opens the cancel button only if cancelling is
        // allowed.
        processStarted = true;
        setVisible(true);
		startTime = System.currentTimeMillis();
        if(showGenerationTime)
            appendMessageToWindow(res.getString("msgStart_process"));
        btnCancelAndClose.setEnabled(userCanCancel);
        for(Iterator it = processListeners.iterator(); it.hasNext(); ){
            ABSProcessListener pl = (ABSProcessListener)it.next();
            pl.processStarted();
        }
    }

    public void endProcess()
    {
		if(showGenerationTime){
            long endTime = System.currentTimeMillis();
            // Elapsed time in whole seconds split into h:m:s; for example 3725 s gives hours 1,
            // minutes (3725-3600)/60 = 2 and seconds 3725-120-3600 = 5, logged as 1:2:5 without
            // zero padding.
            long diff = (endTime-startTime)/1000;
            long hours = diff/3600;
            long minutes = (diff -3600*hours)/60;
            long seconds = diff -60*minutes- 3600*hours; 
            appendMessageToWindow(res.getString("msgEnd_generation_Total") + " " + hours +':'+minutes+':'+ seconds +" "+"h:m:s");
        }
        processFinished = true;
        
        // enable the save action, change the text for the cancel button
        btnSave.setEnabled(true);
        // Switches the cancel button to its other text and re-enables it so the user can close the
        // dialog.
        btnCancelAndClose.setText(res.getString("btnCancelAndClose_Text"));
        btnCancelAndClose.setEnabled(true);
        btnPrint.setEnabled(true);
        
        // Auto-close acts only when the check box is selected; otherwise the dialog stays open
        // after the process ends.
        if(cbAutoClose.isSelected()){
        
            // With any errors or warnings the dialog plays the error sound and queues a bold
            // summary instead of counting down, so it stays open for the user to read.
            if(errorCount + warningCount != 0)
    			{
    				docLength = txtArea.getDocument().getLength();
    				SimpleAttributeSet attrs = new SimpleAttributeSet();
    				
    				StyleConstants.setBold(attrs, true);
    				try
            {
                SoundPlayer.playSound( ABSSoundsProvider.getInstance().getProcessErrorSound() );
                queue.add(new Pair (res.getString("msgThere_are")+ " " + errorCount +" "+ res.getString("msgErrors_and") + " " + warningCount + " " + res.getString("msgWarnings_The_dialog"), attrs));
            }
    				catch(Exception ex)
            {
                ex.printStackTrace();
            }
			    }
    				else
    		{
    			docLength = txtArea.getDocument().getLength();
    			SimpleAttributeSet attrs = new SimpleAttributeSet();
    			
    			StyleConstants.setBold(attrs, true);
			try {
                SoundPlayer.playSound( ABSSoundsProvider.getInstance().getProcessOkSound() );
                // The countdown line starts with the counter digit; later countdown entries
                // overwrite that first character in place.
                queue.add(new Pair(""+counter+" " +res.getString("msgSeconds_to_close_"), attrs));
            } catch (Exception ex) {
                    ex.printStackTrace();
                }
            
            // Each tick of this timer reaches actionPerformed, which decrements counter and closes
            // the dialog at 0.
            timer = new Timer(1000, this);
			timer.start();
            }
		}
        try{
            // Ends the server-side callback registered for this process; failures are logged and
            // do not stop the end of the process.
            if(callbackObject != null){
                ProxyAppServer.getInstance().getCallbackManager().endCallbackObject(callbackObject.getIdentifier());
            }
        }catch(Exception e){
            ExceptionHandler.addToLog(e.getMessage());
        }
    }
    private boolean firstTime=true;
    /**
     * The bar always runs from 0 to 100 percent, set up only on the first call; later calls change
     * just the unit count.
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

    public void setNoOfSubunitsBar(int noOfSubUnitsBar)
    {
        this.noOfSubunitsBar = noOfSubUnitsBar;
        // A subunit count of 0 is stored as 1 to keep the subunit division defined; the subunit
        // cursor restarts at 0 for each new unit.
        if (noOfSubunitsBar == 0) {noOfSubunitsBar=1;}
        currentNoOfSubunitsBar = 0;
    }

    public void setProcessedObjects(ArrayList al){
        this.processedObjects = al;
    }

    public ArrayList getProcessedObjects(){
        return processedObjects;
    }

 //######################################################################  
    /**
     *This method is called by pressing on print button
     */
	private void btnPrint_actionPerformed(ActionEvent e)
    {
		// Uses the default page of the printer job, turned to landscape if any long line was
		// logged.
		PrinterJob pj = PrinterJob.getPrinterJob();
		PageFormat format = pj.defaultPage();
        
        // landscape orientation when long lines were logged
        if(landscape)
            format.setOrientation(PageFormat.LANDSCAPE);
        else
            format.setOrientation(PageFormat.PORTRAIT);
        
		Book book = createBook(format);
		// An empty log yields a book with no pages, in which case no print dialog is shown.
		if(book.getNumberOfPages() > 0)
        {
			try
            {
				// Prints only when the user confirms the system print dialog.
				if (pj.printDialog())
                {
					pj.setPageable(book);
					pj.print();
				}
			} catch(Exception ex)
            {
			}
		}
	}

	// method called when button "save" is pressed
    private void btnSave_actionPerformed(ActionEvent e){
	    // Saves a copy of the file set by setFileToSave, not the text shown in the pane, and does
	    // nothing if no file was set.
	    if(fileToSave != null){
            JFileChooser fd = new JFileChooser();
			String[] ext = new String[1];
			ext[0] = "txt";
			FileNameExtensionFilter filter =  new FileNameExtensionFilter(res.getString("msgFileType"), ext);
			fd.setFileFilter(filter);
			fd.setFileSelectionMode(JFileChooser.FILES_ONLY);
			fd.setCurrentDirectory(fileToSave.getParentFile());
			fd.setSelectedFile(fileToSave);  
			
			int state=fd.showSaveDialog(this);
			File file=fd.getSelectedFile();
			// Copies only after the user approves a file, and skips the copy when it names the
			// same file, with paths compared case-insensitively.
			if (JFileChooser.APPROVE_OPTION==state && file!=null){
				try {
				    if(file.getCanonicalPath()==null || fileToSave.getCanonicalPath()==null || !fileToSave.getCanonicalPath().equalsIgnoreCase(file.getCanonicalPath()))
                        copyFileContent(fileToSave,file);
				} catch (Exception ex) {
                    ExceptionHandler.handle(ex);
				}
			}
        }
    }
    
    /**
     * Copies exportFile into newFile character by character, reading with FileReader's default
     * charset and writing in the charset chosen by the EXPORTCHARSET setting, 0 if it cannot be
     * read.
     */
    private void copyFileContent(File exportFile, File newFile){
        FileOutputStream fos = null;
        OutputStreamWriter osw = null;
        int chset = 0;
        //load the setting to verify which character set must be used for generating the file
        try {
            chset = ProxyAppServer.getInstance().getIntegerSettingValue("EXPORTCHARSET");
        } catch (Exception e) {
            ExceptionHandler.handle(e);
            // Default value
            chset = 0;
        }
        Charset asciiCharset = Charset.forName(ABSUtil.getCharsetForSystemSetting(chset));
        FileReader fir = null;
        try {
            // An existing target is appended to, not overwritten, because the append flag is
            // newFile.exists().
            fos  = new FileOutputStream(newFile.getAbsolutePath(), newFile.exists());
            osw = new OutputStreamWriter(fos, asciiCharset);
            fir = new FileReader(exportFile);
            int idx = 0;
            for (int c = -1; (c=fir.read()) != -1;)
            {
                osw.write(c);
                idx++;
                // Flushes the writer about every 1001 characters and once more after the loop.
                if (idx > 1000) 
                {
                    osw.flush();
                    idx = 0;
                }
            }
            osw.flush();
        } catch (Exception ex) {
            ExceptionHandler.handle(ex);
        } finally {
            // Each close is tried on its own so a failure closing the reader still lets the writer
            // and stream close.
            try {
                if (fir != null)
                    fir.close();
            } catch (Exception ex) {
            	ExceptionHandler.handleWithLogOnly(ex, "");
            }
            try {
                if (osw != null)
                    osw.close();
                if (fos != null)
                    fos.close();
            } catch (Exception ex) {
            	ExceptionHandler.handleWithLogOnly(ex, "");
            }
        }
    }

    /**
     * Lays the pane's text out as 8-point monospaced lines; each page gets a page-number header,
     * and the first one also gets the title and a blank line.
     */
    Book createBook(PageFormat defaultFormat)
    {


        Font font = new Font("Monospaced", Font.PLAIN, 8);

        // italic and bold fonts
        Font fontIt = new Font("Monospaced", Font.ITALIC, 8);
        Font fontBold = new Font("Monospaced", Font.BOLD, 8);

        Book book = new Book();
        int pageWidth = (int) defaultFormat.getImageableWidth();
        int pageHeight = (int) defaultFormat.getImageableHeight();
        // Top and left margins are pushed in by one font size from the imageable area.
        int pageTop = (int)defaultFormat.getImageableY() + font.getSize();
        int pageLeft = (int)defaultFormat.getImageableX() + font.getSize();
        int pageWidth2 = (int)defaultFormat.getWidth();
        int row = 0;

        int numRows = 0;
        StringReader sr = null;
        try
        {
            String text = txtArea.getDocument().getText(0, txtArea.getDocument().getLength() );
            // Row count is the number of non-empty newline-separated tokens, while rows are read
            // back line by line from the same text.
            numRows = new StringTokenizer(text,"\n" ).countTokens();
            sr = new StringReader(txtArea.getDocument().getText(0, txtArea.getDocument().getLength() ));
        } catch (Exception ex1)
        {
            ex1.printStackTrace();
        }
        LineNumberReader lnr = new LineNumberReader(sr);
        int xbase = pageLeft;
        int ybase = pageTop;
        int xstep = 0;
        int ystep = font.getSize();
        // Lines per page are the imageable height over the 8-point step minus 3 header rows; for
        // example 648 / 8 - 3 = 78.
        int numberOfLinesPerPage = pageHeight / ystep -3;
        int pageNumber = 0;
        // With 78 lines per page and 100 rows this gives 2 pages; the array has one extra slot
        // because a fresh page is started after the last one is appended.
        int pageCount = numRows / numberOfLinesPerPage + 1;
        PagePrinter[] page = new PagePrinter[pageCount + 1];

        Integer f =  null; 

        int x = xbase;
        int y = ybase;
        page[pageNumber] = new PagePrinter();
        page[pageNumber].addPrintElement(
                new PrintElement(res.getString("msgPage") + " : " +
                String.valueOf(pageNumber + 1), font, x, y));
        y += ystep;
        
        // Print also the title
        String head = this.getTitle();
        // Prefixing 25 spaces shifts the bold title toward the middle of the line.
        for (int i = 0; i < 25; i++) head = " " + head;
        page[pageNumber].addPrintElement(
                new PrintElement(head, fontBold, x, y));
        y += ystep;
        // Print just an empty line
        page[pageNumber].addPrintElement(new PrintElement(" ", font,x,y));
        y += ystep;

        for (row = 0; row < numRows; row++)
        {
            try
            {
                String contents = lnr.readLine();

                // some rows can have a different format depending on the content
                if(fonts.size() > 0)
                    f = (Integer)fonts.remove(0);
                else
                    f = 0;
                if(f.intValue() == 2)
                    page[pageNumber].addPrintElement(new PrintElement(contents, fontIt, x, y));
                else if (f.intValue() == 1)
                    page[pageNumber].addPrintElement(new PrintElement(contents, fontBold, x, y));
                else
                    page[pageNumber].addPrintElement(new PrintElement(contents, font,x,y));
                }
            catch(Exception e){
                e.printStackTrace();
            }
            y += ystep;
            x = xbase;
            // A page is appended when full or at the last row; for example with 78 lines per page,
            // breaks fall after rows 77 and 155.
            if ((row + 1) % numberOfLinesPerPage == 0 || row == numRows -1)
            {
                book.append(page[pageNumber], defaultFormat);
                pageNumber++;
                // The page started here only gets a header and is not appended unless more rows
                // follow.
                page[pageNumber] = new PagePrinter();
                x = xbase;
                y = ybase;
                page[pageNumber].addPrintElement(
                        new PrintElement (res.getString("msgPage") + " : " +
                        String.valueOf(pageNumber + 1), font, x, y));
                // we still have to print an empty line
                y += ystep;
                page[pageNumber].addPrintElement(new PrintElement(" ", font,x,y));
                y += ystep;
            }
        }
        return book;
    }
    //######################################################################  

    //overridable
    protected void processCancelled(){
    }

    /**
     * Handles the window close button, the cancel button, Escape and the end of the countdown.
     */
    void this_windowClosing(WindowEvent e)
    {
        // While the process runs and cancelling is allowed, the user must confirm; Yes only marks
        // the process cancelled and calls the hook, and the dialog stays open.
        if(userCanCancel && !processCanceled && !processFinished && JOptionPane.YES_OPTION == JOptionPane.showConfirmDialog(this, res.getString("msgDo_you_want_to_stop"),res.getString("msgQuestion"), JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE))
        {
            btnCancelAndClose.setText(res.getString("btnCancelAndClose_Text"));
            btnCancelAndClose.setEnabled(false);
            processCanceled = true;
            processCancelled();
        }
        else if(processFinished)
        {
            // After the end, each listener is told once and then removed, so a second close does
            // not notify it again.
            alreadyFinished = true;
            if(isCreateFinishedThread()){
                // On this thread the listeners are notified without blocking the caller; the
                // dialog is disposed below without waiting for it.
                new Thread(){
                    public void run(){
                        try{
                            for(Iterator it = processListeners.iterator(); it.hasNext(); ){
                                ABSProcessListener pl = (ABSProcessListener)it.next();
                                pl.processFinished();
                                it.remove();
                        }    
                    }catch(ConcurrentModificationException e)
                        {
                        }
                    }
                }.start();
                        
            }else{

        try{
            for(Iterator it = processListeners.iterator(); it.hasNext(); ){
                ABSProcessListener pl = (ABSProcessListener)it.next();
                pl.processFinished();
                it.remove();
            }
        }catch(ConcurrentModificationException c){
        }
            }
        }

        // The dialog is only disposed after the process ended; before that closing notifies no
        // listener.
        if(processFinished)
        {
            timerInsertString.removeActionListener(this);
            timerInsertString.stop();
            if (timer != null && timer.isRunning()){ timer.removeActionListener(this); timer.stop(); }
            queue.clear();
            // The processCancelled hook also runs here when a finished dialog is disposed, not
            // only on a confirmed cancel.
            processCancelled();
            this.dispose();
        }
    }
	/**
	 * Both timers send their ticks here, and the event source tells the insert timer from the
	 * countdown timer.
	 */
	public void actionPerformed(ActionEvent e) {
		if (e.getSource().equals(timerInsertString)){
			// The queue is drained from index lastIndexOfStringInserted+1; the cursor starts at -1
			// and is pre-incremented, so the first queued message at index 0 is inserted first.
			if(lastIndexOfStringInserted + 1 > queue.size())
				return;
			// Writes every entry queued since the last tick in order, advancing the cursor before
			// each read.
			while(lastIndexOfStringInserted + 1 < queue.size()){
				lastIndexOfStringInserted++;
				Pair pair = (Pair)queue.get(lastIndexOfStringInserted);
				Document doc = txtArea.getDocument();
				try {
					// Countdown entries carry removeLen 1: the old digit at docLengthPrevious is
					// removed and the new one inserted there, so "5 seconds..." becomes "4
					// seconds..."; other entries are appended at the end, which becomes the new
					// docLengthPrevious.
					if( pair.removeLen > 0 )
					    doc.remove(docLengthPrevious,pair.removeLen);
					else
					    docLengthPrevious = doc.getLength();
					doc.insertString(docLengthPrevious,pair.msg,  pair.attrib);
					// Records the inserted length so the same amount can be cut from the top when
					// this entry is trimmed later.
					pair.msgLength = doc.getLength() - docLengthPrevious; 
					// drop the oldest message once the log exceeds its maximum size
					if( docLengthPrevious >= maxBytesForLog )
					{
						// Removes the oldest queued entry's text from the start of the document
						// and from the queue, moving the cursor back one so it still points at the
						// same entry.
						Pair p = (Pair)queue.get(0);
						if(p != null)
    						{
    							lastIndexOfStringInserted--;
    							doc.remove(doc.getStartPosition().getOffset(),p.msgLength);
    							docLengthPrevious = doc.getLength();
    							queue.remove(0);
    						} 
					}
				}catch(Exception ex){
					ex.printStackTrace();
				}
			}
			
			// Once the countdown has hit 0, this tick's queue drain is the insert timer's last.
			if ( counter == 0 )
				timerInsertString.stop();
			return; 	
		}
		if (e.getSource().equals( timer ) )
        {
			// One second passed; at 0 the dialog is closed through this_windowClosing, if that has
			// not already run, and then hidden.
			--counter;
			if ( counter == 0 )
            {
                timer.stop();
                // if we still have not exited, call this_windowClosing
                if(!alreadyFinished)
                    this_windowClosing(null);
                setVisible(false);
            }
			SimpleAttributeSet attrs = new SimpleAttributeSet();
			
			StyleConstants.setBold(attrs, true);
			try
            {
				// Queues the new digit as a one-character replacement; at 0 this "0" is still
				// queued.
				queue.add(new Pair("" + counter, attrs, 1));
			}
            catch(Exception ex)
            {
				ex.printStackTrace();
			}
		}
	}
    //######################################################################  

    private void centerDialog()
    {
        // Clamps the dialog size to the screen and centers it; for a 1920x1080 screen and a
        // 500x300 dialog the location is (710, 390).
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        Dimension frameSize = this.getSize();

        if (frameSize.height > screenSize.height) {
            frameSize.height = screenSize.height;
        }
        if (frameSize.width > screenSize.width) {
            frameSize.width = screenSize.width;
        }

        this.setLocation((screenSize.width - frameSize.width) / 2, (screenSize.height - frameSize.height) / 2);
    }
    //######################################################################  
    private void jbInit(){ 
        txtArea = new JTextPane();
        txtArea.setEditable(false);  
        // The pane uses the RTF editor kit and is read-only, so only the insert timer changes its
        // text.
        txtArea.setContentType("text/rtf");
        
        cbAutoClose.setText(res.getString("cbAutoClose_Text"));
        // The check box starts from the user's last saved choice; changes are saved back, and
        // unchecking it stops a running countdown.
        cbAutoClose.setSelected(LastUserProperties.isAutoCloseProgressDlg());
        if(showAutoCloseCheckBox){
            cbAutoClose.addItemListener(new ItemListener(){
                public void itemStateChanged(ItemEvent ie){
                    LastUserProperties.setAutoCloseProgressDlg(ie.getStateChange() == ItemEvent.SELECTED);
                    if(timer != null && timer.isRunning() && ie.getStateChange() == ItemEvent.DESELECTED)  timer.stop();
                } });
        }else cbAutoClose.setSelected(false);

        btnCancelAndClose.setText(res.getString("btnCancelAndClose_Text1"));
        btnCancelAndClose.setIcon(ABSIconProvider.getInstance().getImageIcon("/obvatia/icons/Cancel.gif") );
        // Disabled until startProcess enables it according to userCanCancel.
        btnCancelAndClose.setEnabled(false);
		btnCancelAndClose.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e) { this_windowClosing(null); }
		} );
		
		// closing with esc from anywhere in the window
		AbstractAction closeAction = new AbstractAction("close") 
		{
			public void actionPerformed(ActionEvent e) { this_windowClosing(null); } 
		};
		// Releasing Escape anywhere in the focused window runs the same close logic as the cancel
		// button.
		btnCancelAndClose.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0, true), "close");
		btnCancelAndClose.getActionMap().put(closeAction.getValue(Action.NAME), closeAction);

        btnPrint.setText(res.getString("btnPrint_Text"));
        btnPrint.setIcon(ABSIconProvider.getInstance().getImageIcon("/obvatia/icons/Print.gif") );
        // Print stays disabled until endProcess, so the log can only be printed after the process
        // ends.
        btnPrint.setEnabled(false);

		btnPrint.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e) { btnPrint_actionPerformed(e); }
		} );
		
		// button for saving the log
        btnSave.setText(res.getString("btnSave_Text"));
        btnSave.setIcon(ABSIconProvider.getInstance().getImageIcon("/obvatia/icons/RptSave.gif") );
        btnSave.setEnabled(false);

        // The save button is wired and shown only when requested; it too is enabled only by
        // endProcess.
        if(showSaveAction){
            btnSave.addActionListener(new ActionListener(){
                public void actionPerformed(ActionEvent e) { btnSave_actionPerformed(e); }} );
        }
        
        JScrollPane scrollPane = new JScrollPane();
        scrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
        // Initial viewport size the dialog is packed around.
        scrollPane.getViewport().setPreferredSize(new Dimension(400,200));
        scrollPane.getViewport().add(txtArea, null);

        JPanel panelButtons = new JPanel();
        panelButtons.add(btnCancelAndClose);
        panelButtons.add(btnPrint);
        if(showAutoCloseCheckBox)
            panelButtons.add(cbAutoClose);
        if(showSaveAction)
            panelButtons.add(btnSave); 
 
        JPanel panelBottom = new JPanel();
        panelBottom.setLayout(new BorderLayout());

        // The progress bar is placed above the buttons only when requested.
        if(useProgressBar)
            panelBottom.add(progressBar, BorderLayout.NORTH);
        panelBottom.add(panelButtons, BorderLayout.CENTER);

        getContentPane().add(scrollPane, BorderLayout.CENTER);
        getContentPane().add(panelBottom, BorderLayout.SOUTH);
    }

    public void setUserCanCancel(boolean userCanCancel) {
        this.userCanCancel = userCanCancel;
    }

    public boolean isUserCanCancel() {
        return userCanCancel;
    }
    
    //######################################################################  
     static class PagePrinter implements Printable
    {
        /**
         * Elements drawn in insertion order each time this page is printed.
         */
        Vector pageContents = new Vector();

        public PagePrinter()
        {
        }

        /**
         * Draws every element regardless of pageIndex, which works because the Book gives each
         * page its own printer.
         */
        public int print(Graphics g, PageFormat pageFormat, int pageIndex)
        {
            Enumeration printElements = pageContents.elements();
            while(printElements.hasMoreElements())
            {
                PrintElement pe = (PrintElement)printElements.nextElement();
                pe.print(g);
            }

            return Printable.PAGE_EXISTS;
        }

        public void addPrintElement(PrintElement pe)
        {
            pageContents.addElement(pe);
        }
    }
    // inner class for print drawable elements: atm Text and Graphics
    class PrintElement
    {
    	/**
    	 * Kind of element: TEXT draws a string, GRAPHICS draws a named shape.
    	 */
    	final static int TEXT = 1;
        final static int GRAPHICS = 2;
    
        int type;
        String text;
        Font font;
        String shape;
    
        int x;
        int y;
        int width;
        int height;
    
        public PrintElement(String text, Font font, int x, int y)
        {
        	this.type = PrintElement.TEXT;
            this.text = text;
            this.font = font;
            this.x = x;
            this.y = y;
        }								     
    
        /**
         * Shape names are upper-cased so matching in print ignores case; for LINE, width and
         * height act as the end point's coordinates.
         */
        public PrintElement(String shape, int x, int y, int width, int height)
        {
        	type = PrintElement.GRAPHICS;
        	this.shape = shape.toUpperCase();
        	this.x = x;
        	this.y = y;
        	this.width = width;
        	this.height = height;
        }	
    
        /**
         * Draws the element and restores the caller's font afterwards.
         */
        public void print(Graphics g)
        {
        	Font oldFont = g.getFont();
        	
        	if(this.type == PrintElement.TEXT) 
            {
        		g.setFont(font);
        		// Tabs become single spaces before the text is drawn.
        		text = text.replace('\t', ' ');
        		g.drawString(text, x,y);
            } 
            else if(this.type == PrintElement.GRAPHICS)
            {
        		if(this.shape.equals("LINE")) 
                    g.drawLine(this.x, this.y, this.width, this.height);
        		else if(this.shape.equals("OVAL"))
                    g.drawOval(this.x, this.y, this.width, this.height);
        		else if(this.shape.equals("RECTANGLE"))
                    g.drawRect(this.x, this.y, this.width, this.height);
    	   }   
    	   g.setFont(oldFont);
        }
    }
    //######################################################################  

    //######################################################################
//     inner class to store the string to be added to the log and its markup
    class Pair{
       	/**
       	 * A queued log entry: its text, style, how much old text to replace and how long it turned
       	 * out once inserted.
       	 */
       	public String msg;
        public SimpleAttributeSet attrib;
        /** Number of characters to remove at the previous insert position before inserting */
        public int removeLen;
        /** Length of the message once inserted into the document */
        public int msgLength;
		
        /**
         * A removeLen of 0 means append at the end of the document.
         */
        public Pair(String msg, SimpleAttributeSet attrib){
            this(msg,attrib,0);
        }

        public Pair(String msg, SimpleAttributeSet attrib, int removeLen){
            super();
            this.removeLen = removeLen;
            this.msg = msg;
            this.attrib = attrib;	
            // Filled in by the insert timer after insertion; trimming relies on it.
            this.msgLength = 0;
        }
    }

    /*
     * IProgressListener section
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

    /**
     * Sets units done and shows the percentage; for example 3 of 4 units gives 75.
     */
    public void setCurrentNoOfUnitsBar(int aCurrentNoOfUnitsBar)
    {
        currentNoOfUnitsbar = aCurrentNoOfUnitsBar;
        if (noOfUnitsBar > 0){
            progressBar.setValue( (100*currentNoOfUnitsbar) / noOfUnitsBar);
        }
    }

    public void setCurrentNoOfSubunitsBar(int aCurrentNoOfSubUnitsBar)
    {
        currentNoOfSubunitsBar = aCurrentNoOfSubUnitsBar;
        if (noOfUnitsBar > 0){
            // Adds the share of subunits within a unit; with 4 units and 5 subunits, 1 unit and 2
            // subunits done gives 100/4 + 200/20 = 35 percent.
            progressBar.setValue( (100*currentNoOfUnitsbar / noOfUnitsBar) + (noOfSubunitsBar==0?0:currentNoOfSubunitsBar*100 / (noOfUnitsBar*noOfSubunitsBar)) );
        }
    }

    /**
     * Counts one more unit done without resetting the subunit count; setNoOfSubunitsBar does that.
     */
    public void incrementBar(){
        currentNoOfUnitsbar ++;
        if (noOfUnitsBar > 0){
            progressBar.setValue( (100*currentNoOfUnitsbar) / noOfUnitsBar);
        }
    }

    /**
     * Counts one more subunit and redraws the bar with the same formula as
     * setCurrentNoOfSubunitsBar.
     */
    public void incrementSubUnitsBar(){
        currentNoOfSubunitsBar ++;
        if (noOfUnitsBar > 0){
            progressBar.setValue( (100*currentNoOfUnitsbar / noOfUnitsBar) + 
                 (noOfSubunitsBar==0?0:currentNoOfSubunitsBar*100 / (noOfUnitsBar*noOfSubunitsBar)) );
        }

    }

    /**
     * The callback object set here is ended on the server by endProcess.
     */
    public void setCallbackObject(CallbackObject aCallbackObject){
        callbackObject = aCallbackObject;
    }

    public CallbackObject getCallbackObject(){
        return callbackObject;
    }

    // set the file to save when the save action is present
    public void setFileToSave(File fileToSave){
        // Only the save button uses this file, as the source of the copy.
        this.fileToSave = fileToSave;
    }

	/**
	 * Read when the dialog is closed after the end to pick which thread notifies the listeners.
	 */
	public boolean isCreateFinishedThread() {
		return createFinishedThread;
	}

	public void setCreateFinishedThread(boolean createFinishedThread) {
		this.createFinishedThread = createFinishedThread;
	}
}
