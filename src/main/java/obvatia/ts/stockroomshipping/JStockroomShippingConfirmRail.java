/*
 * Pop-up that tells the operator which rail, named after a business unit or depot, a work order
 * belongs on. When a PLC address is configured, it waits over a TCP socket for the matching rail
 * input. setPLCRail fills the rail label and shows the reject controls. openPLCConnection then
 * reads PLC lines until the configured relay's input reports state 1. It then calls
 * actionProcessWO, which closes the socket, sets processWorkOrder, pauses five seconds and
 * disposes. setRailInfoWithoutPLC confirms at once without a socket. Rejecting closes the socket
 * and leaves processWorkOrder false for the caller to read through isProcessWorkOrder.
 */
package obvatia.ts.stockroomshipping;

import obvatia.bl.applicationaccess.WorkstationPLCConfig;
import obvatia.bl.garment.Sound;
import obvatia.bl.garment.SoundConfiguration;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.ABSGridBagPanel;
import obvatia.swing.ABSSettings;
import obvatia.ts.UI.ButtonTSUI;
import obvatia.ts.cgp.TSSettingsCGP;
import obvatia.ts.newts.JBasePopUpDialogNewTS;
import obvatia.ts.newts.TSSettingsNewTS;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ExceptionHandler;
import obvatia.util.SoundPlayer;

