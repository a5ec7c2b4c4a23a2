/*
 * Turns a Contract into one table row: a list of column values in a fixed order. The order runs
 * from the contract's own fields, through its customer, account manager and contract type, to the
 * audit fields at the end. Missing linked objects still take up their columns, so every contract
 * produces the same column positions.
 */
package obvatia.bl.customer;

import obvatia.util.ITableRowHelper;
import obvatia.util.TableRowHelper;

import java.util.ArrayList;

public class ContractSRCTableRowHelper extends TableRowHelper
implements ITableRowHelper {

  public ArrayList mapObjectToRow(Object obj) {
    // A non-Contract argument fails here with a ClassCastException. A null argument fails at the
    // first getter call.
    Contract contract = (Contract)obj;
    ArrayList row = new ArrayList(19);
    
    row.add(Long.valueOf(contract.getID()));
    row.add(contract.getCode());
    row.add(contract.getDescription());
    // A missing customer still adds two nulls, so the columns after it stay in the same positions.
    if (contract.getCustomer() != null) {
      row.add(Long.valueOf(contract.getCustomer().getNumber()));
      row.add(contract.getCustomer().getName());      
    } else {
      row.add(null);
      row.add(null);
    }
    row.add(contract.getOwner());
    row.add(contract.getStartDate());
    row.add(contract.getEndDate());
    // A missing account manager adds one null column, which keeps the later positions aligned.
    if (contract.getAccountManager() != null) {
        row.add(contract.getAccountManager().getName());
    } else {
    	row.add(null);
    }
 
    // A missing contract type adds two nulls, one for the code and one for the description.
    if (contract.getContractType() != null) {
      row.add(contract.getContractType().getCode());
      row.add(contract.getContractType().getDescription());      
    } else {
      row.add(null);
      row.add(null);
    }
    
    row.add(contract.getSignDate());
    // Primitive fields are boxed here because the row list holds only objects.
    row.add(Integer.valueOf(contract.getDuration()));
    row.add(Integer.valueOf(contract.getTermOfNotice()));
    row.add(contract.getTerminationDate());
    row.add(Integer.valueOf(contract.getAutExtensionPeriod()));
    row.add(contract.getPurchaseOrder());
    row.add(contract.getRenegotiationDate());
    row.add(Boolean.valueOf(contract.isWarnPriceIncrease()));
    row.add(Short.valueOf(contract.getWarnPriceIncreaseDays()));
    row.add(contract.getSystemUserName()); // modified by
    row.add(contract.getTimestamp());
    return row;
  }

}
