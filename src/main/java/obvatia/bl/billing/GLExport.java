/*
 * Persistent billing object with no fields of its own; the no-argument constructor passes id -1 to
 * the id constructor.
 */
package obvatia.bl.billing;

import obvatia.bl.PersistentObject;

public class GLExport extends PersistentObject
{
        public GLExport()
      {
        this(-1);
      }

      public GLExport(long id)
      {
        super(id);
        fillDefaultValues();
      }

      public void fillDefaultValues()
      {

      }

}
