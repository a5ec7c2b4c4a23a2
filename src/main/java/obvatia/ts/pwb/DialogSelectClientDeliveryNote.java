/*
 * Lets the user pick one client delivery note for the batch and client held in PWBSettings. jbInit
 * loads the notes once and builds up to eight rows, each pairing a note-number button with a
 * toggle button that shows the note's name and remark. Up and Down shift every row by one note
 * through the shared list, and enableDisableButtons keeps both arrows within its ends. Clicking a
 * note-number button stores that note in PWBSettings.clientDeliveryNote and closes the modal
 * dialog; Cancel closes it without changing the setting.
 */
package obvatia.ts.pwb;

import obvatia.ABSTSApplication;
import obvatia.bl.pwb.ClientDeliveryNote;
import obvatia.proxy.ProxyAppServer;
import obvatia.ts.ButtonCancel;
import obvatia.ts.ButtonDown;
import obvatia.ts.ButtonUp;
import obvatia.ts.TSSettings;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ExceptionHandler;
import obvatia.util.SelectionCriteria;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JToggleButton;

public class DialogSelectClientDeliveryNote extends JDialog implements ActionListener {
	ABSResourceBundle res = ABSResourceBundle.getBundle("TSPWB_Res");
	MyButton[] btnCDN;
	JToggleButton[] btnCDNDescr;
	ButtonUp btnUp;
	ButtonDown btnDown;
	ButtonCancel btnCancel;
	
	/**
	 * Filled once in jbInit and stays null if the load fails, which leaves zero rows.
	 */
	ArrayList<ClientDeliveryNote> notes;
	/**
	 * noButtons is the number of visible rows, at most 8, and noNotes is the full list size, so
	 * for 10 notes these are 8 and 10.
	 */
	int noButtons, noNotes;
	
	public DialogSelectClientDeliveryNote(Frame parent) {
		super(parent);
		setModal(true);
		jbInit();
		setTitle(res.getString("Select_Client"));
		enableDisableButtons();
		pack();
		ABSTSApplication.centerApplication(this);
	}
	
