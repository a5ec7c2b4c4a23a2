/*
 * Pops up a numeric keypad dialog that collects a signed integer from on-screen buttons or the
 * keyboard, and closes itself once the entry passes validation. Key releases and button clicks
 * both pass their text to writeDisplay, which edits the display field. On "OK", writeDisplay runs
 * checkNumber and disposes the dialog only if the entry is accepted. checkNumber applies the
 * optional validator first and then the inclusive minValue..maxValue range, so setMinValue,
 * setMaxValue and setValidator must be called before the user presses OK. After the dialog closes,
 * the caller reads the result with getValue.
 */
package obvatia.ts.cgp;

import obvatia.ts.UI.JABSOptionPane;
import obvatia.ts.UI.JABSRoundTextField;
import obvatia.ts.UI.JABSRoundedCornerButton;
import obvatia.ts.newts.INumberValidatorNewTS;
import obvatia.ts.newts.JBasePopUpDialogNewTS;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ExceptionHandler;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

class CalculatorDlg extends JBasePopUpDialogNewTS
{
	private JABSRoundTextField displayTextField;
	private KeyListener keyListener;
	private ActionListener btnaction;
	private MouseAdapter mouseAdapter;
	private MouseMotionAdapter mouseMotionAdapter;
	/**
	 * Press point in the calculator panel's coordinates, set on mouse press and read by moveDlg
	 * while dragging.
	 */
	private Point initialClick;
	/**
	 * Inclusive bounds checked by checkNumber; the defaults accept up to six digits on either side
	 * of zero. Nothing keeps minValue at or below maxValue, and if it is larger every entry is
	 * rejected.
	 */
	private int minValue = -999999;
	private int maxValue = 999999;
	private INumberValidatorNewTS validator;
	/**
	 * Static, so every instance shares it, and each constructor reloads it.
	 */
	private static ABSResourceBundle res;
	private String title = "";

	/**
	 * Parses the display text. Integer.parseInt accepts the leading '+' or '-' added by
	 * writeDisplay, but it throws NumberFormatException for an empty field, a lone sign or a value
	 * beyond int range.
	 */
	public Integer getValue ()
	{
		return Integer.parseInt(displayTextField.getText());
	}

	public CalculatorDlg (Frame aFrame, String title)
	{
		super(aFrame);
		res = ABSResourceBundle.getBundle("TSCGP_Res");
		// The title must be stored before buildCalculatorPanel runs, because the panel's header
		// label reads it through getDialogTitle.
		this.title = title;
		// buttons + textfield panel
		setContentPane(buildCalculatorPanel());
		pack();
		setLocationRelativeTo(aFrame);
	}

