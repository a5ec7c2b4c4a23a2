/*
 * Unchecked exception that always carries the fixed message "AppServer Stopped !".
 */
package obvatia.bl.session;

public class AppServerStoppedException extends RuntimeException {

	public AppServerStoppedException() {

		super("AppServer Stopped !");

	}

}
