package obvatia.ts;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;

import javax.swing.JPanel;
import javax.swing.text.JTextComponent;

/**
 * Panel above the screens of a MainApplicationTS frame that shows the frame's data object. The
 * constructor runs jbInit(); mapObjectToScreen fills the panel. When highlighted, its text fields
 * show the selection colours, otherwise black on light grey.
 */
public abstract class HeaderPanelTS extends JPanel
{
	protected boolean highlighted = false;

	public HeaderPanelTS()
	{
		super();
		// jbInit runs inside this constructor, before the subclass's field initialisers, so it
		// must not rely on them.
		jbInit();
	}

	protected abstract void initialize();

	protected abstract void jbInit();

	protected abstract void mapObjectToScreen(Object po);

	public void setHighlighted(boolean highlighted)
	{
		this.highlighted = highlighted;
		highlight(this);
		repaint();
	}

	private void highlight(Container container)
	{
		// Recurses into nested containers so fields in sub-panels are coloured too.
		for(Component c : container.getComponents())
		{
			if(c instanceof JTextComponent)
			{
				JTextComponent txt = (JTextComponent)c;
				// Every text field becomes read-only, whether highlighted or not.
				txt.setEditable(false);
				// The highlight uses each field's own selection colours.
				txt.setForeground(highlighted ? txt.getSelectedTextColor() : Color.black);
				txt.setBackground(highlighted ? txt.getSelectionColor() : Color.lightGray);
			}
			else if(c instanceof Container)
				highlight((Container)c);
		}
	}
}
