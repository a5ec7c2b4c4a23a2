/*
 * Serializable bean carrying one web-service request: method selects the operation and the other
 * fields hold its arguments, each with a plain getter and setter. Nothing checks which fields a
 * given method needs; unset int fields stay 0 and unset strings stay null.
 */
package obvatia.ws;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape; changing the fields
 * changes the id that serialized streams must match.
 */
public class WinWashRequest implements Serializable {

    /**
     * Null until setMethod is called.
     */
    private WS_METHOD method;
    private int teamNumber;
    private int batchID;
    private int washProgramme;
    /**
     * Held as an int, so leading zeros are not kept and values above 2147483647 do not fit.
     */
    private int barCode;
    private String workLocation;
    private int customerNumber;
    private int boxNumber;
    private String route;
    private String sorting;
    private String itemName;
    private String articleNumberAndSize;
    private int cartNumber;
    private int liftNumber;
    private int tableNumber;


     /**
      * Java serialization writes enum constants by name, so renaming a constant breaks stored or
      * in-flight requests, while reordering does not.
      */
     public enum  WS_METHOD {getResultOfLastMethodCall, logon, logoff,startBatch,startBatchInCart,callOffCleanBatch,
        getLastBatch,getBatchesOfRoute,storeBarCode,storeArticleInformationHighCare,
        getBatchFromCart,getWeightInt,getWeight,getBatchesOfHCTable,wspActive}
   
    

    /**
     * Leaves every field at its default value.
     */
    public WinWashRequest() {
        super();
    }

    public void setMethod(WS_METHOD method) {
        this.method = method;
    }

    public WS_METHOD getMethod() {
        return method;
    }

    public void setTeamNumber(int teamNumber) {
        this.teamNumber = teamNumber;
    }

    public int getTeamNumber() {
        return teamNumber;
    }

    public void setBatchID(int batchID) {
        this.batchID = batchID;
    }

    public int getBatchID() {
        return batchID;
    }

    public void setWashProgramme(int washProgramme) {
        this.washProgramme = washProgramme;
    }

    public int getWashProgramme() {
        return washProgramme;
    }

    public void setBarCode(int barCode) {
        this.barCode = barCode;
    }

    public int getBarCode() {
        return barCode;
    }

    public void setWorkLocation(String workLocation) {
        this.workLocation = workLocation;
    }

    public String getWorkLocation() {
        return workLocation;
    }

    public void setCustomerNumber(int customerNumber) {
        this.customerNumber = customerNumber;
    }

    public int getCustomerNumber() {
        return customerNumber;
    }

    public void setBoxNumber(int boxNumber) {
        this.boxNumber = boxNumber;
    }

    public int getBoxNumber() {
        return boxNumber;
    }

    public void setRoute(String route) {
        this.route = route;
    }

    public String getRoute() {
        return route;
    }

    public void setSorting(String sorting) {
        this.sorting = sorting;
    }

    public String getSorting() {
        return sorting;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getItemName() {
        return itemName;
    }

    public void setArticleNumberAndSize(String articleNumberAndSize) {
        this.articleNumberAndSize = articleNumberAndSize;
    }

    public String getArticleNumberAndSize() {
        return articleNumberAndSize;
    }
    
      public void setCartNumber(int cartNumber) {
        this.cartNumber = cartNumber;
    }

    public int getCartNumber() {
        return cartNumber;
    }
    
      public void setLiftNumber(int liftNumber) {
        this.liftNumber = liftNumber;
    }

    public int getLiftNumber() {
        return liftNumber;
    }

     public void setTableNumber(int tableNumber) {
        this.tableNumber = tableNumber;
    }

    public int getTableNumber() {
        return tableNumber;
    }
}
