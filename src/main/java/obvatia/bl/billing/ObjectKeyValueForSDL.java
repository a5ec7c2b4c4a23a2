/*
 * Serves as a hash key that combines a size definition with an optional distribution point.
 * hashCode and equals both treat a missing distribution point as a separate case.
 */
package obvatia.bl.billing;

import obvatia.bl.customer.DistributionPoint;
import obvatia.bl.product.SizeDefinition;

/**
 * This is a special keyvalue class for objects of class SizeDefinition.
 * Besides the size definition, the DistributionPoint is also used to
 * distinguish different keys.
 */
public class ObjectKeyValueForSDL {
  protected SizeDefinition sizeDef;
  protected DistributionPoint distributionPoint;

  /**
   * The constructor is package-private, so only code in this package creates keys. sizeDef must
   * not be null, because hashCode and equals call methods on it without checking.
   */
  ObjectKeyValueForSDL(SizeDefinition sizeDef, DistributionPoint distributionPoint) {
    this.sizeDef = sizeDef;
    this.distributionPoint = distributionPoint;
  }

  public SizeDefinition getSizeDefinition() {
    return sizeDef;
  }

  public DistributionPoint getDistributionPoint() {
    return distributionPoint;
  }

  public int hashCode() {
    if (distributionPoint ==null) return (""+sizeDef.getID()).hashCode();
    // Hashes the decimal string of the sum of the two IDs; for example, IDs 3 and 5 give the hash
    // of "8". Different pairs with the same sum share a hash, and equals still tells them apart.
    return (""+(distributionPoint.getID() + sizeDef.getID())).hashCode();
  }

  public boolean equals(Object object) {
    if (!(object instanceof ObjectKeyValueForSDL)) return false;
    ObjectKeyValueForSDL object1 = this;
    ObjectKeyValueForSDL object2 = (ObjectKeyValueForSDL) object;

    // Two keys match only when their size definitions are equal and either both distribution
    // points are null or both are set and equal. A null point never matches a set one.
    if (object1.getDistributionPoint() == null && object2.getDistributionPoint() == null &&
        object1.getSizeDefinition().equals(object2.getSizeDefinition())
       ) return true;
    if (object1.getDistributionPoint() != null && object2.getDistributionPoint() != null &&
        object1.getSizeDefinition().equals(object2.getSizeDefinition()) &&
        object1.getDistributionPoint().equals(object2.getDistributionPoint())
       ) return true;

    return false;
  }
}
