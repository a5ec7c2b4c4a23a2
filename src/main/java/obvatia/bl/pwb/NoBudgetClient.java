/*
 * Pairs a Client with a CustomerBudgetDefinition and records whether that client is in budget, as
 * a persistent child record with a one-character dbFlag. Its setters only store values.
 */
package obvatia.bl.pwb;

import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;
import obvatia.bl.customer.CustomerBudgetDefinition;

public class NoBudgetClient extends PersistentObject implements IPOChild {

   /**
    * Three distinct int codes, 0 to 2, exposed as public constants.
    */
   public final static int CLIENT_NOTINBUDGETDEFINITION = 0;
   public final static int CLIENT_SELFPAYER = 1;
   public final static int CLIENT_BUDGETCLIENT = 2;

   private CustomerBudgetDefinition customerBudgetDefinition;
   private Client client;
   private boolean inBudget;
   
   private char dbFlag;

   public NoBudgetClient() {
      this(0L);
   }

   /**
    * Sets the ID through setID and then runs fillDefaultValues, which is empty here, so all fields
    * start at Java defaults. The no-argument form uses ID 0.
    */
   public NoBudgetClient(long id) {
      setID(id);
      fillDefaultValues();
   }

   public void fillDefaultValues() {
   }

   public char getDbFlag() { 
      return this.dbFlag; 
   } 

   public void setDbFlag(char dbFlag) {
      this.dbFlag = dbFlag;
   }

   public void setCustomerBudgetDefinition(CustomerBudgetDefinition customerBudgetDefinition) {
      this.customerBudgetDefinition = customerBudgetDefinition;
   }

   public CustomerBudgetDefinition getCustomerBudgetDefinition() {
      return this.customerBudgetDefinition;
   }

   public void setClient(Client client) {
      this.client = client;
   }

   public Client getClient() {
      return this.client;
   }

   public void setInBudget(boolean inBudget) {
      this.inBudget = inBudget;
   }

   public boolean isInBudget() {
      return this.inBudget;
   }

}
