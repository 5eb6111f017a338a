package com.cybelio.aquazee.model;

/**
 * A preset of styles: its title and the asset path of its settings file.
 */
public class ThemeModel {
    private String title;
    private String path;
    private boolean checked;

    public ThemeModel(String title, String path) {
        this.title = title;
        this.path = path;
    }

    public String getTitle() {
        return title;
    }

    public String getPath() {
        return path;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
