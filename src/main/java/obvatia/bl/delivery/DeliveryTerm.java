/*
 * Persistent delivery term with a code, currency, maximum net order value, active and default
 * flags, a list of DeliveryTermPrice children and a list of per-language DescriptionObjects.
 * getDescription finds the entry for a language, and setDescription either updates that entry or
 * appends a new one. makeCopy builds a copy whose child lists and objects are new and flagged for
 * insert.
 */
package obvatia.bl.delivery;

import obvatia.bl.DescriptionObject;
import obvatia.bl.PersistentObject;
import obvatia.bl.PersistentObjectDesc;
import obvatia.bl.customer.Currency;
import obvatia.bl.customer.Language;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * DeliveryTerm is a class to manage the delivery terms.
 */
public class DeliveryTerm
    extends PersistentObjectDesc {

  private String code;
  private Currency currency;
  private double maxNetOrderValue;
  private boolean active;
  private boolean defaultDeliveryTerm;
  private ArrayList allDeliveryTermPrices;
  private ArrayList allDescriptions;

  public static final String ACTIVE = "active";
  /**
   * Names a currency property as an upper-case string, unlike the lower-case ACTIVE.
   */
  public static final String CURRENCY = "CURRENCY";

  /**
   * A plain string that is not linked to allDescriptions or updated by setDescription.
   */
  private String descriptionUserLang;

  public DeliveryTerm() {
    this(-1);
  }

  public DeliveryTerm(long ID) {
    super(ID);
  }

  /**
   * Leaves allDeliveryTermPrices and descriptionUserLang as they are.
   */
  public void fillDefaultValues() {
    code = null;
    currency = null;
    maxNetOrderValue = 0;
    active = false;
    defaultDeliveryTerm = false;
    allDescriptions = null;
  }

  public void setCode(String code) {
    this.code = code;
  }

  public String getCode() {
    return code;
  }

  public void setCurrency(Currency currency) {
    this.currency = currency;
  }

  public Currency getCurrency() {
    return currency;
  }

  public void setMaxNetOrderValue(double maxNetOrderValue) {
    this.maxNetOrderValue = maxNetOrderValue;
  }

  public double getMaxNetOrderValue() {
    return maxNetOrderValue;
  }

  public void setActive(boolean active) {
    this.active = active;
  }

  public boolean isActive() {
    return active;
  }

  public void setDefaultDeliveryTerm(boolean defaultDeliveryTerm) {
    this.defaultDeliveryTerm = defaultDeliveryTerm;
  }

  public boolean isDefaultDeliveryTerm() {
    return defaultDeliveryTerm;
  }

  public ArrayList getAllDeliveryTermPrices() {
    return allDeliveryTermPrices;
  }

  public void setAllDeliveryTermPrices(ArrayList allDeliveryTermPrices) {
    this.allDeliveryTermPrices = allDeliveryTermPrices;
  }

  public void setAllDescriptions(ArrayList allDescriptions) {
    this.allDescriptions = allDescriptions;
  }

  public ArrayList getAllDescriptions() {
    return allDescriptions;
  }

  /**
   * A null language matches only an entry whose language is null; any other language is compared
   * with equals. The first match is returned, and null is returned when there is no list or no
   * match.
   */
  public DescriptionObject getDescription(Language lang) {
    if (allDescriptions != null) {
      Iterator it = allDescriptions.iterator();

      while (it.hasNext()) {
        DescriptionObject descriptionObject = (DescriptionObject) it.next();
        if (lang == null && descriptionObject.getLanguage() == null)
		      return descriptionObject;
        if (lang != null && lang.equals(descriptionObject.getLanguage()))
		      return descriptionObject;
      }
    }

    return null;
  }

  /**
   * An existing entry gets the new text and is flagged 'U'. Otherwise the list is created if
   * needed, the inherited single description is set as well, and a new entry flagged 'I' is added.
   * The update path does not touch the inherited description.
   */
  public void setDescription(Language lang, String description) {
    DescriptionObject descriptionObject = getDescription(lang);

    if (descriptionObject != null) {
      descriptionObject.setDescription(description);
      descriptionObject.setDbFlag('U');
    }
    else {
      if (allDescriptions == null) {
		    allDescriptions = new ArrayList();
      }
      this.setDescription(description);
      allDescriptions.add(new DescriptionObject('I', lang, description));
    }
  }

  /**
   * The copy gets new lists, new description objects flagged 'I' and copies of the prices flagged
   * 'I' that refer to the copy as parent; the prices of this term are left as they are.
   */
  public PersistentObject makeCopy() {
	  DeliveryTerm deliveryTerm = (DeliveryTerm) super.makeCopy();
    deliveryTerm.setAllDeliveryTermPrices(new ArrayList());

    if (allDeliveryTermPrices != null) {
      Iterator it = allDeliveryTermPrices.iterator();
      while (it.hasNext()) {
        // Each price is copied by its own makeCopy, then flagged 'I' and pointed at the new term.
        DeliveryTermPrice price = (DeliveryTermPrice) ((DeliveryTermPrice) it.next()).makeCopy();
        price.setDbFlag('I');
        price.setDeliveryTerm(deliveryTerm);
        deliveryTerm.getAllDeliveryTermPrices().add(price);
      }
    }

    deliveryTerm.setAllDescriptions(new ArrayList());
    if (allDescriptions != null) {
      Iterator it = allDescriptions.iterator();
      while (it.hasNext()) {
        DescriptionObject descObject = (DescriptionObject) it.next();
        // New DescriptionObjects are built here instead of reusing this term's objects, so
        // changing the copy's descriptions does not change this term's.
        deliveryTerm.getAllDescriptions().add(
            new DescriptionObject('I', descObject.getLanguage(), descObject.getDescription()));
      }

    }
    return deliveryTerm;
  }

  public void setDescriptionUserLang(String descriptionUserLang) {
    this.descriptionUserLang = descriptionUserLang;
  }
  public String getDescriptionUserLang() {
    return descriptionUserLang;
  }
}
