/*
 * Lazy singleton holding two port counters, one for RMI server sockets and one for client sockets.
 * The server range defaults to 4000 to 4100 and can be overridden from the application properties,
 * or from the RMI fallback properties when no ApplicationProperties instance exists; the client
 * range is fixed at 15000 to 32768.
 */
package obvatia.rmi;

import obvatia.util.ApplicationProperties;
import obvatia.util.PropertiesChecked;

/**
 * Helper klasa koja vodi racuna o dodjeli portova serverskim i clientskim socetima RMI objekata.
 * Opseg portova za serverske sockete moze se zadati u properties fajlu.
 */
public class RMIHelper {
	
	private static RMIHelper rmiPortHelper = null;
	/**
	 * These static defaults are overwritten by the constructor, so values read from properties
	 * stay in the statics.
	 */
	private static int RMISERVERSOCKETCOMMUNICATIONPORTMIN = 4000;
	private static int RMISERVERSOCKETCOMMUNICATIONPORTMAX = 4100;
	private static int RMICLIENTSOCKETCOMMUNICATIONPORTMIN = 15000;
	private static int RMICLIENTSOCKETCOMMUNICATIONPORTMAX = 32768;
	
	NextPortStrategy portStrategyServerSockets;
	NextPortStrategy portStrategyClientSockets;
	
	private RMIHelper(){
		PropertiesChecked prop = null;
		if(ApplicationProperties.getInstance() != null)
			prop = ApplicationProperties.getInstance().getPropertiesFile();
		else{
			prop = ApplicationProperties.getPropertiesForRMI();
		}
		if(prop != null){
			try {
				String socketServer = prop.getProperty("RMISERVERSOCKETPORTMIN", false);
				if(socketServer != null && !socketServer.equals("")) RMISERVERSOCKETCOMMUNICATIONPORTMIN = Integer.valueOf(socketServer);
				socketServer = prop.getProperty("RMISERVERSOCKETPORTMAX", false);
				if(socketServer != null && !socketServer.equals("")) RMISERVERSOCKETCOMMUNICATIONPORTMAX = Integer.valueOf(socketServer);
				//sada da vidimo da li je dodjelinjen prot
				socketServer = prop.getProperty("RMISERVERSOCKETPORT", false);
				// A single fixed port overrides both bounds, e.g. RMISERVERSOCKETPORT=4050 makes
				// the server counter always return 4050.
				if(socketServer != null && !socketServer.equals("")){
					RMISERVERSOCKETCOMMUNICATIONPORTMIN = Integer.valueOf(socketServer);
					RMISERVERSOCKETCOMMUNICATIONPORTMAX = Integer.valueOf(socketServer);
				}
				
			}catch (Exception ex){
				// A non-numeric value throws NumberFormatException; bounds already set are kept,
				// later ones are skipped, and the message is logged only when an
				// ApplicationProperties instance exists.
				if(ApplicationProperties.getInstance() != null)
				ApplicationProperties.getInstance().addLogLine("exception = "+ex.getMessage());
			}
		}
		portStrategyServerSockets = new NextPortStrategy(RMISERVERSOCKETCOMMUNICATIONPORTMIN, RMISERVERSOCKETCOMMUNICATIONPORTMAX);
		// The client range has no property override here.
		portStrategyClientSockets = new NextPortStrategy(RMICLIENTSOCKETCOMMUNICATIONPORTMIN, RMICLIENTSOCKETCOMMUNICATIONPORTMAX);
	}

	/**
	 * Properties are read once, on the first call; later property changes do not reach the
	 * counters.
	 */
	public static RMIHelper getInstance(){
		if(rmiPortHelper == null){
			rmiPortHelper = new RMIHelper();
		}
		return rmiPortHelper;
	}
	public NextPortStrategy getPortStrategyServerSockets() {
		return portStrategyServerSockets;
	}

	public NextPortStrategy getPortStrategyClientSockets() {
		return portStrategyClientSockets;
	}
}
