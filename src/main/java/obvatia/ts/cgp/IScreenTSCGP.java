/*
 * Contract for a screen of the CGP application: it takes keypad input and change events, and is
 * linked to its main application and its screen number.
 */
package obvatia.ts.cgp;

import obvatia.ts.KeypadListener;
import obvatia.ts.KeypadNumeric;

import javax.swing.event.ChangeListener;

public interface IScreenTSCGP extends KeypadListener, ChangeListener {
    public void setTSParent(IMainApplicationCGP parent);

    public void addKeypadNumeric(KeypadNumeric keypad);
    public void removeKeypadNumeric(KeypadNumeric keypad);

    public String getTitle();

    /**
     * The screen can be switched into a given mode or set back to its initial one.
     */
    public void setMode(int mode);
    public void setInitialMode();
    public void close();
    public void setScreenNumber(int scrNumber);
    /**
     * Moves input focus to the screen's next field.
     */
    public void selectNextField();
}
