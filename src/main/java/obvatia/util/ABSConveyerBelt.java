package obvatia.util;

import java.util.HashMap;
import java.util.Map;

/**
 * The conveyor behind a bag transfer station. setBoardOutput pulses one output channel of a
 * digital output card: the command ConveyerBelt in the bin folder (see BinFolderCommand) gets the
 * number of cards, the card, the port, the channel and the pulse length in milliseconds.
 */
public class ABSConveyerBelt
{
	/**
	 * One belt per bin folder: parameters set by one caller apply to every caller with the same
	 * folder.
	 */
	private static final Map<String, ABSConveyerBelt> instances = new HashMap<String, ABSConveyerBelt>();

	private final BinFolderCommand command;
	private int numberOfCards;
	private int cardNumber;
	private int portNumber;
	private int channelNumber;
	private int pulseMillis;

	private ABSConveyerBelt(String binFolder)
	{
		command = new BinFolderCommand(binFolder, "ConveyerBelt");
	}

	/**
	 * Synchronized, so two threads never create two belts for one folder.
	 */
	public static synchronized ABSConveyerBelt getInstance(String binFolder)
	{
		ABSConveyerBelt belt = instances.get(binFolder);
		if (belt == null) {
			belt = new ABSConveyerBelt(binFolder);
			instances.put(binFolder, belt);
		}
		return belt;
	}

	/** The output to pulse by setBoardOutput. */
	public synchronized void setParameter(int numberOfCards, int cardNumber, int portNumber, int channelNumber, int pulseMillis)
	{
		this.numberOfCards = numberOfCards;
		this.cardNumber = cardNumber;
		this.portNumber = portNumber;
		this.channelNumber = channelNumber;
		this.pulseMillis = pulseMillis;
	}

	/** Pulses the output set by setParameter. */
	public synchronized void setBoardOutput()
	{
		// Arguments in the order the command reads them: cards, card, port, channel, pulse length.
		// Before setParameter they are all 0.
		command.runLater(true, String.valueOf(numberOfCards), String.valueOf(cardNumber), String.valueOf(portNumber),
				String.valueOf(channelNumber), String.valueOf(pulseMillis));
	}
}
