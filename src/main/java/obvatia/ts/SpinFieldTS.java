/*
 * Builds a touch-screen spinner whose subclasses supply the model, the renderer and how a value is
 * shown. A button press goes to actionPerformed, which moves the model, shows the value and tells
 * this field's change listeners. The model's own listener redraws on changes made from elsewhere.
 * nullSelected links both paths: once the clear button sets it, model changes stay hidden, and the
 * next earlier or later press brings back a value.
 */
package obvatia.ts;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.SpinnerModel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Touch-screen spinner: earlier and later buttons around a renderer that shows the model value.
 * With nullAllowed a clear button deselects the value (nullSelected). Change listeners get this
 * field as the event source.
 */
public abstract class SpinFieldTS extends JPanel implements ActionListener
{
	protected SpinnerModel model;
	protected JComponent renderer;
	protected boolean nullSelected = false;
	protected ButtonTS btnPrevious;
	protected ButtonTS btnNext;
	protected ButtonTS btnClear;
	private ArrayList<ChangeListener> changeListeners = new ArrayList<ChangeListener>();

	public SpinFieldTS(boolean nullAllowed)
	{
		super();
		// The abstract factories run inside this constructor, so they must not rely on subclass
		// fields, which are not yet initialised.
		model = createModel();
		renderer = createRenderer();
		btnPrevious = new ButtonEarlier();
		btnPrevious.setPreferredSize(TSSettings.MIN_BUTTON_SIZE);
		btnPrevious.addActionListener(this);
		btnNext = new ButtonLater();
		btnNext.setPreferredSize(TSSettings.MIN_BUTTON_SIZE);
		btnNext.addActionListener(this);
		add(btnPrevious);
		add(renderer);
		add(btnNext);
		if(nullAllowed)
		{
			btnClear = new ButtonClear();
			btnClear.addActionListener(this);
			add(btnClear);
		}
		// The model shows itself on every change; no display here, as subclass fields are not set yet.
		model.addChangeListener(new ChangeListener()
		{
			public void stateChanged(ChangeEvent e)
			{
				// While cleared, model changes are not shown, so the field keeps showing no value.
				if(!nullSelected)
					displayValue(model.getValue());
			}
		});
	}

	protected abstract SpinnerModel createModel();

	protected abstract JComponent createRenderer();

	public abstract void displayValue(Object value);

	public void actionPerformed(ActionEvent e)
	{
		Object value = null;
		if(e.getSource() == btnClear)
		{
			nullSelected = true;
			displayValue(null);
			fireStateChanged();
			return;
		}
		// After a clear, either step button first restores the model's current value rather than
		// stepping: with the model at 5, clear then later shows 5, not 6.
		if(nullSelected)
			value = model.getValue();
		else if(e.getSource() == btnPrevious)
			value = model.getPreviousValue();
		else if(e.getSource() == btnNext)
			value = model.getNextValue();
		// A SpinnerModel gives null past its bounds, so a press at either end changes nothing and
		// fires no event.
		if(value == null)
			return;
		nullSelected = false;
		model.setValue(value);
		displayValue(value);
		fireStateChanged();
	}

	public void setEnabled(boolean enabled)
	{
		super.setEnabled(enabled);
		btnPrevious.setEnabled(enabled);
		btnNext.setEnabled(enabled);
		// The clear button exists only when null was allowed.
		if(btnClear != null)
			btnClear.setEnabled(enabled);
		renderer.setEnabled(enabled);
	}

	public void addChangeListener(ChangeListener cl)
	{
		changeListeners.add(cl);
	}

	protected void fireStateChanged()
	{
		ChangeEvent ce = new ChangeEvent(this);
		// A copy is iterated so a listener that adds listeners while being notified does not break
		// the loop with a concurrent modification.
		for(ChangeListener cl : new ArrayList<ChangeListener>(changeListeners))
			cl.stateChanged(ce);
	}
}
