/*
 * Stand-in for the JBCL library's VerticalFlowLayout (not served by any registry): lays the visible components
 * out top to bottom at their preferred heights, each as wide as the container, with a gap of 5 pixels.
 */
package com.borland.jbcl.layout;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager;

public class VerticalFlowLayout implements LayoutManager {
	private static final int GAP = 5;

	@Override
	public void addLayoutComponent(String name, Component comp) {
	}

	@Override
	public void removeLayoutComponent(Component comp) {
	}

	private Dimension size(Container parent, boolean preferred) {
		Insets in = parent.getInsets();
		int width = 0;
		int height = GAP;
		for (Component c : parent.getComponents()) {
			if (!c.isVisible())
				continue;
			Dimension d = preferred ? c.getPreferredSize() : c.getMinimumSize();
			width = Math.max(width, d.width);
			height += d.height + GAP;
		}
		return new Dimension(width + 2 * GAP + in.left + in.right, height + in.top + in.bottom);
	}

	@Override
	public Dimension preferredLayoutSize(Container parent) {
		return size(parent, true);
	}

	@Override
	public Dimension minimumLayoutSize(Container parent) {
		return size(parent, false);
	}

	@Override
	public void layoutContainer(Container parent) {
		Insets in = parent.getInsets();
		int width = parent.getWidth() - in.left - in.right - 2 * GAP;
		int y = in.top + GAP;
		for (Component c : parent.getComponents()) {
			if (!c.isVisible())
				continue;
			int h = c.getPreferredSize().height;
			c.setBounds(in.left + GAP, y, width, h);
			y += h + GAP;
		}
	}
}
