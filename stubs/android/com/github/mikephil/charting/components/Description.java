/* Stand-in for MPAndroidChart 3.x (com.github.mikephil.charting, not served by any registry). A chart is a renderer: it keeps the data it is given and draws it plainly. */
package com.github.mikephil.charting.components;

public class Description {
    private String text = "";
    private boolean enabled = true;

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
