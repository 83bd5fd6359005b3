/*
 * Shows a user message either from a resource id or from plain text.
 */
package com.zenrevan.android.driverapp.ui.base;

public interface MessageView {
    void showMessage(int resId);
    void showMessage(String message);
}
