/*
 * A modal-style details dialog for the report of a ReportEngineNew. On construction it asks the
 * report server, through ProxyReportServer, for the report's details. It fills read-only text
 * fields with the name, folder, last-modified time and size, plus the server's host and port. It
 * then packs itself. Controls are laid out with GridBagLayout in two sections, each under a
 * full-width header, with label and field pairs in columns 0 and 1. The OK button only hides and
 * disposes the dialog. Any exception while building is printed, and the dialog is still packed as
 * far as it was built.
 */
package obvatia.newprintingengine;

import obvatia.bl.applicationaccess.ReportServer;
import obvatia.forms.JABSFaddingLabelServer;
import obvatia.reportserver.ProxyReportServer;
import obvatia.reportserver.ReportDetails;
import obvatia.util.ABSIconProvider;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ExceptionHandler;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.Timestamp;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

/**
 * This dialog shows details of the current report and of its report server.
 * 
 * 
 */
public class ReportDetailsFormNew extends JDialog {
	private ABSResourceBundle res = ABSResourceBundle.getBundle("FrameReportServer_Res");

	JPanel panelCenter = new JPanel();

	JButton btnOK = new JButton();

	private JABSFaddingLabelServer lblReportInformation;
	private javax.swing.JLabel lblReportName;
	private JTextField txtReportName;
	private javax.swing.JLabel lblFolder;
	private JTextField txtFolder;
	private javax.swing.JLabel lblTimestamp;
	private JTextField txtTimestamp;
	private javax.swing.JLabel lblFileSize;
	private JTextField txtFileSize;
	private JABSFaddingLabelServer lblReportServerInfo;
	private javax.swing.JLabel lblReportServer;
	private JTextField txtReportServer;

	private ReportEngineNew ren;

	public ReportDetailsFormNew(ReportEngineNew ren) {
		this.ren = ren;

		// Window events are delivered to this dialog's own processing even without registered
		// listeners.
		enableEvents(AWTEvent.WINDOW_EVENT_MASK);

		try {
			jbInit();
			this.pack();
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void jbInit() throws Exception {
		ReportDetails reportDetails = null;

		ReportServer reportServer = ren.getReportServer();
		
		// A failure to fetch details is only logged, so the report fields are shown empty instead
		// of aborting the dialog.
		try {
			reportDetails = ProxyReportServer.getInstance(ren.getReportServer()).getReportDetails(ren.getReportFileName());
		}
		catch (Exception ex) {
			ExceptionHandler.handleWithLogOnly(ex, "");
		}

		setTitle(res.getString("titleReportInformation"));
		setResizable(false);

		panelCenter.setLayout(new BorderLayout());

		JPanel gridMainPanel = new JPanel(new GridBagLayout());

		// REPORT INFORMATION
		lblReportInformation = new JABSFaddingLabelServer();
		lblReportInformation.setText(res.getString("lblServerInf"));
		
		lblReportName = new javax.swing.JLabel();
		txtReportName = new JTextField();
		createControl(lblReportName, res.getString("lblReportName"), txtReportName, reportDetails == null ? "" : reportDetails.getReportName(), new Dimension(275, 19));

		lblFolder = new javax.swing.JLabel();
		txtFolder = new JTextField();
		createControl(lblFolder, res.getString("lblFolder"), txtFolder, reportDetails == null ? "" : reportDetails.getPath(), new Dimension(275, 19));

		lblTimestamp = new javax.swing.JLabel();
		txtTimestamp = new JTextField();
		// The last-modified value is a millisecond time, shown in the Timestamp string form.
		createControl(lblTimestamp, res.getString("lblTimestamp"), txtTimestamp, reportDetails == null ? "" : new Timestamp(reportDetails.getLastModified()).toString(), new Dimension(275, 19));

		lblFileSize = new javax.swing.JLabel();
		txtFileSize = new JTextField();
		// Bytes are converted to KB and rounded up to two decimals. For example, 1500 bytes gives
		// 1500/10.24 = 146.48, which rounds up to 147, then divides to 1.47 KB, and 2048 bytes
		// gives exactly 2.0 KB.
		createControl(lblFileSize, res.getString("lblFileSize"), txtFileSize, reportDetails == null ? "" : (Math.ceil(reportDetails.getFileSize() / 10.24) / 100) + " KB", new Dimension(275, 19));

		// REPORT SERVER INFORMATION
		lblReportServerInfo = new JABSFaddingLabelServer();
		lblReportServerInfo.setText(res.getString("lblReportServerInfo"));
		lblReportServer = new javax.swing.JLabel();
		txtReportServer = new JTextField();
		// Unlike the report fields, this one is filled without a guard, since it uses the
		// ReportServer of the engine directly.
		createControl(lblReportServer, res.getString("lblReportServer"), txtReportServer, reportServer.getHostName() + ":" + reportServer.getPortNumber(), new Dimension(275, 19));

		btnOK.setSelected(true);
		btnOK.setText(res.getString("btnOk"));
		btnOK.setPreferredSize(new Dimension(70, 30));
		btnOK.setHorizontalAlignment(SwingConstants.LEFT);
		btnOK.setIcon(ABSIconProvider.getInstance().getImageIcon("/obvatia/icons/Ok.gif"));
		btnOK.setMargin(new Insets(0, 0, 0, 0));
		btnOK.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnOK_actionPerformed();
			}
		});

