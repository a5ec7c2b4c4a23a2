/*
 * Three distinct action codes, 1 to 3, that select exporting routes or importing either change
 * set.
 */
package obvatia.bl.delivery;

/**
 * Action constants for external route optimizing.
 */
public interface IExternalRouteOptimizingProcedures 
{
  public final static int ACTION_EXPORT_ROUTES = 1;
  public final static int ACTION_IMPORT_PLANNED_ROUTE_STOP_CHANGES = 2;
  public final static int ACTION_IMPORT_STANDARD_DELIVERY_CHANGES = 3;
}
