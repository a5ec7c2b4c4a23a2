package obvatia.bl.ors;

/**
 * Result codes for confirming a manual sterilization. Callers compare against these exact values,
 * so changing a number changes its meaning for every caller.
 */
public interface IConfirmSterilizationProcessing
{
    /**
     * A value to indicate that manual sterilization processing was confirmed successfully
     */
    public final static int STERILIZATION_APPROVE=1;
    /**
     * A value to indicate that manual sterilization processing failed and cancel all the pack in the cart
     */
    public final static int STERILIZATION_REJECT_CANCEL_PACKS=2;
    /**
     * A value to indicate that manual sterilization processing failed and to resterilize the cart
     */
    public final static int STERILIZATION_REJECT_RESTERILIZE=3;
    /**
     * A value to indicate that manual sterilization processing failed and to unload the cart
     */
    public final static int STERILIZATION_REJECT_UNLOAD_CART=4;
}
