/*
 * Holds one WorkOrderLine together with its WorkOrder; both fields start null and can be read
 * directly within the package.
 */
package obvatia.bl.garment;

public class WolApparelCenter {

    WorkOrderLine WorkOrderLine;
    WorkOrder WorkOrder;

    public WolApparelCenter() {
    }

    public void setWorkOrderLine(WorkOrderLine WorkOrderLine) {
        this.WorkOrderLine = WorkOrderLine;
    }

    public WorkOrderLine getWorkOrderLine() {
        return WorkOrderLine;
    }

    public void setWorkOrder(WorkOrder WorkOrder) {
        this.WorkOrder = WorkOrder;
    }

    public WorkOrder getWorkOrder() {
        return WorkOrder;
    }
}
