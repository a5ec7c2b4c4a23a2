/*
 * Supplies the presort-specific hooks of PWBGenericScanPanel for a touch-screen scanning screen.
 * getURI and processURI call the presort lookup and recording methods of the PWB manager, and
 * validateURI assigns unassigned items before letting them pass. actionIDCodeScanned adds batch,
 * year, week, colour, day and coloured sort info to the item fields the base class fills, while
 * scanStart and scanEnd switch the toolbar actions off and back on. initControls sets res and
 * creates the extra controls, so it must have run before createToolBar or jbInit use them.
 * setInitialMode resets the actions and redisplays the last scanned item kept in PWBSettings.
 */
package obvatia.ts.pwb;

import obvatia.bl.pwb.URIScanInfo;
import obvatia.proxy.ProxyAppServer;
import obvatia.scan.JSortInfo;
import obvatia.swing.ABSGridBagPanel;
import obvatia.swing.JABSFaddingLabel;
import obvatia.swing.JABSRedisplayField;
import obvatia.ts.ActionTS;
import obvatia.ts.ButtonTS;
import obvatia.util.ABSResourceBundle;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

import javax.swing.AbstractAction;
import javax.swing.Box;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class ScreenPresortScan extends PWBGenericScanPanel {
	private ABSResourceBundle res;
	private JABSFaddingLabel [] titleGroup;
	private JSortInfo txtSortInfo;
	private JLabel lblBatch;
	private JABSRedisplayField txtBatch;
	private JLabel lblYear;
	private JABSRedisplayField txtYear;
	private JLabel lblWeek;
	private JABSRedisplayField txtWeek;
	private JLabel lblColor;
	private JABSRedisplayField txtColor;
	private JLabel lblDay;
	private JABSRedisplayField txtDay;
	private AbstractAction actionModify;
	private AbstractAction actionFlag;
	private AbstractAction actionReLabel;
	private AbstractAction actionQuit;
	private ButtonTS btnModify;
	private SimpleDateFormat dateFormat;
	/**
	 * jbInit runs only after super returns and lays out controls that initControls created; the ID
	 * field then receives the configured unique-ID settings.
	 */
	public ScreenPresortScan() throws Exception {
		super(21);	
		
		setTitle(null);
		jbInit();

		IDCodeField.setUniqueIdConfigurations(PWBSettings.uiConfigurations);
		// The pattern gives text such as "wk 07 Mon": the literal wk, the week of the year and the
		// short day name.
		dateFormat = new SimpleDateFormat("'wk' ww EEE");
	}
	
	protected URIScanInfo getURI(String IDCode) throws Exception {
		
		return ProxyAppServer.getInstance().getPWBMgr().getURIforPRESORT(IDCode);
	}	

	protected boolean validateURI(URIScanInfo uri) throws Exception {
		// Only unassigned items go through assignItem, and a false result rejects the item; an
		// item that is already assigned passes straight through.
		if (!uri.isAssigned()) {
			if (!assignItem(uri))
				return false;
		}
		
		return true;
	}

	protected void processURI(URIScanInfo uri, boolean accepted, ArrayList scanFlags, boolean updateLabel) throws Exception {
		// Only the item id and the chosen flags are sent; accepted and updateLabel are not used
		// here.
		ProxyAppServer.getInstance().getPWBMgr().processURIforPRESORT(uri.getId(), scanFlags);
	}

	protected void actionIDCodeScanned(URIScanInfo uri) {
		// The base class fills its fields first, then the presort fields are added.
		super.actionIDCodeScanned(uri);
		txtSortInfo.setBackground(uri.getSortingInfoColor());
		
		// With no sort colour the background is set to null and the text is drawn black; with a
		// colour the text is white so it stays readable.
		if(uri.getSortingInfoColor() == null)
			txtSortInfo.setForeground(Color.BLACK);
		else
			txtSortInfo.setForeground(Color.WHITE);
		
		txtSortInfo.setText(uri.getSortingInfo1(), uri.getSortingInfo2());
		txtBatch.setText(uri.getBatchProductionCode());
		// A year or week of 0 is shown as an empty field rather than as 0.
		txtYear.setText((uri.getBatchYear() == 0? null:String.valueOf(uri.getBatchYear())));
		txtWeek.setText((uri.getBatchWeek() == 0? null:String.valueOf(uri.getBatchWeek())));
		
		// A colour number of 0 likewise clears the field; otherwise the number and description are
		// shown together.
		if(uri.getBatchColorNumber() != 0)
			txtColor.setText(String.valueOf(uri.getBatchColorNumber()), uri.getBatchColorDescription());
		else
			txtColor.setText(null);
		txtDay.setText(uri.getBatchDayDescription());
	}
	
	protected void scanStart() {
		// All three actions are off while a scan is handled; scanEnd decides which ones come back.
		actionFlag.setEnabled(false);
		actionModify.setEnabled(false);
		actionReLabel.setEnabled(false);
	}
	
	protected void scanEnd() {
		// Flag needs both a scanned item and at least one selectable flag, while Modify and
		// Re-Label need only the item.
		actionFlag.setEnabled(uniqueItemScanInfo != null && selectableFlags != null && selectableFlags.size() > 0);
		actionModify.setEnabled(uniqueItemScanInfo != null);
		actionReLabel.setEnabled(uniqueItemScanInfo != null);
	}
	
	public void setInitialMode() {
		super.setInitialMode();
		actionModify.setEnabled(false);
		actionFlag.setEnabled(false);
		actionReLabel.setEnabled(false);
		// The Modify button is visible only when ALLOWMODIFYITEMPROPERTIES is 2 or 4; its action
		// still stays disabled until a scan ends.
		btnModify.setVisible(PWBSettings.ALLOWMODIFYITEMPROPERTIES == 2 || PWBSettings.ALLOWMODIFYITEMPROPERTIES == 4);
		// If a previous scan is remembered, its ID code is added to the heading and its data
		// redrawn, so returning to the screen shows the last item.
		if(PWBSettings.lastURI != null)
		{
			titlePreviousScan.setText(res.getString(" titlePreviousScan_Text1") + " " + PWBSettings.lastIDCode);
			actionIDCodeScanned(PWBSettings.lastURI);		
		}
		else
			titlePreviousScan.setText(res.getString(" titlePreviousScan_Text1"));
		
		// Scanning input is enabled only when at least one unique-ID configuration exists.
		IDCodeField.setEnabled(PWBSettings.uiConfigurations != null && PWBSettings.uiConfigurations.size() > 0);
	}	
	
	
	protected void initControls() {
		 // Loaded before anything else here because createToolBar and setInitialMode read it.
		 res = ABSResourceBundle.getBundle("TSPWB_Res");
		
		super.initControls();
		
		// Heading labels: index 0 heads the right column of the top row, and 1 and 2 head the
		// batch section.
		titleGroup = new JABSFaddingLabel[3];
		for(int i = 0; i < 3; i++)
			titleGroup[i] = new JABSFaddingLabel();
		titleGroup[0].setText(res.getString("]_Text2"));
		titleGroup[1].setText(res.getString("]_Text3"));
		titleGroup[2].setText(res.getString("]_Text4"));
		
		lblBatch = new JLabel();
		lblBatch.setText(res.getString("lblBatch_Text1"));
		txtBatch = new JABSRedisplayField();
		txtBatch.setPreferredSize(ABSGridBagPanel.SHORT_FIELD);
		lblYear = new JLabel();
		lblYear.setText(res.getString("lblYear_Text"));
		txtYear = new JABSRedisplayField();
		txtYear.setPreferredSize(ABSGridBagPanel.SHORT_FIELD);
		lblWeek = new JLabel();
		lblWeek.setText(res.getString("lblWeek_Text"));
		txtWeek = new JABSRedisplayField();
		txtWeek.setPreferredSize(ABSGridBagPanel.SHORT_FIELD);
		lblColor = new JLabel();
		lblColor.setText(res.getString("lblColor_Text"));
		txtColor = new JABSRedisplayField();
		txtColor.setPreferredSize(ABSGridBagPanel.SHORT_FIELD);
		lblDay = new JLabel();
		lblDay.setText(res.getString("lblDay_Text"));
		txtDay = new JABSRedisplayField();
		txtDay.setPreferredSize(ABSGridBagPanel.SHORT_FIELD);
		txtSortInfo = new JSortInfo();
	}
	
	/**
	 * Builds the form row by row in a grid of eight columns. lineNo counts rows, so inserting a
	 * row shifts every row below it. Columns 1 to 6 hold the item and batch details, and columns 7
	 * and 8 hold the sort info and status data.
	 */
	private void jbInit() {
		ABSGridBagPanel gridBagPanel = new ABSGridBagPanel();

		int lineNo = 1;
		gridBagPanel.addFilledComponent(titlePreviousScan, lineNo, 1, 6, 1, GridBagConstraints.HORIZONTAL);
		gridBagPanel.addFilledComponent(titleGroup[0], lineNo, 7, 2, 1, GridBagConstraints.HORIZONTAL);		

		++lineNo;
		gridBagPanel.addComponent(lblCustomer, lineNo, 1);
		txtCustomer.setPreferredSize(ABSGridBagPanel.LONG_FIELD);
		gridBagPanel.addFilledComponent(txtCustomer, lineNo, 2, 5, 1, GridBagConstraints.HORIZONTAL);
		// The sort info box spans columns 7 and 8 over the five rows from customer to size,
		// stretched both ways (a fill value of 1 is GridBagConstraints.BOTH).
		gridBagPanel.addFilledComponent(txtSortInfo, lineNo, 7, 2, 5, 1);

		++lineNo;
		gridBagPanel.addComponent(lblDeptRoom, lineNo, 1);
		txtDepartment.setPreferredSize(ABSGridBagPanel.MEDIUM_2_FIELD);
		gridBagPanel.addFilledComponent(txtDepartment, lineNo, 2, 3, 1, GridBagConstraints.HORIZONTAL);
		txtRoom.setPreferredSize(ABSGridBagPanel.SHORT_FIELD);
		gridBagPanel.addComponent(txtRoom, lineNo, 6);
		
		++lineNo;
		gridBagPanel.addComponent(lblClient, lineNo, 1);
		txtClient.setPreferredSize(ABSGridBagPanel.LONG_FIELD);
		gridBagPanel.addFilledComponent(txtClient, lineNo, 2, 5, 1, GridBagConstraints.HORIZONTAL);
		
		++lineNo;
		gridBagPanel.addComponent(lblProduct, lineNo, 1);
		txtProduct.setPreferredSize(ABSGridBagPanel.LONG_FIELD);
		gridBagPanel.addFilledComponent(txtProduct, lineNo, 2, 5, 1, GridBagConstraints.HORIZONTAL);

		++lineNo;
		gridBagPanel.addComponent(lblSize, lineNo, 1);
		txtSize.setPreferredSize(ABSGridBagPanel.LONG_FIELD);
		gridBagPanel.addFilledComponent(txtSize, lineNo, 2, 5, 1, GridBagConstraints.HORIZONTAL);
		
		++lineNo;
		gridBagPanel.addComponent(lblFinishingMethod, lineNo, 1);
		txtFinishingMethod.setPreferredSize(ABSGridBagPanel.LONG_FIELD);
		gridBagPanel.addFilledComponent(txtFinishingMethod, lineNo, 2, 5, 1, GridBagConstraints.HORIZONTAL);
		
		++lineNo;
		gridBagPanel.addFilledComponent(titleGroup[1], lineNo, 1, 6, 1, GridBagConstraints.HORIZONTAL);		
		gridBagPanel.addFilledComponent(titleGroup[2], lineNo, 7, 2, 1, GridBagConstraints.HORIZONTAL);		

		++lineNo;
		gridBagPanel.addComponent(lblBatch, lineNo, 1);
		gridBagPanel.addComponent(txtBatch, lineNo, 2);
		gridBagPanel.addComponent(lblYear, lineNo, 3);
		gridBagPanel.addComponent(txtYear, lineNo, 4);
		gridBagPanel.addComponent(lblWeek, lineNo, 5);
		gridBagPanel.addComponent(txtWeek, lineNo, 6);
		gridBagPanel.addComponent(lblStatus, lineNo, 7);
		txtStatus.setPreferredSize(ABSGridBagPanel.MEDIUM_FIELD);
		gridBagPanel.addComponent(txtStatus, lineNo, 8);
		
		++lineNo;
		gridBagPanel.addComponent(lblColor, lineNo, 1);
		gridBagPanel.addFilledComponent(txtColor, lineNo, 2, 5, 1, GridBagConstraints.HORIZONTAL);
		gridBagPanel.addComponent(lblLastStay, lineNo, 7);
		txtLastStay.setPreferredSize(ABSGridBagPanel.MEDIUM_FIELD);
		gridBagPanel.addComponent(txtLastStay, lineNo, 8);
		
		++lineNo;
		gridBagPanel.addComponent(lblDay, lineNo, 1);
		gridBagPanel.addComponent(txtDay, lineNo, 2, 5, 1);
		gridBagPanel.addComponent(lblSince, lineNo, 7);
		txtSince.setPreferredSize(ABSGridBagPanel.MEDIUM_FIELD);
		gridBagPanel.addComponent(txtSince, lineNo, 8);
		
		contentPanel.setLayout(new BorderLayout());
		JPanel innerPanel = new JPanel();
		innerPanel.setLayout(new BorderLayout());
		innerPanel.add(gridBagPanel, BorderLayout.CENTER);
		// Placed in NORTH, the grid keeps its preferred height and sits at the top instead of
		// stretching over the whole panel.
		contentPanel.add(innerPanel, BorderLayout.NORTH);
	}
	
	/**
	 * Creates the actions, kept in fields, that scanStart, scanEnd and setInitialMode toggle, so
	 * it must run before any of them is called; it reads res, which initControls sets.
	 */
	protected Box createToolBar() {
		actionModify = new ActionModify(res.getString("Modify1"));
		((ActionModify) actionModify).setOutscan(true);
		actionFlag = new ActionPutFlag(res.getString("Flag1"));
		actionFlag.setEnabled(false);
		actionReLabel = new  ActionReLabel(res.getString("Re_Label1"));
		actionQuit = new ActionQuit();

		Box toolBarPanel = Box.createHorizontalBox();
		
		btnModify = new ButtonTS();
		btnModify.setAction(actionModify);
		ButtonTS btnFlag = new ButtonTS();
		btnFlag.setAction(actionFlag);
		ButtonTS btnReLabel = new ButtonTS();
		btnReLabel.setAction(actionReLabel);
		ButtonTS btnQuit = new ButtonTS();
		btnQuit.setAction(actionQuit);
		
		JPanel panel = new JPanel();
		// Five equal cells with 4-pixel gaps; the glue in the fourth cell leaves a blank so that
		// Quit sits at the right end.
		panel.setLayout(new GridLayout(1, 5, 4, 1));
		panel.add(btnModify);
		panel.add(btnFlag);
		panel.add(btnReLabel);
		panel.add(Box.createHorizontalGlue());
		panel.add(btnQuit);
		toolBarPanel.add(panel);
		// The 55-pixel rigid area keeps the toolbar at least that tall.
		toolBarPanel.add(Box.createRigidArea(new Dimension(1, 55)));
		
		return toolBarPanel;
	}
	
	private class ActionQuit extends ActionTS {
		ActionQuit() {
			super(2);
		}
		
		public void actionPerformed(ActionEvent e) {
			// Quit hands control to the parent's shoutDown rather than closing this panel itself.
			ScreenPresortScan.this.getTSParent().shoutDown();
		}
	}
}
