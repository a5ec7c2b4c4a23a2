/*
 * Serializable value holder for one run of a plant process. It holds an execution id, plant,
 * description, start and end timestamps and an integer status, all set in one constructor and
 * exposed through plain getters and setters. The Timestamp objects are kept as the references
 * passed in, so later changes the caller makes to them show through the getters.
 */
package obvatia.forms;

import java.io.Serializable;
import java.sql.Timestamp;

public class PlantProcessUI implements Serializable{

  private long executionId;

  private String plant;
  private String plantProcessDescription;

  private Timestamp startTimestamp;
  private Timestamp endTimestamp;

  /**
   * Stored as passed; no status values are defined or checked here.
   */
  private int status;


  /**
   * No argument is validated, so a null plant, description or timestamp is stored as null.
   */
  public PlantProcessUI(long executionID,
                        String plant,
                        String plantProcessDescription,
                        Timestamp startTimestamp,
                        Timestamp endTimestamp,
                        int status) {
    this.executionId = executionID++;
    this.plant = plant;
    this.plantProcessDescription = plantProcessDescription;
    this.startTimestamp = startTimestamp;
    this.endTimestamp = endTimestamp;
    this.status = status;
  }

  public void setExecutionId(long executionId) {
    this.executionId = executionId;
  }

  public long getExecutionId() {
    return executionId;
  }

  public void setPlant(String plant) {
    this.plant = plant;
  }

  public String getPlant() {
    return plant;
  }

  public void setPlantProcessDescription(String plantProcessDescription) {
    this.plantProcessDescription = plantProcessDescription;
  }

  public String getPlantProcessDescription() {
    return plantProcessDescription;
  }

  public void setStartTimestamp(Timestamp startTimestamp) {
    this.startTimestamp = startTimestamp;
  }

  public Timestamp getStartTimestamp() {
    return startTimestamp;
  }

  public void setEndTimestamp(Timestamp endTimestamp) {
    this.endTimestamp = endTimestamp;
  }

  public Timestamp getEndTimestamp() {
    return endTimestamp;
  }

  public void setStatus(int status) {
    this.status = status;
  }

  public int getStatus() {
    return status;
  }

}
