/*
 * Hosts an inscan form in a non-modal dialog, capped at 800 by 600 and centred on its parent
 * frame. Escape, the window close button and the form's own quit action all go through
 * actionCloseThis. actionCloseThis disposes the dialog only when the form's actionDestroy returns
 * true.
 */
package obvatia.ts.mat;

import obvatia.forms.scan.InScanForm;
import obvatia.ts.OptionPaneTS;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ExceptionHandler;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

public class InscanDialog extends JDialog
{
    ABSResourceBundle res;
    InScanForm scanPanel;
    Frame parentFrame2;

    /**
     * A setup failure is shown in an error dialog and then rethrown, so the caller gets no dialog.
     */
    public InscanDialog(Frame f) throws Exception
    {
        super(f);
        parentFrame2=f;
        setModal(false);
        try
        {
            jbInit();
        }
        catch (Exception e)
        {
            ExceptionHandler.handleWithDialog(e,"Error:"+e.getMessage());
            throw e;
        }
        pack();
        // Each dimension is capped on its own; a packed 950 by 500 becomes 800 by 500.
        if (getWidth()>800)
            setSize(800,getHeight());
        if (getHeight()>600)
            setSize(getWidth(),600);
        setLocationRelativeTo(f);
    }

    protected void jbInit() throws Exception
    {
        res= ABSResourceBundle.getBundle("TSMatStorage_Res");

        JPanel contentPane = (JPanel) getContentPane();
        contentPane.setBorder(BorderFactory.createEmptyBorder(0,2,2,2));
        contentPane.setLayout(new BorderLayout());
        setTitle(res.getString("titleInScan"));
        setResizable(true);

        // Uses the inner subclass so that quitting from the form asks for confirmation first.
        scanPanel = new MyInscanForm(parentFrame2);
        contentPane.add(scanPanel,BorderLayout.CENTER);
        addKeyListener(new KeyAdapter()
        {
            public void keyReleased(KeyEvent e)
            {
            if (e.getKeyCode()==KeyEvent.VK_ESCAPE)
                actionCloseThis();
            }
        });

    }

    /**
     * Returns false and leaves the dialog open when the form refuses to be destroyed.
     */
    public boolean actionCloseThis()
    {
        if(!scanPanel.actionDestroy())
            return false;
        dispose();
        return true;
    }

    protected void processWindowEvent(WindowEvent e)
    {
        if (e.getID() == WindowEvent.WINDOW_CLOSING)
        {
            // Returning before the superclass call skips the default closing handling, so a
            // refused close keeps the window.
            if(!actionCloseThis())
                return;
        }
        super.processWindowEvent(e);
    }
    class MyInscanForm extends InScanForm
    {
        public MyInscanForm(Frame f) throws Exception
        {
            super(f,true);
        }

        /**
         * Any answer other than Yes, including dismissing the prompt, leaves the dialog open.
         */
        public void actionQuit()
        {
            int ret=OptionPaneTS.showConfirmDialog(parentFrame2, res.getString("msgAreYouSure"),res.getString("Question"),JOptionPane.YES_NO_OPTION,JOptionPane.QUESTION_MESSAGE);
            if(ret!=JOptionPane.YES_OPTION)
                return;
       	    actionCloseThis();
        }
    }

}
