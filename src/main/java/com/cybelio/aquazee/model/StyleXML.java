/*
 * Pairs a screen with a style type and adds a display title and description; the constructors
 * differ only in which of these they fill with defaults.
 */
package com.cybelio.aquazee.model;

import com.cybelio.aquazee.app.AppConstant;

public class StyleXML {
	public AppConstant.STYLE_TYPE type;
	public AppConstant.SCREEN_NAME screen;
	public String title;
	public String description;
	
	public StyleXML() {
	}
	
	/**
	 * The title falls back to type.toString() and the description to an empty string, so a null
	 * type throws here.
	 */
	public StyleXML(AppConstant.SCREEN_NAME screen, AppConstant.STYLE_TYPE type) {
		this.type = type;
		this.screen = screen;
		this.title = type.toString();
		this.description = "";
	}
	
	/**
	 * Uses the same title default but takes the caller's description.
	 */
	public StyleXML(AppConstant.SCREEN_NAME screen, AppConstant.STYLE_TYPE type, String description) {
		this.type = type;
		this.screen = screen;
		this.title = type.toString();
		this.description = description;
	}

	/**
	 * Takes every value from the caller and applies no defaults.
	 */
	public StyleXML(AppConstant.SCREEN_NAME screen, AppConstant.STYLE_TYPE type, String title, String description) {
		this.type = type;
		this.screen = screen;
		this.title = title;
		this.description = description;
	}
}
