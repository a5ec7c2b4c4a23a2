/*
 * Holds the settings of one sorting machine: network address and port, sensor polling and delay,
 * mode switches, three colour slots for a workstation and a list of compartments. setWorkstation
 * leaves at most one slot filled, getColorIndex reports which slot is filled, and
 * getWorkstationForColorIndex reads a slot back by that index, so the three methods share the
 * colour constants as their common code. The other setters store values without checks.
 */
package obvatia.bl.applicationaccess;

import obvatia.bl.PersistentObject;
import obvatia.bl.plant.Plant;

import java.util.ArrayList;

/**
	Configuratie voor een Sortex machine.
*/
public class SorTexxDeviceConfig extends PersistentObject {
	public static final String PLANT_ID = "PLANT_ID";

	/**
	 * The value is a position from 0 to 9, not the number in the name: SENSOR_DELAY_5_MS is 3 and
	 * SENSOR_DELAY_20_MS is 5, so store and compare these constants, never a raw figure.
	 */
	public static final int SENSOR_DELAY_0_MS = 0;
	public static final int SENSOR_DELAY_1_MS = 1;
	public static final int SENSOR_DELAY_2_MS = 2;
	public static final int SENSOR_DELAY_5_MS = 3;
	public static final int SENSOR_DELAY_10_MS = 4;
	public static final int SENSOR_DELAY_20_MS = 5;
	public static final int SENSOR_DELAY_50_MS = 6;
	public static final int SENSOR_DELAY_100_MS = 7;
	public static final int SENSOR_DELAY_200_MS = 8;
	public static final int SENSOR_DELAY_500_MS = 9;

	/**
	 * Bounds for sensorPollInterval; fillDefaultValues uses 50, and setSensorPollInterval does not
	 * clamp to 50..200.
	 */
	public static final int SENSOR_POLL_INTERVAL_MIN = 50;
	public static final int SENSOR_POLL_INTERVAL_MAX = 200;
	
	public static final int SIMULTANEOUS_ITEMS_1 = 1;
	public static final int SIMULTANEOUS_ITEMS_2 = 2;
	
	/**
	 * Colour indexes 1 to 3; in both switches below, 0 or any other value falls into the green
	 * branch.
	 */
	public static final int COLOR_GREEN = 1;
	public static final int COLOR_RED = 2;
	public static final int COLOR_YELLOW = 3;
	
	private Plant plant;
	private String ipNumber;
	private int port;
	private String description;
	private boolean sensorsAttached;
	private int sensorPollInterval;
	private int sensorDelayTime;
	private boolean warningLightAttached;
	private int noOfSimultaneousItems;
	private boolean confirmModeDefOn;
	private boolean userMayChangeMode;
	private boolean debugMode;
	private Workstation greenWorkstation;
	private Workstation redWorkstation;
	private Workstation yellowWorkstation;
	/**
	 * Neither fillDefaultValues nor a constructor creates this list, so it is null until
	 * setCompartments is called.
	 */
	private ArrayList<SorTexxDevCompartment> compartments;

	public SorTexxDeviceConfig(long id) {
		super(id);
	}
	public SorTexxDeviceConfig(  ) {
		this(-1);
	}
	
	 /**
	  * Sets port 5000, polling at the minimum of 50, delay code 5, one simultaneous item and every
	  * flag false, and clears plant and the three workstations; the compartment list keeps
	  * whatever it held.
	  */
	 public void fillDefaultValues() {
	 	plant = null;
	 	ipNumber = null;
	 	port = 5000;
	 	description = null;
	 	sensorsAttached = false;
	 	sensorPollInterval = SENSOR_POLL_INTERVAL_MIN;
	 	sensorDelayTime = SENSOR_DELAY_20_MS;
	 	warningLightAttached = false;
	 	noOfSimultaneousItems = SIMULTANEOUS_ITEMS_1;
	 	confirmModeDefOn = false;
	 	userMayChangeMode = false;
	 	debugMode = false;
	 	greenWorkstation = null;
	 	redWorkstation = null;
	 	yellowWorkstation = null;
	 }
	 
	 public void setPlant( Plant plant ) {
		 this.plant = plant;
	 }
	 public Plant getPlant( ) {
		 return plant;
	 }
	
	 public void setIpNumber( String ipNumber ) {
		 this.ipNumber = ipNumber;
	 }
	 public String getIpNumber( ) {
		 return ipNumber;
	 }

	 public void setPort( int port ) {
		 this.port = port;
	 }
	 public int getPort( ) {
		 return port;
	 }

	 public void setDescription( String description ) {
		 this.description = description;
	 }
	 public String getDescription( ) {
		 return description;
	 }
	 public void setSensorsAttached( boolean sensorsAttached ) {
		 this.sensorsAttached = sensorsAttached;
	 }
	 public boolean isSensorsAttached( ) {
		 return sensorsAttached;
	 }

	 public void setSensorPollInterval( int sensorPollInterval ) {
		 this.sensorPollInterval = sensorPollInterval;
	 }
	 public int getSensorPollInterval( ) {
		 return sensorPollInterval;
	 }

	 public void setSensorDelayTime( int sensorDelayTime ) {
		 this.sensorDelayTime = sensorDelayTime;
	 }
	 public int getSensorDelayTime( ) {
		 return sensorDelayTime;
	 }

