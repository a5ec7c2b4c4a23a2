/*
 * Turns a customer, or its DTO form, into one fixed-width table row for a customer grid; a
 * Customer is first converted through DTOCustomerAssembler, so both kinds of input share one
 * column builder.
 */
package obvatia.bl.customer;

import obvatia.dto.customer.DTOCustomer;
import obvatia.dto.customer.DTOCustomerAssembler;
import obvatia.util.ITableRowHelper;
import obvatia.util.TableRowHelper;

import java.util.ArrayList;

public class CustomerSRCTableRowHelper extends TableRowHelper implements ITableRowHelper
{
    /**
     * Set once by the constructor; it decides what the last column of every row carries.
     */
    boolean useBDE = false;

    public CustomerSRCTableRowHelper(boolean useBDE_)
    {
        useBDE = useBDE_;
    }

    /**
     * @see obvatia.util.ITableRowHelper#mapObjectToRow(Object)
     */
    public ArrayList mapObjectToRow(Object obj)
    {
        Customer c = null;
        DTOCustomer dtoCust = null;

        // Anything that is not a Customer is cast to DTOCustomer, so other types throw
        // ClassCastException.
        if(obj instanceof Customer) {
            c = (Customer)obj;
	        dtoCust = DTOCustomerAssembler.createDTOCustomer(c);
        } else {
	        dtoCust = (DTOCustomer)obj;
        }

        return getRowsDTO(dtoCust);
    }

    private ArrayList getRowsDTO(DTOCustomer c)
    {
        ArrayList row = new ArrayList(20);

        row.add(new Long(c.getID()));
        row.add(new Boolean(c.isActive()));
        row.add(c.getDateInactive());
        row.add(new Long(c.getNumber()));
        row.add(c.getName());
        row.add(c.getSearchName());
        row.add(c.getDeliveryAdress());
        row.add(c.getZipCode());
        row.add(c.getCity());
        row.add(c.getPhoneNo());
        row.add(new Long(c.getDebtor()));
        row.add(c.getDateActive());
        row.add(c.getDateInactive());
        row.add(new Long(c.getMasterAccount()));
        row.add(c.isActive()?Boolean.TRUE:Boolean.FALSE);
        // A null CoC number becomes an empty string, so this cell never holds null.
        row.add(c.getCocNumber()==null?"":c.getCocNumber());
        row.add(c.getDefaultBUcode());
        row.add(c.getDefaultBUdescription());
      // The column is added in both modes, as null when the flag is off, so every row has 19
      // entries either way.
      if (useBDE) {
        row.add(new Long(c.getCommonCustomer()));
      } else {
        row.add(null);
      }
        return row;
    }
}
