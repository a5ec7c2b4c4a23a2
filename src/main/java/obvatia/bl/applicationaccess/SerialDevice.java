/*
 * Holds the configuration of one serial device as a persistent object: line settings such as baud
 * rate, parity, data and stop bits, plus strings, character codes, positions and sizes used for
 * init, verify, weight, alibi and tare handling. Each value has its own field with a plain getter
 * and setter, and no setter checks or converts its input. Both constructors end in
 * fillDefaultValues, so a new instance starts with empty strings and zero numbers rather than
 * nulls. The public string constants give each setting a lowercase key, and a second group gives
 * three-letter device codes.
 */
package obvatia.bl.applicationaccess;

import obvatia.bl.PersistentObject;

/**
 * mapping for voor alle gebruikte seriele devices in de HMI
 */

public class SerialDevice extends PersistentObject
{

   /**
    * Lowercase keys, one per setting; most equal their field name exactly, but WEIGHTSEQNRPOSITION
    * and WEIGHTSEQNRLENGTH use a short spelling that matches no field name here, so code that
    * pairs keys with fields by name will not find those two.
    */
   public static final String BRANDTYPE = "brandtype";
   public static final String NAME = "name";
   public static final String DEVICETYPE = "devicetype";
   public static final String BAUDRATE = "baudrate";
   public static final String PARITY = "parity";
   public static final String DATABITS = "databits";
   public static final String STOPBITS = "stopbits";
   public static final String INITSTRING = "initstring";
   public static final String INITCHAR1 = "initchar1";
   public static final String INITCHAR2 = "initchar2";
   public static final String INITCHAR3 = "initchar3";
   public static final String VERIFYSTRING = "verifystring";
   public static final String VERIFYPOSITION = "verifyposition";
   public static final String WEIGHTPOSITION = "weightposition";
   public static final String WEIGHTSTRINGSIZE = "weightstringsize";
   public static final String WEIGHTDECIMALS = "weightdecimals";
   public static final String ENDCHAR1 = "endchar1";
   public static final String ENDCHAR2 = "endchar2";
   public static final String ALIBIPRINTER = "alibiprinter";
   public static final String ALIBIINITSTRING = "alibiinitstring";
   public static final String ALIBIENDSTRING = "alibiendstring";
   public static final String ALIBIVERIFYSTRING = "alibiverifystring";
   public static final String ACCURACYLEVELWEIGHT = "accuracylevelweight";
   public static final String TAREINITSTRING = "tareinitstring";
   public static final String TAREVERIFYSTRING = "tareverifystring";
   public static final String WEIGHTSEQNRPOSITION = "weightseqnrposition";
   public static final String WEIGHTSEQNRLENGTH = "weightseqnrlength";


   /**
    * Three-letter device codes; devicetype is a plain String and setDevicetype accepts any value,
    * so nothing in this class ties the field to these codes, and comparisons should use equals
    * rather than ==.
    */
   public static final String BARCODE_READER = "BAR";
   public static final String CHIPCODE_READER = "CHP";
   public static final String MATRIX_READER = "MAT";
   public static final String WEIGHING_SCALE = "WEI";
   public static final String SORTING_SYSTEM = "SRT";
   public static final String SERIAL_PRINTER = "PRN";

   /**
    * After construction every String field below holds "" and every int holds 0, through
    * fillDefaultValues.
    */
   private String brandtype;
   private String name;
   private String devicetype;
   private int baudrate;
   private String parity;
   private int databits;
   private int stopbits;
   private String initstring;
   /**
    * The init and end character values are kept as int, not char; this class neither range-checks
    * them nor turns them into characters.
    */
   private int initchar1;
   private int initchar2;
   private int initchar3;
   private String verifystring;
   private int verifyposition;
   private int weightposition;
   private int weightstringsize;
   private int weightdecimals;
   private int endchar1;
   private int endchar2;
   private int weightSequencePosition;
   private int weightSequenceLength;
   private String alibiprinter;
   private String alibiinitstring;
   private String alibiendstring;
   private String alibiverifystring;
   private int accuracylevelweight;
   private String tareinitstring;
   private String tareverifystring;


