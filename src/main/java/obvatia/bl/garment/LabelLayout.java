/*
 * Describes a label layout: a code, a description, a label type, several flags, a list of
 * LabelLayoutPrice entries, a list of LabelLayoutEngine entries, and the current price. makeCopy
 * starts from the superclass copy. It then gives the copy new lists built from makeCopy of each
 * element, plus a copy of the actual price. As a result, the copy does not share these lists or
 * that price object with the original.
 */
package obvatia.bl.garment;

import obvatia.bl.PersistentObject;

import java.util.ArrayList;
import java.util.Iterator;

public class LabelLayout extends PersistentObject{
    public static final String CODE="code";
    public static final String DESCRIPTION="description";
    public static final String LABELTYPE="labelType";
    public static final String DEFAULTLAYOUT="defaultLayout";
    public static final String LABELLAYOUT_ID="id";
    public final static String LAYOUTRECEIVEONSTOCK="layoutReceiveOnStock";
    public final static String STERILE="sterile";

    /**
     * Values for labelType. The two groups overlap: 5 is both PWB_PATCH and DELIVERY_LABELLAYOUT,
     * and 6 is both COG_LABELLAYOUT and OR_PRODUCTION_LABEL. A stored labelType alone therefore
     * cannot tell those apart.
     */
    public final static int CODE_LABELLAYOUT = 1;
    public final static int NAME_LABELLAYOUT = 2;
    public final static int PWB = 3;
    public final static int PWB_PATCH = 5;
    public final static int COG_LABELLAYOUT = 6;

    public final static int ASSEMBLY_LABELLAYOUT = 4;
    public final static int DELIVERY_LABELLAYOUT = 5;
    public final static int OR_PRODUCTION_LABEL = 6;
    public final static int OR_CLEANROOM_LABEL = 7;
    
    private String code;
    private String description;
    private int labelType;
    private boolean defaultLayout;
    /**
     * Untyped lists. makeCopy casts every price element to LabelLayoutPrice and every engine
     * element to LabelLayoutEngine, so any other element type makes the copy throw
     * ClassCastException.
     */
    private ArrayList prices;
    private ArrayList labelLayoutEngines;
    private boolean layoutReceiveOnStock;
    /**
     * Has package access, unlike the other fields, and is read through getActualPrice in makeCopy.
     */
    IPOPrice actualPrice;
    private boolean sterile;

    public LabelLayout()
    {
         this(-1);
    }

    public LabelLayout(long ID)
    {
        super(ID);
        fillDefaultValues();
    }

    /**
     * Unlike the other constructors, this one does not call fillDefaultValues. It sets only the
     * code and the description.
     */
    public LabelLayout(long id,String code, String description)
    {
        super(id);
        setCode(code);
        setDescription(description);
    }

    public String getCode()
    {
        return code;
    }

    public void setCode(String code)
    {
        this.code = code;
    }

    public String getDescription()
    {
        return description;
    }

    public void setDescription(String description)
    {
        this.description = description;
    }

    public int getLabelType()
    {
        return labelType;
    }

    public void setLabelType(int labelType)
    {
        this.labelType = labelType;
    }

    public boolean isDefaultLayout()
    {
        return defaultLayout;
    }

    public void setDefaultLayout(boolean defaultLayout)
    {
        this.defaultLayout = defaultLayout;
    }
    

    public void setAllPrices(ArrayList prices)
    {
        this.prices=prices;
    }

    public ArrayList getAllPrices()
    {
        return prices;
    }

    public IPOPrice getActualPrice(){
        return actualPrice;
    }

    public void setActualPrice(IPOPrice price){
        actualPrice=price;
    }
    public ArrayList getAllEngines()
    {
        return labelLayoutEngines;
    }

    public void setAllEngines(ArrayList engines)
    {
        labelLayoutEngines=engines;
    }

    public void setLayoutReceiveOnStock(boolean layoutReceiveOnStock)
    {
        this.layoutReceiveOnStock=layoutReceiveOnStock;
    }

    public boolean isLayoutReceiveOnStock()
    {
        return layoutReceiveOnStock;
    }

    public void setSterile(boolean sterile)
    {
        this.sterile=sterile;
    }

    public boolean isSterile()
    {
        return sterile;
    }



    /**
     * labelType defaults to 1, which is CODE_LABELLAYOUT. The price and engine lists and
     * actualPrice are left as they are.
     */
    public void fillDefaultValues() {
        code = "";
        description = "";
        labelType = 1;
        defaultLayout = false;
        layoutReceiveOnStock = false;
        sterile = false;
    }

    /**
     * A null list stays null in the copy instead of becoming an empty list. Each element is copied
     * in iteration order, so the copied lists keep the original order.
     */
    public PersistentObject makeCopy()
    {
        LabelLayout labellayout= (LabelLayout) super.makeCopy();
        // Prices are copied only if they were set, since getAllPrices can be null.
        if(getAllPrices()!=null){
        Iterator it1= getAllPrices().iterator();
        ArrayList prices = new ArrayList();
        while(it1.hasNext())
        prices.add(((LabelLayoutPrice)it1.next()).makeCopy());
        labellayout.setAllPrices(prices);
        } else labellayout.setAllPrices(null);
        
        // Same for engines: copied only if the list was set.
        if(getAllEngines()!=null){
        Iterator it2= getAllEngines().iterator();
        ArrayList engines = new ArrayList();
        while(it2.hasNext())
        engines.add(((LabelLayoutEngine)it2.next()).makeCopy());
        labellayout.setAllEngines(engines);
        } else labellayout.setAllEngines(null);
        // The actual price, when set, must be a LabelLayoutPrice, or the cast throws.
        labellayout.setActualPrice(getActualPrice()==null ? null : (LabelLayoutPrice)((LabelLayoutPrice)getActualPrice()).makeCopy());
        return labellayout;
    }

    /**
     * Leaves out the prices, the engines and the actual price.
     */
    public String toString()
    {
        return("LabelLayout: ID="+getID()+","+CODE+"="+code+","+DESCRIPTION+"="+description+","+LABELTYPE+"="+labelType+","+
               DEFAULTLAYOUT+"="+defaultLayout+","+
               LAYOUTRECEIVEONSTOCK+"="+layoutReceiveOnStock+","+
               STERILE+"="+sterile);

    }
}
