/*
 * Stand-in for the report viewer library's FormPrint print attribute: marks a print of a pre-printed form.
 */
package com.inet.viewer.print;

import javax.print.attribute.Attribute;
import javax.print.attribute.PrintRequestAttribute;

public final class FormPrint implements PrintRequestAttribute {
	private static final long serialVersionUID = 1L;

	@Override
	public Class<? extends Attribute> getCategory() {
		return FormPrint.class;
	}

	@Override
	public String getName() {
		return "form-print";
	}
}
