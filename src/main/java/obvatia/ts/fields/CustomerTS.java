/*
 * A touch-screen entity field for choosing a customer, either by typing a customer number that
 * setText resolves through the customer manager, or through a DialogFindCustomer built from the
 * two category flags and the active-only flag. setDataObject fills the number, name and city
 * displays, remembers the previous customer's ID and, only when the customer changes, passes the
 * new one to an optional instructions dialog. That dialog exists only after
 * setShowInstructions(true, ...) has been called, and the optional info button turns on only when
 * the dialog reports user info for the newly set customer.
 */
package obvatia.ts.fields;

import obvatia.bl.customer.Customer;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.ABSGridBagPanel;
import obvatia.swing.InstructionsScreenDialog;
import obvatia.swing.button.JABSButton;
import obvatia.ts.DialogFind;
import obvatia.ts.EntityFileldTS;
import obvatia.ts.search.DialogFindCustomer;
import obvatia.util.ABSIconProvider;
import obvatia.util.ABSResourceBundle;
import obvatia.util.SelectionCriteria;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.Date;
import java.util.ArrayList;

public class CustomerTS extends EntityFileldTS {

  private ABSResourceBundle res ;


  /**
   * Both flags are fixed at construction and go both to the find dialog and to the customer query
   * in setText.
   */
  private boolean soilWCateg;
  private boolean cleanWCateg;
  /**
   * When true, setText restricts the match to customers flagged active whose active period spans
   * today.
   */
  private boolean bActive;
  private boolean showInstructions = false;
  private InstructionsScreenDialog dlgInstructions = null;
  private JABSButton btnInstructions;
  /**
   * ID of the customer held before the latest setDataObject call, or -1 if none was held.
   */
  private long prevCustID;


  public CustomerTS(boolean soilWCateg, boolean cleanWCateg)
  {
      this(soilWCateg, cleanWCateg, false);
  }



  public CustomerTS(boolean soilWCateg, boolean cleanWCateg, boolean hasBtnInstructions)
  {
    // Two redisplay slots: slot 0 shows the customer name, slot 1 the city of the visit address.
    super(2, true);
    res = ABSResourceBundle.getBundle("TSGeneral_Res");

    this.soilWCateg = soilWCateg;
    this.cleanWCateg = cleanWCateg;

    setType(0);
    setName(res.getString("Customer"));
    if(hasBtnInstructions){
      createBtnInstructions();
    }
  }

  /**
   * createDialogFind
   *
   * @return DialogFind
   */
  protected DialogFind createDialogFind(Frame f) {
    DialogFindCustomer dlgFindClient =
        new DialogFindCustomer(f,
                               soilWCateg,
                               cleanWCateg,
                               bActive
                               );
    return dlgFindClient;
  }

  /**
   * setActiveOnly
   *
   * @param active the value will work in the next open up of the Dialog
   */
  public void setActiveOnly(boolean active) {
    bActive = active;
  }


  public void clickButton(){
      btnFind.doClick();
  }

 /**
  * in your implementation you have to take care of the dataObject, i.e. to check it is suitable data object
  * @param dataObject Object
  */
 public void setDataObject(Object dataObject)
 {
   // Read before super.setDataObject replaces the held object; for example, switching from
   // customer ID 7 to ID 9 leaves prevCustID at 7.
   prevCustID = (super.getDataObject()!=null) ?
                ((Customer) super.getDataObject()).getID() : -1;
   Customer prevCust = (Customer)super.getDataObject();
   Customer cust = (Customer)dataObject;
   if (cust == null)
   {
       txtEntity.setText("");
       txtRedisplayInfo[0].setText("");
       txtRedisplayInfo[1].setText("");
   }
   else
   {
       txtEntity.setText(String.valueOf(cust.getNumber()));
       txtRedisplayInfo[0].setText(cust.getName());
       // The city is shown only when a visit address exists; otherwise the slot gets null.
       txtRedisplayInfo[1].setText(cust.getVisitAddress() !=null ?
                                   cust.getVisitAddress().getCity(): null);

       // Comparing IDs rather than references means that re-setting an equal customer, even as a
       // new instance, does not push the instructions again.
       if (prevCust == null || prevCust.getID() != cust.getID()) {//the custID at the new instance is different then the id of the previous customer
           showInstructionsDialog(cust);
           if (btnInstructions!=null && dlgInstructions !=null) {
            btnInstructions.setEnabled(dlgInstructions.isUserInfo(cust));
           }
      }
   }
   // Stored last so that the comparison above still sees the previous customer.
   super.setDataObject(cust);
 }

