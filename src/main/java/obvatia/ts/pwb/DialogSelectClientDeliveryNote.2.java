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

/**
 * Modal dialog listing the client delivery notes of the current batch and client, at most eight at
 * a time, with one-step scrolling.
 */
public class DialogSelectClientDeliveryNote
	extends JDialog implements ActionListener {
		
		ABSResourceBundle res = ABSResourceBundle.getBundle("TSPWB_Res");
		MyButton[] btnCDN;
		JToggleButton[] btnCDNDescr;
		ButtonUp btnUp;
		ButtonDown btnDown;
		ButtonCancel btnCancel;
		ArrayList notes;
		int noButtons, noNotes;
		
		public DialogSelectClientDeliveryNote(Frame parent){
			super(parent);
			setModal(true);
			jbInit();
			setTitle(res.getString("Select_Client"));
			enableDisableButtons();
			pack();
			ABSTSApplication.centerApplication(this);
		}
		
		private void jbInit() {
			SelectionCriteria sc = new SelectionCriteria();
			// Restricts the notes to the batch and client currently held in PWBSettings.
			sc.addCondition("batch", 1, Long.valueOf(PWBSettings.batch.getID()), 9);
			sc.addCondition("client", 1, Long.valueOf(PWBSettings.client.getID()), 9);
			try {
				notes = ProxyAppServer.getInstance().getPWBMgr().genericGetAll(sc, ClientDeliveryNote.class);
			}catch (Exception e) {
				// On a failed load notes stays null and the dialog opens with no note buttons.
				ExceptionHandler.handleWithDialog(e, e.getMessage());
			}
			
			// At most 8 rows are built; e.g. 12 notes give 8 buttons and noNotes 12.
			noButtons = notes == null ? 0 : Math.min(8, notes.size());
			noNotes = notes == null ? 0 : notes.size();
			btnCDN = new MyButton[noButtons];
			btnCDNDescr = new JToggleButton[noButtons];
			
			for (int i = 0; i < noButtons; i++) {
				btnCDN[i] = new MyButton();
				ClientDeliveryNote cdn = (ClientDeliveryNote)notes.get(i);
				btnCDN[i].setFont(TSSettings.BUTTON_BIG_FONT);
				btnCDN[i].setFocusPainted(false);
				btnCDN[i].setText(cdn.getNoteNumber() + "");
				btnCDN[i].setPreferredSize(new Dimension(300,45));
				btnCDN[i].setClientDeliveryNote(cdn);
				btnCDN[i].setIndex(i);
				btnCDN[i].addActionListener(this);
				
				btnCDNDescr[i] = new JToggleButton();
				// Description buttons are toggles kept selected and have no listener; they only
				// display the note name and remark.
				btnCDNDescr[i].setSelected(true);
				String text = cdn.getName();
				if (text == null)
					text = "";
				if (cdn.getRemark() != null && !cdn.getRemark().equals(""))
					text += "<br>" + cdn.getRemark();
				
				// The foreground colour is written into the HTML as it is, so the text colour
				// follows the button.
				btnCDNDescr[i].setText("<html><font face='Arial' size = 2.2 color="
				+ btnCDNDescr[i].getForeground() + ">" + text + "</font></html>");
				btnCDNDescr[i].setPreferredSize(new Dimension(300,45));
			}
			
			btnUp = new ButtonUp();
			btnUp.addActionListener(this);
			btnDown = new ButtonDown();
			btnDown.addActionListener(this);
			btnCancel = new ButtonCancel();
			btnCancel.addActionListener(this);
			
			// Two columns per row: note number button and its description.
			JPanel panelColors = new JPanel(new GridLayout(noButtons, 2));
			for (int i = 0; i < noButtons; i++) {
				panelColors.add(btnCDN[i]);
				panelColors.add(btnCDNDescr[i]);
			}
			
			JPanel panelButtons = new JPanel(new GridLayout(3, 2));
			panelButtons.add(btnUp);
			panelButtons.add(btnCancel);
			panelButtons.add(btnDown);
			
			this.getContentPane().setLayout(new BorderLayout());
			this.getContentPane().add(panelColors, BorderLayout.CENTER);
			this.getContentPane().add(panelButtons, BorderLayout.EAST);
		}
		
		/**
		 * Button holding a client delivery note and its index
		 * inside the list of notes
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
			
			public void setIndex(int i){index = i;}
			public int getIndex(){return index;}
		}
		
		/** <PRE>
		 * call after changing table index
		 * </PRE>
		 */
		private void enableDisableButtons() {
			// With no notes btnCDN is empty and both lookups throw, leaving Up and Down in their
			// default state.
			try{
				btnUp.setEnabled(btnCDN[0].getIndex() > 0);
				// Down is enabled while the last shown note is not the last note, e.g. index 7 of
				// 12 notes.
				btnDown.setEnabled(btnCDN[noButtons-1].getIndex() < noNotes-1);
			}
			catch (ArrayIndexOutOfBoundsException e){ }
		}
		
		/**
		 * Shifts the window up by one note; Up is enabled only when the first shown index is above
		 * 0, so start never goes negative.
		 */
		private void actionGoUp() {
			int start = btnCDN[0].getIndex() - 1;
			for (int i = 0; i < noButtons; i++) {
				ClientDeliveryNote cdn = (ClientDeliveryNote)notes.get(start + i);
				btnCDN[i].setText(cdn.getNoteNumber() + "");
				btnCDN[i].setClientDeliveryNote(cdn);
				btnCDN[i].setIndex(i + start);
				String text = cdn.getName();
				if (text == null)
					text = "";
				if (cdn.getRemark() != null && !cdn.getRemark().equals(""))
					text += "<br>" + cdn.getRemark();
				
				btnCDNDescr[i].setText("<html><font face='Arial' size = 2.2 color="
				+ btnCDNDescr[i].getForeground() + ">" + text + "</font></html>");
			}
			enableDisableButtons();
		}
		
		private void actionGoDown() {
			// Shifts the window down by one note; Down is enabled only while the last row is
			// before the end, keeping start + i in range.
			int start = btnCDN[0].getIndex() + 1;
			for (int i = 0; i < noButtons; i++) {
				ClientDeliveryNote cdn = (ClientDeliveryNote)notes.get(start + i);
				btnCDN[i].setText(cdn.getNoteNumber() + "");
				btnCDN[i].setClientDeliveryNote(cdn);
				btnCDN[i].setIndex(i + start);
				String text = cdn.getName();
				if (text == null)
					text = "";
				if (cdn.getRemark() != null && !cdn.getRemark().equals(""))
					text += "<br>" + cdn.getRemark();
				
				btnCDNDescr[i].setText("<html><font face='Arial' size = 2.2 color="
				+ btnCDNDescr[i].getForeground() + ">" + text + "</font></html>");
			}
			enableDisableButtons();
		}
		
		@Override
		public void actionPerformed(ActionEvent e) {
			if (e.getSource() == btnCancel) {
				dispose();
				return;
			}
			
			if (e.getSource() == btnUp)
				actionGoUp();
			if (e.getSource() == btnDown)
				actionGoDown();
			
			if (e.getSource() instanceof MyButton){
				// The chosen note is handed back through PWBSettings, not through a return value.
				PWBSettings.clientDeliveryNote = ((MyButton)e.getSource()).getClientDeliveryNote();
				actionClose();
			}
		}
		/**
		 * Lets the caller check how many notes were found, e.g. to skip the dialog when there are
		 * none.
		 */
		public int getNumberOfCDN(){return noNotes;}
		
		public void actionClose() {
			dispose();
		}
		
}
