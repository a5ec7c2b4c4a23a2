package obvatia.ts.search;

import obvatia.bl.customer.ProdSizeFM;
import obvatia.bl.product.FinishingMethod;
import obvatia.bl.product.Product;
import obvatia.bl.product.ProductFinishingMethod;
import obvatia.bl.product.ProductSize;
import obvatia.bl.product.SizeDefinition;
import obvatia.models.product.ProductTableModelForSearch;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.table.IABSTableModel;
import obvatia.ts.DialogFind1;
import obvatia.ts.DialogFindWithKeypadExtended;
import obvatia.ts.SelectedItemEvent;
import obvatia.ts.SelectedItemListener;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ExceptionHandler;
import obvatia.util.SelectionCriteria;

import java.awt.Color;
import java.awt.Frame;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.JOptionPane;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/**
 * Product search that, after a product is picked, asks in turn for a size and a finishing method
 * when there is more than one, then reports product, size and method together.
 */
public class DialogFindProduct extends DialogFindWithKeypadExtended implements SelectedItemListener{
	
	private ABSResourceBundle res = ABSResourceBundle.getBundle("TSGeneral_Res");
	private Product product;
	private ProductSize size;
	private ProductFinishingMethod finishingMethod;
	private DialogFind1 dlgSize;
	private DialogFind1 dlgFM;
	
	public DialogFindProduct(Frame frame) {
		super(frame, 255);
		setSearchAllowed(1);
		setSearchAllowed(4);
		setSearchAllowed(0);
		
		setTitleDialog(res.getString("titleFindProduct"));
	}

	protected ArrayList getDataArrayForSelection(SelectionCriteria sc) throws Exception {
		if(sc == null){
			sc = new SelectionCriteria();
		}
		// Only active products with typeOfMerchandise 1 are listed; the conditions are added to
		// any criteria passed in.
		sc.addCondition("typeOfMerchandise",1, Integer.valueOf(1), 9);
		sc.addCondition("active",1,Boolean.valueOf(true), 9);
		return ProxyAppServer.getInstance().getProductMgr().getAllProductsForTouchScreenSearch(sc);
	}
	
    protected IABSTableModel createTableModel() {
        return new ProductTableModelForSearch();
    }

    protected TableColumnModel createTableColumnModel() {
        TableColumnModel tcm = new DefaultTableColumnModel();
        tcm.addColumn(new TableColumn(0, 60));
        tcm.addColumn(new TableColumn(1, 180));
        tcm.addColumn(new TableColumn(3, 100));
        tcm.addColumn(new TableColumn(4, 70));
        tcm.addColumn(new TableColumn(6, 100));
        return tcm;
    }
    
    public void actionSelectPerformed(){
		
		// Hidden before the follow-up dialogs so they are not covered by it.
		this.setVisible(false);
    	int modelRow = table.convertViewRowToModelRow(table.getSelectedRow());
		product = (Product) tableModel.getObjectAt(modelRow);
		try {
			product = ProxyAppServer.getInstance().getProductMgr().loadProdSizesAndProdFM(product);
		} catch (Exception e) {
			ExceptionHandler.handleWithDialog(e,e.getMessage());
		}
		// After this message the code still goes on and calls get(0) on the lists, which throws
		// when a list is empty or null.
		if(product.getAllProductSizes() == null || product.getAllProductSizes().size() == 0 || 
				product.getAllProductFinishingMethods() == null || product.getAllProductFinishingMethods().size() == 0)
			JOptionPane.showMessageDialog(this,res.getString("noSizeOrFMDefined"),res.getString("Error"), JOptionPane.ERROR_MESSAGE);
		
		// With size breakdown no single size is chosen, so size keeps its earlier value.
		if(product.isSizeBreakDown()){
			if(product.getAllProductFinishingMethods().size() > 1){
				dlgFM = new DialogFind1(this) {
		            protected String getDescription(Object dataObject) {
		                return ((FinishingMethod) dataObject).getCode();
		            }
		            protected Color getBackground(Object dataObject) {
		                return null;
		            }
		        };
		        dlgFM.setTitle(res.getString("titleFindFinMethod"));
		        dlgFM.setDataObjects(product.getAllProductFinishingMethods());
				dlgFM.addSelectedItemListener(this);
				dlgFM.setVisible(true);
			}else{
				finishingMethod = (ProductFinishingMethod)product.getAllProductFinishingMethods().get(0);
				fireSelectedItemListeners();
			}
		}else{
			if(product.getAllProductSizes().size() > 1){
				dlgSize = new DialogFind1(this) {
		            protected String getDescription(Object dataObject) {
		                return ((SizeDefinition) dataObject).getCode();
		            }
		            protected Color getBackground(Object dataObject) {
		                return null;
		            }
		        };
		        dlgSize.setTitle(res.getString("titleFindSize"));
		        dlgSize.setDataObjects(product.getAllProductSizes());
				dlgSize.addSelectedItemListener(this);
				dlgSize.setVisible(true);
			}else{
				size = (ProductSize)product.getAllProductSizes().get(0);
				if(product.getAllProductFinishingMethods().size() > 1){
					dlgFM = new DialogFind1(this) {
			            protected String getDescription(Object dataObject) {
			                return ((FinishingMethod) dataObject).getCode();
			            }
			            protected Color getBackground(Object dataObject) {
			                return null;
			            }
			        };
			        dlgFM.setTitle(res.getString("titleFindFinMethod"));
			        dlgFM.setDataObjects(product.getAllProductFinishingMethods());
					dlgFM.addSelectedItemListener(this);
					dlgFM.setVisible(true);
				}else{
					finishingMethod = (ProductFinishingMethod)product.getAllProductFinishingMethods().get(0);
					fireSelectedItemListeners();
				}	
			}
		}
	}
    /**
     * Receives the picks of the size and finishing-method dialogs; the size is always asked first,
     * then the method.
     */
    public void itemSelected(SelectedItemEvent siv){
		if(siv.getSource() == dlgSize){
			size = (ProductSize)siv.getSelectedItem();
			dlgSize.setVisible(false);
			dlgSize.dispose();
			if(product.getAllProductFinishingMethods().size() > 1){
				dlgFM = new DialogFind1(this) {
		            protected String getDescription(Object dataObject) {
		                return ((FinishingMethod) dataObject).getCode();
		            }
		            protected Color getBackground(Object dataObject) {
		                return null;
		            }
		        };
		        dlgFM.setTitle(res.getString("titleFindFinMethod"));
		        dlgFM.setDataObjects(product.getAllProductFinishingMethods());
				dlgFM.addSelectedItemListener(this);
				dlgFM.setVisible(true);
			}else{
				finishingMethod = (ProductFinishingMethod)product.getAllProductFinishingMethods().get(0);
				fireSelectedItemListeners();
			}
			
		}else if(siv.getSource() == dlgFM){
			finishingMethod = (ProductFinishingMethod)siv.getSelectedItem();
			dlgFM.setVisible(false);
			dlgFM.dispose();
			fireSelectedItemListeners();
		}
	}

	
	/**
	 * Sends one event carrying product, size and method to every listener registered on this
	 * dialog.
	 */
	public void fireSelectedItemListeners(){
		ProdSizeFM psf = new ProdSizeFM(product,size,finishingMethod);
		SelectedItemEvent sie = new SelectedItemEvent(this, psf);
		Iterator it = selectedItemListeners.iterator();
		while(it.hasNext()){
			SelectedItemListener sil = (SelectedItemListener)it.next();
	    	sil.itemSelected(sie);
		}
	}

}