		int line = 1;

		// Rows 0 and 5 are section headers spanning both columns and filling horizontally with
		// weightx 1. Rows 1 to 4 and 6 hold a label in column 0 and its field in column 1.
		addComponent(gridMainPanel, lblReportInformation,		0, 0, 2, 1, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 1);

		addComponent(gridMainPanel, lblReportName,				1, 0, 1, 1, GridBagConstraints.WEST, GridBagConstraints.NONE, 0, 1);
		addComponent(gridMainPanel, txtReportName,				1, 1, 1, 1, GridBagConstraints.WEST, GridBagConstraints.NONE, 0, 1);

		addComponent(gridMainPanel, lblFolder,					2, 0, 1, 1, GridBagConstraints.WEST, GridBagConstraints.NONE, 0, 1);
		addComponent(gridMainPanel, txtFolder,					2, 1, 1, 1, GridBagConstraints.WEST, GridBagConstraints.NONE, 0, 1);

		addComponent(gridMainPanel, lblTimestamp,				3, 0, 1, 1, GridBagConstraints.WEST, GridBagConstraints.NONE, 0, 1);
		addComponent(gridMainPanel, txtTimestamp,				3, 1, 1, 1, GridBagConstraints.WEST, GridBagConstraints.NONE, 0, 1);

		addComponent(gridMainPanel, lblFileSize,				4, 0, 1, 1, GridBagConstraints.WEST, GridBagConstraints.NONE, 0, 1);
		addComponent(gridMainPanel, txtFileSize,				4, 1, 1, 1, GridBagConstraints.WEST, GridBagConstraints.NONE, 0, 1);

		addComponent(gridMainPanel, lblReportServerInfo,		5, 0, 2, 1, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 1);

		addComponent(gridMainPanel, lblReportServer,			6, 0, 1, 1, GridBagConstraints.WEST, GridBagConstraints.NONE, 0, 1);
		addComponent(gridMainPanel, txtReportServer,			6, 1, 1, 1, GridBagConstraints.WEST, GridBagConstraints.NONE, 0, 1);

		JPanel content = new JPanel(new BorderLayout());

		content.add(gridMainPanel, BorderLayout.CENTER);

		JPanel wrapper = new JPanel();

		wrapper.add(btnOK);

		content.add(wrapper, BorderLayout.SOUTH);

		getContentPane().add(content, BorderLayout.CENTER);
	}

	/**
	 * row and col become gridy and gridx. Every cell gets gridheight 1, weighty 0, a west anchor
	 * and 2-pixel insets, whatever the remaining arguments are.
	 */
	public void addComponent(JPanel container, Component component, int row, int col, int width, int height, int anchor, int fill, double weightx, double weighty) {
		GridBagConstraints constraints = new GridBagConstraints();
		constraints.weightx = weightx;
		constraints.weighty = 0;
		constraints.gridx = col;
		constraints.gridy = row;
		constraints.gridwidth = width;
		constraints.gridheight = 1;
		constraints.anchor = GridBagConstraints.WEST;
		constraints.fill = fill;
		constraints.insets = new Insets(2, 2, 2, 2); // top left bottom right

		// Setting the minimum size to the preferred size keeps GridBagLayout from shrinking the
		// control when the dialog has less room than preferred.
		if (component instanceof JComponent) {
			((JComponent) component).setMinimumSize(component.getPreferredSize());
		}
		else {
			component.setSize(component.getPreferredSize());
		}

		container.add(component, constraints);
	}

	private void btnOK_actionPerformed() {
		//Close the dialog
		this.setVisible(false);
		this.dispose();
	}
	
	/**
	 * Each field is made read-only and gets the given preferred size. The label is linked to it
	 * with setLabelFor, for mnemonics and accessibility.
	 */
	private void createControl(JLabel lblControl, String lblText, JTextField txtControl, String txtText, Dimension fieldType){
		lblControl.setText(lblText);

		txtControl.setEditable(false);
		txtControl.setPreferredSize(fieldType);
		txtControl.setText(txtText);

		lblControl.setLabelFor(txtControl);
	}
}
