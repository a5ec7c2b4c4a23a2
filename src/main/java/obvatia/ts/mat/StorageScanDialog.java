/*
 * Shows a StorageScanPanel in a modal dialog sized to its content, capped at 800 by 600 and
 * centred on screen. Escape and the window's close box both go through actionClose, which lets the
 * panel veto closing via actionDestroy.
 */
package obvatia.ts.mat;

import obvatia.util.ABSResourceBundle;
import obvatia.util.ExceptionHandler;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Toolkit;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.JDialog;
import javax.swing.JPanel;

public class StorageScanDialog extends JDialog
{
	ABSResourceBundle res;
	
	StorageScanPanel scanPanel;
	
	Frame parentFrame;
	
	JPanel parentPanel;
	
	public StorageScanDialog(Frame f, JPanel parentPanel) throws Exception
	{
		super(f);
		this.parentFrame = f;
		setModal(true);
		this.parentPanel = parentPanel;
		// An init failure is shown in a dialog and then rethrown, so the caller never receives the
		// half-built dialog.
		try
		{
			jbInit();
		}
		catch (Exception e)
		{
			ExceptionHandler.handleWithDialog(e, "Error:" + e.getMessage());
			throw e;
		}
		
		if (scanPanel != null)
			scanPanel.setParentDialog(this);
		
		// pack sizes to the panel first; each side is then capped on its own, so a 900 by 500 pack
		// becomes 800 by 500.
		pack();
		
		if (getWidth() > 800)
			setSize(800, getHeight());
		
		if (getHeight() > 600)
			setSize(getWidth(), 600);
		
		centerDialog();
	}
	
	protected void jbInit() throws Exception
	{
		res = ABSResourceBundle.getBundle("TSMatStorage_Res");
		
		JPanel contentPane = (JPanel) getContentPane();
		contentPane.setBorder(BorderFactory.createEmptyBorder(0, 2, 2, 2));
		contentPane.setLayout(new BorderLayout());
		setTitle(res.getString("titleActiveStockStorageScan"));
		setResizable(true);
		
		scanPanel = new StorageScanPanel(parentFrame);
		contentPane.add(scanPanel, BorderLayout.CENTER);
		
		addKeyListener(new KeyAdapter()
		{
			public void keyReleased(KeyEvent e)
			{
				if (e.getKeyCode() == KeyEvent.VK_ESCAPE)
				{
					actionClose();
				}
			}
		});
	}
	
	public boolean actionClose()
	{
		if (scanPanel.actionDestroy() == false)
			return false;
		
		dispose();
		
		return true;
	}
	
	protected void processWindowEvent(WindowEvent e)
	{
		if (e.getID() == WindowEvent.WINDOW_CLOSING)
		{
			// Returning before super when actionClose fails keeps the window open; on success
			// super still handles the event after dispose.
			if (actionClose() == false)
				return;
		}
		super.processWindowEvent(e);
	}
	
	public void centerDialog()
	{
		// getSize returns a copy, so the clamping below changes only the centring math, not the
		// dialog; an 800 by 600 dialog on a 1024 by 768 screen lands at (112, 84).
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension frameSize = getSize();
		
		if (frameSize.height > screenSize.height)
		{
			frameSize.height = screenSize.height;
		}
		if (frameSize.width > screenSize.width)
		{
			frameSize.width = screenSize.width;
		}
		
		setLocation((screenSize.width - frameSize.width) / 2, (screenSize.height - frameSize.height) / 2);
	}
}
