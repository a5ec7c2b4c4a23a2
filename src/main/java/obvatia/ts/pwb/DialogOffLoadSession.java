/*
 * Shows a modal dialog that offloads one sort session to the sort device. showDialog loads the
 * session's locations from the PWB manager, displays the first one and opens the dialog, and the
 * Start button then runs the offload. On Start, actionPerformed offloads the session and prints
 * its delivery notes unless the batch status is 4. While the button still shows its start text, it
 * also queues begin-phase device commands for the first location. It then queues end-of-location
 * commands for every loaded location and asks the server to delete those locations. listLocations
 * and currentLTXsortsessionloccontents are shared between these steps, so showDialog must run
 * before Start can do anything.
 */
package obvatia.ts.pwb;

import obvatia.bl.applicationaccess.FormPrintConfiguration;
import obvatia.bl.pwb.LTXSortSession;
import obvatia.bl.pwb.LTXSortSessionLocContents;
import obvatia.bl.pwb.LTXSortingDeviceMessage;
import obvatia.bl.pwb.URIScanInfo;
import obvatia.comm.SortDeviceCommandPort;
import obvatia.forms.pwb.PrintClientDeliveryNoteReport;
import obvatia.proxy.ProxyAppServer;
import obvatia.scan.ABSScanSettings;
import obvatia.scan.JSortInfo;
import obvatia.swing.ABSGridBagPanel;
import obvatia.swing.ABSSettings;
import obvatia.swing.JABSFaddingLabel;
import obvatia.swing.JABSRedisplayField;
import obvatia.swing.button.JABSCancelButton;
import obvatia.swing.button.JABSOKButton;
import obvatia.ts.IMainApplicationTS;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ExceptionHandler;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.SwingConstants;
import javax.swing.Timer;

public class DialogOffLoadSession extends JDialog implements ActionListener
{
    private ABSResourceBundle res = ABSResourceBundle.getBundle("TSSortDeviceScan_Res");

    //Constante de mode
    public static final int MODE_ASSIGN_PRODUCT=1;
    public static final int MODE_MODIFY_UNIQUEITEM=2;
    public static final int MODE_GENERATE_LABEL=3;
    public static final int MODE_ADD_UNKNOWN_ID=4;

    public  final static int DEFAULT_DELAY_TIME=2000;

    //Labels pour le titre
    private JABSFaddingLabel titleOffLoad = new JABSFaddingLabel();
    private JABSFaddingLabel titleRowPos  = new JABSFaddingLabel();

    Timer timer;
    private JLabel lblCustomer;
    private  JABSRedisplayField txtCustomer;

    private JLabel lblDepartment;
    private  JABSRedisplayField txtDepartment;
    
    private JLabel lblClient;
    private  JABSRedisplayField txtClient;

    private JLabel lblRoute;
    private  JABSRedisplayField txtRoute;

    private JLabel lblDelNote;
    private  JABSRedisplayField txtDelNote;

    /**
     * Shows the current location as "row - position", or an empty text when there is none.
     */
    protected JSortInfo txtRowPos;

    private JABSOKButton btnStart  = new JABSOKButton(false);
    private JABSCancelButton btnCancel = new JABSCancelButton(false);

    /**
     * Set by showDialog and read again when Start is pressed.
     */
    LTXSortSession ltxSortSession;
    IMainApplicationTS parentTS;
    /**
     * First entry of listLocations, or null when nothing was loaded; it drives the displayed
     * fields and the begin-phase commands.
     */
    LTXSortSessionLocContents currentLTXsortsessionloccontents;

    /**
     * Filled by offLoadGetFirstLocationForSortDeviceScan; stays null if that server call fails on
     * the first load.
     */
    ArrayList<LTXSortSessionLocContents> listLocations = null;

    private boolean okPressed = false;
    Frame frame;

