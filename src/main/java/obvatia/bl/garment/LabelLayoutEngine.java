/*
 * Links a label layout to a plant and a label print engine, with a default flag, an interface code
 * and a db flag. toString shows the linked objects by ID only. makeCopy adds nothing to the
 * superclass copy.
 */
package obvatia.bl.garment;

import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;
import obvatia.bl.applicationaccess.LabelPrintEngine;
import obvatia.bl.plant.Plant;

public class LabelLayoutEngine extends PersistentObject implements IPOChild {
    public static final String LABELLAYOUTID="labelLayoutID";
    public static final String PLANTID="plantID";
    public static final String LABELPRINTENGINEID="labelPrintEngineID";
    public static final String DEFAULTLABELLAYOUTENGINE="defaultLabelLayoutEngine";
    public static final String INTERFACECODE="interfaceCode";

    private LabelLayout labelLayout;
    private Plant plant;
    private LabelPrintEngine labelPrintEngine;

    private boolean defaultLabelLayoutEngine;
    private String interfaceCode;
    private char dbFlag;
    
    public LabelLayoutEngine()
    {
         this(-1);
    }

    public LabelLayoutEngine(long ID)
    {
        super(ID);
        // Sets the db flag to 'X' before fillDefaultValues runs; fillDefaultValues does not touch
        // dbFlag, so 'X' stays after construction.
        dbFlag = 'X';
        fillDefaultValues();
    }


    public LabelLayout getLabelLayout()
    {
        return labelLayout;
    }

    public void setLabelLayout(LabelLayout labelLayout)
    {
        this.labelLayout = labelLayout;
    }

    public Plant getPlant()
    {
        return plant;
    }

    public void setPlant(Plant plant)
    {
        this.plant = plant;
    }

    public LabelPrintEngine getLabelPrintEngine()
    {
        return labelPrintEngine;
    }

    public void setLabelPrintEngine(LabelPrintEngine labelPrintEngine)
    {
        this.labelPrintEngine = labelPrintEngine;
    }

    public boolean isDefaultLabelLayoutEngine()
    {
        return defaultLabelLayoutEngine;
    }

    public void setDefaultLabelLayoutEngine(boolean defaultLabelLayoutEngine)
    {
        this.defaultLabelLayoutEngine = defaultLabelLayoutEngine;
    }

    public String getInterfaceCode()
    {
        return interfaceCode;
    }

    public void setInterfaceCode(String interfaceCode)
    {
        this.interfaceCode = interfaceCode;
    }

    
    /**
     * Clears the three references and sets interfaceCode to an empty string. The db flag keeps its
     * value.
     */
    public void fillDefaultValues() {
        labelLayout = null;
        plant = null;
        labelPrintEngine = null;
        defaultLabelLayoutEngine = false;
        interfaceCode = "";
    }

    /**
     * Relies entirely on the superclass copy, cast to this type. Nothing is copied or cleared here
     * on top of it.
     */
    public PersistentObject makeCopy()
    {
        LabelLayoutEngine labellayoutengine= (LabelLayoutEngine) super.makeCopy();
        return labellayoutengine;
    }

    /**
     * Prints the ID of each linked object, or the text "null" when it is unset, so the output does
     * not expand the linked objects.
     */
    public String toString()
    {
        return("LabelLayoutEngine: ID="+getID()+
               ","+LABELLAYOUTID+"="+(labelLayout== null ? "null" : String.valueOf(labelLayout.getID()))+
               ","+PLANTID+"="+(plant== null ? "null" : String.valueOf(plant.getID()))+
               ","+LABELPRINTENGINEID+"="+(labelPrintEngine== null ? "null" : String.valueOf(labelPrintEngine.getID()))+
               ","+DEFAULTLABELLAYOUTENGINE+"="+defaultLabelLayoutEngine+
               ","+INTERFACECODE+"="+interfaceCode);
    }

    
    public char getDbFlag() {
        return dbFlag;
    }

    public void setDbFlag(char dbFlag) {
        this.dbFlag = dbFlag;
    }
}
