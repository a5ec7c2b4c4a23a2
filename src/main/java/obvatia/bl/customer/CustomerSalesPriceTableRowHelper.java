/*
 * Builds one table row per sales price, handling customer-specific and general prices through
 * their common GenericPrice base. Every row has 21 columns: shared price fields first, then
 * price-list and contract details that only a general price can fill, then volume. The application
 * server is asked for the user name on each row, and the master-account flag from the constructor
 * changes how the price-list columns are filled.
 */
package obvatia.bl.customer;

import obvatia.bl.session.IAppServerCommon;
import obvatia.util.ITableRowHelper;
import obvatia.util.TableRowHelper;

import java.util.ArrayList;

/**
 * Maps customer and general sales prices to table rows; uses the application server to resolve user names.
 */

public class CustomerSalesPriceTableRowHelper extends TableRowHelper implements ITableRowHelper
{
    /**
     * Language used for product and size descriptions; lblMultiple is the text shown in place of a
     * contract code when that contract has more than one customer.
     */
    Language crtLanguage;
    String lblMultiple;
    boolean isUseMasterAccManagement;
    private IAppServerCommon appServer;

    /**
     * constructor inter-access
     * @param appServer_ the application server
     */
    public CustomerSalesPriceTableRowHelper(IAppServerCommon appServer_, String lblMultiple_, Language p1, boolean isUseMasterAccManagement_)
    {
        appServer = appServer_;
        crtLanguage = p1;
        lblMultiple = lblMultiple_;
        this.isUseMasterAccManagement = isUseMasterAccManagement_;
    }

    /**
     * @see obvatia.util.ITableRowHelper#mapObjectToRow(Object)
     */
    public ArrayList mapObjectToRow(Object obj)
    {
        GenericPrice gp = (GenericPrice) obj;
        CustomerSalesPrice csp = null;
        GeneralSalesPrice gsp = null;
        // Exactly one of csp and gsp ends up non-null; a GenericPrice that is not a
        // CustomerSalesPrice is cast to GeneralSalesPrice and throws ClassCastException if it is
        // neither.
        if (gp instanceof CustomerSalesPrice){
         csp = (CustomerSalesPrice)gp;
        }
        else {
            gsp = (GeneralSalesPrice)gp;
        }

        ArrayList row = new ArrayList();

        row.add(new Long(gp.getID()));
        // Product and size definition must be set on either kind of price, because their codes and
        // descriptions are read with no null checks.
        if (csp != null) {
          row.add(csp.getProduct().getCode());
          row.add(csp.getProduct().getDescription(crtLanguage));
          row.add(csp.getSizeDefinition().getCode());
          row.add(csp.getSizeDefinition().getDescription(crtLanguage));
        }
        else {
          row.add(gsp.getProduct().getCode());
          row.add(gsp.getProduct().getDescription(crtLanguage));
          row.add(gsp.getSizeDefinition().getCode());
          row.add(gsp.getSizeDefinition().getDescription(crtLanguage));
        }
        row.add(new Double(gp.getPrice()));
        row.add(gp.getStartDate());
        row.add(appServer.getSysUserName(gp.getSystemUserID()));
        row.add(gp.getTimestamp());
        // The char flag is turned into a one-character string.
        row.add((new StringBuffer()).append(gp.getDbFlag()).toString());
        // The price-list ID and the contract ID are -1 for a customer price, or when any link on
        // the way to them is null.
        if (gsp != null && gsp.getGeneralPriceList() != null){
          row.add(new Long(gsp.getGeneralPriceList().getID()));
        }
        else{
          row.add(new Long(-1));
        }
        if (gsp != null && gsp.getGeneralPriceList() != null
        		&& gsp.getGeneralPriceList().getContractPriceList() != null
        		&& gsp.getGeneralPriceList().getContractPriceList().getContract() != null){


          row.add(new Long(gsp.getGeneralPriceList().getContractPriceList().getContract().getID()));
        }
        else{
          row.add(new Long(-1));
        }
        row.add(new Long(gp.getID()));
        row.add(new Integer(gp.getPriority()));
        // Customer prices, and general prices without a general price list, fill the six price-list
        // columns with placeholders. With master account management, the agreed column is false rather than null.
        if (gsp == null || gsp.getGeneralPriceList() == null){
          row.add(null);
          row.add(null);
          if (this.isUseMasterAccManagement){
            row.add(null);
            row.add(Boolean.valueOf(false));
            row.add(null);
            row.add(null);
          }
          else{
            row.add(null);
            row.add(null);
            row.add(null);
            row.add(null);
          }
        }
        else{
          row.add(gsp.getGeneralPriceList().getCode());
          row.add(gsp.getGeneralPriceList().getDescription());
          if (this.isUseMasterAccManagement){
            row.add(new Integer(gsp.getGeneralPriceList().getUsage()));
            if (gsp.getGeneralPriceList().getContractPriceList() != null){
              row.add(Boolean.valueOf(gsp.getGeneralPriceList().getContractPriceList().isAgreed()));
              // Example: a contract with three contract customers shows lblMultiple and an empty
              // description cell, while one with a single customer or a null customer list shows
              // its own code and description.
              if(gsp.getGeneralPriceList().getContractPriceList().getContract() != null){
                if (gsp.getGeneralPriceList().getContractPriceList().getContract().getContractCustomer() != null &&
                    gsp.getGeneralPriceList().getContractPriceList().getContract().getContractCustomer().size() > 1){
                  row.add(lblMultiple);
                  row.add(null);
                }
                else{
                row.add(gsp.getGeneralPriceList().getContractPriceList().getContract().getCode());
                row.add(gsp.getGeneralPriceList().getContractPriceList().getContract().getDescription());
                }
              }
              else{
                row.add(null);
                row.add(null);
              }
            }
            else {
              row.add(Boolean.valueOf(false));
              row.add(null);
              row.add(null);
            }
          }
          else{
            // Without master account management, the usage cell is -1 and agreed is false,
            // whatever the price list holds.
            row.add(new Long(-1));
            row.add(Boolean.valueOf(false));
            row.add(null);
            row.add(null);
          }
        }
        // Volume exists only on general prices, so customer prices leave the last column null.
        if (gsp != null){
          row.add(new Integer(gsp.getVolume()));
          }
        else row.add(null);

        return row;
    }
}