 /**
  * dlgInstructions must already have been created through setShowInstructions(true, ...), because
  * manual mode is reset on it without any check.
  */
 public void showManualInstructionsDialog(){
    if(showInstructions){
      dlgInstructions.setManualDisplayInfo(true);
    }
    showInstructionsDialog((Customer)getDataObject());
    dlgInstructions.setManualDisplayInfo(false);
 }

 private void showInstructionsDialog(Customer customer){
   if(showInstructions){
     dlgInstructions.setCustomer(customer);
   }
 }

 /**
  * The dialog is created once and reused while instructions stay on; turning them off disposes an
  * existing dialog.
  */
 public void setShowInstructions(boolean showInstructions, Frame parentFrame, String dialogName) {
   this.showInstructions = showInstructions;
   if(showInstructions){
     if(dlgInstructions == null){
        dlgInstructions = InstructionsScreenDialog.createInstructionsScreen(parentFrame, dialogName);
     }
   }else if(dlgInstructions!=null){
       dlgInstructions.dispose();
   }
 }

 public void setText(String text) throws Exception
 {
     if (text == null || text.trim().equals(""))
       throw new IllegalArgumentException(res.getString("Customer_number"));

     Long custNumber = null;
     try
     {
       // Any parse failure, for example "12a", is turned into an IllegalArgumentException carrying
       // the invalid-customer message.
       custNumber = Long.valueOf(text);
     }
     catch (Exception ex)
     {
       throw new IllegalArgumentException(res.getString("Invalid_Customer"));
     }

     SelectionCriteria sc = new SelectionCriteria();
     sc.addCondition("customernumber", SelectionCriteria.EQUAL, custNumber, SelectionCriteria.AND);
     if (bActive)
     {
       // With bActive set, a customer matches only if active_YN is "Y" and dateactive <= today <=
       // dateinactive.
       Date today = new Date(System.currentTimeMillis());
       sc.addCondition("active_YN", SelectionCriteria.EQUAL, "Y",  SelectionCriteria.AND);
       sc.addCondition("dateactive", SelectionCriteria.LOWER_OR_EQUAL, today, SelectionCriteria.AND);
       sc.addCondition("dateinactive", SelectionCriteria.GREATER_OR_EQUAL, today, SelectionCriteria.AND);
     }
     // Conditions from the inherited additionalSC are appended to the number filter.
     sc = sc.concatWithSC(additionalSC);
     ArrayList collection = ProxyAppServer.getInstance().getCustomerMgr().getAllWCustomers(sc, soilWCateg, cleanWCateg);

     if (collection == null || collection.size() == 0)
     {
         throw new IllegalArgumentException(res.getString("Customer_not_found_"));
     }
     // If several customers match, the first one returned is taken.
     setDataObject(collection.get(0));
 }


 protected void createBtnInstructions()
 {
   btnInstructions = new JABSButton(true);
   btnInstructions.setIcon(ABSIconProvider.getInstance().getImageIcon("/obvatia/icons/info.gif"));
   btnInstructions.setPreferredSize(ABSGridBagPanel.TOUCH_FIELD);
   btnInstructions.addActionListener(new ActionListener(){
       public void actionPerformed(ActionEvent evt){
    	   showManualInstructionsDialog();
       }
   });
   // Stays disabled until setDataObject finds user info for a newly selected customer.
   btnInstructions.setEnabled(false);

   this.setInfoBtn(btnInstructions);
 }

 public InstructionsScreenDialog getDlgInstructions() {
   return dlgInstructions;
 }

 /**
  * Focus goes to the instructions dialog when it exists; otherwise nothing is requested, not even
  * for this field itself.
  */
 public void requestFocus() {
    if (dlgInstructions !=null) {
        dlgInstructions.requestFocus();
    }
 }

 protected void actionsAfterSetText(String setText) {
    super.actionsAfterSetText(setText);
    requestFocus();
 }



 public long getPrevCustID() {
     return prevCustID;
 }
 /**
  * Overwrites the remembered ID; the next setDataObject call recomputes it from the held customer.
  */
 public void setPrevCustID(long newPrevCustID) {
     prevCustID = newPrevCustID;
 }
}
