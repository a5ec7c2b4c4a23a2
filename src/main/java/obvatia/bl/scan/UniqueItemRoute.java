/*
 * Records where a unique item has been on delivery routes: the route, date and stop of its last
 * inbound movement, its last outbound movement and its planned outbound movement, plus planned
 * RouteStop and RouteControl references. The class only holds these values through setters and
 * getters, and both constructors call fillDefaultValues. The three dates are transient, and
 * writeObject and readObject serialize them as longs after the default fields, in one fixed order
 * that both methods share.
 */
package obvatia.bl.scan;

import obvatia.bl.PersistentObject;
import obvatia.bl.billing.RouteControl;
import obvatia.bl.billing.Stop;
import obvatia.bl.delivery.Route;
import obvatia.bl.delivery.RouteStop;
import obvatia.util.ABSUtil;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Date;

public class UniqueItemRoute extends PersistentObject{

	// attributes
	public final static String LASTINROUTE = "lastInRoute";
	public final static String LASTINDATE = "lastInDate";
	public final static String LASTOUTROUTE = "lastOutRoute";
	public final static String LASTOUTDATE = "lastOutDate";
	public final static String PLANNEDOUTROUTE = "plannedOutRoute";
	public final static String PLANNEDOUTDATE = "plannedOutDate";

    private Route lastInRoute;
	private transient Date lastInDate;
    private Route lastOutRoute;
	private transient Date lastOutDate;
    private Route plannedOutRoute;
	private transient Date plannedOutDate;

	private Stop lastInStop;
	private Stop lastOutStop;
	private Stop plannedOutStop;

	/**
	 * These RouteStop and RouteControl fields get no special handling, so defaultWriteObject
	 * writes them with the other fields, and writeObject fails with NotSerializableException if a
	 * non-null value's type is not serializable.
	 */
	private RouteStop plannedRS;
	private RouteStop plannedOutRS;
	private RouteControl plannedRouteControl;
	private RouteControl plannedOutRouteControl;


	// Constructors
	public UniqueItemRoute()
	{
		// Delegates to the id constructor with -1L, so both constructors end in fillDefaultValues.
		this(-1L);
	}
	public UniqueItemRoute(long id)
    {
		super(id);
		fillDefaultValues();
    }

	public Route getLastInRoute()
	{
		return lastInRoute;
	}
	public void setLastInRoute( Route lastInRoute )
	{
		this.lastInRoute = lastInRoute;
	}

    public Date getLastInDate()
	{
		return lastInDate;
	}
	public void setLastInDate( Date lastInDate )
	{
		this.lastInDate = lastInDate;
	}

    public Route getLastOutRoute()
	{
		return lastOutRoute;
	}
	public void setLastOutRoute( Route lastOutRoute )
	{
		this.lastOutRoute = lastOutRoute;
	}

    public Date getLastOutDate()
	{
		return lastOutDate;
	}
	public void setLastOutDate( Date lastOutDate )
	{
		this.lastOutDate = lastOutDate;
	}

    public Route getPlannedOutRoute()
	{
		return plannedOutRoute;
	}
	public void setPlannedOutRoute( Route plannedOutRoute )
	{
		this.plannedOutRoute = plannedOutRoute;
	}

    public Date getPlannedOutDate()
	{
		return plannedOutDate;
	}
	public void setPlannedOutDate( Date plannedOutDate )
	{
		this.plannedOutDate = plannedOutDate;
	}


	public void fillDefaultValues()
    {
        // Clears the three routes, dates and stops; the RouteStop and RouteControl fields are not
        // reset here and keep their values when this is called on an existing instance.
        lastInRoute = null;
		lastInDate = null;
        lastOutRoute = null;
		lastOutDate = null;
        plannedOutRoute = null;
		plannedOutDate = null;
		lastInStop = null;
		lastOutStop = null;
		plannedOutStop = null;
    }
    public PersistentObject makeCopy()
    {
		// Returns the superclass copy cast to this type with no extra field handling of its own.
		UniqueItemRoute uniqueitemroute = (UniqueItemRoute)super.makeCopy();
		return uniqueitemroute;
    }
    public String toString()
    {
		// Shows routes by ID only; the dates, stops and planned route-stop data are not included.
		return "UniqueItemRoute: ID=" + getID() + ",lastInRoute=" + (lastInRoute==null? "null" : lastInRoute.getID() + "")
		 + ",lastOutRoute=" + (lastOutRoute==null? "null" : lastOutRoute.getID() + "")
		 + ",plannedOutRoute=" + (plannedOutRoute==null? "null" : plannedOutRoute.getID() + "");
    }

	/*
	implement for serialization
	the java.sql.Date fields are transient and written as long values
	*/
	private synchronized void writeObject (ObjectOutputStream out) throws IOException
	{
		out.defaultWriteObject();
		// Dates go out in the order lastInDate, lastOutDate, plannedOutDate, and readObject must
		// read them in that same order.
		out.writeLong(ABSUtil.fromDateToLong(lastInDate));
		out.writeLong(ABSUtil.fromDateToLong(lastOutDate));
		out.writeLong(ABSUtil.fromDateToLong(plannedOutDate));
	}
	private synchronized void readObject (ObjectInputStream in) throws IOException, ClassNotFoundException
	{
		in.defaultReadObject();
		// Reads in write order: a stream written with lastInDate D1 and lastOutDate D2 gives D1
		// then D2 back only because these lines match writeObject.
		lastInDate=ABSUtil.fromLongToDate(in.readLong());
		lastOutDate=ABSUtil.fromLongToDate(in.readLong());
		plannedOutDate=ABSUtil.fromLongToDate(in.readLong());
	}


	public void setLastInStop(Stop lastInStop){
		this.lastInStop=lastInStop;
	}
	public Stop getLastInStop(){
		return lastInStop;
	}

	public void setLastOutStop(Stop lastOutStop){
		this.lastOutStop=lastOutStop;
	}

	public Stop getLastOutStop(){
		return lastOutStop;
	}

	public void setPlannedOutStop(Stop plannedOutStop){
		this.plannedOutStop=plannedOutStop;
	}

	public Stop getPlannedOutStop(){
		return plannedOutStop;
	}

	public void setPlannedRS(RouteStop plannedRS){
		this.plannedRS=plannedRS;
	}
	public RouteStop getPlannedRS(){
		return plannedRS;
	}

	public void setPlannedOutRS(RouteStop plannedOutRS){
		this.plannedOutRS=plannedOutRS;
	}
	public RouteStop getPlannedOutRS(){
		return plannedOutRS;
	}

	public void setPlannedRouteControl(RouteControl plannedRouteControl){
		this.plannedRouteControl=plannedRouteControl;
	}
	public RouteControl getPlannedRouteControl(){
		return plannedRouteControl;
	}

	public void setPlannedOutRouteControl(RouteControl plannedOutRouteControl){
		this.plannedOutRouteControl=plannedOutRouteControl;
	}
	public RouteControl getPlannedOutRouteControl(){
		return plannedOutRouteControl;
	}

}
