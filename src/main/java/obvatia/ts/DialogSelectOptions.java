/*
 * Builds a modal picker dialog that shows one page of data objects, each as a large code button
 * beside a description field, with up, cancel and down buttons on the trailing side. The paging
 * state (dataObjects, startIndex, endIndex) and the button array come from DialogFind1. Here
 * initialize lays out the components, and navigateUpDown shifts the page and refills the rows.
 * Subclasses supply getCode for button labels and may return a header panel from createHeader,
 * which is placed above the rows.
 */
package obvatia.ts;

import obvatia.swing.JABSStringTextField;
import obvatia.util.ABSResourceBundle;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Toolkit;
import java.util.ArrayList;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JPanel;

public abstract class DialogSelectOptions extends DialogFind1
{
    protected ABSResourceBundle res;
    
	public DialogSelectOptions(Dialog owner){
	    // The constructors without a count show three rows.
	    super(owner,3);
	}
	
	public DialogSelectOptions(Frame owner)
    {
        super(owner, 3);
    }
	
	public DialogSelectOptions(Dialog owner, int buttonsToDisplay)    {
        super(owner, buttonsToDisplay);
    }
	
	public DialogSelectOptions(Frame owner, int buttonsToDisplay)   {
        super(owner, buttonsToDisplay);
    }

	@Override
	protected void initialize()
	{
		res=ABSResourceBundle.getBundle("TSGeneral_Res");

		JPanel header = createHeader();

	    // Starts with an empty list on the first page; endIndex is the last visible slot, for
	    // example 2 with three rows.
	    dataObjects = new ArrayList();
	    startIndex = 0;
	    endIndex = getNoButtonsShown() - 1;

	    // create code buttons and description fields
	    btnDataObject = new MyButton[getNoButtonsShown()];
	    txtDataObject = new JABSStringTextField[getNoButtonsShown()];
	    for (int counter = 0; counter < getNoButtonsShown(); counter++)
	    {
	      btnDataObject[counter] = new MyButton();
	      btnDataObject[counter].setFont(TSSettings.BUTTON_BIG_FONT);
	      btnDataObject[counter].setFocusPainted(false);
	      // Code buttons are 120 by 75 and description fields 380 by 75, so every row matches the
	      // 75-pixel height of the navigation buttons.
	      btnDataObject[counter].setPreferredSize(new Dimension(120, 75));
	      // Clicks on every row button and navigation button go to this dialog as the listener.
	      btnDataObject[counter].addActionListener(this);
	      
	      txtDataObject[counter] = new JABSStringTextField();
	      txtDataObject[counter].setPreferredSize(new Dimension(380, 75));
	      txtDataObject[counter].setFont(TSSettings.BUTTON_BIG_FONT);
	      // Description fields take the dialog background color so they blend into it.
	      txtDataObject[counter].setBackground(getBackground());
	    }

	    // create navigation buttons
	    btnUp = new ButtonUp();
	    btnUp.addActionListener(this);
	    btnUp.setPreferredSize(new Dimension(80, 75));
	    btnUp.setMinimumSize(new Dimension(80, 75));
	    btnUp.setMaximumSize(new Dimension(100, 75));
	    btnUp.setAlignmentY(Component.TOP_ALIGNMENT);

	    btnDown = new ButtonDown();
	    btnDown.addActionListener(this);
	    btnDown.setPreferredSize(new Dimension(80, 75));
	    btnDown.setMinimumSize(new Dimension(80, 75));
	    btnDown.setMaximumSize(new Dimension(100, 75));
	    btnDown.setAlignmentY(Component.BOTTOM_ALIGNMENT);

	    btnCancel = new ButtonCancel();
	    btnCancel.addActionListener(this);
	    btnCancel.setPreferredSize(new Dimension(80, 75));
	    btnCancel.setMinimumSize(new Dimension(80, 75));
	    btnCancel.setMaximumSize(new Dimension(100, 75));
	    btnCancel.setAlignmentY(Component.CENTER_ALIGNMENT);

	    // Inserting code buttons into Panel
	    JPanel panelData = new JPanel(new GridLayout(getNoButtonsShown(), 1));
	    for (int counter = 0; counter < noButtonsShown; counter++)
	    {
	      panelData.add(btnDataObject[counter]);
	    }

	    // Inserting description fields into Panel
	    JPanel panelDataDesc = new JPanel(new GridLayout(getNoButtonsShown(), 1));
	    for (int counter = 0; counter < getNoButtonsShown(); counter++)
	    {
	    	panelDataDesc.add(txtDataObject[counter]);
	    }

	    // Inserting buttons and padders into Panel
	    JPanel panelButtons = new JPanel();
	    // The glue between buttons keeps Up at the top, Down at the bottom and Cancel centered in
	    // the column.
	    panelButtons.setLayout(new BoxLayout(panelButtons, BoxLayout.Y_AXIS));
	    panelButtons.add(btnUp);
	    panelButtons.add(Box.createVerticalGlue());
	    panelButtons.add(btnCancel);
	    panelButtons.add(Box.createVerticalGlue());
	    panelButtons.add(btnDown);

	    getContentPane().setLayout(new BorderLayout(5, 5));

	    // Code buttons sit on the leading edge, descriptions fill the center and the navigation
	    // column sits on the trailing edge, so the layout mirrors in right-to-left orientations.
	    getContentPane().add(panelData, BorderLayout.BEFORE_LINE_BEGINS);
	    getContentPane().add(panelDataDesc, BorderLayout.CENTER);
	    getContentPane().add(panelButtons, BorderLayout.AFTER_LINE_ENDS);

	    if(header!=null)
	        getContentPane().add(header,BorderLayout.PAGE_START);
	    
	    setIconImage(Toolkit.getDefaultToolkit().createImage(
	  	  		  getClass().getResource("/obvatia/icons/NewLook/abslogo.png")));
	    // Modal, so showing the dialog blocks the caller until it closes; pack then sizes the
	    // window from the preferred sizes set above.
	    setModal(true);

	    pack();
	}

