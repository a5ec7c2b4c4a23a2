/*
 * Stand-in for the report viewer library's PromptData: one report parameter the viewer would ask for.
 */
package com.inet.viewer;

public class PromptData {
	private final String name;

	public PromptData(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