	private void jbInit(){
		SelectionCriteria sc = new SelectionCriteria();
		sc.addCondition("batch", SelectionCriteria.EQUAL, Long.valueOf(PWBSettings.batch.getID()), SelectionCriteria.AND);
		sc.addCondition("client", SelectionCriteria.EQUAL, Long.valueOf(PWBSettings.client.getID()), SelectionCriteria.AND);
		
		try {
			notes = ProxyAppServer.getInstance().getPWBMgr().genericGetAll(sc,ClientDeliveryNote.class);
		} catch (Exception e) {
			ExceptionHandler.handleWithDialog(e, e.getMessage());
		}
		
		// At most eight notes get rows; the rest are reached by scrolling with Down.
		noButtons = (notes == null ? 0 : Math.min(8, notes.size()));
		noNotes = (notes == null ? 0 : notes.size());
		
		btnCDN = new MyButton[noButtons];
		btnCDNDescr = new JToggleButton[noButtons];
		for(int i=0;i<noButtons;i++){
			btnCDN[i] = new MyButton();
			ClientDeliveryNote cdn = notes.get(i);
			btnCDN[i].setFont(TSSettings.BUTTON_BIG_FONT);
			btnCDN[i].setFocusPainted(false);
			btnCDN[i].setText(cdn.getNoteNumber() + "");
			btnCDN[i].setPreferredSize(new Dimension(300,45));
			btnCDN[i].setClientDeliveryNote(cdn);
			btnCDN[i].setIndex(i);
			btnCDN[i].addActionListener(this);
			
			
			btnCDNDescr[i] = new JToggleButton();
			btnCDNDescr[i].setSelected(true);
			String text = cdn.getName();
			if(text == null) text = "";
			// The description is the name, or empty when null, followed by the remark on a second
			// HTML line only when the remark is non-empty.
			if(cdn.getRemark() != null && ! cdn.getRemark().equals("")){
				text = text + "<br>" + cdn.getRemark();
			}
			btnCDNDescr[i].setText("<html><font face='Arial' size = 2.2 color=" + btnCDNDescr[i].getForeground() + ">" +
					text + "</font></html>" );
			btnCDNDescr[i].setPreferredSize(new Dimension(300,45));
		}
		btnUp = new ButtonUp();
		btnUp.addActionListener(this);
		btnDown = new ButtonDown();
		btnDown.addActionListener(this);
		btnCancel = new ButtonCancel();
		btnCancel.addActionListener(this);
		
		JPanel panelColors = new JPanel(new GridLayout(noButtons,2));
		for(int i=0;i<noButtons;i++){
			panelColors.add(btnCDN[i]); panelColors.add(btnCDNDescr[i]);
		}
		
		JPanel panelButtons = new JPanel(new GridLayout(3,2));
		panelButtons.add(btnUp); 	panelButtons.add(btnCancel);
		panelButtons.add(btnDown);	
		
		getContentPane().setLayout(new BorderLayout());
		getContentPane().add(panelColors, BorderLayout.CENTER);
		getContentPane().add(panelButtons, BorderLayout.EAST);
	}
	/**
	 * Each note button carries its note and that note's position in the list, and the first
	 * button's index marks the current scroll offset.
	 */
	private class MyButton extends JButton{
		ClientDeliveryNote cdn;
		int index;
		public MyButton(){
			
		}
		public void setClientDeliveryNote(ClientDeliveryNote cdn){
			this.cdn = cdn;
		}
		public ClientDeliveryNote getClientDeliveryNote(){
			return cdn;
		}
		public void setIndex(int i){
			index = i;
		}
		public int getIndex(){
			return index;
		}
	}
	/**
	 * With no rows, the first array access throws and the exception is swallowed, so the arrows
	 * keep their default state; otherwise Up is enabled past the first note and Down before the
	 * last. With 10 notes, rows showing 2 to 9 disable Down because 9 is not below 9.
	 */
	private void enableDisableButtons(){
		try{
			btnUp.setEnabled(btnCDN[0].getIndex() > 0);
			btnDown.setEnabled(btnCDN[noButtons-1].getIndex() < noNotes-1);
		}catch(ArrayIndexOutOfBoundsException e){
			
		}
	}
	/**
	 * Moves the window up one note by refilling every row from the new start, so rows showing 1 to
	 * 8 then show 0 to 7.
	 */
	private void actionGoUp(){
		int start = btnCDN[0].getIndex() - 1;
		
		for(int i=0;i<noButtons;i++){
			ClientDeliveryNote cdn = notes.get(start + i);
			btnCDN[i].setText(cdn.getNoteNumber() + "");
			btnCDN[i].setClientDeliveryNote(cdn);
			btnCDN[i].setIndex(i + start);
			String text = cdn.getName();
			if(text == null) text = "";
			if(cdn.getRemark() != null && ! cdn.getRemark().equals("")){
				text = text + "<br>" + cdn.getRemark();
			}
			btnCDNDescr[i].setText("<html><font face='Arial' size = 2.2 color=" + btnCDNDescr[i].getForeground() + ">" +
					text + "</font></html>" );
		}
		enableDisableButtons();
	}
	/**
	 * Moves the window down one note the same way; Down is enabled only while the last row is not
	 * the last note, so start plus the row count stays within the list.
	 */
	private void actionGoDown(){
		int start = btnCDN[0].getIndex() + 1;
		
		for(int i=0;i<noButtons;i++){
			ClientDeliveryNote cdn = notes.get(start + i);
			btnCDN[i].setText(cdn.getNoteNumber() + "");
			btnCDN[i].setClientDeliveryNote(cdn);
			btnCDN[i].setIndex(i + start);
			
			String text = cdn.getName();
			if(text == null) text = "";
			if(cdn.getRemark() != null && ! cdn.getRemark().equals("")){
				text = text + "<br>" + cdn.getRemark();
			}
			btnCDNDescr[i].setText("<html><font face='Arial' size = 2.2 color=" + btnCDNDescr[i].getForeground() + ">" +
					text + "</font></html>" );
		}
		enableDisableButtons();
	}
	public void actionPerformed(ActionEvent e) {
		if(e.getSource() == btnCancel){
			dispose();
			return;
		}
		if(e.getSource() == btnUp){
			actionGoUp();
		}
		if(e.getSource() == btnDown){
			actionGoDown();
		}
		if(e.getSource() instanceof MyButton){
			// The chosen note is published through the shared static setting rather than returned,
			// so the caller reads PWBSettings after the modal dialog closes.
			PWBSettings.clientDeliveryNote = ((MyButton) e.getSource()).getClientDeliveryNote();
			actionClose();
		}
	}
	/**
	 * Reports the full number of loaded notes, not the number of visible rows, for example 10 when
	 * only 8 rows show.
	 */
	public int getNumberOfCDN(){
		return noNotes;
	}
	public void actionClose(){
		dispose();
	}
}
