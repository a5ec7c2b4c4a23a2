/*
 * Defines a treatment type: a coded, described record that carries display and sort values, a kind
 * marker and sterilization settings. Both constructors pass the id to the superclass and then call
 * fillDefaultValues. That call leaves every string empty rather than null, sets active to true and
 * zeroes the numeric sterilization values. Apart from the copy hook and the code comparison, the
 * methods are plain accessors over these fields.
 */
package obvatia.bl.product;

import obvatia.bl.IPOCodeMLDescription;
import obvatia.bl.PersistentObject;
import obvatia.bl.PersistentObjectDesc;
import obvatia.bl.garment.CharacteristicsTemplate;

public class TreatmentType extends PersistentObjectDesc implements IPOCodeMLDescription {
  /**
   * Values for the treatmenttypetype field: 0 means not defined and 1 means a sterilization
   * process. fillDefaultValues starts every instance at 0.
   */
  public final static int TREATMENTTYPETYPE_NOT_DEFINED = 0;
  public final static int TREATMENTTYPETYPE_STERILIZATION_PROCESS = 1;
  public final static String CODE = "code";
  public final static String DESCRIPTION = "description";
  public final static String REGISTERBYDEFAULT = "registerbydefault";
  public final static String ACTIVE = "active";
  public final static String LEGACYCODE = "legacyCode";
  public final static String TEMPLATECODE = "templateCode";
  public final static String TEMPLATEDESC = "templateDesc";
  public final static String TIMESTAMP = "timestamp";
  public final static String USERNAME = "userName";
  public final static String COLOR = "color";
  public final static String TREATMENTTYPETYPE = "treatmenttypetype";
  public final static String SORTCODE = "sortcode";
  public final static String STERILIZATIONTIME = "sTime";
  public final static String STERILIZATIONTEMPERATURE = "sTemp";
  public final static String COOLDOWNTIME = "cooldowntime";
  public final static String ALLOWRESTERILIZATION = "allowresterilization";
  
  private String code;
  private boolean active;
  private boolean registerByDefault;
  private CharacteristicsTemplate characteristicsTemplate;
  private String legacyCode;
  private String color;
  private int treatmenttypetype; // 0=niet bepaald, 1=sterilizationprocess (zie final)
  private String sortcode;
  private int sterilizationtime;
  private double sterilizationtemperature;
  private int cooldowntime;
  private boolean allowresterilization; // Pins wel/niet meerdere keen sterieliseren 
  
  public TreatmentType() {
    // The no-argument constructor passes -1 to the id constructor, so the defaults are filled in
    // one place only.
    this(-1);
  }
  
  public TreatmentType(long id) {
    super(id);
    // This runs after super(id), so the fields start from the values set here and not from Java's
    // null and false.
    fillDefaultValues();
  }

  //method for identification
  @Override
  public String getCode() {
    return this.code;
  }
  
  @Override
  public void setCode(final String code) {
    this.code = code;
  }
  
  public boolean isActive() {
    return active;
  }
  
  public void setActive(boolean active) {
    this.active = active;
  }

  public String getLegacyCode() {
    return legacyCode;
  }

  public void setLegacyCode(String legacyCode) {
    this.legacyCode = legacyCode;
  }

  public void fillDefaultValues() {
    // The superclass reset runs first, and then this class sets its own fields.
    super.fillDefaultValues();
    // With these defaults getCode returns "" and not null, which compareTo relies on when it calls
    // equals on the other object's code.
    code = "";
    active = true;
    legacyCode = "";
    characteristicsTemplate = null;
    registerByDefault = false;
    color = "";
    treatmenttypetype = 0;
    sortcode = "";
    sterilizationtime = 0;
    sterilizationtemperature = 0;
    cooldowntime = 0;
    allowresterilization = false;
  }
  
  @Override
  public PersistentObject makeCopy() {
    // Only the cast is added here. The result must be a TreatmentType, so super.makeCopy has to
    // produce an instance of the runtime class.
    TreatmentType treatmentType = (TreatmentType) super.makeCopy();
    return treatmentType;
  }

  public String toString() {
    // Only the ID, code, active, legacyCode and color appear in the text. The sterilization fields
    // and the kind marker do not.
    return "TreatmentType: ID=" + getID() + ",code=" + code + ",active=" + active + ",legacyCode=" + legacyCode + ",color=" + color;
  }

  /**
   * Returns 0 only when o is a TreatmentType whose code equals this one; any other case returns 1,
   * never a negative value. For example, "A" compared with "B" gives 1, and so does "B" compared
   * with "A". A null code on the argument would throw a NullPointerException at the equals call.
   */
  public int compareTo(Object o) {
    if (o instanceof TreatmentType) {
      TreatmentType tt = (TreatmentType) o;
      if (tt.getCode().equals(code)) {
        return 0;
      } else {
        return 1;
      }
    } else {
      return 1;
    }
  }

  public boolean isRegisterByDefault() {
    return registerByDefault;
  }

  public void setRegisterByDefault(boolean registerByDefault) {
    this.registerByDefault = registerByDefault;
  }

  public CharacteristicsTemplate getCharacteristicsTemplate() {
    return characteristicsTemplate;
  }

  public void setCharacteristicsTemplate(CharacteristicsTemplate characteristicsTemplate) {
    this.characteristicsTemplate = characteristicsTemplate;
  }

  public void setColor(String color) {
    this.color = color;
  }

  public String getColor() {
    return this.color;
  }  
 
  /**
   * The value is not checked, so numbers other than the two TREATMENTTYPETYPE constants are stored
   * as given.
   */
  public void setTreatmenttypetype(int treatmenttypetype) {
    this.treatmenttypetype = treatmenttypetype;
  }

  public int getTreatmenttypetype() {
    return this.treatmenttypetype;
  }
  
  public void setSortcode(String sortcode) {
    this.sortcode = sortcode;
  }

  public String getSortcode() {
    return this.sortcode;
  }  
  
  public void setSterilizationtime(int sterilizationtime) {
    this.sterilizationtime = sterilizationtime;
  }

  public int getSterilizationtime() {
    return this.sterilizationtime;
  }  
  
  public void setSterilizationtemperature(double sterilizationtemperature) {
    this.sterilizationtemperature = sterilizationtemperature;
  }

  public double getSterilizationtemperature() {
    return this.sterilizationtemperature;
  }  
  
  public void setCooldowntime(int cooldowntime) {
    this.cooldowntime = cooldowntime;
  }

  public int getCooldowntime() {
    return this.cooldowntime;
  }  
  
  public void setAllowresterilization(boolean allowresterilization) {
    this.allowresterilization = allowresterilization;
  }

  public boolean isAllowresterilization() {
    return this.allowresterilization;
  }    
}
