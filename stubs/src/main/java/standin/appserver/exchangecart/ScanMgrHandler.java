/*
 * Stand-in for the application server's scan manager, the call of the exchange cart programs: what a scanned
 * container code is (its stay, type, owner, and the customer of the exchange cart it carries).
 */
package standin.appserver.exchangecart;

import obvatia.bl.delivery.Container;
import obvatia.bl.delivery.ExchangeCart;
import obvatia.bl.scan.ContainerScanInfo;
import obvatia.exceptions.ExhaustedResultSetException;
import obvatia.exceptions.ServerArchipelException;

import standin.appserver.Handler;

public class ScanMgrHandler extends Handler {

	public ContainerScanInfo getContainerInfoForScan(String idCode) throws ServerArchipelException {
		Container c = store().first(Container.class, x -> idCode.equals(x.getPrimaryID()) || idCode.equals(x.getSecondaryID()));
		if (c == null)
			throw new ExhaustedResultSetException("No container with ID code " + idCode);
		ContainerScanInfo info = new ContainerScanInfo();
		info.setId(c.getID());
		info.setContainerID(c.getID());
		info.setContainerIDCode(c.getPrimaryID());
		if (c.getStay() != null) {
			info.setStayID(c.getStay().getID());
			info.setStayNr(c.getStay().getStayNr());
			info.setStayDescription(c.getStay().getDescription());
		}
		info.setStayChangeDate(c.getStayChangeDate());
		if (c.getContainerType() != null) {
			info.setContainerTypeID(c.getContainerType().getID());
			info.setContainerTypeCode(c.getContainerType().getCode());
			info.setContainerTypeDescr(c.getContainerType().getDescription());
		}
		info.setTareWeight(c.getTareWeight());
		info.setOwnerBU_ID(c.getOwnerBusinessUnit() == null ? -1 : c.getOwnerBusinessUnit().getID());
		info.setUsedByOtherBU(c.isUsedByOtherBU());
		if (c.getOwnerCustomer() != null) {
			info.setOwnerCustomer_ID(c.getOwnerCustomer().getID());
			info.setOwnerCustomerNumber(c.getOwnerCustomer().getNumber());
			info.setOwnerCustomerName(c.getOwnerCustomer().getName());
		}
		if (c.getBusinessUnit() != null) {
			info.setBuID(c.getBusinessUnit().getID());
			info.setBusinessUnitCode(c.getBusinessUnit().getCode());
			info.setBusinessUnitDescr(c.getBusinessUnit().getDescription());
		}
		ExchangeCart cart = Carts.cartOf(store(), c);
		if (cart != null) {
			info.setDipID(cart.getDistributionPoint().getID());
			info.setConsPointNumber(cart.getDistributionPoint().getDistributionPointNumber());
			info.setConsPointDescription(cart.getDistributionPoint().getDescription());
			info.setDepartmentNumber(cart.getDistributionPoint().getDepartment().getNumber());
			info.setDepartmentDescription(cart.getDistributionPoint().getDepartment().getDescription());
			info.setCustomerID(cart.getDistributionPoint().getDepartment().getCustomer().getID());
			info.setCustomerNumber(cart.getDistributionPoint().getDepartment().getCustomer().getNumber());
			info.setCustomerName(cart.getDistributionPoint().getDepartment().getCustomer().getName());
			info.setPackingStatus((Integer) Carts.get(cart, "packingStatus"));
		}
		return info;
	}
}
