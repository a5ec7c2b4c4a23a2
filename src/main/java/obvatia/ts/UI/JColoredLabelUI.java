/*
 * Holds at most one component in each of three BorderLayout places on a rounded panel. Setting a
 * place again replaces its previous component.
 */
package obvatia.ts.UI;

import java.awt.BorderLayout;

import javax.swing.JComponent;

/**
 * Rounded coloured label: components given for its west, centre and east parts.
 */
public class JColoredLabelUI extends JABSRoundedPanel
{
	public JColoredLabelUI()
	{
		super(new BorderLayout(5, 0));
	}

	public void setWestContent(JComponent c)
	{
		setContent(c, BorderLayout.WEST);
	}

	public void setCenterContent(JComponent c)
	{
		setContent(c, BorderLayout.CENTER);
	}

	public void setEastContent(JComponent c)
	{
		setContent(c, BorderLayout.EAST);
	}

	/**
	 * A null component only empties the place. An added component is made transparent so the
	 * panel's rounded colour shows through it.
	 */
	private void setContent(JComponent c, String place)
	{
		java.awt.Component old = ((BorderLayout)getLayout()).getLayoutComponent(place);
		if(old != null)
			remove(old);
		if(c != null)
		{
			c.setOpaque(false);
			add(c, place);
		}
		revalidate();
		repaint();
	}
}
