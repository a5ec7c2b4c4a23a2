/*
 * Builds a login dialog with user name and password entry and two read-only fields showing the
 * business unit and workstation, and prefills the user name saved in LastUserProperties. The
 * constructor lays out the panel and picks which field gets focus. If the application server
 * reports an LDAP module, it keeps the first LDAP setting and sets the title by that setting's
 * login type. actionPerformed passes the typed credentials and that setting to LoginService, while
 * failures are shown in dialogs and counted.
 */
package obvatia.ts.search;

import obvatia.bl.ldap.LDAPSettings;
import obvatia.exceptions.InvalidSysUserException;
import obvatia.exceptions.InvalidVersionException;
import obvatia.exceptions.LicenseException;
import obvatia.exceptions.ServerArchipelException;
import obvatia.proxy.ProxyAppServer;
import obvatia.ts.DialogErrorTS;
import obvatia.ts.DialogTS;
import obvatia.ts.EntityFileldTS;
import obvatia.ts.EntityPasswordTS;
import obvatia.ts.LoginService;
import obvatia.ts.MainApplicationTS;
import obvatia.ts.OptionPaneTS;
import obvatia.ts.TSSettings;
import obvatia.ts.TextFieldTS;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ExceptionHandler;
import obvatia.util.LastUserProperties;

import java.awt.Cursor;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.event.ActionEvent;
import java.awt.event.WindowEvent;
import java.util.ArrayList;

import javax.naming.NamingException;
import javax.swing.BorderFactory;
import javax.swing.JToggleButton;

public class DialogLogin extends DialogTS {

	 
	/**
	 * Supplies every label, title and message here except the domain-login error, which comes from
	 * a second bundle.
	 */
	private ABSResourceBundle res = ABSResourceBundle.getBundle("TSGeneral_Res");
	private EntityFileldTS tsUserName, tsBusinessUnit, tsWorkstation;
	private EntityPasswordTS tsPassword;
	
	/**
	 * Raised in actionPerformed's finally block whenever loginSuccesfull stays false. It is
	 * compared only for equality with 3, so the login-type switch can fire at most once per
	 * dialog.
	 */
	private int failedLoginAttempts = 0;
	
	/**
	 * Stays null when there is no LDAP module, the settings list is empty or the server call
	 * throws; LoginService.login receives it either way.
	 */
	private LDAPSettings ldapSetting;
	
	public DialogLogin (Frame parent, String stationNumber, int portNumber, String businessUnitDesc, String workstationDesc) {
		super(parent);
	    	    
	    // The fields must exist before the setText and setFocused calls below, so the panel is
	    // filled first.
	    fillAppPanel();
	    if (LastUserProperties.getUserName() != null) {
	    	try {
				// Shown in upper case; if setText throws, the trace is printed and the dialog
				// still opens.
				tsUserName.setText(LastUserProperties.getUserName().toUpperCase());
			} catch (Exception ex) {
				ex.printStackTrace();
			}
			// A remembered user only needs a password, so focus skips to that field.
			tsPassword.setFocused(true);
			setFocusedField(tsPassword);
		} else {
			tsUserName.setFocused(true);
			setFocusedField(tsUserName);
		}
		

	try {
		tsBusinessUnit.setText(businessUnitDesc);
		tsWorkstation.setText(workstationDesc);
	} catch (Exception ex) {
		ex.printStackTrace();
	}

	   
	setTitle(res.getString("Title"));
	
	
	titleLabel.setText(res.getString("Title"));
	 try{
		  if(ProxyAppServer.getInstance().getAppServerMgr().isLDAPModule()) {
			  ArrayList<LDAPSettings> ldapSettings = ProxyAppServer.getInstance().getAppServerMgr().getLDAPSettings(null);
			  // With an empty list, ldapSetting stays null and the title keeps the plain bundle
			  // text.
			  if(!ldapSettings.isEmpty()) {
				  ldapSetting = ProxyAppServer.getInstance().getAppServerMgr().getLDAPSettings(null).get(0);
				  // Login type 1 gets the marked-up title; every other type gets titleDomainLogin.
				  if(ldapSetting.getLoginType() == 1) {
					  titleLabel.setText("<html><font color='red'>ABSSolute </font>"+res.getString("Title")+"</html>");
				  } else {
					  titleLabel.setText(res.getString("titleDomainLogin"));
				  }
			  }
		  }
		  
	 }catch(ServerArchipelException sae) {
		 ExceptionHandler.handle(sae);
	 }
	  
	
	// Runs last, after the fields and the title are set.
	super.complete();
	
	
	}
	
	
	private void fillAppPanel() {
           tsUserName = new EntityFileldTS(res.getString("btnUserName_Text"), 20);
		   tsUserName.getTextField().setPreferredSize(TSSettings.MAX_TEXT_FIELD_SIZE);
		   tsPassword = new EntityPasswordTS(res.getString("btnPassword_Text"), 16);
		   tsPassword.getTextField().setPreferredSize(TSSettings.MAX_TEXT_FIELD_SIZE);
		   addEntityField(tsUserName);
		   addEntityField(tsPassword);
	
		   tsBusinessUnit = new EntityFileldTS(res.getString("btnBusinessUnit_Text"), 45);
		   tsBusinessUnit.getTextField().setPreferredSize(TSSettings.MAX_TEXT_FIELD_SIZE_2);
		   ((JToggleButton)tsBusinessUnit.getLabelButton()).setEnabled(false);
		   ((TextFieldTS)tsBusinessUnit.getTextField()).setEditable(false);
	
		   tsWorkstation = new EntityFileldTS(res.getString("btnWorkstation_Text"), 45);
		   tsWorkstation.getTextField().setPreferredSize(TSSettings.MAX_TEXT_FIELD_SIZE_2);
		   ((JToggleButton)tsWorkstation.getLabelButton()).setEnabled(false);
		   ((TextFieldTS)tsWorkstation.getTextField()).setEditable(false);
	
		   // The row index grows only after each field is added, so every label and its field
		   // share a row: user name in row 1, password in row 2, business unit in row 3,
		   // workstation in row 4.
		   int row = 1;
		   appPanel.addFilledComponent(tsUserName.getLabelButton(), row, 1, 1);
		   appPanel.addAnchoredComponent(tsUserName.getTextField(), row++, 2, GridBagConstraints.WEST);
	
		   appPanel.addFilledComponent(tsPassword.getLabelButton(), row, 1, 1);
		   appPanel.addAnchoredComponent(tsPassword.getTextField(), row++, 2, GridBagConstraints.WEST);
	
		   appPanel.addFilledComponent(tsBusinessUnit.getLabelButton(), row, 1, 2);
		   appPanel.addFilledComponent(tsBusinessUnit.getTextField(), row++, 2, 2);
	
		   appPanel.addFilledComponent(tsWorkstation.getLabelButton(), row, 1, 2);
		   appPanel.addFilledComponent(tsWorkstation.getTextField(), row++, 2, 2);
		   appPanel.setBorder(BorderFactory.createEmptyBorder(20, 20, 20, 20));
		   
	}
	
