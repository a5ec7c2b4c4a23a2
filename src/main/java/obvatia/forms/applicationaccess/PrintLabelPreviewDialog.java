package obvatia.forms.applicationaccess;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Frame;
import java.util.ArrayList;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import obvatia.bl.PersistentObject;
import obvatia.bl.applicationaccess.LabelPrinter;
import obvatia.bl.applicationaccess.PrintQueue;
import obvatia.bl.garment.LabelLayout;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.ABSSettings;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ExceptionHandler;

/**
 * Has the server build the label of an item (a print queue record for this workstation) and shows
 * it; Print sends it to the label printer, Cancel drops it. The dialog is modal and shows itself.
 */
public class PrintLabelPreviewDialog extends JDialog {

	private final ABSResourceBundle res = ABSResourceBundle.getBundle("TSGeneral_Res");
	private final PrintQueue printQueue;

	/**
	 * @param item the item the label is for
	 * @param printerJobType the kind of label (the server's print job type)
	 * @param labelPrinter the printer, null for the one the server chooses
	 * @param labelLayout the layout, null for the default one
	 * @param noOfLabels number of labels
	 */
	public PrintLabelPreviewDialog(Frame parent, PersistentObject item, int printerJobType, LabelPrinter labelPrinter,
			LabelLayout labelLayout, int noOfLabels) throws Exception {
		// Modal, and setVisible(true) is the last step of the constructor. The constructor
		// therefore returns only after Print or Cancel has closed the dialog.
		super(parent, true);
		setTitle(res.getString("Print"));
		printQueue = ProxyAppServer.getInstance().getApplicationAccessMgr().createPrinterQueueRecord(item, printerJobType,
				ProxyAppServer.getInstance().getSysUserProfile().getID(), ABSSettings.getWorkstationSettings().getID(), noOfLabels, false);
		if (printQueue == null)
			throw new IllegalStateException(res.getString("Error_printing_report"));
		if (labelPrinter != null)
			printQueue.setLabelPrinter(labelPrinter);
		if (labelLayout != null)
			printQueue.setLabelLayout(labelLayout);
		printQueue.setQuantity(noOfLabels);

		// A null print buffer shows as an empty preview.
		JTextArea txtLabel = new JTextArea(printQueue.getStringBufferToPrint() == null ? "" : printQueue.getStringBufferToPrint().toString());
		txtLabel.setEditable(false);
		txtLabel.setFont(new Font(Font.MONOSPACED, Font.PLAIN, 12));
		JScrollPane scroll = new JScrollPane(txtLabel);
		scroll.setPreferredSize(new Dimension(500, 300));
		JButton btnPrint = new JButton(res.getString("Print"));
		btnPrint.addActionListener(e -> actionPrint());
		JButton btnCancel = new JButton(res.getString("Cancel"));
		btnCancel.addActionListener(e -> dispose());
		JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		buttons.add(btnPrint);
		buttons.add(btnCancel);
		getContentPane().add(scroll, BorderLayout.CENTER);
		getContentPane().add(buttons, BorderLayout.SOUTH);
		pack();
		setLocationRelativeTo(parent);
		setVisible(true);
	}

	public PrintQueue getPrintQueue() {
		return printQueue;
	}

	private void actionPrint() {
		try {
			// With no printer set by the caller or the server, an error shows and the dialog stays
			// open.
			if (printQueue.getLabelPrinter() == null) {
				JOptionPane.showMessageDialog(this, res.getString("Error_printing_report"), res.getString("Error"), JOptionPane.ERROR_MESSAGE);
				return;
			}
			// printLabelDirectly takes a list of print queue records; here the list holds one.
			ArrayList queues = new ArrayList(1);
			queues.add(printQueue);
			ProxyAppServer.getInstance().printLabelDirectly(queues);
			dispose();
		} catch (Exception e) {
			// A failed print shows the error and leaves the dialog open, so the user can try
			// again.
			ExceptionHandler.handleWithDialog(e, res.getString("Error_printing_report"));
		}
	}
}
