package obvatia.util;

import java.awt.Image;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import javax.swing.ImageIcon;

import org.apache.log4j.Logger;

/**
 * Icons and images from the class path, cached by path. With the new look (its icon folder
 * /obvatia/icons/NewLook/ is on the class path) an icon of /obvatia/icons/ is taken from the
 * NewLook folder when that folder holds it.
 */
public class ABSIconProvider
{
	private static final Logger log = Logger.getLogger(ABSIconProvider.class);
	private static final String ICONS = "/obvatia/icons/";
	private static final String NEW_LOOK_ICONS = ICONS + "NewLook/";

	private static ABSIconProvider instance;

	private final Map<String, ImageIcon> cache = new HashMap<String, ImageIcon>();
	private final boolean newLook;

	private ABSIconProvider()
	{
		newLook = ABSIconProvider.class.getResource(NEW_LOOK_ICONS + "abslogo.png") != null;
	}

	public static synchronized ABSIconProvider getInstance()
	{
		if (instance == null)
			instance = new ABSIconProvider();
		return instance;
	}

	public boolean isNewLook()
	{
		return newLook;
	}

	public synchronized ImageIcon getImageIcon(String path)
	{
		ImageIcon icon = cache.get(path);
		if (icon == null) {
			icon = getImageIconNoCache(path);
			cache.put(path, icon);
		}
		return icon;
	}

	/** Loads the icon anew; a path that is not on the class path gives an empty icon. */
	public ImageIcon getImageIconNoCache(String path)
	{
		URL url = null;
		if (newLook && path.startsWith(ICONS) && !path.startsWith(NEW_LOOK_ICONS))
			url = ABSIconProvider.class.getResource(NEW_LOOK_ICONS + path.substring(ICONS.length()));
		if (url == null)
			url = ABSIconProvider.class.getResource(path);
		if (url == null) {
			log.warn("Icon not found: " + path);
			return new ImageIcon();
		}
		return new ImageIcon(url);
	}

	public Image getImage(String path)
	{
		return getImageIcon(path).getImage();
	}
}