	 public void setWarningLightAttached( boolean warningLightAttached ) {
		 this.warningLightAttached = warningLightAttached;
	 }
	 public boolean isWarningLightAttached( ) {
		 return warningLightAttached;
	 }

	 public void setNoOfSimultaneousItems( int noOfSimultaneousItems ) {
		 this.noOfSimultaneousItems = noOfSimultaneousItems;
	 }
	 public int getNoOfSimultaneousItems( ) {
		 return noOfSimultaneousItems;
	 }

	 public void setConfirmModeDefOn( boolean confirmModeDefOn ) {
		 this.confirmModeDefOn = confirmModeDefOn;
	 }
	 public boolean isConfirmModeDefOn( ) {
		 return confirmModeDefOn;
	 }
	
	 public void setUserMayChangeMode( boolean userMayChangeMode ) {
		 this.userMayChangeMode = userMayChangeMode;
	 }
	 public boolean isUserMayChangeMode( ) {
		 return userMayChangeMode;
	 }
	
	 public void setDebugMode( boolean debugMode ) {
		 this.debugMode = debugMode;
	 }
	 public boolean isDebugMode( ) {
		 return debugMode;
	 }

	 public void setGreenWorkstation( Workstation greenWorkstation ) {
		 this.greenWorkstation = greenWorkstation;
	 }
	 public Workstation getGreenWorkstation( ) {
		 return greenWorkstation;
	 }
	 public void setRedWorkstation( Workstation redWorkstation ) {
		 this.redWorkstation = redWorkstation;
	 }
	 public Workstation getRedWorkstation( ) {
		 return redWorkstation;
	 }
	 public void setYellowWorkstation( Workstation yellowWorkstation ) {
		 this.yellowWorkstation = yellowWorkstation;
	 }
	 public Workstation getYellowWorkstation( ) {
		 return yellowWorkstation;
	 }

	 /**
	  * Stores the caller's list itself, and getCompartments returns that same list, so changes
	  * made through either side show up in this configuration.
	  */
	 public void setCompartments( ArrayList<SorTexxDevCompartment> compartments ) {
		 this.compartments = compartments;
	 }
	 public ArrayList<SorTexxDevCompartment> getCompartments( ) {
		 return compartments;
	 }

	 /**
	  * A null plant or workstation prints as -1 in place of an id, and sensorDelayTime prints as
	  * its code, 5 by default.
	  */
	 public String toString() {
		 return "SorTexxDeviceConfig: ID=" +
			 	getID()+
			 	", plant = " + ((plant == null) ?(long)-1 :plant.getID()) +
			 	", ipNumber = " + ipNumber +
			 	", port = " + port +
			 	", description = " + description +
			 	", sensorsAttached = " + sensorsAttached +
			 	", sensorPollInterval = " + sensorPollInterval +
			 	", sensorDelayTime = " + sensorDelayTime +
			 	", warningLightAttached = " + warningLightAttached +
			 	", noOfSimultaneousItems = " + noOfSimultaneousItems +
			 	", userMayChangeMode = " + userMayChangeMode +
			 	", debugMode = " + debugMode +
			 	", greenWorkstation = " + ((greenWorkstation == null) ? (long)-1 : greenWorkstation.getID()) +
			 	", redWorkstation = " + ((redWorkstation == null) ? (long)-1 : redWorkstation.getID()) +
			 	", yellowWorkstation = " + ((yellowWorkstation == null) ? (long)-1 : yellowWorkstation.getID()) +
			 	"";
	 }

	 /**
	  * Checks yellow, then red, otherwise green: with yellow and red both set it reports yellow,
	  * and with no workstation at all it still returns COLOR_GREEN, so green does not prove
	  * greenWorkstation is set.
	  */
	 public int getColorIndex( ){
		 if (yellowWorkstation != null) 
			 return COLOR_YELLOW;
		 else if (redWorkstation != null)
			 return COLOR_RED;
		 else 
			 return COLOR_GREEN;
	 }
	 
	 /**
	  * Indexes outside 1 to 3, e.g. 0 or 4, take the default branch and return greenWorkstation;
	  * the result may be null.
	  */
	 public Workstation getWorkstationForColorIndex( int colorIndex ) {
		 switch( colorIndex) {
			 case COLOR_YELLOW:
				 return yellowWorkstation;
			 case COLOR_RED:
				 return redWorkstation;
			 case COLOR_GREEN:
			 default:
				 return greenWorkstation;
		 }
	 }
	 
	 // only the workstation of the given colour stays set
	 public void setWorkstation( Workstation workstation, int colorIndex ) {
		 // All three slots are cleared first, so passing null empties every slot, and an index
		 // outside 1 to 3 stores the workstation as green.
		 yellowWorkstation = null;
		 redWorkstation = null;
		 greenWorkstation = null;
		 
		 switch( colorIndex) {
			 case COLOR_YELLOW:
				 yellowWorkstation = workstation;
			 break;
			 case COLOR_RED:
				 redWorkstation = workstation;
			 break;
			 case COLOR_GREEN:
			 default:
				 greenWorkstation = workstation;
			 break;
		 }
	 }

}
