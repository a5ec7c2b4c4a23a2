/*
 * Extends the search keypad with a full A–Z and 0–9 button grid, a space key and a backspace key,
 * and makes the search field store upper-case text only. It adds a "next option" button that
 * cycles through the names passed to setSearchOnName. On each step it updates the read-only label
 * and tells a DialogFindWithKeypadExtended parent which option is current. searchOptions and
 * searchOptIdx are the state shared by setSearchOnName, ActionNextOption and
 * updateSearchViewIndexInParent.
 */
package obvatia.ts;

import obvatia.swing.ABSGridBagPanel;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.JDialog;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

public class KeypadAlfanumericExtended extends KeypadAlfanumeric implements ActionListener {
	protected ButtonTS btnNextOption;
	/**
	 * Stays null until the first setSearchOnName call.
	 */
	protected ArrayList searchOptions;
	protected int searchOptIdx;
	protected JDialog parentDialog;
	protected ABSGridBagPanel panelButtons;

	public KeypadAlfanumericExtended(JDialog parentFrame) {
		createPanelSearch();
		txtSearchOn.setEnabled(false);

		createPanelButtons();

		setLayout(new BorderLayout());
		add(panelSearchInfo,BorderLayout.NORTH);
		add(panelButtons,BorderLayout.CENTER);

		parentDialog = parentFrame;
	}

	protected void createPanelButtons() {
		panelButtons = new ABSGridBagPanel(new Insets(0,0,0,0));

		// Letters fill a ten-wide grid at (i/10, i%10): 'M' (i=12) lands at (1,2) and 'Z' (i=25)
		// at (2,5), leaving row 2 from column 6 for space and backspace.
		for(int i=0; i<26; i++) {
			ButtonTS btnChar = new ButtonChar((char)('A'+i));
			btnChar.addActionListener(this);
			panelButtons.addFilledComponent(btnChar,i/10,i%10,GridBagConstraints.BOTH);
		}
		ButtonTS btnSpace = new ButtonSpace();
		btnSpace.addActionListener(this);
		panelButtons.addFilledComponent(btnSpace,2,6,2,1,GridBagConstraints.BOTH);
		ButtonTS btnBkSpace = new ButtonBkSpace();
		btnBkSpace.addActionListener(this);
		panelButtons.addFilledComponent(btnBkSpace,2,8,2,1,GridBagConstraints.BOTH);


		// i/10 is always 0 here, so '1' to '9' take row 3, columns 0 to 8, and '0' follows at
		// column 9.
		for(int i=0; i<9; i++) {
			ButtonTS btnChar = new ButtonChar((char)('1'+i));
			btnChar.addActionListener(this);
			panelButtons.addFilledComponent(btnChar,3+i/10,i%10,GridBagConstraints.BOTH);
		}
		ButtonTS btnChar = new ButtonChar('0');
		btnChar.addActionListener(this);
		panelButtons.addFilledComponent(btnChar,3,9,GridBagConstraints.BOTH);
	}

	protected void createPanelSearch() {
		ABSGridBagPanel panelSearchExtended = new ABSGridBagPanel(new Insets(0,0,0,0));

		ActionTS actionNextOption = new ActionNextOption();
		btnNextOption = new ButtonTS();
		btnNextOption.setAction(actionNextOption);
		btnNextOption.setEnabled(false);
		// Creates the search fields and the base search panel, which are wrapped below.
		super.createPanelSearch();
		txtField.setLenght(12);
		// Replaces the field's document, so every later insert is upper-cased: typing "ab" shows
		// "AB".
		txtField.setDocument(new UpperCaseDocument());

		panelSearchExtended.addComponent(btnNextOption,1,1);
		panelSearchExtended.addComponent(panelSearchInfo,1,2);

		// From here on, the constructor and getPanelSearchInfo use the wrapper holding the
		// next-option button.
		panelSearchInfo = panelSearchExtended;
	}

	/**
	 * Replaces the base handler; only backspace sets currentKeyTyped here.
	 */
	public void actionPerformed(ActionEvent e) {
		if(e.getSource() instanceof ButtonSpace) {
			txtField.setText(txtField.getText()+" ");
			fireSearchTextChangeListeners();
		}
		if(e.getSource() instanceof ButtonBkSpace) {
			String text = txtField.getText();
			currentKeyTyped = String.valueOf(KEY_TYPED_CLEAR);
			if(text.length()>0) {
				txtField.setText(text.substring(0,text.length()-1));
				fireSearchTextChangeListeners();
			}
		}
		if(e.getSource() instanceof ButtonChar) {
			ButtonChar btnChar = (ButtonChar)e.getSource();
			txtField.setText(txtField.getText()+String.valueOf(btnChar.getChar()));
			fireSearchTextChangeListeners();
		}
	}

	/**
	 * Example: calls with "Name", "Code", "Name" leave the list as [Name, Code] and the index at
	 * 0, pointing at the last name given.
	 */
	public void setSearchOnName(String selectionName) {
		super.setSearchOnName(selectionName);
		if(searchOptions==null) {
			searchOptions = new ArrayList();
			btnNextOption.setEnabled(true);
		}
		if(!searchOptions.contains(selectionName)) {
			searchOptions.add(selectionName);
			searchOptIdx = searchOptions.size()-1;
		} else {
			searchOptIdx = searchOptions.indexOf(selectionName);
		}
	}

	/**
	 * Needs at least one earlier setSearchOnName call, because searchOptions is null before that.
	 */
	public void updateSearchViewIndexInParent() {
		String searchOptString=null;
		if(searchOptIdx<searchOptions.size()) {
			searchOptString = (String)searchOptions.get(searchOptIdx);
		}
		if(searchOptString!=null && parentDialog!=null && parentDialog instanceof DialogFindWithKeypadExtended) {
			((DialogFindWithKeypadExtended)parentDialog).updateSearchViewIndex(searchOptString);
		}
	}


	private class ActionNextOption extends ActionTS {
		public ActionNextOption() {
			super(21);
		}
		public void actionPerformed(ActionEvent e) {
			if(searchOptions==null) return;

			// cycle to the next search option, wrapping around at the end
			String searchOptString=null;
			// With [Name, Code, City], index 0 moves to 1 and shows Code; from index 2 the else
			// branch resets it to 0.
			if(searchOptIdx<searchOptions.size()-1) {
				searchOptIdx ++;
				searchOptString = (String)searchOptions.get(searchOptIdx);
			} else if(searchOptIdx==searchOptions.size()-1) {
				searchOptIdx = 0;
				searchOptString = (String)searchOptions.get(searchOptIdx);
			}

			if(searchOptString!=null) {
				txtSearchOn.setText(searchOptString);
				if(parentDialog!=null && parentDialog instanceof DialogFindWithKeypadExtended) {
					((DialogFindWithKeypadExtended)parentDialog).updateSearchViewIndex(searchOptString);
				}
			}
		}
	}

	private class UpperCaseDocument extends PlainDocument {
		 public void insertString(int offs, String str, AttributeSet a) throws BadLocationException {
			 // A null string is passed to the base unchanged; upper-casing uses the default
			 // locale.
			 super.insertString(offs, str!=null ? str.toUpperCase() : null, a);
		 }
	}
}
