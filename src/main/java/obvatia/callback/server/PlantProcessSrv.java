/*
 * Serializable wrapper pairing a PlantProcessUI with three independent flags (added, removed and
 * updated), all false at creation. Each flag is set separately, so nothing keeps them exclusive.
 * Serializing an instance with a non-null PlantProcessUI succeeds only if that object is
 * serializable too.
 */
package obvatia.callback.server;

import obvatia.forms.PlantProcessUI;

import java.io.Serializable;

public class PlantProcessSrv  implements Serializable {
  private boolean removed = false;
  private boolean added = false;
  private boolean updated = false;
  private PlantProcessUI plantProcessUI = null;

  public PlantProcessSrv(PlantProcessUI plantProcessUI1) {
    plantProcessUI = plantProcessUI1;
  }

  public void setRemoved(boolean removed1) {
    removed = removed1;
  }

  public boolean isRemoved() {
    return removed;
  }

  public void setAdded(boolean added1) {
    added = added1;
  }

  public boolean isAdded() {
    return added;
  }

  public void setUpdated(boolean updated) {
    this.updated = updated;
  }

  public boolean isUpdated() {
    return updated;
  }

  public void setPlantProcessUI(PlantProcessUI plantProcessUI) {
    this.plantProcessUI = plantProcessUI;
  }

  public PlantProcessUI getPlantProcessUI() {
    return plantProcessUI;
  }
}
