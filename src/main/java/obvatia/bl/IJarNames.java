/*
 * Names six server jar files as constants: API, common and implementation jars, each with a patch
 * variant.
 */
package obvatia.bl;

public interface IJarNames {
  String SERVER_API_JAR = "server-api.jar";
  String SERVER_COMMON_JAR = "server-common.jar";
  String SERVER_IMPL_JAR = "server-impl.jar";
  String PATCH_SERVER_API_JAR = "patchserver-api.jar";
  String PATCH_SERVER_COMMON_JAR = "patchserver-common.jar";
  String PATCH_SERVER_IMPL_JAR = "patchserver-impl.jar";
}
