/*
 * Adapts the viewer's Swing context to how PrintingEngineManager reports SERVER_CONTEXT. In that
 * context no dialog opens: a request for missing parameters is logged to the error queue and
 * refused, and errors are only logged. Outside it, showPrompts defers to the base class. In that
 * case showError first offers a reprint for a PrinterException from a SwingReportView, turns the
 * viewer's timeout message into a ReportServerTimeoutException dialog, logs the error, and shows
 * the base error dialog unless the message is the "Report has no rows." printer error.
 */
package obvatia.newprintingengine;

import obvatia.newprintingengine.exceptions.ReportServerTimeoutException;
import obvatia.util.ABSIconProvider;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ExceptionHandler;
import obvatia.util.MessageQueueThread;

import com.inet.viewer.PromptData;
import com.inet.viewer.RenderData;
import com.inet.viewer.SwingReportView;
import com.inet.viewer.SwingReportViewer;
import com.inet.viewer.SwingViewerContext;
import com.inet.viewer.ViewerException;

import java.awt.Dimension;
import java.awt.print.PrinterException;
import java.util.Properties;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;

/**
 * This class is extention of {@link SwingViewerContext} to be overwritten methods showPrompts(), showError() in order
 * to support Swing Printing from the PrintingEngineManager. It detects execution in the server context
 * by {@link PrintingEngineManager#SERVER_CONTEXT} and then shows no dialogs.
 *
 */
public class ABSSwingViewerContext extends SwingViewerContext {
	private ABSResourceBundle res = ABSResourceBundle.getBundle("FrameServer_Res");
	/**
	 * Queue that receives printing errors; it may be null, so every use checks it first.
	 */
	private MessageQueueThread errorLog;

	public ABSSwingViewerContext(MessageQueueThread errorLog, SwingReportViewer viewer) {
		super(viewer);
		this.errorLog = errorLog;
	}

	@Override
	public boolean showPrompts(PromptData promprData[], RenderData renderData) {
		if (PrintingEngineManager.getInstance().SERVER_CONTEXT) {
			String reportFileName = "";
			
			if (renderData != null) {
				Properties props = renderData.getProperties();

				// The report name comes from the "report" render property and stays empty when
				// that property is absent.
				if (props != null && props.containsKey("report")) {
					reportFileName = props.getProperty("report");
				}
			}
			
			if (errorLog != null) {
				errorLog.add("Error printing report... there are some missing parameters! " + reportFileName + "");
			}
			
			// No prompt is shown here, so the report cannot get its missing parameters.
			return false;
		}
		else {
			return super.showPrompts(promprData, renderData);
		}
	}

	@Override
	public void showError(Throwable ex, Object source) {
		// When the user chooses to reprint, the view prints again and the error is neither logged
		// nor shown.
		if (source instanceof SwingReportView && (ex instanceof PrinterException) && showConfirmDialog()) {
			((SwingReportView) source).print(1, -1, Boolean.FALSE);
			return;
		}
		
		if (source instanceof SwingReportView && (ex instanceof ViewerException)) {
			ExceptionHandler.handleWithLogOnly(ex, "");
			
			// The timeout is recognized only by this exact message text, so a differently worded
			// timeout falls through to the generic error dialog.
			if (!PrintingEngineManager.getInstance().SERVER_CONTEXT && "A timeout is occur on waiting of the data.".equals(ex.getMessage())) {
				showErrorDialog(
						new ReportServerTimeoutException(
								res.getString("reportServerTimeout"), "A timeout is occur on waiting of the data."), source);
			}
		}
		
		if (errorLog != null) {
			errorLog.add(" ", " ", " ", ex);
		}

		// A report with no rows is still logged above, but the user sees no dialog for it.
		if(!PrintingEngineManager.getInstance().SERVER_CONTEXT && !"java.awt.print.PrinterException: Report has no rows.".equals(ex.getMessage())) {
			showErrorDialog(ex,source);
		}

	}
	
	protected void showErrorDialog(Throwable ex, Object source) {
		super.showError(ex, source);
	}
	
	/**
	 * In the server context the answer is always "no reprint" and no UI is built.
	 */
	protected boolean showConfirmDialog() {
		if (PrintingEngineManager.getInstance().SERVER_CONTEXT) {
			return false;
		}
		else {
			final JButton cb = new JButton();
			cb.setPreferredSize(new Dimension(0, 0));  
			cb.setMinimumSize(new Dimension(0, 0));
			cb.setMaximumSize(new Dimension(0, 0));
			
			JOptionPane pane = new JOptionPane(res.getString("msgPrinterException"), 
					JOptionPane.ERROR_MESSAGE, JOptionPane.YES_NO_OPTION,
					ABSIconProvider.getInstance().getImageIcon("/obvatia/icons/abslogo.png"), 
					new Object[] { res.getString("btnCancelPrint"),
							       res.getString("btnReprint") }, res.getString("btnReprint"));
			    
			// The dialog is modal, so setVisible blocks until the user picks a button or closes
			// the window.
			JDialog dialog = pane.createDialog(null, res.getString("titlePrinterException"));
			
			dialog.pack();
			dialog.setVisible(true);
			dialog.dispose();
		
			int op;
			
			Object selectedValue = pane.getValue();
			
			// An Integer of 1 matches the position of the reprint button in the options array, and
			// a String is compared with the reprint label. A closed window yields neither, so the
			// method returns false.
			if (selectedValue instanceof Integer) {
				op = ((Integer)selectedValue).intValue();
			
				if(op == 1) {
					return true;
				}
			}
			else if (selectedValue instanceof String) {
				return ((String) selectedValue).trim().equalsIgnoreCase(res.getString("btnReprint").trim());
			}
		}

		return false;
	}
}
