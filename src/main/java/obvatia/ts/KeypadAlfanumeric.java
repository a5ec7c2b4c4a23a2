/*
 * Builds a search keypad made of a search field, a read-only label for what is being searched, two
 * toggles for "starts with" or "contains" mode, and a panel of letter buttons. Keypad presses
 * append a character or remove the last one, and typing in the field or switching mode also counts
 * as a change. Each change notifies every registered ChangeListener, which can then read
 * getSearchText, getSerachType and isSearchEnabled. currentKeyTyped keeps the last keypad key for
 * listeners that need to know what was pressed.
 */
package obvatia.ts;

import obvatia.swing.ABSGridBagPanel;
import obvatia.util.ABSResourceBundle;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class KeypadAlfanumeric extends JPanel implements ActionListener, KeyListener, ItemListener {
    /**
     * Minimum text lengths before a search is allowed in contains and starts-with mode.
     */
    private static final int NO_CHARS_CONTAINS = 3;
	private static final int NO_CHARS_STARTS = 1;
	public static final String KEY_TYPED_CLEAR = "CLEAR";
	protected ABSResourceBundle res = ABSResourceBundle.getBundle("TSGeneral_Res");

	protected ABSGridBagPanel panelSearchInfo;
	protected TextFieldTS txtField;
	protected TextFieldTS txtSearchOn;
	protected ToggleButtonTS btnStartsWith;
	protected ToggleButtonTS btnContains;

	protected PanelLetters panelLetters;
	protected String currentKeyTyped;
	/**
	 * A raw list that allows duplicates: a listener added twice is notified twice, and remove
	 * drops one occurrence.
	 */
	protected ArrayList changeListeners=new ArrayList();

	public KeypadAlfanumeric() {
		// Must run first because it creates txtSearchOn and txtField, which the next line and
		// createPanelLetters' listener rely on; a subclass override of this method runs here
		// instead.
		createPanelSearch();
		txtSearchOn.setEnabled(false);

		createPanelLetters();

		setLayout(new BorderLayout());
		add(panelSearchInfo,BorderLayout.NORTH);
		add(panelLetters,BorderLayout.CENTER);
	}

	public String getSearchText() {
		return txtField.getText();
	}

	public int getSerachType() {
		// 11 = starts with, 12 = contains
		return btnStartsWith.isSelected() ? 11 : 12;
	}

	/**
	 * Example: text "AB" in contains mode gives 2 < 3, so false; in starts-with mode 2 >= 1, so
	 * true.
	 */
	public boolean isSearchEnabled() {
		if(txtField.getText()==null || txtField.getText().equals(""))
			return false;
		return (btnContains.isSelected() && txtField.getText().length()>=NO_CHARS_CONTAINS) || (btnStartsWith.isSelected() && txtField.getText().length()>=NO_CHARS_STARTS);
	}

	public void setSearchOnName(String selectionName) {
		txtSearchOn.setText(selectionName);
	}

	public void addSearchTextChangeListener(ChangeListener cl) {
		changeListeners.add(cl);
	}
	public void removeSearchTextChangeListener(ChangeListener cl) {
		changeListeners.remove(cl);
	}

	/**
	 * Listeners are called in registration order, on the calling thread.
	 */
	protected void fireSearchTextChangeListeners() {
		ChangeEvent ce = new ChangeEvent(this);
		Iterator it = changeListeners.iterator();
		while(it.hasNext()) {
			ChangeListener cl = (ChangeListener)it.next();
			cl.stateChanged(ce);
		}
	}

	protected void createPanelSearch() {
		panelSearchInfo = new ABSGridBagPanel();
		txtSearchOn = new TextFieldTS();
		txtField = new TextFieldTS();
		txtField.addKeyListener(this);

		btnStartsWith = new ToggleButtonTS();
		btnStartsWith.setText(res.getString("btnStartsWith_Text"));
		// Starts-with is selected by default, and the ButtonGroup below lets only one toggle be
		// selected at a time.
		btnStartsWith.setSelected(true);
		btnStartsWith.setIconResource("/obvatia/ts/icons/StartsWith.gif");
		btnStartsWith.addItemListener(this);

		btnContains = new ToggleButtonTS();
		btnContains.setText(res.getString("btnContains_Text"));
		btnContains.setIconResource("/obvatia/ts/icons/Contains.gif");
		btnContains.addItemListener(this);

		ButtonGroup btnGroup = new ButtonGroup();
		btnGroup.add(btnStartsWith);
		btnGroup.add(btnContains);

		panelSearchInfo.addFilledComponent(txtSearchOn,1,1,3,1,GridBagConstraints.HORIZONTAL);
		panelSearchInfo.addFilledComponent(btnStartsWith,1,4,2,1,GridBagConstraints.BOTH);
		panelSearchInfo.addFilledComponent(btnContains,1,6,2,1,GridBagConstraints.BOTH);
		panelSearchInfo.addFilledComponent(txtField,1,8,2,1,GridBagConstraints.HORIZONTAL);

	}

	protected void createPanelLetters() {
		panelLetters = new PanelLetters();
		panelLetters.addActionListener(this);
	}

	public void actionPerformed(ActionEvent e) {
		// The clear key acts as a backspace: "ABC" becomes "AB". currentKeyTyped is set even when
		// the text is already empty, but listeners are only fired if a character was removed.
		if(e.getSource()==panelLetters.btnClear) {
			String text = txtField.getText();
			currentKeyTyped = String.valueOf(KEY_TYPED_CLEAR);
			if(text.length()>0) {
				txtField.setText(text.substring(0,text.length()-1));
				fireSearchTextChangeListeners();
			}
		}
		// Checked separately from the clear key, so the clear branch above does not stop this one.
		if(e.getSource() instanceof ButtonChar) {
			ButtonChar btnDigit = (ButtonChar)e.getSource();
			txtField.setText(txtField.getText()+String.valueOf(btnDigit.getChar()));
			currentKeyTyped = String.valueOf(btnDigit.getChar());
			fireSearchTextChangeListeners();
		}
	}

	public void keyTyped(KeyEvent e) {
		if(e.getSource()==txtField) {
			fireSearchTextChangeListeners();
		}
	}

	public void keyPressed(KeyEvent e) {}
	/**
	 * keyTyped and keyReleased both fire listeners, so one keystroke in the field notifies them
	 * twice; on release the typed character is already in the field's text.
	 */
	public void keyReleased(KeyEvent e) {
		if(e.getSource()==txtField) {
			fireSearchTextChangeListeners();
		}
	}

	/**
	 * A mode switch deselects one toggle and selects the other, so listeners are usually notified
	 * twice.
	 */
	public void itemStateChanged(ItemEvent e) {
		if(e.getSource()==btnContains || e.getSource()==btnStartsWith) {
			fireSearchTextChangeListeners();
		}
	}

	public ABSGridBagPanel getPanelSearchInfo() {
		return panelSearchInfo;
	}
	public String getCurrentKeyTyped() {
		return currentKeyTyped;
	}
}
