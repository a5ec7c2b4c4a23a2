/*
 * Find dialog listing routes for one day of the week, customer and merchandise type, with a
 * day-of-week spinner in its footer. Changing the day through the spinner or setRouteDay, or the
 * customer through setCustomer, reloads the table through populate(null). populate(null) gets its
 * rows from the RouteTS field.
 */
package obvatia.ts.search;

import obvatia.bl.customer.Customer;
import obvatia.models.delivery.RouteTableModel;
import obvatia.swing.JABSFaddingLabel;
import obvatia.swing.table.IABSTableModel;
import obvatia.ts.DialogFind;
import obvatia.ts.TSSettings;
import obvatia.ts.fields.DayOfWeekSpinTS;
import obvatia.ts.fields.RouteTS;
import obvatia.util.ABSResourceBundle;
import obvatia.util.SelectionCriteria;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.util.ArrayList;

import javax.swing.JPanel;
import javax.swing.event.ChangeEvent;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

public class DialogFindRoute extends DialogFind {
	private DayOfWeekSpinTS spDayOfWeek;
	// set in createAddFooterPanel()
	ABSResourceBundle res;
	private int routeDay;
	private Customer customer;
	private int typeOfMerchandise;
	private RouteTS routeTS;
	private boolean dayEnabled = true;
	public DialogFindRoute(Frame parent, RouteTS tsroute, int routeDay, Customer customer, int typeOfMerchandise) {
		super(parent, 239);
		// res and spDayOfWeek are used here although this constructor doesn't assign them, so
		// createAddFooterPanel must already have run inside super(parent, 239).
		setTitleDialog(res.getString("Find_Route"));
		table.setColumnSelectionAllowed(false);
		this.routeDay = routeDay;
		this.customer = customer;
		this.typeOfMerchandise = typeOfMerchandise;
		this.routeTS = tsroute;
		// The fields are set before populate(null), which reads them through
		// getDataArrayForSelection.
		this.spDayOfWeek.setSelectedABSDayOfWeek(routeDay);
		this.populate(null);
	}
	public void setDayEnabled(boolean enabled){
		this.dayEnabled = enabled;
		spDayOfWeek.setEnabled(enabled);
	}
	public void setRouteDay(int routeDay){
	    // Only a different day updates the spinner and reloads, so setting the day already shown
	    // does nothing.
	    if(this.routeDay != routeDay){
	        this.routeDay = routeDay;
	    	spDayOfWeek.setSelectedABSDayOfWeek(routeDay);
	    	populate(null);
	    }
	}
	public void setCustomer(Customer customer){
	    // Compares references, so passing the same Customer object doesn't reload, while a
	    // distinct object reloads even if its content is equal.
	    if(this.customer != customer){
	        this.customer = customer;
	        populate(null);
	    }
	}
	@Override
	protected ArrayList getDataArrayForSelection(SelectionCriteria sc) throws Exception {

		// The criteria argument is not used; the rows depend only on the stored day, customer and
		// merchandise type.
		return routeTS.getAllRoutes(routeDay, customer, typeOfMerchandise);
		
	}

	@Override
	protected IABSTableModel createTableModel() {
		return new RouteTableModel();		
	}
	@Override
	protected TableColumnModel createTableColumnModel() {
		// Displays model columns 1, 2, 0, 7 and 8 in that order; the other model columns are not
		// shown.
		TableColumnModel tcm = new DefaultTableColumnModel();
		tcm.addColumn(new TableColumn(1, 75));
		tcm.addColumn(new TableColumn(2, 150));
		tcm.addColumn(new TableColumn(0, 75));
		tcm.addColumn(new TableColumn(7, 100));
		tcm.addColumn(new TableColumn(8, 100));
		return tcm;
	}
	public void stateChanged(ChangeEvent e) {
		// The superclass handles its own change sources first; only the day spinner is handled
		// here.
		super.stateChanged(e);
		if(e.getSource()==spDayOfWeek){
			setRouteDay(spDayOfWeek.getSelectedABSDayOfWeek());
		}
	}
	protected JPanel createAddFooterPanel(){
		res = ABSResourceBundle.getBundle("TSGeneral_Res");
		this.spDayOfWeek = new DayOfWeekSpinTS();
		this.spDayOfWeek.addChangeListener(this);
		JPanel panel = new JPanel();
		panel.setLayout(new BorderLayout());
		JABSFaddingLabel lblDayOfWeek = new JABSFaddingLabel();
		lblDayOfWeek.setFont(TSSettings.BUTTON_BIG_FONT);
		lblDayOfWeek.setText(res.getString("lblDayOfWeek"));
		panel.add(lblDayOfWeek, BorderLayout.NORTH);
		panel.add(this.spDayOfWeek, BorderLayout.WEST);
		return panel;
	}

}
