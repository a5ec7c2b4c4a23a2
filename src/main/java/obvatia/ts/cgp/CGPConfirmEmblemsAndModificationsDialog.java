/*
 * Loads one unique item from the application server and, when its stay and reason code qualify and
 * it carries emblems or modifications, shows its product, customer and wearer with one approval
 * button per modification and emblem. The constructor builds the layout through
 * initializeAndAddComponents, which fills the shared fields ui, emblems, modifications and the two
 * button arrays; processEmblemsAndModifications later reads those arrays. OK sends the titles of
 * every button left UNCHECKED or in NO_STATE to the garment manager as one comma-separated flag
 * text and closes; Cancel closes without sending anything.
 */
package obvatia.ts.cgp;

import obvatia.bl.garment.EmblemTemplateLine;
import obvatia.bl.garment.ReasonCode;
import obvatia.bl.garment.Stay;
import obvatia.bl.garment.WearerInventoryModification;
import obvatia.bl.scan.UniqueItem;
import obvatia.bl.scan.UniqueItemNonPool;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.ABSGridBagPanel;
import obvatia.swing.ABSSettings;
import obvatia.ts.UI.ButtonCancelUI;
import obvatia.ts.UI.ButtonOkUI;
import obvatia.ts.UI.JABSRoundTextField;
import obvatia.ts.UI.JApprovalButtonUI;
import obvatia.ts.UI.JSeparatorUI;
import obvatia.ts.newts.JBasePopUpDialogNewTS;
import obvatia.util.ExceptionHandler;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.ScrollPaneConstants;

public class CGPConfirmEmblemsAndModificationsDialog extends JBasePopUpDialogNewTS implements ActionListener{

    /**
     * Built anew on each initializeAndAddComponents call; stays empty when the item cannot be
     * loaded or shouldDisplayDialog returns false.
     */
    ABSGridBagPanel contentPanel;
    private String titleBorder;
    private UniqueItem ui;
    private JLabel lblProductAndSize;
    private JLabel lblCustomerNumberAndName;
    private JLabel lblWearerNumberAndName;
    private JABSRoundTextField txtProdCode;
    private JABSRoundTextField txtCustomerName;
    private JABSRoundTextField txtWearerName;
    private JSeparatorUI emblemSeparator;
    private JSeparatorUI modificationSeparator;
    private ButtonOkUI btnOK;
    private ButtonCancelUI btnCancel;
    /**
     * Must be set before initializeAndAddComponents runs, since the server lookup uses it; the
     * constructor assigns it first for that reason.
     */
    private long uniqueItemID;
    /**
     * Hold EmblemTemplateLine and WearerInventoryModification entries respectively, as the casts
     * in initializeAndAddComponents require.
     */
    private ArrayList emblems;
    private ArrayList modifications;
    /**
     * Each array is null when its list is empty or the layout was skipped; otherwise index i
     * matches position i of the corresponding list.
     */
    private JApprovalButtonUI emblemsApprovalBtn[], modificationsApprovalBtn[];

    public CGPConfirmEmblemsAndModificationsDialog(Frame parent, long uniqueItemID){
        super(parent);
        this.uniqueItemID = uniqueItemID;
        titleBorder = res.getString("titleEmblemAndModifications");
        // Components must exist before setContent and pack, which sizes the dialog from their
        // preferred sizes, including the scroll pane height computed from the button count.
        initializeAndAddComponents();
        setContent(contentPanel);
	    pack();
    }

