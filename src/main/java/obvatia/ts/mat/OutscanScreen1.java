/*
 * Runs the first step of an outscan: the user picks a driving date and a route on a touch panel,
 * then either opens the scanning dialog or, for type 1, runs an alternative procedure on the
 * server. Overridden setDataObject methods keep the date and route fields in step, and the up and
 * down buttons move focus between them. The alternative procedure runs on a worker thread whose
 * progress dialog reports back through processStarted and processFinished. setParentDialog must be
 * called before quitting or moving on, since both use parentDialog.
 */
package obvatia.ts.mat;

import obvatia.bl.billing.RouteControl;
import obvatia.bl.customer.Language;
import obvatia.callback.CallbackObject;
import obvatia.callback.CallbackThread;
import obvatia.newprintingengine.PrintingEngineManager;
import obvatia.newprintingengine.ReportEngineNew;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.ABSGridBagPanel;
import obvatia.swing.ABSSettings;
import obvatia.swing.JABSFaddingLabel;
import obvatia.ts.ButtonDown;
import obvatia.ts.ButtonTS;
import obvatia.ts.ButtonUp;
import obvatia.ts.KeypadNumeric;
import obvatia.ts.MainApplicationTS;
import obvatia.ts.OptionPaneTS;
import obvatia.ts.TSSettings;
import obvatia.ts.fields.DateTS;
import obvatia.ts.fields.RouteControlTS;
import obvatia.util.ABSIconProvider;
import obvatia.util.ABSProcessListener;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ABSUtil;
import obvatia.util.ExceptionHandler;
import obvatia.util.JGenerationProgress;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.rmi.RemoteException;
import java.sql.Date;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.Box;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.KeyStroke;

public class OutscanScreen1 extends JPanel implements ABSProcessListener
{
	ABSResourceBundle res = ABSResourceBundle.getBundle("TSMatStorage_Res");
	
	JABSFaddingLabel titleLabel;
	
	ButtonTS btnUp;
	ButtonTS btnDown;
	
	ButtonTS btnNextScreen;
	ButtonTS btnQuit;
	
	DateTS tsDate;
	RouteControlTS tsRoute;
	
	KeypadNumeric keypad;

	JDialog parentDialog;
	
	ButtonTS btnAlternative;
	
	/**
	 * Picks the title, route checks, toolbar and second dialog; initialize treats any value other
	 * than 1 as outscan route, and only 1 creates btnAlternative.
	 */
	int type; // 1 Active stock; 2 Outscan route
	
	public OutscanScreen1(int type)
	{
		this.type = type;
		initialize();
		
		// Set before the fields are enabled; through the overridden setDataObject this also passes
		// the date to the route field. The value is getDatePlusDays applied to the current time
		// with an offset of 1.
		tsDate.setDataObject(ABSUtil.getDatePlusDays(new java.sql.Date(System.currentTimeMillis()), 1));
		
		tsDate.setEnabled(true);
		tsRoute.setEnabled(true);
		
		// Focus starts on the date, so up is disabled and the keypad, which only feeds the route
		// field, stays off until the user moves down.
		tsDate.setFocused(true);
		btnUp.setEnabled(false);
		btnDown.setEnabled(true);
		keypad.setEnabled(false);
	}
	
