package obvatia.bl.applicationaccess;

import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;

/**
 * Links an access rights list to a user group or a system user
 * 
 */
public class GeneralAccessRightsList extends PersistentObject implements IPOChild {

	private UserGroup userGroup;
	
	private SysUserProfile systemUser;
	
	private AccessRightsList arl;

	/*** DB flag; default is 'X' ***/
	private char dbFlag = 'X';

	/**
	 * This does not call a PersistentObject ID constructor and does not fill defaults, so all
	 * links start as null.
	 */
	public GeneralAccessRightsList() {
	}

	/**
	 * There is nothing to reset. userGroup, systemUser and arl keep whatever values they have.
	 */
	public void fillDefaultValues() {
	}

	/**
	 * Returns the dbFlag of this object
	 * 
	 * @return the char representing the dbFlag of this object
	 */
	public char getDbFlag() {
		return dbFlag;
	}

	/**
	 * Sets the dbFlag of this object
	 * 
	 * @param dbFlag
	 *            a char representing the dbFlag
	 */
	public void setDbFlag(char dbFlag) {
		this.dbFlag = dbFlag;
	}

	public void setUserGroup(UserGroup userGroup) {
		this.userGroup = userGroup;
	}

	public UserGroup getUserGroup() {
		return userGroup;
	}
	
	public void setArl(AccessRightsList arl) {
		this.arl = arl;
	}

	public AccessRightsList getArl() {
		return arl;
	}

	public void setSystemUser(SysUserProfile systemUser) {
		this.systemUser = systemUser;
	}

	public SysUserProfile getSystemUser() {
		return systemUser;
	}

}