   /**
    * Delegates with id -1, so a device built without an id gets the same default filling as one
    * built with an id.
    */
   public SerialDevice()
   {
      this(-1);
   }

   /**
    * fillDefaultValues runs after super(id) returns, so whatever the superclass constructor did to
    * these fields is replaced by the defaults.
    */
   public SerialDevice(long id)
   {
      super(id);
      fillDefaultValues();
   }

   public String getBrandtype()
   {
      return brandtype;
   }

   public void setBrandtype(String brandtype)
   {
      this.brandtype = brandtype;
   }

   public String getName()
   {
      return name;
   }

   public void setName(String name)
   {
      this.name = name;
   }

   public String getDevicetype()
   {
      return devicetype;
   }

   public void setDevicetype(String devicetype)
   {
      this.devicetype = devicetype;
   }

   public int getBaudrate()
   {
      return baudrate;
   }

   /**
    * Stored as given with no check against any set of supported rates; it stays 0 until a caller
    * sets it.
    */
   public void setBaudrate(int baudrate)
   {
      this.baudrate = baudrate;
   }

   public String getParity()
   {
      return parity;
   }

   /**
    * Parity is a free-form String defaulting to ""; nothing here limits it to fixed values.
    */
   public void setParity(String parity)
   {
      this.parity = parity;
   }

   public int getDatabits()
   {
      return databits;
   }

   public void setDatabits(int databits)
   {
      this.databits = databits;
   }

   public int getStopbits()
   {
      return stopbits;
   }

   public void setStopbits(int stopbits)
   {
      this.stopbits = stopbits;
   }

   public String getInitstring()
   {
      return initstring;
   }

   public void setInitstring(String initstring)
   {
      this.initstring = initstring;
   }

   public int getInitchar1()
   {
      return initchar1;
   }

   public void setInitchar1(int initchar1)
   {
      this.initchar1 = initchar1;
   }

   public int getInitchar2()
   {
      return initchar2;
   }

   public void setInitchar2(int initchar2)
   {
      this.initchar2 = initchar2;
   }

   public int getInitchar3()
   {
      return initchar3;
   }

   public void setInitchar3(int initchar3)
   {
      this.initchar3 = initchar3;
   }

   public String getVerifystring()
   {
      return verifystring;
   }

   public void setVerifystring(String verifystring)
   {
      this.verifystring = verifystring;
   }

   public int getVerifyposition()
   {
      return verifyposition;
   }

   public void setVerifyposition(int verifyposition)
   {
      this.verifyposition = verifyposition;
   }

   public int getWeightposition()
   {
      return weightposition;
   }

   public void setWeightposition(int weightposition)
   {
      this.weightposition = weightposition;
   }

   public int getWeightstringsize()
   {
      return weightstringsize;
   }

   public void setWeightstringsize(int weightstringsize)
   {
      this.weightstringsize = weightstringsize;
   }

   public int getWeightdecimals()
   {
      return weightdecimals;
   }

   public void setWeightdecimals(int weightdecimals)
   {
      this.weightdecimals = weightdecimals;
   }

   public int getEndchar1()
   {
      return endchar1;
   }

   public void setEndchar1(int endchar1)
   {
      this.endchar1 = endchar1;
   }

   public int getEndchar2()
   {
      return endchar2;
   }

   public void setEndchar2(int endchar2)
   {
      this.endchar2 = endchar2;
   }

   public String getAlibiprinter()
   {
      return alibiprinter;
   }

   public void setAlibiprinter(String alibiprinter)
   {
      this.alibiprinter = alibiprinter;
   }

   public String getAlibiinitstring()
   {
      return alibiinitstring;
   }

   public void setAlibiinitstring(String alibiinitstring)
   {
      this.alibiinitstring = alibiinitstring;
   }

   public String getAlibiendstring()
   {
      return alibiendstring;
   }

   public void setAlibiendstring(String alibiendstring)
   {
      this.alibiendstring = alibiendstring;
   }

   public String getAlibiverifystring()
   {
      return alibiverifystring;
   }

   public void setAlibiverifystring(String alibiverifystring)
   {
      this.alibiverifystring = alibiverifystring;
   }

   public int getAccuracylevelweight()
   {
      return accuracylevelweight;
   }

