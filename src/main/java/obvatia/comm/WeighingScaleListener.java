package obvatia.comm;

import java.util.EventListener;

/**
 * Receives what a weighing scale sends.
 */
public interface WeighingScaleListener extends EventListener {

	/** A verified weight message, sent only while the scale sends events. */
	public void receiveWeight(WeighingScaleEvent event);

	/** Any other message of the scale. */
	public void receiveMessage(WeighingScaleEvent event);
}
