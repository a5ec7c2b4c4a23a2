/*
 * Lists route-control rows of one driving date for the current business unit's plant. Footer
 * buttons step the date a day back or forward and switch the packing status filter. populate()
 * builds the date, status and plant conditions and passes them to populate(SelectionCriteria).
 * That method adds the dialog's extra criteria, fills the table, selects the first row and sorts.
 * actionAvailability turns the listed rows into server-side report parameters and opens a preview
 * of a material shortage report for them.
 */
package obvatia.ts.search;

import obvatia.bl.applicationaccess.ReportParam;
import obvatia.bl.billing.RouteControl;
import obvatia.bl.customer.Language;
import obvatia.exceptions.ServerArchipelException;
import obvatia.models.billing.RouteControlTableModel;
import obvatia.newprintingengine.PrintingEngineManager;
import obvatia.newprintingengine.ReportEngineNew;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.ABSGridBagPanel;
import obvatia.swing.ABSSettings;
import obvatia.swing.JABSFaddingLabel;
import obvatia.swing.table.IABSTableModel;
import obvatia.ts.ButtonTS;
import obvatia.ts.DialogFind;
import obvatia.ts.TSSettings;
import obvatia.ts.TextFieldTS;
import obvatia.ts.ToggleButtonTS;
import obvatia.util.ABSIconProvider;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ABSUtil;
import obvatia.util.ExceptionHandler;
import obvatia.util.SelectionCriteria;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.sql.Date;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.JPanel;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

public class DialogFindRouteControl extends DialogFind {
  /**
   * The constructor body reads res and txtDrivingDate without assigning them, so these fields must
   * already be set by createAddFooterPanel. Java runs field initializers only after the super
   * constructor returns, so giving these fields an initializer would overwrite those values.
   */
  ABSResourceBundle res;
  JABSFaddingLabel lblDrivingDate;
  JABSFaddingLabel lblPackingStatus;
  ButtonTS btnPrevious;
  ButtonTS btnNext;
  TextFieldTS txtDrivingDate;
  ToggleButtonTS btnPutUpPrinted;
  ToggleButtonTS btnAll;
  DateFormat dateFormat;
  Date currentDate;

  Frame parent;


	/**
	 * The footer components and the resource bundle are created by the super
	 * constructor through createAddFooterPanel().
	 */
	public DialogFindRouteControl(Frame parent, Date routeDate, boolean addAvailability) {
		// The 512 bit is ORed in only when addAvailability is true; otherwise the flags are 0xef
		// alone.
		super(parent, 0xef | (addAvailability ? 512 : 0) );
    this.parent = parent;
    this.setTitleDialog(res.getString("Find_Route"));
    dateFormat = DateFormat.getDateInstance();
    // currentDate must be set before populate(), which puts it into the drivingDate condition. The
    // date field only displays the value, since it is disabled.
    currentDate = routeDate;
    txtDrivingDate.setText(dateFormat.format(currentDate));
    txtDrivingDate.setEnabled(false);
    populate();
	}

  protected ArrayList getDataArrayForSelection(SelectionCriteria sc) throws Exception {
		return ProxyAppServer.getInstance().getBillingMgr().genericGetAll(sc,RouteControl.class);
	}

	protected IABSTableModel createTableModel() {
		return new RouteControlTableModel();
	}

	protected TableColumnModel createTableColumnModel() {
		TableColumnModel tcm = new DefaultTableColumnModel();

    // Model columns 5 and 6 are not shown, and each of the six visible columns is 100 pixels wide.
    tcm.addColumn(new TableColumn(0, 100));
    tcm.addColumn(new TableColumn(1, 100));
    tcm.addColumn(new TableColumn(2, 100));
    tcm.addColumn(new TableColumn(3, 100));
    tcm.addColumn(new TableColumn(4, 100));
    tcm.addColumn(new TableColumn(7, 100));

		return tcm;
	}

