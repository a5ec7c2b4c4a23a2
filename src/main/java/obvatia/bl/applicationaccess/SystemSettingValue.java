/*
 * Runtime-visible field annotation giving a setting code and whether a failed value lookup shows
 * an error (default on).
 */
package obvatia.bl.applicationaccess;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface SystemSettingValue {
	public String settingCode();
	
	/**
	 * Show error when value was not retrieved
	 */
	public boolean showErrorGettingValue() default true;
}
