package obvatia.bl.applicationaccess;

import obvatia.bl.PersistentObject;

import java.util.ArrayList;

/**
 * The class is used to calculate and store in AbsLogProcessJob, the abs message lines for each
 * process part (processes started by sub dialog). If a process has not sub dialog will be recorded
 * only one part.
 * 
 *
 */
@SuppressWarnings("serial")
public class AbsLogProcessJobPart extends PersistentObject {

  // Column names to ordered absLogProcessJobPart by.
  public static final String PROCESSNAME = "PROCESSNAME";

  // Maximum length of the process name used to store the log part.
  public static final int MAX_SUBPROCESSNAME_LENGTH = 90;

  /**
   * At most MAX_SUBPROCESSNAME_LENGTH (90) characters are intended for this name.
   */
  private String processName;
  private AbsLogProcessJob absLogProcessJob;
  private ArrayList allAbsLogProcessJobLines;

  public AbsLogProcessJobPart() {
    this(-1L);
  }

  public AbsLogProcessJobPart(long ID) {
    super(ID);
  }

  @Override
  public void fillDefaultValues() {
    // Only the name is reset; the parent job and the line list are kept.
    processName = null;
  }

  public void setProcessName(String processName) {
    this.processName = processName;
  }

  public String getProcessName() {
    return processName;
  }

  /**
   * Stores all lines which appear in java message as well language English, only for the selected
   * part's process.
   * 
   * @param allAbsLogProcessJobLines
   */
  public void setAllAbsLogProcessJobLines(ArrayList allAbsLogProcessJobLines) {
    // The list is stored by reference, not copied.
    this.allAbsLogProcessJobLines = allAbsLogProcessJobLines;
  }

  public ArrayList getAllAbsLogProcessJobLines() {
    return this.allAbsLogProcessJobLines;
  }

  public void setAbsLogProcessJob(AbsLogProcessJob absLogProcessJob) {
    this.absLogProcessJob = absLogProcessJob;
  }

  public AbsLogProcessJob getAbsLogProcessJob() {
    return absLogProcessJob;
  }

}
