/*
 * Supplies the customer rows for the clean-return count by reusing the manual-count customers
 * table and changing only its data source, which asks the delivery manager with the criteria, 2L
 * and the "TSExchangeCartCleanReturn" string.
 */
package obvatia.ts.exchangecart.cleancount;

import obvatia.dto.delivery.DTOCustomerPerExchangeCarts;
import obvatia.proxy.ProxyAppServer;
import obvatia.ts.exchangecart.manualcount.DetailsCustomersTable;
import obvatia.util.SelectionCriteria;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class DetailsCleanCountCustomerTable extends DetailsCustomersTable{

    @Override
    public ArrayList<DTOCustomerPerExchangeCarts> getCollection_2(SelectionCriteria sc) throws Exception {
        List<DTOCustomerPerExchangeCarts> customersList = ProxyAppServer.getInstance().getDeliveryMgr().getCustomersForDateExchangeCartDetails(sc, 2L, "TSExchangeCartCleanReturn");
        return customersList.stream().collect(Collectors.toCollection(ArrayList::new));
    }

}
