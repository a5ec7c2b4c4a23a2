/*
 * Shows printing errors and a reprint prompt as TS-styled option dialogs for a Swing report
 * viewer, passing the shared error log and the viewer to the superclass. Both dialogs take their
 * texts from the TSGeneral_Res bundle held in res.
 */
package obvatia.newprintingengine;

import obvatia.ts.UI.JABSOptionPane;
import obvatia.util.ABSIconProvider;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ExceptionHandler;

import com.inet.viewer.SwingReportViewer;

import java.awt.Dimension;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;

/**
 * Extends the ABSSwingViewerContext class providing the methods to show error
 * dialogs and a confirmation dialog when an error printing occurs and TS style
 * is apply
 * 
 *
 */
public class ABSTSSwingViewerContext extends ABSSwingViewerContext {
	private ABSResourceBundle res = ABSResourceBundle.getBundle(
			"TSGeneral_Res");
	
	public ABSTSSwingViewerContext(SwingReportViewer viewer) {
		super(ExceptionHandler.getErrorLog(), viewer);
	}
	
	@Override
	public void showErrorDialog(Throwable e, Object source) {
		// The dialog has no parent component and uses the exception message as its body, with a
		// single default button and the error icon.
		JABSOptionPane.showConfirmDialog(
				null, 
				e.getMessage(), 
				res.getString("msgErrorPrintingReport"), 
				JOptionPane.DEFAULT_OPTION, JOptionPane.ERROR_MESSAGE);
	}
	
	@Override
	protected boolean showConfirmDialog() {
		// In server context no dialog is raised and the answer is always not to reprint.
		if (PrintingEngineManager.getInstance().SERVER_CONTEXT){
			return false;
		}
		
		JButton cb = new JButton();
		cb.setPreferredSize(new Dimension(0, 0));
		cb.setMinimumSize(new Dimension(0,0));
		cb.setMaximumSize(new Dimension(0,0));
		
		// Option index 1, the reprint label, is also passed as the initial value, so it is the
		// default button.
		Object[] options = { res.getString("btnCancelPrint"), res.getString("btnReprint") };
		JOptionPane pane = new JOptionPane(
				res.getString("msgPrinterException"), 
				JOptionPane.ERROR_MESSAGE,
				JOptionPane.YES_NO_OPTION,
				ABSIconProvider.getInstance().getImageIcon("/obvatia/icons/abslogo.png"),
				options, 
				options[1]);
		
		JDialog dialog = pane.createDialog(null, res.getString("titlePrinterException"));
		
		dialog.pack();
		// A dialog from JOptionPane.createDialog is modal, so this call blocks until the user
		// picks an option or closes the window; dispose then releases it.
		dialog.setVisible(true);
		dialog.dispose();
		
		Object selectedValue = pane.getValue();
		
		// the selected value may be the option index or the option text
		if (selectedValue instanceof Integer) {
			int op = ((Integer) selectedValue).intValue();
			// Index 1 is the reprint option; index 0 means cancel.
			if (op == 1)
				return true;
			else
				return false;
		} else if (selectedValue instanceof String) {
			if (((String) selectedValue).trim().equalsIgnoreCase(
					((String) options[1]).trim())) {
				return true;
			}
		}
		// Closing the window without a choice leaves a null value, which ends here as no reprint.
		return false;
	}
}
