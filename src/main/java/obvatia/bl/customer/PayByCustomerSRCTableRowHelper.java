/*
 * Turns a customer record into an eight-column table row: a Customer is first converted to a
 * DTOPayByCustomer, any other argument is cast to that DTO, and getRowsDTO copies the DTO's fields
 * in fixed order.
 */
package obvatia.bl.customer;

import obvatia.dto.customer.DTOPayByCustomer;
import obvatia.util.ITableRowHelper;
import obvatia.util.TableRowHelper;

import java.util.ArrayList;

/**
 * Maps PayByCustomer object to table row.
 */

public class PayByCustomerSRCTableRowHelper extends TableRowHelper implements ITableRowHelper{



  @Override
  public ArrayList mapObjectToRow (Object obj) {
     Customer c = null;
     DTOPayByCustomer dtoCust = null;
     if (obj instanceof Customer){
        c  =  (Customer)obj;
        dtoCust = DTOPayByCustomer.createDTOPayByCustomer(c);
     }
     else{
        // Any argument that is not a Customer must be a DTOPayByCustomer or a ClassCastException
        // follows; a null argument passes the cast and then fails in getRowsDTO.
        dtoCust = (DTOPayByCustomer) obj;
     }
     return getRowsDTO(dtoCust);
  }


  private ArrayList getRowsDTO (DTOPayByCustomer c){
	  // Column order is id, number, name, search name, phone, active date, inactive date, active
	  // flag.
	  ArrayList row = new ArrayList(8);
	  row.add(Long.valueOf(c.getID()));
	  row.add(Long.valueOf(c.getNumber()));
	  row.add(c.getName());
	  row.add(c.getSearchName());
	  row.add(c.getPhoneNo());
	  row.add(c.getDateActive());
	  row.add(c.getDateInactive());
	  row.add(Boolean.valueOf(c.isActive()));
	  return row;
  }

}