	@SuppressWarnings("static-access")
	private JPanel buildCalculatorPanel ()
	{
		JPanel pane = new JPanel();
		pane.setLayout(new GridBagLayout());
		pane.setBackground(TSSettingsCGP.COLOR_BACKGROUND);
		GridBagConstraints c = new GridBagConstraints();
		// display textfield
		c.fill = GridBagConstraints.BOTH;
		c.gridwidth = 5;
		c.weightx = 0.5;
		c.insets = new Insets(2, 2, 2, 2);
		c.gridx = 0;
		c.gridy = 0;
		displayTextField = new JABSRoundTextField(10);
		displayTextField.setPreferredSize(new Dimension(30, 60));
		displayTextField.setFont(TSSettingsCGP.TEXTFIELD_LOGIN);
		// Keyboard input goes through writeDisplay on key release, while keyTyped consumes the
		// event so the field never inserts the character itself. As a result, only digits, a
		// leading sign and '<' change the text, and typing can never trigger OK.
		keyListener = new KeyListener()
		{
			@Override
			public void keyPressed (KeyEvent keyEvent)
			{
			}

			@Override
			public void keyReleased (KeyEvent keyEvent)
			{
				writeDisplay(String.valueOf(keyEvent.getKeyChar()));
			}

			@Override
			public void keyTyped (KeyEvent keyEvent)
			{
				keyEvent.consume();
			}
		};
		displayTextField.addKeyListener(keyListener);
		// The same constraints object is reused for every add, and GridBagLayout keeps its own
		// copy at each add. Later components therefore change only the values that differ, and
		// everything else carries over.
		c.gridwidth = 5;
		c.weightx = 0.5;
		c.insets = new Insets(2, 2, 15, 2);
		c.gridx = 0;
		c.gridy = 1;
		pane.add(displayTextField, c);
		// btnActions
		btnaction = new ActionListener()
		{
			@Override
			public void actionPerformed (ActionEvent ae)
			{
				JButton o = (JButton) ae.getSource();
				writeDisplay(o.getText());
				// Focus returns to the display so typing keeps working after a click.
				displayTextField.requestFocus();
			}
		};
		// buttons
		JABSRoundedCornerButton[] btnNumbers = new JABSRoundedCornerButton[10];
		// gridwidth,weightx set by row setting formulas
		c.fill = GridBagConstraints.BOTH;
		c.insets = new Insets(2, 2, 2, 2);
		for (int nr = 1; nr < 10; nr++)
		{
			btnNumbers[nr] = new JABSRoundedCornerButton(Integer.toString(nr));
			btnNumbers[nr].addActionListener(btnaction);
			btnNumbers[nr].setPreferredSize(new Dimension(70, 60));
			btnNumbers[nr].setFont(TSSettingsCGP.TEXTFIELD_LOGIN.deriveFont(Font.BOLD));
			// Digits fill a three-wide grid from row 2. For nr = 5, gridx = 4 % 3 = 1 and gridy =
			// 2 + 4 / 3 = 3, so 1-3, 4-6 and 7-9 take rows 2, 3 and 4.
			c.gridx = (nr - 1) % 3;
			c.gridy = 2 + (nr - 1) / 3;
			c.gridwidth = 1;
			c.weightx = 0.5;
			c.weighty = 0.5;
			pane.add(btnNumbers[nr], c);
		}
		// Plus button
		JABSRoundedCornerButton btnPlus = new JABSRoundedCornerButton("+");
		btnPlus.addActionListener(btnaction);
		btnPlus.setPreferredSize(new Dimension(70, 60));
		btnPlus.setFont(TSSettingsCGP.TEXTFIELD_LOGIN.deriveFont(Font.BOLD));
		c.gridx = 4;
		c.gridy = 2;
		pane.add(btnPlus, c);
		//Minus button
		JABSRoundedCornerButton btnMinus = new JABSRoundedCornerButton("-");
		btnMinus.addActionListener(btnaction);
		btnMinus.setPreferredSize(new Dimension(70, 60));
		btnMinus.setFont(TSSettingsCGP.TEXTFIELD_LOGIN.deriveFont(Font.BOLD));
		// Only the row changes, so minus inherits column 4, width 1 and the weights from the plus
		// button.
		c.gridy = 3;
		pane.add(btnMinus, c);
		//Enter button
		JABSRoundedCornerButton btnEnter = new JABSRoundedCornerButton("OK");
		btnEnter.addActionListener(btnaction);
		btnEnter.setFont(TSSettingsCGP.TEXTFIELD_LOGIN.deriveFont(Font.BOLD));
		// OK sits in column 4 and spans rows 4 and 5; gridheight is reset to 1 before the next
		// button.
		c.gridheight = 2;
		c.gridy = 4;
		pane.add(btnEnter, c);
		//Clear button
		JABSRoundedCornerButton btnClear = new JABSRoundedCornerButton("<");
		btnClear.addActionListener(btnaction);
		btnClear.setPreferredSize(new Dimension(70, 60));
		btnClear.setFont(TSSettingsCGP.TEXTFIELD_LOGIN.deriveFont(Font.BOLD));
		c.gridx = 0;
		c.gridy = 5;
		c.gridheight = 1;
		pane.add(btnClear, c);
		//Zero button
		JABSRoundedCornerButton btnZero = new JABSRoundedCornerButton("0");
		btnZero.addActionListener(btnaction);
		btnZero.setFont(TSSettingsCGP.TEXTFIELD_LOGIN.deriveFont(Font.BOLD));
		c.gridx = 1;
		c.gridwidth = 2;
		// Zero spans columns 1 and 2 of the bottom row, next to '<' in column 0.
		pane.add(btnZero, c);
		mouseAdapter = new MouseAdapter(){
			public void mousePressed (MouseEvent e)
			{
				// The press point is stored so a later drag can be measured against it.
				initialClick = e.getPoint();
				getComponentAt(initialClick);
			}
		};
		pane.addMouseListener(mouseAdapter);

		mouseMotionAdapter = new MouseMotionAdapter(){
			public void mouseDragged (MouseEvent e)
			{
				moveDlg(e);
			}
		};
		pane.addMouseMotionListener(mouseMotionAdapter);

		JLabel titleLabel = new JLabel(getDialogTitle());
		titleLabel.setFont(TSSettingsCGP.TITLE_FONT);

		JPanel titlePanel = new JPanel();
		titlePanel.setBackground(TSSettingsCGP.COLOR_BTN_BACKGROUND);
		titlePanel.add(titleLabel);
		// A label with empty text has almost no height, so 9 pixels of top padding keep the header
		// band visible.
		if (getDialogTitle().length() == 0)
		{
			titleLabel.setBorder(new EmptyBorder(9, 0, 0, 0));
		}

		JPanel allPane = new JPanel(new BorderLayout());
		allPane.add(titlePanel, BorderLayout.NORTH);
		allPane.add(pane, BorderLayout.SOUTH);
		allPane.setBorder(new EmptyBorder(0, 10, 10, 10));
		pane.setBorder(new EmptyBorder(10, 10, 10, 10));
		allPane.setBackground(TSSettingsCGP.COLOR_BTN_BACKGROUND);
		return allPane;
	}

