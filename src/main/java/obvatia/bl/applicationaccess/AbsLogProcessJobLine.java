package obvatia.bl.applicationaccess;

import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;

/**
 * The class is used to store: First and last log line of the home processes messages which will be
 * displayed via applog. Faults messages with priority debug.
 * 
 *
 */
@SuppressWarnings("serial")
public class AbsLogProcessJobLine extends PersistentObject implements IPOChild {

  // Column names to ordered absLogProcessJobLine by.
  public static final String TIMESTAMP = "TIMESTAMP";
  /**
   * Column names used to order process-job-line queries.
   */
  public static final String PRIORITY = "PRIORITY";
  public static final String MESSAGE = "MESSAGE";
  public static final String MESSAGE_EN = "MESSAGE_EN";
  public static final String SYSTEMUSER = "SYSTEMUSER";
  public static final String ABSLOGPROCESSJOBPART = "ABSLOGPROCESSJOBPART";

  // Priorities of messages which appear in "absMessage". Default = 0
  public final static int PRIORITY_MESSAGE = 1;
  /**
   * Priority 4 is absent here, unlike in AbsLog.
   */
  public final static int PRIORITY_WARNING = 2;
  public final static int PRIORITY_ERROR = 3;
  public final static int PRIORITY_DEBUG = 5;
  // Maximum length of the message attribute.
  public static final int MAX_MESSAGE_LENGTH = 1000;

  private AbsLogProcessJobPart absLogProcessJobPart;
  // Used as into log message table to know with what cause the log has been generated. A message
  // will be generate if priority is less or equal to home process priority
  private int priority;
  // Message raised in first or last line of the home process.
  private String message;
  // Message raised in first or last line of the home process in language English.
  private String messageEn;
  // Used for new log objects, that needs to be inserted - implements IPOChild
  private char dbFlag;

  public AbsLogProcessJobLine() {
    this(-1L);
  }

  public AbsLogProcessJobLine(long ID) {
    super(ID);
  }

  @Override
  public void fillDefaultValues() {
    // dbFlag is not reset here.
    priority = 0;
    message = null;
    messageEn = null;
    absLogProcessJobPart = null;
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

  public void setMessageEn(String messageEn) {
    this.messageEn = messageEn;
  }

  public String getMessageEn() {
    return messageEn;
  }

  public void setAbsLogProcessJobPart(AbsLogProcessJobPart absLogProcessJobPart) {
    this.absLogProcessJobPart = absLogProcessJobPart;
  }

  public AbsLogProcessJobPart getAbsLogProcessJobPart() {
    return absLogProcessJobPart;
  }

  @Override
  public char getDbFlag() {
    return this.dbFlag;
  }

  @Override
  public void setDbFlag(char dbFlag) {
    this.dbFlag = dbFlag;
  }

}
