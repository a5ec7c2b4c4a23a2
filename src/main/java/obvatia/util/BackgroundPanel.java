package obvatia.util;

import java.awt.BorderLayout;
import java.awt.Graphics;
import java.awt.Image;

import javax.swing.JPanel;

/**
 * A panel (border layout) that paints an image behind its children: scaled to the panel, tiled,
 * or at its actual size placed by the alignments (0 left/top ... 1 right/bottom).
 */
public class BackgroundPanel extends JPanel
{
	private static final long serialVersionUID = 1L;

	public static final int SCALED = 0;
	public static final int TILED = 1;
	public static final int ACTUAL = 2;

	private final Image image;
	private final int style;
	private final float alignmentX;
	private final float alignmentY;

	public BackgroundPanel(Image image, int style, float alignmentX, float alignmentY)
	{
		super(new BorderLayout());
		this.image = image;
		this.style = style;
		this.alignmentX = alignmentX;
		this.alignmentY = alignmentY;
	}

	@Override
	protected void paintComponent(Graphics g)
	{
		super.paintComponent(g);
		if (image == null)
			return;
		int iw = image.getWidth(this);
		int ih = image.getHeight(this);
		if (iw <= 0 || ih <= 0)
			return;
		if (style == SCALED) {
			g.drawImage(image, 0, 0, getWidth(), getHeight(), this);
		} else if (style == TILED) {
			for (int x = 0; x < getWidth(); x += iw)
				for (int y = 0; y < getHeight(); y += ih)
					g.drawImage(image, x, y, this);
		} else {
			int x = (int) ((getWidth() - iw) * alignmentX);
			int y = (int) ((getHeight() - ih) * alignmentY);
			g.drawImage(image, x, y, this);
		}
	}
}