   public void setAccuracylevelweight(int accuracylevelweight)
   {
      this.accuracylevelweight = accuracylevelweight;
   }

   public String getTareinitstring()
   {
      return tareinitstring;
   }

   public void setTareinitstring(String tareinitstring)
   {
      this.tareinitstring = tareinitstring;
   }

   public String getTareverifystring()
   {
      return tareverifystring;
   }

   public void setTareverifystring(String tareverifystring)
   {
      this.tareverifystring = tareverifystring;
   }

   public int getWeightSequencePosition()
   {
      return weightSequencePosition;
   }

   public void setWeightSequencePosition(int newWeightSequencePosition)
   {
      this.weightSequencePosition = newWeightSequencePosition;
   }

   public int getWeightSequenceLength()
   {
      return weightSequenceLength;
   }

   public void setWeightSequenceLength(int newWeightSequenceLength)
   {
      this.weightSequenceLength = newWeightSequenceLength;
   }


   /**
    * Resets all 27 fields declared in this class, strings to "" and ints to 0, so the getters
    * return non-null strings until a setter stores null. It assigns no superclass state such as
    * the id, and because it is public, calling it on a loaded device wipes every setting shown
    * here.
    */
   public void fillDefaultValues()
   {
      brandtype = "";
      name = "";
      devicetype = "";
      baudrate = 0;
      parity = "";
      databits = 0;
      stopbits = 0;
      initstring = "";
      initchar1 = 0;
      initchar2 = 0;
      initchar3 = 0;
      verifystring = "";
      verifyposition = 0;
      weightposition = 0;
      weightstringsize = 0;
      weightdecimals = 0;
      endchar1 = 0;
      endchar2 = 0;
      weightSequencePosition = 0;
      weightSequenceLength = 0;
      alibiprinter = "";
      alibiinitstring = "";
      alibiendstring = "";
      alibiverifystring = "";
      accuracylevelweight = 0;
      tareinitstring = "";
      tareverifystring = "";

   }

  /**
   * Takes the copy from PersistentObject.makeCopy and only casts it, adding no field handling of
   * its own; the cast throws ClassCastException if the superclass returns an object that is not a
   * SerialDevice.
   */
  public PersistentObject makeCopy()
   {
      SerialDevice serialdevice = (SerialDevice)super.makeCopy();

      return serialdevice;
   }

   /**
    * Builds a single line: the id, then name=value pairs joined by commas, e.g. "SerialDevice:
    * ID=<id>,brandtype=,name=,..." for a default instance. Ints print in decimal, a null String
    * field prints as null, and the trailing "" adds nothing.
    */
   public String toString()
   {
   	return "SerialDevice: ID=" +getID()+
	 	   ",brandtype="+
	 	   brandtype+
	 	   ",name="+
	 	   name+
	 	   ",devicetype="+
	 	   devicetype+
	 	   ",baudrate="+
	 	   baudrate+
	 	   ",parity="+
	 	   parity+
	 	   ",databits="+
	 	   databits+
	 	   ",stopbits="+
	 	   stopbits+
	 	   ",initstring="+
	 	   initstring+
	 	   ",initchar1="+
	 	   initchar1+
	 	   ",initchar2="+
	 	   initchar2+
	 	   ",initchar3="+
	 	   initchar3+
	 	   ",verifystring="+
	 	   verifystring+
	 	   ",verifyposition="+
	 	   verifyposition+
	 	   ",weightposition="+
	 	   weightposition+
	 	   ",weightstringsize="+
	 	   weightstringsize+
	 	   ",weightdecimals="+
	 	   weightdecimals+
	 	   ",endchar1="+
	 	   endchar1+
	 	   ",endchar2="+
	 	   endchar2+
	 	   ",alibiprinter="+
	 	   alibiprinter+
	 	   ",alibiinitstring="+
	 	   alibiinitstring+
	 	   ",alibiendstring="+
	 	   alibiendstring+
	 	   ",alibiverifystring="+
	 	   alibiverifystring+
	 	   ",accuracylevelweight="+
	 	   accuracylevelweight+
	 	   ",tareinitstring="+
	 	   tareinitstring+
	 	   ",tareverifystring="+
	 	   tareverifystring+
	 	   "";
   }

}
