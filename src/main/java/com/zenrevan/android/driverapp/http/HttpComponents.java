/*
 * Bundles the JSON mapper, error dialog helper and progress bar controller used by the call
 * executors, plus the AppComponents passed at construction. The first three fields are
 * package-visible and stay null until the members injector sets them.
 */
package com.zenrevan.android.driverapp.http;

import analytics5.JsonMapper;
import analytics5.ProgressBarController;
import app.platform.ErrorDialogHelper;

public class HttpComponents {
    JsonMapper objectMapper;
    ErrorDialogHelper errorDialog;
    ProgressBarController progressScreenHandler;
    private final AppComponents appComponents;

    public HttpComponents(AppComponents appComponents) {
        this.appComponents = appComponents;
    }

    public AppComponents getAppComponents() {
        return appComponents;
    }
}
