package obvatia.util;

import obvatia.callback.CallbackObject;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JTextField;
import javax.swing.WindowConstants;

/**
 * A progress window for label printing; only the unit and subunit progress setters change its
 * display.
 */
public class PrintLabelsProgressDlg extends JFrame implements IProgressListener {

    //Labels
    ABSResourceBundle res = ABSResourceBundle.getBundle("JGenerationProgress_Res");

        //UI Components  
        JPanel contentPanel;
        private JLabel  titleLabel;
        private JLabel lblProduct;
        private JTextField txtProduct;
        private JLabel lblLastIDCode;
        private JTextField txtLastIDCode;
        private JProgressBar progressBar;
        private JButton btnCancel;
                
        private CallbackObject callbackObject; 
        
        /**
         * The denominators for the percentage; noOfUnitsBar stays 1 because setNoOfUnitsBar
         * ignores its argument.
         */
        private int noOfSubunitsBar =0; 
        private int noOfUnitsBar = 1; 
        
        private int currentNoOfUnitsbar = 0;
        private int currentNoOfSubunitsBar = 0;
    
        private ArrayList processedObjects;
        
        private boolean processStarted = false;
        /**
         * Only processCanceled is set in this class, by actionCancel; the other status queries
         * always return false.
         */
        private boolean processCanceled = false;
        private boolean processFinished = false;
        
        
    /**
     * Main line of the Class, Add the labels and components to the dialog
     * title and specs are set here too.
     */
     public PrintLabelsProgressDlg(){        
         super();
        setTitle(res.getString("titlePrintLabels"));
        
        //_____ ICON ______
        Image img = ABSIconProvider.getInstance().getImage("/obvatia/icons/abslogo.png");
        setIconImage(img);
        //_________________
        
        setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
        addWindowListener(new WindowAdapter(){
            public void windowClosing(WindowEvent e){ actionCancel(); }
        });        
        
        initializeComponents();        
        addToPanel();
        
        setContentPane(contentPanel);
        // Called before pack, so the location uses the size the frame had before packing.
        centerDialog();
        setResizable(false);        
        pack();    
    }
     
    /**
     * Initialize all components to be used in the ui (buttons, textfields,...)
     * and set some attributes to them
     */
    
    //INITILIAZE THE COMPONENTS (PROGRESSBAR,LABELS,...)
    private void initializeComponents(){
        
        //Initialize the contentPanel that will be part to be added to the parent Panel
      contentPanel = new JPanel();
      // Four rows: product, last ID code, progress bar and Cancel button.
      contentPanel.setLayout(new GridLayout(4,1));
             
      contentPanel.setPreferredSize(new Dimension(450,130));    
      
      //Initialize titleLabel and specify the text
      titleLabel = new JLabel();
      titleLabel.setPreferredSize(new Dimension(375,19));        
      titleLabel.setText(res.getString("titlePrintLabels"));         
      
      //Initialize the lblProduct, txtProduct
      lblProduct = new JLabel();
      lblProduct.setText(res.getString("lblProduct"));  
      
      
      txtProduct = new JTextField();
      txtProduct.setPreferredSize(new Dimension(100,19));          
      txtProduct.setText("");
      txtProduct.setEnabled(false);
      
      //Initialize lblLastIDCode , txtLastIDCode
      lblLastIDCode = new JLabel();
      lblLastIDCode.setText(res.getString("lblLastIDCode"));  
      
      
      txtLastIDCode = new JTextField();
      txtLastIDCode.setPreferredSize(new Dimension(100,19));          
      txtLastIDCode.setText("");
      txtLastIDCode.setEnabled(false);
      
      //Initialize the ProgressBar
      progressBar = new JProgressBar();
      progressBar.setStringPainted(true); //Show the rate
      progressBar.setMinimum(0);
      progressBar.setMaximum(100);
      progressBar.setValue(0);
        
      //Initialize the Cancel Button
      btnCancel = new JButton();
      btnCancel.setText(res.getString("btnCancel_Text"));
      btnCancel.setIcon(ABSIconProvider.getInstance().getImageIcon("/obvatia/icons/Cancel.gif"));
      btnCancel.setEnabled(true);
      btnCancel.addActionListener(new ActionListener(){
        public void actionPerformed(ActionEvent e){ actionCancel(); }
      });       
    }
    
        
    /**
     * Add all created ui Components (buttons, textfields,...) to their panel
     * 
     */
    
