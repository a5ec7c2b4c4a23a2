/*
 * Stand-in for the application server's obvatia.bl.IHelperMgr: keeps the server's copy of the user session in step
 * with the client's (business unit, languages); the generic calls and updateColumn come from Handler.
 */
package standin.appserver;

import obvatia.bl.session.UserSession;

public class HelperMgrHandler extends Handler {
	/** Takes over what the client changed in its session and answers the server's session. */
	public UserSession updateUserSession(UserSession session) {
		UserSession current = session();
		current.setBusinessUnit(session.getBusinessUnit());
		current.setCurrentLanguage(session.getCurrentLanguage());
		current.setCurrentLanguageForMenu(session.getCurrentLanguageForMenu());
		return current;
	}
}
