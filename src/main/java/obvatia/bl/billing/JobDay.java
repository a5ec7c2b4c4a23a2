/*
 * Names a day on which a billing job runs, by an integer constant and a description. The constants
 * form groups: 0 for not scheduled, 1 to 7 for Monday to Sunday, 8 to 12 around JD_LDP at 10, and
 * 100 to 106 around JD_LDM at 102. The description comes only from the constructor or its setter,
 * and fillDefaultValues does nothing, so the no-argument constructor leaves it as "".
 */
package obvatia.bl.billing;

import obvatia.bl.PersistentObject;

public class JobDay extends PersistentObject {
    public static final int JD_NOT_SCHEDULED = 0;
    public static final int JD_MONDAY = 1;
    public static final int JD_TUESDAY = 2;
    public static final int JD_WEDNESDAY = 3;
    public static final int JD_THURSDAY = 4;
    public static final int JD_FRIDAY = 5;
    public static final int JD_SATURDAY = 6;
    public static final int JD_SUNDAY = 7;
    public static final int JD_LDP_M2 = 8;
    public static final int JD_LDP_M1 = 9;
    public static final int JD_LDP = 10;
    public static final int JD_LDP_P1 = 11;
    public static final int JD_LDP_P2 = 12;
    public static final int JD_LDM_M2 = 100;
    public static final int JD_LDM_M1 = 101;
    public static final int JD_LDM = 102;
    public static final int JD_LDM_P1 = 103;
    public static final int JD_LDM_P2 = 104;
    public static final int JD_LDM_M7 = 105;
    public static final int JD_LDM_M14 = 106;

    private String description;

    public JobDay() {
        this(-1, "");
    }

    public JobDay(long Id, String pDescription) {
        super(Id);
        this.description = pDescription;
    }

    public void fillDefaultValues() {

    }

    public String getDescription() {
        return this.description;
    }

    public void setDescription(String pDescription) {
        this.description = pDescription;
    }
}
