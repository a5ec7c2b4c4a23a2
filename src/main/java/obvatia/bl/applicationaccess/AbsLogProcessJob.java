package obvatia.bl.applicationaccess;

import obvatia.bl.PersistentObject;
import obvatia.bl.garment.MobileDevice;
import obvatia.bl.plant.Plant;

import java.sql.Timestamp;

/**
 * The class is used to store all home process start/process stop/log lines raised durin the process
 * via applog(file) / absmessage (table).
 * 
 *
 */
@SuppressWarnings("serial")
public class AbsLogProcessJob extends PersistentObject {

  // Column names to ordered absLogProcess by.
  public static final String PLANT = "PLANT";
  /**
   * Column names used to order process-job queries.
   */
  public static final String START_TIMESTAMP = "START_TIMESTAMP";
  public static final String END_TIMESTAMP = "END_TIMESTAMP";
  public static final String TIMESTAMP = "TIMESTAMP";
  public static final String SYSTEMUSER = "SYSTEMUSER";
  public static final String PROCESS_ID = "PROCESS_ID";
  public static final String PROCESS_DESCRIPTION = "PROCESS_DESCRIPTION";
  public static final String DIALOG = "DIALOG";
  public static final String DIALOG_CODE = "DIALOG_CODE";
  public static final String NO_OF_LINES = "NO_OF_LINES";
  public static final String NO_OF_WARNINGS = "NO_OF_WARNINGS";
  public static final String NO_OF_ERRORS = "NO_OF_ERRORS";
  /**
   * The constant names say WORSTATION but the column values are spelled WORKSTATION, except
   * WORSTATION_ID.
   */
  public static final String WORSTATION_ID = "WORSTATION_ID";
  public static final String WORSTATION = "WORKSTATION";
  public static final String WORSTATION_DESC = "WORKSTATION_DESC";
  public static final String DURATION = "DURATION";
  public static final String MOBILEDEVICE_ID = "MOBILEDEVICE_ID";
  public static final String MOBILEDEVICE = "MOBILEDEVICE";
  public static final String MOBILEDEVICE_DESC = "MOBILEDEVICE_DESC";

  private Plant plant;
  // Time when the process has started. Used to find relation with LogProcessJob.
  private Timestamp startTimestamp;
  // Time when the process has ended. Used to calculate the duration of the batch.
  private Timestamp endTimestamp;
  // Workstation from which the process is started.
  private Workstation workstation;
  // Dialog from which the process is started by the user. In scheduler can be null.
  private Dialogs dialog;
  /**
   * Set by the caller; it is not derived from the dialog.
   */
  private PlantProcess plantProcess;
  // Mobile device from which the process is started by the user.
  private MobileDevice mobileDevice;
  private long noOfLines;
  private long noOfWarnings;
  private long noOfErrors;
  /**
   * The duration is kept as a Timestamp, not as a number of milliseconds.
   */
  private Timestamp duration;
  // TRUE if the messages from the process have been written in the file applog.
  private boolean writeAlsoInFile;

  public AbsLogProcessJob() {
    this(-1L);
  }

  public AbsLogProcessJob(long ID) {
    super(ID);
  }

  @Override
  public void fillDefaultValues() {
    // duration and mobileDevice are not reset here and keep their old values.
    startTimestamp = null;
    plant = null;
    endTimestamp = null;
    workstation = null;
    dialog = null;
    plantProcess = null;
    // Counters go back to 0 so the line, warning and error totals start fresh.
    noOfLines = 0;
    noOfWarnings = 0;
    noOfErrors = 0;
    writeAlsoInFile = false;
  }

  public void setPlant(Plant plant) {
    this.plant = plant;
  }

  public Plant getPlant() {
    return plant;
  }

  public void setStartTimestamp(Timestamp startTimestamp) {
    this.startTimestamp = startTimestamp;
  }

  public Timestamp getStartTimestamp() {
    return startTimestamp;
  }

  public void setEndTimestamp(Timestamp endTimestamp) {
    this.endTimestamp = endTimestamp;
  }

  public Timestamp getEndTimestamp() {
    return endTimestamp;
  }

  public void setWorkstation(Workstation workstation) {
    this.workstation = workstation;
  }

  public Workstation getWorkstation() {
    return workstation;
  }

  public void setDialog(Dialogs dialog) {
    this.dialog = dialog;
  }

  public Dialogs getDialog() {
    return dialog;
  }

  public void setPlantProcess(PlantProcess plantProcess) {
    this.plantProcess = plantProcess;
  }

  public PlantProcess getPlantProcess() {
    return plantProcess;
  }

  public void setNoOfLines(long noOfLines) {
    this.noOfLines = noOfLines;
  }

  public long getNoOfLines() {
    return noOfLines;
  }

  public void setNoOfWarnings(long noOfWarnings) {
    this.noOfWarnings = noOfWarnings;
  }

  public long getNoOfWarnings() {
    return noOfWarnings;
  }

  public void setNoOfErrors(long noOfErrors) {
    this.noOfErrors = noOfErrors;
  }

  public long getNoOfErrors() {
    return noOfErrors;
  }

  public void setDuration(Timestamp duration) {
    this.duration = duration;
  }

  public Timestamp getDuration() {
    return duration;
  }

  /**
   * Sets the mobile device of the parent class.
   * 
   * @param mobDevice
   */
  public void setMobileDevice(MobileDevice mobDevice) {
    mobileDevice = mobDevice;
  }

  /**
   * Returns the mobile device of the parent class.
   */
  public MobileDevice getMobileDevice() {
    return mobileDevice;
  }

  /**
   * Sets/returns TRUE if the messages from the process have been written in the file applog.
   *
   */
  public void setWriteAlsoInFile(boolean writeAlsoInFile) {
    this.writeAlsoInFile = writeAlsoInFile;
  }

  public boolean isWriteAlsoInFile() {
    return writeAlsoInFile;
  }

}