    //------------------------------------------------------------------
    public DialogOffLoadSession(Frame owner)
    {
        super(owner);
        frame = owner;

        // initialize ends with pack(), so the dialog already has its size when
        // setLocationRelativeTo centres it on the owner.
        initialize();
        setTitle(owner.getTitle());
        setLocationRelativeTo(owner);
    }
    //------------------------------------------------------------------

    /**
    * Affiche le dialogue de déchargement de la session.
    *
    */
   public void showDialog(String IDCode, LTXSortSession ltxSortSession, URIScanInfo uri, String rowPosition)
   {
       try
       {
           // Reads the customer from the parameter, because the field of the same name is only
           // assigned on the next line.
           txtCustomer.setText(String.valueOf(ltxSortSession.getCustomer().getNumber()),ltxSortSession.getCustomer().getName());

           this.ltxSortSession = ltxSortSession;

           // Also fills listLocations; a null result makes refreshFields disable Start, so the
           // offload cannot run without a location.
           currentLTXsortsessionloccontents = offLoadGetFirstLocationForSortDeviceScan();

           refreshFields(currentLTXsortsessionloccontents);

           // Batch status code; with 4 the Start button is relabelled, and actionPerformed then
           // skips the begin-phase commands because it compares that label.
           long statusBatch = ProxyAppServer.getInstance().getHelperMgr().getIDByCode("BATCH", "BATCH_ID", "STATUS", ltxSortSession.getBatch().getID() );

           if(statusBatch == 4L)
            btnStart.setText( res.getString("btnNext"));

           // The dialog is modal, so this call blocks until actionPerformed or the window close
           // disposes it.
           setVisible(true);

       }
       catch (Exception ex)
       {
           ExceptionHandler.handleWithDialog(ex, res.getString("Error1"));
       }
   }

