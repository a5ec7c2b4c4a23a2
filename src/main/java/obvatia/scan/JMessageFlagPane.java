package obvatia.scan;

import obvatia.bl.garment.Flag;
import obvatia.util.ABSUtil;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dialog;
import java.awt.Frame;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Pane beside the scan screen that shows the flags of the last scanned item, on the colour of its
 * first coloured flag, until it is hidden.
 */
public class JMessageFlagPane extends JFlagPane {

	/**
	 * A copy, so later changes to the caller's list do not change what getIt returns.
	 */
	private ArrayList shownFlags;
	private boolean backgroundSet;

	public JMessageFlagPane(Frame owner, ArrayList showFlagsOptions, ArrayList flagSounds) {
		super(owner, false, showFlagsOptions, flagSounds);
		init();
	}

	public JMessageFlagPane(Dialog owner, ArrayList showFlagsOptions, ArrayList flagSounds) {
		super(owner, false, showFlagsOptions, flagSounds);
		init();
	}

	private void init() {
		getContentPane().setLayout(new BorderLayout());
		getContentPane().add(flagsPanel, BorderLayout.CENTER);
		// The pane never takes the focus, so keys keep going to the scan screen.
		setFocusableWindowState(false);
	}

	public void showFlags(ArrayList flags) {
		shownFlags = flags == null ? null : new ArrayList(flags);
		backgroundSet = false;
		// Null or no flags hide the pane; getIt then returns null.
		if (shownFlags == null || shownFlags.isEmpty()) {
			setVisible(false);
			return;
		}
		// This also plays the flags' sounds.
		fillFlags(shownFlags);
		Iterator it = shownFlags.iterator();
		// The first flag with a colour sets the background; later colours are ignored.
		while (it.hasNext() && !backgroundSet) {
			Color c = ABSUtil.getColorFromHexaValue(((Flag) it.next()).getColor());
			if (c != null) {
				flagsPanel.setBackground(c);
				backgroundSet = true;
			}
		}
		// Sized to the new flag lines before it is shown.
		pack();
		setVisible(true);
	}

	/** True when the pane shows flags on a flag colour. */
	public boolean isBackgroundSet() {
		return backgroundSet;
	}

	/** The flags shown, or null when none were shown. */
	public Iterator getIt() {
		return shownFlags == null || shownFlags.isEmpty() ? null : shownFlags.iterator();
	}
}
