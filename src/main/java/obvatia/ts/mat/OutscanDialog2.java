/*
 * Runs the second outscan step for one route control in a non-modal dialog owned by an
 * OutscanDialog. The type picks the panel: ActiveStockOutscanScreen2 for active stock outscan,
 * OutscanPerRouteScreen2 for any other value. Closing asks the panel's actionDestroy for
 * permission, disposes the dialog and clears the route on the owning OutscanDialog. Showing the
 * dialog starts navigation for the active stock panel.
 */
package obvatia.ts.mat;

import obvatia.bl.billing.RouteControl;
import obvatia.scan.JGenericScanPanel;
import obvatia.ts.MainApplicationTS;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ExceptionHandler;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.JDialog;
import javax.swing.JPanel;

public class OutscanDialog2 extends JDialog
{
    ABSResourceBundle res;
    JGenericScanPanel scanPanel;
    RouteControl routeControl;
    int type;

    /**
     * The owner passed in must be an OutscanDialog, because actionClose casts getOwner() to that
     * type.
     */
    public OutscanDialog2(JDialog dialog,RouteControl routeControl,int type) throws Exception
    {
        super(dialog);
        this.type=type;
        setModal(false);
        this.routeControl=routeControl;
        try
        {
            jbInit();
        }
        catch (Exception e)
        {
            ExceptionHandler.handleWithDialog(e,"Error:" +e.getMessage());
            throw e;
        }
        // The cast follows the same type test used in jbInit, so it always matches the panel that
        // was created.
        if (scanPanel!=null)
            if (type==OutscanDialog.TYPE_ACTIVE_STOCK_OUTSCAN)
                ((ActiveStockOutscanScreen2)scanPanel).setParentDialog(this);
            else
                ((OutscanPerRouteScreen2)scanPanel).setParentDialog(this);
        pack();
        if (getWidth()>800)
            setSize(800,getHeight());
        if (getHeight()>600)
            setSize(getWidth(),600);
        centerDialog();
    }


    protected void jbInit() throws Exception
    {
        res= ABSResourceBundle.getBundle("TSMatStorage_Res");

        JPanel contentPane = (JPanel) getContentPane();
        contentPane.setBorder(BorderFactory.createEmptyBorder(0,2,2,2));
        contentPane.setLayout(new BorderLayout());
        // Both types get the active stock title, regardless of type.
        setTitle(res.getString("titleActiveStockStorageScan"));
        setResizable(true);
        setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
        if (type==OutscanDialog.TYPE_ACTIVE_STOCK_OUTSCAN)
            scanPanel=new ActiveStockOutscanScreen2(MainApplicationTS.getInstance(),routeControl);
        else
            scanPanel=new OutscanPerRouteScreen2(MainApplicationTS.getInstance(),routeControl);
        contentPane.add(scanPanel,BorderLayout.CENTER);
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
     * Returns false and keeps the dialog open if the panel refuses. Otherwise it disposes and
     * resets the owner's route so the next route starts empty.
     */
    public boolean actionClose()
    {
        if(!scanPanel.actionDestroy())
            return false;
        dispose();
        ((OutscanDialog)this.getOwner()).resetRoute();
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
     * Clamps the size to the screen and centres it, the same arithmetic as
     * OutscanDialog.centerDialog.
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
     * Because the dialog is non-modal, super.setVisible returns at once and startNavigate runs
     * right after showing. Hiding, or the per-route type, adds nothing.
     */
    public void setVisible(boolean b)
    {
        super.setVisible(b);
        if (b && type==OutscanDialog.TYPE_ACTIVE_STOCK_OUTSCAN)
        {
            ((ActiveStockOutscanScreen2)scanPanel).startNavigate();
        }
    }

}
