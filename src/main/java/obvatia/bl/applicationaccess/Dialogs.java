/*
 * Holds one dialog's catalogue entry as a persistent object: a code, up to six descriptions, scan
 * and display flags, dialog and report type codes and an optional report server cluster. toString
 * and compareTo both read languageNo to choose which description to show or sort by, so set
 * languageNo before a list of these is displayed or sorted. Through Transferable the object is
 * handed out as itself under DIALOG_FLAVOR. Custom writeObject/readObject carry the transient
 * demoEndDate as a long written after the default fields.
 */
package obvatia.bl.applicationaccess;

import obvatia.bl.PersistentObjectDesc;
import obvatia.util.ABSUtil;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.IOException;
import java.sql.Timestamp;

/**
 * Comparable is used raw, so compareTo takes Object and handles non-Dialogs arguments itself.
 */
public class Dialogs extends PersistentObjectDesc
    implements Transferable, Comparable, IDialogNames {

    /**
     * Keeping this value fixed lets streams written by builds with the same value deserialize;
     * changing it makes readObject reject them.
     */
    static final long serialVersionUID = 5804112170880927195L;
    private String code;
    private String description;
    private String description2;
    private String description3;
    private String description4;
    private String description5;
    private String description6;
    private String remark;
    private boolean demo;
    private boolean gridOnly;
    private boolean dialogOnly;
    private boolean singleTask;
    private boolean active;
    /**
     * Transient, so default serialization skips it; writeObject and readObject move it by hand as
     * a long.
     */
    private transient java.sql.Date demoEndDate;
    /**
     * Starts at 1, which makes toString and compareTo use description; 2 to 6 pick description2 to
     * description6 in toString.
     */
    private int languageNo = 1;
    private boolean garmentscan;
    private boolean orpackscan;
    private boolean containerscan;
    private boolean confprintpreview;
    /**
     * Starts at false even when the object comes from the no-argument constructor.
     */
    private boolean inMenuTree = false;
    private boolean residentialItemScan;
    /**
     * Compared against the DIALOGTYPE_ constants below; the setter accepts any int without
     * checking it.
     */
    private int dialogType;
    private int reportType;
    private ReportServerCluster reportServerCluster;
    /**
     * An int rather than a boolean, matching DEF_USER_INSTR_NO (0) and DEF_USER_INSTR_YES (1).
     */
    private int defineUserInstructions;
    private boolean flexFields;
    /**
     * Built with Dialogs.class as representation class, so the flavor's MIME type is the Java
     * serialized-object type and "Dialog" is only its human-readable name.
     */
    public static final DataFlavor DIALOG_FLAVOR =
        new DataFlavor(Dialogs.class, "Dialog");

    /**
     * Shared static array; getTransferDataFlavors returns a clone so callers can't alter it.
     */
    private static final DataFlavor flavors[] = {DIALOG_FLAVOR};

    /**
     * String keys for the fields; nothing in this class reads them.
     */
    public static final String ACTIVE = "active";
    public static final String CODE = "code";
    public static final String DIALOGTYPE = "DIALOGTYPE";
    public static final String REPORTTYPE = "REPORTTYPE";
    public static final String REPORTSERVERCLUSTER_ID =
        "REPORTSERVERCLUSTER_ID";
    public static final String DESCRIPTION = "DESCRIPTION";
    public static final String DEFINEUSERINSTRUCTIONS =
        "DEFINEUSERINSTRUCTIONS";
    public static final String FLEXFIELDS = "FLEXFIELDS";
    public static final String NLDESCRIPTION = "NLDESCRIPTION";
    public static final String ENDESCRIPTION = "ENDESCRIPTION";
    public static final String FRDESCRIPTION = "FRDESCRIPTION";
    public static final String GEDESCRIPTION = "GEDESCRIPTION";
    public static final String DKDESCRIPTION = "DKDESCRIPTION";

    public static final int DIALOGTYPE_SIMPLE_DIALOG = 0;
    public static final int DIALOGTYPE_DIALOG_WITH_REPORT = 1;
    public static final int DIALOGTYPE_REPORT_WITH_SELECTION_DIALOG = 2;
    public static final int DIALOGTYPE_WEB_DIALOG = 3;
    public static final int DIALOGTYPE_WEB_REPORT = 4;
    public static final int DIALOGTYPE_VIRTUAL_DIALOG = 5;

    public static final int REPORTTYPE_PRODUCTION = 0;
    public static final int REPORTTYPE_REPORTING = 1;

    public static final int DEF_USER_INSTR_NO = 0;
    public static final int DEF_USER_INSTR_YES = 1;

    public Dialogs() {
        // Delegates with id -1 to the id constructor.
        this(-1L);
    }

    public Dialogs(long id) {
        super(id);
    }

    /**
     * Fills only a subset of fields; description4 to description6, remark, demo, demoEndDate,
     * languageNo, singleTask, types, cluster and flexFields keep their current values.
     */
    public void setFields(String code, String description,
                          String description2, String description3,
                          boolean active,
                          boolean dialogOnly, boolean gridOnly,
                          boolean confPrintPrev, boolean containerScan,
                          boolean orPack, boolean garmentscan,
                          boolean resItemScan,
                          long sysID, Timestamp time) {
        this.code = code;
        this.description = description;
        this.description2 = description2;
        this.description3 = description3;
        this.active = active;
        this.dialogOnly = dialogOnly;
        this.gridOnly = gridOnly;
        this.confprintpreview = confPrintPrev;
        this.containerscan = containerScan;
        this.orpackscan = orPack;
        this.garmentscan = garmentscan;
        this.residentialItemScan = resItemScan;
        // Both setters are inherited from the base class, so the system user and timestamp live
        // there rather than in this class.
        this.setSystemUserID(sysID);
        this.setTimestamp(time);
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCode() {
        return this.code;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescription() {
        return this.description;
    }

    public void setDescription2(String description2) {
        this.description2 = description2;
    }

    public String getDescription2() {
        return this.description2;
    }

    public void setDescription3(String description3) {
        this.description3 = description3;
    }

    public String getDescription3() {
        return this.description3;
    }

    public void setDescription4(String description4) {
        this.description4 = description4;
    }

    public String getDescription4() {
        return this.description4;
    }

    public void setDescription5(String description5) {
        this.description5 = description5;
    }

    public String getDescription5() {
        return this.description5;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRemark() {
        return this.remark;
    }

    public boolean isDemo() {
        return this.demo;
    }

    public void setDemo(boolean demo) {
        this.demo = demo;
    }

    public boolean isGridOnly() {
        return this.gridOnly;
    }

    public void setGridOnly(boolean gridOnly) {
        this.gridOnly = gridOnly;
    }

    public boolean isDialogOnly() {
        return this.dialogOnly;
    }

    public void setDialogOnly(boolean dialogOnly) {
        this.dialogOnly = dialogOnly;
    }

    public boolean isSingleTask() {
        return singleTask;
    }

    public void setSingleTask(boolean singleTask) {
        this.singleTask = singleTask;
    }

    public boolean isActive() {
        return this.active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }


    /**
     * toString calls toString on this date whenever demo is true, so a demo dialog needs a
     * non-null date here.
     */
    public void setDemoEndDate(java.sql.Date demoEndDate) {
        try {
            this.demoEndDate = demoEndDate;
        } catch (IllegalArgumentException e) {
        }
    }

    public java.sql.Date getDemoEndDate() {
        return this.demoEndDate;
    }

    public void setLanguageNo(int languageNo) {
        this.languageNo = languageNo;
    }

    public int getLanguageNo() {
        return this.languageNo;
    }

    public void setInMenuTree(boolean inMenuTree) {
        this.inMenuTree = inMenuTree;
    }

    public boolean isInMenuTree() {
        return this.inMenuTree;
    }

    public String toString() {
        String suffix = "";
        // For a demo dialog the suffix is "(till " plus the date's toString, e.g. "(till
        // 2010-05-31)" from java.sql.Date's yyyy-mm-dd form.
        if (isDemo()) {
            suffix = "(till " + this.demoEndDate.toString() + ")";
        }

        // languageNo 2 to 6 choose description2 to description6; any other value, including the
        // default 1, falls back to description.
        if (languageNo == 3) {
            return formatDescription(description3) + suffix;
        } else if (languageNo == 2) {
            return formatDescription(description2) + suffix;
        } else if (languageNo == 4) {
            return formatDescription(description4) + suffix;
        } else if (languageNo == 5) {
            return formatDescription(description5) + suffix;
        } else if (languageNo == 6) {
            return formatDescription(description6) + suffix;
        } else {
            return formatDescription(description) + suffix;
        }
    }

    /**
     * Pads with trailing spaces to at least 40 characters and never truncates: "Orders" (6 chars)
     * gains 34 spaces, while a 50-char text comes back unchanged. A null argument makes the
     * StringBuilder constructor throw.
     */
    private String formatDescription(String descr) {
        StringBuilder builder = new StringBuilder(descr);
        while (builder.length() < 40)
            builder.append(" ");
        return builder.toString();
    }

    /**
     * Empty: every field keeps its declared default.
     */
    public void fillDefaultValues() {
    }

    // transferable interface
    public DataFlavor[] getTransferDataFlavors() {
        return flavors.clone();
    }

    public boolean isDataFlavorSupported(DataFlavor flavor) {
        // Matches by DataFlavor.equals, so only DIALOG_FLAVOR or an equal flavor returns true.
        for (int i = 0; i < flavors.length; i++) {
            if (flavors[i].equals(flavor)) {
                return true;
            }
        }

        return false;
    }

    public Object getTransferData(DataFlavor flavor)
        throws UnsupportedFlavorException,
               IOException {
        if (flavor.equals(DIALOG_FLAVOR)) {
            // Returns this instance itself, not a copy, so the receiver works on the same object.
            return this;
        } else {
            throw new UnsupportedFlavorException(flavor);
        }
    }

    public boolean isGarmentscan() {
        return garmentscan;
    }

    public void setGarmentscan(boolean garmentscan) {
        this.garmentscan = garmentscan;
    }

    public boolean isOrpackscan() {
        return orpackscan;
    }

    public void setOrpackscan(boolean orpackscan) {
        this.orpackscan = orpackscan;
    }

    public boolean isContainerscan() {
        return containerscan;
    }

    public void setContainerscan(boolean containerscan) {
        this.containerscan = containerscan;
    }

    public boolean isConfPrintPreview() {
        return confprintpreview;
    }

    public void setConfPrintPreview(boolean confprintpreview) {
        this.confprintpreview = confprintpreview;
    }

    
    
    public boolean isResidentialItemScan() {
        return residentialItemScan;
    }

    public void setResidentialItemScan(boolean residentialItemScan) {
        this.residentialItemScan = residentialItemScan;
    }

    /**
     * Sorts case-insensitively by the description chosen from this object's languageNo, applied to
     * both objects; unlike toString only 2 and 3 are special, every other value compares
     * description.
     */
    public int compareTo(Object o) {
        // A null or a non-Dialogs argument gives -1, placing this object before it.
        if (o == null) {
            return -1;
        } else if (o instanceof Dialogs) {
            Dialogs other = (Dialogs)o;
            // Calls compareToIgnoreCase on this object's text, so a null description here throws.
            if (languageNo == 3) {
                return getDescription3().compareToIgnoreCase(other.getDescription3());

            } else if (languageNo == 2) {
                return getDescription2().compareToIgnoreCase(other.getDescription2());

            } else {
                return getDescription().compareToIgnoreCase(other.getDescription());
            }
        } else {
            return -1;
        }
    }

    /**
     * Default fields are written first, then demoEndDate as a long; readObject must read in
     * exactly this order.
     */
    private synchronized void writeObject(java.io.ObjectOutputStream s) throws IOException {
        s.defaultWriteObject();
        // ABSUtil.fromDateToLong turns the transient date into the long stored in the stream.
        s.writeLong(ABSUtil.fromDateToLong(this.demoEndDate));      
    }
  
   private synchronized void readObject(java.io.ObjectInputStream s) throws java.io.IOException, java.lang.ClassNotFoundException {
       s.defaultReadObject();
       // ABSUtil.fromLongToDate rebuilds the date from the long that writeObject appended.
       this.demoEndDate = ABSUtil.fromLongToDate(s.readLong());  
   }

    public void setDialogType(int dialogType) {
        this.dialogType = dialogType;
    }

    public int getDialogType() {
        return dialogType;
    }

    public void setReportType(int reportType) {
        this.reportType = reportType;
    }

    public int getReportType() {
        return reportType;
    }

    public void setReportServerCluster(ReportServerCluster reportServerCluster) {
        this.reportServerCluster = reportServerCluster;
    }

    public ReportServerCluster getReportServerCluster() {
        return reportServerCluster;
    }

    /**
     * Expects DEF_USER_INSTR_NO or DEF_USER_INSTR_YES; no range check is made.
     */
    public void setDefineUserInstructions(int defineUserInstructions) {
        this.defineUserInstructions = defineUserInstructions;
    }

    public int getDefineUserInstructions() {
        return defineUserInstructions;
    }

    public void setDescription6(String description6) {
        this.description6 = description6;
    }

    public String getDescription6() {
        return description6;
    }

    public void setFlexFields(boolean flexFields) {
        this.flexFields = flexFields;
    }

    public boolean isFlexFields() {
        return flexFields;
    }
}
