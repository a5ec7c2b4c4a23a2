/*
 * Client entry field that looks up a typed client number on the server, adding any extra criteria
 * set by setCustomerAndPresort, and shows the number with "name, first name". Before accepting a
 * match it rejects a resident with a death date on or before today and, for customers whose
 * clients are private persons, a client outside its active period.
 */
package obvatia.ts.fields;

import obvatia.bl.customer.Customer;
import obvatia.bl.pwb.Client;
import obvatia.bl.pwb.ClientResident;
import obvatia.bl.pwb.CustomerResidentialSettings;
import obvatia.proxy.ProxyAppServer;
import obvatia.ts.DialogFind;
import obvatia.ts.EntityFileldTS;
import obvatia.ts.search.DialogFindClient;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ABSUtil;
import obvatia.util.SelectionCriteria;

import java.awt.Frame;
import java.sql.Date;
import java.util.ArrayList;

public class ClientTS extends EntityFileldTS{
	private ABSResourceBundle res = null;
	
	public ClientTS(){
		super(1,true);
		res = ABSResourceBundle.getBundle("TSGeneral_Res");
		setType(0);
		setName(res.getString("Client"));
	}

	
	protected DialogFind createDialogFind(Frame f){
		return new DialogFindClient(f);
	}
	
	/**
	 * The first name is appended only when it is non-null and non-empty; otherwise just the name
	 * is shown.
	 */
	public void setDataObject(Object dataObject){
		Client client = (Client)dataObject;
		if (client == null){
			txtEntity.setText("");
			txtRedisplayInfo[0].setText("");
				
		} else {
			txtEntity.setText(String.valueOf(client.getClientNumber()));
			txtRedisplayInfo[0].setText(client.getFirstName() !=null && !client.getFirstName().isEmpty() ? client.getName() + ", " + client.getFirstName(): client.getName());
		}
		super.setDataObject(client);
	}

	/**
	 * With a customer, clients must be active on or before today. Unless allowInactiveClients is 1
	 * or 2, their inactive date must be after today. With a positive presort number, it must match
	 * too. If neither applies, the earlier additional criteria are left unchanged.
	 */
	public void setCustomerAndPresort(Customer customer, int presortNumber) {
		SelectionCriteria sc  = new SelectionCriteria();
		if (customer != null) {			
			Date today = new Date(System.currentTimeMillis());
			sc.addCondition("customer", SelectionCriteria.EQUAL, Long.valueOf(customer.getID()), SelectionCriteria.AND);
			sc.addCondition("dateActive", SelectionCriteria.LOWER_OR_EQUAL, today, SelectionCriteria.AND);
			if (customer.getCustomerResidentialSettings() != null) {
				if (customer.getCustomerResidentialSettings().getAllowInactiveClients() != 1 && customer.getCustomerResidentialSettings().getAllowInactiveClients() != 2)
					sc.addCondition("dateInactive", SelectionCriteria.GREATER, today, SelectionCriteria.AND);
			}
			sc.addCondition("residentsWithNoStops", SelectionCriteria.EQUAL, "Y", SelectionCriteria.AND);
		}
		if (presortNumber > 0) {
			sc.addCondition("presortNumber", SelectionCriteria.EQUAL, Integer.valueOf(presortNumber), SelectionCriteria.AND);			
		}
		
		if (!sc.getConditions().isEmpty()) {
			setAdditionalSC(sc);
			if (dlgFind != null) {
				// Clears the dialog's table so that results found under the old criteria are not
				// offered.
				dlgFind.clearTable();
			}
		}
	}
	
	public void setText(String text) throws Exception{
		if (text != null && !text.trim().equals("")){
			Long clientNumber = null;
			try{
				clientNumber = Long.valueOf(text);
			} catch(Exception ex){
				throw new IllegalArgumentException(res.getString("Invalid_Client"));
			}
			
			SelectionCriteria sc = new SelectionCriteria();
			sc.addCondition("clientNumber", SelectionCriteria.EQUAL, clientNumber, SelectionCriteria.AND);
			// The additional criteria are concatenated here, so a typed number is accepted only if
			// it also meets the customer and presort filters.
			sc = sc.concatWithSC(additionalSC);
			sc.setBeginRow(sc.getBeginRow()!=0 ? sc.getBeginRow() : 1);
			sc.setEndRow(sc.getEndRow()!=0 ? sc.getEndRow() : 1);
	
			ArrayList collection = ProxyAppServer.getInstance().getPWBMgr().genericDynamicGetAll(sc, Client.class);
			if (collection == null || collection.size() == 0)
				throw new IllegalArgumentException(res.getString("Client_not_found_"));
			else {
				Client c = (Client)collection.get(0);
				if (c instanceof ClientResident) {
					ClientResident cr = (ClientResident) c;
					if (cr.getDeceseadDate() != null && ABSUtil.compareSQLDates(cr.getDeceseadDate(), new Date(System.currentTimeMillis())) <= 0)
						throw new IllegalArgumentException(res.getString("msgResidentialSrv1") + " " + cr.getDeceseadDate());
				}
				Date today = new Date(System.currentTimeMillis());
				if (c.getCustomer().getCustomerResidentialSettings() != null && c.getCustomer().getCustomerResidentialSettings().getCustomerClients() == CustomerResidentialSettings.CLIENTS_PRIVATE_PERSONS) {
					// Rejects the client when comparing dateActive with today gives 1 or more, or
					// comparing dateInactive with today gives anything but 1.
					if ((ABSUtil.compareSQLDates(c.getDateActive(), today) >= 1) || ABSUtil.compareSQLDates(c.getDateInactive(), today) != 1) {
						throw new IllegalArgumentException(res.getString("msgClientInactive"));
					}
				}
				setDataObject(c);
			}
		} else {
			throw new IllegalArgumentException(res.getString("Client_number"));
		}
	}

	

}