	@Override
	public void dispose ()
	{
		// Detaches the keyboard listener from the display field, then calls removeMouseListener
		// and removeMouseMotionListener on the dialog itself before the base dispose.
		if (keyListener != null && displayTextField != null)
		{
			displayTextField.removeKeyListener(keyListener);
		}
		if (mouseAdapter != null)
		{
			removeMouseListener(mouseAdapter);
		}
		if (mouseMotionAdapter != null)
		{
			removeMouseMotionListener(mouseMotionAdapter);
		}
		super.dispose();
	}

	private void moveDlg (MouseEvent e)
	{
		int thisX = getLocation().x;
		int thisY = getLocation().y;

		// The current location cancels out, so the move is simply the drag point minus the press
		// point. Pressing at (40, 20) and dragging to (55, 18) shifts the dialog by (15, -2).
		// Because the panel moves with the dialog, each event is again relative to the original
		// press, which keeps the grab point under the cursor. initialClick must have been set by
		// an earlier press.
		int xMoved = (thisX + e.getX()) - (thisX + initialClick.x);
		int yMoved = (thisY + e.getY()) - (thisY + initialClick.y);

		int X = thisX + xMoved;
		int Y = thisY + yMoved;
		setLocation(X, Y);
	}

	public void setMinValue (int value)
	{
		minValue = value;
	}

	public void setMaxValue (int value)
	{
		maxValue = value;
	}

	/**
	 * @param value button text or typed character
	 */
	private void writeDisplay (String value)
	{
		// 'OK' closes the dialog only when checkNumber accepts the text; otherwise the entry stays
		// so it can be corrected.
		if (value.equals("OK"))
		{
			if (checkNumber(displayTextField.getText()))
			{
				dispose();
			}
		}
		else if (value.equals("<"))
		{
			// '<' clears the whole entry, not just one character.
			displayTextField.setText("");
		}
		else if (!(value.equals("+") || value.equals("-")) && Character.isDigit(value.charAt(0)))
		{
			// The first digit gets an explicit '+' when no sign was entered: an empty field plus
			// '7' becomes '+7', and a following '3' makes '+73'. No digit limit applies here; a
			// value past int range fails later in checkNumber.
			if (displayTextField.getText().length() == 0)
			{
				displayTextField.setText("+" + displayTextField.getText());
			}
			displayTextField.setText(displayTextField.getText() + value);
		}
		else if (displayTextField.getText().length() == 0 && (value.equals("+") || value.equals("-")))
		{
			// A sign is accepted only into an empty field, so '-' then '4' gives '-4', while a
			// sign after digits is ignored. Any other character is ignored as well.
			displayTextField.setText(value + displayTextField.getText());
		}
	}

	private boolean checkNumber (String value)
	{
		try
		{
			// An empty entry on OK is taken as 0 and written back to the display, so getValue then
			// returns 0.
			if (value.equals(""))
			{
				displayTextField.setText("0");
				value = "0";
			}
			int number = Integer.parseInt(value);
			// The validator runs before the range check, and a rejection returns false without
			// showing any message here.
			if (validator != null && !validator.validate(number))
			{
				return false;
			}
			// Both bounds are inclusive: with the defaults, '+999999' passes and '+1000000' shows
			// the out-of-range error.
			if (number >= minValue && number <= maxValue)
			{
				return true;
			}
			JABSOptionPane.showConfirmDialog(this, res.getString("msgNumber_out_of_range"),
					res.getString("msgError"), JOptionPane.DEFAULT_OPTION, JOptionPane.ERROR_MESSAGE);
			return false;
		}
		catch (NumberFormatException e)
		{
			// Reached for a lone sign such as '-' or for a number too large for int.
			ExceptionHandler.handleWithDialog(e, res.getString("msgNumber_not_accepted"));
			return false;
		}
	}

	public void setValidator (INumberValidatorNewTS validator)
	{
		this.validator = validator;
	}

	/**
	 * @return the title
	 */
	@Override
	public String getDialogTitle ()
	{
		return title;
	}

	@Override
	public void actionPerformed (ActionEvent e)
	{
		// Handles the source button's text exactly as the button listener does; the source must be
		// a JButton, or the cast fails.
		String command = ((JButton) e.getSource()).getText();
		writeDisplay(command);
	}
}
