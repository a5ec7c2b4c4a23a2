package obvatia.bl.billing;

import obvatia.bl.PersistentObject;
import obvatia.bl.customer.Customer;
import obvatia.bl.plant.Employee;
import obvatia.util.ABSUtil;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Date;
import java.util.ArrayList;

public class SoilTicket extends SoilHeader{
	public static final String SOILTICKETNUMBER = "soilTicketNumber";
	public static final String ROUTESTOPNUMBER = "routeStopNumber";
	public static final String INVOICENUMBER = "invoiceNumber";
	public static final String INVOICEDATE = "invoiceDate";
	public static final String IMPORTDATE ="importDate";
	public static final String EXPORTDATE = "exportDate";
	public static final String CUSTOMER="customer";
	public static final String EMPLOYEE= "employee";
	public static final String ROUTECONTROL = "routeControl";	
	public static final String PROCESSED = "processed";						
	
	private long soilTicketNumber;	
	private int  routeStopNumber;
	private long invoiceNumber;
	/**
	 * Transient: these dates are not covered by default serialization and are written by
	 * writeObject instead.
	 */
	private transient Date invoiceDate;
	private transient Date importDate;
	private transient Date exportDate;
	private Customer customer;
	private Employee employee;
	private RouteControl routeControl;
	private boolean processed;
	
	/**
	 * Not reset by fillDefaultValues, so it keeps whatever value it holds when defaults are
	 * refilled.
	 */
	private Stop stop;

	/**
	 * Not reset by fillDefaultValues and not shown in toString.
	 */
	private int noSoilTicketsFromRS;
	
	
	/**
	 * An id of -1 is passed for a ticket built without an id.
	 */
	public SoilTicket(){
		this(-1);		
	}

	public SoilTicket(long id){
		super(id);
		fillDefaultValues();
	}

	/**
	* Returns the soilTicketNumber.
	* @return long
	*/
	public long getSoilTicketNumber() {
		return soilTicketNumber;
	}

	/**
	* Returns the routeStopNumber.
	* @return int
	*/
	public int getRouteStopNumber() {
		return routeStopNumber;
	}

	/**
	* Sets the soilTicketNumber.
	* @param soilTicketNumber The soilTicketNumber to set
	*/
	public void setSoilTicketNumber(long soilTicketNumber) {
		this.soilTicketNumber = soilTicketNumber;
	}

	/**
	* Sets the routeStopNumber.
	* @param routeStopNumber The routeStopNumber to set
	*/
	public void setRouteStopNumber(int routeStopNumber) {
		this.routeStopNumber = routeStopNumber;
	}
  
	/**
	* Returns the invoiceNumber.
	* @return long
	*/
	public long getInvoiceNumber() {
		return invoiceNumber;
	}

	/**
	* Sets the invoiceNumber.
	* @param invoiceNumber The invoiceNumber to set
	*/
	public void setInvoiceNumber(long invoiceNumber) {
		this.invoiceNumber = invoiceNumber;
	}

	/**
	* Returns the invoiceDate.
	* @return Date
	*/
	public Date getInvoiceDate() {
		return invoiceDate;
	}

	/**
	* Returns the importDate.
	* @return Date
	*/
	public Date getImportDate() {
		return importDate;
	}

	/**
	* Returns the exportDate.
	* @return Date
	*/
	public Date getExportDate() {
		return exportDate;

	}

	/**
	* Sets the invoiceDate.
	* @param invoiceDate The invoiceDate to set
	*/
	public void setInvoiceDate(Date invoiceDate) {
		this.invoiceDate = invoiceDate;
	}

	/**
	* Sets the importDate.
	* @param importDate The importDate to set
	*/
	public void setImportDate(Date importDate) {
		this.importDate = importDate;
	}

	/**
	* Sets the exportDate.
	* @param exportDate The exportDate to set
	*/
	public void setExportDate(Date exportDate) {
		this.exportDate = exportDate;
	}

	/**
	* Returns the customer.
	* @return Customer
	*/
	public Customer getCustomer() {
		return customer;
	}

	/**
	* Sets the customer.
	* @param customer The customer to set
	*/
	public void setCustomer(Customer customer) {
		this.customer = customer;
	}

	/**
	* Returns the employee.
	* @return Employee
	*/
	public Employee getEmployee() {
		return employee;
	}