   private LTXSortSessionLocContents offLoadGetFirstLocationForSortDeviceScan()
   {
       LTXSortSessionLocContents firstLocation = null;

       

        // On failure the error is shown and listLocations keeps its previous value, which is null
        // on the first call.
        try {
           listLocations = ProxyAppServer.getInstance().getPWBMgr().offLoadGetLocationsForSortDeviceScan(ltxSortSession.getID());
         }
         catch(Exception e)
         {
             ExceptionHandler.handleWithDialog(e, res.getString("Error1"));
             
         }

         if(listLocations != null  && !listLocations.isEmpty())
             firstLocation = listLocations.get(0);
       
       return firstLocation;
   }

   
   public void actionPerformed(ActionEvent e)
   {
      if (e.getSource() == btnStart)
      {
         // Set here, but the unconditional close at the end of this method resets it to false.
         okPressed = true;

         try
         {
            // The status is read again at click time rather than reused from showDialog.
            long statusBatch = ProxyAppServer.getInstance().getHelperMgr().getIDByCode("BATCH", "BATCH_ID", "STATUS", ltxSortSession.getBatch().getID() );

            // For any status other than 4 the session is offloaded on the server, which returns
            // the delivery notes to print.
            if(statusBatch != 4L)
            {
                ArrayList notes = ProxyAppServer.getInstance().getPWBMgr().offLoadSessionForSortDeviceScan(ltxSortSession.getBatch().getID(), ltxSortSession.getID());

                 //print delivery note
                
                boolean print = false;

                // A missing or failing print configuration is only logged, which leaves print
                // false.
                try {
                    FormPrintConfiguration fpc = ProxyAppServer.getInstance().getConfigurationMgr().getFormPrintConfigurationForWorkStation( ABSSettings.getWorkstationSettings().getID(), "SortDeviceScan");
                    print = !fpc.isPreview();
                }catch(Exception ex) {
                    ExceptionHandler.handleWithLogOnly(ex, ex.getMessage());                    
                }
                // Report mode 2 when the workstation's configuration has preview off, and 1
                // otherwise; for example isPreview() true, or a failed lookup, gives 1.
                new PrintClientDeliveryNoteReport( print ? 2 : 1 ).printClientDeliveryNoteWithoutThread(notes, frame);
            }

            //Envoi les Messages de début de session de sortie
            ArrayList messages = null;
            ArrayList actionList = new ArrayList();

            LTXSortingDeviceMessage msg  = new LTXSortingDeviceMessage();

            // Compares the label text, so after showDialog relabelled the button for status 4 this
            // block is skipped.
            if ( btnStart.getText().equals( res.getString("btnStart") ) )
            {
                actionList.add(new Integer(5));  //"Sort phase begin"

                // Asks for the command templates of action code 5 for this workstation; each
                // returned message becomes one queued command.
                messages = ProxyAppServer.getInstance().getPWBMgr().getCommandsForDevice(ABSSettings.getWorkstationSettings().getID(), 0, actionList);

                if(messages != null &&  messages.size() > 0)
                {
                    for(int i = 0; i< messages.size(); i++)
                    {
                        msg = (LTXSortingDeviceMessage) messages.get(i);

                        // Fills the template with the current location's data; customer number and
                        // presort number fall back to 0 when the client or its customer is null,
                        // and the subcode is always empty.
                        SortDeviceCommandPort.Command command = new SortDeviceCommandPort.Command(
                                                msg.fillMessage(currentLTXsortsessionloccontents.getLtxSortSessionLocation().getRowCode(),
                                                                currentLTXsortsessionloccontents.getLtxSortSessionLocation().getPositionCode(),
                                                                currentLTXsortsessionloccontents.getClient() !=null && currentLTXsortsessionloccontents.getClient().getCustomer() != null ? currentLTXsortsessionloccontents.getClient().getCustomer().getNumber() : 0,
                                                                currentLTXsortsessionloccontents.getCustomerName(),
                                                                currentLTXsortsessionloccontents.getClientNumber(),
                                                                currentLTXsortsessionloccontents.getClientSearchName(),
                                                                currentLTXsortsessionloccontents.getDepartmentNumber(),
                                                                currentLTXsortsessionloccontents.getRoom(),
                                                                "",//subcode,
                                                                 currentLTXsortsessionloccontents.getClient() !=null ? currentLTXsortsessionloccontents.getClient().getPresortNumber() : 0),
                         msg.getDelayTime());

                        // Queued on the shared command port together with the message's own delay
                        // time.
                        ScreenSortDeviceScan.sortDeviceCommandPort.addLocationToBeSent(command);
                    }
                }
            }
            
            //"Message de fin du Location"
            messages = null;
            actionList = new ArrayList();

            // Action codes 6, 7 and 8 are requested in one call, and the same message list is then
            // reused for every location.
            actionList.add(new Integer(6));
            actionList.add(new Integer(7));
            actionList.add(new Integer(8));

            messages = ProxyAppServer.getInstance().getPWBMgr().getCommandsForDevice(ABSSettings.getWorkstationSettings().getID(), 0, actionList);
            int crtLoc =0;
            // Start is enabled only after a first location was loaded, so the list is set here;
            // for example 3 locations and 2 messages queue 6 commands, in location order.
            for (LTXSortSessionLocContents ltxSortSessionLocContents: listLocations)
            {
                if(messages != null &&  messages.size() > 0)
                {
                    for(int i = 0; i < messages.size(); i++)
                    {
                        msg = (LTXSortingDeviceMessage) messages.get(i);

                        SortDeviceCommandPort.Command command = new SortDeviceCommandPort.Command(
                                                msg.fillMessage(ltxSortSessionLocContents.getLtxSortSessionLocation().getRowCode(),
                                                                ltxSortSessionLocContents.getLtxSortSessionLocation().getPositionCode(),
                                                                ltxSortSessionLocContents.getClient() !=null && ltxSortSessionLocContents.getClient().getCustomer() != null ? ltxSortSessionLocContents.getClient().getCustomer().getNumber() : 0,
                                                                ltxSortSessionLocContents.getCustomerName(),
                                                                ltxSortSessionLocContents.getClientNumber(),
                                                                ltxSortSessionLocContents.getClientSearchName(),
                                                                ltxSortSessionLocContents.getDepartmentNumber(),
                                                                ltxSortSessionLocContents.getRoom(),
                                                                "",//subcode,
                                                                 ltxSortSessionLocContents.getClient() != null ? ltxSortSessionLocContents.getClient().getPresortNumber() : 0),
                         msg.getDelayTime());

                        ScreenSortDeviceScan.sortDeviceCommandPort.addLocationToBeSent(command);
                    }
                }
                crtLoc ++;
            }

            try
            {
                // Deletes all loaded locations only after their commands are queued; a failure is
                // logged with the current location's ID, or -1 without one.
                ProxyAppServer.getInstance().getPWBMgr().offLoadDeleteLocationForSortDeviceScan(listLocations);
            }
            catch(Exception deleteEx)
            {
                ExceptionHandler.addToLog("offLoadDeleteLocationForSortDeviceScan(), cannot delete LtxSortSessionLocationID:"+ (currentLTXsortsessionloccontents != null ? currentLTXsortsessionloccontents.getLtxSortSessionLocation().getID():-1));
            }
         }

         
         catch(Exception ex)
         {
            // Any other failure is reported here, and the remaining steps for this click are
            // skipped.
            ExceptionHandler.handle(ex, ex.getMessage());
         }
      }
      if (e.getSource() == btnCancel)
      {
         okPressed = false;
         dispose();
      }

      // Reached for every event, so the dialog closes after Start as well as after Cancel.
      okPressed = false;
      dispose();
   }

