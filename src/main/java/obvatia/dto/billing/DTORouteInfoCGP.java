/*
 * Holds summary figures for a route: batches not packed, packing notes from storage, a percentage
 * complete, and a list of DTOStopDetailsCGP stops. setStops stores the caller's list and getStops
 * returns that same list, so changes made through either reference are seen by both.
 */
package obvatia.dto.billing;

import obvatia.bl.PersistentObject;

import java.util.ArrayList;

public class DTORouteInfoCGP extends PersistentObject{
  private int noOfBatchesNotPacked;
  private int noOfPackingNotesFromStorage;
  private double percentageComplete;
  /**
   * Null until setStops is called.
   */
  private ArrayList<DTOStopDetailsCGP> stops;

  public DTORouteInfoCGP(long ID) {
    super(ID);
  }

  public DTORouteInfoCGP() {
    // Uses -1 as the ID when none is given.
    this(-1);
  }

  public void fillDefaultValues() {
  }

  public void setNoOfBatchesNotPacked(int noOfBatchesNotPacked) {
    this.noOfBatchesNotPacked = noOfBatchesNotPacked;
  }

  public int getNoOfBatchesNotPacked() {
    return noOfBatchesNotPacked;
  }

  public void setNoOfPackingNotesFromStorage(int noOfPackingNotesFromStorage) {
    this.noOfPackingNotesFromStorage = noOfPackingNotesFromStorage;
  }

  public int getNoOfPackingNotesFromStorage() {
    return noOfPackingNotesFromStorage;
  }


  public void setPercentageComplete(double percentageComplete) {
    this.percentageComplete = percentageComplete;
  }

  public double getPercentageComplete() {
    return percentageComplete;
  }

  public void setStops(ArrayList<DTOStopDetailsCGP> stops) {
    this.stops = stops;
  }

  public ArrayList<DTOStopDetailsCGP> getStops() {
    return stops;
  }
}
