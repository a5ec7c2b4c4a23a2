/*
 * Collects a client's name, street address, zip code, city and remark in a DialogTS form. The
 * constructor builds and registers the five fields, lays them out on the inherited appPanel and
 * focuses the name. Callers then read the entries through getName, getAddress and getRemark and
 * check isOkPressed. OK closes the dialog only when the name holds non-blank text, any other
 * action closes it with the flag false, and clear empties the fields for another entry.
 */
package obvatia.ts.pwb;

import obvatia.bl.customer.Address;
import obvatia.ts.DialogErrorTS;
import obvatia.ts.DialogTS;
import obvatia.ts.EntityFileldTS;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ExceptionHandler;

import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.event.ActionEvent;

import javax.swing.BorderFactory;

public class DialogPasserByClient extends DialogTS
{
   private ABSResourceBundle res = ABSResourceBundle.getBundle("TSPWB_Res");

   private EntityFileldTS tsName;
   private EntityFileldTS tsAddress;
   private EntityFileldTS tsZipCode;
   private EntityFileldTS tsCity;
   private EntityFileldTS tsRemark;


   private boolean bOkPressed = false;


   public DialogPasserByClient(Frame parent)
   {
      super(parent);
      
      // The fields must exist before focus is set on tsName and before complete() runs.
      fillAppPanel();
      
      this.setTitle(res.getString("Title4"));
      titleLabel.setText( res.getString("Title4") );
      
      tsName.setFocused(true);
      setFocusedField(tsName);
      super.complete();
   }

   /**
    * Overrides Component.getName, so the dialog's component name becomes the typed name; any
    * exception gives null.
    */
   public String getName()
   {
      try
      {
         return tsName.getText();
      }
      catch(Exception ex)
      {

      }
      return null;
   }

   /**
    * Builds a new Address from the three fields on each call; an exception gives null rather than
    * a partly filled address.
    */
   public Address getAddress()
   {
      try
      {
         Address address = new Address();
         address.setStreet(tsAddress.getText());
         address.setZipCode(tsZipCode.getText());
         address.setCity(tsCity.getText());
         return address;
      }
      catch(Exception ex)
      {

      }
      return null;
   }

   public String getRemark()
   {
      try
      {
         return tsRemark.getText();
      }
      catch(Exception ex)
      {

      }
      return null;
   }
   /**
    * Empties every field and returns focus to the name so the same dialog can take another entry;
    * exceptions are ignored.
    */
   public void clear()
   {
      try
      {
         tsName.setText(null);
         tsAddress.setText(null);
         tsZipCode.setText(null);
         tsCity.setText(null);
         tsRemark.setText(null);
         
         tsName.setFocused(true);
         setFocusedField(tsName);
      }
      catch(Exception ex)
      {
         
      }
   }
   private void fillAppPanel()
   {
        tsName = new EntityFileldTS(res.getString("Name"),40);
        tsAddress = new EntityFileldTS(res.getString("Address"),30);
        tsZipCode = new EntityFileldTS(res.getString("ZIP_Code"),15);
        tsCity = new EntityFileldTS(res.getString("City"),30);
        tsRemark = new EntityFileldTS(res.getString("Remark"),80);

        addEntityField(tsName);
        addEntityField(tsAddress);
        addEntityField(tsZipCode);
        addEntityField(tsCity);
        addEntityField(tsRemark);       

        appPanel.addFilledComponent(tsName.getLabelButton(), 1, 1, 1);
        appPanel.addFilledComponent(tsName.getTextField(), 1, 2,3,1,GridBagConstraints.HORIZONTAL);

        appPanel.addFilledComponent(tsAddress.getLabelButton(), 2, 1, 1);
        appPanel.addFilledComponent(tsAddress.getTextField(), 2, 2,3,1,GridBagConstraints.BOTH);

        // Zip code and city share row 3 side by side.
        appPanel.addFilledComponent(tsZipCode.getLabelButton(), 3, 1, 1);
        appPanel.addFilledComponent(tsZipCode.getTextField(), 3, 2,2);
        appPanel.addFilledComponent(tsCity.getLabelButton(), 3, 3, 1);
        appPanel.addFilledComponent(tsCity.getTextField(), 3, 4,2);
        appPanel.addFilledComponent(tsRemark.getLabelButton(), 4, 1, 2);
        appPanel.addFilledComponent(tsRemark.getTextField(), 4, 2,3,1,GridBagConstraints.HORIZONTAL);

        appPanel.setBorder(BorderFactory.createEmptyBorder(20,20,20,20));
   } 

   public boolean isOkPressed()
   {
      return bOkPressed;
   }

    public void actionPerformed(ActionEvent e)
    {
        try
        {   
            // Reset on every event, so any source other than OK ends with the flag false.
            bOkPressed = false;

            if (e.getSource() == btnOk)
            {
                // Set before the name check, so after a blank-name rejection it stays true while
                // the dialog remains open.
                bOkPressed = true;
                // A name of only spaces trims to empty and is rejected, for example "   ".
                if ( tsName.getText() == null || tsName.getText().trim().equals("") )
                {
                    DialogErrorTS.getInstance().showDialogError(this,
                               res.getString("Name_must_be_filled_"));

                     tsName.setFocused(true);
                     setFocusedField(tsName);

                     return;
                }
                
            }
            // Reached for OK with a filled name and for any other source.
            this.dispose();              
            
        } 
        catch(Exception ex)
        {
            ExceptionHandler.handleWithDialog(ex, 
                        res.getString("Error1"));
        }
    }

}
