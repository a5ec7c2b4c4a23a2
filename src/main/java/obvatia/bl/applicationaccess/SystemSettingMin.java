package obvatia.bl.applicationaccess;

import obvatia.util.MessageQueueThread;

import java.io.Serializable;

/**
 * This class is only to communicate with the IPO
 */
public class SystemSettingMin implements Serializable {
	
  /**
   * Holds a Boolean, Character, Float, Integer, Long or String depending on the setting's type
   * code; the type codes are not kept alongside it. It stays null if the conversion throws.
   */
  protected Object  	value;
  protected boolean 	usedAsDefault;
  
  /**
   * Copies a SystemSetting to a minimal object containing
   * only the type and the value, this makes communication with the appserver easier
   * and is only used for communicating between client/server
   */
  public SystemSettingMin(MessageQueueThread errorLog, SystemSetting ss) {
    // Any conversion failure is caught and logged, so the constructor never throws for a bad
    // value. For example, charAt(0) on an empty 'C' value fails here.
    try {
      switch ( ss.getTypeOfValue() ) {
		case 'B':
			// Only an exact "Y" gives true; "y" or "yes" give false.
			value = ss.getValue().equals("Y");
			break;
		case 'C':
			value = ss.getValue().charAt(0);
			break;
		case 'D':
			value = ss.getDateValue();
			break;
		case 'F':
	      value = new Float(ss.getFloatValue());
	      break;
		case 'I':
			value = ss.getIntValue();
			break;
		case 'L':
			value = ss.getLongValue();
	      break;
		case 'S':
			value = ss.getValue();
			break;
		default:
			value = ss.getValue();
			break;
	  }
	} catch (Exception e) {
		// Without an error queue the failure only goes to the stack trace, and construction
		// carries on.
		if (errorLog != null)
			errorLog.add("System setting " + ss.getName() + " " + "has a wrong type:" + " " +
					     ss.getTypeOfValue() + " " + "for value" + " " + ss.getValue());
		else e.printStackTrace();
	}
    // Copied even when the value conversion failed.
    usedAsDefault = ss.isUseAsDefault();
  }
  
  /**
   * Gets the value as specific class
   * (integer, long, boolean ...)
   */
  public Object getValue() {
    return value;
  }
  
  /**
   * Gets if a system setting will be used as a
   * default value when the system setting is really missing
   * in the application.
   */
  public boolean isUsedAsDefault() {
	return usedAsDefault;
  }

  /**
   * @see java.lang.Object#toString()
   */
  public String toString() {
	return "value:" + value;
  }
}
