package obvatia.bl.applicationaccess;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Kept at runtime so the annotation can be read by reflection. It may be placed only on fields.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(value= ElementType.FIELD)

/**
 * This annotation determines the functions of the ABS base modules that are available with the license
 */
public @interface LicenseModuleAvailable 
{
	/**
	 * Code of the license module that must be licensed for the annotated function to be available.
	 */
	String moduleCode();
}