	/**
	* Sets the employee.
	* @param employee The employee to set
	*/
	public void setEmployee(Employee employee) {
		this.employee = employee;
	}


	/**
	* Sets the processed.
	* @param processed The processed to set
	*/
	public void setProcessed(boolean processed) {
		this.processed = processed;
	}

	/**
	* Returns the processed.
	* @return boolean
	*/
	public boolean isProcessed() {
		return processed;
	}	
	
	/**
	* Returns the routeControl.
	* @return RouteControl
	*/
	public RouteControl getRouteControl() {
		return routeControl;
	}

	/**
	 * Sets the routeControl.
	 * @param routeControl The routeControl to set
	 */
	public void setRouteControl(RouteControl routeControl) {
		this.routeControl = routeControl;
	}


	/**
	* Returns the Stop.
	* @return Stop
	*/
	public Stop getStop() {
		return stop;
	}

	/**
	 * Sets the Stop.
	 * @param stop The Stop to set
	 */
	public void setStop(Stop stop) {
		this.stop = stop;
	}

	/**
	 * Delegates to the header's soil line list; the list holds the lines of this ticket.
	 */
	public void setAllSoilTicketsLines(ArrayList soilTicketLines){
		setAllSoilLines(soilTicketLines);
	}
	
	public ArrayList getAllSoilTicketsLines(){
		return getAllSoilLines();
	}
	
	/**
	 * Calls the superclass first so header defaults are set before the ticket fields; references
	 * and dates reset to null.
	 */
	public void fillDefaultValues(){
		super.fillDefaultValues();
		soilTicketNumber = 0;
		routeStopNumber  = 0;
		invoiceNumber = 0;
		invoiceDate = null;
		importDate = null;
		exportDate = null;
		customer = null;
		employee = null;
		routeControl = null;
		processed = false;
	}
		
	/**
	 * Relies entirely on the superclass copy; this class adds no handling of its own for customer,
	 * employee or route control.
	 */
	public PersistentObject makeCopy(){
		SoilTicket soilticket = (SoilTicket)super.makeCopy();
		return soilticket;
	}

	/**
	 * Referenced objects are shown by id only, or "null" when unset, so a missing reference never
	 * throws here.
	 */
	public String toString(){
		return "SoilTicket: ID=" + getID() + 
			   ",soilTicketNumber=" + soilTicketNumber + 
			   ",routeStopNumber=" + routeStopNumber +
			   ",invoiceNumber=" + invoiceNumber +   
			   ",customer=" + (customer==null?"null":String.valueOf(customer.getID())) + 
			   ",employee=" + (employee==null?"null":String.valueOf(employee.getID())) +
			   ",routeControl=" + (routeControl==null?"null":String.valueOf(routeControl.getID())) +
                           ",processBusinessUnit=" + (processBusinessUnit==null?"null":String.valueOf(processBusinessUnit.getID())) +
               		   ",processed="+ processed;
	}	
	
	//SERIALIZATION ensuring Date's store and read behaviour
	private synchronized void writeObject(ObjectOutputStream s) throws IOException{
		// The three dates are transient, so they are skipped by defaultWriteObject and written
		// here as longs in a fixed order: invoice, import, export.
		s.defaultWriteObject();
		s.writeLong(ABSUtil.fromDateToLong(invoiceDate));
		s.writeLong(ABSUtil.fromDateToLong(importDate));
		s.writeLong(ABSUtil.fromDateToLong(exportDate));
	}
	
	/**
	 * Rebuilds the transient dates after default deserialization; must stay paired with
	 * writeObject.
	 */
	private synchronized void readObject(ObjectInputStream s) throws IOException, ClassNotFoundException{
		s.defaultReadObject();
		// Read the dates back in exactly the order writeObject wrote them; changing one order
		// without the other swaps the dates or breaks deserialization.
		invoiceDate = ABSUtil.fromLongToDate(s.readLong());
		importDate = ABSUtil.fromLongToDate(s.readLong());
		exportDate = ABSUtil.fromLongToDate(s.readLong());
	}
	
	
	public void setNoSoilTicketsFromRS(int noSoilTicketsFromRS){
	    this.noSoilTicketsFromRS = noSoilTicketsFromRS; 
	}
	
	public int getNoSoilTicketsFromRS(){
	    return noSoilTicketsFromRS;
	}

	
}
