/*
 * Flattens wearer-employment DTOs into table rows and turns view-side WearerEmployment objects
 * into DTOWearerEmploymentSmall DTOs. mapObjectToRow puts the DTO's ID at row index 0 and then
 * calls getRow for column indexes 0 to 33, so column n lands at row index n+1. getRow reads the
 * employment DTO and its nested DTOWearerSmall, which are the same fields
 * fromViewObjectToModelObject fills from a view object. The language given to the constructor is
 * used only to pick the flag description during conversion. The app server is used only to resolve
 * the system-user name for column 23.
 */
package obvatia.bl.garment;

import obvatia.bl.customer.Language;
import obvatia.bl.session.IAppServerCommon;
import obvatia.dto.DTOCode;
import obvatia.dto.DTONumber;
import obvatia.dto.garment.DTOWearerEmploymentSmall;
import obvatia.dto.garment.DTOWearerSmall;
import obvatia.util.ITableRowHelper;
import obvatia.util.TableRowHelper;

import java.util.ArrayList;

public class WearersTableRowHelper extends TableRowHelper implements ITableRowHelper {

    /**
     * Used only in fromViewObjectToModelObject to pick the flag description in this language.
     */
    private Language crtLanguage;

    /**
     * Row index of the wearer ID: getRow column 33 is shifted by one because of the leading
     * employment ID, so it lands at index 34.
     */
    public static final int WEAREREMPLOYMENT_WEARER_ID = 34;
    /**
     * Asked for a system user's name each time column 23 of a row is built.
     */
    private IAppServerCommon appServer;

    public WearersTableRowHelper(IAppServerCommon appServer, Language crtLanguage) {
        this.appServer = appServer;
        this.crtLanguage = crtLanguage;
    }

    /**
     * Expects a DTOWearerEmploymentSmall; any other type fails the cast with a ClassCastException.
     */
    @Override
    public ArrayList mapObjectToRow(Object obj) {
        DTOWearerEmploymentSmall wearerEmployment = (DTOWearerEmploymentSmall) obj;
        // Capacity 35 is one slot for the ID plus 34 mapped columns.
        ArrayList row = new java.util.ArrayList(35);

        row.add(wearerEmployment.getID()); // by convention the element with index zero contains the object ID
        // Must stay in step with the highest case in getRow: columns 0..33 give row indexes 1..34.
        for (int i = 0; i < 34; i++) {
            row.add(getRow(wearerEmployment, i)); // the others map the object's info to the table cells
        }
        return row;
    }

