/*
 * Copies a business-layer Customer into a new DTOCustomer in one static call, reducing linked
 * objects to numbers, codes or descriptions. The DTO is built with the customer's ID, so
 * fillDefaultValues is not run, and fields this method never sets (legal name, currency, service
 * team, poRequired) keep their Java defaults.
 */
package obvatia.dto.customer;

import obvatia.bl.customer.Customer;

public class DTOCustomerAssembler
{
    public static DTOCustomer createDTOCustomer( Customer c )
    {
        // The customer must not be null, since its ID is read first.
        DTOCustomer dtoCustomer  = new DTOCustomer(c.getID());
        dtoCustomer.setNumber( c.getNumber() );
        // The name, zip code and business-unit fields fall back to "" when missing; street and
        // city fall back only when the whole visit address is null, and searchName, phone and
        // cocNumber are copied as they are.
        dtoCustomer.setName( (c.getName() != null  ? c.getName() : ""));
        dtoCustomer.setSearchName( c.getSearchName() );
        dtoCustomer.setDeliveryAdress( (c.getVisitAddress()!=null ?  c.getVisitAddress().getStreet() : ""));
        dtoCustomer.setZipCode( (c.getVisitAddress()!=null? (c.getVisitAddress().getZipCode() != null ? c.getVisitAddress().getZipCode() : "") : "") );
        dtoCustomer.setCity( (c.getVisitAddress()!=null ?  c.getVisitAddress().getCity() : ""));
        dtoCustomer.setPhoneNo( c.getPhoneNo() );
        dtoCustomer.setDateActive( c.getDateActive() );
        dtoCustomer.setDateInactive( c.getDateInactive() );
        dtoCustomer.setActive( c.isActive() );
        // A missing debtor, master account or common customer becomes 0, so in the DTO 0 stands
        // for no link.
        dtoCustomer.setDebtor(c.getDebtor() != null ? c.getDebtor().getNumber() : 0);
        dtoCustomer.setMasterAccount(c.getMasterAccount() != null ? c.getMasterAccount().getNumber() : 0);
        dtoCustomer.setCocNumber( c.getCocNumber() );
        dtoCustomer.setCommonCustomer( c.getCommonCustomer() != null ? c.getCommonCustomer().getNumber() : 0);

        dtoCustomer.setDefaultBUcode( c.getDefaultBU() != null ? c.getDefaultBU().getCode() : "");
        dtoCustomer.setDefaultBUdescription( c.getDefaultBU() != null ? c.getDefaultBU().getDescription() : "");
        return dtoCustomer;
    }
}