    protected void initializeAndAddComponents(){
        contentPanel = new ABSGridBagPanel();
        try{
            // If loading fails the error is only logged and ui stays null, so the layout is left
            // empty.
            ui = ProxyAppServer.getInstance().getScanMgr().getUniqueItemInfoForCGP(uniqueItemID,true,true);
        }catch(Exception e){
            ExceptionHandler.handleWithLogOnly(e, "Error");
        }
        if(ui==null)return;
        emblems = ui.getAllEmblems();
        modifications = ui.getAllUniqueItemModifications();
        // Returning here leaves contentPanel without fields or buttons; shouldDisplayDialog
        // reports the same decision to callers.
        if(!shouldDisplayDialog())return;
        // Applied last to all three text fields, replacing the preferred sizes set on them just
        // before.
        Dimension dim = new Dimension(540,50);
        lblProductAndSize = new JLabel();
        lblProductAndSize.setText(res.getString("lblProduct"));
        lblProductAndSize.setPreferredSize(TSSettingsCGP.DIM_SMALLER_BUTTON);
        lblProductAndSize.setFont(TSSettingsCGP.TEXTFIELD_LOGIN);

        txtProdCode = new JABSRoundTextField(50);
        txtProdCode.setFont(TSSettingsCGP.DATEFIELD);
        txtProdCode.setPreferredSize(new Dimension(230,50));
        // Reads as code/size then the description in the current language: product P1, size L,
        // description Shirt gives "P1/L Shirt"; with no description only "P1/L " remains.
        txtProdCode.setText(ui.getProduct().getCode()+"/"+ui.getSizeDefinition().getCode()+" "+(ui.getProduct().getDescription(ABSSettings.getCurrentLanguage())!=null?ui.getProduct().getDescription(ABSSettings.getCurrentLanguage()).getDescription():""));
        txtProdCode.setEditable(false);
        txtProdCode.setFocusable(false);
        txtProdCode.setPreferredSize(dim);

        lblCustomerNumberAndName = new JLabel();
        lblCustomerNumberAndName.setText(res.getString("customerNameAndNumber"));
        lblCustomerNumberAndName.setPreferredSize(TSSettingsCGP.DIM_SMALLER_BUTTON);
        lblCustomerNumberAndName.setFont(TSSettingsCGP.TEXTFIELD_LOGIN);

        txtCustomerName = new JABSRoundTextField(50);
        txtCustomerName.setText(ui.getCustomer().getNumber()+" "+"|"+" "+ui.getCustomer().getName());
        txtCustomerName.setFont(TSSettingsCGP.DATEFIELD);
        txtCustomerName.setPreferredSize(TSSettingsCGP.DIM_SMALLER_BUTTON);
        txtCustomerName.setEditable(false);
        txtCustomerName.setFocusable(false);
        txtCustomerName.setPreferredSize(dim);

        lblWearerNumberAndName = new JLabel();
        lblWearerNumberAndName.setText(res.getString("wearerNameAndNumber"));
        lblWearerNumberAndName.setPreferredSize(TSSettingsCGP.DIM_SMALLER_BUTTON);
        lblWearerNumberAndName.setFont(TSSettingsCGP.TEXTFIELD_LOGIN);

        txtWearerName = new JABSRoundTextField(50);
        txtWearerName.setFont(TSSettingsCGP.DATEFIELD);
        txtWearerName.setPreferredSize(TSSettingsCGP.DIM_SMALLER_BUTTON);
        String wName = "";
        // Only non-pool items carry a wearer; for any other item the field stays blank.
        if(ui instanceof UniqueItemNonPool){
            UniqueItemNonPool uinp = (UniqueItemNonPool)ui;
            wName = uinp.getWearerEmployment().getWearer().getWearerNumber()+" "+"|"+" "+uinp.getWearerEmployment().getWearer().getFullName();
        }
        txtWearerName.setText(wName);
        txtWearerName.setEditable(false);
        txtWearerName.setFocusable(false);
        txtWearerName.setPreferredSize(dim);

        ABSGridBagPanel headerPanel = new ABSGridBagPanel();
        // The post-increment on each text field call keeps label and field on one row value: 1 and
        // 1, then 2 and 2, then 3 and 3.
        int line = 1;
        headerPanel.addComponent(lblProductAndSize,line,1,1,1,21,2);
        headerPanel.addComponent(txtProdCode,line++,2,2,1,21,2);
        headerPanel.addComponent(lblCustomerNumberAndName,line,1,1,1,21,2);
        headerPanel.addComponent(txtCustomerName,line++,2,2,1,21,2);
        headerPanel.addComponent(lblWearerNumberAndName,line,1,1,1,21,2);
        headerPanel.addComponent(txtWearerName,line,2,2,1,21,2);
        headerPanel.setOpaque(false);
        contentPanel.addFilledComponent(headerPanel,1,1,2);

        ABSGridBagPanel emblemsAndModificationsPane = new ABSGridBagPanel();
        emblemsAndModificationsPane.setBackground(TSSettingsCGP.PANEL_BACKGROUND_COLOR);
        // Modifications are placed before emblems, each group headed by its separator: with two
        // modifications and one emblem the rows run separator 1, modifications 2 and 3, separator
        // 4, emblem 5.
        int lastPosition = 1;
        if(modifications!=null&&modifications.size()>0){
            modificationSeparator = new JSeparatorUI(res.getString("titleModifications"),TSSettingsCGP.TITLED_BORDER_FONT);
            emblemsAndModificationsPane.addFilledComponent(modificationSeparator,lastPosition++,1,2);
            modificationsApprovalBtn = new JApprovalButtonUI[modifications.size()];
            WearerInventoryModification modification = null;
            for(int i=0;i<modifications.size();i++){
                modification = (WearerInventoryModification)modifications.get(i);
                modificationsApprovalBtn[i] = new JApprovalButtonUI(null,modification.getDescription(ABSSettings.getCurrentLanguage()).getDescription(),null);
                emblemsAndModificationsPane.addFilledComponent(modificationsApprovalBtn[i],lastPosition++,1,2);
            }
        }
        if(emblems!=null&&emblems.size()>0){
            emblemSeparator = new JSeparatorUI(res.getString("titleEmblems"),TSSettingsCGP.TITLED_BORDER_FONT);
            emblemsAndModificationsPane.addFilledComponent(emblemSeparator,lastPosition++,1,2);
            emblemsApprovalBtn = new JApprovalButtonUI[emblems.size()];
            EmblemTemplateLine emblem = null;
            String description,placement;
            for(int i=0;i<emblems.size();i++){
                emblem = (EmblemTemplateLine)emblems.get(i);
                // An emblem linked to a product shows the product's description, otherwise its
                // own; placement is null when none is set.
                description = emblem.getProduct()!=null ? emblem.getProduct().getDescription(ABSSettings.getCurrentLanguage()).getDescription():emblem.getDescription();
                placement = emblem.getPlacement()!=null?emblem.getPlacement().getDescription(ABSSettings.getCurrentLanguage()).getDescription():null;
                emblemsApprovalBtn[i] = new JApprovalButtonUI(null,description,placement);
                emblemsAndModificationsPane.addFilledComponent(emblemsApprovalBtn[i],lastPosition++,1,2);
            }
        }
        JScrollPane scrollPane = new JScrollPane(emblemsAndModificationsPane,ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        scrollPane.setBackground(TSSettingsCGP.PANEL_BACKGROUND_COLOR);
        scrollPane.setBorder(BorderFactory.createEmptyBorder());
        // either list may be absent when only emblems or only modifications exist
        int buttonCount = (emblemsApprovalBtn!=null?emblemsApprovalBtn.length:0)+(modificationsApprovalBtn!=null?modificationsApprovalBtn.length:0);
        // Height grows by 80 per button on a base of 70, e.g. three buttons give 70+240=310 at a
        // fixed width of 630; the vertical scrollbar appears only when content exceeds it.
        scrollPane.setPreferredSize(new Dimension(630, 70+buttonCount*80));
        scrollPane.getViewport().setBackground(TSSettingsCGP.PANEL_BACKGROUND_COLOR);
        contentPanel.addFilledComponent(scrollPane,2,1,2);

        btnOK = new ButtonOkUI(2);
        btnOK.addActionListener(this);
        btnCancel = new ButtonCancelUI();
        btnCancel.addActionListener(this);
        JPanel toolbar = new JPanel();
        toolbar.add(btnOK);
        toolbar.add(btnCancel);
        toolbar.setOpaque(false);
        // The separator and toolbar take rows 3 and 4, under the header at row 1 and the scroll
        // pane at row 2.
        contentPanel.addFilledComponent(new JSeparator(),3,1,2);
        contentPanel.addAnchoredComponent(toolbar,4,1,2,1,GridBagConstraints.CENTER);
        contentPanel.setBackground(TSSettingsCGP.PANEL_BACKGROUND_COLOR);
    }

    public String getDialogTitle(){
        return titleBorder;
    }

    /**
     * Collects emblem titles first, then modification titles, for each button in UNCHECKED or
     * NO_STATE; buttons in any other state add nothing.
     */
    public void processEmblemsAndModifications(){
        StringBuilder freeTextItem = new StringBuilder();
        if(emblemsApprovalBtn!=null&&emblemsApprovalBtn.length>0){
            for(int i=0;i<emblemsApprovalBtn.length;i++){
                if(emblemsApprovalBtn[i].getState()==JApprovalButtonUI.UNCHECKED || emblemsApprovalBtn[i].getState()==JApprovalButtonUI.NO_STATE){
                    freeTextItem.append(emblemsApprovalBtn[i].getTitleText());
                    freeTextItem.append(", ");
                }
            }
        }
        if(modificationsApprovalBtn!=null&&modificationsApprovalBtn.length>0){
            for(int i=0;i<modificationsApprovalBtn.length;i++){
                if(modificationsApprovalBtn[i].getState()==JApprovalButtonUI.UNCHECKED || modificationsApprovalBtn[i].getState()==JApprovalButtonUI.NO_STATE){
                    freeTextItem.append(modificationsApprovalBtn[i].getTitleText());
                    freeTextItem.append(", ");
                }
            }
        }
        if(freeTextItem.length()>0){
            // Drops the final ", " left by the loops: "Logo, Hem, " becomes "Logo, Hem". Text
            // exists only if buttons were built, which needs ui to have loaded, so ui.getID() is
            // reached only with ui set.
            freeTextItem.delete(freeTextItem.length() - 2,freeTextItem.length());
            try{
                ProxyAppServer.getInstance().getGarmentMgr().createUniqueItemFlagForEmblemsAndModificationsCGP(ui.getID(),freeTextItem.toString());
            }catch(Exception e){
                ExceptionHandler.handleWithLogOnly(e, "Error");
            }
        }
        // Runs whether the flag was sent, skipped for lack of text, or failed and was logged.
        dispose();
    }

    public void actionPerformed(ActionEvent e){
        // A source matches at most one of the two buttons, so only one branch acts.
        if(e.getSource()==btnOK) {
            processEmblemsAndModifications();
        }
        if(e.getSource()==btnCancel) {
            dispose();
        }
    }

    /**
     * Shown only for stay type 1, stay number 10 with reason trigger 6, and only if there is at
     * least one emblem or modification; not shown when ui could not be loaded.
     */
    public boolean shouldDisplayDialog(){
        if(ui==null)return false;
        if(ui.getStay().getStayType()==Stay.TYPE_GARMENT && ui.getStay().getStayNr()==Stay.NR_STOCK&&
                ui.getUniqueItemFixedInfo().getReasonCode().getInventoryTrigger()==ReasonCode.INVENTORYTRIGGER_REPLACEMENT){
            // Relies on emblems and modifications already taken from ui;
            // initializeAndAddComponents assigns them just before calling this, and while still
            // null they give false.
            if((emblems!=null&&emblems.size()>0)||((modifications!=null&&modifications.size()>0)))
                return true;
        }
        return false;
    }
}