	protected JPanel createAddFooterPanel(){
    // The bundle is loaded here rather than in a field initializer, because the labels below and
    // the constructor's title call need it first.
    res = ABSResourceBundle.getBundle("TSGeneral_Res");
    
    lblDrivingDate = new JABSFaddingLabel();
    lblDrivingDate.setText(res.getString("lblDrivingDate_Text"));
    
    lblPackingStatus = new JABSFaddingLabel();
    lblPackingStatus.setText(res.getString("lblPackingStatus_Text"));
    
    btnPrevious = new ButtonTS();
    btnPrevious.setText(res.getString("btnPrevious_Text"));
    btnPrevious.setPreferredSize(new Dimension(100, 55));
    btnPrevious.setIcon(ABSIconProvider.getInstance().getImageIcon("/obvatia/icons/MoveLeft.gif"));
    btnPrevious.addActionListener(new java.awt.event.ActionListener() {

				public void actionPerformed(java.awt.event.ActionEvent e) {
          actionPrevious();					
				}
			});
    
    txtDrivingDate = new TextFieldTS();
    txtDrivingDate.setPreferredSize(TSSettings.MIN_TEXT_FIELD_SIZE);
    
    btnNext = new ButtonTS();
    btnNext.setText(res.getString("btnNext_Text"));
    btnNext.setPreferredSize(new Dimension(100, 55));
    btnNext.setIcon(ABSIconProvider.getInstance().getImageIcon("/obvatia/icons/MoveRight.gif"));
    btnNext.addActionListener(new java.awt.event.ActionListener() {

				public void actionPerformed(java.awt.event.ActionEvent e) {
          actionNext();					
				}
			});
    
    btnPutUpPrinted = new ToggleButtonTS();
    btnPutUpPrinted.setText(res.getString("btnPutUpPrinted_Text"));
    // The put-up-printed filter starts on, so the first load shows only packing statuses 2 through
    // 3.
    btnPutUpPrinted.setSelected(true);
    btnPutUpPrinted.setPreferredSize(new Dimension(260, 55));
    btnPutUpPrinted.addActionListener(new java.awt.event.ActionListener() {

				public void actionPerformed(java.awt.event.ActionEvent e) {
          actionPutUpPrinted();					
				}
			});
    
    btnAll = new ToggleButtonTS();
    btnAll.setText(res.getString("btnAll_Text1"));
    btnAll.setPreferredSize(TSSettings.MIN_BUTTON_SIZE); 
    btnAll.addActionListener(new java.awt.event.ActionListener() {

				public void actionPerformed(java.awt.event.ActionEvent e) {
          actionAll();					
				}
			});
    
    ABSGridBagPanel panel = new ABSGridBagPanel();
    
    panel.addFilledComponent(lblDrivingDate, 1, 1, 3, 1, 2);
    panel.addFilledComponent(lblPackingStatus, 1, 4, 2, 1, 2);
    panel.addComponent(btnPrevious, 2, 1);
    panel.addComponent(txtDrivingDate, 2, 2);
    panel.addComponent(btnNext, 2, 3);
    panel.addComponent(btnPutUpPrinted, 2, 4);
    panel.addComponent(btnAll, 2, 5);
    
    JPanel footerPanel = new JPanel(new BorderLayout());
		footerPanel.add(panel, BorderLayout.CENTER);
		return footerPanel;
	}
  
  /**
   * Reloads the routes for the current driving date, packing status filter and plant.
   */
  public void populate(){
    SelectionCriteria sc = new SelectionCriteria();
    sc.addCondition("drivingDate",SelectionCriteria.EQUAL,currentDate, SelectionCriteria.AND);
    // Only btnPutUpPrinted decides the status filter. When it is selected, statuses 2 through 3
    // inclusive are shown. When it is not selected, including when btnAll is on or both toggles
    // are off, only status 1 is excluded.
    if(btnPutUpPrinted.isSelected()){
      sc.addCondition("packingstatus",SelectionCriteria.GREATER_OR_EQUAL,Integer.valueOf(2), SelectionCriteria.AND);
      sc.addCondition("packingstatus",SelectionCriteria.LOWER_OR_EQUAL,Integer.valueOf(3), SelectionCriteria.AND);
    }else{
      sc.addCondition("packingstatus",SelectionCriteria.NOEQUAL,Integer.valueOf(1), SelectionCriteria.AND);
    }
    sc.addCondition("plant", SelectionCriteria.EQUAL, Long.valueOf(ABSSettings.getCurrentBusinessUnit().getPlant().getID()), SelectionCriteria.AND);
    
    populate(sc);   
  }
	
	public void populate(SelectionCriteria sc) {
    try {
			setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
      
      // A null criteria is replaced so concatWithSC can be called. Its result is kept because the
      // merged criteria is what gets queried.
      SelectionCriteria sc1 = sc == null ? new SelectionCriteria() : sc;
      sc1 = sc1.concatWithSC(additionalSC);      
      tableModel.populate(getDataArrayForSelection(sc1));
      // Only a non-empty table gets a selection: the first row and, when a search column is set
      // (searchViewIndex is not -1), that column as well.
      if (tableModel.getRowCount() > 0) {
				table.setRowSelectionInterval(0, 0);
				if (searchViewIndex != -1) {
					table.setColumnSelectionInterval(searchViewIndex, searchViewIndex);
				}
			}
			// Rows are re-sorted in the current sort direction after every reload.
			sort(actionSort.isAsc());

		} catch (ServerArchipelException sae) {
			ExceptionHandler.handleWithDialog(sae, "");
			return;
		} catch (Exception ex) {
			ExceptionHandler.handleWithDialog(ex, ex.getMessage());
			return;
		} finally {
			setCursor(Cursor.getDefaultCursor());
		}
	}

