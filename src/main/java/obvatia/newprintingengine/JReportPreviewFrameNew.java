/*
 * Shows reports in tabs of an embedded report viewer inside one print-preview window. The number
 * of open tabs is capped, and reports beyond the cap wait in a queue. Callers pass a
 * ReportEngineNew to addReportToPreview: the first one starts the viewer, later ones open new tabs
 * up to the cap chosen in the Tabs menu, and any beyond it wait in first-in, first-out order. A
 * report-view change listener refills free tabs from the queue, refreshes the printer and server
 * shown in the menu bar, and closes the window once no tab or queued report remains. Adding and
 * closing share the engine list, the queue and the closed flag, and each takes a one-permit
 * semaphore while it changes them.
 */
package obvatia.newprintingengine;

import obvatia.forms.Archipel_AboutBox;
import obvatia.util.ABSIconProvider;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ABSStyleProperties;
import obvatia.util.ABSUtil;
import obvatia.util.ExceptionHandler;
import obvatia.util.LastUserProperties;

import com.inet.viewer.ReportView;
import com.inet.viewer.ReportViewChangeListener;
import com.inet.viewer.SwingReportView;
import com.inet.viewer.SwingReportViewer;
import com.inet.viewer.SwingViewerContext;
import com.inet.viewer.URLRenderData;
import com.inet.viewer.ViewerException;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.beans.PropertyVetoException;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.Enumeration;
import java.util.LinkedList;
import java.util.Properties;
import java.util.concurrent.Semaphore;

import javax.print.PrintService;
import javax.print.PrintServiceLookup;
import javax.swing.AbstractAction;
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.JTextField;
import javax.swing.JToolBar;

