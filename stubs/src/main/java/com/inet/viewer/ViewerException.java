/*
 * Stand-in for the report viewer library's ViewerException.
 */
package com.inet.viewer;

public class ViewerException extends RuntimeException {
	private static final long serialVersionUID = 1L;

	public ViewerException(String message) {
		super(message);
	}
}