  protected void actionPrevious(){
    // Steps one day back, from day D to D minus 1, refreshes the shown text and reloads with the
    // current filter.
    currentDate = ABSUtil.getDatePlusDays(currentDate, -1);
    txtDrivingDate.setText(dateFormat.format(currentDate));
    populate();
  }

  protected void actionNext(){    
    currentDate = ABSUtil.getDatePlusDays(currentDate, 1);
    txtDrivingDate.setText(dateFormat.format(currentDate));
    populate();
  }

  protected void actionPutUpPrinted(){
    // The two toggles act as a pair: pressing one clears the other before the reload.
    btnAll.setSelected(false);
    this.populate();
  }

  protected void actionAll(){
    btnPutUpPrinted.setSelected(false);
    this.populate();
  }
  
  /**
   * Does the same refresh as the day buttons, but to any given date.
   */
  public void setDate(Date date){
    currentDate = date;
    txtDrivingDate.setText(dateFormat.format(currentDate));
    populate();
  }
  
  /**
   * Shows a print preview of the material shortages report for the listed routes.
   */
  public void actionAvailability(){
    try{
      String path = "";
      path = ProxyAppServer.getInstance().getStringSettingValue("REPORT_PATH");
      
      Language language = null;
			// The report uses the user's current language when it translates descriptions, and the
			// plant's language otherwise. That language is then reloaded from the server by its
			// ID.
			if (ABSSettings.getCurrentLanguage().isTranslateDescription()) {
				language = ABSSettings.getCurrentLanguage();
			} else {
				language = ABSSettings.getCurrentBusinessUnit().getPlant().getLanguage();
			}
			language = ProxyAppServer.getInstance().getCustomerMgr().genericLoad(language.getID(), Language.class);
      
			// If the auto flag lookup fails, the error is swallowed and flagID stays 0 in every
			// parameter. With no business unit or plant, the lookup is asked for plant -1.
			long flagID = 0;
			try {
				flagID = ProxyAppServer.getInstance().getAutoFlag(13, (ABSSettings.getCurrentBusinessUnit() != null && ABSSettings.getCurrentBusinessUnit().getPlant() != null ? ABSSettings.getCurrentBusinessUnit().getPlant().getID() : -1L)).getID();
			} catch (Exception e) {
			}
      
      ReportEngineNew ren = new ReportEngineNew("MatShortages.rpt");
      
      ArrayList parameters = new ArrayList();
      // Each table row is an ArrayList whose element 0 is a Long ID. One ReportParam per row
      // carries that ID together with the business unit ID and the flag ID.
      ArrayList data = tableModel.getDataArray();
      Iterator it = data.iterator();
      while(it.hasNext()){        
        ArrayList routeControl = ( ArrayList ) it.next();
        ReportParam rp = new ReportParam( ( (Long) routeControl.get(0)).longValue());
        rp.setNumber1Value(ABSSettings.getCurrentBusinessUnit().getID());
        rp.setNumber2Value(flagID);
        parameters.add(rp);
      }
      // The server stores the parameters under one run ID, and that ID is passed to the report as
      // PARAM_REPORT_RUN_ID.
      long reportRunID = ProxyAppServer.getInstance().getApplicationAccessMgr().createReportParams(parameters);
      ren.setParameter("{?PARAM_REPORT_RUN_ID}",String.valueOf(reportRunID));
      // String.valueOf on a java.sql.Date gives its yyyy-mm-dd form, not the locale format shown
      // in the date field.
      ren.setParameter("{?PARAM_DELIVERYDATE}",String.valueOf(currentDate));
      ren.setParameter("{?PARAM_LANGUAGECODE}",String.valueOf(language.getCode()));
      ren.setParameter("{?PARAM_BUSINESSUNIT_ID}", String.valueOf(ABSSettings.getCurrentBusinessUnit().getID()));
      ren.setParameter("{?PARAM_PLANT}", String.valueOf(ABSSettings.getCurrentBusinessUnit().getPlant().getName()));
      
      PrintingEngineManager.getInstance().printPreview(ren);    
    }
    catch(Exception e){
      // Any failure while building the parameters or the preview ends here in one generic error
      // dialog.
      ExceptionHandler.handleWithDialog(e, res.getString("Error"));
    }
  }
}