	@Override
	protected void navigateUpDown(boolean isUp){
	    // Moves by a whole page: with three rows, startIndex goes from 3 to 6 on down and from 6
	    // back to 3 on up.
	    if (isUp){
	      startIndex = startIndex - getNoButtonsShown();
	    }
	    else{
	      startIndex = startIndex + getNoButtonsShown();
	    }

	    if (dataObjects != null){
	        for (int counter = 0; counter < getNoButtonsShown(); counter++){
	        	// Slots past the end of the list are hidden; with seven objects and startIndex 6,
	        	// slot 0 shows object 6 and slots 1 and 2 are hidden.
	        	if (dataObjects.size() > (startIndex + counter)){
	        		Object obj = dataObjects.get(startIndex + counter);
	                btnDataObject[counter].setText(getCode(obj));
	                // The object is attached to its button so a click can be mapped back to it.
	                btnDataObject[counter].setDataObject(obj);
	                btnDataObject[counter].setVisible(true);

	                txtDataObject[counter].setText(getDescription(obj));
	                txtDataObject[counter].setVisible(true);
	              }
	              else{
	            	  btnDataObject[counter].setVisible(false);
	            	  txtDataObject[counter].setVisible(false);
	            	  }
	        }

	        // Runs only when dataObjects is not null, after every slot has been updated.
	        refreshToolbar();
	      }
	}
	
	/**
	 * Supplies the text on an object's code button; the field beside it shows getDescription.
	 */
	protected abstract String getCode(Object obj);
	
	/**
	 * Hook for subclasses: a non-null panel is added at PAGE_START in initialize, and null adds
	 * nothing.
	 */
	public JPanel createHeader(){
		return null;
	}
	
	@Override
	protected Color getBackground(Object obj){
		return null;
	}
	
	/**
	 * Description fields for the visible rows, matched to btnDataObject by index.
	 */
	private JABSStringTextField[] txtDataObject;
	
	public ArrayList getDataObjects() {
	    // Returns the list itself, not a copy, so changes made through it alter the dialog's
	    // paging data directly.
	    return dataObjects;
	  }
}
