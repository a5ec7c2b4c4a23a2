package obvatia.forms.garment;

import java.awt.Dimension;
import java.awt.Rectangle;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.Scrollable;
import javax.swing.SwingConstants;

/**
 * A picture (of a garment) in a scroll pane: shown at its own size, scrolled by a tenth of the
 * visible area a step and by the visible area a page.
 */
public class JABSScrollablePicture extends JLabel implements Scrollable {

	public JABSScrollablePicture(ImageIcon picture) {
		super(picture);
		setHorizontalAlignment(SwingConstants.CENTER);
		setAutoscrolls(true);
	}

	public Dimension getPreferredScrollableViewportSize() {
		return getPreferredSize();
	}

	public int getScrollableUnitIncrement(Rectangle visibleRect, int orientation, int direction) {
		int size = (orientation == SwingConstants.HORIZONTAL) ? visibleRect.width : visibleRect.height;
		// One step is a tenth of the visible size: a view 250 pixels high scrolls 25 pixels. A
		// view under 10 pixels would give 0, so the step is at least 1.
		return Math.max(1, size / 10);
	}

	public int getScrollableBlockIncrement(Rectangle visibleRect, int orientation, int direction) {
		// One page scrolls a whole visible width or height.
		return (orientation == SwingConstants.HORIZONTAL) ? visibleRect.width : visibleRect.height;
	}

	/** a picture smaller than the view is centred in it */
	public boolean getScrollableTracksViewportWidth() {
		// The label only stretches to the viewport when the viewport is larger, so the centred
		// alignment centres it. A larger picture keeps its own size and scrolls.
		return getParent() != null && getParent().getWidth() > getPreferredSize().width;
	}

	public boolean getScrollableTracksViewportHeight() {
		// The height follows the same rule as the width.
		return getParent() != null && getParent().getHeight() > getPreferredSize().height;
	}
}
