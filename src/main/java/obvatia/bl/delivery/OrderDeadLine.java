/*
 * Holds one order deadline record: a plant, the day an order is placed, the day it is delivered
 * and a time of day as the cut-off. It offers plain getters and setters with no checks between the
 * fields.
 */
package obvatia.bl.delivery;

import obvatia.bl.PersistentObject;
import obvatia.bl.customer.Day;
import obvatia.bl.plant.Plant;

import java.sql.Time;

public class OrderDeadLine extends PersistentObject{
	public static final String PLANT = "plant";
	public static final String DELIVERYDAY_DESC = "deliveryDay";
	public static final String ORDERDAY_DESC = "orderDay";	
	public static final String DEADLINE = "deadline";
	public static final String SYSTEMUSER = "systemUser";
	public static final String TIMESTAMP = "timeStamp";
	
	
	private Plant plant;
	private Day deliveryDay;	
	private Day orderDay;
	private Time deadLine;
	
	public OrderDeadLine(){
		this(-1L);
	}
	
	public OrderDeadLine(long id){
		super(id);
		fillDefaultValues();
	}

	/**
	 * All four fields start null, so callers must handle a missing plant, day or deadline until
	 * the setters have run.
	 */
	public void fillDefaultValues(){
        plant=null; 
        deliveryDay=null; 
        orderDay=null;
        deadLine=null;
	}
	
	public void setPlant(Plant plant) {
		this.plant = plant;
	}
	public Plant getPlant() {
		return plant;
	}
	public void setDeliveryDay(Day deliveryDay) {
		this.deliveryDay = deliveryDay;
	}
	public Day getDeliveryDay() {
		return deliveryDay;
	}
	public void setOrderDay(Day orderDay) {
		this.orderDay = orderDay;
	}
	public Day getOrderDay() {
		return orderDay;
	}
	public void setDeadLine(Time deadLine) {
		this.deadLine = deadLine;
	}
	public Time getDeadLine() {
		return deadLine;
	}

	
	
}
