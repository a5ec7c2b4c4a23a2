package obvatia.ts;

import obvatia.util.ExceptionHandler;

import java.util.ArrayList;

import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.JPanel;

/**
 * A screen made of entity fields. The constructor runs initialize() (creates the fields and adds
 * them with addEntityField), jbInit() (lays them out, creating panelKeypad and, optionally,
 * panelKeypadLetters) and createToolBar(), before the subclass's own fields are initialised.
 * While the screen is shown, the frame's keypad sits in panelKeypad and its text goes to the
 * focused field.
 */
public abstract class ScreenEntityFieldsTS extends ScreenTS implements IScreenEntityFieldsTS
{
	protected JPanel panelKeypad;
	protected JPanel panelKeypadLetters;
	private ArrayList<EntityFileldTS> entityFields = new ArrayList<EntityFileldTS>();
	private ButtonGroup buttonGroup = new ButtonGroup();
	private EntityFileldTS currentFocusedField;
	private boolean changingFocus = false;

	public ScreenEntityFieldsTS()
	{
		super();
		// entityFields and buttonGroup are initialised before this body runs, so initialize() may
		// call addEntityField; subclass fields are still unset.
		initialize();
		jbInit();
		// Stored in the toolBar field that getToolBar returns; null means no toolbar.
		toolBar = createToolBar();
	}

	protected abstract void initialize();

	protected abstract void jbInit();

	/** The toolbar shown under the screen; null for none. */
	protected Box createToolBar()
	{
		return null;
	}

	/** Whether the keypad's letter panel goes into panelKeypadLetters; screens that need letters say so. */
	public boolean isPanelLettersShown()
	{
		return false;
	}

	protected void addEntityField(EntityFileldTS ef)
	{
		entityFields.add(ef);
		// All fields share one button group, so only one toggle is selected at a time.
		ef.addToButtonGroup(buttonGroup);
		// The field reports focus and data changes back to this screen.
		ef.setParent(this);
	}

	/**
	 * Focuses the field and sets the keypad to the field's type. The field that loses its toggle
	 * reports itself here too; that report is ignored.
	 */
	public void setFocusedField(EntityFileldTS ef)
	{
		if(ef == null)
			return;
		// changingFocus stops the re-entrant call made when the old field is unfocused and reports
		// back. The second test drops the report of the current field whose toggle another field
		// is taking.
		if(changingFocus || (ef == currentFocusedField && !ef.isFocused() && isDeselecting(ef)))
			return;
		changingFocus = true;
		try
		{
			// The old field is unfocused first, so only one field shows focus.
			if(currentFocusedField != null && currentFocusedField != ef)
				currentFocusedField.setFocused(false);
			currentFocusedField = ef;
			// A disabled field still becomes current but is not highlighted; the keypad is
			// disabled below.
			if(ef.isEnabled())
				ef.setFocused(true);
		}
		finally
		{
			// The guard is reset even if setFocused throws.
			changingFocus = false;
		}
		// Without a frame the keypad is left alone; addKeyadNumeric sets its type when it arrives.
		if(tsParent != null)
		{
			tsParent.setKeypadType(ef.getType());
			tsParent.setKeypadEnabled(ef.isEnabled());
		}
	}

	/* true while another field's toggle is taking the group selection from ef */
	private boolean isDeselecting(EntityFileldTS ef)
	{
		// The group's selection is another field's toggle, so ef is losing focus, not gaining it.
		return buttonGroup.getSelection() != null && buttonGroup.getSelection() != ef.btnEntity.getModel();
	}

	/** Focuses the next enabled field after the focused one, if any. */
	public void selectNextField()
	{
		// With no focused field indexOf gives -1, so the search starts at the first field.
		int index = entityFields.indexOf(currentFocusedField);
		for(int i = index + 1; i < entityFields.size(); i++)
		{
			EntityFileldTS ef = entityFields.get(i);
			// Disabled or hidden fields are skipped; after the last field nothing changes.
			if(ef.isEnabled() && ef.btnEntity.isVisible())
			{
				setFocusedField(ef);
				return;
			}
		}
	}

	/** The keypad text goes to the focused field. */
	public void keypadTextEntered(String keypadText)
	{
		if(currentFocusedField == null || !currentFocusedField.isEnabled())
			return;
		try
		{
			currentFocusedField.setText(keypadText);
			// The text is set first, then the field's follow-up actions run. On a failure the
			// message is shown in a dialog and the text stays set.
			currentFocusedField.actionsAfterSetText(keypadText);
		}
		catch(Exception ex)
		{
			ExceptionHandler.handleWithDialog(ex, ex.getMessage());
		}
	}

	public void addKeyadNumeric(KeypadNumeric keypad)
	{
		if(panelKeypad != null)
			panelKeypad.add(keypad);
		// The letters go in only when this screen asks for them.
		if(panelKeypadLetters != null && isPanelLettersShown())
			panelKeypadLetters.add(keypad.getPanelLetters());
		if(currentFocusedField != null)
		{
			// Focus may already be set when the keypad arrives, so it takes the field's type and
			// state now.
			keypad.setType(currentFocusedField.getType());
			keypad.setEnabled(currentFocusedField.isEnabled());
		}
		// The panels' children changed, so the layout is redone.
		revalidate();
	}

	public void removeKeyadNumeric(KeypadNumeric keypad)
	{
		if(panelKeypad != null)
			panelKeypad.remove(keypad);
		// Removed whether or not isPanelLettersShown; removing a component that is not a child
		// does nothing.
		if(panelKeypadLetters != null)
			panelKeypadLetters.remove(keypad.getPanelLetters());
	}
}
