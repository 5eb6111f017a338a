/*
 * Plain data holder for one menu entry: its section type, title, icon as an int, and whether it is
 * enabled.
 */
package com.cybelio.aquazee.model;

import com.cybelio.aquazee.app.AppConstant;

public class MenuModel {
    public AppConstant.MENU_TYPE type;
    public String title;
    public int icon;
    public boolean enable;
    public boolean isActive;

    public MenuModel() {
    }

    /**
     * Does not set isActive, so a new entry starts inactive.
     */
    public MenuModel(AppConstant.MENU_TYPE type, String title, int icon, boolean enable) {
        this.type = type;
        this.title = title;
        this.icon = icon;
        this.enable = enable;
    }
}
