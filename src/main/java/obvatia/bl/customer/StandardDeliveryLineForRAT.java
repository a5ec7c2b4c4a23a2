/*
 * A StandardDeliveryLine subclass whose constructor takes a RouteAssistantTransaction and hands it
 * to its own fillDefaultValues overload.
 */
package obvatia.bl.customer;

import obvatia.bl.billing.RouteAssistantTransaction;

public class StandardDeliveryLineForRAT extends StandardDeliveryLine{
    
    
    public StandardDeliveryLineForRAT(RouteAssistantTransaction rat){
        fillDefaultValues(rat);
    }
    
    
    public void fillDefaultValues(RouteAssistantTransaction rat){
    }
    
}
