/*
 * Employee-number entry field for a plant. Typed text is checked against the server for the
 * current business unit's plant and today's date. Only an accepted number leads to loading the
 * Employee and showing its number and name. setText does the lookup and validation, then hands the
 * loaded entity to setDataObject, which fills the display boxes before passing the object on to
 * the base class.
 */
package obvatia.ts.fields;

import obvatia.bl.plant.Employee;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.ABSSettings;
import obvatia.ts.EntityFileldTS;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ABSUtil;
import obvatia.util.ExceptionHandler;

import java.sql.Date;

/**
 * 
 * Utility field for Employee.
 */
public class EmployeeTS extends EntityFileldTS {
    private ABSResourceBundle res = ABSResourceBundle.getBundle("TSGeneral_Res");

    public EmployeeTS() {
        super(1, false);
        setType(0);
        setName(res.getString("Employee"));
    }

    public void setDataObject(Object dataObject) {
        Employee emp = (Employee) dataObject;
        // A null employee blanks both the number box and the first redisplay box, so clearing goes
        // through the same path as loading.
        if (emp == null) {
            txtEntity.setText("");
            txtRedisplayInfo[0].setText("");
        } else {
            txtEntity.setText(emp.getEmployeeNumber() + "");
            txtRedisplayInfo[0].setText(emp.getName());
        }
        super.setDataObject(emp);
    }


    public void setText(String text) throws Exception {
        if (text == null || text.trim().equals("")){
            throw new IllegalArgumentException(res.getString("Employee_number"));
        }else {
            Long empNumber = null;
            try {
                // The parsed value is not used further; parsing only rejects non-numeric text,
                // e.g. "12a" fails here before any server call.
                empNumber = new Long(text);
            } catch (Exception ex) {
                throw new IllegalArgumentException(res.getString("Invalid_Employee"));
            }
            
            long empID = -1;
            try{
                empID = ProxyAppServer.getInstance().getPlantMgr().
                    checkEmployeeDialog(text, 
                        ABSSettings.getCurrentBusinessUnit().getPlant().getID(),
                        ABSUtil.fromDateToLong(new Date(System.currentTimeMillis())), "WeighingTicket");
            }catch (Exception ex) {
                // After a failed call empID is still -1, so the user then sees the does-not-exist
                // message.
                ExceptionHandler.handle(ex);
            }
            
            String mess = null;
            // Negative results from the check are status codes: -1 not existing, -2 not in this
            // plant, -3 inactive, -4 not allowed; any other value is passed to genericLoad as the
            // employee ID.
            if (empID == -1){
                mess = res.getString("msgEmpNotExist");
            }else 
            if (empID == -2){
                mess = res.getString("msgEmpNotInPlant");
            }else
            if (empID == -3){
                mess = res.getString("msgEmpInactive");
            }else
            if (empID == -4){
                mess = res.getString("msgEmpNotAllowed");
            }
    
            if (mess != null){
                throw new IllegalArgumentException(mess);
            }else{
                setDataObject(ProxyAppServer.getInstance().getPlantMgr().genericLoad(empID, Employee.class));
            }
        }
    }

}
