/*
 * Entry point and frame of the OR pack assembly touch-screen application, which starts on a login
 * screen and holds state its screens share. It keeps the pack currently being assembled and the ID
 * of the last unique OR pack set or printed. Changing that ID informs the ORS manager on the
 * application server and then fires a property change under PROPERTY_NAME_LAST_UNIQUE_OR_PACK_ID;
 * printLabel records the ID before printing, and reprintLastLabel prints it again.
 */
package obvatia.ts.ors;

import obvatia.ABSTSApplication;
import obvatia.bl.applicationaccess.PrintQueue;
import obvatia.dto.ors.DTOAssemblePacks;
import obvatia.proxy.ProxyAppServer;
import obvatia.ts.UI.JABSOptionPane;
import obvatia.ts.cgp.TSSettingsCGP;
import obvatia.ts.newts.JBasePanelNewTS;
import obvatia.ts.newts.MainApplicationNewTS;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ExceptionHandler;

import java.awt.Frame;
import java.util.ArrayList;

import javax.swing.JOptionPane;

public class TSAppAssembleORPacks extends MainApplicationNewTS {
    public static final String PROPERTY_NAME_LAST_UNIQUE_OR_PACK_ID = "PROPERTY_NAME_LAST_UNIQUE_OR_PACK_ID";
    private transient ABSResourceBundle res = ABSResourceBundle.getBundle("TSAppAssembleORPacks_Res");

    private DTOAssemblePacks currentPack = null;
    /**
     * Starts at -1, so reprintLastLabel does nothing until a positive ID has been set.
     */
    private long lastUniqueOrPackId = -1;
    
    /**
     * Constructor configures parent components and starts using defined screens.
     */
    public TSAppAssembleORPacks() throws Exception {
        super();
             
        setUndecorated(true);
        complete();
        setVisible(false);

        // Add screens to frame
        addScreen(new ScreenLoginOrs(this), 1);
    }

     /**
     * Define frame, maximize frame and set initial screen to login.
     * @param args options
     */
    public static void main(String args[]) {
        try {
            // The application must be initialized with the arguments before the frame is created.
            initialize(args);
            JBasePanelNewTS.setDefaultShowLogoForCurrentApplication(true);

            // Create new frame
            TSAppAssembleORPacks tsApp=new TSAppAssembleORPacks();

            // Set screen to login screen
            tsApp.showScreen(1);
            tsApp.setVersion(ABSTSApplication.versionTs);
            tsApp.checkWindowState();

            //sets the minimum size of your window
            tsApp.setMinimumSize(TSSettingsCGP.DIM_MINIMUM_WINDOW);
            //maximizes the frame  
            tsApp.setExtendedState(Frame.MAXIMIZED_BOTH); 
            //show to center  
            tsApp.setLocationRelativeTo(null);             
        } catch (Exception ex) { 
            // Any startup failure is reported and the process exits with status 1.
            ExceptionHandler.handleWithDialog(ex, "Application cannot be started! Please check log file for details!");
            ex.printStackTrace();
            System.exit(1);
        }  
    }
     
    public void setCurrentPack(DTOAssemblePacks currentPack) {
        this.currentPack = currentPack;
    }

    public DTOAssemblePacks getCurrentPack() {
        return currentPack;
    }

    public void setLastUniqueOrPackId(long lastUniqueOrPackId) {
        // The server call is made only when the ID changes; its failure is only logged, and the
        // new value is still stored and announced.
        if (lastUniqueOrPackId != this.lastUniqueOrPackId) {
            try {
                ProxyAppServer.getInstance().getOrsMgr().updateAassembleTimestamp(lastUniqueOrPackId, true);
            } catch (Exception e) {
                ExceptionHandler.handleWithLogOnly(e, "");
            }
        }
        
        long oldValue = this.lastUniqueOrPackId;
        this.lastUniqueOrPackId = lastUniqueOrPackId;        
        // For example, going from -1 to 42 fires a change from -1 to 42, while setting 42 again
        // fires nothing and makes no server call.
        if (oldValue != this.lastUniqueOrPackId) {
            super.firePropertyChange(PROPERTY_NAME_LAST_UNIQUE_OR_PACK_ID, oldValue, this.lastUniqueOrPackId);
        }
    }

    public long getLastUniqueOrPackId() {
        return lastUniqueOrPackId;
    }

    public void printLabel(long uniqueOrPackId) {
        // The ID is recorded before printing, so it is kept for a later reprint even if printing
        // fails.
        setLastUniqueOrPackId(uniqueOrPackId);
        try {
            ArrayList<PrintQueue> printQueues = new ArrayList<>();
            printQueues.add(ProxyAppServer.getInstance().getOrsMgr().printORSPackLabel(uniqueOrPackId));
            ProxyAppServer.getInstance().printLabelDirectly(printQueues);
        } catch (Exception e) {
            ExceptionHandler.handleWithLogOnly(e, "");
            JABSOptionPane.showConfirmDialog(this, e.getMessage(), res.getString("msgErrorPrintingPackLabel"),
                    JOptionPane.DEFAULT_OPTION, 64);
        }
    }

    public void reprintLastLabel() {
        // Zero or negative IDs, including the initial -1, mean no label to reprint.
        if (lastUniqueOrPackId <= 0) {
            return;
        }

        printLabel(lastUniqueOrPackId);
    }
}
