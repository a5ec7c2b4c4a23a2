package obvatia.util;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import org.apache.log4j.Logger;

/**
 * Text of a resource bundle (X_Res.properties at the class-path root). A key the bundle lacks
 * is logged and shown as the key itself, so a missing text never stops a screen.
 */
public class ABSResourceBundle
{
	private static final Logger log = Logger.getLogger(ABSResourceBundle.class);

	private final ResourceBundle bundle;

	private ABSResourceBundle(ResourceBundle bundle)
	{
		this.bundle = bundle;
	}

	public static ABSResourceBundle getBundle(String name)
	{
		return getBundle(name, Locale.getDefault());
	}

	public static ABSResourceBundle getBundle(String name, Locale locale)
	{
		return new ABSResourceBundle(ResourceBundle.getBundle(name, locale == null ? Locale.getDefault() : locale));
	}

	public String getString(String key)
	{
		try {
			return bundle.getString(key);
		} catch (MissingResourceException e) {
			log.warn("Missing key " + key + " in " + bundle.getBaseBundleName());
			return key;
		}
	}

}
