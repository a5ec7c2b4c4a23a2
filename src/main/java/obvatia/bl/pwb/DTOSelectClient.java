/*
 * Carries the values of one client row for selection as a serializable value object, and can turn
 * itself into a Client that holds only the identifying values.
 */
package obvatia.bl.pwb;

import obvatia.bl.garment.Flag;

import java.io.Serializable;

public class DTOSelectClient implements Serializable {


    private long ID;
    private String shortCountCode;
    private long clientNumber;
    private String clientName;
    private long departmentNo;
    private String departmentDescription;
    private String roomNo;
    private boolean clientResidentServicesParticipant;
    /**
     * Serializing an instance also writes flag, so a non-null Flag must itself be Serializable or
     * writing throws NotSerializableException.
     */
    private Flag flag;
    private String rowCode;
    private String positionCode;

    /**
     * Builds a new Client with this ID and copies only shortCountCode, clientNumber and
     * clientName; department, room, row, position, flag and the participant flag are not passed
     * on, so a caller that needs them must keep the DTO.
     */
    public Client fromDTOToClient () {
        Client client = new Client(ID);
        client.setShortCountCode(shortCountCode);
        client.setClientNumber(clientNumber);
        client.setName(clientName);
        return client;
    }

    public void setID (long id) {
        ID = id;
    }

    public long getID() {
        return ID;
    }

    public void setClientNumber (long n) {
        clientNumber = n;
    }

    public long getClientNumber () {
        return clientNumber;
    }


    public void setClientName (String name){
        clientName = name;
    }

    public String getClientName () {
        return clientName;
    }

    public void setDepartmentDescription (String s) {departmentDescription = s;}

    public String getDepartmentDescription () {return departmentDescription;}

    public void setShortCountCode (String s) {shortCountCode = s; }

    public String getShortCountCode() {return shortCountCode; }

    public void setClientResidentServicesParticipant (boolean en) {
        clientResidentServicesParticipant = en;
    }

    public boolean isClientResidentServicesParticipant() { return clientResidentServicesParticipant; }

    public void setFlag (Flag f) { flag =  f; }
    public Flag getFlag () { return flag; }

    public void setRowCode(String r) {rowCode =  r; }
    public String getRowCode() {return rowCode; }

    public void setPositionCode (String p) {positionCode = p; }
    public String getPositionCode() {return positionCode; }

    public void setDepartmentNo (long n) {departmentNo = n; }
    public long getDepartmentNo () {return departmentNo; }

    public void setRoomNo (String ro) { roomNo = ro; }
    public String getRoomNo () {return roomNo; }

}
