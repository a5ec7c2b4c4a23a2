/*
 * Opens a non-modal dialog around an OutscanScreen1 for either active stock outscan or outscan per
 * route. The type chooses the title and is passed on to the screen. The dialog is capped at 800 by
 * 600 and centred on the screen. Closing disposes it without asking the screen. OutscanDialog2
 * calls resetRoute on its owner when it closes.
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

public class OutscanDialog extends JDialog
{
    /**
     * Any type other than TYPE_ACTIVE_STOCK_OUTSCAN gets the per-route title in jbInit.
     */
    public final static int TYPE_ACTIVE_STOCK_OUTSCAN=1;
    public final static int TYPE_OUTSCAN_PER_ROUTE=2;

    ABSResourceBundle res;
    OutscanScreen1 screen1;
    Frame parentFrame;
    JPanel parentPanel;
    int type;

    /**
     * type is assigned before jbInit because jbInit reads it for the title and the screen.
     */
    public OutscanDialog(Frame f,JPanel parentPanel,int type) throws Exception
    {
        super(f);
        this.type=type;
        parentFrame=f;
        setModal(false);
        this.parentPanel=parentPanel;
        try
        {
            jbInit();
        }
        catch (Exception e)
        {
            ExceptionHandler.handleWithDialog(e,"Error:"+e.getMessage());
            throw e;
        }
        // The screen gets its back-reference only after jbInit has succeeded, since screen1 is
        // built there.
        if(screen1!=null)
            screen1.setParentDialog(this);
        pack();
        if (getWidth()>800)
            setSize(800,getHeight());
        if (getHeight()>600)
            setSize(getWidth(),600);
        // Centres on the whole screen, unlike InscanDialog, which centres on its parent.
        centerDialog();
    }

    protected void jbInit() throws Exception
    {
        res= ABSResourceBundle.getBundle("TSMatStorage_Res");
        JPanel contentPane = (JPanel) getContentPane();
        contentPane.setBorder(BorderFactory.createEmptyBorder(0,2,2,2));
        contentPane.setLayout(new BorderLayout());
        if (type==TYPE_ACTIVE_STOCK_OUTSCAN)
            setTitle(res.getString("titleActiveStockStorageScan"));
        else
            setTitle(res.getString("titleOutscanPerRoute"));
        setResizable(true);
        setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);

        screen1 = new OutscanScreen1(type);
        contentPane.add(screen1,BorderLayout.CENTER);
        addKeyListener(new KeyAdapter()
        {
            public void keyReleased(KeyEvent e)
            {
            if (e.getKeyCode()==KeyEvent.VK_ESCAPE)
                actionClose();
            }
        });
    }

    /**
     * Always returns true, so window-closing processing continues to the superclass.
     */
    public boolean actionClose()
    {
        dispose();
        return true;
    }

    protected void processWindowEvent(WindowEvent e)
    {
        if (e.getID() == WindowEvent.WINDOW_CLOSING)
        {
            if(!actionClose())
                return;
        }
        super.processWindowEvent(e);
    }

    /**
     * Clamps the size to the screen, then centres it; a 800 by 600 dialog on a 1024 by 768 screen
     * goes to (112, 84).
     */
    public void centerDialog()
    {
        Dimension screenSize=Toolkit.getDefaultToolkit().getScreenSize();
        Dimension frameSize=this.getSize();
        if (frameSize.height>screenSize.height)
            frameSize.height=screenSize.height;
        if (frameSize.width>screenSize.width)
            frameSize.width=screenSize.width;
        setLocation((screenSize.width-frameSize.width)/2,(screenSize.height-frameSize.height)/2);
    }
    /**
     * Clears the selected route and repopulates the field; screen1 must already exist, so this is
     * only valid after construction.
     */
    public void resetRoute()
    {
        screen1.tsRoute.setDataObject(null);
        screen1.tsRoute.repopulate();
    }

}
