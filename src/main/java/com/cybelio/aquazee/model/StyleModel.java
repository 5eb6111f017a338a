package com.cybelio.aquazee.model;

/**
 * A style row of the style picker: the style and whether it is checked.
 */
public class StyleModel {
    private StyleXML styleXML;
    private boolean checked;

    public StyleModel(StyleXML styleXML) {
        this.styleXML = styleXML;
    }

    public StyleXML getStyleXML() {
        return styleXML;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
