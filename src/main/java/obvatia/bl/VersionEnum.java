/*
 * Lists the program's jar libraries, each with a numeric version type, a jar file name, a class
 * name, a dotted package name, the same package written as a slash path, and a patch jar name and
 * patch package, where an empty string means none. The fields are final and set only by the
 * constructor, so each constant is fixed. The two static getVersion methods turn a version type
 * number or a jar file name back into its constant and return null when nothing matches.
 */
package obvatia.bl;

public enum VersionEnum {

  /**
   * Constructor arguments are, in order: version type, library jar name, class name, package name,
   * package path with slashes, patch jar name and patch package.
   */
  SERVER_IMPL(3, "server-impl.jar", "obvatia.bl.Main", "obvatia.bl", "obvatia/bl/",
      "patchserver-impl.jar", "obvatia.patchserverimpl"),
  SERVER_API(18, "server-api.jar", "obvatia.api.ManifestApiDummy", "obvatia.api", "obvatia/api/",
      "patchserver-api.jar", "obvatia.patchserverapi"),
  SERVER_COMMON(19, "server-common.jar", "obvatia.common.ManifestCommonDummy", "obvatia.common",
      "obvatia/common/", "patchserver-common.jar", "obvatia.patchservercommon"),
  /**
   * CLIENT and TS share the same patch jar name, but both have an empty patch package.
   */
  CLIENT(4, "client.jar", "obvatia.forms.Main", "obvatia.forms", "obvatia/forms/", "patchclient.jar",
      ""),
  TS(5, "ts.jar", "obvatia.ts.ActionTS", "obvatia.ts", "obvatia/ts/", "patchclient.jar", ""),
  /**
   * From here on every constant has an empty patch jar name and an empty patch package.
   */
  REPORTSERVER(6, "reportserver.jar", "obvatia.reportserver.Main", "obvatia.reportserver",
      "obvatia/reportserver/", "", ""),
  RESOURCES(7, "resources.jar", "obvatia.resources.Dummy", "obvatia.resources",
      "obvatia/resources/", "", ""),
  COMM(11, "ABSCommAPI.jar", "obvatia.comm.PortManager", "obvatia.comm", "obvatia/comm/", "", ""),
  ICONS(12, "icons.jar", "obvatia.icons.Dummy", "obvatia.icons", "obvatia/icons/", "", ""),
  SNMP(13, "ABSSnmpAgent.jar", "obvatia.snmp.agent.ABSSnmpAgent", "obvatia.snmp.agent",
      "obvatia/snmp/agent/", "", ""),
  FAX(14, "ABSFaxAPI.jar", "obvatia.fax.ABSFaxSender", "obvatia.fax", "obvatia/fax/", "", ""),
  MAIL(15, "ABSMailAPI.jar", "obvatia.mail.MailSender", "obvatia.mail", "obvatia/mail/", "", ""),
  TOOLS(16, "abstools.jar", "obvatia.zip.ZipUtils", "obvatia.zip", "obvatia/zip/", "", "");

  /************************************************************************* ATTRIBUTES **/
  private final int versionType;
  private final String libraryName;
  private final String classToInstantiate;
  private final String packageToCheck;
  private final String manifestEntry;

  private final String patchJarName;
  private final String patchPackage;

  /************************************************************************ ACCESS METHODS */
  /**
   * @return the versionType
   */
  public int getVersionType() {
    return versionType;
  }

  /**
   * @return the libraryName
   */
  public String getLibraryName() {
    return libraryName;
  }

  /**
   * @return the classToInstantiate
   */
  public String getClassToInstantiate() {
    return classToInstantiate;
  }

  /**
   * @return the packageToCheck
   */
  public String getPackageToCheck() {
    return packageToCheck;
  }

  /**
   * @return the manifestEntry
   */
  public String getManifestEntry() {
    return manifestEntry;
  }

  /**
   * @return the patchJarName
   */
  public String getPatchJarName() {
    return patchJarName;
  }

  /**
   * @return the patchPackage
   */
  public String getPatchPackage() {
    return patchPackage;
  }

  /******************************************************************************** METHODS */
  VersionEnum(int versionType, String libraryName, String classToInstantiate, String packageToCheck,
      String manifestEntry, String patchJarName, String patchPackage) {
    this.versionType = versionType;
    this.libraryName = libraryName;
    this.classToInstantiate = classToInstantiate;
    this.packageToCheck = packageToCheck;
    this.manifestEntry = manifestEntry;

    this.patchJarName = patchJarName;
    this.patchPackage = patchPackage;
  }

  /**
   * Gets the enum element which belongs to the given versionType.
   * 
   * @param versionType
   */
  public static VersionEnum getVersion(int versionType) {
    // These cases are written out by hand to match the version types in the constants, so a
    // constant that is added or renumbered must be added here too, or this method returns null for
    // it. For example, getVersion(18) returns SERVER_API, while getVersion(8) returns null because
    // no constant uses 8.
    switch (versionType) {
      case 3:
        return VersionEnum.SERVER_IMPL;
      case 4:
        return VersionEnum.CLIENT;
      case 5:
        return VersionEnum.TS;
      case 6:
        return VersionEnum.REPORTSERVER;
      case 7:
        return VersionEnum.RESOURCES;
      case 11:
        return VersionEnum.COMM;
      case 12:
        return VersionEnum.ICONS;
      case 13:
        return VersionEnum.SNMP;
      case 14:
        return VersionEnum.FAX;
      case 15:
        return VersionEnum.MAIL;
      case 16:
        return VersionEnum.TOOLS;
      case 18:
        return VersionEnum.SERVER_API;
      case 19:
        return VersionEnum.SERVER_COMMON;
      default:
        return null;
    }
  }

  /**
   * Gets the enum element which belongs to the given jarName.
   * 
   * @param jarName
   */
  public static VersionEnum getVersion(String jarName) {
    // Null or empty names return null at once, so the loop only compares a real name.
    if ((jarName == null) || jarName.isEmpty()) {
      return null;
    }

    // The scan runs over the constants in declaration order, and the match is exact and
    // case-sensitive: "client.jar" returns CLIENT, but "Client.jar" returns null. Each call to
    // values() builds a new copy of the array.
    for (int i = 0; i < VersionEnum.values().length; i++) {
      if (VersionEnum.values()[i].getLibraryName().equals(jarName)) {
        return VersionEnum.values()[i];
      }
    }
    return null;
  }

}
