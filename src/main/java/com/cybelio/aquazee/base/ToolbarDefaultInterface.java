/*
 * Toolbar controls: header title and visibility of the menu, share icon and toolbar.
 */
package com.cybelio.aquazee.base;

public interface ToolbarDefaultInterface {
	void updateHeaderTitle(String title);

	void setVisibleHeaderMenu(boolean isVisible);

	void setVisibleHeaderShare(boolean isVisible);

	void setVisibleToolbar(boolean isVisible);
}
