/*
 * Takes message lines one at a time and has a separate end call; both can throw
 * ServerArchipelException.
 */
package obvatia.bl.applicationaccess;

import obvatia.exceptions.ServerArchipelException;

public interface IScheduledProcessLogFile {
	void addMessageLinePlusNewLine(String messageLine) throws ServerArchipelException;

	void end() throws ServerArchipelException;
}