public class JReportPreviewFrameNew extends javax.swing.JFrame implements
		ActionListener {

	/**
	 * Holder-class idiom: the single frame is built when getInstance first touches this class, and
	 * JVM class initialisation guarantees it is built only once.
	 */
	private static class InstanceHolder {
		private static final JReportPreviewFrameNew instance = new JReportPreviewFrameNew();
	}

	private ABSResourceBundle res;

	private String url = "";

	private JPanel contentPane;

	private JMenuBar menuBar;
	private JMenu menuFile;
	private JMenu menuView;
	private JMenu menuInfo;
	private JMenu menuHelp;
	private JMenu menuTabs;

	private JMenuItem menuItemPrint;
	private JMenuItem menuItemExport;
	private JMenuItem menuItemRefresh;
	private JMenuItem menuItemClose;

	private JMenuItem menuItemFindNext;

	private JMenuItem menuItemPrev;
	private JMenuItem menuItemFirst;
	private JMenuItem menuItemNext;
	private JMenuItem menuItemLast;
	private JMenuItem menuItemReportInformation;

	private JMenuItem menuItemHelp;

	private JRadioButtonMenuItem max1Radio;

	private JRadioButtonMenuItem max2Radio;
	private JRadioButtonMenuItem max5Radio;
	private JRadioButtonMenuItem max10Radio;

	private ButtonGroup maxNoTabsButtonGroup;

	private boolean isBusy;

	private JLabel lblReportServerName;
	private JTextField txtReportServerName;

	private JLabel labelPrinterName;

	private JPanel panel;

	private JPanel panelRight;

	private JPanel panelCenter;

	private ReportView currentReportView = null;

	/**
	 * Engines whose reports have been opened in a tab, in the order they were opened; lookups by
	 * view search this list.
	 */
	private LinkedList<ReportEngineNew> rens = new LinkedList<ReportEngineNew>();

	private SwingReportViewer swingReportViewer;
	private URLRenderData renderConnection;

	private Timestamp today = null;

	protected SimpleDateFormat sdftLog = new SimpleDateFormat(
			"yyyy-MM-dd hh:mm:ss");

	private Properties renderProps = null;
	private Properties viewerProps = null;

	private ReportDetailsFormNew reportDlg;

	private Archipel_AboutBox helpAboutDlg;

	public final static int ZOOM_TO_PAGE_HEIGHT = -1;
	public final static int ZOOM_TO_PAGE_WIDTH = -2;

	/**
	 * Reports waiting for a free tab, taken from the front when a tab frees up.
	 */
	private LinkedList<ReportEngineNew> queuedReports = new LinkedList<ReportEngineNew>();
	/**
	 * One of 1, 2, 5 or 10, always taken from the selected radio item in the Tabs menu.
	 */
	private int maxNoOfReportsInPreviewer = 1;

	private JLabel lblQueuedTabsNotification = new JLabel();

	/**
	 * False only when the stored tab count could not be parsed; the first time a report is then
	 * queued, the count is stored as 1 and the user is told reports are queued.
	 */
	private boolean propertyNoTabsSet;

	/**
	 * Set by closePreviewer so that the view-change events fired while all views close do not
	 * refill tabs or dispose again; addReportToPreview clears it.
	 */
	private boolean alreadyClosed;

	/**
	 * One permit, so addReportToPreview and closePreviewer never change the engine list and queue
	 * at the same time.
	 */
	private Semaphore semaphore = new Semaphore(1);

	private JReportPreviewFrameNew() {

		res = ABSResourceBundle.getBundle("FrameReportServer_Res");

		// initViewer must run before createMenu, and createMenu before any report is added,
		// because refreshHeaderText and the radio checks below use the labels and radio items that
		// createMenu builds.
		initViewer();

		createMenu();

		isBusy = false;

		try {
			// A stored value that parses but is not 1, 2, 5 or 10 selects no radio here; for
			// example "3" leaves max1Radio selected (it is created selected), so the checks below
			// reset the cap to 1.
			maxNoOfReportsInPreviewer = Integer.parseInt(LastUserProperties
					.getNoOfTabsInPreviewer());
			if (maxNoOfReportsInPreviewer == 1)
				max1Radio.setSelected(true);
			if (maxNoOfReportsInPreviewer == 2)
				max2Radio.setSelected(true);
			if (maxNoOfReportsInPreviewer == 5)
				max5Radio.setSelected(true);
			if (maxNoOfReportsInPreviewer == 10)
				max10Radio.setSelected(true);
			propertyNoTabsSet = true;
		} catch (Exception e) {
			propertyNoTabsSet = false;
		}

		// The radio selection wins over the parsed number, which keeps the cap limited to the four
		// menu values.
		if (max1Radio.isSelected())
			maxNoOfReportsInPreviewer = 1;
		if (max2Radio.isSelected())
			maxNoOfReportsInPreviewer = 2;
		if (max5Radio.isSelected())
			maxNoOfReportsInPreviewer = 5;
		if (max10Radio.isSelected())
			maxNoOfReportsInPreviewer = 10;

		// Keeps this frame usable while application-modal dialogs, such as the about box, are
		// open.
		setModalExclusionType(Dialog.ModalExclusionType.APPLICATION_EXCLUDE);

	}

	public static JReportPreviewFrameNew getInstance() {
		return InstanceHolder.instance;
	}

	public void addReportToPreview(ReportEngineNew ren) {

		try {

			semaphore.acquire();

			alreadyClosed = false;

			// An empty engine list means no viewer content yet, so the viewer is started with this
			// report; otherwise a tab is opened or the report is queued. For example, with a cap
			// of 2 and two tabs open, a third report is queued and the label shows 1.
			if (rens.size() == 0) {
				startViewer(ren);
				refreshHeaderText();

			} else {

				if (swingReportViewer.getReportViewCount() < maxNoOfReportsInPreviewer)
					addToNewTab(ren);

				else {
					queuedReports.addLast(ren);
					displayQueuedNotificationLabel(queuedReports.size());
					if (!propertyNoTabsSet) {
						propertyNoTabsSet = true;
						LastUserProperties.setNoOfTabsInPreviewer(1);
						JOptionPane.showMessageDialog(null,
								res.getString("msgReportsAreQueued"),
								res.getString("titleInfo"),
								JOptionPane.INFORMATION_MESSAGE);
					}

				}
			}

			// Shown for every path, including a queued report, so the window comes to the front
			// when a report is submitted.
			setVisible(true);

		} catch (InterruptedException iex) {
			ExceptionHandler.handle(iex);
		} finally {
			// Released in finally so that a later add or close is not blocked after an exception.
			semaphore.release();
		}

	}

	private void actionSetMaxNoOfTabs() {
		LastUserProperties.setNoOfTabsInPreviewer(getNoOfTabsFromMenu());
		maxNoOfReportsInPreviewer = getNoOfTabsFromMenu();
		propertyNoTabsSet = true;
	}

	private int getNoOfTabsFromMenu() {

		int noOfTabs = 1;

		if (max1Radio.isSelected())
			noOfTabs = 1;
		if (max2Radio.isSelected())
			noOfTabs = 2;
		if (max5Radio.isSelected())
			noOfTabs = 5;
		if (max10Radio.isSelected())
			noOfTabs = 10;

		return noOfTabs;
	}

	private void retrieveAndDisplayReportFromQueued() {

		if (queuedReports.size() > 0) {

			ReportEngineNew rr = queuedReports.getFirst();
			queuedReports.removeFirst();
			addToNewTab(rr);
		}

	}

	/**
	 * Builds the viewer, registers the listener that drives queue refill and auto-close, applies
	 * frame settings, and routes the window close button to disposeAll.
	 */
	public void initViewer() {

		initializeViewer();

		swingReportViewer
				.addReportViewChangeListener(new ReportViewChangeListener() {

					public void reportViewChanged(ReportView reportView) {

						if (alreadyClosed)
							return;

						refreshHeaderText();

						// Only one queued report is pulled per change event; opening its tab fires
						// another event, which pulls the next one while there is room.
						if (swingReportViewer.getReportViewCount() < maxNoOfReportsInPreviewer
								&& queuedReports.size() > 0) {
							retrieveAndDisplayReportFromQueued();
							displayQueuedNotificationLabel(queuedReports.size());
						}

						if (queuedReports.size() == 0) {
							clearQueuedNotificationLabel();
						}

						// With no tab left and nothing queued, the window closes itself;
						// disposeAll asks no question in this case because the total is not above
						// 1.
						if (swingReportViewer.getReportViewCount()
								+ queuedReports.size() == 0)
							disposeAll();

					}
				});

		try {
			jbInit();
		} catch (Exception e) {
			e.printStackTrace();
		}

		addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent ev) {
				disposeAll();
			}
		});

	}

	public void setViewerContext(SwingViewerContext svc) {

		if (svc != null)
			swingReportViewer.setViewerContext(svc);

	}

	protected void initializeViewer() {

		// setup the viewer
		try {

			swingReportViewer = new SwingReportViewer();
			// The viewer context comes from the shared PrintingEngineManager factory, so every
			// frame built this way gets the same context setup.
			swingReportViewer.setViewerContext(PrintingEngineManager
					.getInstance().getSwingViewerContextfactory()
					.createSwingViewerContext(swingReportViewer));

			swingReportViewer.setHasGroupTree(false);

			setLogging(false);

		} catch (Exception exc) {
			exc.printStackTrace();
		}

		// Hides toolbar buttons 5 and 7, the same indices that setHasPrintButton and
		// setHasExportButton toggle; the custom print and export actions added below are shown
		// instead.
		swingReportViewer.getToolBar().setButtonsVisible(5, false);
		swingReportViewer.getToolBar().setButtonsVisible(7, false);

		ImageIcon icon = ABSIconProvider.getInstance().getImageIcon(
				"/obvatia/icons/Print.gif");

		AbstractAction print = new AbstractAction("myPrint", icon) {

			@Override
			public void actionPerformed(final ActionEvent e) {

				// Printing runs on a separate thread so the viewer's Swing thread is not held
				// while the print job is prepared; the view is read from the viewer when the
				// thread runs.
				new Thread() {
					public void run() {

						try {
							try {
							PrintingEngineManager.getInstance().printView(getCurrentReportEngine(),
									(SwingReportView) swingReportViewer
											.getCurrentReportView(), false);
							doClosePreviewAfterPrint((SwingReportView) swingReportViewer.getCurrentReportView());
							} catch (PrintingEngineManager.NoDocumentPrintedFromPrintWindowException e) {
								// printing was cancelled in the print dialog, nothing to do
							}
						} catch (Exception f) {
							f.printStackTrace();
						}
						
					}
				}.start();

			}
		};

		ImageIcon iconExp = ABSIconProvider.getInstance().getImageIcon(
				"/com/inet/viewer/images/save.gif");

		AbstractAction export = new AbstractAction("myExport", iconExp) {

			@Override
			public void actionPerformed(ActionEvent e) {

				exportAction(e);
			}
		};

		ImageIcon iconJRASave = ABSIconProvider.getInstance().getImageIcon(
				"/com/inet/viewer/images/jra_save.gif");

		AbstractAction actionIconJRASave = new AbstractAction("myExport",
				iconJRASave) {

			@Override
			public void actionPerformed(ActionEvent e) {
				// Delegates to the viewer's built-in action 19 from its action pool; the load
				// action below uses 18 in the same way.
				swingReportViewer
						.getActionPool()
						.getViewerAction(19)
						.actionPerformed(e);
			}
		};

		ImageIcon iconJRALoad = ABSIconProvider.getInstance().getImageIcon(
				"/com/inet/viewer/images/jra_load.gif");

		AbstractAction actionIconJRALoad = new AbstractAction("myExport",
				iconJRALoad) {

			@Override
			public void actionPerformed(ActionEvent e) {
				swingReportViewer
						.getActionPool()
						.getViewerAction(18)
						.actionPerformed(e);
			}
		};

		ImageIcon iconlogo = ABSIconProvider.getInstance().getImageIcon(
				"/obvatia/icons/absprint.png");
		setIconImage(iconlogo.getImage());

		((JToolBar) swingReportViewer.getToolBar().getComponent()).add(export);

		// The save and load buttons are added only when the user properties enable them for the
		// previewer.
		if (LastUserProperties.hasLoadSaveJRAForPrintPreviewer()) {
			((JToolBar) swingReportViewer.getToolBar().getComponent())
					.add(actionIconJRASave);
			((JToolBar) swingReportViewer.getToolBar().getComponent())
					.add(actionIconJRALoad);

		}

		JButton b = new JButton(print);
		// Fixed 23x23 size with the text hidden, so only the print icon shows in the toolbar.
		b.setPreferredSize(new Dimension(23, 23));
		b.setSize(new Dimension(23, 23));
		b.setHideActionText(true);

		((JToolBar) swingReportViewer.getToolBar().getComponent()).add(b);

	}
	
	/**
	 * Acts only when the manager's close-after-print option is on. With one tab and an empty queue
	 * it closes the view and the frame. With reports queued it closes only the printed view, and
	 * the listener then opens the next queued report in its place. With two or more tabs and
	 * nothing queued it leaves everything open.
	 */
	private void doClosePreviewAfterPrint (SwingReportView view) {
		
		if (PrintingEngineManager.getInstance().isClosePreviewAfterPrint()) {

							if (swingReportViewer.getReportViewCount() == 1	&& queuedReports.size() == 0) {
								swingReportViewer.closeReportView(view);
								dispose();
							}

							if (queuedReports.size() > 0)
								swingReportViewer.closeReportView(view);
		}
	}

	/**
	 * Turns off the viewer's logging when the parameter value is false.
	 * 
	 */
	public void setLogging(boolean enableLog) {

		// Only the false case changes anything: it sets the viewer's logging stream to null.
		// Passing true leaves logging as it was.
		if (swingReportViewer == null)
			return;

		if (!enableLog) {
			SwingReportViewer.setLoggingStream(null);
		}

	}

	/**
	 * Finds the engine of the selected tab by equality or identity and shows its printer and
	 * server. When the engine has no printer name yet, the name of the default print service is
	 * stored in the engine and shown, and the server field is left unchanged. Nothing changes if
	 * no engine matches.
	 */
	private void refreshHeaderText() {

		ReportView rv = swingReportViewer.getCurrentReportView();
		ReportEngineNew ren = null;
		for (ReportEngineNew r : rens) {
			if (r.getReportView().equals(rv) || r.getReportView() == rv)
				ren = r;
		}

		if ((ren != null && ren.getPrinterName() != null)) {
			// Spaces on both sides pad the printer name away from its neighbours in the menu-bar
			// panel.
			labelPrinterName.setText("   " + ren.getPrinterName() + "      ");
			txtReportServerName.setText(ren.getReportServer().getHostName()
					+ ":" + ren.getReportServer().getPortNumber());
		}

		else if (ren != null) {
			PrintService printService = PrintServiceLookup
					.lookupDefaultPrintService();
			if (printService != null) {
				ren.setPrinterName(printService.getName());
				labelPrinterName.setText("   " + ren.getPrinterName()
						+ "      ");
			}
		}

	}

	public void setReportServerName(String reportServerName) {
		txtReportServerName.setText(reportServerName);
	}

	/**
	 * Builds the panel that sits after the menus inside the menu bar: the queue label in the
	 * centre, and the server name and printer name on the right. setURL calls it again after
	 * removing the old panel.
	 */
	private void addAdditionalControls() {

		panel = new JPanel(new BorderLayout());

		panelRight = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		panelCenter = new JPanel();

		menuBar.add(panel);

		panel.add(panelRight, BorderLayout.EAST);

		panel.add(panelCenter);

		panelCenter.add(lblQueuedTabsNotification);


		panelRight.add(lblReportServerName);
		panelRight.add(txtReportServerName);
		
		panelRight.add(labelPrinterName);
	}

	public void createMenu() {

		// Loads the bundle itself when it is unset, so the method also works if called before the
		// constructor's own assignment.
		if (res == null)
			res = ABSResourceBundle.getBundle("FrameReportServer_Res");
		lblReportServerName = new JLabel(res.getString("ReportServer"));
		txtReportServerName = new JTextField();
		txtReportServerName.setPreferredSize(new Dimension(150, 19));

		txtReportServerName.setEditable(false);
		labelPrinterName = new JLabel();

		menuBar = new JMenuBar();
		this.setJMenuBar(menuBar);

		menuFile = new JMenu(res.getString("btnFile"));
		menuView = new JMenu(res.getString("btnView"));
		menuTabs = new JMenu(res.getString("menuTabs"));
		menuInfo = new JMenu(res.getString("menuInfo"));

		menuHelp = new JMenu(res.getString("btnHelp"));

		menuBar.add(menuFile);
		menuBar.add(menuView);
		menuBar.add(menuTabs);
		menuBar.add(menuInfo);

		menuBar.add(menuHelp);

		addAdditionalControls();

		menuItemPrint = new JMenuItem((res.getString("btnPrint") + "..."),
				KeyEvent.VK_P);
		menuItemPrint.addActionListener(this);

		menuItemExport = new JMenuItem((res.getString("btnExport") + "..."),
				KeyEvent.VK_E);

		menuItemExport.addActionListener(this);

		menuItemRefresh = new JMenuItem(res.getString("btnRefresh"),
				KeyEvent.VK_R);

		menuItemRefresh.addActionListener(this);

		menuItemClose = new JMenuItem(res.getString("btnExit"), KeyEvent.VK_X);

		menuItemClose.addActionListener(this);

		menuFile.add(menuItemPrint);
		menuFile.add(menuItemExport);
		menuFile.add(menuItemRefresh);

		menuFile.addSeparator();
		menuFile.add(menuItemClose);

		// max1Radio starts selected, so the cap is 1 unless a stored or chosen value selects
		// another item.
		max1Radio = new JRadioButtonMenuItem(res.getString("menuItemMax1"),
				true);
		max2Radio = new JRadioButtonMenuItem(res.getString("menuItemMax2"));
		max5Radio = new JRadioButtonMenuItem(res.getString("menuItemMax5"));
		max10Radio = new JRadioButtonMenuItem(res.getString("menuItemMax10"));

		// Each radio item stores its choice and updates the cap at once; the new cap is used the
		// next time a report is added or a tab changes.
		max1Radio.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent ev) {

				actionSetMaxNoOfTabs();

			}
		});
		max2Radio.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent ev) {

				actionSetMaxNoOfTabs();

			}
		});
		max5Radio.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent ev) {

				actionSetMaxNoOfTabs();

			}
		});
		max10Radio.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent ev) {

				actionSetMaxNoOfTabs();

			}
		});

		menuItemReportInformation = new JMenuItem(
				res.getString("menuItemReportInformation"), KeyEvent.VK_R);
		menuItemReportInformation.addActionListener(this);
		menuInfo.add(menuItemReportInformation);

		menuItemPrev = new JMenuItem(res.getString("btnPrev"), KeyEvent.VK_E);

		menuItemPrev.addActionListener(this);

		menuItemFirst = new JMenuItem(res.getString("btnFirst"), KeyEvent.VK_R);

		menuItemFirst.addActionListener(this);

		menuItemNext = new JMenuItem(res.getString("btnNext"), KeyEvent.VK_X);

		menuItemNext.addActionListener(this);

		menuItemLast = new JMenuItem(res.getString("btnLast"), KeyEvent.VK_X);

		menuItemLast.addActionListener(this);

		menuView.add(menuItemFirst);
		menuView.add(menuItemPrev);
		menuView.add(menuItemNext);
		menuView.add(menuItemLast);

		menuItemHelp = new JMenuItem((res.getString("btnAbout") + "..."),
				KeyEvent.VK_E);

		menuItemHelp.addActionListener(this);

		menuHelp.add(menuItemHelp);

		menuTabs.add(max1Radio);
		menuTabs.add(max2Radio);
		menuTabs.add(max5Radio);
		menuTabs.add(max10Radio);

		// Putting the four items in one ButtonGroup keeps exactly one selected, which
		// getNoOfTabsFromMenu relies on.
		maxNoTabsButtonGroup = new ButtonGroup();
		maxNoTabsButtonGroup.add(max1Radio);
		maxNoTabsButtonGroup.add(max2Radio);
		maxNoTabsButtonGroup.add(max5Radio);
		maxNoTabsButtonGroup.add(max10Radio);

	}

	/**
	 * Opens a new tab from the engine's report URL, links the resulting view back to the engine so
	 * later lookups by view find it, and records the engine.
	 */
	public void addToNewTab(ReportEngineNew ren) {

		ReportView rv = swingReportViewer.addNewReportView(new URLRenderData(
				ren.getReportURL()), true);
		ren.setReportView(rv);
		rens.add(ren);
		refreshHeaderText();

	}

	/**
	 * Runs the viewer's built-in action 14 from its action pool with the event it was given.
	 */
	public void exportAction(ActionEvent event) {

		swingReportViewer
				.getActionPool()
				.getViewerAction(14)
				.actionPerformed(event);

	}

	public void refreshReport() {

		if (swingReportViewer != null
				&& swingReportViewer.getCurrentReportView() != null)
			swingReportViewer.getCurrentReportView().refresh();
	}

	public ReportView addTab(URLRenderData data) {
		return swingReportViewer.addNewReportView(data, true);
	}

	public ReportView getTab(final int index) {
		return swingReportViewer.getReportView(index);
	}

	public void addReportViewChangeListener(ReportViewChangeListener listener) {
		swingReportViewer.addReportViewChangeListener(listener);
	}

	public void removeReportViewChangeListener(ReportViewChangeListener listener) {
		swingReportViewer.removeReportViewChangeListener(listener);
	}

	/**
	 * Has a side effect: the current view is also cached in currentReportView. Returns null when
	 * there is no viewer or no selected view.
	 */
	public ReportView getActiveView() throws ViewerException {

		if ((swingReportViewer != null)
				&& (currentReportView = swingReportViewer.getCurrentReportView()) != null)
			return currentReportView;

		return null;
	}

	public int getCurrentPageNumber() {

		// Returns 0 when no view is open, so Previous in the menu then does nothing because 0 is
		// not above 1.
		if (getActiveView() == null)
			return 0;

		return getActiveView().getCurrentPage();

	}

	public void showPage(final int page) {
		showPage(page, false);
	}

	public void showPage(final int page, boolean refrsh) {

		currentReportView = getActiveView();
		if (currentReportView == null)
			return;
		
		// A page number of zero or below closes every tab instead of moving to a page.
		if (page <= 0) {
			swingReportViewer.closeAllReportViews();
		} else {
			currentReportView.goToPage(page);
			if (refrsh)
			currentReportView.reload();
		}
	}

	public void showLastPage() {

		if (getActiveView() == null)
			return;

		getActiveView().goToLastPage();
	}

	public void actionPerformed(ActionEvent e) {

		if (e.getSource() == menuItemPrint)
			try {
				// Unlike the toolbar button, this path prints on the calling Swing thread; an
				// AbsPrinterException is logged to the console and passed to the manager's preview
				// log.
				PrintingEngineManager.getInstance().printView(getCurrentReportEngine(),
						(SwingReportView) swingReportViewer
								.getCurrentReportView());
				doClosePreviewAfterPrint((SwingReportView) swingReportViewer.getCurrentReportView());
			} catch (PrintingEngineManager.AbsPrinterException ex) {
				 ex.printStackTrace();
				 
				 PrintingEngineManager.getInstance().printLogOnPrintPreview(ex);
			}

		if (e.getSource() == menuItemExport)
			exportAction(e);

		if (e.getSource() == menuItemRefresh)
			refreshReport();

		if (e.getSource() == menuItemClose)
			disposeAll();

		// Previous is ignored on page 1; Next passes the page after the current one to showPage
		// without an upper check.
		if (e.getSource() == menuItemPrev
				&& getCurrentPageNumber() > 1)
			showPage(getCurrentPageNumber() - 1);

		if (e.getSource() == menuItemFirst)
			showPage(1);

		if (e.getSource() == menuItemNext)
			showPage(getCurrentPageNumber() + 1);

		if (e.getSource() == menuItemLast)
			showLastPage();

		if (e.getSource() == menuItemHelp)
			helpAboutABS();
		
		if (e.getSource() == menuItemReportInformation)
			reportInformation();

	}

	/**
	 * Asks for confirmation only when more than one report is open or waiting. With any report
	 * queued the first question is asked (for example 1 tab and 2 queued); otherwise, with two or
	 * more tabs, the second is asked. Answering no keeps everything open.
	 */
	private void disposeAll() {

		if (swingReportViewer.getReportViewCount() + queuedReports.size() > 1) {

			int r = JOptionPane.YES_OPTION;

			if (queuedReports.size() >= 1)
				r = JOptionPane.showConfirmDialog(this, res
						.getString("msgAreYouSure1"), res
						.getString("titleQuestion"),
						JOptionPane.YES_NO_OPTION);
			else if (swingReportViewer.getReportViewCount() > 1)
				r = JOptionPane.showConfirmDialog(this, res
						.getString("msgAreYouSure2"), res
						.getString("titleQuestion"),
						JOptionPane.YES_NO_OPTION);

			if (r == JOptionPane.YES_OPTION) {
				closePreviewer();
				dispose();
			}

		} else {
			closePreviewer();
			dispose();
		}

	}

	private void reportInformation() {

		// Disposes any earlier details dialog first, so at most one is open at a time.
		if (reportDlg != null) {
			reportDlg.dispose();
			reportDlg = null;
		}

		reportDlg = new ReportDetailsFormNew(getCurrentReportEngine());
		reportDlg.setLocationRelativeTo(null);
		reportDlg.setVisible(true);
	}

	public void helpAboutABS() {

		if (helpAboutDlg != null) {
			helpAboutDlg.dispose();
			helpAboutDlg = null;
		}

		// A temporary frame serves only as the dialog's owner while it is built and is disposed
		// right after; the modal setVisible below blocks until the box is closed.
		JFrame f = new JFrame();
		helpAboutDlg = new Archipel_AboutBox(f);
		f.dispose();
		f = null;

		helpAboutDlg.setLocationRelativeTo(null);
		helpAboutDlg.setModal(true);
		helpAboutDlg.setVisible(true);

	}

	public String getURL() {

		return url;

	}

	public void setNotBusy() {

		isBusy = false;
	}

	/**
	 * Marks the frame busy until setNotBusy or closePreviewer clears the flag. When the engine has
	 * a printer name, the extra panel in the menu bar is removed and rebuilt; otherwise only the
	 * printer label is cleared.
	 */
	protected void setURL(ReportEngineNew ren) {

		isBusy = true;

		url = ren.getReportURL();

		if (ren.getPrinterName() != null) {

			int nr = menuBar.getComponentCount();
			for (int i = 0; i < nr; i++) {
				Component comp = menuBar.getComponent(i);
				if (comp instanceof JPanel)
					menuBar.remove(comp);
			}

			addAdditionalControls();
		} else if (labelPrinterName != null)
			labelPrinterName.setText("");

	}

	/**
	 * Removing and re-adding the viewer places it in the content pane once for the new session;
	 * then a fresh render connection is made before the first view opens.
	 */
	protected void startViewer(ReportEngineNew ren) {

		if (getContentPane() != null && swingReportViewer != null)
			getContentPane().remove(swingReportViewer);

		if (getContentPane() != null && swingReportViewer != null)
			getContentPane().add(swingReportViewer);

		newConnection();

		ReportView rv = start(ren);

		ren.setReportView(rv);

		rens.addLast(ren);

	}

	/**
	 * Applies stored render properties, opens the report in a new view, then applies stored viewer
	 * properties, which need that view to exist, for example for the zoom.
	 */
	public ReportView start(ReportEngineNew ren) {

		this.add(swingReportViewer);

		initURLRenderData();

		currentReportView = swingReportViewer.addNewReportView(
				new URLRenderData(ren.getReportURL()), true);
		// Links the engine to whichever view the viewer now reports as current, which is the one
		// just opened.
		ren.setReportView(swingReportViewer.getCurrentReportView());

		initReportView();

		return currentReportView;
	}

	/**
	 * Applies render settings kept by setRenderProperty; keys match case-insensitively, and keys
	 * it does not know are ignored.
	 */
	private void initURLRenderData() {

		if (renderProps == null)
			return;

		Enumeration enumeration = renderProps.propertyNames();

		while (enumeration.hasMoreElements()) {

			String key = (String) enumeration.nextElement();
			String val = renderProps.getProperty(key);

			if (key.equalsIgnoreCase("ReportName")) {
				setReportName(val);
			} else if (key.equalsIgnoreCase("SelectionFormula")) {

				setSelectionFormula(val);

			} else if (key.equalsIgnoreCase("PromptOnRefresh")) {
				setPromptOnRefresh(Boolean.valueOf(val));
			}

		}

	}

	public void setSelectionFormula(String formula) {

		if (renderConnection == null)
			return;
		// Stores the formula under the report property key "sf" of the current render connection;
		// nothing happens without a connection.
		renderConnection.setReportProperty("sf", formula);

	}

	public void setPromptOnRefresh(boolean promptOnRefresh) {

		if (renderConnection == null)
			return;

		renderConnection.setPromptOnRefresh(promptOnRefresh);
	}

	private void initReportView() {

		// Empties the queue each time the first view is started.
		queuedReports.clear();

		if (viewerProps == null)
			return;

		String key;
		String val;

		Enumeration enumeration = viewerProps.propertyNames();

		while (enumeration.hasMoreElements()) {

			key = (String) enumeration.nextElement();
			val = viewerProps.getProperty(key);

			// The zoom value is parsed outside the try, so a non-numeric value throws out of this
			// method; errors from the other setters are swallowed.
			if (key.equalsIgnoreCase("ZoomFactor")) {
				setZoomFactor(Integer.parseInt(val));
			} else {
				try {
					if (key.equalsIgnoreCase("HasZoomControl")) {
						setHasZoomControl(Boolean.valueOf(val));
					} else if (key.equalsIgnoreCase("HasPrintButton")) {
						setHasPrintButton(Boolean.valueOf(val));
					} else if (key.equalsIgnoreCase("HasExportButton")) {
						setHasExportButton(Boolean.valueOf(val));
					} else if (key.equalsIgnoreCase("HasRefreshButton")) {
						setHasRefreshButton(Boolean.valueOf(val));
					} else if (key.equalsIgnoreCase("HasTextSearchControls")) {
						setHasTextSearchControls(Boolean.valueOf(val));
					} else if (key.equalsIgnoreCase("HasToolBar")) {
						setHasToolBar(Boolean.valueOf(val));
					} else if (key.equalsIgnoreCase("HasStatusBar")) {
						setHasStatusBar(Boolean.valueOf(val));
					}
				}// try to set but if failed then don't needed
				catch (Exception e) {
				}
			}

		}// while
	}

	/**
	 * False is only stored as a viewer property; true makes the current view's status bar visible,
	 * which requires a current view.
	 */
	public void setHasStatusBar(boolean hasStatusBar)
			throws java.beans.PropertyVetoException {

		if (swingReportViewer == null)
			return;

		if (!hasStatusBar)
			setViewerProperty("HasStatusBar", String.valueOf(hasStatusBar));

		else
			currentReportView.getStatusBar().getComponent().setVisible(
					hasStatusBar);

	}

	public void setHasToolBar(boolean hasToolBar)
			throws java.beans.PropertyVetoException {

		if (swingReportViewer == null)
			return;

		// Branches on hasToolBar() and not on the argument, so the stored-or-applied choice
		// depends on whether the toolbar is now hidden.
		if (!hasToolBar())
			setViewerProperty("HasToolBar", String.valueOf(hasToolBar));
		else
			swingReportViewer.getToolBar().getComponent().setVisible(hasToolBar);

	}

	/**
	 * This setter and the button setters below follow one pattern: while hasToolBar() is false,
	 * meaning the toolbar is visible or absent, the value is only stored for later; otherwise the
	 * button at the given toolbar index is shown or hidden at once.
	 */
	public void setHasTextSearchControls(boolean hasTextSearchControls)
			throws PropertyVetoException {

		if (!hasToolBar())
			setViewerProperty("HasTextSearchControls", String
					.valueOf(hasTextSearchControls));
		else
			swingReportViewer.getToolBar().setButtonsVisible(8,
					hasTextSearchControls);

	}

	public void setHasRefreshButton(boolean hasRefreshButton) {

		if (!hasToolBar())
			setViewerProperty("HasRefreshButton", String
					.valueOf(hasRefreshButton));
		else
			swingReportViewer.getToolBar().setButtonsVisible(6,
					hasRefreshButton);
	}

	public void setHasExportButton(boolean hasExportButton)
			throws PropertyVetoException {

		if (!hasToolBar())
			setViewerProperty("HasExportButton", String
					.valueOf(hasExportButton));
		else
			swingReportViewer.getToolBar().setButtonsVisible(7, hasExportButton);
	}

	/**
	 * Without a current view the factor is stored. With a view, -1 selects automatic zoom type 2,
	 * any value of -2 or below selects type 1, and other values are percentages: 150 becomes a
	 * zoom factor of 1.5.
	 */
	public void setZoomFactor(int factor) {

		if (!hasReportView())
			setViewerProperty("ZoomFactor", String.valueOf(factor));
		else {
			currentReportView = getActiveView();
			if (factor == JReportPreviewFrameNew.ZOOM_TO_PAGE_HEIGHT)
				currentReportView
						.setAutomaticZoomType(2);
			else if (factor <= JReportPreviewFrameNew.ZOOM_TO_PAGE_WIDTH)
				currentReportView
						.setAutomaticZoomType(1);
			else
				currentReportView.setZoomFactor(factor / 100f);
		}

	}

	private boolean hasReportView() {

		// A missing viewer is treated as an error and throws, unlike a missing view, which only
		// returns false.
		if (swingReportViewer == null)
			throw new ViewerException("ReportViewer == null ! ");

		if (swingReportViewer.getCurrentReportView() == null)
			return false;

		return true;

	}

	public void setHasPrintButton(boolean hasPrintButton)
			throws PropertyVetoException {

		if (!hasToolBar())
			setViewerProperty("HasPrintButton", String.valueOf(hasPrintButton));
		else
			swingReportViewer.getToolBar().setButtonsVisible(5, hasPrintButton);
	}

	public void setReportName(String reportName) {

		// Before a render connection exists the name is kept for initURLRenderData; afterwards it
		// is set directly as the report location.
		if (renderConnection == null)
			setRenderProperty("ReportName", reportName);
		else
			renderConnection.setReportLocation(reportName);
	}

	public void setHasZoomControl(boolean hasZoomControl)
			throws PropertyVetoException {

		if (!hasToolBar())
			setViewerProperty("HasZoomControl", String.valueOf(hasZoomControl));
		else
			swingReportViewer.getToolBar().setButtonsVisible(3, hasZoomControl);

	}

	// true only when a toolbar exists and is currently hidden
	private boolean hasToolBar() {

		// A missing viewer throws, so every setter that calls this fails when there is no viewer.
		if (swingReportViewer == null)
			throw new ViewerException("ReportViewer == null ! ");

		if (swingReportViewer.getToolBar() == null
				|| swingReportViewer.getToolBar().getComponent().isVisible())
			return false;

		return true;

	}

	/**
	 * Creates the property set on first use; a later value for the same key replaces the earlier
	 * one.
	 */
	private final void setViewerProperty(String key, String value) {

		if (viewerProps == null)
			viewerProps = new Properties();

		viewerProps.put(key, value);

	}

	private final void setRenderProperty(String key, String value) {

		if (renderProps == null)
			renderProps = new Properties();

		renderProps.put(key, value);
	}

	/**
	 * Searches the engine list for the current view by equality; if several match, the last one
	 * wins, and null is returned when none does.
	 */
	public ReportEngineNew getCurrentReportEngine() {

		ReportView rv = swingReportViewer.getCurrentReportView();
		ReportEngineNew ren = null;
		for (ReportEngineNew r : rens) {
			if (r.getReportView().equals(rv))
				ren = r;
		}

		return ren;
	}

	public void newConnection() {

		// The connection has no report location until one is set, for example through
		// setReportName.
		renderConnection = new URLRenderData((String) null);
	}

	private void jbInit() throws Exception {

		if (res == null)
			res = ABSResourceBundle.getBundle("FrameReportServer_Res");
		this.setSize(800, 600);

		this.setExtendedState(MAXIMIZED_BOTH);
		this.setResizable(true);
		this.setTitle(res.getString("btnPrintPreview"));

		// The close button does nothing by itself; the window listener calls disposeAll, which can
		// ask the user and keep the window open.
		this.setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
		this.setLocationRelativeTo(null);

	}

	public short closePreviewer() {

		try {

			semaphore.acquire();

			// Set before closing the views so that the change events those closes fire are ignored
			// by the listener.
			alreadyClosed = true;

			currentReportView = null;
			swingReportViewer.closeAllReportViews();

			isBusy = false;

			// Both lists are cleared, so the next addReportToPreview starts the viewer again
			// instead of adding a tab.
			rens.clear();
			queuedReports.clear();
		} catch (InterruptedException iex) {
			ExceptionHandler.handle(iex);
		} finally {
			semaphore.release();
			return 0;
		}

	}

	protected void processWindowEvent(WindowEvent e) {

		super.processWindowEvent(e);

	}

	public static void launchAssociatedApp(String fileName) throws Exception {

		// Does nothing on Linux; elsewhere it runs the Windows command shell with start and the
		// given file name as the last argument.
		if (!ABSUtil.isLinuxOS()) {

			// Windows opens the file with its associated program
			String[] str = { "cmd", "/c", "start file:\"c:\\to     do.doc\"" };
			// Replaces the last command element with the caller's file name.
			str[str.length - 1] = fileName;

			Runtime.getRuntime().exec(str);
		}
	}

	public void setSwingReportViewer(SwingReportViewer swingReportViewer) {
		this.swingReportViewer = swingReportViewer;
	}

	public SwingReportViewer getSwingReportViewer() {
		return swingReportViewer;
	}

	private void clearQueuedNotificationLabel() {

		// Clears the text and colour and hides the label, so the centre of the menu-bar panel is
		// empty while nothing is queued.
		lblQueuedTabsNotification.setBackground(null);
		lblQueuedTabsNotification.setText(null);
		lblQueuedTabsNotification.setVisible(false);

	}

	private void displayQueuedNotificationLabel(int noReports) {

		// The count is shown in bold through HTML; for example 3 queued reports give "3 " followed
		// by the bundle's reportsInQueue text.
		lblQueuedTabsNotification.setText("<html><b>" + noReports + " "
				+ res.getString("reportsInQueue") + "</b></html>");
		lblQueuedTabsNotification.setBackground(ABSStyleProperties.NEW_RED_COLOR);
		lblQueuedTabsNotification.setForeground(Color.WHITE);
		// The label must be opaque, or the red background would not be painted.
		lblQueuedTabsNotification.setOpaque(true);
		lblQueuedTabsNotification.setVisible(true);

	}

}// class
