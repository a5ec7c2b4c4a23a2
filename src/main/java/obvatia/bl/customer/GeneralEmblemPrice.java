/*
 * Holds a price for a product and size definition, combining the fields inherited from
 * GenericPrice with a db flag required by IPOChild. New instances start with db flag 'X'. The
 * ID-only constructor fills defaults, which include a start date of the current moment. The full
 * constructor sets its values directly and skips the defaults. Volume pricing is fixed: the setter
 * ignores its input and the getter always returns 1.
 */
package obvatia.bl.customer;

import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;
import obvatia.bl.product.Product;
import obvatia.bl.product.SizeDefinition;

import java.sql.Date;

public class GeneralEmblemPrice extends GenericPrice implements IPOChild, IGeneralPSPrice {

    public static final String PRODUCT = "product";
    public static final String SIZEDEFINITION = "sizeDefinition";

    /**
     * Stored as a general PersistentObject, but getProduct casts it to Product. Setting any other
     * type makes that getter throw ClassCastException.
     */
    private PersistentObject product;
    /**
     * getSizeDefinition casts this to SizeDefinition in the same way.
     */
    private PersistentObject sizeDefinition;
    private char dbFlag;

    public GeneralEmblemPrice() {
        this(-1L);
    }

    public GeneralEmblemPrice(long id) {
        super(id);
        dbFlag = 'X';
        fillDefaultValues();
    }

    public GeneralEmblemPrice(long id, double price, Date startDate, Product product, SizeDefinition sizeDef, GeneralPriceList genpricelist) {
        // fillDefaultValues is not called on this path, so only the values passed in and the 'X'
        // flag are set beyond what super(id) does.
        super(id);
        dbFlag = 'X';
        setPrice(price);
        setStartDate(startDate);
        setProduct(product);
        setSizeDefinition(sizeDef);
        setGeneralPriceList(genpricelist);
    }

    public Product getProduct() {
        return (Product) product;
    }

    public void setProduct(PersistentObject product) {
        this.product = product;
    }

    public SizeDefinition getSizeDefinition() {
        return (SizeDefinition) sizeDefinition;
    }

    public void setSizeDefinition(PersistentObject sizeDefinition) {
        this.sizeDefinition = sizeDefinition;
    }

    public void fillDefaultValues() {
        super.fillDefaultValues();
        product = null;
        sizeDefinition = null;
        // The current time in milliseconds becomes a java.sql.Date, so the start date defaults to
        // the moment of creation.
        setStartDate(new Date(System.currentTimeMillis()));
    }

    /**
     * Adds nothing to the superclass copy beyond the cast; product and size definition come across
     * however the superclass copies them.
     */
    public PersistentObject makeCopy() {
        GeneralEmblemPrice geninisalcombprice = (GeneralEmblemPrice) super.makeCopy();
        return geninisalcombprice;
    }

    public char getDbFlag() {
        return dbFlag;
    }

    public void setDbFlag(char dbFlag) {
        this.dbFlag = dbFlag;
    }

    /**
     * The argument is ignored; no volume is stored.
     */
    public void setVolumeprice(int salesvolumeprice) {}

    public int getVolumeprice() {
        return 1;
    }


}
