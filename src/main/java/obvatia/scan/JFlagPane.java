package obvatia.scan;

import obvatia.bl.DescriptionObject;
import obvatia.bl.garment.Flag;
import obvatia.bl.garment.FlagOptions;
import obvatia.swing.ABSSettings;
import obvatia.util.ABSUtil;
import obvatia.util.SoundPlayer;

import java.awt.Color;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.GridLayout;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.BorderFactory;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Window that shows the flags of a scanned item, one line per flag in the flag's colour, and plays
 * the flags' sounds. The flag options of the dialog say per flag whether it must be confirmed.
 */
public class JFlagPane extends JDialog {

	/**
	 * May be null; getOptions then finds no options for any flag.
	 */
	protected final ArrayList showFlagsOptions;
	protected final ArrayList flagSounds;
	/**
	 * Any number of rows in one column with 4 px between them, so each flag gets a line of its
	 * own.
	 */
	protected final JPanel flagsPanel = new JPanel(new GridLayout(0, 1, 0, 4));

	public JFlagPane(Frame owner, boolean modal, ArrayList showFlagsOptions, ArrayList flagSounds) {
		super(owner, modal);
		this.showFlagsOptions = showFlagsOptions;
		this.flagSounds = flagSounds;
		flagsPanel.setBorder(BorderFactory.createEmptyBorder(8, 8, 8, 8));
	}

	public JFlagPane(Dialog owner, boolean modal, ArrayList showFlagsOptions, ArrayList flagSounds) {
		super(owner, modal);
		this.showFlagsOptions = showFlagsOptions;
		this.flagSounds = flagSounds;
		flagsPanel.setBorder(BorderFactory.createEmptyBorder(8, 8, 8, 8));
	}

	/** The dialog's options for a flag, or null when the dialog has none for it. */
	protected FlagOptions getOptions(Flag flag) {
		if (showFlagsOptions == null)
			return null;
		int index = showFlagsOptions.indexOf(flag);
		return index < 0 ? null : (FlagOptions) showFlagsOptions.get(index);
	}

	/** Fills the flags panel with the flags and plays their sounds. */
	protected void fillFlags(ArrayList flags) {
		// Cleared first so a refill replaces the earlier flags instead of adding to them.
		flagsPanel.removeAll();
		Iterator it = flags.iterator();
		while (it.hasNext()) {
			Flag flag = (Flag) it.next();
			DescriptionObject d = flag.getDescription(ABSSettings.getCurrentLanguage());
			// Without a description in the current language the line shows only the code.
			JLabel lbl = new JLabel(flag.getCode() + "  " + (d == null || d.getDescription() == null ? "" : d.getDescription()));
			lbl.setFont(ABSScanSettings.MESSAGE_FONT);
			// A label paints its background only when opaque, so the flag colour needs this.
			lbl.setOpaque(true);
			Color c = ABSUtil.getColorFromHexaValue(flag.getColor());
			if (c != null)
				lbl.setBackground(c);
			lbl.setBorder(BorderFactory.createEmptyBorder(4, 8, 4, 8));
			flagsPanel.add(lbl);
			// Each flag with a sound gets its own play call, in list order.
			if (flag.getSound() != null)
				SoundPlayer.playSound(flag.getSound());
		}
		// Labels were added after the last layout, so the panel must be laid out again.
		flagsPanel.revalidate();
	}
}