   //------------------------------------------------------------------
   private void refreshFields(LTXSortSessionLocContents ltxsortsessionloccontents)
   {
         // With no location the fields are cleared and Start is disabled; the customer field is
         // left as it is, since it comes from the session.
         if(ltxsortsessionloccontents == null)
         {
            
            txtDepartment.clearField();
            
            txtClient.clearField();
            
            txtRoute.clearField();
            
            txtDelNote.clearField();
            
            txtRowPos.setText("");
            
            btnStart.setEnabled(false);
            return;
         }
         else
         {
            btnStart.setEnabled(true);
         }

         txtDepartment.setText(ltxsortsessionloccontents.getDepartmentNumber()+"", ltxsortsessionloccontents.getDepartmentDescription() );

         txtClient.setText(ltxsortsessionloccontents.getClientNumber()+"", ltxsortsessionloccontents.getClientSearchName());

         // The route is written only when both the delivery note and its route exist; otherwise
         // the field keeps its earlier text.
         if(ltxsortsessionloccontents.getClientDeliveryNote() != null &&
            ltxsortsessionloccontents.getClientDeliveryNote().getRoute() != null)
         {
            
            txtRoute.setText(ltxsortsessionloccontents.getClientDeliveryNote().getRoute().getRouteNumber()+"",
                               ltxsortsessionloccontents.getClientDeliveryNote().getRoute().getDescription());

         }
         
         txtDelNote.setText(ltxsortsessionloccontents.getRoom());
         
         // For example row code "A" and position code "12" show as "A - 12".
         txtRowPos.setText(ltxsortsessionloccontents.getLtxSortSessionLocation().getRowCode() + " - " +
                                                                                  ltxsortsessionloccontents.getLtxSortSessionLocation().getPositionCode());
   }
   //------------------------------------------------------------------

