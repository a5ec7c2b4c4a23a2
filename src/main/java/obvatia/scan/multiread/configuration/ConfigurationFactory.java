/*
 * Holds one shared ClientConfigurationManager that can be swapped at run time; both accessors
 * synchronize on the class, so later getters see a replacement.
 */
package obvatia.scan.multiread.configuration;

/**
 * Holds the configuration manager the multi-read screens use.
 */
public class ConfigurationFactory {

	private static ClientConfigurationManager configurationManager = new ClientConfigurationManager();

	private ConfigurationFactory() {
	}

	public static synchronized void setConfigurationManager(ClientConfigurationManager manager) {
		configurationManager = manager;
	}

	public static synchronized ClientConfigurationManager getConfigurationManager() {
		return configurationManager;
	}
}