    /**
     * Objects that are not WearerEmployment are returned unchanged, so callers can pass model
     * objects through safely. Otherwise a new DTO is built field by field from the view object and
     * its wearer.
     */
    @Override
    public Object fromViewObjectToModelObject(Object obj) {
        if (!(obj instanceof WearerEmployment)) {
            return obj;
        }
        //converts view object to model object
        WearerEmployment we = (WearerEmployment) obj;
        // The wearer is read without a null check, so a WearerEmployment without a wearer throws
        // here.
        DTOWearerSmall wearerSmall = new DTOWearerSmall(we.getWearer().getID());
        wearerSmall.setNumber(we.getWearer().getWearerNumber());
        wearerSmall.setSearchName(we.getWearer().getSearchName());
        wearerSmall.setFullName(we.getWearer().getFullName());
        wearerSmall.setEmblemName(we.getWearer().getEmblemName());
        wearerSmall.setCustomerEmployeeNumber(we.getWearer().getCustomerEmployeeNumber());
        wearerSmall.setSex(we.getWearer().getSex());
        wearerSmall.setDummyForPool(we.getWearer().isDummyForPool());
        wearerSmall.setDateActive(we.getWearer().getDateActive());
        wearerSmall.setDateInactive(we.getWearer().getDateInactive());
        wearerSmall.setRemark(we.getWearer().getRemark());
        if (we.getWearer().getFlag() == null) {
            wearerSmall.setFlag(null);
        } else {
            String desc = null;
            // If the flag has no description for crtLanguage, the NullPointerException is caught
            // and desc stays null. The flag's ID and code are still copied, with a null
            // description.
            try {
                desc = we.getWearer().getFlag().getDescription(crtLanguage).getDescription();
            } catch (NullPointerException npe) {
            }
            wearerSmall.setFlag(
                    new DTOCode(we.getWearer().getFlag().getID(),
                    we.getWearer().getFlag().getCode(),
                    desc));
        }
        wearerSmall.setFirstName(we.getWearer().getFirstName());

        // The employment ID becomes the DTO ID, which mapObjectToRow later puts at row index 0.
        DTOWearerEmploymentSmall wearerEmploymentSmall = new DTOWearerEmploymentSmall(we.getID());
        wearerEmploymentSmall.setDTOWearer(wearerSmall);
        wearerEmploymentSmall.setSequenceNumber(we.getSequenceNumber());
        // With no distribution point, the department, distribution point and cost center are all
        // left unset. getRow then yields null for columns 4, 22 and 28 to 31.
        if (we.getDistributionPoint() != null) {
            // The department and cost center are optional on their own, so each is checked apart
            // from the distribution point.
            if (we.getDistributionPoint().getDepartment() != null) {
                wearerEmploymentSmall.setDTODeptPerDistributionPoint(
                        new DTONumber(
                        we.getDistributionPoint().getDepartment().getID(),
                        we.getDistributionPoint().getDepartment().getNumber(),
                        we.getDistributionPoint().getDepartment().getDescription()));
            }
            wearerEmploymentSmall.setDistributionPoint(
                    new DTONumber(
                    we.getDistributionPoint().getID(),
                    we.getDistributionPoint().getDistributionPointNumber(),
                    we.getDistributionPoint().getDescription()));
            if (we.getDistributionPoint().getCostCenter() != null) {
                wearerEmploymentSmall.setDistributionPointCostCenter(
                        new DTOCode(we.getDistributionPoint().getCostCenter().getID(),
                        we.getDistributionPoint().getCostCenter().getCode(),
                        we.getDistributionPoint().getCostCenter().getDescription()));
            }
        }
        // Locker and locker delivery point are set or cleared together; getRow uses the locker
        // delivery point as the first fallback for the delivery-point columns.
        if (we.getLocker() == null) {
            wearerEmploymentSmall.setLocker(null);
            wearerEmploymentSmall.setLockerDeliveryPoint(null);
        } else {
            wearerEmploymentSmall.setLocker(new DTOCode(
                    we.getLocker().getID(),
                    we.getLocker().getBank(),
                    we.getLocker().getLocker()));
            // The locker's delivery point is read without a null check, unlike the optional parts
            // above.
            wearerEmploymentSmall.setLockerDeliveryPoint(
                    new DTOCode(we.getLocker().getDeliveryPoint().getID(),
                    we.getLocker().getDeliveryPoint().getCode(),
                    we.getLocker().getDeliveryPoint().getDescription()));
        }
        if (we.getExternalLocker() == null) {
            wearerEmploymentSmall.setExternalLocker(null);
        } else {
            wearerEmploymentSmall.setExternalLocker(new DTOCode(
                    we.getExternalLocker().getID(),
                    we.getExternalLocker().getBank(),
                    we.getExternalLocker().getLocker()));
        }
        if (we.getWearerFunction() == null) {
            wearerEmploymentSmall.setWearerFunction(null);
        } else {
            wearerEmploymentSmall.setWearerFunction(new DTOCode(we.getWearerFunction().getID(), we.getWearerFunction().getCode(), we.getWearerFunction().getDescription()));
        }
        // The dispenser's delivery point is copied as well; getRow uses it as the last fallback
        // for columns 11 and 12.
        if (we.getGarmentDispenser() == null) {
            wearerEmploymentSmall.setGarmentDispenser(null);
            wearerEmploymentSmall.setGarmentDispenserDeliveryPoint(null);
        } else {
            wearerEmploymentSmall.setGarmentDispenser(new DTOCode(we.getGarmentDispenser().getID(), we.getGarmentDispenser().getCode(), we.getGarmentDispenser().getDescription()));
            wearerEmploymentSmall.setGarmentDispenserDeliveryPoint(new DTOCode(we.getGarmentDispenser().getDeliveryPoint().getID(), we.getGarmentDispenser().getDeliveryPoint().getCode(), we.getGarmentDispenser().getDeliveryPoint().getDescription()));
        }
        if (we.getDeliveryPoint() == null) {
            wearerEmploymentSmall.setDeliveryPoint(null);
        } else {
            wearerEmploymentSmall.setDeliveryPoint(new DTOCode(we.getDeliveryPoint().getID(), we.getDeliveryPoint().getCode(), we.getDeliveryPoint().getDescription()));
        }
        // Only the system user ID is copied; getRow turns it into a name through the app server.
        wearerEmploymentSmall.setSystemUserID(we.getSystemUserID());
        wearerEmploymentSmall.setTimestamp(we.getTimestamp());
        wearerEmploymentSmall.setCardNumber(we.getCardNumber());
        wearerEmploymentSmall.setDispenseCredit(we.getDispenseCredit());
        return wearerEmploymentSmall;
    }

