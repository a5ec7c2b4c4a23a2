/*
 * Lets a touch-screen user pick a product and then settle its size and finishing method, handing
 * all three to the registered listeners as one ProdSizeFM. The search lists active products of
 * merchandise type 1. On selection, the product's sizes and finishing methods are loaded. A single
 * option is taken directly, while several open a DialogFind1 chooser whose choice comes back
 * through itemSelected. The product, size and finishing method fields hold the partial choice
 * between these callbacks, and fireSelectedItemListeners reads them once the chain ends.
 */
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

public class DialogFindProduct extends DialogFindWithKeypadExtended implements SelectedItemListener{

	private ABSResourceBundle res = ABSResourceBundle.getBundle("TSGeneral_Res");
  
  private Product product;
  private ProductSize size;
  private ProductFinishingMethod finishingMethod;
	/**
	 * Both chooser references are kept so itemSelected can tell which chooser raised an event by
	 * comparing identities.
	 */
	private DialogFind1 dlgSize;
  private DialogFind1 dlgFM;


	public DialogFindProduct(Frame frame) {
		super(frame, 255);
    this.setSearchAllowed(1);
    this.setSearchAllowed(4);
    this.setSearchAllowed(0);
		this.setTitleDialog(res.getString("titleFindProduct"));
	}

	protected ArrayList getDataArrayForSelection(SelectionCriteria sc) throws Exception {
    if (sc == null){
      sc = new SelectionCriteria();
    }
		// Both conditions are ANDed onto whatever the caller's criteria already holds.
		sc.addCondition("typeOfMerchandise",SelectionCriteria.EQUAL,Integer.valueOf(1),SelectionCriteria.AND);
		sc.addCondition("active",SelectionCriteria.EQUAL,Boolean.valueOf(true),SelectionCriteria.AND);
		return ProxyAppServer.getInstance().getProductMgr().getAllProductsForTouchScreenSearch(sc);
	}
	
	protected IABSTableModel createTableModel() {
		return new ProductTableModelForSearch();
	}

	protected TableColumnModel createTableColumnModel() {
		TableColumnModel tcm = new DefaultTableColumnModel();

		// Model columns 2 and 5 are left out. For example, model column 6 shows as the fifth view
		// column, 100 pixels wide.
		tcm.addColumn(new TableColumn(0, 60));
		tcm.addColumn(new TableColumn(1, 180));
    tcm.addColumn(new TableColumn(3, 100));
    tcm.addColumn(new TableColumn(4, 70));
    tcm.addColumn(new TableColumn(6, 100));

		return tcm;
	}

	/**
	 * Loads sizes and finishing methods of the selected product and asks the user
	 * to choose one where there is more than one.
	 */
	public void actionSelectPerformed() {
    // The search list is hidden before any chooser opens, and it stays hidden on every path,
    // including the error return below.
    this.setVisible(false);

    // The view row is converted because sorting can reorder the view; without the conversion, a
    // sorted table would give the wrong product.
    int	modelRow = table.convertViewRowToModelRow(table.getSelectedRow());
    product = (Product)tableModel.getObjectAt(modelRow);

    try{
      product = ProxyAppServer.getInstance().getProductMgr().loadProdSizesAndProdFM(product);
    }
    catch(Exception e){
      ExceptionHandler.handleWithDialog(e, e.getMessage());
    }
    // With no size or no finishing method there is nothing to choose, so the user sees an error
    // and no listener is notified.
    if((product.getAllProductSizes() == null)
        || (product.getAllProductSizes().size()==0)
        || (product.getAllProductFinishingMethods() == null)
        || (product.getAllProductFinishingMethods().size()==0)){
      JOptionPane.showMessageDialog(this, res.getString("noSizeOrFMDefined"), res.getString("Error"), JOptionPane.ERROR_MESSAGE);
      return;
    }
    

    // Products with a size breakdown skip size choice entirely; size is left null.
    if(product.isSizeBreakDown()){
      size = null;
      // With several finishing methods, a chooser opens with this dialog as its listener, and
      // itemSelected fires the listeners once the choice arrives.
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
        ArrayList fmList = product.getAllProductFinishingMethods();      				        
        dlgFM.setDataObjects(fmList);
        dlgFM.addSelectedItemListener(this);
        dlgFM.setVisible(true);
      }else{
        // With exactly one finishing method, it is taken and the listeners are notified at once,
        // with size still null.
        finishingMethod = (ProductFinishingMethod) (product.getAllProductFinishingMethods()).get(0);
        this.fireSelectedItemListeners();        
      }
    }else{
      // Size is chosen before finishing method. With several sizes, the finishing method step
      // waits in itemSelected until a size arrives.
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
        ArrayList sizeList = product.getAllProductSizes();      				        
        dlgSize.setDataObjects(sizeList);
        dlgSize.addSelectedItemListener(this);
        dlgSize.setVisible(true);
      }else{
        // A single size is taken directly, and the same finishing method step follows.
        size = (ProductSize) (product.getAllProductSizes()).get(0);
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
          ArrayList fmList = product.getAllProductFinishingMethods();      				        
          dlgFM.setDataObjects(fmList);
          dlgFM.addSelectedItemListener(this);
          dlgFM.setVisible(true);
        }else{
          finishingMethod = (ProductFinishingMethod) (product.getAllProductFinishingMethods()).get(0);
          this.fireSelectedItemListeners();        
        }
      }      
    }
  }

  public void itemSelected(SelectedItemEvent siv) {
    // A size choice leads on to the finishing method step, and a finishing method choice ends the
    // chain. Events from any other source are ignored.
    if (siv.getSource() == dlgSize) {
			size = (ProductSize)siv.getSelectedItem();
			dlgSize.setVisible(false);
      // The size chooser is hidden and disposed before the finishing method chooser is created, so
      // the two are never shown together.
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
        ArrayList fmList = product.getAllProductFinishingMethods();      				        
        dlgFM.setDataObjects(fmList);
        dlgFM.addSelectedItemListener(this);
        dlgFM.setVisible(true);
      }else{
        finishingMethod = (ProductFinishingMethod) (product.getAllProductFinishingMethods()).get(0);
        this.fireSelectedItemListeners();        
      }
    }else if(siv.getSource() == dlgFM) {
      // By now, size holds the chosen size, the only size, or null for a size-breakdown product.
      finishingMethod = (ProductFinishingMethod)siv.getSelectedItem();
			dlgFM.setVisible(false);
      dlgFM.dispose();
      this.fireSelectedItemListeners();
    }    
  }

  public void fireSelectedItemListeners(){
    // The event's source is this dialog, not a chooser, so listeners get one event per finished
    // selection, however many choosers were shown.
    ProdSizeFM psf = new ProdSizeFM(product, size, finishingMethod);
		SelectedItemEvent sie = new SelectedItemEvent(this, psf);
    Iterator it = selectedItemListeners.iterator();
    while (it.hasNext()){
      SelectedItemListener sil = (SelectedItemListener) it.next();
      sil.itemSelected(sie);
    }
  }
}