	public void actionPerformed(ActionEvent e) {
		boolean loginSuccesfull = false;
		try {
			setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

			if (e.getSource() == btnOk) {
				// A failed login throws, so loginSuccesfull and the saved name are set only when
				// login returns normally.
				new LoginService().login(tsUserName.getText(), tsPassword.getPassword(), ldapSetting);
				loginSuccesfull = true;
				// Saved as typed; it is upper-cased only when the constructor reads it back.
				LastUserProperties.setUserName(tsUserName.getText());
				
				String txtMessage = ProxyAppServer.getInstance().getAppServerMgr().getMessageAtLogin();
				if (txtMessage!= null && !txtMessage.equals("")) {
					OptionPaneTS.showMessageDialog(MainApplicationTS.getInstance(), txtMessage, res.getString("Information"), OptionPaneTS.INFORMATION_MESSAGE);
				}
			}
			if (e.getSource() == btnCancel) {
				System.exit(0);
			}
			// An exception skips dispose, so the dialog stays open for another try.
			dispose();
		} catch (InvalidSysUserException invalidUser) {
			DialogErrorTS.getInstance().showDialogError(this, res.getString("Invalid_user_name_or"));				
		} catch (InvalidVersionException invalidVersion) {
			ExceptionHandler.handleWithDialog(invalidVersion,res.getString("Invalid_version_"));
		} catch (LicenseException lic) {
			ExceptionHandler.handleWithDialog(lic,res.getString("Connection_denied_"));
		} catch (Exception ex) {
			// NamingException has no catch of its own, so it is picked out here and shown with the
			// domain-login message.
			if(ex instanceof NamingException) {
				ExceptionHandler.handleWithDialog(ex, ABSResourceBundle.getBundle("JABSLogin_Res").getString("msgInvalid_DomainLogin"));
			} else {
				ExceptionHandler.handleWithDialog(ex, res.getString("Invalid_user_name_or"));
			}
		} finally {
			setCursor(Cursor.getDefaultCursor());

			// Example: with a type 2 setting, the third failure makes the count 3, sets the type
			// to 1 and changes the title, so the next attempt passes the type 1 setting; a fourth
			// failure makes the count 4 and nothing more changes.
			if(!loginSuccesfull) {
				failedLoginAttempts++;
				// after three failed domain logins, switch to the application's own login
				if(failedLoginAttempts == 3 && ldapSetting != null && ldapSetting.getLoginType()==2) {
					ldapSetting.setLoginType(1);
					titleLabel.setText("<html><font color='red'>ABSSolute </font>"+res.getString("Title")+"</html>");
				}
			}
		}

		
	}
	
	
	
	
	/**
	 * Closing the window ends the whole application, the same way Cancel does.
	 */
	public void windowClosing(WindowEvent e) {
		System.exit(0);
	}
}
