package obvatia.swing;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JPanel;
import javax.swing.UIManager;

/**
 * Panel laid out on a grid: components are placed by row and column (rows and columns count from
 * the top left), with an optional span, anchor, fill and weight. The standard field widths below
 * keep fields of screens aligned.
 */
public class ABSGridBagPanel extends JPanel {

	/**
	 * Every standard field is 25 pixels high, so a row of them lines up and only the widths
	 * differ.
	 */
	public static final Dimension TINY_FIELD = new Dimension(40, 25);
	public static final Dimension TINY_2_FIELD = new Dimension(60, 25);
	public static final Dimension SHORT_FIELD = new Dimension(90, 25);
	public static final Dimension MEDIUM_FIELD = new Dimension(150, 25);
	public static final Dimension MEDIUM_2_FIELD = new Dimension(200, 25);
	public static final Dimension LONG_FIELD = new Dimension(300, 25);
	/** a button a finger can hit */
	public static final Dimension TOUCH_FIELD = new Dimension(45, 45);

	private final Insets cellInsets;

	public ABSGridBagPanel() {
		this(new Insets(2, 2, 2, 2));
	}

	/**
	 * @param insets space around each component added without insets of its own
	 */
	public ABSGridBagPanel(Insets insets) {
		super(new GridBagLayout());
		this.cellInsets = insets;
		// The look and feel may set the panel background under this key; without one the default
		// background stays.
		Color bg = UIManager.getColor("ABSGridBagPanel.background");
		if (bg != null)
			setBackground(bg);
	}

	public void addComponent(Component c, int row, int col) {
		addComponent(c, row, col, 1, 1);
	}

	public void addComponent(Component c, int row, int col, int width, int height) {
		addComponent(c, row, col, width, height, GridBagConstraints.WEST, GridBagConstraints.NONE);
	}

	/**
	 * Without insets of its own the component gets the panel's cell insets, 2 on each side by
	 * default.
	 */
	public void addComponent(Component c, int row, int col, int width, int height, int anchor, int fill) {
		addComponent(c, row, col, width, height, anchor, fill, cellInsets);
	}

	public void addComponent(Component c, int row, int col, int width, int height, int anchor, int fill, Insets insets) {
		// A component grows only in the directions it fills. HORIZONTAL gets weight 1 across,
		// VERTICAL 1 down, BOTH both, and NONE neither. A weight of 0 leaves extra space to other
		// cells.
		double weightX = (fill == GridBagConstraints.HORIZONTAL || fill == GridBagConstraints.BOTH) ? 1.0 : 0.0;
		double weightY = (fill == GridBagConstraints.VERTICAL || fill == GridBagConstraints.BOTH) ? 1.0 : 0.0;
		addComponent(c, row, col, width, height, anchor, fill, weightX, weightY, insets);
	}

	public void addComponent(Component c, int row, int col, int width, int height, int anchor, int fill,
			double weightX, double weightY) {
		addComponent(c, row, col, width, height, anchor, fill, weightX, weightY, cellInsets);
	}

	public void addComponent(Component c, int row, int col, int width, int height, int anchor, int fill,
			double weightX, double weightY, Insets insets) {
		// GridBagConstraints takes the column (gridx) before the row (gridy), the reverse of this
		// method's order. Internal padding is 0.
		GridBagConstraints gbc = new GridBagConstraints(col, row, width, height, weightX, weightY, anchor, fill,
				insets, 0, 0);
		add(c, gbc);
	}

	public void addAnchoredComponent(Component c, int row, int col, int anchor) {
		addAnchoredComponent(c, row, col, 1, 1, anchor);
	}

	/**
	 * With fill NONE the component keeps its preferred size and sits at the anchor.
	 */
	public void addAnchoredComponent(Component c, int row, int col, int width, int height, int anchor) {
		addComponent(c, row, col, width, height, anchor, GridBagConstraints.NONE);
	}

	/** the component fills its own cell as fill says (GridBagConstraints.BOTH, HORIZONTAL, ...) */
	public void addFilledComponent(Component c, int row, int col, int fill) {
		addFilledComponent(c, row, col, 1, 1, fill);
	}

	public void addFilledComponent(Component c, int row, int col, int width, int height, int fill) {
		// Filled components are anchored WEST, which matters only in a direction they do not fill.
		addComponent(c, row, col, width, height, GridBagConstraints.WEST, fill);
	}

	public void addFilledComponent(Component c, int row, int col, int width, int height, int fill, Insets insets) {
		addComponent(c, row, col, width, height, GridBagConstraints.WEST, fill, insets);
	}
}