    //Add the components to the layout
    private void addToPanel(){
                
        //ADD THE PRODUCT AND EVERYTHING TO ITS PANEL AND AFTER WRAPP LIKE THIS
        JPanel product = new JPanel();
        // The panel uses FlowLayout by default, so the BorderLayout constraints have no effect and
        // the components are laid out in the order they are added.
        product.add(lblProduct,BorderLayout.EAST);
        product.add(txtProduct,BorderLayout.WEST);
        contentPanel.add(product);
        JPanel IDCode = new JPanel();
                
        //ADD THE LAST ID CODE AND EVERYTHING TO ITS PANEL AND AFTER WRAPP LIKE THIS
        IDCode.add(lblLastIDCode,BorderLayout.EAST);
        IDCode.add(txtLastIDCode,BorderLayout.WEST);
        contentPanel.add(IDCode);
                        
        //ADD THE PROGRESS BAR
        contentPanel.add(progressBar);
        
        //ADD THE BUTTON CANCEL
        contentPanel.add(btnCancel);        
    }
    
    
    /**
     * center the dialog on the screen
     */
    private void centerDialog(){
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        Dimension frameSize = this.getSize();
      
        if (frameSize.height > screenSize.height)
            frameSize.height = screenSize.height;
        if (frameSize.width > screenSize.width)
            frameSize.width = screenSize.width;
      
        this.setLocation((screenSize.width - frameSize.width) / 2,(screenSize.height - frameSize.height) / 2);
    }
    
    
    //CANCEL BUTTON ACTION
    private void actionCancel(){
        // Cancelling marks the process as cancelled and closes the window; the running process
        // sees this through isProcessCancelled.
        processCanceled = true;
        dispose();
    }
    
    /**
     * Not displaying the message in this progress dialog, do nothing right now...
     */
     public synchronized void setMessage(String msg)throws ProcessCancelledException{
       //do nothing right now
    }
    
    /**
     * Not displaying the error message in this progress dialog, do nothing right now...
     */
     public synchronized void setErrorMessage(String msg) throws ProcessCancelledException{
    }
    
    /**
     * Not displaying the warning message in this progress dialog, do nothing right now...
     */
     public synchronized void setWarningMessage(String msg)throws ProcessCancelledException{
    }
    
    /**
     * Not displaying the Cancelled message in this progress dialog, do nothing right now...
     */
      public synchronized void setCancelledMessage(String msg)throws ProcessCancelledException{
    }

    
    /**
     * Not implemented, does nothing
     */
     public void appendMessagesToWindow(ArrayList al){
        }
    
     //return if the process is cancelled
     public boolean isProcessCancelled(){
      return processCanceled;
     }
    
     //return if the process is ended
     public boolean isProcessEnded(){
         return processFinished;
     }  
            
     //return if the process is started
     public boolean isProcessStarted(){
         return processStarted;
     } 
     
     /**
      * update the progressBar
      * @param aCurrentNoOfUnitsBar ( tells which currentNoOfUnitsbar number we are now)
      */
     //update the progressBar
     public void setCurrentNoOfUnitsBar(int aCurrentNoOfUnitsBar){
         currentNoOfUnitsbar = aCurrentNoOfUnitsBar;
         // Percentage of units done; integer division, for example 3 of 8 units gives 37.
         if (noOfUnitsBar > 0) progressBar.setValue(100*currentNoOfUnitsbar/noOfUnitsBar);
     }
     
     /**
      * Updates the progressBar including the progress of the current subunits
      * @param aCurrentNoOfSubUnitsBar ( tells which currentNoOfSubUnitsBar number we are now)
      */
     public void setCurrentNoOfSubunitsBar(int aCurrentNoOfSubUnitsBar){
         currentNoOfSubunitsBar = aCurrentNoOfSubUnitsBar;
         // Adds the subunit share of one unit; with 8 units, 4 subunits, 3 units and 2 subunits
         // done this is 37 + 200/32 = 37 + 6 = 43.
         if (noOfUnitsBar > 0) progressBar.setValue(100*currentNoOfUnitsbar/noOfUnitsBar + (noOfSubunitsBar==0?0:currentNoOfSubunitsBar*100/(noOfUnitsBar*noOfSubunitsBar)));
     }
     
     //Set the noOfSubUnitBar
     public void setNoOfSubunitsBar(int noOfSubUnitsBar){
         noOfSubunitsBar = noOfSubUnitsBar;
         // A count of 0 is stored as 1.
         if (noOfSubunitsBar ==0) noOfSubunitsBar =1;
         currentNoOfSubunitsBar = 0;
     }
     
     
     /** 
      * Not implemented, does nothing 
      */
     public void startProcess() { 
     }
     
     /** 
      * Not implemented, does nothing 
      */
     public void endProcess() { 
     }
     
     /** 
      * Not implemented, does nothing 
      */
     public void setNoOfUnitsBar(int noOfUnitsBar){
     }
     /** Stores the result data filled in process time.
      */
     public void setProcessedObjects(ArrayList al){
         processedObjects = al;
     }
    
    //Return the processedObjects
    public ArrayList getProcessedObjects(){
      return processedObjects;
    }
    
    
    public void setCallbackObject(CallbackObject aCallbackObject){
        callbackObject = aCallbackObject;
    }

    public CallbackObject getCallbackObject(){
      return callbackObject;
    }
}