   private void initialize()
   {
      // Modal so that showDialog's setVisible(true) waits for the user.
      setModal(true);

      setDefaultCloseOperation(DISPOSE_ON_CLOSE);

      lblCustomer = new JLabel();
      lblCustomer.setText( res.getString("lblCustomer") );
      txtCustomer = new JABSRedisplayField();
      txtCustomer.setPreferredSize(ABSGridBagPanel.LONG_FIELD);

      lblDepartment = new JLabel();
      lblDepartment.setText( res.getString("lblDepartment") );
      txtDepartment = new JABSRedisplayField();
      txtDepartment.setPreferredSize(ABSGridBagPanel.LONG_FIELD);
      
      lblClient = new JLabel();
      lblClient.setText( res.getString("lblClient") );
      txtClient = new JABSRedisplayField();
      txtClient.setPreferredSize(ABSGridBagPanel.LONG_FIELD);

      lblRoute = new JLabel();
      lblRoute.setText( res.getString("lblRoute") );
      txtRoute = new JABSRedisplayField();
      txtRoute.setPreferredSize(ABSGridBagPanel.LONG_FIELD);

      lblDelNote = new JLabel();
      lblDelNote.setText( res.getString("lblDelNote") );
      txtDelNote = new JABSRedisplayField();
      txtDelNote.setPreferredSize(ABSGridBagPanel.LONG_FIELD);

      txtRowPos = new JSortInfo();
      txtRowPos.setBackground(Color.LIGHT_GRAY);

      titleOffLoad.setText( res.getString("titleOffLoad") );      
      titleRowPos.setText( res.getString("titleRowPosition") );

      //btnStart
      btnStart.setText( res.getString("btnStart") );
      btnStart.setHorizontalTextPosition( SwingConstants.CENTER);
      btnStart.setVerticalTextPosition( SwingConstants.BOTTOM);
      btnStart.addActionListener(this);
      btnStart.setFont(ABSScanSettings.BUTTON_FONT);

      //btnCancel
      btnCancel.setText( res.getString("btnCancel") );
      btnCancel.setHorizontalTextPosition( SwingConstants.CENTER);
      btnCancel.setVerticalTextPosition( SwingConstants.BOTTOM);
      btnCancel.addActionListener(this);
      btnCancel.setFont(ABSScanSettings.BUTTON_FONT);

      // Widens Cancel by 30 percent, for example 100 px to 130 px, and Start copies that size so
      // both buttons match.
      btnCancel.setPreferredSize(new Dimension( (int)(btnCancel.getPreferredSize().getWidth()* 1.3) ,(int) btnCancel.getPreferredSize().getHeight()));
      btnStart.setPreferredSize(btnCancel.getPreferredSize());

      ABSGridBagPanel gbPanel = new ABSGridBagPanel();

      // Row counter for the grid; the post-increment on the second call of each pair keeps both
      // components on the same row and moves on to the next one, giving rows 1 to 6.
      int idx = 1;

      gbPanel.addFilledComponent(titleOffLoad, idx, 1, 2, 1, GridBagConstraints.HORIZONTAL);
      gbPanel.addFilledComponent(titleRowPos, idx++, 3, 2, 1, GridBagConstraints.HORIZONTAL);

      gbPanel.addComponent(lblCustomer, idx, 1);
      gbPanel.addComponent(txtCustomer, idx, 2);
      gbPanel.addFilledComponent(txtRowPos, idx++, 3, 1, 5, GridBagConstraints.BOTH);

      gbPanel.addComponent(lblDepartment, idx, 1);
      gbPanel.addComponent(txtDepartment, idx++, 2);

      gbPanel.addComponent(lblClient, idx, 1);
      gbPanel.addComponent(txtClient, idx++, 2);

      gbPanel.addComponent(lblRoute, idx, 1);
      gbPanel.addComponent(txtRoute, idx++, 2);

      gbPanel.addComponent(lblDelNote, idx, 1);
      gbPanel.addComponent(txtDelNote, idx++, 2);

      ABSGridBagPanel gbButtonPanel = new ABSGridBagPanel();
      
      gbButtonPanel.addComponent(btnStart, 1, 1);
      gbButtonPanel.addComponent(btnCancel, 1, 2);
      
      // The content pane's default BorderLayout puts the fields in the centre and the buttons
      // below them.
      getContentPane().add(gbPanel,"Center");
      getContentPane().add(gbButtonPanel,"South");

      pack();
   }



 }
