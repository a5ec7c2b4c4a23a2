package obvatia.bl.billing;

import obvatia.bl.PersistentObject;
import obvatia.util.ABSUtil;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Time;
import java.util.ArrayList;

/**
 * this class is used by the XML Parser.
 */
public class StopXML
    extends PersistentObject {

  /**
   * These constants give the property names of the matching fields and must stay equal to them.
   */
  public static final String ARRIVALTIME = "arrivalTime";
  public static final String DEPARTURETIME = "departureTime";
  public static final String TRAVELMINUTES = "travelMinutes";
  public static final String VISITMINUTES = "visitMinutes";

  /**
   * The time the driver arrived at the stop.
   */
  private transient Time arrivalTime;

  /**
   * The time the driver departed to the next stop
   */
  private transient Time departureTime;

  /**
   * the time the driver travelled to the stop.
   */
  private int travelMinutes;

  /**
   * the time the driver spend at the stop.
   */
  private int visitMinutes;

  /**
   * All invoices made at a stop.
   */
  private ArrayList allInvoices;

  /**
   * all calls for this stop
   */
  private ArrayList calls;

  /**
   * The customer for the invoice and for the delivery address.
   */
  private long custID;

  /**
   * Constructor for the StopXML xml objects.
   */
  public StopXML() {
    this( -1);
  }


  /**
   * fillDefaultValues runs after super(ID), so it resets the times to null and both minute counts
   * to 0 whatever the superclass set up.
   */
  public StopXML(long ID) {
    super(ID);
    fillDefaultValues();
  }


  public long getCustID() {
    return custID;
  }


  public void setCustID(long custID) {
    this.custID = custID;
  }


  public Time getArrivalTime() {
    return arrivalTime;
  }


  public void setArrivalTime(Time arrivalTime) {
    this.arrivalTime = arrivalTime;
  }


  public Time getDepartureTime() {
    return departureTime;
  }


  public void setDepartureTime(Time time) {
    departureTime = time;
  }


  public int getTravelMinutes() {
    return travelMinutes;
  }


  public void setTravelMinutes(int travelMinutes) {
    this.travelMinutes = travelMinutes;
  }


  public int getVisitMinutes() {
    return visitMinutes;
  }


  public void setVisitMinutes(int visitMinutes) {
    this.visitMinutes = visitMinutes;
  }


  public ArrayList getAllInvoices() {
    return allInvoices;
  }


  public void setAllInvoices(ArrayList allInvoices) {
    this.allInvoices = allInvoices;
  }


  public ArrayList getAllCalls() {
    return calls;
  }


  public void setAllCalls(ArrayList calls) {
    this.calls = calls;
  }


  /**
   * This method is to fill the default values. Should be overriden to provide the
   * default values for each persistent object.
   */
  @Override
  public void fillDefaultValues() {
    arrivalTime = null;
    departureTime = null;
    travelMinutes = 0;
    visitMinutes = 0;
  }


  /**
   * Make Copy method
   */
  @Override
  public PersistentObject makeCopy() {
    StopXML stopxml = (StopXML)super.makeCopy();
    return (stopxml);
  }


  @Override
  public String toString() {
    return "StopXML: ID=" + getID() +
        ",travelMinutes=" + travelMinutes +
        ",visitMinutes=" + visitMinutes;
  }


  /**
   * The transient times are written as longs after the default fields.
   */
  private synchronized void writeObject( ObjectOutputStream s ) throws IOException {
    // The two Time fields are transient, so they are written by hand after the default fields;
    // readObject must read them back in the same order: arrival, then departure.
    s.defaultWriteObject();
    s.writeLong(ABSUtil.fromTimeToLong(arrivalTime));
    s.writeLong(ABSUtil.fromTimeToLong(departureTime));
  }


  private synchronized void readObject( ObjectInputStream s ) throws IOException, ClassNotFoundException {
    s.defaultReadObject();
    // Order must mirror writeObject; swapping these two reads would swap arrival and departure
    // silently.
    arrivalTime = ABSUtil.fromLongToTime(s.readLong());
    departureTime = ABSUtil.fromLongToTime(s.readLong());
  }
}