    /**
     * Returns the cell value for one column of the table, or null for a column index outside
     * 0..33. Apart from the delivery-point fallback and the hanger-type rule, each case reads one
     * field.
     */
    public Object getRow(DTOWearerEmploymentSmall wearerEmployment, int col) {
        // Any null met along a getter chain, such as a missing department in case 4, ends up in
        // the catch below and gives a null cell instead of an exception.
        try {
            // A DTO whose wearer is not a DTOWearerSmall throws ClassCastException here; it is not
            // caught like a null.
            DTOWearerSmall wearerS = (DTOWearerSmall) wearerEmployment.getDTOWearer();
            switch (col) {
                case 0: // wearer number
                    return wearerS.getNumber();
                case 1: // wearer searchname
                    return wearerS.getSearchName();
                case 2: // wearer name
                    return wearerS.getFullName();
                case 3: // wearer employment sequence number
                    return wearerEmployment.getSequenceNumber();
                case 4: // wearer employment department name
                    // A missing department throws a NullPointerException, which the catch turns
                    // into a null cell; the same happens in cases 22 and 28 to 31.
                    return wearerEmployment.getDTODeptPerDistributionPoint().getName();
                case 5: // wearer employment locker code
                    return (wearerEmployment.getLocker() == null) ? null : wearerEmployment.getLocker().getCode();
                case 6: // wearer employment locker description
                    return (wearerEmployment.getLocker() == null) ? null : wearerEmployment.getLocker().getDescription();
                case 7: // wearer employment wearerfunction code
                    return (wearerEmployment.getWearerFunction() == null) ? null : wearerEmployment.getWearerFunction().getCode();
                case 8: // wearer employment wearerfunction description
                    return (wearerEmployment.getWearerFunction() == null) ? null : wearerEmployment.getWearerFunction().getDescription();
                case 9: // wearer employment garmentdispenser code
                    return (wearerEmployment.getGarmentDispenser() == null) ? null : wearerEmployment.getGarmentDispenser().getCode();
                case 10: // wearer employment garmentdispenser description
                    return (wearerEmployment.getGarmentDispenser() == null) ? null : wearerEmployment.getGarmentDispenser().getDescription();
                // Delivery point falls back from the direct one to the locker's and then the
                // dispenser's; when all are null the cell is null.
                case 11: // wearer employment deliverypoint code
                    if (wearerEmployment.getDeliveryPoint() != null) {
                        return wearerEmployment.getDeliveryPoint().getCode();
                    } else if (wearerEmployment.getLockerDeliveryPoint() != null) {
                        return wearerEmployment.getLockerDeliveryPoint().getCode();
                    } else if (wearerEmployment.getGarmentDispenserDeliveryPoint() != null) {
                        return wearerEmployment.getGarmentDispenserDeliveryPoint().getCode();
                    }
                    return null;
                // When none of the three delivery points is set, this cell is null, and for case
                // 11 it does the same.
                case 12: // wearer employment deliverypoint description
                    if (wearerEmployment.getDeliveryPoint() != null) {
                        return wearerEmployment.getDeliveryPoint().getDescription();
                    } else if (wearerEmployment.getLockerDeliveryPoint() != null) {
                        return wearerEmployment.getLockerDeliveryPoint().getDescription();
                    } else if (wearerEmployment.getGarmentDispenserDeliveryPoint() != null) {
                        return wearerEmployment.getGarmentDispenserDeliveryPoint().getDescription();
                    }
                    return null;
                case 13: // wearer emblem name depreciated
                    return wearerS.getEmblemName();
                case 14: // wearer customeremployeenumber
                    return wearerS.getCustomerEmployeeNumber();
                case 15: // wearer sex
                    return wearerS.getSex();
                case 16: // wearer isDummyForPool
                    return wearerS.isDummyForPool();
                case 17: // wearer dateActive
                    return wearerS.getDateActive();
                case 18: // wearer dateInactive
                    return wearerS.getDateInactive();
                case 19: // wearer remark
                    return wearerS.getRemark();
                case 20: // wearer flag code
                    return (wearerS.getFlag() == null) ? null : wearerS.getFlag().getCode();
                case 21: // wearer flag description
                    return (wearerS.getFlag() == null) ? null : wearerS.getFlag().getDescription();
                case 22: // wearer employment department number
                    return wearerEmployment.getDTODeptPerDistributionPoint().getNumber();
                case 23: // wearer employment systemuser name
                    // A round trip to the app server for each row built; a null user ID is passed
                    // as is.
                    return appServer.getSysUserName(wearerEmployment.getSystemUserID());
                case 24: // wearer employment timestamp
                    return wearerEmployment.getTimestamp();
                case 25: // wearer firstname
                    return wearerS.getFirstName();
                case 26: // wearer cardnumber
                    return wearerEmployment.getCardNumber();
                case 27: // wearer credit
                    // Credit is shown only when a garment dispenser is set. For example, with no
                    // dispenser and a credit of 5, the cell is null.
                    return (wearerEmployment.getGarmentDispenser() == null) ? null : wearerEmployment.getDispenseCredit();
                case 28: // wearer distribution point number
                    return wearerEmployment.getDistributionPoint().getNumber();
                case 29: // wearer distribution point name
                    return wearerEmployment.getDistributionPoint().getName();
                case 30: // wearer costcenter number
                    return wearerEmployment.getDistributionPointCostCenter().getCode();
                case 31: // wearer costcenter name
                    return wearerEmployment.getDistributionPointCostCenter().getDescription();
                case 32: // wearer hanger type
                    // Checked in order: an external locker gives "4", else a locker gives "1",
                    // else a dispenser gives "2", else "3". For example, a row with both a locker
                    // and a dispenser but no external locker gives "1".
                    return (wearerEmployment.getExternalLocker() == null) ?
                        (wearerEmployment.getLocker() == null) ?
                        (wearerEmployment.getGarmentDispenser() == null) ?
                            "3"
                            : "2"
                        : "1"
                        : "4";
                case 33: // wearer ID, placed at row index WEAREREMPLOYMENT_WEARER_ID
                    return wearerS.getID();
            }
            // Reached for any column index not covered by a case, for example 34 or -1.
            return null;
        } catch (NullPointerException npe) {
            // A null cell is treated the same as an empty field, so a broken chain never stops the
            // row from being built.
            return null;
        }
    }
}