import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class JStockroomShippingConfirmRail extends JBasePopUpDialogNewTS{
	private JLabel lblRailMessage1;
	private JLabel lblPLCRail;
	private JLabel lblRailMessage2;
	private  ButtonTSUI btnRejectWO;
	
	private ABSGridBagPanel contentPanel;
	private String titleBorder;
	private int railNumber;
	/**
	 * Opened by setPLCConnection and closed by closePLCSocket; plcIN reads from its input stream.
	 */
	private transient Socket plcSocket = null;
	private transient BufferedReader plcIN = null;
	private WorkstationPLCConfig targetPLC;
	private Sound soundGoodRail; 
	private Sound soundWrongRail;
	/**
	 * Result read by the caller through isProcessWorkOrder; true only after actionProcessWO.
	 */
	private boolean processWorkOrder;
	
	public JStockroomShippingConfirmRail(Frame parent){
		super(parent);
		res = ABSResourceBundle.getBundle("StockroomShipping_Res");
		// The title depends on whether a PLC address is configured: confirm on rail with one,
		// place on rail without.
		if (ABSSettings.getWorkstationSettings().getPlcIPAddress() != null)
			titleBorder = res.getString("titleConfirmRail");
		else 
			titleBorder = res.getString("titlePlaceOnRail");
		
		initializeAndAddComponents();
		setContent(contentPanel);

		try{
			// A missing configuration or a failed lookup leaves the sound null, and
			// openPLCConnection then skips that beep.
			SoundConfiguration soundGoodRail = ProxyAppServer.getInstance().getGarmentMgr().getSoundConfigurationForEvent("Miscellaneous", "Right Rail Button Pressed");
			if (soundGoodRail != null)
				this.soundGoodRail = soundGoodRail.getSound();
		}catch (Exception ex) {
			ExceptionHandler.handle(ex);
			this.soundGoodRail = null;
		}	
		
		try{
			SoundConfiguration soundWrongRail = ProxyAppServer.getInstance().getGarmentMgr().getSoundConfigurationForEvent("Miscellaneous", "Wrong Rail Button Pressed");
			if (soundWrongRail != null)
				 this.soundWrongRail= soundWrongRail.getSound();
		}catch(Exception ex){
			ExceptionHandler.handle(ex);
			this.soundWrongRail = null;
		}
		
		pack();
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		// Rejecting closes the socket before the dialog is disposed, so the PLC connection is not
		// left open.
		if (e.getSource() == btnRejectWO){
			actionRejectWO();
			dispose();
		}
	}
	
	@Override
	public String getDialogTitle() {
		return titleBorder;
	}
	
	
	protected void initializeAndAddComponents(){
		contentPanel = new ABSGridBagPanel();
		lblRailMessage1 = new JLabel();
		lblRailMessage1.setFont(TSSettingsNewTS.LABEL_BOX2);
		lblRailMessage1.setText(res.getString("lblRailMessage1"));
		lblRailMessage1.setHorizontalAlignment(JLabel.CENTER);
		
		lblPLCRail = new JLabel();
		lblPLCRail.setFont(TSSettingsNewTS.LABEL_HEADER_SCREEN);
		lblPLCRail.setBackground(TSSettingsNewTS.COLOR_LIGHT_GREEN);
		lblPLCRail.setOpaque(true);
		lblPLCRail.setHorizontalAlignment(JLabel.CENTER);
		
		lblRailMessage2 = new JLabel();
		lblRailMessage2.setFont(TSSettingsNewTS.LABEL_BOX2);
		lblRailMessage2.setText(res.getString("lblRailMessage2"));
		lblRailMessage2.setVisible(false);
		lblRailMessage2.setHorizontalAlignment(JLabel.CENTER);
		
		btnRejectWO = new ButtonTSUI(res.getString("btnRejectWO"),true);
		btnRejectWO.setPreferredSize(TSSettingsCGP.DIM_MENU_BUTTON);
		btnRejectWO.setFont(TSSettingsCGP.MENU_FONT);
		btnRejectWO.addActionListener(this);
		btnRejectWO.setVisible(false);
		btnRejectWO.setHorizontalAlignment(JButton.CENTER);
		
		JPanel panel1 = new JPanel(); 
		panel1.setLayout(new FlowLayout(FlowLayout.CENTER));
		panel1.add(lblRailMessage1);
		JPanel panel2 = new JPanel(); 
		panel2.setLayout(new FlowLayout(FlowLayout.CENTER));
		panel2.add(lblPLCRail);
		JPanel panel3 = new JPanel(); 
		panel3.setLayout(new FlowLayout(FlowLayout.CENTER));
		panel3.add(lblRailMessage2);
		JPanel panel4 = new JPanel(); 
		panel4.setLayout(new FlowLayout(FlowLayout.CENTER));
		panel4.add(btnRejectWO);
		
		// The four panels stack in rows 1 to 4: the message, the rail name, the second message and
		// the reject button.
		contentPanel.addFilledComponent(panel1, 1, 1, 1, 1, 2);
		contentPanel.addFilledComponent(panel2, 2, 1, 1, 1, 2);
		contentPanel.addFilledComponent(panel3, 3, 1, 1, 1, 2);
		contentPanel.addFilledComponent(panel4, 4, 1, 1, 1, 2);
		
	}
	
	public void setPLCRail(WorkstationPLCConfig workstationPLCConfig){
		try{
			// A null config returns early and leaves the label and controls unchanged.
			if (workstationPLCConfig == null)
				return;
			
			targetPLC = workstationPLCConfig;
			railNumber = targetPLC.getRelaisNumber();
			String plcRail;
			if(targetPLC.getBusinessUnit() != null)
				plcRail = targetPLC.getBusinessUnit().getDescription();
			else 
				plcRail = targetPLC.getDepot().getDescription();
			lblPLCRail.setText(plcRail);
			// The second message and the reject button are shown only when a PLC address is
			// configured, matching the title choice in the constructor.
			lblRailMessage2.setVisible(ABSSettings.getWorkstationSettings().getPlcIPAddress() != null);
			btnRejectWO.setVisible(ABSSettings.getWorkstationSettings().getPlcIPAddress() != null);
			
			Sound sound = targetPLC.getSound();
			// Plays the rail's own sound, if it has one, as the rail is announced.
			if (sound != null)
				SoundPlayer.playSound(sound, true);
			
		}catch(Exception e){
			ExceptionHandler.handle(e);
		}
		
	}
	
	
	
	/**
	 * Closing the socket makes a pending read in openPLCConnection fail, which the handler there
	 * absorbs; processWorkOrder stays false.
	 */
	private void actionRejectWO(){
		processWorkOrder = false;
		closePLCSocket();
	}
	
	
	public void openPLCConnection(){
		try{
			setPLCConnection();
			String inputStr;
		
			// each line is "<prefix>,<io address>,<state>"; inputs are addresses 201-399
			while ((inputStr = plcIN.readLine()) != null) {
				// For example, "X,305,1" gives address 305, which is in the input range, ends with
				// ",1", and maps to input 5.
				int ioAddressNr = getIOAddress(inputStr);
				boolean isInput = ((ioAddressNr > 200) && (ioAddressNr < 400));
				
				if (isInput && inputStr.endsWith(",1")){
					
					int inputNr = getInputNr(ioAddressNr);
					
					// targetPLC must already be set by setPLCRail; otherwise this throws and the
					// wait ends in the handler. A press on another rail only plays the wrong-rail
					// sound, and reading continues.
					if (inputNr != targetPLC.getRelaisNumber()){
						if(soundWrongRail != null)
							SoundPlayer.playSound(soundWrongRail, true);
					}else {
						if(soundGoodRail != null)
							SoundPlayer.playSound(soundGoodRail, true);
						
						actionProcessWO();
						
						// Stops reading once the right rail is confirmed; if the stream ends
						// first, the method returns with processWorkOrder still false.
						return;		
					}
				}
			}
	
		}catch(Exception e){
			ExceptionHandler.handle(e);
		}
	}
	
	private void setPLCConnection() throws IOException{
		// Starts as false and only actionProcessWO sets it true, so isProcessWorkOrder reports
		// true only after the right rail is confirmed.
		processWorkOrder = false;
		String plcHostName = ABSSettings.getWorkstationSettings().getPlcIPAddress();
		int plcPortNumber = ABSSettings.getWorkstationSettings().getPlcPortNumber();
		// Host and port come from the workstation settings; a connection failure propagates to
		// openPLCConnection's handler.
		plcSocket = new Socket(plcHostName, plcPortNumber);
		plcIN = new BufferedReader(new InputStreamReader(plcSocket.getInputStream(), StandardCharsets.UTF_8));
	}

	private int getInputNr(int ioAddressNr){
		// Addresses 201 to 299 lose 200 and 300 to 399 lose 300, so 205 and 305 both give input 5;
		// anything else gives 0.
		int inputNr = 0;
		if (ioAddressNr < 300) {
			inputNr = ioAddressNr - 200;
		} else if (ioAddressNr < 400) {
			inputNr = ioAddressNr - 300;
		}
		return inputNr;
	}

	private int getIOAddress(String inputStr){
		// Takes the second comma-separated field. A line with fewer fields or a non-numeric field
		// throws, which ends the wait in openPLCConnection.
		String[] ioAddress = inputStr.split(",");
		int ioAddressNr = Integer.parseInt(ioAddress[1]);
		return ioAddressNr;
	}
	
	public void closePLCSocket(){
		try {
			// Each resource is checked for null first, so this can be called when nothing was
			// opened, as actionRejectWO may do.
			if (plcSocket != null && !plcSocket.isClosed()) {
				plcSocket.close();
			}
			if (plcIN != null)
				plcIN.close();
			
		} catch (Exception e) {
			ExceptionHandler.handle(e);
		}	
	}
	
	public void actionProcessWO(){
		// The socket is closed before the flag is set and before the five-second pause, so the PLC
		// connection is released even while the dialog is still shown.
		closePLCSocket();
		processWorkOrder = true;
		try{
			TimeUnit.SECONDS.sleep(5);
		}catch(Exception e){}
		
		dispose();
	}
	
	public boolean isProcessWorkOrder(){
		return processWorkOrder;
	}

	/**
	 * Unlike setPLCRail, a null config is not checked; it fails at getRelaisNumber and goes to the
	 * handler.
	 */
	public void setRailInfoWithoutPLC(WorkstationPLCConfig workstationPLCConfig) {
		try{
			targetPLC = workstationPLCConfig;
			railNumber = targetPLC.getRelaisNumber();
			String plcRail;
			if(targetPLC.getBusinessUnit() != null)
				plcRail = targetPLC.getBusinessUnit().getDescription();
			else 
				plcRail = targetPLC.getDepot().getDescription();
			// Appends the rail to the existing text, so calling this twice shows the rail name
			// twice.
			lblRailMessage1.setText(lblRailMessage1.getText() + " "+plcRail);
			btnRejectWO.setVisible(false);
			
			Sound sound = targetPLC.getSound();
			if (sound != null)
				SoundPlayer.playSound(sound, true);
			
			// Without a PLC the rail counts as confirmed immediately, so isProcessWorkOrder
			// becomes true and the dialog closes after the pause.
			actionProcessWO();
			
		}catch(Exception e){
			ExceptionHandler.handle(e);
		}
	}
}
