/*
 * Mutable holder for a message text and an enabled flag, starting as empty text and disabled.
 * Validity depends only on the flag, so an enabled setting with empty text still counts as valid.
 */
package com.ixtelin.androidsdk.core.ce.models;

public class TextSetting {
    private String text = "";
    private boolean enabled = false;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isValid() {
        return enabled;
    }

    public String getMessage() {
        return text;
    }
}
