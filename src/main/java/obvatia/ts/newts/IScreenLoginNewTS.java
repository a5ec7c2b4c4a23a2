package obvatia.ts.newts;

/**
 * Login screen of a program on MainApplicationNewTS: after a login it adds the program's screens.
 */
public interface IScreenLoginNewTS
{
	/**
	 * Registers each screen with the frame by ID once the login is done.
	 */
	public void addAllScreens();
}
