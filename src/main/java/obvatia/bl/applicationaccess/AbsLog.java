package obvatia.bl.applicationaccess;

import obvatia.bl.PersistentObject;
import obvatia.bl.plant.Plant;

/**
 * The AbsLog class holds information of all the messages and the stacktraces (of exceptions) thrown
 * from the application.
 * 
 */
@SuppressWarnings("serial")
public class AbsLog extends PersistentObject {

  // Maximum length of the message attribute.
  public static final int MAX_MESSAGE_LENGTH = 1000;
  // Column names to which the table AbsLog must be orderersd by. They columns must have unique
  // values
  public static final String PLANT_ID = "PLANT_ID";
  /**
   * Column names used to order AbsLog queries.
   */
  public static final String PLANT_CODE = "PLANT_CODE";
  public static final String LOG_TYPE = "LOG_TYPE";
  public static final String TIMESTAMP = "TIMESTAMP";
  public static final String TIMESTAMP_DATE = "TIMESTAMP_DATE";
  public static final String PRIORITY = "PRIORITY";
  public static final String LOG_SOURCE = "LOG_SOURCE";
  public static final String MESSAGE = "MESSAGE";

  // LogType - type of events
  public final static int LOGTYPE_SERVER = 1;
  public final static int LOGTYPE_CLIENT = 2;
  public final static int LOGTYPE_REPORTSERVER = 3;
  public final static int LOGTYPE_TOOLS = 4;
  public final static int LOGTYPE_PACKAGES = 5;
  public final static int LOGTYPE_CONVERSION = 6;
  public final static int LOGTYPE_SCRIPTS = 7;
  public final static int LOGTYPE_MISCELLANEOUS = 8;
  public final static int LOGTYPE_ALL = 99;

  // Priorities of messages which appear in "Absmessage". Default = 0
  public final static int PRIORITY_MESSAGE = 1;
  public final static int PRIORITY_WARNING = 2;
  public final static int PRIORITY_ERROR = 3;
  /**
   * Priority 4 for stack traces exists only here; AbsLogProcessJobLine skips from 3 to 5.
   */
  public final static int PRIORITY_STACKTRACE = 4;
  public final static int PRIORITY_DEBUG = 5;

  // Indicates which system part generate the message.
  private int logType;
  // name of the class method from which the message is generated
  private String logSource;
  // Indicates on which plant is the element.
  private Plant plant;
  // Here the user defins the priority of the messages (messages without priority have priority = 0)
  private int priority;

  // - storing only a String using warnStackTrace
  // - storing a printstream using printStackTrace()
  private String message;

  // Object that logs stackTrace
  private AbsLogStackTrace absLogStackTrace;

  // Log messages group.
  private long noOfOccurencies;

  public AbsLog() {
    // -1 is used for an object that has no database ID yet.
    this(-1L);
  }

  public AbsLog(long ID) {
    super(ID);
  }

  @Override
  public void fillDefaultValues() {
    // noOfOccurencies is not reset here and keeps its old value.
    logType = 0;
    logSource = null;
    plant = null;
    priority = 0;
    message = null;
    absLogStackTrace = null;
  }

  public void setLogType(int logType) {
    this.logType = logType;
  }

  public int getLogType() {
    return logType;
  }

  public void setLogSource(String logSource) {
    this.logSource = logSource;
  }

  public String getLogSource() {
    return logSource;
  }

  public void setPlant(Plant plant) {
    this.plant = plant;
  }

  public Plant getPlant() {
    return plant;
  }

  public void setPriority(int priority) {
    this.priority = priority;
  }

  public int getPriority() {
    return priority;
  }

  public void setMessage(String message) {
    this.message = message;
  }

  public String getMessage() {
    return message;
  }

  public void setAbsLogStackTrace(AbsLogStackTrace absLogStackTrace) {
    this.absLogStackTrace = absLogStackTrace;
  }

  public AbsLogStackTrace getAbsLogStackTrace() {
    return absLogStackTrace;
  }

  /**
   * Sets/returns no of log messages with the same information.
   *
   */
  public void setNoOfOccurencies(long noOfOccurencies) {
    // Count of log entries grouped as one because they carry the same information.
    this.noOfOccurencies = noOfOccurencies;
  }

  public long getNoOfOccurencies() {
    return noOfOccurencies;
  }

}