	protected void initialize()
	{
		// labels
		titleLabel = new JABSFaddingLabel();
		titleLabel.setFont(TSSettings.TITLE_LABEL_FONT);
		if (type == 1) // active stock
			titleLabel.setText(res.getString("titleLabel_Text2"));
		else // outscan route
			titleLabel.setText(res.getString("titleLabel_Text3"));
		
		// Buttons
		btnUp = new ButtonUp();
		btnUp.setIcon(ABSIconProvider.getInstance().getImageIcon("/obvatia/icons/MoveUp.gif"));
		btnUp.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				actionUp();
			}
		});
		btnUp.setPreferredSize(TSSettings.MIN_BUTTON_SIZE);
		
		btnDown = new ButtonDown();
		btnDown.setIcon(ABSIconProvider.getInstance().getImageIcon("/obvatia/icons/MoveDown.gif"));
		btnDown.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				actionDown();
			}
		});
		btnDown.setPreferredSize(TSSettings.MIN_BUTTON_SIZE);
		
		// Fields
		tsDate = new DateTS()
		{
			// Each new date goes to the route field, and a selected route whose driving date
			// differs is cleared, so the pair never shows a route for another day. Choosing a
			// route calls back here with that route's own date; the dates then match and the route
			// is kept.
			public void setDataObject(Object dataObject)
			{
				super.setDataObject(dataObject);
				
				tsRoute.setDate((Date) dataObject);
				
				if (tsRoute.getDataObject() != null)
				{
					if (ABSUtil.compareSQLDates(((RouteControl) tsRoute.getDataObject()).getDrivingDate(), (Date) dataObject) != 0)
						tsRoute.setDataObject(null);
				}
			}
		};
		tsDate.setNotNull(true);
		
		tsRoute = new RouteControlTS()
		{
			// Choosing a route moves the date to its driving date; clearing the route with null
			// leaves the date as it is.
			public void setDataObject(Object dataObject)
			{
				super.setDataObject(dataObject);
				
				if (dataObject != null)
				{
					tsDate.setDataObject(((RouteControl) dataObject).getDrivingDate());
				}
			}
		};
		tsRoute.setNotNull(true);
		if (type == 1) // active stock
		{
			tsRoute.setActiveStockCheck();
			tsRoute.setAvailabilityOption();
		}
		else // outscan route
		{
			tsRoute.setBulkPutUpRouteCheck();
		}
		
		// Keypad
		keypad = new KeypadNumeric()
		{
			public void actionPerformed(ActionEvent e)
			{
				// The OK button, or Enter in the text field while OK is enabled, sends the typed
				// text to the route field and empties the input; every other event goes to the
				// default keypad handling.
				if (e.getSource() == btnOk || (btnOk.isEnabled() && e.getSource() == txtField))
				{
					keypadTextEntered(txtField.getText());
					txtField.setText("");
					textChanged();
				}
				else
				{
					super.actionPerformed(e);
				}
			}
		};
		keypad.setType(0);
		
		// Toolbar
		btnNextScreen = new ButtonTS();
		btnNextScreen.setText(res.getString("btnNextScreen_Text1"));
		btnNextScreen.setIcon(ABSIconProvider.getInstance().getImageIcon("/obvatia/icons/MoveRight.gif"));
		btnNextScreen.setPreferredSize(new Dimension(130, 55));
		btnNextScreen.setMaximumSize(new Dimension(130, 55));
		btnNextScreen.setMargin(new Insets(0, 0, 0, 0));
		
		AbstractAction nextAction = new AbstractAction("next")
		{
			public void actionPerformed(ActionEvent e)
			{
				actionNextScreen();
			}
		};
		// The third argument binds F1 on key release, and WHEN_IN_FOCUSED_WINDOW lets it fire
		// whichever child of the window holds focus.
		btnNextScreen.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(KeyStroke.getKeyStroke(KeyEvent.VK_F1, 0, true),
				"next");
		btnNextScreen.getActionMap().put(nextAction.getValue(Action.NAME), nextAction);
		
		btnNextScreen.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				actionNextScreen();
			}
		});
		
		if (type == 1) // active stock
		{
			btnAlternative = new ButtonTS();
			btnAlternative.setText(res.getString("btnAlternative_Text"));
			btnAlternative.setIcon(ABSIconProvider.getInstance().getImageIcon("/obvatia/icons/Print.gif"));
			btnAlternative.setPreferredSize(new Dimension(130, 55));
			btnAlternative.setMaximumSize(new Dimension(130, 55));
			btnAlternative.setMargin(new Insets(0, 0, 0, 0));
			
			AbstractAction alternativeAction = new AbstractAction("alternative")
			{
				public void actionPerformed(ActionEvent e)
				{
					actionAlternative();
				}
			};
			btnAlternative.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(
					KeyStroke.getKeyStroke(KeyEvent.VK_F7, 0, true), "alternative");
			btnAlternative.getActionMap().put(alternativeAction.getValue(Action.NAME), alternativeAction);
			
			btnAlternative.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					actionAlternative();
				}
			});
		}
		
		btnQuit = new ButtonTS();
		btnQuit.setText(res.getString("btnQuit_Text2"));
		btnQuit.setIcon(ABSIconProvider.getInstance().getImageIcon("/obvatia/icons/Cancel.gif"));
		btnQuit.setPreferredSize(new Dimension(130, 55));
		btnQuit.setMaximumSize(new Dimension(130, 55));
		btnQuit.setMargin(new Insets(0, 0, 0, 0));
		
		// Both the F10 binding and the click cast parentDialog to OutscanDialog, so the panel must
		// sit in one and have setParentDialog called first.
		AbstractAction quitAction = new AbstractAction("quit")
		{
			public void actionPerformed(ActionEvent e)
			{
				((OutscanDialog) parentDialog).actionClose();
			}
		};
		btnQuit.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(KeyStroke.getKeyStroke(KeyEvent.VK_F10, 0, true),
				"quit");
		btnQuit.getActionMap().put(quitAction.getValue(Action.NAME), quitAction);
		
		btnQuit.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				((OutscanDialog) parentDialog).actionClose();
			}
		});
		
		// organization
		ABSGridBagPanel appPanel = new ABSGridBagPanel();
		appPanel.addComponent(btnUp, 1, 1);
		appPanel.addComponent(btnDown, 1, 4);
		
		ABSGridBagPanel internalAppPanel = new ABSGridBagPanel();
		tsDate.display(1, internalAppPanel);
		tsRoute.display(2, internalAppPanel);
		appPanel.addComponent(internalAppPanel, 3, 1, 3, 1, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH);
		
		appPanel.addAnchoredComponent(keypad, 3, 4, 2, 2, GridBagConstraints.SOUTHEAST);
		
		Box toolBarPanel = Box.createHorizontalBox();
		toolBarPanel.add(btnNextScreen);
		// Without the 130-wide alternative button the gap grows from 40 to 170, so Quit keeps the
		// same position in both layouts.
		if (type == 1) // active stock
		{
			toolBarPanel.add(btnAlternative);
			toolBarPanel.add(Box.createHorizontalStrut(40));
		}
		else // outscan route
		{
			toolBarPanel.add(Box.createHorizontalStrut(170));
		}
		toolBarPanel.add(btnQuit);
		
		JPanel panel = new JPanel();
		panel.setLayout(new BorderLayout());
		panel.add(toolBarPanel, BorderLayout.CENTER);
		
		appPanel.addComponent(panel, 4, 1, 3, 1, GridBagConstraints.SOUTHWEST, GridBagConstraints.HORIZONTAL);
		
		// adds
		setLayout(new BorderLayout());
		add(titleLabel, BorderLayout.NORTH);
		add(appPanel, BorderLayout.CENTER);
	}
	
	/**
	 * Only acts when the route field has focus; returning to the date disables up and the keypad
	 * and enables down.
	 */
	protected void actionUp()
	{
		if(tsRoute.isFocused())
		{
			tsRoute.setFocused(false);
			tsDate.setFocused(true);
			btnUp.setEnabled(false);
			btnDown.setEnabled(true);
			keypad.setEnabled(false);
		}
	}
	
	/**
	 * Mirror of actionUp, moving from the date to the route and enabling the keypad for route
	 * entry.
	 */
	protected void actionDown()
	{
		if(tsDate.isFocused())
		{
			tsRoute.setFocused(true);
			tsDate.setFocused(false);
			btnUp.setEnabled(true);
			btnDown.setEnabled(false);
			keypad.setEnabled(true);
		}
	}
	
	public void keypadTextEntered(String keypadText)
	{
		try
		{
			// setText on the route field may throw; the message is shown in a dialog instead of
			// reaching the keypad handler.
			tsRoute.setText(keypadText);
		}
		catch(Exception e)
		{
			OptionPaneTS.showMessageDialog(MainApplicationTS.getInstance(), e.getMessage(), res.getString("Error"),
					JOptionPane.ERROR_MESSAGE);
		}
	}
	
	public void setParentDialog(JDialog parentDialog)
	{
		this.parentDialog = parentDialog;
	}
	
	public void actionNextScreen()
	{
		// A route is required before either dialog can open; the date alone is not enough.
		if(tsRoute.getDataObject() == null)
		{
			OptionPaneTS.showMessageDialog(MainApplicationTS.getInstance(), 
					res.getString("Select_first_a_route1"), res.getString("Error"), JOptionPane.ERROR_MESSAGE);
			return;
		}
		
		try
		{
			OutscanDialog2 dialog = new OutscanDialog2(parentDialog, (RouteControl) tsRoute.getDataObject(), type);
			// If the second dialog's panel ended with a null routeControl, the dialog is closed
			// without being shown. Type 1 expects an ActiveStockOutscanScreen2 panel and type 2 an
			// OutscanPerRouteScreen2; any other type shows the dialog without this check.
			if (type == 1 && ((ActiveStockOutscanScreen2) dialog.scanPanel).routeControl == null) // active stock
				dialog.actionClose();
			else if (type == 2 && ((OutscanPerRouteScreen2) dialog.scanPanel).routeControl == null) // outscan route
				dialog.actionClose();
			else
				dialog.setVisible(true);
		}
		catch (Exception e)
		{
			// Failures here are only printed, with no message to the user.
			e.printStackTrace();
		}
	}
	
	public void actionAlternative()
	{
		if(tsRoute.getDataObject() == null)
		{
			OptionPaneTS.showMessageDialog(MainApplicationTS.getInstance(), 
					res.getString("Select_first_a_route1"), res.getString("Error"), JOptionPane.ERROR_MESSAGE);
			return;
		}
		
		// A route whose active stock is already completed skips the server procedure and only
		// reprints its packing slip.
		if (((RouteControl) tsRoute.getDataObject()).isActiveStockCompleted())
		{
			actionReprintPackingSlip(((RouteControl) tsRoute.getDataObject()).getID());
			return;
		}
		
		try
		{
			// The MyThread constructor opens the progress dialog and registers this panel as its
			// listener before the worker starts.
			new MyThread(this).start();
		}
		catch(Exception e)
		{
			OptionPaneTS.showMessageDialog(MainApplicationTS.getInstance(), e.getMessage(), res.getString("Error"),
					JOptionPane.ERROR_MESSAGE);
		}
	}
	
	public void processFinished()
	{
		// The route is still selected here because processStarted disabled both fields. The slip
		// is printed first, then the user decides whether the server clears the active stock
		// locations.
		actionReprintPackingSlip(((RouteControl) tsRoute.getDataObject()).getID());
		
		int ret = OptionPaneTS.showConfirmDialog(MainApplicationTS.getInstance(),
				res.getString("msgClearActiveStockLocations"), res.getString("Question"), JOptionPane.YES_NO_OPTION,
				JOptionPane.QUESTION_MESSAGE);
		if(ret == JOptionPane.YES_OPTION)
		{
			try
			{
				ProxyAppServer.getInstance().getScanMgr().
					clearActiveStockLocationsAlternativeProcedure(((RouteControl) tsRoute.getDataObject()).getID());
			}
			catch(Exception e)
			{
				e.printStackTrace();
				OptionPaneTS.showMessageDialog(MainApplicationTS.getInstance(), e.getMessage(), res.getString("Error"),
						JOptionPane.ERROR_MESSAGE);
			}
		}
		
		// Re-enables what processStarted disabled; btnAlternative exists only for type 1, the only
		// type whose toolbar starts this procedure.
		btnNextScreen.setEnabled(true);
		btnQuit.setEnabled(true);
		btnAlternative.setEnabled(true);
		tsRoute.setEnabled(true);
		tsDate.setEnabled(true);
		
		// Clearing and reloading the route list means the next run starts with nothing selected.
		tsRoute.setDataObject(null);
		tsRoute.repopulate();
	}
	
	public void processStarted()
	{
		// Locks the toolbar and both fields while the server procedure runs, which keeps the
		// selected route fixed for processFinished.
		btnNextScreen.setEnabled(false);
		btnQuit.setEnabled(false);
		btnAlternative.setEnabled(false);
		tsRoute.setEnabled(false);
		tsDate.setEnabled(false);
	}
	
	////////////////////////////////////////////////////////////////
	private class MyThread extends Thread
	{
		JGenerationProgress progressDlg;
		
		/**
		 * Runs on the calling thread: shows the progress dialog, registers the listener and starts
		 * a CallbackThread linking the dialog to a CallbackObject named after this thread's hash
		 * code.
		 */
		MyThread(ABSProcessListener processListener) throws RemoteException
		{
			progressDlg = new JGenerationProgress(res.getString("titleAlternativeProcedure"), true, true);
			progressDlg.setSize(600, 300);
			progressDlg.setVisible(true);
			progressDlg.addABSProcessListener(processListener);
			
			CallbackObject callbackObj = new CallbackObject(hashCode() + "");
			progressDlg.setCallbackObject(callbackObj);
			
			CallbackThread callbackThread = new CallbackThread(progressDlg, callbackObj);
			callbackThread.start();
		}
		
		/**
		 * Sends the dialog's callback object and the selected route's ID to the server; any error
		 * is shown as a message dialog from this worker thread.
		 */
		public void run()
		{
			try
			{
				// Generation procedure
				ProxyAppServer.getInstance().getScanMgr().
				outscanActiveStockAlternativeProcedure(progressDlg.getCallbackObject(),
						((RouteControl) tsRoute.getDataObject()).getID());
			}
			catch (Exception e)
			{
				OptionPaneTS.showMessageDialog(MainApplicationTS.getInstance(), e.getMessage(), res.getString("Error"),
						JOptionPane.ERROR_MESSAGE);
			}
		}
	}
	
	public void actionReprintPackingSlip(long routeControlID)
	{
		try
		{
			// Uses the current language when it translates descriptions, otherwise the language of
			// the current business unit's plant; the choice is then reloaded from the server by ID
			// before its code is read.
			Language language = null;
			if (ABSSettings.getCurrentLanguage().isTranslateDescription())
				language = ABSSettings.getCurrentLanguage();
			else
				language = ABSSettings.getCurrentBusinessUnit().getPlant().getLanguage();			
			language = ProxyAppServer.getInstance().getCustomerMgr().genericLoad(language.getID(),
					Language.class);
			
			// The route ID and language code are passed as string parameters before print preview;
			// any failure, including the language load, goes to one error dialog.
			ReportEngineNew ren = new ReportEngineNew("ActiveStockAltPackingSlip.rpt");
			ren.setParameter("{?PARAM_ROUTECONTROLID}", String.valueOf(routeControlID));
			ren.setParameter("{?PARAM_LANGUAGECODE}", String.valueOf(language.getCode()));
			PrintingEngineManager.getInstance().printPreview(ren);
		}
		catch (Exception e)
		{
			ExceptionHandler.handleWithDialog(e, res.getString("Error"));
		}
	}
}
